/*
 * Builds the STJ persistence stack used by the STJ and shared repositories with the common
 * transactionManager. It consists of an Atomikos non-XA data source enlisted in JTA, a Hibernate
 * adapter for SQL Server and the entity manager factory. Connection and dialect settings come from
 * the Spring Environment. The factory depends on atomikosJtaPlatfom so that AtomikosJtaPlatform's
 * static fields are set before Hibernate instantiates it by class name. @Primary makes these beans
 * the default wherever another data source or factory of the same type exists.
 */
package mx.gob.qualario.stj;

import com.atomikos.jdbc.nonxa.AtomikosNonXADataSourceBean;

import java.util.Properties;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.DependsOn;
import org.springframework.context.annotation.Primary;
import org.springframework.core.env.Environment;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;
import org.springframework.orm.jpa.JpaVendorAdapter;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.orm.jpa.vendor.Database;
import org.springframework.orm.jpa.vendor.HibernateJpaVendorAdapter;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/**
 * The STJ data source and its "entityManagerFactoryStj" factory, with the repositories, mappers and
 * services of the STJ and the shared case model, in the style of Config02GartalinServiceContext.
 */
@Configuration
@EnableTransactionManagement(proxyTargetClass = true)
@EnableJpaRepositories(
		basePackages = {"mx.gob.qualario.stj.repositories", "com.drarenor.seaged.repositories"},
		entityManagerFactoryRef = "entityManagerFactoryStj",
		transactionManagerRef = "transactionManager"
		)
@ComponentScan(basePackages = {
		"mx.gob.qualario.stj.repositories",
		"mx.gob.qualario.stj.mappers",
		"mx.gob.qualario.stj.services",
		"mx.gob.qualario.stj.utils",
		"com.drarenor.mappers",
		"com.drarenor.services",
		"com.drarenor.seaged.mappers",
		"com.drarenor.seaged.services",
		"com.drarenor.seaged.utils",
		"com.drarenor.seaged.interoper",
		"com.drarenor.ecm" })
public class Config03StjServiceContext {

	// Read only inside the bean methods below, to fetch connection and Hibernate settings.
	private Environment env;

	@Autowired
	public void setEnv(Environment env) {
		this.env = env;
	}

	@Primary
	@Bean(name = "stjDataSource")
	public DataSource stjDataSource() {
		// The non-XA bean lets an ordinary JDBC driver take part in the JTA transactions that
		// Atomikos manages.
		AtomikosNonXADataSourceBean dataSourceBean = new AtomikosNonXADataSourceBean();
		// Atomikos requires this name to be unique among its resources.
		dataSourceBean.setUniqueResourceName("dataSourceStj");
		// Ten connections are opened at start and the pool grows up to thirty; the time settings
		// below are in seconds.
		dataSourceBean.setMinPoolSize(10);
		dataSourceBean.setPoolSize(10);
		dataSourceBean.setMaxPoolSize(30);
		dataSourceBean.setMaxLifetime(60);
		dataSourceBean.setBorrowConnectionTimeout(60);
		dataSourceBean.setReapTimeout(60);
		dataSourceBean.setMaxIdleTime(60);
		dataSourceBean.setMaintenanceInterval(60);
		// A missing property yields null here, so the pool is configured without that value.
		dataSourceBean.setUser(env.getProperty("spring.datasource.username"));
		dataSourceBean.setPassword(env.getProperty("spring.datasource.password"));
		dataSourceBean.setUrl(env.getProperty("spring.datasource.url"));
		dataSourceBean.setDriverClassName(env.getProperty("spring.datasource.driver-class-name"));
		return dataSourceBean;
	}

	@Bean(name = "jpaVendorAdapterStj")
	public JpaVendorAdapter jpaVendorAdapterStj() {
		HibernateJpaVendorAdapter adapter = new HibernateJpaVendorAdapter();
		adapter.setShowSql(false);
		adapter.setDatabase(Database.SQL_SERVER);
		adapter.setDatabasePlatform(env.getProperty("spring.jpa.properties.hibernate.dialect"));
		// The schema is neither created nor altered at startup.
		adapter.setGenerateDdl(false);
		return adapter;
	}

	@Primary
	@Bean(name = "entityManagerFactoryStj")
	@DependsOn("atomikosJtaPlatfom")
	public LocalContainerEntityManagerFactoryBean stjEntityManager() {
		LocalContainerEntityManagerFactoryBean entityManagerFactoryBean = new LocalContainerEntityManagerFactoryBean();
		// Calls to @Bean methods inside this configuration return the container's singletons, so
		// the adapter and data source are not built twice.
		entityManagerFactoryBean.setJpaVendorAdapter(jpaVendorAdapterStj());
		entityManagerFactoryBean.setPackagesToScan("mx.gob.qualario.stj.entities", "com.drarenor.seaged.entities");
		entityManagerFactoryBean.setJtaDataSource(stjDataSource());
		entityManagerFactoryBean.setPersistenceUnitName("entityManagerFactoryStj");

		Properties properties = new Properties();
		properties.put("hibernate.dialect", env.getProperty("spring.jpa.properties.hibernate.dialect"));
		properties.put("hibernate.show_sql", "false");
		properties.put("hibernate.format_sql", "false");
		properties.put("hibernate.current_session_context_class", "jta");
		// Lazy associations may load outside a transaction, with Hibernate opening a short session
		// for each load.
		properties.put("hibernate.enable_lazy_load_no_trans", "true");
		// Unqualified table names resolve against this schema.
		properties.put("hibernate.default_schema", env.getProperty("spring.jpa.properties.hibernate.default_schema"));
		properties.put("hibernate.temp.use_jdbc_metadata_defaults", "false");
		// Identity ids read through JDBC getGeneratedKeys: with the metadata defaults off Hibernate would
		// append the dialect's "select scope_identity()" to the insert, which the H2 stand-in refuses.
		properties.put("hibernate.jdbc.use_get_generated_keys", "true");
		// Must name AtomikosJtaPlatform exactly, since Hibernate creates it from this string.
		properties.put("hibernate.transaction.jta.platform", "mx.gob.qualario.stj.AtomikosJtaPlatform");
		properties.put("javax.persistence.transactionType", "JTA");

		entityManagerFactoryBean.setJpaProperties(properties);
		return entityManagerFactoryBean;
	}
}
