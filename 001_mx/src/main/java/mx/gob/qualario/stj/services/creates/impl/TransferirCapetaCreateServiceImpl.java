/*
 * Transfers case files (ExpedienteStj) from an owner user to receiving users. For each file and
 * receiver it records an assignment, then marks the file as turned over. saveList moves many files
 * to one receiver, and that receiver's first role must be one of two accepted roles.
 * transferToMultipleRoles moves one file to several receivers and does no role check. Both look up
 * users with getUserById, take roles from getRolByUser, build assignments with createAsignacion
 * and call setStatus before the single repository save whose result is mapped to the returned DTO.
 */
package mx.gob.qualario.stj.services.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.seaged.dtos.asignaciones_dtos.AsignacionDTO;
import com.drarenor.seaged.dtos.login_dtos.RolDTO;
import com.drarenor.seaged.entities.login.Usuario;
import com.drarenor.seaged.mappers.login.RolMapperService;
import com.drarenor.seaged.repositories.UsuarioRepository;
import com.drarenor.seaged.services.creates.AsignacionCreateService;
import com.drarenor.seaged.services.updates.AsignacionUpdateService;
import com.drarenor.services.impl.BaseService;

import enumerations.RolEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Optional;

import mx.gob.qualario.stj.dtos.ExpedienteStjDTO;
import mx.gob.qualario.stj.dtos.TransferirCarpetaDTO;
import mx.gob.qualario.stj.dtos.TransferirMultipleDTO;
import mx.gob.qualario.stj.entities.ExpedienteStj;
import mx.gob.qualario.stj.mappers.detalles.ExpedienteStjMapperService;
import mx.gob.qualario.stj.repositories.ExpedienteStjRepository;
import mx.gob.qualario.stj.services.creates.TransferirCapetaCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Servicio concreto que realiza crear transferencia y nuevo estatus de todos
 * los expedientes pendiente
 *
 */
@Service
public class TransferirCapetaCreateServiceImpl extends BaseService
                                               implements TransferirCapetaCreateService {

    @Autowired
    private ExpedienteStjRepository expedienteStjRepository;
    @Autowired
    private UsuarioRepository usuarioRepository;
    @Autowired
    private AsignacionCreateService asignacionCreateService;
    @Autowired
    private AsignacionUpdateService asignacionUpdateService;
    @Autowired
    private RolMapperService rolMapperService;
    @Autowired
    private ExpedienteStjMapperService expedienteStjMapperService;

    /**
     * Role id compared as a string in setStatus. When the owner's first role has this id, the
     * stage status fields change instead of the general status fields.
     */
    private final String AJCP_ID = "8";

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("all")
    public List<ExpedienteStjDTO> saveList(TransferirCarpetaDTO input) throws GlobalException {
        // Holds one DTO per file, in the order of input.getExpedientes(). An empty id array
        // returns an empty list after only the user and role checks.
        List<ExpedienteStjDTO> expedienteStjDTOS = new ArrayList<>();
        try{
            Long[] expedientesIds = input.getExpedientes();
            // The values named idRolPropietario and idRolAsignado are looked up as user ids. A
            // missing user throws before any assignment is written.
            Usuario propietario = getUserById(input.getIdRolPropietario());
            Usuario asignado = getUserById(input.getIdRolAsignado());

            RolDTO rolPropietarioDto = getRolByUser(propietario);
            RolDTO rolAsignadoDto = getRolByUser(asignado);

            // The receiver's first role id, parsed to a Long, must equal the
            // ADMINISTRADOR_CAUSA_CONTROL id or 16. The check runs before any file is read.
            Long idRolAsignado = Long.valueOf(rolAsignadoDto.getId());
            Long idRolAdminCausaControl = Long.valueOf(RolEnum.ADMINISTRADOR_CAUSA_CONTROL.getId());
            Long idRolAdminCausa = 16L;
            if(!idRolAsignado.equals(idRolAdminCausaControl) && !idRolAsignado.equals(idRolAdminCausa)){
                throw new TransaccionalException("500", "El rol al que intenta transferir no es un Administrador de causa.");
            }

            // Files are processed one at a time. A missing id throws, but earlier iterations have
            // already called both save methods.
            for(Long id: expedientesIds){
                Optional<ExpedienteStj> expedienteStj = this.expedienteStjRepository.findById(id);
                if(! expedienteStj.isPresent()){
                    throw new TransaccionalException("500", "No se ha localizado expediente con id " + id + ".");
                }
                ExpedienteStj expediente = expedienteStj.get();
                AsignacionDTO asignacionDTO = createAsignacion(expediente,propietario,rolPropietarioDto,asignado,rolAsignadoDto);

                asignacionCreateService.save(asignacionDTO);
                setStatus(rolPropietarioDto,expediente);
                expediente = this.expedienteStjRepository.save(expediente);
                expedienteStjDTOS.add(this.expedienteStjMapperService.entityToDto(expediente));
            }
        }catch(GlobalException e){
            throw new TransaccionalException(e.getCode(),e.getMessage());
        }

        return expedienteStjDTOS;

    }

    @Override
    public ExpedienteStjDTO transferToMultipleRoles(TransferirMultipleDTO dto) throws GlobalException{
        //1.) Buscar si existe el expediente a transferir
        Optional<ExpedienteStj> expedienteStj = this.expedienteStjRepository.findById(dto.getIdExpediente());
        if(!expedienteStj.isPresent()){
            throw new TransaccionalException("500","No se ha localizado expediente con id " + dto.getIdExpediente() +".");
        }
        //2.)Expediente a transferir y usuario propietario
        ExpedienteStj expedienteTransferencia = expedienteStj.get();
        Usuario propietario = getUserById(dto.getIdRolPropietario());
        RolDTO rolPropietarioDto = getRolByUser(propietario);

        //3.) Obtener objetos usuarios de usuarios Asignado
        List<Usuario> asignados = new ArrayList<>();
        // Every receiver is resolved before the first assignment is saved. An unknown receiver id
        // therefore throws without creating any assignment.
        for(Long id: dto.getIdRolAsignado()){
            Usuario asignado = getUserById(id);
            asignados.add(asignado);
        }
        //4.) Crear primero las Asignaciones de cada usuario asignado
        List<AsignacionDTO> asignacionList = new ArrayList<>();
        for(Usuario asignado: asignados){
            RolDTO rolAsignadoDto = getRolByUser(asignado);
            AsignacionDTO asignacionDTO = createAsignacion(expedienteTransferencia,propietario,rolPropietarioDto,asignado,rolAsignadoDto);
            // The DTO returned by the create service replaces the built one, so the response's
            // assignment list holds the saved versions.
            asignacionDTO = asignacionCreateService.save(asignacionDTO);
            asignacionList.add(asignacionDTO);
        }
        //5.) Actualizar las asignaciones creadas como activas y vigentes
        for(AsignacionDTO asignacionDTO: asignacionList){
            // These set calls change the DTO objects held in asignacionList, so the returned list
            // carries activo and vigente as true.
            asignacionDTO.setActivo(true);
            asignacionDTO.setVigente(true);
            asignacionDTO = asignacionUpdateService.update(asignacionDTO);
        }

        setStatus(rolPropietarioDto,expedienteTransferencia);
        expedienteTransferencia = this.expedienteStjRepository.save(expedienteTransferencia);
        ExpedienteStjDTO expedienteTransferenciaDTO = this.expedienteStjMapperService.entityToDto(expedienteTransferencia);
        expedienteTransferenciaDTO.setAsignacion(asignacionList);
        return expedienteTransferenciaDTO;

    }

    /**
     * Builds an unsaved assignment for one file, active and current from the start and stamped
     * with the current time. The owner's username and role fill both the owner and the sender
     * fields, and the receiver fills the assigned fields.
     */
    private AsignacionDTO createAsignacion(ExpedienteStj expediente, Usuario propietario, RolDTO rolPropietarioDto,
                                           Usuario asignado, RolDTO rolAsignadoDto){
        //Creando asignación
        AsignacionDTO asignacionDTO = new AsignacionDTO();
        asignacionDTO.setCreated(new Date());
        asignacionDTO.setIdExpediente(expediente.getId());
        asignacionDTO.setVigente(true);
        asignacionDTO.setActivo(true);
        //Datos propietario
        asignacionDTO.setUsuarioPropietario(propietario.getUsername());
        asignacionDTO.setRolPropietario(rolPropietarioDto);
        //Datos de quien envía
        asignacionDTO.setNombreAsignacion(propietario.getUsername());
        asignacionDTO.setRolAsignacion(rolPropietarioDto);
        //Datos de quien recibe
        asignacionDTO.setUsuarioAsignado(asignado.getUsername());
        asignacionDTO.setRolAsignado(rolAsignadoDto);

        return asignacionDTO;
    }

    private Usuario getUserById(Long id) throws TransaccionalException{
        Optional<Usuario> user= usuarioRepository.findById(id);
        if(! user.isPresent()){
            throw new TransaccionalException("500", "No se ha localizado usuario con id " + id + ".");
        }
        return user.get();
    }

    /**
     * Only the first role in the user's list is used. An empty role list makes get(0) throw
     * IndexOutOfBoundsException.
     */
    private RolDTO getRolByUser(Usuario user){
        return this.rolMapperService.entityToDto(user.getRoles().get(0));
    }

    /**
     * Example: owner role "8" with estatusEtapa already "Turnada" sets estatusEtapaEjecucion to
     * "Turnada" and estatusEjecucion to "Por turnar". Owner role "8" with a null estatusEtapa sets
     * only estatusEtapa to "Turnada". Any other role with estatus "Turnada" sets estatusEjecucion
     * to "Turnada"; otherwise estatus becomes "Turnada". The null checks route a file that has no
     * status yet to the first-time branch.
     */
    private void setStatus(RolDTO rolPropietarioDto, ExpedienteStj expediente){
        if(rolPropietarioDto.getId().equals(this.AJCP_ID)){
            if(expediente.getEstatusEtapa()!=null && expediente.getEstatusEtapa().equals("Turnada")){
                expediente.setEstatusEtapaEjecucion("Turnada");
                expediente.setEstatusEjecucion("Por turnar");
            }else {
                expediente.setEstatusEtapa("Turnada");
            }
        }else{
            if(expediente.getEstatus()!=null && expediente.getEstatus().equals("Turnada")){
                expediente.setEstatusEjecucion("Turnada");
            }else{
                expediente.setEstatus("Turnada");
            }
        }
    }
}
