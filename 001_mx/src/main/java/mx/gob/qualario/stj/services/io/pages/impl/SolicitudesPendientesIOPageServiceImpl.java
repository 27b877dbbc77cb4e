/*
 * Builds a page of pending requests for the logged user. pageDto first calls adminCausasPorPartido
 * to collect the usernames whose requests count, and rolPrincipal to pick one role. That role
 * selects which screens are queried. The repository returns raw rows, and listDTO turns each row
 * into a DTO, adds collaboration ids and folios through further lookups, then keeps or drops it by
 * role. The surviving list is paged in memory. adminCausasPorPartido also records the role in a
 * field on the service bean, and the public one-argument listDTO reads that field back.
 */
package mx.gob.qualario.stj.services.io.pages.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.entities.io.MensajeIO;
import com.drarenor.seaged.entities.login.Rol;
import com.drarenor.seaged.entities.login.Usuario;
import com.drarenor.seaged.filters.io.SolicitudFiltro;
import com.drarenor.seaged.repositories.io.SolicitudIORepository;
import com.drarenor.services.impl.PageBaseServiceImpl;

import enumerations.CatalogoEnum;
import enumerations.EstatusDiligenciaEnum;
import enumerations.PantallasEnum;
import enumerations.RolEnum;
import enumerations.TipoRelacionEnum;
import enumerations.io.PartidoJudicialEnum;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import mx.gob.qualario.stj.io.dtos.MensajeTsjIODTO;
import mx.gob.qualario.stj.io.dtos.SolicitudPendienteIODTO;
import mx.gob.qualario.stj.mappers.io.SolicitudTsjIOMapperService;
import mx.gob.qualario.stj.repositories.ExpedienteStjRepository;
import mx.gob.qualario.stj.repositories.UsuarioStjRepository;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionStjRepository;
import mx.gob.qualario.stj.repositories.io.MensajeIOSTJRepository;
import mx.gob.qualario.stj.services.io.pages.SolicitudesPendientesIOPageService;
import mx.gob.qualario.stj.services.shows.CarpetaEjecucionShowService;
import mx.gob.qualario.stj.utils.IOUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Service;

@Service("solicitudesPendientesIOPageServiceImpl")
public class SolicitudesPendientesIOPageServiceImpl extends PageBaseServiceImpl<MensajeTsjIODTO, SolicitudFiltro, MensajeIO>
  implements SolicitudesPendientesIOPageService {

  private SolicitudIORepository solicitudIORepository;
  private SolicitudTsjIOMapperService solicitudIOMapperService;
  private IOUtils ioUtils;
  @Autowired
  private UsuarioStjRepository usuarioStjRepository;
  @Autowired
  private MensajeIOSTJRepository mensajeIOSTJRepository;
  @Autowired
  private ColaboracionStjRepository colaboracionStjRepository;
  @Autowired
  private ExpedienteStjRepository expedienteStjRepository;
  @Autowired
  private CarpetaEjecucionShowService carpetaEjecucionShowService;
  /**
   * Written by adminCausasPorPartido and read by the one-argument listDTO. It lives on the bean,
   * so it holds whatever the latest adminCausasPorPartido call wrote.
   */
  private String rolUserLogger;

  @Autowired
  public SolicitudesPendientesIOPageServiceImpl(SolicitudIORepository solicitudIORepository, SolicitudTsjIOMapperService solicitudIOMapperService, IOUtils ioUtils) {
    this.solicitudIORepository = solicitudIORepository;
    this.solicitudIOMapperService = solicitudIOMapperService;
    this.ioUtils = ioUtils;
  }

  @Override
  public JpaSpecificationExecutor<MensajeIO> getJpaRepository() {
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
  public Page<SolicitudPendienteIODTO> pageDto(SolicitudFiltro solicitudFiltro) throws GlobalException, IOException {
    beforePage();
    List<String> listPantallas = new ArrayList<>();
    Usuario usuario = ioUtils.getLoggedUser();
    // Runs before rolPrincipal; the username list depends on every role the user holds.
    List<String> listUserName = adminCausasPorPartido(usuario);
    String rolUsuario = rolPrincipal(usuario);
    // Guard and control administrators see eight screens, including both UEMCSA screens.
    // Oral-trial and execution administrators see only the six defender and advisor screens. Any
    // other role leaves the list empty.
    if(rolUsuario.equals(RolEnum.USUARIO_DE_GUARDIA.getId()) || rolUsuario.equals(RolEnum.ADMINISTRADOR_CAUSA_CONTROL.getId())){
      listPantallas = Arrays.asList(PantallasEnum.REVOCACION_ASESOR.getIdPantalla(), PantallasEnum.REVOCACION_DEFENSOR.getIdPantalla()
        ,PantallasEnum.SOLICITUD_ASESOR.getIdPantalla(),PantallasEnum.SOLICITUD_DEFENSOR.getIdPantalla(),PantallasEnum.REASIGNACION_ASESOR.getIdPantalla(),
        PantallasEnum.REASIGNACION_DEFENSOR.getIdPantalla(),PantallasEnum.UEMCSA.getIdPantalla(), PantallasEnum.SOLICITUD_GENERAL_UEMCSA.getIdPantalla());
    }else if(rolUsuario.equals(RolEnum.ADMINISTRADOR_CAUSA_JUICIO_ORAL.getId()) || rolUsuario.equals(RolEnum.ADMINISTRADOR_CAUSA_EJECUCION.getId())){
      listPantallas = Arrays.asList(PantallasEnum.REVOCACION_ASESOR.getIdPantalla(), PantallasEnum.REVOCACION_DEFENSOR.getIdPantalla()
        ,PantallasEnum.SOLICITUD_ASESOR.getIdPantalla(),PantallasEnum.SOLICITUD_DEFENSOR.getIdPantalla(),PantallasEnum.REASIGNACION_ASESOR.getIdPantalla(),
        PantallasEnum.REASIGNACION_DEFENSOR.getIdPantalla());
    }
    // Only requests in process are fetched. Each row must carry columns in the order listDTO reads
    // them.
    List<Object []> listObject =mensajeIOSTJRepository.findSolicitudesIOPendiente(CatalogoEnum.OPERADORES.getIdCatalogo(),listPantallas,
      listUserName, EstatusDiligenciaEnum.EN_PROCESO.getId());
    List<SolicitudPendienteIODTO> solicitudes= listDTO(listObject, rolUsuario);
    // The total is the size of the role-filtered list, not the raw row count.
    return new PageImpl<>(getContent(solicitudes, solicitudFiltro.getPageable()), solicitudFiltro.getPageable(), solicitudes.size());
  }

  private List<SolicitudPendienteIODTO> getContent(List<SolicitudPendienteIODTO> dto, Pageable pageable) {
    // Example: offset 10 and page size 10 over 14 requests gives the range 10 to 14; offsets
    // beyond int range throw NumberFormatException.
    int init = Integer.valueOf(Long.valueOf(pageable.getOffset()).toString());
    int end = Integer.valueOf(Long.valueOf(pageable.getPageSize() + pageable.getOffset()).toString());

    // A page past the last result yields an empty list
    return dto.subList(Math.min(init, dto.size()), end > dto.size() ? dto.size() : end);
  }

  /**
   * Returns the id of the last role in the user's role collection, so with several roles the
   * iteration order decides the result.
   */
  private String rolPrincipal(Usuario usuario) {
    String rolId = null;
    for (Rol rol : usuario.getRoles()) {
      rolId = rol.getId();
    }
    return rolId;
  }

  /**
   * Collects usernames by role. A guard user gets the administrators tied to their own username.
   * Oral-trial and execution administrators get all control and oral-trial administrators across
   * the five judicial districts, and execution also adds their own username. Any other role adds
   * only their own username.
   */
  public List<String> adminCausasPorPartido(Usuario usuario){
    List<String> usernames = new ArrayList<>();
    List<Long> listUnidad = Arrays.asList(PartidoJudicialEnum.PRIMER_PARTIDO.getIdPartido(),PartidoJudicialEnum.SEGUNDO_PARTIDO.getIdPartido(),
      PartidoJudicialEnum.TERCERO_PARTIDO.getIdPartido(),PartidoJudicialEnum.CUARTO_PARTIDO.getIdPartido(),PartidoJudicialEnum.QUINTO_PARTIDO.getIdPartido());
    List<String> listRol = Arrays.asList(RolEnum.ADMINISTRADOR_CAUSA_CONTROL.getId(),RolEnum.ADMINISTRADOR_CAUSA_JUICIO_ORAL.getId());
    // Each matched branch replaces the list, while the last branch appends to whatever the list
    // holds so far. With roles [guard, X], for example, the repository result plus the user's own
    // name is returned. rolUserLogger ends as the last role's id, matching rolPrincipal.
    for(Rol rol : usuario.getRoles()) {
      if (rol.getId().equals(RolEnum.USUARIO_DE_GUARDIA.getId())) {
        rolUserLogger = rol.getId();
        usernames = usuarioStjRepository.findAdminCausaPorPatido(usuario.getUsername());
      } else if (rol.getId().equals(RolEnum.ADMINISTRADOR_CAUSA_JUICIO_ORAL.getId())) {
        rolUserLogger = rol.getId();
        usernames = usuarioStjRepository.findAllAdminCausaControlAndJO(listUnidad,listRol);
      } else if (rol.getId().equals(RolEnum.ADMINISTRADOR_CAUSA_EJECUCION.getId())) {
        rolUserLogger = rol.getId();
        usernames = usuarioStjRepository.findAllAdminCausaControlAndJO(listUnidad,listRol);
        // Adds to the list the repository returned.
        usernames.add(usuario.getUsername());
      } else {
        rolUserLogger = rol.getId();
        usernames.add(usuario.getUsername());
      }
    }
    return usernames;
  }

  /**
   * Uses the role left by the latest adminCausasPorPartido call, which must therefore run first.
   */
  public List<SolicitudPendienteIODTO> listDTO(List<Object[]> lista){
    return listDTO(lista, rolUserLogger);
  }

  /**
   * Row columns by index: folio interno, folio externo, diligencia id, request id, request,
   * operator, creation date, screen, expediente id, relation id, imputado id, victim id and parent
   * relation id. Numbers are converted through their string form, so any numeric type the query
   * returns works.
   */
  private List<SolicitudPendienteIODTO> listDTO(List<Object[]> lista, String rolUsuario){
    List<SolicitudPendienteIODTO> solicitudPendienteIODTOList = new ArrayList<>();
    if(!lista.isEmpty()){
      for(Object[] objects: lista){
        SolicitudPendienteIODTO solicitudPendienteIODTO = new SolicitudPendienteIODTO();
        solicitudPendienteIODTO.setFolioInterno(objects[0].toString());
        solicitudPendienteIODTO.setFolioExterno(objects[1].toString());
        solicitudPendienteIODTO.setIdDiligencia(Long.valueOf(objects[2].toString()));
        solicitudPendienteIODTO.setIdSolicitud(objects[3].toString());
        solicitudPendienteIODTO.setSolicitud(objects[4].toString());
        solicitudPendienteIODTO.setOperador(objects[5].toString());
        solicitudPendienteIODTO.setFechaCreacionSolicitud((Date) objects[6]);
        solicitudPendienteIODTO.setPantalla(objects[7].toString());
        solicitudPendienteIODTO.setIdExpediente(Long.valueOf(objects[8].toString()));
        solicitudPendienteIODTO.setIdRelacion(Long.valueOf(objects[9].toString()));
        solicitudPendienteIODTO.setIdImputado(Long.valueOf(objects[10].toString()));
        solicitudPendienteIODTO.setIdVictima(Long.valueOf(objects[11].toString()));
        solicitudPendienteIODTO.setIdRelacionPadre(Long.valueOf(objects[12].toString()));
        // The parent relation id in column 12 finds the oral-trial collaboration; the first match
        // is used, or null when there is none.
        solicitudPendienteIODTO.setIdColaboracionJO(colaboracionStjRepository.findColaboracionPorRelacionAndReceptorJO(Long.valueOf(objects[12].toString())).isEmpty()? null : colaboracionStjRepository.findColaboracionPorRelacionAndReceptorJO(Long.valueOf(objects[12].toString())).get(0));
        // The expediente id in column 8 drives the execution collaboration lookup and both folio
        // lookups below.
        solicitudPendienteIODTO.setIdColaboracionEje(colaboracionStjRepository.findColaboracionPorRelacionAndReceptorEje(Long.valueOf(objects[8].toString()),TipoRelacionEnum.IMPUTADO_VICTIMA_DELITO.getId()).isEmpty()? null : colaboracionStjRepository.findColaboracionPorRelacionAndReceptorEje(Long.valueOf(objects[8].toString()),TipoRelacionEnum.IMPUTADO_VICTIMA_DELITO.getId()).get(0));
        solicitudPendienteIODTO.setFolioJO(expedienteStjRepository.findFolioJOByIdExpediente(Long.valueOf(objects[8].toString()))!= null ? expedienteStjRepository.findFolioJOByIdExpediente(Long.valueOf(objects[8].toString())): null);
        solicitudPendienteIODTO.setFolioEjecucion(carpetaEjecucionShowService.getFolioEjecucion(Long.valueOf(objects[8].toString())));
        // All lookups run before this role check. Guard and control keep every row, oral trial
        // keeps only rows with an oral-trial collaboration, execution keeps only rows with an
        // execution collaboration, and any other role keeps none.
        if( rolUsuario.equals(RolEnum.USUARIO_DE_GUARDIA.getId()) ||  rolUsuario.equals(RolEnum.ADMINISTRADOR_CAUSA_CONTROL.getId())) {
          solicitudPendienteIODTOList.add(solicitudPendienteIODTO);
        }else if( rolUsuario.equals(RolEnum.ADMINISTRADOR_CAUSA_JUICIO_ORAL.getId())) {
          if(solicitudPendienteIODTO.getIdColaboracionJO()!=null) {
            solicitudPendienteIODTOList.add(solicitudPendienteIODTO);
          }
        }else if( rolUsuario.equals(RolEnum.ADMINISTRADOR_CAUSA_EJECUCION.getId())) {
          if(solicitudPendienteIODTO.getIdColaboracionEje()!=null) {
            solicitudPendienteIODTOList.add(solicitudPendienteIODTO);
          }
        }
      }
    }
    return  solicitudPendienteIODTOList;
  }
}
