package mx.gob.qualario.stj;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.MvcResult;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * Base of the API tests: one started program shared by every test class (same configuration, so
 * one Spring context), on the H2 stand-in, with the interoperability peer of stubs/ started once
 * and the interoperability settings pointing at it.
 */
@SpringBootTest(classes = StjApplication.class)
@AutoConfigureMockMvc
public abstract class StjApiTest {

	/**
	 * Only these institutions get their interoperabilidad.url setting redirected to the peer. Any
	 * other keeps its configured URL.
	 */
	protected static final String[] OPERADORES = {"fge", "pjea", "idapea", "odajavod", "umecas"};
	/**
	 * The URLs registered at start-up embed this port. A peer started again after stopPeer has to
	 * come back on it: startPeer(peerPort).
	 */
	protected static int peerPort;
	private static Process peer;

	@Autowired
	protected MockMvc mvc;
	@Autowired
	protected ObjectMapper objectMapper;
	@Autowired
	@Qualifier("stjDataSource")
	private DataSource dataSource;
	protected JdbcTemplate jdbc;

	/**
	 * Runs before the context is built, so the peer is up and its port known before any setting is
	 * read.
	 */
	@DynamicPropertySource
	static void interoperabilidad(DynamicPropertyRegistry registry) throws Exception {
		startPeer(0);
		for (String operador : OPERADORES) {
			registry.add("interoperabilidad.url." + operador, () -> "http://127.0.0.1:" + peerPort + "/interoperabilidad/" + operador);
		}
	}

	/** Starts the stubs/ peer on the given port (0: a free one) unless it runs already. */
	protected static synchronized void startPeer(int port) throws Exception {
		// Later test classes share the one peer instead of starting their own.
		if (peer != null && peer.isAlive()) {
			return;
		}
		// Resolved against the working directory, which must be the module folder. The peer is run
		// as a single source file.
		File source = new File("../stubs/InteropPeer.java");
		peer = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", source.getPath(), String.valueOf(port))
				.redirectErrorStream(true).start();
		BufferedReader out = new BufferedReader(new InputStreamReader(peer.getInputStream(), StandardCharsets.UTF_8));
		String line = out.readLine();
		peerPort = Integer.parseInt(line.substring(line.lastIndexOf(':') + 1).trim());
		// Reads the rest of the output so the peer never blocks on a full pipe. As a daemon thread
		// it does not keep the JVM alive.
		Thread drain = new Thread(() -> out.lines().forEach(l -> { }));
		drain.setDaemon(true);
		drain.start();
		// The hook reads the field when the JVM exits, so it stops whichever peer runs then.
		Runtime.getRuntime().addShutdownHook(new Thread(() -> peer.destroy()));
	}

	/** Stops the peer (for the tests of an institution that does not answer). */
	protected static synchronized void stopPeer() throws Exception {
		peer.destroy();
		// Waits until the process is gone, so the port is free before the next startPeer.
		peer.waitFor();
	}

	@BeforeEach
	void jdbc() {
		jdbc = new JdbcTemplate(dataSource);
	}

	/** Runs an INSERT and answers the generated id. */
	protected long insert(String sql, Object... args) {
		KeyHolder keys = new GeneratedKeyHolder();
		jdbc.update(con -> {
			PreparedStatement ps = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
			for (int i = 0; i < args.length; i++) {
				ps.setObject(i + 1, args[i]);
			}
			return ps;
		}, keys);
		// Expects exactly one generated key.
		return keys.getKey().longValue();
	}

	/** A map of the given key, value pairs, in their order. */
	protected static Map<String, Object> map(Object... kv) {
		Map<String, Object> map = new LinkedHashMap<>();
		for (int i = 0; i < kv.length; i += 2) {
			// Keys must be Strings and the count even. An odd count throws
			// ArrayIndexOutOfBoundsException.
			map.put((String) kv[i], kv[i + 1]);
		}
		return map;
	}

	protected MockHttpServletRequestBuilder postJson(String url, Object body) throws Exception {
		return post(url).contentType(MediaType.APPLICATION_JSON).content(objectMapper.writeValueAsString(body));
	}

	protected MockHttpServletRequestBuilder putJson(String url, Object body) throws Exception {
		return put(url).contentType(MediaType.APPLICATION_JSON).content(objectMapper.writeValueAsString(body));
	}

	/** Performs the request and answers the status and the body read as JSON (UTF-8). */
	protected Answer call(MockHttpServletRequestBuilder request) throws Exception {
		MvcResult result = mvc.perform(request).andReturn();
		String body = result.getResponse().getContentAsString(StandardCharsets.UTF_8);
		// An empty body leaves json null; the raw text stays in body.
		JsonNode json = body.isEmpty() ? null : objectMapper.readTree(body);
		return new Answer(result.getResponse().getStatus(), json, body);
	}

	protected Answer get(String url, Object... vars) throws Exception {
		return call(MockMvcRequestBuilders.get(url, vars));
	}

	/** Status and body of an answer. */
	protected static class Answer {
		public final int status;
		public final JsonNode json;
		public final String body;

		Answer(int status, JsonNode json, String body) {
			this.status = status;
			this.json = json;
			this.body = body;
		}

		@Override
		public String toString() {
			return status + " " + body;
		}
	}
}
