/*
 * Turns on Spring MVC and Spring Data web support, which resolves Pageable and Sort controller
 * arguments from request parameters. It scans the listed packages for controllers, constraint
 * validators and utilities, and relies on the default MVC setup because it overrides no
 * WebMvcConfigurer method.
 */
package mx.gob.qualario.stj;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.env.Environment;
import org.springframework.data.web.config.EnableSpringDataWebSupport;
import org.springframework.web.servlet.config.annotation.EnableWebMvc;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
@EnableWebMvc
@EnableSpringDataWebSupport
@ComponentScan(basePackages = {
		"com.drarenor.seaged.controllers",
		"com.drarenor.controllers",
		"mx.gob.qualario.stj.controllers",
		"com.drarenor.seaged.constraints",
		"mx.gob.qualario.stj.constraints",
		"com.drarenor.utilities" })
public class Config06WebContext implements WebMvcConfigurer {
    private Environment env;

	@Autowired
	public void setEnv(Environment env) {
		this.env = env;
	}

}
