/*
 * Pages PersonaExpediente records related to a case relation, using the shared seaged repository
 * and mapper behind the STJ filter RelacionPersonaExpedienteSTJFiltro. Before the constraint is
 * built, customConstraints looks up the persons linked to the filter's relation id and adds them
 * to the filter. PersonaExpedienteByRelacionSTJConstraint therefore reads a filter that already
 * holds those persons. As a result, each call to customConstraints modifies the filter object it
 * receives.
 */
package mx.gob.qualario.stj.services.pages.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.dtos.detalles_dtos.PersonaExpedienteDTO;
import com.drarenor.seaged.entities.detalles.PersonaExpediente;
import com.drarenor.seaged.mappers.detalles.PersonaExpedienteMapperService;
import com.drarenor.seaged.repositories.PersonaExpedienteRepository;
import com.drarenor.seaged.services.lists.PersonaExpedienteByRelacionExpedienteListService;
import com.drarenor.services.impl.PageBaseServiceImpl;

import java.util.List;

import mx.gob.qualario.stj.constraints.PersonaExpedienteByRelacionSTJConstraint;
import mx.gob.qualario.stj.filters.RelacionPersonaExpedienteSTJFiltro;
import mx.gob.qualario.stj.repositories.STJPersonaExpedienteRepository;
import mx.gob.qualario.stj.services.pages.PersonaRelacionExpedientePageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Service;

@Service
public class PersonaRelacionExpedientePageServiceImpl
        extends PageBaseServiceImpl<PersonaExpedienteDTO, RelacionPersonaExpedienteSTJFiltro, PersonaExpediente>
        implements PersonaRelacionExpedientePageService {
    @Autowired
    private PersonaExpedienteRepository personaExpedienteRepository;
    @Autowired
    private STJPersonaExpedienteRepository stjPersonaExpedienteRepository;
    @Autowired
    private PersonaExpedienteMapperService personaExpedienteMapperService;
    @Autowired
    private PersonaExpedienteByRelacionExpedienteListService personaExpedienteByRelacionExpedienteListService;
    /**
     * A null relation id or the value 0 means no lookup. Otherwise, whatever the list service
     * finds for that relation is added to the filter's persons.
     */
    private void getIdPersonasRelacionadas(RelacionPersonaExpedienteSTJFiltro filtros){
        if(filtros.getIdRelacionExpediente()!=null && !filtros.getIdRelacionExpediente().equals(new Long(0))){
            filtros.addPersonas(personaExpedienteByRelacionExpedienteListService.findEntity(filtros.getIdRelacionExpediente()));
        }
    }

    /**
     * Adds the persons created by the given user in the given case. Both idExpediente and userName
     * must be present, or nothing is added; the case id is passed first and the user name second.
     */
    private void getIdPersonasExpedienteForUserName(RelacionPersonaExpedienteSTJFiltro filtros){
      if(filtros.getIdExpediente() != null && filtros.getUserName() != null){
          filtros.addPersonas(
            stjPersonaExpedienteRepository.
                   findAllByCreatedByAndiAndIdExpediente(
                        filtros.getIdExpediente(),
                        filtros.getUserName()
                   )
          );
      }
    }

    /**
     * Lets the list service be set directly, in place of the field-injected one.
     */
    public void setPersonaExpedienteByRelacionExpedienteListService(PersonaExpedienteByRelacionExpedienteListService personaExpedienteByRelacionExpedienteListService) {
        this.personaExpedienteByRelacionExpedienteListService = personaExpedienteByRelacionExpedienteListService;
    }

    @Override
    public void afterPage(Page<PersonaExpediente> page) throws GlobalException {
    }

    @Override
    public void beforePage() throws GlobalException {
    }

    /**
     * The raw cast here, and the one in getMapperService, bypasses generic checking, so the
     * injected bean must handle PersonaExpediente at runtime.
     */
    @Override
    public JpaSpecificationExecutor<PersonaExpediente> getJpaRepository() {
        return (JpaSpecificationExecutor) this.personaExpedienteRepository;
    }

    @Override
    public BaseMapper<PersonaExpedienteDTO, PersonaExpediente> getMapperService() {
        return (BaseMapper) this.personaExpedienteMapperService;
    }

    @Override
    public List<BaseConstraint<PersonaExpediente>> customConstraints(RelacionPersonaExpedienteSTJFiltro filtros) {
        List<BaseConstraint<PersonaExpediente>> constraints = super.customConstraints(filtros);
        /*Obtenemos los ids*/
        getIdPersonasRelacionadas(filtros);
        // Must come after getIdPersonasRelacionadas. The constraint is built from the filter, so
        // building it first would leave out the related persons.
        constraints.add(new PersonaExpedienteByRelacionSTJConstraint(filtros));
        return constraints;
    }
}
