package com.drarenor.seaged.services.io.shows.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.seaged.dtos.io.TraductorDTO;
import com.drarenor.seaged.services.io.shows.TraductorShowService;
import com.drarenor.services.impl.BaseService;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.springframework.core.io.ClassPathResource;
import org.springframework.stereotype.Service;
import org.springframework.util.StreamUtils;

/**
 * Gives the translators of interoperability messages. Each translator is a template (see
 * JsonToJsonTranslateServiceImpl) kept as the class-path resource traductores/traductor-{id}.json:
 * 1 the case file, 2 its persons, 6 the places of the facts, 8 the relations.
 */
@Service
public class TraductorShowServiceImpl extends BaseService implements TraductorShowService {

    /**
     * %d takes the id as is. For example, id 6 gives "traductores/traductor-6.json".
     */
    private static final String RUTA = "traductores/traductor-%d.json";

    @Override
    public TraductorDTO findById(Long id) throws GlobalException {
        if (id == null) {
            return null;
        }
        ClassPathResource recurso = new ClassPathResource(String.format(RUTA, id));
        // A missing template gives null, like a null id, not an exception.
        if (!recurso.exists()) {
            return null;
        }
        try (InputStream entrada = recurso.getInputStream()) {
            TraductorDTO traductor = new TraductorDTO();
            // The whole file is read as UTF-8 text into target. Source stays unset.
            traductor.setTarget(StreamUtils.copyToString(entrada, StandardCharsets.UTF_8));
            return traductor;
        } catch (IOException e) {
            // A resource that exists but cannot be read becomes code "500", with the id in the
            // message.
            throw new TransaccionalException("500", "No se pudo leer el traductor " + id + ": " + e.getMessage());
        }
    }
}
