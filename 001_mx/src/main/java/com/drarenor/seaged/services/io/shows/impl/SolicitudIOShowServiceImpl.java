/*
 * Reads interoperability messages by their String id through SolicitudIORepository and maps them
 * with a private mapper. The mapper gives each catalogue reference both as an id and as a
 * catalogue DTO, and turns the JSON body into a map. hasResponse counts any result of
 * findByMensajeIOId for the request as an answer. obtenerDiligenciaPorIdIO finds the diligencia
 * carrying that request id with a JPA Specification sorted by id. The show hooks are empty and no
 * ordering is supplied.
 */
package com.drarenor.seaged.services.io.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.dtos.io.MensajeIODTO;
import com.drarenor.seaged.entities.catalogos.CatalogoValor;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.seaged.entities.io.MensajeIO;
import com.drarenor.seaged.mappers.catalogos.CatalogoValorMapperService;
import com.drarenor.seaged.mappers.detalles.DiligenciaMapperService;
import com.drarenor.seaged.mappers.io.DocumentoIOMapperService;
import com.drarenor.seaged.repositories.DiligenciaRepository;
import com.drarenor.seaged.repositories.io.SolicitudIORepository;
import com.drarenor.seaged.services.io.shows.SolicitudIOShowService;
import com.drarenor.services.impl.ShowBaseServiceImpl;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Sort;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Read service for interoperability messages kept in sdt_mensaje_io: the message body (stored as
 * JSON text) comes back as a map, and an answer is a message whose parent is the request.
 */
@Service
public class SolicitudIOShowServiceImpl extends ShowBaseServiceImpl<MensajeIODTO, String, MensajeIO> implements SolicitudIOShowService {

    /**
     * One instance both reads and writes message bodies, and it is never reconfigured after
     * construction.
     */
    private final ObjectMapper objectMapper = new ObjectMapper();
    /**
     * An instance of an inner, non-static class, because it uses this bean's injected mappers and
     * logger; those must be injected before it maps anything.
     */
    private final BaseMapper<MensajeIODTO, MensajeIO> mapper = new MensajeIOMapper();
    private SolicitudIORepository solicitudIORepository;
    private DiligenciaRepository diligenciaRepository;
    private DiligenciaMapperService diligenciaMapperService;
    private CatalogoValorMapperService catalogoValorMapperService;
    private DocumentoIOMapperService documentoIOMapperService;

    @Autowired
    public void setSolicitudIORepository(SolicitudIORepository solicitudIORepository) {
        this.solicitudIORepository = solicitudIORepository;
    }

    @Autowired
    public void setDiligenciaRepository(DiligenciaRepository diligenciaRepository) {
        this.diligenciaRepository = diligenciaRepository;
    }

    @Autowired
    public void setDiligenciaMapperService(DiligenciaMapperService diligenciaMapperService) {
        this.diligenciaMapperService = diligenciaMapperService;
    }

    @Autowired
    public void setCatalogoValorMapperService(CatalogoValorMapperService catalogoValorMapperService) {
        this.catalogoValorMapperService = catalogoValorMapperService;
    }

    @Autowired
    public void setDocumentoIOMapperService(DocumentoIOMapperService documentoIOMapperService) {
        this.documentoIOMapperService = documentoIOMapperService;
    }

    @Override
    public JpaRepository<MensajeIO, String> getJpaRepository() {
        return solicitudIORepository;
    }

    @Override
    public BaseMapper<MensajeIODTO, MensajeIO> getMapperService() {
        return mapper;
    }

    @Override
    public void beforeShow(String id) throws GlobalException {
    }

    @Override
    public void afterShow(MensajeIODTO dto) throws GlobalException {
    }

    @Override
    public OrderEnum getOrdenamiento() {
        return null;
    }

    @Override
    public boolean hasResponse(String idSolicitudIO) {
        // A null id returns false without querying; otherwise any non-empty result counts as an
        // answer, whether one message or several.
        return idSolicitudIO != null && !solicitudIORepository.findByMensajeIOId(idSolicitudIO).isEmpty();
    }

    /**
     * The first (oldest) diligencia whose interoperability request id is the given one.
     */
    @Override
    public DiligenciaDTO obtenerDiligenciaPorIdIO(String idSolicitudIO) throws GlobalException {
        if (idSolicitudIO == null) {
            return null;
        }
        // Matches Diligencia's idSolicitudIO attribute by equality; the attribute is named by a
        // string, so renaming the entity field breaks this only at run time.
        Specification<Diligencia> porSolicitud = (root, query, cb) -> cb.equal(root.get("idSolicitudIO"), idSolicitudIO);
        // Ascending id order makes get(0) the lowest id when several diligencias share one request
        // id; for example ids 7 and 4 give 4.
        List<Diligencia> diligencias = diligenciaRepository.findAll(porSolicitud, Sort.by("id"));
        return diligencias.isEmpty() ? null : diligenciaMapperService.entityToDto(diligencias.get(0));
    }

    /**
     * Copies a message and its DTO; the catalogue ids (origin, destination, request type) are
     * given both as ids and as catalogue values, and the body goes between JSON text and map.
     */
    private class MensajeIOMapper implements BaseMapper<MensajeIODTO, MensajeIO> {

        @Override
        public MensajeIODTO entityToDto(MensajeIO entity) {
            if (entity == null) {
                return null;
            }
            MensajeIODTO dto = new MensajeIODTO();
            dto.setId(entity.getId());
            // Only the parent's id is read, so a parent that is just an id holder, as dtoToEntity
            // builds it, maps back the same way.
            dto.setIdSolicitudPadre(entity.getMensajeIO() == null ? null : entity.getMensajeIO().getId());
            // Each catalogue reference appears twice, as the mapped catalogue DTO and as its bare
            // id; id() returns null for a missing reference.
            dto.setOrigen(catalogoValorMapperService.entityToDto(entity.getOrigen()));
            dto.setIdOrigen(id(entity.getOrigen()));
            dto.setDestino(catalogoValorMapperService.entityToDto(entity.getDestino()));
            dto.setIdDestino(id(entity.getDestino()));
            dto.setTipoSolicitud(catalogoValorMapperService.entityToDto(entity.getTipoSolicitud()));
            dto.setIdTipoSolicitud(id(entity.getTipoSolicitud()));
            // A blank or malformed body gives a null map instead of an exception, so mensaje null
            // can mean either no body or unreadable text.
            dto.setMensaje(leerMensaje(entity.getJsonMensaje()));
            dto.setDocumentosIO(documentoIOMapperService.entityListToDtoList(entity.getDocumentosIO()));
            dto.setPathEcm(entity.getPathEcm());
            dto.setActivo(entity.getActivo());
            dto.setCreated(entity.getCreated());
            dto.setUpdated(entity.getUpdated());
            dto.setCreatedBy(entity.getCreatedBy());
            dto.setUpdatedBy(entity.getUpdatedBy());
            return dto;
        }

        @Override
        public MensajeIO dtoToEntity(MensajeIODTO dto) {
            if (dto == null) {
                return null;
            }
            MensajeIO entity = new MensajeIO();
            entity.setId(dto.getId());
            // The parent is a new MensajeIO holding only the id, not a loaded row; without a
            // parent id the field is left unset.
            if (dto.getIdSolicitudPadre() != null) {
                MensajeIO padre = new MensajeIO();
                padre.setId(dto.getIdSolicitudPadre());
                entity.setMensajeIO(padre);
            }
            // Catalogue values are rebuilt from the ids alone, and the full origen, destino and
            // tipoSolicitud DTOs are not read, so only the id fields decide what is stored.
            entity.setOrigen(catalogo(dto.getIdOrigen()));
            entity.setDestino(catalogo(dto.getIdDestino()));
            entity.setTipoSolicitud(catalogo(dto.getIdTipoSolicitud()));
            // If serializing fails, the entity gets a null body and the error is only logged.
            entity.setJsonMensaje(escribirMensaje(dto.getMensaje()));
            entity.setDocumentosIO(documentoIOMapperService.dtoListToEntityList(dto.getDocumentosIO()));
            entity.setPathEcm(dto.getPathEcm());
            entity.setActivo(dto.getActivo());
            entity.setCreated(dto.getCreated());
            entity.setUpdated(dto.getUpdated());
            entity.setCreatedBy(dto.getCreatedBy());
            entity.setUpdatedBy(dto.getUpdatedBy());
            return entity;
        }

        @Override
        public List<MensajeIODTO> entityListToDtoList(List<MensajeIO> entityList) {
            // Null maps to null, and each element goes through entityToDto in order, keeping null
            // entries as null.
            if (entityList == null) {
                return null;
            }
            List<MensajeIODTO> list = new ArrayList<>();
            for (MensajeIO entity : entityList) {
                list.add(entityToDto(entity));
            }
            return list;
        }

        @Override
        public List<MensajeIO> dtoListToEntityList(List<MensajeIODTO> dtoList) {
            if (dtoList == null) {
                return null;
            }
            List<MensajeIO> list = new ArrayList<>();
            for (MensajeIODTO dto : dtoList) {
                list.add(dtoToEntity(dto));
            }
            return list;
        }

        private Long id(CatalogoValor catalogoValor) {
            return catalogoValor == null ? null : catalogoValor.getId();
        }

        /**
         * Returns a bare CatalogoValor with only the id set, or null for a null id, so no
         * catalogue row is loaded here.
         */
        private CatalogoValor catalogo(Long id) {
            if (id == null) {
                return null;
            }
            CatalogoValor catalogoValor = new CatalogoValor();
            catalogoValor.setId(id);
            return catalogoValor;
        }

        private Map<String, Object> leerMensaje(String json) {
            // Whitespace-only text counts as empty; for example "  " gives null without calling
            // Jackson.
            if (json == null || json.trim().isEmpty()) {
                return null;
            }
            try {
                // The TypeReference keeps the generic type, so a JSON object becomes a map with
                // nested objects as maps and arrays as lists; a top-level JSON array cannot fit a
                // map and lands in the catch.
                return objectMapper.readValue(json, new TypeReference<Map<String, Object>>() { });
            } catch (JsonProcessingException e) {
                logger.error("El mensaje de interoperabilidad no es JSON válido", e);
                return null;
            }
        }

        private String escribirMensaje(Map<String, Object> mensaje) {
            if (mensaje == null) {
                return null;
            }
            try {
                // Serializes the map back to JSON text; a failure is logged and turned into null
                // rather than thrown.
                return objectMapper.writeValueAsString(mensaje);
            } catch (JsonProcessingException e) {
                logger.error("No se pudo escribir el mensaje de interoperabilidad", e);
                return null;
            }
        }
    }
}
