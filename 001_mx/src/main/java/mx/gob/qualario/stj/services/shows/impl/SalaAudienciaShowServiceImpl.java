/*
 * Shows hearing rooms (SalaAudiencia, with Integer ids) through the shared show base, reading from
 * salaAudienciaRepository and mapping with salaAudienciaMapperService, with empty hooks and no
 * ordering.
 */
package mx.gob.qualario.stj.services.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.ShowBaseServiceImpl;

import mx.gob.qualario.stj.dtos.SalaAudienciaDTO;
import mx.gob.qualario.stj.entities.SalaAudiencia;
import mx.gob.qualario.stj.mappers.detalles.SalaAudienciaMapperService;
import mx.gob.qualario.stj.repositories.SalaAudienciaRepository;
import mx.gob.qualario.stj.services.shows.SalaAudienciaShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class SalaAudienciaShowServiceImpl extends ShowBaseServiceImpl<SalaAudienciaDTO, Integer, SalaAudiencia>
        implements SalaAudienciaShowService {

    @Autowired
    private SalaAudienciaRepository salaAudienciaRepository;
    @Autowired
    private SalaAudienciaMapperService salaAudienciaMapperService;

    /**
     * The key type is Integer, unlike the Long ids of the other show services shown here.
     */
    @Override
    public JpaRepository<SalaAudiencia, Integer> getJpaRepository() {
        return salaAudienciaRepository;
    }

    @Override
    public BaseMapper<SalaAudienciaDTO, SalaAudiencia> getMapperService() {
        return salaAudienciaMapperService;
    }

    /**
     * Nothing is checked or enriched before or after the lookup, so a room that is found comes
     * back exactly as the mapper produces it.
     */
    @Override
    public void beforeShow(Integer id) throws GlobalException {
    }

    @Override
    public void afterShow(SalaAudienciaDTO dto) throws GlobalException {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public OrderEnum getOrdenamiento() {
        // Null means no ordering is supplied.
        return null;
    }
}
