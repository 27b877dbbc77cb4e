package com.drarenor.services;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.models.dtos.DocumentosAdjuntosDTO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.web.multipart.MultipartFile;

/**
 * Contract for attaching uploaded files as documents: each file is stored in the ECM and
 * recorded as an entity E described by DTO D; the answer lists what was saved and what failed.
 */
public interface AttachDocumentBaseService<D, E> {

    JpaRepository<E, ?> getJpaRepository();

    BaseMapper<D, E> getMapperService();

    /**
     * Runs once per call, before any file is uploaded, whatever the number of files.
     */
    void beforeSave(D data) throws GlobalException;

    void afterSave(D data) throws GlobalException;

    /**
     * Each file is handled on its own. A file that fails is listed in the answer instead of being
     * thrown, so one bad file does not stop the others.
     */
    DocumentosAdjuntosDTO save(D data, List<MultipartFile> files) throws GlobalException;
}
