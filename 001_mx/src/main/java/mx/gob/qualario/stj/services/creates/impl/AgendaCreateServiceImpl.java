/*
 * Saves agenda entries that tie a date, time and diligence to one or three judges, and then writes
 * those judges' names to the diligence's record through LibroGobiernoUpdateService. save stores
 * the judge ids and the update flag in instance fields. It then calls beforeSave, which checks
 * that the slot is free and fills in defaults, maps and validates the entity, flushes it, writes
 * one JuezAgenda row per judge, and finally calls afterSave. beforeSave, afterSave and
 * validaAgendaJuez read the fields idJuez and isUpdate, so save must set them first. save is
 * synchronized, so calls on this shared bean cannot interleave while those fields are in use.
 */
package mx.gob.qualario.stj.services.creates.impl;

import com.drarenor.enumerations.ErrorResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.SeagedException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.catalogos_dtos.CatalogoValorDTO;
import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.dtos.login_dtos.UnidadDTO;
import com.drarenor.seaged.dtos.login_dtos.UsuarioDTO;
import com.drarenor.seaged.entities.login.Usuario;
import com.drarenor.seaged.mappers.login.UsuarioMapperService;
import com.drarenor.seaged.repositories.UsuarioRepository;
import com.drarenor.seaged.services.shows.DiligenciaShowService;
import com.drarenor.seaged.services.shows.UnidadShowService;
import com.drarenor.services.impl.CreateBaseServiceImpl;

import enumerations.AgendaErrorEnum;
import enumerations.TipoAudienciaEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import mx.gob.qualario.stj.dtos.AgendaDTO;
import mx.gob.qualario.stj.dtos.ExpedienteStjDTO;
import mx.gob.qualario.stj.dtos.JuezAgendaDTO;
import mx.gob.qualario.stj.entities.Agenda;
import mx.gob.qualario.stj.entities.JuezAgenda;
import mx.gob.qualario.stj.mappers.detalles.AgendaMapperService;
import mx.gob.qualario.stj.mappers.detalles.JuezAgendaMapperService;
import mx.gob.qualario.stj.repositories.AgendaRepository;
import mx.gob.qualario.stj.repositories.JuezAgendaRepository;
import mx.gob.qualario.stj.services.creates.AgendaCreateService;
import mx.gob.qualario.stj.services.shows.AgendaShowService;
import mx.gob.qualario.stj.services.shows.ExpedienteStjShowService;
import mx.gob.qualario.stj.services.updates.LibroGobiernoUpdateService;
import mx.gob.qualario.stj.utils.AgendaUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Besides Spring's default rollback on unchecked exceptions, any GlobalException that leaves a
 * public method rolls back the whole save, including the JuezAgenda rows and the book update.
 */
@Service
@Transactional(rollbackFor = GlobalException.class)
public class AgendaCreateServiceImpl extends CreateBaseServiceImpl<AgendaDTO, Agenda> implements AgendaCreateService {

    /**
     * Status id given to an agenda whose input has no estatus de audiencia; beforeSave applies it.
     */
    private static final Long ID_ESTATUS_AUDIENCIA_NUEVA = 1842L;
    /**
     * Judge user ids for the save in progress, set by save through juecesAsigados. When save skips
     * that step (a programmed agenda that is not an update), the field keeps the ids from the
     * previous call.
     */
    private List<Long> idJuez =  new ArrayList<>();

    /**
     * Set only for programmed agendas (ejecucion false) and read only in those branches, always
     * after save has assigned it.
     */
    private Boolean isUpdate;


    /**
     * Servicio que nos permite realizar acciones CRUD sobre la base de datos
     * para el objeto agenda
     */

    @Autowired
    private AgendaRepository agendaRepository;

    @Autowired
    private JuezAgendaRepository juezAgendaRepository;

    @Autowired
    private UsuarioRepository usuarioRepository;

    private AgendaMapperService agendaMapperService;

    @Autowired
    private JuezAgendaMapperService juezAgendaMapperService;

    @Autowired
    private UsuarioMapperService usuarioMapperService;

    private DiligenciaShowService diligenciaShowService;

    private ExpedienteStjShowService expedienteStjShowService;

    @Autowired
    private AgendaShowService agendaShowService;

    private UnidadShowService unidadShowService;

    private AgendaUtil agendaUtil;

    private LibroGobiernoUpdateService libroGobiernoUpdateService;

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
    public void setDiligenciaShowService(DiligenciaShowService diligenciaShowService) {
        this.diligenciaShowService = diligenciaShowService;
    }

    @Autowired
    public void setExpedienteStjShowService(ExpedienteStjShowService expedienteStjShowService) {
        this.expedienteStjShowService = expedienteStjShowService;
    }

    @Autowired
    public void setUnidadShowService(UnidadShowService unidadShowService) {
        this.unidadShowService = unidadShowService;
    }

    @Autowired
    public void setLibroGobiernoUpdateService(LibroGobiernoUpdateService libroGobiernoUpdateService) {
        this.libroGobiernoUpdateService = libroGobiernoUpdateService;
    }

    /**
     * The base create service uses this repository and the mapper below for its generic
     * persistence.
     */
    @Override
    public JpaRepository<Agenda, ?> getJpaRepository() {
        return agendaRepository;
    }

    @Override
    public BaseMapper<AgendaDTO, Agenda> getMapperService() {
        return agendaMapperService;
    }


    @Override
    public void beforeSave(AgendaDTO input) throws GlobalException {
        // This list holds only 0L and is passed unchanged as the last argument of every
        // findAgendaJuez call made here.
        List<Long> ids = new ArrayList<>();
        ids.add(0L);
        // A programmed agenda is checked for judge availability only when it is an update; a new
        // programmed agenda goes straight to the defaults below.
        if (!input.getEjecucion()){   //AGENDA programada
            if (isUpdate){
                List<Agenda> list = agendaRepository.findAgendaJuez(input.getFechaProgramada(),input.getHoraProgramada(), input.getEjecucion(), idJuez, ids);
                if (!list.isEmpty()){
                    throw new SeagedException(AgendaErrorEnum.FECHA_AGENDA_NO_DISPONIBLE.getCodigo(), AgendaErrorEnum.FECHA_AGENDA_NO_DISPONIBLE.getMensaje());
                }else{
                    validaAgendaJuez(input, ids);
                }
            }
        }else if (input.getEjecucion()){
            List<Agenda> list = agendaRepository.findAgendaJuez(input.getFechaProgramada(),input.getHoraProgramada(), input.getEjecucion(), idJuez, ids);
            if (!list.isEmpty()){
                throw new SeagedException(AgendaErrorEnum.FECHA_AGENDA_NO_DISPONIBLE.getCodigo(), AgendaErrorEnum.FECHA_AGENDA_NO_DISPONIBLE.getMensaje());
            }
        }

        // Keeps the given status id, or falls back to ID_ESTATUS_AUDIENCIA_NUEVA when none was
        // sent.
        if(input.getIdEstatusAudiencia() != null){
            input.setIdEstatusAudiencia(input.getIdEstatusAudiencia());
        }else{
            input.setIdEstatusAudiencia(ID_ESTATUS_AUDIENCIA_NUEVA);
        }

        // A diligence id takes priority over an embedded diligence DTO. If findById returns null,
        // the judicial district and hearing type stay as the input had them.
        if (input.getIdDiligencia() != null){
            DiligenciaDTO diligenciaDTO = diligenciaShowService.findById(input.getIdDiligencia());
            if (diligenciaDTO != null){
                input.setDiligencia(diligenciaDTO);

                // Without an explicit judicial district, the district is taken from the expediente
                // that owns the diligence, looked up through the expediente and unit show
                // services.
                if (input.getIdPartidoJudicial()==null){
                    Long idExpediente = diligenciaDTO.getExpediente().getId();
                    ExpedienteStjDTO expedienteStj = expedienteStjShowService.findById(idExpediente);
                    UnidadDTO unidadDTO = unidadShowService.findById(expedienteStj.getIdPartidoJudicial());
                    input.setPartidoJudicial(unidadDTO);
                }else{
                    UnidadDTO unidadDTO = unidadShowService.findById(input.getIdPartidoJudicial());
                    input.setPartidoJudicial(unidadDTO);
                }

                if (input.getIdTipoAudiencia() != null){
                    input.setTipoAudiencia(new CatalogoValorDTO(input.getIdTipoAudiencia()));
                }else {
                    CatalogoValorDTO catalogoValorDTO = agendaUtil.findTipoAudiencia(diligenciaDTO);
                    input.setTipoAudiencia(catalogoValorDTO);
                    input.setIdTipoAudiencia(catalogoValorDTO.getId());
                }
            }
        }else if(input.getDiligencia() != null){

            if (input.getIdPartidoJudicial()==null){
                Long idExpediente = input.getDiligencia().getExpediente().getId();
                ExpedienteStjDTO expedienteStj = expedienteStjShowService.findById(idExpediente);
                UnidadDTO unidadDTO = unidadShowService.findById(expedienteStj.getIdPartidoJudicial());
                input.setPartidoJudicial(unidadDTO);
            }else{
                UnidadDTO unidadDTO = unidadShowService.findById(input.getIdPartidoJudicial());
                input.setPartidoJudicial(unidadDTO);
            }

            if (input.getIdTipoAudiencia() != null){
                input.setTipoAudiencia(new CatalogoValorDTO(input.getIdTipoAudiencia()));
            }else {
                CatalogoValorDTO catalogoValorDTO = agendaUtil.findTipoAudiencia(input.getDiligencia());
                input.setTipoAudiencia(catalogoValorDTO);
                input.setIdTipoAudiencia(catalogoValorDTO.getId());
            }
        }
        input.setActivo(true);
        // The stage status comes from the hearing type id in text form; for example, a type id of
        // 5 is passed to obtenerEstatus as "5".
        input.setEstatusEtapa(TipoAudienciaEnum.obtenerEstatus(input.getIdTipoAudiencia().toString()));
    }

    /**
     * Receives the DTO mapped from the saved entity, so getId is the new agenda id. It acts under
     * the same conditions as the judge checks: programmed updates and every executed agenda. It
     * reloads the diligence and calls usuariosList, whose result is discarded. It then writes the
     * joined judge names from idJuez to the diligence's relacion de expediente.
     */
    @Override
    public void afterSave(AgendaDTO input) throws GlobalException {

        if (!input.getEjecucion()){   /*METODO PARA ACTUALIZAR LOS DATOS DE LA DILIGENCIA EN ESPECIFICO, EN LIBRO DE GOBIERNO*/
            if (isUpdate){
                Long idAgenda = input.getId();
                DiligenciaDTO diligenciaDTO = diligenciaShowService.findById(input.getIdDiligencia());
                agendaShowService.usuariosList(idAgenda);
                if (diligenciaDTO != null){
                    Long relacionId = diligenciaDTO.getRelacionExpediente().getId();
                    String nombreJuez = nombresJueces(idJuez);
                    libroGobiernoUpdateService.updateJuezAsignado(relacionId,nombreJuez);
                }
            }
        }else if(input.getEjecucion()){
            Long idAgenda = input.getId();
            DiligenciaDTO diligenciaDTO = diligenciaShowService.findById(input.getIdDiligencia());
            agendaShowService.usuariosList(idAgenda);
            if (diligenciaDTO != null){
                Long relacionId = diligenciaDTO.getRelacionExpediente().getId();
                String nombreJuez = nombresJueces(idJuez);
                libroGobiernoUpdateService.updateJuezAsignado(relacionId,nombreJuez);
            }
        }
    }


    /**
     * The judge ids must be resolved before beforeSave, because beforeSave and validaAgendaJuez
     * query with the idJuez field rather than with the input.
     */
    @Override
    public synchronized AgendaDTO save(AgendaDTO input) throws GlobalException {

        if (!input.getEjecucion()){//programada
            isUpdate = input.getUpdate();
            if (isUpdate){
                idJuez = juecesAsigados(input);
            }
        }else if (input.getEjecucion()){
            idJuez = juecesAsigados(input);
        }

        beforeSave(input);
        AgendaDTO output;
        try {
            Agenda entidad = getMapperService().dtoToEntity(input);
            // If mapping left the entity without a diligence, agendaUtil attaches one using the
            // input.
            if (entidad.getDiligencia() == null){
                agendaUtil.setDiligencia(entidad,input);
            }
            agendaUtil.validateEntity(entidad);
            // saveAndFlush writes the row immediately, so entidad.getId() is set before
            // guardaJuezAgenda uses it as the agenda id of each judge row.
            entidad = agendaRepository.saveAndFlush(entidad);
            if (!input.getEjecucion()) {
                if (isUpdate) {
                    // Passing false means existing judge rows for this agenda are not deleted
                    // before the new ones are inserted.
                    guardaJuezAgenda(entidad,idJuez, false);
                }
            }else if (input.getEjecucion()) {
                guardaJuezAgenda(entidad, idJuez, false);
            }
            output = getMapperService().entityToDto(entidad);

        }catch (Exception e){
            // Every failure from mapping, validation, flushing or judge rows is rethrown as a
            // TransaccionalException with the SAVE code. The message adds the cause's own cause
            // when both exist, otherwise the caught exception itself.
            throw new TransaccionalException( ErrorResponseEnum.SAVE.getCodigo() ,
                    ErrorResponseEnum.SAVE.getMensaje() + (e.getCause() != null && e.getCause().getCause() != null ? e.getCause().getCause() : e).toString());

        }
        // afterSave runs outside the try, so its exceptions propagate unwrapped.
        afterSave(output);
        return output;
    }

    @Override
    public List<Agenda> validaFechaHoraAgenda(Date fecha, String hora, Boolean ejecucion) {
       // Returns agendas matching the exact date, time and ejecucion flag, with no filter by
       // judge.
       return agendaRepository.findAgendaByFechaProgramadaEqualsAndHoraProgramadaEqualsAndEjecucion(fecha,hora, ejecucion);
    }


    //validar numero de jueces seleccionado
    @Override
    public List<Long> juecesAsigados(AgendaDTO input) throws GlobalException {
        // Accepts either judge one alone or all three judges with distinct ids. For example, (4,
        // null, null) gives [4], (4, 7, 9) gives [4, 7, 9], (4, 4, 9) raises the duplicate error,
        // and (4, 7, null) raises the "one or three" error. The local list shadows the idJuez
        // field.
        List<Long> idJuez = new ArrayList<>();
        if (input.getJuezAsignadoUno() != null && input.getJuezAsignadoDos()==null && input.getJuezAsignadoTres()==null){
            idJuez.add(input.getJuezAsignadoUno().getId());
        }else if(input.getJuezAsignadoUno() != null && input.getJuezAsignadoDos() != null && input.getJuezAsignadoTres()!=null){
            if (Objects.equals(input.getJuezAsignadoUno().getId(), input.getJuezAsignadoDos().getId()) ||
                    Objects.equals(input.getJuezAsignadoUno().getId(), input.getJuezAsignadoTres().getId()) ||
                        Objects.equals(input.getJuezAsignadoDos().getId(), input.getJuezAsignadoTres().getId())){
                throw new SeagedException("500", "No se puede asignar un juez dos veces, verifique su selección");
            }
            idJuez.add(input.getJuezAsignadoUno().getId());
            idJuez.add(input.getJuezAsignadoDos().getId());
            idJuez.add(input.getJuezAsignadoTres().getId());
        }
        else {
            throw new SeagedException("500", "Solo se pueden asignar uno ó tres jueces");
        }
        return idJuez;
    }

    //optener el o los nombre de los jueces para libro de gobierno
    @Override
    public String nombresJueces(List<Long> ids) {
        // Looks up each id, keeps the full names of the users that are found, and returns one name
        // alone or the first three joined with " / ", such as "A / B / C". An empty id list
        // returns an empty string.
        List<String> list = new ArrayList<>();
        String nameJueces= "";
        if (!ids.isEmpty()) {
            for (int i = 0; i < ids.size(); i++) {
                Optional<Usuario> user = usuarioRepository.findById(ids.get(i));
                if (user.isPresent()) {
                    Usuario usuario = user.get();
                    UsuarioDTO userDTO = usuarioMapperService.entityToDto(usuario);
                    list.add(userDTO.getNombreCompleto());
                }
            }
            if (list.size()==1){
                nameJueces= list.get(0);
            }else{
                nameJueces= list.get(0)+" / "+list.get(1)+" / "+list.get(2);
            }

        }
        return nameJueces;
    }

    //Guarda o actualiza juez de la Agenda
    @Override
    public void guardaJuezAgenda(Agenda entity, List<Long> list, boolean edita) throws GlobalException {
        // A single DTO is refilled with the next judge id on each pass and mapped before each
        // save. When edita is true, all judge rows of the agenda are deleted first. An empty list
        // raises the "one or three" error.
        JuezAgendaDTO juezAgendaDTO = new JuezAgendaDTO();
        Long idAgenda = entity.getId().longValue();
        if (!list.isEmpty()) {
            if (edita){
                juezAgendaRepository.eliminaJuezdeAgenda(idAgenda);
            }
            for (int i=0; i<list.size(); i++){
                juezAgendaDTO.setIdUsuario(list.get(i));
                juezAgendaDTO.setJuecesAsignados(idAgenda);
                JuezAgenda juezAgenda = juezAgendaMapperService.dtoToEntity(juezAgendaDTO);
                juezAgendaRepository.save(juezAgenda);
            }
        }else{
            throw new SeagedException("500", "Solo se pueden asignar uno ó tres jueces");
        }
    }

    @Override
    public void validaAgendaJuez(AgendaDTO input, List<Long> ids) throws GlobalException {
        // This uses the idJuez field, not the judges in input, so save must have set the field for
        // this call.
        List<Agenda> list = agendaRepository.findAgendaJuez(input.getFechaProgramada(),input.getHoraProgramada(), input.getEjecucion(), idJuez, ids);
        if (!list.isEmpty()){
            throw new SeagedException(AgendaErrorEnum.FECHA_AGENDA_NO_DISPONIBLE.getCodigo(), AgendaErrorEnum.FECHA_AGENDA_NO_DISPONIBLE.getMensaje());
        }
    }

    @Override
    public void validaAgendaJuezParaUpdate(AgendaDTO input, List<Long> ids) throws GlobalException {
        // Only judge one is checked for a clash, so juezAsignadoUno must be non-null; the other
        // two judges are ignored.
        List<Long>juezPrincipal = new ArrayList<>();
        juezPrincipal.add(input.getJuezAsignadoUno().getId());
        List<Agenda> list = agendaRepository.findAgendaJuez(input.getFechaProgramada(),input.getHoraProgramada(), input.getEjecucion(),juezPrincipal, ids);
        if (!list.isEmpty()){
            throw new SeagedException(AgendaErrorEnum.FECHA_AGENDA_NO_DISPONIBLE.getCodigo(), AgendaErrorEnum.FECHA_AGENDA_NO_DISPONIBLE.getMensaje());
        }
    }
}
