package mx.gob.qualario.stj;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest(classes = StjApplication.class)
@AutoConfigureMockMvc
class VersionAndSwaggerTest {

	@Autowired
	private MockMvc mvc;

	@Test
	void versionAnswersTheConfiguredVersion() throws Exception {
		String body = mvc.perform(get("/version"))
				.andExpect(status().isOk())
				.andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
		assertThat(body).contains("\"data\":\"Versión: 1.0.0\"");
	}

	@Test
	void swaggerDocumentsAGroup() throws Exception {
		mvc.perform(get("/v2/api-docs").param("group", "STJ options"))
				.andExpect(status().isOk())
				.andExpect(jsonPath("$.swagger").value("2.0"))
				.andExpect(jsonPath("$.paths['/version']").doesNotExist());
	}
}
