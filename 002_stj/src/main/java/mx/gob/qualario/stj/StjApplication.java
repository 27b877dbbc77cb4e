package mx.gob.qualario.stj;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;
import org.springframework.boot.autoconfigure.orm.jpa.HibernateJpaAutoConfiguration;
import org.springframework.boot.autoconfigure.transaction.jta.JtaAutoConfiguration;
import org.springframework.boot.autoconfigure.web.servlet.WebMvcAutoConfiguration;
import org.springframework.context.annotation.Import;

/**
 * Starts the STJ back end with the Config0N classes. The data sources, the JTA set-up, MVC and
 * Swagger come from those, so Boot's own versions of them stay off. Config08Swagger comes before
 * Config06WebContext so that its MVC set-up, with the swagger-ui resources, is the one in force.
 */
@SpringBootConfiguration
@EnableAutoConfiguration(exclude = {
		DataSourceAutoConfiguration.class,
		HibernateJpaAutoConfiguration.class,
		JtaAutoConfiguration.class,
		WebMvcAutoConfiguration.class })
@Import({
		// Each auto-configuration excluded above has its replacement among these imports. Dropping
		// an import without re-enabling Boot's version leaves the program without data sources,
		// JTA or MVC.
		Config01JtaContext.class,
		Config02GartalinServiceContext.class,
		Config03StjServiceContext.class,
		Config04SecurityContext.class,
		Config08Swagger.class,
		Config06WebContext.class })
public class StjApplication {

	public static void main(String[] args) {
		SpringApplication.run(StjApplication.class, args);
	}
}
