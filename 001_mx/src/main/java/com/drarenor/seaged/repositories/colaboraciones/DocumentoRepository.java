package com.drarenor.seaged.repositories.colaboraciones;

import com.drarenor.seaged.entities.bases.Documento;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

/**
 * Data access to documents of any kind.
 */
@Repository
public interface DocumentoRepository extends JpaRepository<Documento, Long>, JpaSpecificationExecutor<Documento> {

    /**
     * Documents with the given ids.
     */
    List<Documento> findByIdIn(Long[] ids);

}
