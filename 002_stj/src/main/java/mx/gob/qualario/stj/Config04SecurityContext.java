package mx.gob.qualario.stj;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity;
import org.springframework.security.web.SecurityFilterChain;

/**
 * Sign-in stand-in for the token service: HTTP Basic, and a request without credentials stays
 * anonymous ("anonymousUser"), as the services expect.
 */
@Configuration
@EnableWebSecurity
public class Config04SecurityContext {

	@Bean
	public SecurityFilterChain securityFilterChain(HttpSecurity http) throws Exception {
		http.csrf().disable()
				.authorizeRequests().anyRequest().permitAll()
				.and().httpBasic()
				.and().anonymous();
		return http.build();
	}
}
