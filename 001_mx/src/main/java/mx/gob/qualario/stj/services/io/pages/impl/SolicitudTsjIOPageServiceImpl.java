/*
 * Serves a paged list of messages received for the logged user's unit. pageDto loads every active
 * message addressed to the PJEA operator whose stored JSON names that unit, newest first, and maps
 * the messages to DTOs. It then enriches each DTO with its parsed JSON plus the folio, status,
 * origin and request type that IOUtils fills in. An optional free-text filter is applied in
 * memory, and getContent cuts the requested page out of what remains, so the page total counts
 * filtered results, not database rows.
 */
package mx.gob.qualario.stj.services.io.pages.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.entities.io.MensajeIO;
import com.drarenor.seaged.entities.login.Usuario;
import com.drarenor.seaged.enumerations.OperadoresEnum;
import com.drarenor.seaged.filters.io.SolicitudFiltro;
import com.drarenor.seaged.repositories.io.SolicitudIORepository;
import com.drarenor.services.impl.PageBaseServiceImpl;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import mx.gob.qualario.stj.io.dtos.MensajeTsjIODTO;
import mx.gob.qualario.stj.mappers.io.SolicitudTsjIOMapperService;
import mx.gob.qualario.stj.services.io.pages.SolicitudTsjIOPageService;
import mx.gob.qualario.stj.utils.IOUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Service;

@Service("solicitudTsjIOPageServiceImpl")
public class SolicitudTsjIOPageServiceImpl extends PageBaseServiceImpl<MensajeTsjIODTO, SolicitudFiltro, MensajeIO>
  implements SolicitudTsjIOPageService {

  private SolicitudIORepository solicitudIORepository;
  private SolicitudTsjIOMapperService solicitudIOMapperService;
  private IOUtils ioUtils;

  @Autowired
  public SolicitudTsjIOPageServiceImpl(SolicitudIORepository solicitudIORepository, SolicitudTsjIOMapperService solicitudIOMapperService, IOUtils ioUtils) {
    this.solicitudIORepository = solicitudIORepository;
    this.solicitudIOMapperService = solicitudIOMapperService;
    this.ioUtils = ioUtils;
  }

  @Override
  public JpaSpecificationExecutor<MensajeIO> getJpaRepository() {
    // The cast fails with a ClassCastException at runtime if the repository does not implement
    // JpaSpecificationExecutor.
    return (JpaSpecificationExecutor<MensajeIO>) solicitudIORepository;
  }

  @Override
  public BaseMapper<MensajeTsjIODTO, MensajeIO> getMapperService() {
    return solicitudIOMapperService;
  }

  @Override
  public void beforePage() throws GlobalException {

  }

  @Override
  public void afterPage(Page<MensajeIO> page) throws GlobalException {

  }

  @Override
  public Page<MensajeTsjIODTO> pageDto(SolicitudFiltro solicitudFiltro) throws GlobalException, IOException {
    // beforePage is empty here, and pageDto never calls afterPage.
    beforePage();
    // The user's unit id is spliced into the LIKE patterns below.
    Usuario user = ioUtils.getLoggedUser();

    // The intersection cast makes the lambda a serializable Specification.
    List<MensajeIO> content = getJpaRepository().findAll((Specification<MensajeIO> & Serializable) (root, query, builder) -> {
      // Paging happens in memory on this list, and the pageable's sort is never applied, so pages
      // always follow creation date, newest first.
      query.orderBy(builder.desc(root.get("created")));

      // Matches the unit id in the stored JSON whether it was written quoted or bare, e.g.
      // "idPartidoJudicial":"3" or "idPartidoJudicial":3. Only messages addressed to this court:
      // its own requests to other institutions carry the unit id too.
      return builder.and(
        builder.equal(root.get("activo"), true),
        builder.equal(root.get("destino").get("id"), OperadoresEnum.PJEA.getId()),
        builder.or(
          builder.like(root.get("jsonMensaje"), "%\"idPartidoJudicial\":\"" + user.getUnidad().getId() + "\"%"),
          builder.like(root.get("jsonMensaje"), "%\"idPartidoJudicial\":" + user.getUnidad().getId() + ",%"),
          builder.like(root.get("jsonMensaje"), "%\"idPartidoJudicial\":" + user.getUnidad().getId() + "}%")
        )
      );
    });

    List<MensajeTsjIODTO> iodtos = getMapperService().entityListToDtoList(content);
    // Must run before filtering, because the check methods read the mensaje, folio and origin that
    // this step sets.
    addFolioInternoAndEstatus(iodtos, content);


    // A null filter keeps every DTO; an empty string also matches, since every string contains the
    // empty string.
    if (solicitudFiltro.getFilter() != null) {
      // The three case-insensitive substring checks are ORed and short-circuit, so the NUC is
      // tested first.
      iodtos = iodtos.stream().filter(dto ->
        checkNuc(dto, solicitudFiltro.getFilter()) ||
          checkOperador(dto, solicitudFiltro.getFilter()) ||
          checkFolioInterno(dto, solicitudFiltro.getFilter()))
        .collect(Collectors.toList());
    }

    return new PageImpl<>(getContent(iodtos, solicitudFiltro.getPageable()), solicitudFiltro.getPageable(), iodtos.size());
  }

  private List<MensajeTsjIODTO> getContent(List<MensajeTsjIODTO> dtos, Pageable pageable) {
    // Example: offset 20 and page size 10 over 25 DTOs gives init 20 and end 30, which is clamped
    // to 25, so five items. Offsets beyond int range throw NumberFormatException.
    int init = Integer.valueOf(Long.valueOf(pageable.getOffset()).toString());
    int end = Integer.valueOf(Long.valueOf(pageable.getPageSize() + pageable.getOffset()).toString());

    // A page past the last result yields an empty list
    return dtos.subList(Math.min(init, dtos.size()), end > dtos.size() ? dtos.size() : end);
  }

  private boolean checkFolioInterno(MensajeTsjIODTO dto, String filtro){
    // A DTO without a folio never matches on folio.
    if(dto.getFolioInterno()==null){
      return false;
    }
    return dto.getFolioInterno().toUpperCase().contains(filtro.toUpperCase());
  }

  private boolean checkOperador(MensajeTsjIODTO dto, String filtro){
    return dto.getOrigen().getNombre().toUpperCase().contains(filtro.toUpperCase());
  }

  private boolean checkNuc(MensajeTsjIODTO dto, String filtro) {
    // The NUC sits inside the expediente object of the parsed JSON; toString lets numeric NUC
    // values match too.
    Map<String, Object> expediente = (Map<String, Object>) dto.getMensaje().get("expediente");
    return expediente.get("nuc").toString().toUpperCase().contains(filtro.toUpperCase());
  }

  private void addFolioInternoAndEstatus(List<MensajeTsjIODTO> iodtos, List<MensajeIO> content) throws IOException, GlobalException {
    for(MensajeTsjIODTO dto: iodtos){
      // Links each DTO back to its entity by id, scanning the whole content list for every DTO.
      List<MensajeIO> mensajes = content.stream().filter(m -> m.getId().equals(dto.getId())).collect(Collectors.toList());
      // The raw JSON is parsed to a map and stored on the DTO before the IOUtils setters receive
      // the DTO.
      Map<String, Object> mensaje = ioUtils.stringToMap(mensajes.get(0).getJsonMensaje());
      dto.setMensaje(mensaje);
      ioUtils.setFolioInterno(dto);
      ioUtils.setEstatus(dto);
      ioUtils.setOrigen(dto);
      ioUtils.setTipoSolicitud(dto);
    }
  }
}
