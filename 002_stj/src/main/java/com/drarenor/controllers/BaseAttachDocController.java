package com.drarenor.controllers;

import com.drarenor.enumerations.SuccessResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Request;
import com.drarenor.models.Response;
import com.drarenor.models.dtos.DocumentosAdjuntosDTO;
import com.drarenor.services.AttachDocumentBaseService;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;

/**
 * Multipart upload endpoint: the part "input" holds a Request (JSON) whose data describe the
 * documents, the part "files" the files. save reads the input with getTypeReference(), attaches
 * the files through getService() and answers what was saved and what failed with CREATE and 200;
 * an input that is not such JSON is answered with 400.
 */
public interface BaseAttachDocController<D, E> {

    AttachDocumentBaseService<D, E> getService();

    /**
     * Type of the input JSON, Request of the DTO.
     */
    TypeReference<Request<D>> getTypeReference();

    default ResponseEntity<Response<DocumentosAdjuntosDTO>> save(@RequestParam("input") String input,
            @RequestParam("files") List<MultipartFile> files, HttpServletRequest request) throws GlobalException {
        Request<D> peticion;
        try {
            // A fresh ObjectMapper per call, not Spring's. findAndRegisterModules adds the modules
            // found on the classpath, and unknown JSON fields are ignored instead of rejected.
            peticion = new ObjectMapper()
                    .findAndRegisterModules()
                    .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                    .readValue(input, getTypeReference());
        } catch (IOException | IllegalArgumentException e) {
            // The parser's message goes back to the client inside the 400 answer.
            throw new GlobalException("400", "Entrada no válida: " + e.getMessage());
        }
        DocumentosAdjuntosDTO documentos = getService().save(peticion.getData(), files);
        // The request id from the input JSON is echoed in the response.
        Response<DocumentosAdjuntosDTO> response =
                new Response<>(SuccessResponseEnum.CREATE, documentos, peticion.getId());
        // Answers 200, not 201, although the response carries CREATE.
        return new ResponseEntity<>(response, HttpStatus.OK);
    }
}
