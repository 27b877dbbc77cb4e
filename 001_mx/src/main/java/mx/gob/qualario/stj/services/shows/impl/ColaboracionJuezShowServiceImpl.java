/*
 * Lists the judge-agenda records linked to a relation and returns them as DTOs. The repository and
 * mapper are also handed to the base class for its generic lookups, whose before and after hooks
 * do nothing here.
 */
package mx.gob.qualario.stj.services.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.ShowBaseServiceImpl;

import java.util.List;

import mx.gob.qualario.stj.dtos.JuezAgendaDTO;
import mx.gob.qualario.stj.entities.JuezAgenda;
import mx.gob.qualario.stj.mappers.detalles.JuezAgendaMapperService;
import mx.gob.qualario.stj.repositories.JuezAgendaRepository;
import mx.gob.qualario.stj.services.shows.ColaboracionJuezShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Consulta simple para obtener el estado detallado de {@link JuezAgendaDTO}
 *
 */
@Service
public class ColaboracionJuezShowServiceImpl extends ShowBaseServiceImpl<JuezAgendaDTO, Long, JuezAgenda> implements ColaboracionJuezShowService {

    @Autowired
    private JuezAgendaMapperService juezAgendaMapperService;
    @Autowired
    private JuezAgendaRepository juezAgendaRepository;
    private JuezAgendaDTO juezAgendaDTO;



    public JpaRepository<JuezAgenda, Long> getJpaRepository() {
        return juezAgendaRepository;
    }

    public BaseMapper<JuezAgendaDTO, JuezAgenda> getMapperService() {
        return juezAgendaMapperService;
    }

    @Override
    public void beforeShow(Long aLong) throws GlobalException {

    }

    @Override
    public void afterShow(JuezAgendaDTO juezAgendaDTO) throws GlobalException {

    }

    public OrderEnum getOrdenamiento() {
        return null;
    }

    /**
     * The entities are fetched for the relation id and mapped in one call, keeping the order the
     * repository returns. No empty-list check is made before mapping.
     */
    @Override
    public List<JuezAgendaDTO> findAllByColaboracionJueces(Long idRelacion) {

        List <JuezAgenda > jueces = juezAgendaRepository.findAllByColaboracionJueces(idRelacion);
        return juezAgendaMapperService.entityListToDtoList(jueces);
    }
}
