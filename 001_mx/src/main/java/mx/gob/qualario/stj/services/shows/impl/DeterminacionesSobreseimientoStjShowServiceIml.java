/*
 * Exposes DiligenciaValor records through ShowBaseServiceImpl using the sobreseimiento repository
 * and the DiligenciaValor mapper. Both show hooks are empty and no ordering is set. Its one custom
 * query returns, for a relation-expediente id, the list of ids the repository finds, without
 * mapping or filtering them.
 */
package mx.gob.qualario.stj.services.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.configuraciones_dtos.DiligenciaValorDTO;
import com.drarenor.seaged.entities.configuraciones.DiligenciaValor;
import com.drarenor.seaged.mappers.configuraciones.DiligenciaValorMapperService;
import com.drarenor.services.impl.ShowBaseServiceImpl;

import java.util.List;

import mx.gob.qualario.stj.repositories.DeterminacionesSobreseimientoStjRepository;
import mx.gob.qualario.stj.services.shows.DeterminacionesSobreseimientoStjShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class DeterminacionesSobreseimientoStjShowServiceIml extends ShowBaseServiceImpl<DiligenciaValorDTO, Long, DiligenciaValor> implements DeterminacionesSobreseimientoStjShowService {

    @Autowired
    DeterminacionesSobreseimientoStjRepository determinacionesSobreseimientoStjRepository;

    @Autowired
    DiligenciaValorMapperService diligenciaValorMapperService;

    /**
     * The base class's generic show runs through this repository, so it must be typed for
     * DiligenciaValor with Long ids.
     */
    @Override
    public JpaRepository<DiligenciaValor, Long> getJpaRepository() {
        return determinacionesSobreseimientoStjRepository;
    }

    @Override
    public BaseMapper<DiligenciaValorDTO, DiligenciaValor> getMapperService() {
        return diligenciaValorMapperService;
    }

    @Override
    public void beforeShow(Long id) throws GlobalException {

    }

    @Override
    public void afterShow(DiligenciaValorDTO dto) throws GlobalException {

    }

    @Override
    public OrderEnum getOrdenamiento() {
        return null;
    }

    /**
     * Hands back the repository's id list as is; no DTO mapping takes place.
     */
    @Override
    public List<Long> findByRelacionIdSobreseimiento(Long idRelacionExpediente) {
        return determinacionesSobreseimientoStjRepository.findByRelacionIdSobreseimiento(idRelacionExpediente);
    }

}
