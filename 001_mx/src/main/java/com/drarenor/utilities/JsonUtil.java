package com.drarenor.utilities;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import org.springframework.stereotype.Component;

/**
 * Writes objects as JSON text, for logging.
 */
@Component
public class JsonUtil {

    /**
     * Registers the Jackson modules found on the classpath (such as java.time support). Beans
     * without properties are written as {} instead of failing.
     */
    private final ObjectMapper objectMapper = new ObjectMapper()
            .findAndRegisterModules()
            .disable(SerializationFeature.FAIL_ON_EMPTY_BEANS);

    /**
     * JSON text of the object ("null" for null); if it cannot be written, its toString.
     */
    public String toJsonString(Object object) {
        try {
            return objectMapper.writeValueAsString(object);
        } catch (JsonProcessingException e) {
            // Logging never fails because of serialization; the object's toString, or "null", is
            // used instead.
            return String.valueOf(object);
        }
    }
}
