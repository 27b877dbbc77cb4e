/*
 * Reads agenda records for display and fills their DTOs with related data. findById loads one
 * agenda and maps it to an AgendaDTO. It then attaches the mapped diligencia, up to three assigned
 * judges taken from usuariosList, and the role id of the user who created it. The other methods
 * each wrap one repository query, mapping any result to DTOs or returning null or an empty list
 * when nothing matches. getJpaRepository and getMapperService give the base class its repository
 * and mapper, and the beforeShow and afterShow hooks do nothing here.
 */
package mx.gob.qualario.stj.services.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.dtos.login_dtos.UsuarioDTO;
import com.drarenor.seaged.entities.login.Usuario;
import com.drarenor.seaged.mappers.detalles.DiligenciaMapperService;
import com.drarenor.seaged.mappers.login.UsuarioMapperService;
import com.drarenor.seaged.repositories.UsuarioRepository;
import com.drarenor.seaged.services.io.shows.SolicitudIOShowService;
import com.drarenor.seaged.services.shows.DiligenciaShowService;
import com.drarenor.services.impl.ShowBaseServiceImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Optional;

import mx.gob.qualario.stj.dtos.AgendaDTO;
import mx.gob.qualario.stj.dtos.AgendaSalaDTO;
import mx.gob.qualario.stj.entities.Agenda;
import mx.gob.qualario.stj.entities.AgendaSala;
import mx.gob.qualario.stj.mappers.detalles.AgendaMapperService;
import mx.gob.qualario.stj.mappers.detalles.AgendaSalaMapperService;
import mx.gob.qualario.stj.repositories.AgendaRepository;
import mx.gob.qualario.stj.repositories.JuezAgendaRepository;
import mx.gob.qualario.stj.repositories.UsuarioStjRepository;
import mx.gob.qualario.stj.services.shows.AgendaShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Implementación de servicio para búsquedas simples de {@link Agenda}.
 */
@Service
public class AgendaShowServiceImpl
        extends ShowBaseServiceImpl<AgendaDTO, Long, Agenda>
        implements AgendaShowService {
    @Autowired
    private AgendaRepository agendaRepository;
    @Autowired
    private JuezAgendaRepository juezAgendaRepository;
    @Autowired
    private UsuarioRepository usuarioRepository;
    @Autowired
    private UsuarioStjRepository usuarioStjRepository;
    /**
     * Injected through setAgendaMapperService. It is read directly by several methods and, through
     * getMapperService, by findById and the base class.
     */
    private AgendaMapperService agendaMapperService;
    private DiligenciaMapperService diligenciaMapperService;
    @Autowired
    private UsuarioMapperService usuarioMapperService;
    @Autowired
    AgendaSalaMapperService agendaSalaMapperService;
    @Autowired
    SolicitudIOShowService solicitudIOShowService;
    /**
     * Set by setDiligenciaShowService and read only through getDiligenciaShowService in
     * findAgendaByIdDiligencia.
     */
    DiligenciaShowService diligenciaShowService;

    @Autowired
    public void setDiligenciaMapperService(DiligenciaMapperService diligenciaMapperService) {
        this.diligenciaMapperService = diligenciaMapperService;
    }

    @Autowired
    public void setAgendaRepository(AgendaRepository agendaRepository) {
        this.agendaRepository = agendaRepository;
    }

    @Autowired
    public void setAgendaMapperService(AgendaMapperService agendaMapperService) {
        this.agendaMapperService = agendaMapperService;
    }

    /**
     * The base class uses this repository and the mapper below for its generic lookups.
     */
    public JpaRepository<Agenda, Long> getJpaRepository() {
        return agendaRepository;
    }

    public BaseMapper<AgendaDTO, Agenda> getMapperService() {
        return agendaMapperService;
    }

    @Override
    public void beforeShow(Long aLong) throws GlobalException {

    }

    @Override
    public void afterShow(AgendaDTO agendaDTO) throws GlobalException {

    }

    public  DiligenciaShowService getDiligenciaShowService() {
        return diligenciaShowService;
    }

    @Autowired
    public void setDiligenciaShowService(DiligenciaShowService diligenciaShowService) {
        this.diligenciaShowService = diligenciaShowService;
    }

    public OrderEnum getOrdenamiento() {
        return null;
    }

    /**
     * The judge list is queried before the agenda itself. That query therefore still runs when the
     * id matches no agenda, and in that case the method returns null.
     */
    @Override
    public AgendaDTO findById(Long id) throws GlobalException {
        List<UsuarioDTO> usuarios = usuariosList(id);
        Agenda agenda = null;
        beforeShow(id);
        Optional<Agenda> object = agendaRepository.findById(id);
        if(object.isPresent()){
            agenda = object.get();
        }
        if(agenda == null){
            return null;
        }
        // The role id is looked up from the agenda's createdBy value and stored on the DTO just
        // before it is returned.
        Long idRol = usuarioStjRepository.findRol(agenda.getCreatedBy());
        AgendaDTO dto= getMapperService().entityToDto(agenda);
        afterShow(dto);
        if(agenda!=null){
            dto.setDiligencia(diligenciaMapperService.entityToDto(agenda.getDiligencia()));
        }

        // The judges fill the slots in list order. A list of one sets only slot one, a list of
        // three sets slots one to three, and a fourth or later judge is dropped. An empty list
        // leaves every slot unset.
        if(usuarios.isEmpty()){

        }else {
            if(usuarios.size() == 1){
                dto.setJuezAsignadoUno(usuarios.get(0));
            }else {
                dto.setJuezAsignadoUno(usuarios.get(0));
                dto.setJuezAsignadoDos(usuarios.get(1));
                if(usuarios.size() > 2){
                    dto.setJuezAsignadoTres(usuarios.get(2));
                }
            }
        }
        dto.setIdRolUserNameCreateby(idRol);

        return dto;
    }

    @Override
    public AgendaDTO findAllByFechaProgramadaAndHoraProgramada(Long  idColaboracion) {
        Agenda agendaop= agendaRepository.findAllByFechaProgramadaAndHoraProgramada(idColaboracion);
        if (agendaop != null) {
            return agendaMapperService.entityToDto(agendaop);
        } else {
            return null;
        }
    }

    @Override
    public Long findbyidColaboracion(Long idColaboracion) {
        Long idAgenda= agendaRepository.findbyidColaboracion(idColaboracion);
        if(idAgenda != null){
            return idAgenda;
        }else{
            return null;
        }
    }

    /**
     * Returns the matching entities themselves, not DTOs, filtered by date, hour and agenda id in
     * the repository query.
     */
    @Override
    public List<Agenda> isexisteAgendaProgramada(Date fecha, String hora, Long idAgenda){
        return agendaRepository.hasAgendaProgramada(fecha, hora, idAgenda);
    }

    @Override
    public AgendaDTO validaFechaAuto(Long idRelacion) {
        // The returned DTO carries only this list of dates; every other field keeps the value of a
        // new AgendaDTO.
        List<Date> list=agendaRepository.findDiligenciaByRelacionExpedienteAndDiligencia(idRelacion);
        AgendaDTO dto = new AgendaDTO();
        dto.setListaFechasAutos(list);
        return dto;
    }

    @Override
    public AgendaDTO getByRelacionAndTipo(Long idColaboracion, Long idTipo) {
        Agenda agenda = agendaRepository.findAgendaByColaboracionStjIdAndTipoAudienciaId(idColaboracion,idTipo);
        if(agenda != null){
            return agendaMapperService.entityToDto(agenda);
        }
        return null;
    }

    /**
     * Judge ids come from the judge-agenda table in the order the query returns them, and that
     * order decides the judge slots in findById. An id with no matching Usuario is skipped, so the
     * result can be shorter than the id list.
     */
    @Override
    public List<UsuarioDTO> usuariosList(Long id) {
        List<Long> jueces  = null;
        List<UsuarioDTO> usersDTO = new ArrayList<>();
        UsuarioDTO userDTO = new UsuarioDTO();
        Usuario usuario = null;
        jueces = juezAgendaRepository.findIdJuezinAgenda(id);
        if(jueces.isEmpty()){

        }else {

            for (int i = 0; i < jueces.size(); i++) {
                Optional<Usuario> user =  usuarioRepository.findById(jueces.get(i));
                if(user.isPresent()){
                    usuario = user.get();
                    userDTO = usuarioMapperService.entityToDto(usuario);
                    usersDTO.add(userDTO);
                }

            }
        }
        return usersDTO;
    }

    /**
     * Returns an empty list rather than null when the diligencia has no rows; the mapper is only
     * called for a non-empty result.
     */
    @Override
    public List<AgendaSalaDTO> findJuezAgenda(Long idDiligencia) {
        List<AgendaSalaDTO> aux = new ArrayList<>();
        List<AgendaSala> sala = agendaRepository.getAgendaAutosInicialesnew(idDiligencia);
        if(!sala.isEmpty()){
            aux = agendaSalaMapperService.entityListToDtoList(sala);
        }
        return aux;
    }

    /**
     * The responded flag is true only when the diligencia has a solicitud id and
     * solicitudIOShowService reports a response for it. Otherwise it stays false, and it is set
     * only when an agenda exists.
     */
    @Override
    public AgendaDTO findAgendaByIdDiligencia(Long idDiligencia){
        Boolean hasResponse = false;
        DiligenciaDTO diligencia = null;
        AgendaDTO agenda = null;
        try {
            diligencia = getDiligenciaShowService().findById(idDiligencia);
            Agenda agendaEntity = agendaRepository.findAgendaByDiligenciaId(idDiligencia);
            if(agendaEntity != null) {
                agenda = agendaMapperService.entityToDto(agendaEntity);
                if(diligencia != null && diligencia.getIdSolicitudIO() != null){
                    hasResponse = solicitudIOShowService.hasResponse(diligencia.getIdSolicitudIO());
                }
                agenda.setResponded(hasResponse);
            }
        } catch (GlobalException e) {
            e.printStackTrace();
        }
        return agenda;
    }
}
