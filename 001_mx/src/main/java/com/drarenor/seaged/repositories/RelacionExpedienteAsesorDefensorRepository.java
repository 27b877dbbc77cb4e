package com.drarenor.seaged.repositories;

import com.drarenor.seaged.entities.detalles.RelacionExpediente;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

/**
 * Data access to the defensor and asesor relations (imputado-defensor, víctima-asesor).
 */
@Repository
public interface RelacionExpedienteAsesorDefensorRepository extends JpaRepository<RelacionExpediente, Long>, JpaSpecificationExecutor<RelacionExpediente> {

    /**
     * Relations of the given type between the given persons, in any expediente.
     */
    @Query("select re from RelacionExpediente re where re.tipoRelacion.id = :idTipoRelacion"
            + " and re.persona.id = :idPersona and re.personaRelacionada.id = :idPersonaRelacionada")
    List<RelacionExpediente> findByDefensorAsesor(@Param("idTipoRelacion") Long idTipoRelacion,
            @Param("idPersona") Long idPersona, @Param("idPersonaRelacionada") Long idPersonaRelacionada);

}
