/*
 * Lets the generic create base class persist DocumentoArchivoDTO input as DocumentoArchivo
 * entities by handing it the injected repository and mapper. The mapper type is
 * DocumentoArchivoMapper, and it must be a BaseGenericMapper for this DTO and entity pair, since
 * getMapperService returns it unchanged. Both save hooks are empty.
 */
package mx.gob.gartalin.services.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.generic.mappers.BaseGenericMapper;
import com.drarenor.generic.service.impl.CreateBaseGenericServiceImpl;

import mx.gob.gartalin.dtos.DocumentoArchivoDTO;
import mx.gob.gartalin.entities.DocumentoArchivo;
import mx.gob.gartalin.mappers.DocumentoArchivoMapper;
import mx.gob.gartalin.repositories.DocumentoArchivoRepository;
import mx.gob.gartalin.services.creates.DocumentoArchivoCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service

public class DocumentoArchivoCreateServiceImpl extends CreateBaseGenericServiceImpl<DocumentoArchivoDTO, DocumentoArchivo>  implements DocumentoArchivoCreateService{

    @Autowired
    DocumentoArchivoRepository documentoArchivoRepository;

    @Autowired
    DocumentoArchivoMapper documentoArchivoMapper;

    /**
     * The wildcard leaves the repository's id type unstated; only the entity type has to match the
     * class's generic arguments.
     */
    @Override
    public JpaRepository<DocumentoArchivo, ?> getJpaRepository() {
        return documentoArchivoRepository;
    }

    @Override
    public BaseGenericMapper<DocumentoArchivoDTO, DocumentoArchivo> getMapperService() {
        return documentoArchivoMapper;
    }

    /**
     * Empty body; the DTO is not validated.
     */
    @Override
    public void beforeSave(DocumentoArchivoDTO input) throws GlobalException {

    }

    @Override
    public void afterSave(DocumentoArchivoDTO input) throws GlobalException {

    }
}
