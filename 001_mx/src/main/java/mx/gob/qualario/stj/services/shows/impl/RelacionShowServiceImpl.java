/*
 * Lists case-file relations for the STJ module, reading them through
 * RelacionExpedienteSTJRepository and mapping them to RelacionExpedienteDTO. The per-case-file
 * queries all pass the fixed tipoRelacion. The diligence query also attaches each relation's
 * crimes from RelacionDelitoStjRepository before mapping. The inherited single lookup uses the
 * same STJ repository, with empty hooks and no ordering.
 */
package mx.gob.qualario.stj.services.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;
import com.drarenor.seaged.mappers.detalles.RelacionExpedienteMapperService;
import com.drarenor.services.impl.ShowBaseServiceImpl;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.repositories.RelacionDelitoStjRepository;
import mx.gob.qualario.stj.repositories.RelacionExpedienteSTJRepository;
import mx.gob.qualario.stj.services.shows.RelacionShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class RelacionShowServiceImpl extends ShowBaseServiceImpl<RelacionExpedienteDTO, Long, RelacionExpediente> implements RelacionShowService {

    /**
     * Same value as the imputado-victima relation type id in RelacionExpedienteStjShowServiceImpl;
     * every per-case-file query here is limited to that type.
     */
    private static final Long tipoRelacion = 1486L;
    @Autowired
    private RelacionExpedienteSTJRepository relacionExpedienteSTJRepository;
    @Autowired
    private RelacionDelitoStjRepository relacionDelitoStjRepository;
    @Autowired
    private RelacionExpedienteMapperService relacionExpedienteMapperService;
    
    /**
     * {@inheritDoc}
     */
    @Override
    public JpaRepository<RelacionExpediente, Long> getJpaRepository() {
        return relacionExpedienteSTJRepository;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BaseMapper<RelacionExpedienteDTO, RelacionExpediente> getMapperService() {
        return relacionExpedienteMapperService;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void beforeShow(Long id) throws GlobalException {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void afterShow(RelacionExpedienteDTO dto) throws GlobalException {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public OrderEnum getOrdenamiento() {
        return null;
    }

	/**
	 * Returns the case file's relations of that type as DTOs.
	 */
	@Override
	public List<RelacionExpedienteDTO> finAllRelacionExpediente(Long idExpediente) {
		List<RelacionExpediente> list=relacionExpedienteSTJRepository.findAllByRelacionExpediente(idExpediente,tipoRelacion);
		return relacionExpedienteMapperService.entityListToDtoList(list);
	}

	@Override
	public List<RelacionExpedienteDTO> finAllRelacion(List<Long> idRelaciones) {
		List<RelacionExpediente> list=relacionExpedienteSTJRepository.findAllRelacion(idRelaciones);
		return relacionExpedienteMapperService.entityListToDtoList(list);
	}
	
	/**
	 * Before mapping, each relation found for the diligence has its crime list replaced with the
	 * one from relacionDelitoStjRepository, so the DTOs carry their crimes. When no relations are
	 * found, an empty list is mapped.
	 */
	@Override
	public List<RelacionExpedienteDTO> finAllRelacionDiligencia(Long idDiligencia) {
		List<RelacionExpediente> list=relacionExpedienteSTJRepository.findAllByDiligencia(idDiligencia);
		List<RelacionExpediente> listaux=  new ArrayList<>();
		if(!list.isEmpty()) {
			for(RelacionExpediente relacion:list) {
				Long idRelacion=relacion.getId();
				relacion.setRelacionDelitoExpediente(relacionDelitoStjRepository.findByIdRelacion(idRelacion));
				
				listaux.add(relacion);
			}
		}
		return relacionExpedienteMapperService.entityListToDtoList(listaux);
	}

	/**
	 * Overload of the list version that returns a single Integer from findRelacion;
	 * expedienteHasRelacion treats a null result as meaning there is no relation.
	 */
	@Override
	public Integer finAllRelacion(Long idExpediente) {
		return relacionExpedienteSTJRepository.findRelacion(idExpediente,tipoRelacion);
	}


	@Override
	public List<Integer> finAllRelacionExpedienteID(Long idExpediente){
		return relacionExpedienteSTJRepository.findAllByRelacionExpedienteID(idExpediente,tipoRelacion);
	}

	/**
	 * True when finAllRelacion(Long) returns non-null; the same findRelacion query backs
	 * getRelacionPadre in RelacionExpedienteStjShowServiceImpl.
	 */
	@Override
	public Boolean expedienteHasRelacion(Long idExpediente) {
		return this.finAllRelacion(idExpediente)!=null;
	}

}
