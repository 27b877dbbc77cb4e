/*
 * Pages case relations (RelacionExpediente) in two ways. The inherited base paging is narrowed by
 * customConstraints to the relations tied to the victim links of a given relation id.
 * pageRelaciones instead runs a direct repository query for the imputado-victim-delito relations
 * of one case. The afterPage hook attaches offence (delito) and place (lugar) rows to each entity,
 * while pageRelaciones attaches only the delito rows itself. pageRelaciones also stamps each DTO
 * with the diligencia recorded for the process follow-up screen.
 */
package mx.gob.qualario.stj.services.pages.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;
import com.drarenor.seaged.entities.relaciones.RelacionDelitoExpediente;
import com.drarenor.seaged.entities.relaciones.RelacionExpedienteVictima;
import com.drarenor.seaged.entities.relaciones.RelacionLugarExpediente;
import com.drarenor.seaged.repositories.RelacionDelitoExpedienteRepository;
import com.drarenor.seaged.repositories.RelacionExpedienteRepository;
import com.drarenor.seaged.repositories.RelacionExpedienteVictimaRepository;
import com.drarenor.seaged.repositories.RelacionLugarExpedienteRepository;
import com.drarenor.services.impl.PageBaseServiceImpl;

import enumerations.PantallasEnum;
import enumerations.TipoRelacionEnum;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.constraints.RelacionExpedienteInConstraint;
import mx.gob.qualario.stj.dtos.RelacionExpedienteStjDTO;
import mx.gob.qualario.stj.filters.RelacionExpedienteByRelacionStjFiltro;
import mx.gob.qualario.stj.mappers.detalles.RelacionExpedienteStjMapperService;
import mx.gob.qualario.stj.repositories.DiligenciaHistoricoStjPageRepository;
import mx.gob.qualario.stj.repositories.RelacionExpedienteSTJRepository;
import mx.gob.qualario.stj.services.pages.RelacionExpedienteByRelacionStjPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Service;

@Service
public class RelacionExpedienteByRelacionStjPageServiceImpl
        extends PageBaseServiceImpl<RelacionExpedienteStjDTO, RelacionExpedienteByRelacionStjFiltro, RelacionExpediente>
        implements RelacionExpedienteByRelacionStjPageService {


    private RelacionExpedienteRepository relacionExpedienteRepository; //Repositorio principal

    private RelacionDelitoExpedienteRepository relacionDelitoExpedienteRepository;

    private RelacionLugarExpedienteRepository relacionLugarExpedienteRepository;

    private RelacionExpedienteVictimaRepository relacionExpedienteVictimaRepository;
   @Autowired
    private RelacionExpedienteSTJRepository relacionExpedienteSTJRepository;
   @Autowired
	private DiligenciaHistoricoStjPageRepository diligenciaHistoricoStjPageRepository;

    @Autowired
    private RelacionExpedienteStjMapperService relacionExpedienteStjMapperService; //Servicio principal


    /**
     * The raw cast bypasses generic checking, so the injected repository must handle
     * RelacionExpediente at runtime.
     */
    @Override
    public JpaSpecificationExecutor<RelacionExpediente> getJpaRepository() {
        //Establecer Repositorio principal
        return (JpaSpecificationExecutor) this.relacionExpedienteRepository;
    }

    @Override
    public BaseMapper<RelacionExpedienteStjDTO, RelacionExpediente> getMapperService() {
        //Establecer MapperService principal
        return this.relacionExpedienteStjMapperService;
    }

    @Override
    public void beforePage() throws GlobalException {
        //Logica antes de la Consulta de información
    }

    /**
     * Runs two lookups per relation on the page, so a page of 20 relations costs 40 extra queries
     * and an empty page costs none.
     */
    @Override
    public void afterPage(Page<RelacionExpediente> searchResult) throws GlobalException {
        //elementos extra para agregar a la consulta resultante de informacion
        if (!searchResult.isEmpty()) {
            searchResult.forEach(relacionExpediente -> {
                List<RelacionDelitoExpediente> relacionDelitoExpedientes = relacionDelitoExpedienteRepository.findAllByIdRelacionExpediente(relacionExpediente.getId());
                List<RelacionLugarExpediente> relacionLugarExpedientes = relacionLugarExpedienteRepository.findAllByIdRelacionExpediente(relacionExpediente.getId());
                relacionExpediente.setRelacionDelitoExpediente(relacionDelitoExpedientes);
                relacionExpediente.setRelacionLugarExpediente(relacionLugarExpedientes);
            });
        }
    }

    /**
     * For every victim link of filtros.getIdRelacion(), collects three relations: the
     * victim-adviser relation, the imputado-defender relation and the link's own relation. Two
     * links give a list of six, and RelacionExpedienteInConstraint receives that list. With no
     * links, the constraint is still added, with an empty list.
     */
    @Override
    public List<BaseConstraint<RelacionExpediente>> customConstraints(RelacionExpedienteByRelacionStjFiltro filtros) {
        //Constraints personalizados por lo general
        //son por filtros extras del CustomFilter  (RelacionExpedienteByRelacionStjFiltro)
        List<BaseConstraint<RelacionExpediente>> constraints = super.customConstraints(filtros);
        List<RelacionExpedienteVictima> relaciones = this.relacionExpedienteVictimaRepository.findByRelacionExpedienteId(filtros.getIdRelacion());
        List<RelacionExpediente> relacionExpedienteList = new ArrayList<>();
        relaciones.forEach(relacionExpedienteVictima -> {
            relacionExpedienteList.add(relacionExpedienteVictima.getRelacionExpedienteVictimaAsesor());
            relacionExpedienteList.add(relacionExpedienteVictima.getRelacionExpedienteImputadoDefensor());
            relacionExpedienteList.add(relacionExpedienteVictima.getRelacionExpediente());
        });
        constraints.add(new RelacionExpedienteInConstraint(relacionExpedienteList));
        return constraints;
    }


    @Autowired
    public void setRelacionExpedienteRepository(RelacionExpedienteRepository relacionExpedienteRepository) {
        this.relacionExpedienteRepository = relacionExpedienteRepository;
    }

    public void setRelacionExpedienteMapperService(RelacionExpedienteStjMapperService relacionExpedienteStjMapperService) {
        this.relacionExpedienteStjMapperService = relacionExpedienteStjMapperService;
    }

    @Autowired
    public void setRelacionDelitoExpedienteRepository(RelacionDelitoExpedienteRepository relacionDelitoExpedienteRepository) {
        this.relacionDelitoExpedienteRepository = relacionDelitoExpedienteRepository;
    }

    @Autowired
    public void setRelacionLugarExpedienteRepository(RelacionLugarExpedienteRepository relacionLugarExpedienteRepository) {
        this.relacionLugarExpedienteRepository = relacionLugarExpedienteRepository;
    }

    @Autowired
    public void setRelacionExpedienteVictimaRepository(RelacionExpedienteVictimaRepository relacionExpedienteVictimaRepository) {
        this.relacionExpedienteVictimaRepository = relacionExpedienteVictimaRepository;
    }

	/**
	 * Calls beforePage itself but not afterPage, so lugar rows are not loaded on this path. The
	 * query is limited to the filter's case id and the IMPUTADO_VICTIMA_DELITO relation type, and
	 * it is paged by the filter's Pageable.
	 */
	@Override
	public Page<RelacionExpedienteStjDTO> pageRelaciones(RelacionExpedienteByRelacionStjFiltro filtro)throws GlobalException {
		  beforePage();
		Page<RelacionExpediente> page = relacionExpedienteSTJRepository.findAllRealacionVicImpDel(filtro.getPageable(), filtro.getIdExpediente(),TipoRelacionEnum.IMPUTADO_VICTIMA_DELITO.getId());
			if(!page.isEmpty())
	        {
	            // Delitos are set on the entities here so that they are already present when the
	            // entities are mapped below.
	            page.forEach(relacionExpediente -> {
	                List<RelacionDelitoExpediente> relacionDelitoExpedientes = relacionDelitoExpedienteRepository.findAllByIdRelacionExpediente(relacionExpediente.getId());
	                relacionExpediente.setRelacionDelitoExpediente(relacionDelitoExpedientes);
	            });
	        }
	        List<RelacionExpediente> list = page.getContent();
	        List<RelacionExpedienteStjDTO> result = relacionExpedienteStjMapperService.entityListToDtoList(list);
	        List<RelacionExpedienteStjDTO> newResult = new ArrayList<>();
	       
	       // Runs one findDiligencia query per DTO for the SEGUIMIENTO_DE_PROCESO screen. Every
	       // DTO is added in its original order whether or not a diligencia is found, and
	       // idDiligencia is set only when one is, so newResult always has the size of result.
	       for (RelacionExpedienteStjDTO aux : result ) {
	    	   Long idDiligencia = diligenciaHistoricoStjPageRepository.findDiligencia(PantallasEnum.SEGUIMIENTO_DE_PROCESO.getIdPantalla(), aux.getId());
	    	   if (idDiligencia != null) {
					 aux.setIdDiligencia(idDiligencia);
					 newResult.add(aux);
						
					}else {
						
						
						newResult.add(aux);
						}
			}
	        // Rebuilt from the filter's Pageable and the query's total count. The page number and
	        // total pages therefore match the database query, even though the content is a new
	        // list of DTOs.
	        return new PageImpl<>(newResult, filtro.getPageable(), page.getTotalElements());
	}
}
