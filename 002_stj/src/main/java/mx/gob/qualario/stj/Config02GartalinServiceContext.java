/*
 * Builds the persistence stack for the gartalin entities: a pooled Atomikos non-XA DataSource
 * filled from Environment properties, a Hibernate adapter for SQL Server, and an entity manager
 * factory that uses that DataSource as its JTA data source. The factory method calls the other two
 * @Bean methods directly, and Spring's proxying of @Configuration classes makes those calls return
 * the registered singletons rather than new objects. The Environment must be injected through
 * setEnv before gartalinDataSource runs, and the "atomikosJtaPlatfom" bean is created before the
 * factory.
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
import org.springframework.core.env.Environment;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;
import org.springframework.orm.jpa.JpaVendorAdapter;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.orm.jpa.vendor.Database;
import org.springframework.orm.jpa.vendor.HibernateJpaVendorAdapter;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/**
 * Registers JPA repositories from mx.gob.gartalin.repositories against the
 * "entityManagerFactoryGartalin" factory and the bean named "transactionManager", so both bean names
 * must stay in step with those declarations.
 */
@Configuration
@EnableTransactionManagement(proxyTargetClass = true)
@EnableJpaRepositories(
		basePackages="mx.gob.gartalin.repositories",
		entityManagerFactoryRef="entityManagerFactoryGartalin",
		transactionManagerRef="transactionManager"
		)
@ComponentScan(basePackages={"mx.gob.gartalin.mappers","mx.gob.gartalin.services","mx.gob.gartalin.dtos"})
public class Config02GartalinServiceContext {

    // Filled by setter injection; gartalinDataSource dereferences it, so it must be set before
    // that bean is built.
    private Environment env;

    @Autowired
    public void setEnv(Environment env) {
        this.env = env;
    }


    @Bean(name="gartalinDataSource")
    public DataSource gartalinDataSource() {
        // The pool opens with 10 connections and grows to at most 30; the five timing values below
        // are all in seconds under Atomikos.
        AtomikosNonXADataSourceBean dataSourceBean = new AtomikosNonXADataSourceBean();
        // Atomikos requires this name to be unique among the resources it registers in the JVM.
        dataSourceBean.setUniqueResourceName("dataSourceGartalin");
        dataSourceBean.setMinPoolSize(10);
        dataSourceBean.setPoolSize(10);
        dataSourceBean.setMaxPoolSize(30);
        dataSourceBean.setMaxLifetime(60);
        dataSourceBean.setBorrowConnectionTimeout(60);
        dataSourceBean.setReapTimeout(60);
        dataSourceBean.setMaxIdleTime(60);
        dataSourceBean.setMaintenanceInterval(60);

        // Credentials, URL and driver class come from the "gartalin.datasource.*" properties; a
        // missing key yields null here.
        dataSourceBean.setUser(env.getProperty("gartalin.datasource.username"));
        dataSourceBean.setPassword(env.getProperty("gartalin.datasource.password"));

        dataSourceBean.setUrl(env.getProperty("gartalin.datasource.url"));
        dataSourceBean.setDriverClassName(env.getProperty("gartalin.datasource.data-source-class-name"));
        return dataSourceBean;
    }

    // Registered under a non-default name; gartalinEntityManager calls this method directly and
    // does not look it up by name.
    @Bean(name="jpaVendorAdapter2")
    public JpaVendorAdapter jpaVendorAdapter() {
        HibernateJpaVendorAdapter adapter = new HibernateJpaVendorAdapter();
        adapter.setShowSql(false);
        // The dialect given here is set again as "hibernate.dialect" in the JPA properties below,
        // so the two must agree.
        adapter.setDatabase(Database.SQL_SERVER);
        adapter.setDatabasePlatform("org.hibernate.dialect.SQLServerDialect");
        // Hibernate neither creates nor alters tables; the dbGartalin schema must already match
        // the entities.
        adapter.setGenerateDdl(false);
        return adapter;
    }

    // @DependsOn forces the "atomikosJtaPlatfom" bean to initialise first, because Hibernate loads
    // mx.gob.qualario.stj.AtomikosJtaPlatform, named in the JPA properties, while this factory is
    // built.
    @Bean(name="entityManagerFactoryGartalin")
    @DependsOn("atomikosJtaPlatfom")
    public LocalContainerEntityManagerFactoryBean gartalinEntityManager() {
        LocalContainerEntityManagerFactoryBean entityManagerFactoryBean = new LocalContainerEntityManagerFactoryBean();
        entityManagerFactoryBean.setJpaVendorAdapter(jpaVendorAdapter());
        entityManagerFactoryBean.setPackagesToScan(new String[]{"mx.gob.gartalin.entities"});
        // Because this is given as the JTA data source, the persistence unit joins JTA
        // transactions instead of managing resource-local ones.
        entityManagerFactoryBean.setJtaDataSource(gartalinDataSource());

        Properties properties = new Properties();
        properties.put("hibernate.dialect", "org.hibernate.dialect.SQLServerDialect");
        properties.put("hibernate.show_sql", "false");
        properties.put("hibernate.format_sql", "false");
        // Binds the current Hibernate session to the active JTA transaction.
        properties.put("hibernate.current_session_context_class", "jta");
        // Lets lazy associations load after the transaction ends by opening a temporary session
        // for each load.
        properties.put("hibernate.enable_lazy_load_no_trans","true");
        // Unqualified table names in mx.gob.gartalin.entities resolve against the dbGartalin schema.
        properties.put("hibernate.default_schema", "dbGartalin");

        // Config read by jpa to set transactionManager CMT is used
        properties.put("hibernate.temp.use_jdbc_metadata_defaults", "false");
        // Identity ids read through JDBC getGeneratedKeys: with the metadata defaults off Hibernate would
        // append the dialect's "select scope_identity()" to the insert, which the H2 stand-in refuses.
        properties.put("hibernate.jdbc.use_get_generated_keys", "true");
        // Selects the container-managed factory, so Hibernate joins transactions started outside
        // it rather than beginning its own.
        properties.put("hibernate.transaction.factory_class", "org.hibernate.engine.transaction.internal.jta.CMTTransactionFactory");
        // This class name must match the JTA platform bean that @DependsOn waits for.
        properties.put("hibernate.transaction.jta.platform", "mx.gob.qualario.stj.AtomikosJtaPlatform");

        entityManagerFactoryBean.setJpaProperties(properties);
        return entityManagerFactoryBean;
    }
}
