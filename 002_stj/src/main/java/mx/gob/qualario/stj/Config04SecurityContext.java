package mx.gob.qualario.stj;

import com.drarenor.seaged.entities.login.Rol;
import com.drarenor.seaged.entities.login.Usuario;
import com.drarenor.seaged.repositories.UsuarioRepository;

import java.util.ArrayList;
import java.util.List;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity;
import org.springframework.security.config.http.SessionCreationPolicy;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.userdetails.User;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.security.web.SecurityFilterChain;

/**
 * Sign-in stand-in for the token service: HTTP Basic against the users of smt_usuario (bcrypt
 * passwords), no session kept between requests, and a request without credentials stays
 * anonymous ("anonymousUser"), as the services expect. Wrong credentials are answered with 401.
 */
@Configuration
@EnableWebSecurity
public class Config04SecurityContext {

	/**
	 * CSRF is off and no session is created, so every request must carry its own Basic
	 * credentials. permitAll lets every request through: httpBasic only sets the principal when
	 * credentials come, and anonymous() supplies one otherwise.
	 */
	@Bean
	public SecurityFilterChain securityFilterChain(HttpSecurity http) throws Exception {
		http.csrf().disable()
				.sessionManagement().sessionCreationPolicy(SessionCreationPolicy.STATELESS)
				.and().authorizeRequests().anyRequest().permitAll()
				.and().httpBasic()
				.and().anonymous();
		return http.build();
	}

	/**
	 * Passwords are stored as bcrypt hashes, as the user create and update services write them.
	 */
	@Bean
	public PasswordEncoder passwordEncoder() {
		return new BCryptPasswordEncoder();
	}

	/**
	 * Loads the user by username; the principal is Spring's User, whose "username" property the
	 * services read. Only users flagged activo can sign in; the role ids become the authorities.
	 */
	@Bean
	public UserDetailsService userDetailsService(UsuarioRepository usuarioRepository) {
		// An unknown username throws UsernameNotFoundException, which Basic sign-in answers with
		// 401 like a wrong password.
		return username -> {
			Usuario usuario = usuarioRepository.findByUsername(username)
					.orElseThrow(() -> new UsernameNotFoundException(username));
			List<GrantedAuthority> authorities = new ArrayList<>();
			// A user with null roles signs in with no authorities.
			if (usuario.getRoles() != null) {
				for (Rol rol : usuario.getRoles()) {
					authorities.add(new SimpleGrantedAuthority(rol.getId()));
				}
			}
			// Spring's User builder refuses a null password, hence the replacement. Any activo
			// other than TRUE, null included, disables the user.
			return User.withUsername(usuario.getUsername())
					.password(usuario.getPassword() == null ? "" : usuario.getPassword())
					.authorities(authorities)
					.disabled(!Boolean.TRUE.equals(usuario.getActivo()))
					.build();
		};
	}
}
