/*
 * Hands the generic create base class the repository and mapper for
 * DocumentoPersonalidadPenalDelito, so DocumentoPersonalidadPenalDelitoDTO input can be mapped and
 * stored. Its two injected fields are public, and the getters return them as they stand at call
 * time. Both save hooks are empty.
 */
package mx.gob.gartalin.services.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.generic.mappers.BaseGenericMapper;
import com.drarenor.generic.service.impl.CreateBaseGenericServiceImpl;

import mx.gob.gartalin.dtos.DocumentoPersonalidadPenalDelitoDTO;
import mx.gob.gartalin.entities.DocumentoPersonalidadPenalDelito;
import mx.gob.gartalin.mappers.DocumentoPersonalidadPenalDelitoMapperService;
import mx.gob.gartalin.repositories.DocumentoPersonalidadPenalDelitoRepository;
import mx.gob.gartalin.services.creates.DocumentoPersonalidadPenalDelitoCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class DocumentoPersonalidadPenalDelitoCreateServiceImpl extends CreateBaseGenericServiceImpl<DocumentoPersonalidadPenalDelitoDTO, DocumentoPersonalidadPenalDelito>  implements DocumentoPersonalidadPenalDelitoCreateService {

    /**
     * Public and mutable: any code holding the bean can reassign the repository, and
     * getJpaRepository then returns the new value; the mapper field below behaves the same way.
     */
    @Autowired
    public DocumentoPersonalidadPenalDelitoRepository repository;
    @Autowired
    public DocumentoPersonalidadPenalDelitoMapperService mapper;

    @Override
    public JpaRepository<DocumentoPersonalidadPenalDelito, ?> getJpaRepository() {
        return repository;
    }

    @Override
    public BaseGenericMapper<DocumentoPersonalidadPenalDelitoDTO, DocumentoPersonalidadPenalDelito> getMapperService() {
        return mapper;
    }

    /**
     * Empty; performs no validation.
     */
    @Override
    public void beforeSave(DocumentoPersonalidadPenalDelitoDTO input) throws GlobalException {

    }

    /**
     * Empty; no work is attached after the save.
     */
    @Override
    public void afterSave(DocumentoPersonalidadPenalDelitoDTO input) throws GlobalException {

    }
}
