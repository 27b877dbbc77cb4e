/*
 * Builds selectable options from Diligencia records for the UEMCSA screen. getExpedienteOptions
 * asks the repository for the records of one relation that are in process, then createOptions
 * turns each into an active option. The option's label is the request id and its value is the
 * record id. The before and after hooks required by the base class do nothing here.
 */
package mx.gob.qualario.stj.services.io.options.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.SeagedException;
import com.drarenor.models.Option;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.services.impl.OptionBaseServiceImpl;

import enumerations.CatalogoValorEnum;
import enumerations.EstatusDiligenciaEnum;
import enumerations.PantallaAtributoEnum;
import enumerations.PantallasEnum;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.repositories.DiligenciaStjRepository;
import mx.gob.qualario.stj.services.io.options.FolioUEMCSAOptionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class FolioUEMCSAOptionServiceImpl extends OptionBaseServiceImpl<Diligencia, Long, String>
    implements FolioUEMCSAOptionService {

  /**
   * Injected both through this field and through the setter below; both assignments write the same
   * field.
   */
  @Autowired
  private DiligenciaStjRepository diligenciaStjRepository;

  @Autowired
  public void setMensajeIOSTJRepository(DiligenciaStjRepository diligenciaStjRepository) {
    this.diligenciaStjRepository = diligenciaStjRepository;
  }

  @Override
  public JpaRepository<Diligencia, ?> getJpaRepository() {
    return diligenciaStjRepository;
  }

  @Override
  public void beforeOptions() throws GlobalException {

  }


  @Override
  public void afterOptions() throws GlobalException {

  }

  @Override
  public List<Option<Long>> getExpedienteOptions(Long idRelacion) throws GlobalException {
    // Narrows to the UEMCSA screen, in-process status, the UEMCSA requests screen attribute and
    // the evaluation-request catalog value, which is passed as a string.
    List<Diligencia> diligencias =diligenciaStjRepository.optenerDiligenciaPorRelacionAndEstatus(idRelacion, PantallasEnum.UEMCSA.getIdPantalla(), EstatusDiligenciaEnum.EN_PROCESO.getId(),
        PantallaAtributoEnum.PANTALLA_SOLICITUDES_UEMCSA.getId(), CatalogoValorEnum.SOLICITUD_DE_EVALUACION_UEMCSA.getId().toString());
    return createOptions(diligencias);
  }

  /**
   * Keeps the repository's order; an empty input list gives an empty option list.
   */
  public List<Option<Long>> createOptions(List<Diligencia> diligencias) throws SeagedException {
    List<Option<Long>> options = new ArrayList<>();
    for (Diligencia element: diligencias){
      options.add(createOption(element));
    }
    return options;
  }

  private Option<Long> createOption(Diligencia diligencia){
    Option<Long> option = new Option();
    option.setLabel(diligencia.getIdSolicitudIO());
    option.setValue(diligencia.getId());
    option.setActive(true);
    return option;

  }
}
