/*
 * Updates a scheduled hearing record (Agenda) and the records tied to it, within a transaction
 * that rolls back on GlobalException. The main path is update: it loads the stored record,
 * collects the assigned judge ids and the auxiliary user, runs beforeUpdate, and maps the DTO to
 * an entity while keeping some stored fields. It then saves the entity, rewrites the judge links
 * and runs afterUpdate, and finally writes one tree entry for each expediente relation of the
 * diligence. beforeUpdate, afterUpdate and colaboracionTransferir read instance fields (idJuez,
 * auxiliar) that update sets first, so they depend on update having run. The remaining methods
 * change single columns through repository queries, except updateJuez, which replaces an agenda's
 * judges.
 */
package mx.gob.qualario.stj.services.updates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.dtos.login_dtos.UsuarioDTO;
import com.drarenor.seaged.entities.catalogos.CatalogoValor;
import com.drarenor.seaged.mappers.catalogos.CatalogoValorMapperService;
import com.drarenor.seaged.mappers.detalles.DiligenciaMapperService;
import com.drarenor.seaged.mappers.login.UnidadMapperService;
import com.drarenor.seaged.services.shows.DiligenciaShowService;
import com.drarenor.services.impl.UpdateBaseService;

import enumerations.TipoAgendaMinutasEnum;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import mx.gob.qualario.stj.dtos.AgendaDTO;
import mx.gob.qualario.stj.dtos.AgendaSalaDTO;
import mx.gob.qualario.stj.dtos.ArbolGartalinDTO;
import mx.gob.qualario.stj.dtos.ColaboracionRelacionTransferenciaDTO;
import mx.gob.qualario.stj.dtos.JuezAgendaDTO;
import mx.gob.qualario.stj.entities.Agenda;
import mx.gob.qualario.stj.entities.ArbolGartalin;
import mx.gob.qualario.stj.entities.JuezAgenda;
import mx.gob.qualario.stj.mappers.detalles.AgendaMapperService;
import mx.gob.qualario.stj.mappers.detalles.ArbolGartalinMapperService;
import mx.gob.qualario.stj.mappers.detalles.JuezAgendaMapperService;
import mx.gob.qualario.stj.repositories.AgendaRepository;
import mx.gob.qualario.stj.repositories.ArbolGartalinRepository;
import mx.gob.qualario.stj.repositories.CatalogoValorStjRepository;
import mx.gob.qualario.stj.repositories.DiligenciaHistoricoStjPageRepository;
import mx.gob.qualario.stj.repositories.JuezAgendaRepository;
import mx.gob.qualario.stj.repositories.RelacionExpedienteSTJRepository;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionMovimientoRepository;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionTransferenciaRepository;
import mx.gob.qualario.stj.services.colaboraciones.creates.ColaboracionRelacionTransferenciaCreateService;
import mx.gob.qualario.stj.services.creates.AgendaCreateService;
import mx.gob.qualario.stj.services.creates.DiligenciasCreateStjServices;
import mx.gob.qualario.stj.services.shows.AgendaShowService;
import mx.gob.qualario.stj.services.updates.AgendaUpdateService;
import mx.gob.qualario.stj.services.updates.LibroGobiernoUpdateService;
import mx.gob.qualario.stj.utils.AgendaUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring services are singletons by default, so the mutable fields below are shared by every
 * caller; update is synchronized for this reason.
 */
@Service
@Transactional(rollbackFor = GlobalException.class)
public class AgendaUpdateServiceImpl extends UpdateBaseService<AgendaDTO, Agenda>
        implements AgendaUpdateService {
    /**
     * Catalog value id used to look up the default hearing status when the incoming DTO has a
     * status with no id.
     */
    private static Long idCatalogoValor=1842L;
    /**
     * Written by beforeUpdate on each call; read only there.
     */
    private Long idEstatus;
    /**
     * Judge ids for the agenda being updated. update fills this, and afterUpdate later reads it to
     * build the judge names.
     */
    private List<Long> idJuez = new ArrayList<>();
    /**
     * Reset on every update from the DTO; afterUpdate and colaboracionTransferir read it.
     * idAuxiliar is set only when auxiliar is non-null, so otherwise it keeps the value from an
     * earlier call.
     */
    public UsuarioDTO auxiliar;
    public Long idAuxiliar;
    private AgendaShowService agendaShowService;
    private AgendaCreateService agendaCreateService;
    private AgendaRepository agendaRepository;
    @Autowired
    private CatalogoValorMapperService catalogoValorMapperService;
    @Autowired
    private UnidadMapperService unidadMapperService;
    @Autowired
    private JuezAgendaRepository juezAgendaRepository;

    private AgendaMapperService agendaMapperService;
    @Autowired
    private DiligenciasCreateStjServices diligenciasCreateStjServices;
    @Autowired
    private ColaboracionRelacionTransferenciaCreateService colaboracionRelacionTransferenciaCreateService;
    @Autowired
    private CatalogoValorStjRepository catalogoValorStjRepository;
    @Autowired
    private RelacionExpedienteSTJRepository relacionExpedienteSTJRepository;
    @Autowired
    private DiligenciaHistoricoStjPageRepository diligenciaHistoricoStjPageRepository;
    @Autowired
    private JuezAgendaMapperService juezAgendaMapperService;
    @Autowired
    private DiligenciaMapperService diligenciaMapperService;
    @Autowired
    private ArbolGartalinMapperService arbolGartalinMapperService;
    @Autowired
    private ArbolGartalinRepository arbolGartalinRepository;
    @Autowired
    private ColaboracionRelacionTransferenciaRepository colaboracionRelacionTransferenciaRepository;
    @Autowired
    private ColaboracionRelacionMovimientoRepository colaboracionMovimientoRepository;
  @Autowired
   private DiligenciaShowService diligenciaShowService;
    private LibroGobiernoUpdateService libroGobiernoUpdateService;
    private AgendaUtil agendaUtil;
    @Autowired
    public void setLibroGobiernoUpdateService(
            LibroGobiernoUpdateService libroGobiernoUpdateService) {
        this.libroGobiernoUpdateService = libroGobiernoUpdateService;
    }
    @Autowired
    public void setDiligenciaShowService(DiligenciaShowService diligenciaShowService) {
        this.diligenciaShowService = diligenciaShowService;
    }
    @Autowired
    public void setAgendaShowService(AgendaShowService agendaShowService) {
        this.agendaShowService = agendaShowService;
    }

    @Autowired
    public void setAgendaUtil(AgendaUtil agendaUtil) {
        this.agendaUtil = agendaUtil;
    }
    @Autowired
    public void setAgendaRepository(AgendaRepository agendaRepository) {
        this.agendaRepository = agendaRepository;
    }
    @Autowired
    public void setAgendaMapperService(AgendaMapperService agendaMapperService) {
        this.agendaMapperService = agendaMapperService;
    }
    @Autowired
    public void setagendaCreateService(AgendaCreateService agendaCreateService) {
        this.agendaCreateService = agendaCreateService;
    }

    /**
     * Gives UpdateBaseService the repository and mapper it works with.
     */
    public JpaRepository<Agenda, ?> getJpaRepository() {
        return agendaRepository;
    }

    public BaseMapper<AgendaDTO, Agenda> getMapperService() {
        return agendaMapperService;
    }


    /**
     * Runs inside update after the judge ids are collected and before the DTO is mapped to an
     * entity.
     */
    @Override
    public void beforeUpdate(AgendaDTO input) throws GlobalException {
        Long id= new Long(input.getId());
        List<Long> ids = new ArrayList<>();
        ids.add(id);
        // The agenda's own id is passed in a one-element list to the judge-schedule validation. A
        // validation failure throws GlobalException and stops the update before anything is saved.
        agendaCreateService.validaAgendaJuezParaUpdate(input,ids);
        idEstatus = input.getIdEstatusAudiencia();
    // 3054 is the status that update and guardaArbol also treat as a cancellation. When it is set
    // and the agenda has a linked movement, that movement is marked cancelled.
    if(idEstatus != null && idEstatus==3054L) {
     Long idMovimiento=   agendaRepository.findIdMovimiento(id);
     if(idMovimiento!=null && input.getIdEstatusAudiencia()==3054L){
         colaboracionMovimientoRepository.updateEstatusCancelada(idMovimiento);
     }

    }
    }

    /**
     * Runs after the save, with a DTO rebuilt from the persisted entity.
     */
    @Override
    public void afterUpdate(AgendaDTO input) throws GlobalException {
        if(auxiliar !=null) {
            // A transfer is created only when none exists yet for this collaboration and auxiliary
            // user, so repeated updates don't add duplicates.
            Long colaboracion=colaboracionRelacionTransferenciaRepository.findByTitular(input.getColaboracionStj().getId(), auxiliar.getId());
            if (colaboracion == null) {
                colaboracionTransferir(input);
            }
        }
        // Both branches do the same work. They load the diligence and, when it exists, write the
        // names of the judges in idJuez to the government book entry of the diligence's expediente
        // relation.
        if(!input.getEjecucion()) {
            Long idAgenda=(long)input.getId();
            DiligenciaDTO diligenciaDTO=  diligenciaShowService.findById(input.getIdDiligencia());
           agendaShowService.usuariosList(idAgenda);
            if(diligenciaDTO != null) {
                Long relacionId=diligenciaDTO.getRelacionExpediente().getId();
                String nombreJuez=agendaCreateService.nombresJueces(idJuez);
                libroGobiernoUpdateService.updateJuezAsignado(relacionId,nombreJuez);
            }
        }else if(input.getEjecucion()) {
            Long idAgenda=(long)input.getId();
            DiligenciaDTO diligenciaDTO=  diligenciaShowService.findById(input.getIdDiligencia());
            agendaShowService.usuariosList(idAgenda);
            if(diligenciaDTO != null) {
                Long relacionId=diligenciaDTO.getRelacionExpediente().getId();
                String nombreJuez=agendaCreateService.nombresJueces(idJuez);
                libroGobiernoUpdateService.updateJuezAsignado(relacionId,nombreJuez);
            }
        }

    }
    @Override
    public synchronized AgendaDTO update(AgendaDTO dto) throws GlobalException {
        ArbolGartalinDTO arbolGartalinDTO=new ArbolGartalinDTO();
        CatalogoValor catalogoValor= catalogoValorStjRepository.findValorCatalogo(idCatalogoValor);
        // Holds the stored state of the agenda before it is overwritten. Several of its fields are
        // copied back onto the new entity below.
        Agenda aux=agendaMapperService.dtoToEntity(agendaShowService.findById(Long.valueOf(dto.getId())));
        // Sets the shared idJuez that guardaJuezAgenda and afterUpdate use later in this call.
        idJuez = agendaCreateService.juecesAsigados(dto);
        auxiliar = dto.getAuxiliar();
        if (auxiliar != null) {
            // The receptor comes from the stored collaboration, not from the DTO.
            idAuxiliar = aux.getColaboracionStj().getReceptor().getId();
        }
        beforeUpdate(dto);
        Agenda agenda =  agendaMapperService.dtoToEntity(dto);
        // These four fields always keep their stored values, so whatever the DTO carries for them
        // is ignored.
        agenda.setEjecucion(aux.getEjecucion());
        agenda.setEstatusEtapa(aux.getEstatusEtapa());
        agenda.setPartidoJudicial(aux.getPartidoJudicial());
        agenda.setColaboracionStj(aux.getColaboracionStj());
        // An incoming status without an id falls back to the catalog value looked up with
        // idCatalogoValor.
        if(agenda.getEstatusAudiencia().getId() == null){
            agenda.setEstatusAudiencia(catalogoValor);
        }
      // A cancelled hearing also marks its diligence as cancelled.
      if(agenda.getEstatusAudiencia().getId()==3054L)  {
          upateDiligenciaCancelada(dto);
      }
        agendaUtil.validateEntity(agenda);
        agendaUtil.updateAgendaValues(agenda, dto);
        // saveAndFlush writes the agenda before guardaJuezAgenda stores judge links for it.
        agenda = agendaRepository.saveAndFlush(agenda);
         agendaCreateService.guardaJuezAgenda(agenda,idJuez,true);
        // From here on, dto reflects the saved entity, so afterUpdate and the tree entries see
        // persisted values.
        dto = getMapperService().entityToDto(agenda);
        afterUpdate(dto);
        // Each relation id found for the diligence becomes one tree entry in guardaArbol, together
        // with the diligence and the saved agenda.
        List<Integer> list= relacionExpedienteSTJRepository.findAllByIdDiligencia(dto.getIdDiligencia());
        DiligenciaDTO diligenciaDTO=diligenciaMapperService.entityToDto(diligenciaHistoricoStjPageRepository.findByIdDiligencia(dto.getIdDiligencia()));
        arbolGartalinDTO.setDiligencia(diligenciaDTO);
        arbolGartalinDTO.setIdRelaciones(list);
        arbolGartalinDTO.setAgenda(dto);
        guardaArbol(arbolGartalinDTO);
        return dto;
    }

    /**
     * This method and the ones below up to reclasificarAudiencia each run one repository update
     * query and return its int result. The argument order differs from the method parameters, and
     * it must match the query signature.
     */
    @Override
    public int updateSala(Long idAgenda, Integer idSala) throws GlobalException{
        return agendaRepository.updateSalaAudiencia(idSala, idAgenda);
    }

    @Override
    public int updateEstatus(Long idAgenda, Long idEstatus) throws GlobalException{
        if(idEstatus == 1578){
            idEstatus=TipoAgendaMinutasEnum.CONCLUIDA.getId();
        }
        if(idEstatus == 1580){
            idEstatus=TipoAgendaMinutasEnum.NUEVA_FECHA.getId();
        }
        if(idEstatus == 1579){
            idEstatus=TipoAgendaMinutasEnum.DIFERIDA.getId();
        }

        return agendaRepository.updateEstatusAudiencia(idEstatus, idAgenda);
    }

    @Override
    public int notificaHoraInicio(Long idAgenda, String horaInicio) {
        return agendaRepository.updateHoraInicioAudiencia(horaInicio,idAgenda);
    }

    @Override
    public int notificaHoraFin(Long idAgenda, String horaFin, String horaTotal) {
        return agendaRepository.updateHoraFinAudiencia(horaFin, idAgenda, horaTotal);
    }

    @Override
    public int notificaHoraPausar(Long idAgenda, String horaPausar, String horaTotal) {
        return agendaRepository.updateHoraPausarAudiencia(horaPausar,idAgenda, horaTotal);
    }

    @Override
    public int notificaHoraReanudar(Long idAgenda, String horaReanuda) {
        return agendaRepository.updateHoraReanudarAudiencia(horaReanuda,idAgenda);
    }

    @Override
    public int updateTipoAudiencia(Long idAgenda, Long idTipoAudiencia) {
        return agendaRepository.updateTipoAudiencia(idTipoAudiencia, idAgenda);
    }

    @Override
    public int reclasificarAudiencia(Long idAgenda, Long idAudiencia) throws GlobalException{
        return agendaRepository.reclasificar(idAudiencia, idAgenda);
    }

    /**
     * Sets status, hour and date together. actualizaFecha uses it for the NUEVA_FECHA and DIFERIDA
     * types.
     */
    public int updateAgenda(Long idAgenda, String hora, Date fecha, Long idEstatus)
    {
        return agendaRepository.updateAgenda(idEstatus, hora, fecha, idAgenda);
    }

    @Override
    public int updateJuez(AgendaSalaDTO dto) throws GlobalException {
        int exit;
        JuezAgendaDTO juezAgendaDTO =new JuezAgendaDTO();
        Long idAgenda=dto.getIdAgenda();
        List<Long> ids= new ArrayList<>();
            if (dto.getIdJuezUno() != null && dto.getIdJuezDos() == null && dto.getIdJuezTres() == null) {
                ids.add(dto.getIdJuezUno());
            }
            if (dto.getIdJuezUno() != null && dto.getIdJuezDos() != null && dto.getIdJuezTres() != null && !dto.getIdJuezUno().equals(dto.getIdJuezDos()) && !dto.getIdJuezUno().equals(dto.getIdJuezTres()) && !dto.getIdJuezTres().equals(dto.getIdJuezDos())) {
                ids.add(dto.getIdJuezUno());
                ids.add(dto.getIdJuezDos());
                ids.add(dto.getIdJuezTres());
            }
           if(!ids.isEmpty()){
               // The agenda's current judge links are deleted, then one link is saved per id. The
               // same DTO is refilled for each id before mapping. Returns 1 on success.
               juezAgendaRepository.eliminaJuezdeAgenda(idAgenda);
               for (int i=0;i < ids.size(); i++) {
                   juezAgendaDTO.setIdUsuario(ids.get(i));
                   juezAgendaDTO.setJuecesAsignados(idAgenda);
                   JuezAgenda juezAgenda=juezAgendaMapperService.dtoToEntity(juezAgendaDTO);
                   juezAgendaRepository.save(juezAgenda);
               }
                exit=1;
            }else {
                exit=0;
               throw new TransaccionalException("500","Solo se pueden asignar uno ó tres jueces");
           }

        return exit;
    }

    @Override
    public int actualizaFecha(Long idAgenda, String tipoAgenda, String hora, Date fecha) throws GlobalException {
        int row = 0;

        if(tipoAgenda.equals(TipoAgendaMinutasEnum.CONCLUIDA.getIdString())) {
            row = updateEstatus(idAgenda, TipoAgendaMinutasEnum.CONCLUIDA.getId());
        }

        if(tipoAgenda.equals(TipoAgendaMinutasEnum.NUEVA_FECHA.getIdString())){
            row = updateAgenda(idAgenda, hora, fecha, TipoAgendaMinutasEnum.NUEVA_FECHA.getId());
        }

        if(tipoAgenda.equals(TipoAgendaMinutasEnum.DIFERIDA.getIdString())){
            row = updateAgenda(idAgenda, hora, fecha, TipoAgendaMinutasEnum.DIFERIDA.getId());
        }
        return row;
    }
    /**
     * Records a transfer of the collaboration from its emisor to the auxiliar user set by update.
     * The receptor's username is stored as the assignment user.
     */
    public void colaboracionTransferir(
            AgendaDTO dto) throws GlobalException {
        ColaboracionRelacionTransferenciaDTO colTraDTO= new ColaboracionRelacionTransferenciaDTO();
        colTraDTO.setIdColaboracion(dto.getColaboracionStj().getId());
        colTraDTO.setUserNameUsuarioAsignacion(dto.getColaboracionStj().getReceptor().getUsername());
        colTraDTO.setIdUsuarioActual(auxiliar.getId());
        colTraDTO.setIdUsuarioAnterior(dto.getColaboracionStj().getEmisor().getId());
        colaboracionRelacionTransferenciaCreateService.save(colTraDTO);

    }

 /**
  * Saves one tree entry per relation id, reusing a single DTO that is refilled and mapped on each
  * pass.
  */
 public void guardaArbol(ArbolGartalinDTO arbolGartalinDTO)throws GlobalException{
     ArbolGartalinDTO dto = new ArbolGartalinDTO();

     for (Integer idRelacion :arbolGartalinDTO.getIdRelaciones()) {
         // The Integer is converted to Long through a string; the numeric value does not change.
         String idaux=Integer.toString(idRelacion);
         Long id= Long.parseLong(idaux);
         dto.setIdDiligencia(arbolGartalinDTO.getDiligencia().getId());
         dto.setIdRelacion(id);
         String solicitud= arbolGartalinDTO.getAgenda().getTipoAudiencia().getNombre();
         // Diligences on screen STJPAN00056 get a title built from the hearing type, for example
         // type "Audiencia Inicial" gives "Solicitud de audiencia inicial". Other diligences use
         // the screen name.
         if(arbolGartalinDTO.getDiligencia().getPantalla().getId().equals("STJPAN00056")){
             String title="Solicitud de "  + solicitud.toLowerCase();
             dto.setTitulo(title);
         }else{
         dto.setTitulo(arbolGartalinDTO.getDiligencia().getPantalla().getNombre());
         }
         String hora=arbolGartalinDTO.getAgenda().getHoraProgramada();
         // A new formatter is built on each pass and formats the date as dd/MM/yyyy.
         SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
         Date fechaAux= arbolGartalinDTO.getAgenda().getFechaProgramada();
         String fecha=sdf.format(fechaAux);
         String val="Solicitud de "  + solicitud.toLowerCase()+" en fecha programada " + fecha + " y hora programada "+ hora + " de la audiencia" ;
          // For a cancelled hearing (status 3054), the description drops the hour and ends with
          // the cancellation reason.
          if(arbolGartalinDTO.getAgenda().getEstatusAudiencia().getId() != null && arbolGartalinDTO.getAgenda().getEstatusAudiencia().getId()==3054L){
              val="Solicitud de "+ solicitud.toLowerCase() +" en fecha programada "+fecha + ", fue CANCELADA por motivo: "+ arbolGartalinDTO.getAgenda().getmotivoCancelada() ;
          }
         dto.setDescripcion(val);
         ArbolGartalin entity=arbolGartalinMapperService.dtoToEntity(dto);
         arbolGartalinRepository.saveAndFlush(entity);
     }
 }
 /**
  * Marks the agenda's diligence as cancelled by diligence id; update calls it when the status is
  * 3054.
  */
 public int upateDiligenciaCancelada(AgendaDTO dto){
     Long idDiligencia=dto.getIdDiligencia();
     return agendaRepository.upateDiligenciaCancelada(idDiligencia);
 }

}
