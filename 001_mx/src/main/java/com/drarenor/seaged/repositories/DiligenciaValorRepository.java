package com.drarenor.seaged.repositories;

import com.drarenor.seaged.entities.bases.DiligenciaValorPk;
import com.drarenor.seaged.entities.configuraciones.DiligenciaValor;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

/**
 * Data access to the values captured in diligencias.
 */
@Repository
public interface DiligenciaValorRepository extends JpaRepository<DiligenciaValor, DiligenciaValorPk>, JpaSpecificationExecutor<DiligenciaValor> {

    /**
     * Name of the catalogue row with the given id when the attribute takes its values from that
     * row's catalogue; null otherwise.
     */
    @Query(value = "select cv.nombre from sct_catalogo_valor cv join smt_pantalla_atributo pa on pa.id_catalogo = cv.id_catalogo "
            + "where pa.id_pantalla_atributo = :idPantallaAtributo and cv.id_catalogo_valor = :idCatalogoValor", nativeQuery = true)
    String findNombreCatalogo(@Param("idPantallaAtributo") String idPantallaAtributo, @Param("idCatalogoValor") Long idCatalogoValor);
}
