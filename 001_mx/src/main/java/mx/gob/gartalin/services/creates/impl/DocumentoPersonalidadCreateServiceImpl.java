/*
 * Provides the DocumentoPersonalidad repository and mapper to the generic create base class for
 * DocumentoPersonalidadDTO input. The class keeps no state beyond these two injected beans, and
 * its before and after save hooks have empty bodies.
 */
package mx.gob.gartalin.services.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.generic.mappers.BaseGenericMapper;
import com.drarenor.generic.service.impl.CreateBaseGenericServiceImpl;

import mx.gob.gartalin.dtos.DocumentoPersonalidadDTO;
import mx.gob.gartalin.entities.DocumentoPersonalidad;
import mx.gob.gartalin.mappers.DocumentoPersonalidadMapperService;
import mx.gob.gartalin.repositories.DocumentoPersonalidadRepository;
import mx.gob.gartalin.services.creates.DocumentoPersonalidadCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class DocumentoPersonalidadCreateServiceImpl extends CreateBaseGenericServiceImpl<DocumentoPersonalidadDTO, DocumentoPersonalidad> implements DocumentoPersonalidadCreateService {

    /**
     * Declaration order of the two injected fields has no effect; Spring fills both before the
     * bean is handed out.
     */
    @Autowired
    DocumentoPersonalidadMapperService mapper;

    @Autowired
    DocumentoPersonalidadRepository repository;

    /**
     * The return type is checked at compile time, so the injected repository must handle
     * DocumentoPersonalidad entities.
     */
    @Override
    public JpaRepository<DocumentoPersonalidad, ?> getJpaRepository() {
        return repository;
    }

    @Override
    public BaseGenericMapper<DocumentoPersonalidadDTO, DocumentoPersonalidad> getMapperService() {
        return mapper;
    }

    /**
     * Empty; the input is ignored.
     */
    @Override
    public void beforeSave(DocumentoPersonalidadDTO input) throws GlobalException {

    }

    @Override
    public void afterSave(DocumentoPersonalidadDTO input) throws GlobalException {

    }
}
