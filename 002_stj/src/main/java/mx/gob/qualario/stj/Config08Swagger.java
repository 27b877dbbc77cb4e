/*
 * Publishes springfox Swagger 2 documentation as separate named groups, one Docket bean per
 * controller package, each built by setApi. setApi reads "swagger.enable" from the Environment,
 * which is loaded from application.properties through @PropertySource, so that one flag turns
 * every group on or off. All groups share the title and version from metaData. The class also
 * overrides addResourceHandlers to serve the Swagger UI page and its webjar assets from the
 * classpath.
 */
package mx.gob.qualario.stj;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;
import org.springframework.core.env.Environment;
import org.springframework.web.servlet.config.annotation.ResourceHandlerRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurationSupport;

import springfox.documentation.builders.ApiInfoBuilder;
import springfox.documentation.builders.PathSelectors;
import springfox.documentation.builders.RequestHandlerSelectors;
import springfox.documentation.service.ApiInfo;
import springfox.documentation.spi.DocumentationType;
import springfox.documentation.spring.web.plugins.Docket;
import springfox.documentation.swagger2.annotations.EnableSwagger2;

@Configuration
@EnableSwagger2
@PropertySource("classpath:application.properties")
public class Config08Swagger extends WebMvcConfigurationSupport {
	

    /**
     * setApi dereferences this field, so every Docket bean method depends on it being injected
     * first.
     */
    @Autowired
    private Environment env;
	@Autowired
	public void setEnv(Environment env) {
		this.env = env;
	}

	/**
	 * Each Docket needs a distinct group name, which appears in the Swagger UI group selector; the
	 * bean method name has no effect on what the UI shows.
	 */
	@Bean
	public Docket apiCreates() { 
		return setApi("SEAGeD-creates", "com.drarenor.seaged.controllers.creates");		
	}

	@Bean
	public Docket apiSspCreates() { 
		return setApi("STJ creates", "mx.gob.qualario.stj.controllers.creates");		
	}
	
	@Bean
	public Docket apiSspIoCreates() { 
		return setApi("STJ-Io-creates", "mx.gob.qualario.stj.controllers.io.creates");	
	}
	
	@Bean
	public Docket apiCreatesCatalogos() { 
		return setApi("SEAGeD-catálogos creates", "com.drarenor.seaged.controllers.catalogos.creates");		
	}

	@Bean
	public Docket apiLists() { 
		return setApi("SEAGeD-lists", "com.drarenor.seaged.controllers.lists");		
	}

	@Bean
	public Docket apiSspLists() { 
		return setApi("STJ lists", "mx.gob.qualario.stj.controllers.lists");		
	}
	
	@Bean
	public Docket apiListsCatalogos() { 
		return setApi("SEAGeD-catálogos lists", "com.drarenor.seaged.controllers.catalogos.lists");		
	}
	
	@Bean
	public Docket apiShows() { 
		return setApi("SEAGeD-shows", "com.drarenor.seaged.controllers.shows");		
	}

	@Bean
	public Docket apiSspShows() { 
		return setApi("STJ shows", "mx.gob.qualario.stj.controllers.shows");		
	}
	
	@Bean
	public Docket apiShowsCatalogos() { 
		return setApi("SEAGeD-catálogos shows", "com.drarenor.seaged.controllers.catalogos.shows");		
	}

	@Bean
	public Docket apiUpdates() { 
		return setApi("SEAGeD-updates", "com.drarenor.seaged.controllers.updates");		
	}

	@Bean
	public Docket apiSspUpdates() {	
		
		return setApi("STJ-updates", "mx.gob.qualario.stj.controllers.updates");	
	}
	
	@Bean
	public Docket apiUpdatesCatalogos() { 
		return setApi("SEAGeD-catálogos updates", "com.drarenor.seaged.controllers.catalogos.updates");		
	}
	
	@Bean
	public Docket apiOptions() { 
		return setApi("SEAGeD-options", "com.drarenor.seaged.controllers.options");	
	}
	
	@Bean
	public Docket apiSspOptions() { 
		return setApi("STJ options", "mx.gob.qualario.stj.controllers.options");		
	}
	
	@Bean
	public Docket apiOptionsCatalogos() { 
		return setApi("SEAGeD-catálogos options", "com.drarenor.seaged.controllers.catalogos.options");		
	}
	
	@Bean
	public Docket apiPages() { 
		return setApi("STJ pages", "mx.gob.qualario.stj.controllers.pages");		
	}
	
	@Bean
	public Docket apiOptionsPages() { 
		return setApi("SEAGeD-pages", "com.drarenor.seaged.controllers.pages");		
	}
	
	@Bean
	public Docket apiPagesCatalogos() { 
		return setApi("SEAGeD-catálogos pages", "com.drarenor.seaged.controllers.catalogos.pages");		
	}
	
	@Bean
	public Docket apiDocuments() { 
		return setApi("SEAGeD-Documents", "com.drarenor.seaged.controllers.documents");		
	}

	/**
	 * Shared by every group, so a change here alters the title and version shown for all of them.
	 */
	private ApiInfo metaData() {
		return new ApiInfoBuilder().title("SEAGeD® REST API")
				.description("\"Spring Boot SEAGeD® REST API\"")
				.version("1.0.0").build();
	}

	@Override
	protected void addResourceHandlers(ResourceHandlerRegistry registry) {
		// Serves the UI page and its scripts from META-INF/resources on the classpath, where the
		// springfox UI jar places them.
		registry.addResourceHandler("swagger-ui.html")
				.addResourceLocations("classpath:/META-INF/resources/");

		registry.addResourceHandler("/webjars/**")
				.addResourceLocations("classpath:/META-INF/resources/webjars/");
	}
	
	private Docket setApi(String groupName, String basePackage) { 
		// Only the exact, case-sensitive string "true" enables the groups: a missing property,
		// "TRUE" or "True" all leave the documentation disabled.
		Boolean enable = false;
		if ("true".equals(env.getProperty("swagger.enable"))) {
			enable = true;
		}
		// A disabled Docket is still registered but serves no documentation. basePackage matches
		// handler classes by package-name prefix, so subpackages are included as well.
		return new Docket(DocumentationType.SWAGGER_2)
				.groupName(groupName)
				.enable(enable)
				.select()
				.apis(RequestHandlerSelectors.basePackage(basePackage))
				.paths(PathSelectors.any())
				.build()
				.apiInfo(metaData());		
	}
}
