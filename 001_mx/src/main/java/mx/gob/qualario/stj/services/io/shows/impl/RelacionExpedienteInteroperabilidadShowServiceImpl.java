/*
 * Read-only service over RelacionExpedienteInteroperabilidad rows, queried by interoperability id
 * strings and expediente ids. Unlike the setter-injected services, it receives its two mappers and
 * its repository through the constructor, so all three are set as soon as the bean exists.
 * getJpaRepository and getMapperService feed the interoperability repository and mapper to
 * ShowBaseServiceImpl. The four added finders all query that same repository but pick their mapper
 * per method.
 */
package mx.gob.qualario.stj.services.io.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.mappers.detalles.RelacionExpedienteMapperService;
import com.drarenor.services.impl.ShowBaseServiceImpl;

import java.util.List;

import mx.gob.qualario.stj.dtos.RelacionExpedienteInteroperabilidadDTO;
import mx.gob.qualario.stj.entities.RelacionExpedienteInteroperabilidad;
import mx.gob.qualario.stj.mappers.io.RelacionExpedienteInteroperabilidadMapperService;
import mx.gob.qualario.stj.repositories.io.RelacionExpedienteInteroperabilidadRepository;
import mx.gob.qualario.stj.services.io.shows.RelacionExpedienteInteroperabilidadShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class RelacionExpedienteInteroperabilidadShowServiceImpl extends
        ShowBaseServiceImpl<RelacionExpedienteInteroperabilidadDTO, Long, RelacionExpedienteInteroperabilidad> implements
        RelacionExpedienteInteroperabilidadShowService {

  private RelacionExpedienteInteroperabilidadMapperService relacionExpedienteInteroperabilidadMapperService;
  private RelacionExpedienteInteroperabilidadRepository relacionExpedienteInteroperabilidadRepository;
  /**
   * This mapper produces the shared RelacionExpedienteDTO type and is used only by
   * findListByIdInteroper.
   */
  private RelacionExpedienteMapperService relacionExpedienteMapperService;

  /**
   * Constructor injection makes all three collaborators required, so the bean cannot be built
   * without them.
   */
  @Autowired
  public RelacionExpedienteInteroperabilidadShowServiceImpl(
          RelacionExpedienteInteroperabilidadMapperService relacionExpedienteInteroperabilidadMapperService,
          RelacionExpedienteInteroperabilidadRepository relacionExpedienteInteroperabilidadRepository,
          RelacionExpedienteMapperService relacionExpedienteMapperService) {
    this.relacionExpedienteInteroperabilidadMapperService = relacionExpedienteInteroperabilidadMapperService;
    this.relacionExpedienteInteroperabilidadRepository = relacionExpedienteInteroperabilidadRepository;
    this.relacionExpedienteMapperService = relacionExpedienteMapperService;
  }

  @Override
  public JpaRepository<RelacionExpedienteInteroperabilidad, Long> getJpaRepository() {
    return relacionExpedienteInteroperabilidadRepository;
  }
  @Override
  public BaseMapper<RelacionExpedienteInteroperabilidadDTO, RelacionExpedienteInteroperabilidad> getMapperService() {
    return relacionExpedienteInteroperabilidadMapperService;
  }
  @Override
  public void beforeShow(Long id) throws GlobalException {

  }

  @Override
  public void afterShow(RelacionExpedienteInteroperabilidadDTO relacionExpedienteInteroperabilidadDTO) throws GlobalException {

  }

  @Override
  public OrderEnum getOrdenamiento() {
    return null;
  }

  @Override
  public List<RelacionExpedienteDTO> findListByIdInteroper(List<String> ids) {
    // The repository list is converted with relacionExpedienteMapperService rather than the
    // interoperability mapper, so callers receive RelacionExpedienteDTO objects. This calls the
    // List overload of findByIdInteroper, not the String version used further down.
    return relacionExpedienteMapperService.entityListToDtoList(relacionExpedienteInteroperabilidadRepository.findByIdInteroper(ids));
  }

  @Override
  public RelacionExpedienteInteroperabilidadDTO findInteroperIdAndExpedienteId(String ids,Long idExpediente) {
    // The parameter named ids holds a single id string. Unlike findByIdinteroper, this method
    // passes the repository result to entityToDto without a null check.
    return relacionExpedienteInteroperabilidadMapperService.entityToDto(relacionExpedienteInteroperabilidadRepository.findInteroperIdAndExpedienteId(ids,idExpediente));

  }

  @Override
  public List<RelacionExpedienteInteroperabilidadDTO> findInteroperIdAndoExpedienteIdList(List<String> ids,
                                                                                          Long idExpediente) {
    // Returns one DTO per repository row that matches the given ids under idExpediente, in the
    // order the repository returns them.
    return relacionExpedienteInteroperabilidadMapperService.entityListToDtoList(relacionExpedienteInteroperabilidadRepository.findInteroperIdAndoExpedienteIdList(ids, idExpediente));
  }

  @Override
  public RelacionExpedienteInteroperabilidadDTO findByIdinteroper(String idInteroper) {
    // Single-string overload of the repository's findByIdInteroper, distinct from the List version
    // that findListByIdInteroper uses.
    RelacionExpedienteInteroperabilidad relacion = relacionExpedienteInteroperabilidadRepository.findByIdInteroper(idInteroper);

    // A null row means no relation exists for that id; the method then returns null without
    // calling the mapper.
    if(relacion!=null){
      return relacionExpedienteInteroperabilidadMapperService.entityToDto(relacion);
    }
    return null;
  }
}
