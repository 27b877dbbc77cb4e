/*
 * Checks two endpoints of the running program: GET /version answers the configured version under
 * data, and the Swagger 2.0 document of the group "STJ options" lists that group's paths but not
 * /version, while /swagger-ui.html is served.
 */
package mx.gob.qualario.stj;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

class VersionAndSwaggerTest extends StjApiTest {

	@Test
	void versionAnswersTheConfiguredVersion() throws Exception {
		Answer answer = get("/version");
		assertThat(answer.status).isEqualTo(200);
		assertThat(answer.json.get("data").asText()).isEqualTo("Versión: 1.0.0");
	}

	@Test
	void swaggerDocumentsAGroup() throws Exception {
		Answer answer = get("/v2/api-docs?group=STJ options");
		assertThat(answer.status).isEqualTo(200);
		assertThat(answer.json.get("swagger").asText()).isEqualTo("2.0");
		assertThat(answer.json.get("paths").has("/sala-audiencia/options")).isTrue();
		assertThat(answer.json.get("paths").has("/version")).isFalse();
		assertThat(mvc.perform(MockMvcRequestBuilders.get("/swagger-ui.html")).andReturn().getResponse().getStatus()).isEqualTo(200);
	}
}
