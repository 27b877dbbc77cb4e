/*
 * Supplies the DocumentoStj repository and mapper to the inherited DeleteBaseServiceImpl logic
 * through getJpaRepository and getMapperService. Both collaborators come in through the
 * constructor, and the before and after delete hooks are left empty.
 */
package mx.gob.qualario.stj.services.deletes.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.DeleteBaseServiceImpl;

import mx.gob.qualario.stj.dtos.DocumentoStjDTO;
import mx.gob.qualario.stj.entities.DocumentoStj;
import mx.gob.qualario.stj.mappers.detalles.DocumentoStjMapperService;
import mx.gob.qualario.stj.repositories.DocumentoStjRepository;
import mx.gob.qualario.stj.services.deletes.DocumentoStjDeleteService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Implementación del servicio DeleteService para DocumentoStj
 */
@Service
public class DocumentoStjDeleteServiceImpl extends DeleteBaseServiceImpl<DocumentoStjDTO, Long, DocumentoStj>
        implements DocumentoStjDeleteService {

    /**
     * Repositorio correspondiente a DocumentoStjRepository
     */
    private DocumentoStjRepository documentoStjRepository;
    /**
     * Mapper correspondiente para mapear DocumentoStjMapperService
     */
    private DocumentoStjMapperService documentoStjMapperService;

    /**
     * Constructor injection sets both fields when Spring creates the bean, before any getter can
     * be called.
     */
    @Autowired
    public DocumentoStjDeleteServiceImpl(DocumentoStjRepository documentoStjRepository, DocumentoStjMapperService documentoStjMapperService) {
        this.documentoStjRepository = documentoStjRepository;
        this.documentoStjMapperService = documentoStjMapperService;
    }

    /**
     * Exposes the repository as the JpaRepository keyed by Long that the base delete logic works
     * against.
     */
    @Override
    public JpaRepository<DocumentoStj, Long> getJpaRepository() {
        return documentoStjRepository;
    }

    /**
     * Returns the mapper between DocumentoStjDTO and DocumentoStj that the base class expects.
     */
    @Override
    public BaseMapper<DocumentoStjDTO, DocumentoStj> getMapperService() {
        return documentoStjMapperService;
    }

    /**
     * Empty hook: nothing runs before a delete, and no GlobalException is raised here.
     */
    @Override
    public void beforeDelete() throws GlobalException {

    }

    @Override
    public void afterDelete() throws GlobalException {

    }
}
