/*
 * Update service for DocumentoStj records that supplies the repository and mapper its
 * UpdateBaseService base needs. Both of its hooks are empty, so the update does no extra
 * validation or follow-up. It also offers one direct repository update of a document's publication
 * status, which returns the number of affected rows to the caller.
 */
package mx.gob.qualario.stj.services.updates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.UpdateBaseService;

import mx.gob.qualario.stj.dtos.DocumentoStjDTO;
import mx.gob.qualario.stj.entities.DocumentoStj;
import mx.gob.qualario.stj.mappers.detalles.DocumentoStjMapperService;
import mx.gob.qualario.stj.repositories.DocumentoStjRepository;
import mx.gob.qualario.stj.services.updates.DocumentoStjUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class DocumentoStjUpdateServiceImpl extends UpdateBaseService<DocumentoStjDTO, DocumentoStj> implements DocumentoStjUpdateService {

    private DocumentoStjRepository documentoStjRepository;
    private DocumentoStjMapperService documentoStjMapperService;

    /**
     * Constructor injection, so both collaborators are set once and never reassigned.
     */
    @Autowired
    public DocumentoStjUpdateServiceImpl(DocumentoStjRepository documentoStjRepository, DocumentoStjMapperService documentoStjMapperService) {
        this.documentoStjRepository = documentoStjRepository;
        this.documentoStjMapperService = documentoStjMapperService;
    }

    @Override
    public JpaRepository<DocumentoStj, Long> getJpaRepository() {
        return documentoStjRepository;
    }

    @Override
    public BaseMapper<DocumentoStjDTO, DocumentoStj> getMapperService() {
        return documentoStjMapperService;
    }

    /**
     * No checks run before an update, so any DTO the base class accepts is written as given.
     */
    @Override
    public void beforeUpdate(DocumentoStjDTO input) throws GlobalException {

    }

    @Override
    public void afterUpdate(DocumentoStjDTO input) throws GlobalException {

    }

    /**
     * Passes the id and flag straight to the repository query. A result of 0 means no document had
     * that id, and this method does not treat that as an error.
     */
    @Override
    public int updateEstatusPublicacion(Long id, Boolean statusPublicacion) throws GlobalException {
        return documentoStjRepository.updateEstatusPublicacion(id, statusPublicacion);
    }
}
