/*
 * Applies an update request, held as a key-value map, to an existing diligencia and its stored
 * values, then runs follow-up work that depends on the screen. update calls beforeUpdate to check
 * required keys and the hearing-minute agenda rules. It then loads the diligencia by id and sends
 * each map entry either to a value-update call or to sub-diligencia handling. Last, it calls
 * afterUpdate and, for screens known to PantallaArbolMajat, saves a tree record. afterUpdate
 * switches on the screen to save agendas, update the government book, close an appeal state or
 * change a status. The remaining public methods are single repository updates, three of which turn
 * a zero row count into an error.
 */
package mx.gob.qualario.stj.services.updates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.SeagedException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.dtos.detalles_dtos.MapDTO;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.seaged.enumerations.DiligenciaErrorEnum;
import com.drarenor.seaged.mappers.detalles.DiligenciaMapperService;
import com.drarenor.seaged.repositories.DiligenciaRepository;
import com.drarenor.seaged.repositories.DiligenciaValorRepository;
import com.drarenor.seaged.services.shows.DiligenciaShowService;
import com.drarenor.seaged.services.updates.DiligenciaValorUpdateService;
import com.drarenor.services.impl.UpdateBaseService;

import enumerations.EstatusDiligencia;
import enumerations.EstatusDiligenciaEnum;
import enumerations.MinutaInicialEnum;
import enumerations.MinutaIntermediaEnum;
import enumerations.PantallaArbolMajat;
import enumerations.PantallasEnum;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import mx.gob.qualario.stj.dtos.ArbolGartalinDTO;
import mx.gob.qualario.stj.repositories.DiligenciaHistoricoStjPageRepository;
import mx.gob.qualario.stj.repositories.DiligenciaStjRepository;
import mx.gob.qualario.stj.repositories.RelacionExpedienteSTJRepository;
import mx.gob.qualario.stj.services.creates.AgendaCreateService;
import mx.gob.qualario.stj.services.creates.DelitoReclasificadoCreateService;
import mx.gob.qualario.stj.services.creates.DiligenciasCreateStjServices;
import mx.gob.qualario.stj.services.shows.AgendaShowService;
import mx.gob.qualario.stj.services.updates.AgendaUpdateService;
import mx.gob.qualario.stj.services.updates.DiligenciaUpdateStjService;
import mx.gob.qualario.stj.services.updates.LibroGobiernoUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class DiligenciaUpdateStjServiceImpl extends UpdateBaseService<MapDTO, Diligencia> implements DiligenciaUpdateStjService {


    /**
     * Input-map keys that update and saveSubDiligencias handle themselves instead of storing them
     * as values of the diligencia.
     */
    private static final String EXPEDIENTE = "expediente";
    private static final String PANTALLA = "pantalla";
    private static final String DATOS_PRINCIPALES = "datosPrincipales";
    private static final String GRUPOS = "grupos";
    private static final String ID = "id";
    private static final String ACTIVO = "activo";
    private static final String NUEVA_FECHA = "1841";
    private static final String DIFERIDA = "1848";
    private static final String CONCLUIDA = "1846";
    private static final String ID_RELACION_EXPEDIENTE = "idRelacionExpediente";
    /**
     * State name passed to finalizarEstado when the IMPUGNACION screen carries the matching
     * resource value and a resolution date.
     */
    private static final String ESTADO_APELACION = "Apelación";


    private DiligenciaShowService diligenciaShowService;

    private DiligenciaValorUpdateService diligenciaValorUpdateService;

    private AgendaShowService agendaShowService;

    private AgendaUpdateService agendaUpdateService;

    private AgendaCreateService agendaCreateService;

    private DiligenciasCreateStjServices diligenciasCreateStjServices;

    @Autowired
    private DelitoReclasificadoCreateService delitoReclasificadoCreateService;

    @Autowired
    private DiligenciaRepository diligenciaRepository;

    @Autowired
    private DiligenciaStjRepository diligenciaStjRepository;
    
    @Autowired
    private DiligenciaHistoricoStjPageRepository diligenciaHistoricoStjPageRepository;

    @Autowired
    private RelacionExpedienteSTJRepository relacionExpedienteSTJRepository;

    @Autowired
    private DiligenciaMapperService diligenciaMapperService;

    @Autowired
    private DiligenciaValorRepository diligenciaValorRepository;


    private DiligenciasCreateStjServices diligenciaCreateService;

    @Autowired
    public void setDiligenciaCreateService(DiligenciasCreateStjServices diligenciaCreateService) {
        this.diligenciaCreateService = diligenciaCreateService;
    }

    @Autowired
    private Environment environment;

    @Autowired
    private void setDiligenciaShowService(DiligenciaShowService diligenciaShowService){
        this.diligenciaShowService = diligenciaShowService;
    }

    @Autowired
    private void setDiligenciaValorUpdateService(DiligenciaValorUpdateService diligenciaValorUpdateService){
        this.diligenciaValorUpdateService = diligenciaValorUpdateService;
    }

    @Autowired
    private void setShowAgenda(AgendaShowService agendaShowService){
       this.agendaShowService = agendaShowService;
    }

    @Autowired
    private void setUpdateAgenda(AgendaUpdateService agendaUpdateService){
        this.agendaUpdateService = agendaUpdateService;
    }

    @Autowired
    public void setagendaCreateService(AgendaCreateService agendaCreateService) {
        this.agendaCreateService = agendaCreateService;
    }

    @Autowired
    public void setDiligenciasCreateStjServices(DiligenciasCreateStjServices diligenciasCreateStjServices){
        this.diligenciasCreateStjServices = diligenciasCreateStjServices;
    }

    @Autowired
    public void setManejarCambioEstatusProcesoService(
            ManejarCambioEstatusProcesoServiceImpl manejarCambioEstatusProcesoService) {
        this.manejarCambioEstatusProcesoService = manejarCambioEstatusProcesoService;
    }

    /**
     * Used only by afterUpdate, to update the government book, close a process state and read
     * catalog values.
     */
    private ManejarCambioEstatusProcesoServiceImpl manejarCambioEstatusProcesoService;

    @Autowired
    public void setDiligenciaValorRepository(DiligenciaValorRepository diligenciaValorRepository) {
        this.diligenciaValorRepository = diligenciaValorRepository;
    }

    @Autowired
    public void setLibroGobiernoUpdateService(LibroGobiernoUpdateService libroGobiernoUpdateService) {
        this.libroGobiernoUpdateService = libroGobiernoUpdateService;
    }

    private LibroGobiernoUpdateService libroGobiernoUpdateService;

    public DiligenciaUpdateStjServiceImpl(){

    }

    @Override
    public JpaRepository<Diligencia, ?> getJpaRepository() {
        return diligenciaRepository;
    }

    @Override
    public BaseMapper<MapDTO, Diligencia> getMapperService() {
        return null;
    }

    @Override
    public void beforeUpdate(MapDTO input) throws GlobalException {
        // pantalla and idColaboracion are read into locals from this call's input; afterUpdate
        // reads them again from the same input.
        String pantalla = (String) input.getData().get(PANTALLA);

        // For the initial hearing-minute screen, a collaboration id is required before the agenda
        // is validated. When sub-screens are present they must pass the reclassified-offence
        // check, or the update fails with code 500.
        if(MinutaInicialEnum.Pantalla.getValue().equals(pantalla)) {
            String idColaboracion = (String) input.getData().get(MinutaInicialEnum.idColaboracion.getValue());
            ArrayList<Object> subPantallas =(ArrayList) input.getData().get("subPantalla");
            if(idColaboracion == null) {
                throw new SeagedException(DiligenciaErrorEnum.INVALID_DATA.getCodigo(),
                        DiligenciaErrorEnum.INVALID_DATA.getMensaje());
            }
            diligenciasCreateStjServices.validaAgenda(input, pantalla);
            if(!CollectionUtils.isEmpty(subPantallas)) {
                boolean delitoReclasificado =
                        delitoReclasificadoCreateService.validaDelitoReclasificado(subPantallas, false);
                if(!delitoReclasificado) {
                    throw new SeagedException("500", "Se debe ingresar la información correspondiente si desea reclasficar el delito.");
                }
            }
        }
        // Same rule for the intermediate hearing-minute screen, but it has no sub-screen check.
        if(MinutaIntermediaEnum.Pantalla.getValue().equals(pantalla)) {
            String idColaboracion = (String) input.getData().get(MinutaIntermediaEnum.idColaboracion.getValue());
            if(idColaboracion == null) {
                throw new SeagedException(DiligenciaErrorEnum.INVALID_DATA.getCodigo(),
                        DiligenciaErrorEnum.INVALID_DATA.getMensaje());
            }
            diligenciasCreateStjServices.validaAgenda(input, pantalla);
        }
        // The key-presence checks run after the screen checks. If pantalla is missing, the local
        // is null, neither screen branch matches, and the error comes from the second check below.
        // A missing expediente is reported before a missing pantalla or id.
        if(!input.getData().containsKey(EXPEDIENTE)){
            throw new TransaccionalException(DiligenciaErrorEnum.NOT_FOUND_ID_EXPEDIENTE.getCodigo(),
                    DiligenciaErrorEnum.NOT_FOUND_ID_EXPEDIENTE.getMensaje());
        }
        if(!input.getData().containsKey(PANTALLA)){
            throw new TransaccionalException(DiligenciaErrorEnum.INVALID_DATA_PANTALLA.getCodigo(),
                    DiligenciaErrorEnum.INVALID_DATA_PANTALLA.getMensaje());
        }
        if(!input.getData().containsKey(ID)){
            throw new TransaccionalException(DiligenciaErrorEnum.NOT_FOUND_ID.getCodigo(),
                    DiligenciaErrorEnum.NOT_FOUND_ID.getMensaje());
        }
    }

    @Override
    public MapDTO update(MapDTO input) throws GlobalException{
        // Filled and saved only when the screen maps to a PantallaArbolMajat value.
        ArbolGartalinDTO arbolGartalinDTO = new ArbolGartalinDTO();
        // Validation runs before anything is read or written, so a rejected request changes
        // nothing.
        beforeUpdate(input);
        Long idSolicitud = null;
        // The id may arrive as an Integer or in another form. For "42" as a String the Integer
        // cast throws, the trace is printed, and the finally block parses "42".toString() to 42L.
        try{
            idSolicitud =(long) (Integer) input.getData().get(ID);
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            if(idSolicitud == null){
                try{
                    idSolicitud = Long.valueOf(input.getData().get(ID).toString());
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        }
        DiligenciaDTO diligenciaDTO = diligenciaShowService.findById(idSolicitud);
        // A null lookup stops the update, and the raw input id is appended to the error message.
        if(diligenciaDTO == null){
            throw new TransaccionalException(DiligenciaErrorEnum.NOT_FOUND_DILIGENCIA.getCodigo(),
                    DiligenciaErrorEnum.NOT_FOUND_DILIGENCIA.getMensaje()
                    + input.getData().get(ID));
        }
        // activo is saved and flushed on its own, before any value update. The loop below skips it
        // because ACTIVO is one of the reserved keys.
        if(input.getData().containsKey(ACTIVO)){
            diligenciaDTO.setActivo((Boolean) input.getData().get(ACTIVO));
            diligenciaRepository.saveAndFlush(diligenciaMapperService.dtoToEntity(diligenciaDTO));
        }
        // Entries are routed by key. grupos, datosPrincipales and subPantalla each get their own
        // handling. The other reserved keys are skipped, and every non-reserved key is stored as
        // one value of the diligencia.
        Iterator iterator = input.getData().entrySet().iterator();
        while (iterator.hasNext()){
            Map.Entry<String, Object> entry = (Map.Entry<String, Object>) iterator.next();
            if(entry.getKey().equals(GRUPOS) || entry.getKey().equals(EXPEDIENTE) || entry.getKey().equals(PANTALLA)
                    || entry.getKey().equals(DATOS_PRINCIPALES) ||
                    entry.getKey().equals("idDiligenciaPadre")||
                    entry.getKey().equals(ID) || entry.getKey().equals(ID_RELACION_EXPEDIENTE)
                    || entry.getKey().equals(ACTIVO) || entry.getKey().equals("subPantalla")){
                if(entry.getKey().equals(GRUPOS)){
                    diligenciaValorUpdateService.updateDiligenciaValorWithGroup(diligenciaDTO, entry.getValue(), 0L);
                } else if(entry.getKey().equals(DATOS_PRINCIPALES)){
                    diligenciaValorUpdateService.updateDiligenciaValorAsDatoPrincipal(diligenciaDTO, entry.getValue());
                } else if(entry.getKey().equals("subPantalla")){
                    saveSubDiligencias((List<Map<String, Object>>) entry.getValue(), diligenciaDTO);
                } else{
                    continue;
                }
            }
            else{
                // A key such as a screen field code lands here with its value, passed as the whole
                // map entry.
                diligenciaValorUpdateService.updateDiligenciaValor(diligenciaDTO, entry, 0L, 0L);
            }
        }
        // ID is replaced with the loaded DTO's id. afterUpdate reads it again, and in the
        // SOLICITUD_GENERAL_UEMCSA case it casts that value straight to Long.
        input.getData().put(ID, diligenciaDTO.getId());
        afterUpdate(input);
        PantallaArbolMajat pantallas = PantallaArbolMajat.getByIdPantalla((String) input.getData().get(PANTALLA));
        if(pantallas != null) {
            // The tree record carries the diligencia, the ids of its expediente relations and the
            // whole input map.
            List<Integer> list = relacionExpedienteSTJRepository.findAllByIdDiligencia(diligenciaDTO.getId());
            arbolGartalinDTO.setDiligencia(diligenciaDTO);
            arbolGartalinDTO.setIdRelaciones(list);
            arbolGartalinDTO.setDiligenciaValor(input);
            diligenciasCreateStjServices.gurdaAbolGartalin(arbolGartalinDTO, pantallas);
        }

    // Returns the same input object, now holding the normalized ID and any ids written into its
    // sub-screens.
    return input;
    }

    /**
     * Splits the sub-screen maps into existing and new ones. A map with an ID key is updated in
     * place when that diligencia exists, and is silently skipped when it does not. Maps without an
     * ID are collected and created together under the parent DTO in one call.
     */
    public void saveSubDiligencias(List<Map<String, Object>> subDiligencias, DiligenciaDTO diligenciaDTO) throws GlobalException{
        List<Map<String, Object>> nuevasSubDiligencias = new ArrayList<>();
        for(Map<String, Object>  subPantalla : subDiligencias){
            // Maps with one entry or fewer are ignored, so {"id": 5} alone causes no lookup and no
            // update.
            if(subPantalla.isEmpty() || subPantalla.size() <= 1){
                continue;
            }
            if(subPantalla.containsKey(ID)) {
                // The sub-screen id must be an Integer here. A Long or String value fails the cast
                // instead of being parsed as update does.
                Optional<Diligencia> diligencia = diligenciaRepository.findById(((Integer) subPantalla.get(ID)).longValue());
                if(diligencia.isPresent()) {
                    DiligenciaDTO subDiligenciaDTO =  diligenciaMapperService.entityToDto(diligencia.get());
                    Iterator iterartorSub = subPantalla.entrySet().iterator();
                    while(iterartorSub.hasNext()){
                        Map.Entry<String, Object> subEntry = (Map.Entry<String, Object>) iterartorSub.next();
                        // This reserved set is smaller than update's. datosPrincipales or a nested
                        // subPantalla in a sub-screen is passed to updateDiligenciaValor as an
                        // ordinary value.
                        if(subEntry.getKey().equals(EXPEDIENTE) || subEntry.getKey().equals(PANTALLA)
                                || subEntry.getKey().equals(ID_RELACION_EXPEDIENTE) || subEntry.getKey().equals(ID)
                                || subEntry.getKey().equals(ACTIVO) || subEntry.getKey().equals(GRUPOS)){
                            if(subEntry.getKey().equals(GRUPOS)){
                                diligenciaValorUpdateService.updateDiligenciaValorWithGroup(subDiligenciaDTO,
                                        subEntry.getValue(), 0L);
                            }
                            else{
                                continue;
                            }
                        } else{
                            diligenciaValorUpdateService.updateDiligenciaValor(subDiligenciaDTO, subEntry, 0L, 0L);
                        }
                    }
                    // Writes the DTO's id back into the caller's sub-screen map. The key already
                    // exists, so the map's structure does not change.
                    subPantalla.put(ID, subDiligenciaDTO.getId());
                }
            } else{
                nuevasSubDiligencias.add(subPantalla);
            }
        }
       // The create service is called only when at least one new sub-screen was collected.
       if(!nuevasSubDiligencias.isEmpty()) {
           diligenciaCreateService.saveSubDiligencias(nuevasSubDiligencias, diligenciaDTO);
       }
    }

    @Override
    public void afterUpdate(MapDTO input) throws GlobalException {
        // The screen and, for the hearing-minute cases, the collaboration id are read again from
        // the input.
        String idPantallaDiligencia = (String) input.getData().get(PANTALLA);
        // Screens not found in PantallasEnum get no follow-up. Screens in the enum that have no
        // case below also do nothing, since there is no default branch.
        PantallasEnum pantallasEnum = PantallasEnum.getByIdPantalla(idPantallaDiligencia);
        if(pantallasEnum != null){
            Long idRelacionExpediente = null;
            DiligenciaDTO diligenciaDTO = null;
            String idCatalogoValor = null;

            switch (pantallasEnum){
                // Both hearing-minute screens save the agenda with the collaboration id read under
                // their own enum key.
                case MINUTA_AUDIENCIA_INICIAL:
                    diligenciasCreateStjServices.guardaAgenda(input, idPantallaDiligencia,
                            (String) input.getData().get(MinutaInicialEnum.idColaboracion.getValue()));
                    break;
                case MINUTA_AUDIENCIA_INTERMEDIA:
                    diligenciasCreateStjServices.guardaAgenda(input, idPantallaDiligencia,
                            (String) input.getData().get(MinutaIntermediaEnum.idColaboracion.getValue()));
                    break;
                case OFICIO_ORDEN_APREHENSION:
                    // The diligencia is loaded again by the id that update wrote back, to reach
                    // its expediente relation for the government-book update.
                    diligenciaDTO = diligenciaShowService.findById(Long.valueOf(input.getData().get(ID).toString()));
                    idRelacionExpediente = diligenciaDTO.getRelacionExpediente().getId();
                    manejarCambioEstatusProcesoService.actualizarLibroGobierno(pantallasEnum.getIdPantalla(),
                            idRelacionExpediente, input);
                    break;
                case DETERMINACIONES:
                    diligenciaDTO = diligenciaShowService.findById(Long.valueOf(input.getData().get(ID).toString()));
                    idRelacionExpediente = diligenciaDTO.getRelacionExpediente().getId();
                    manejarCambioEstatusProcesoService.actualizarLibroGobierno(pantallasEnum.getIdPantalla(),
                            idRelacionExpediente, input);
                    break;

                case IMPUGNACION:
                    // The appeal state is closed and the resolutions text updated only when the
                    // resource field equals "1473" and a resolution date is present. In any other
                    // case the screen is saved with no further effect.
                    Long idDiligencia = Long.valueOf(input.getData().get(ID).toString());
                    diligenciaDTO = diligenciaShowService.findById(idDiligencia);
                    idRelacionExpediente = diligenciaDTO.getRelacionExpediente().getId();
                    Map<String, Object> data = input.getData();
                    String recurso = (String) data.get("STJPAT00027");
                    if (recurso != null && recurso.equals("1473")) {
                        String fechaResolucion = (String) data.get("STJPAT01784");
                        if (fechaResolucion != null) {
                            manejarCambioEstatusProcesoService.finalizarEstado(idRelacionExpediente,
                                    ESTADO_APELACION);
                            idCatalogoValor = (String) data.get("STJPAT01785");
                            // The resolution field holds a catalog id, and it is turned into its
                            // catalog text before it is stored in the government book.
                            String resoluciones = manejarCambioEstatusProcesoService.getValorFromCatalogo(idCatalogoValor);
                            libroGobiernoUpdateService.updateResoluciones(idRelacionExpediente, resoluciones);
                        }
                    }
                    break;
                case SOLICITUD_GENERAL_UEMCSA:
                    // The parent-diligencia field must be an Integer; another numeric type fails
                    // the (int) cast. A zero-row link raises the error thrown by
                    // seAgregaDilienciaPadreIOUEMCSA.
                    Long idDiligenciaPadre = (long) (int) input.getData().get("STJPAT01963");
                    Long idDiligenciaUMECSA= (Long) input.getData().get("id");
                     seAgregaDilienciaPadreIOUEMCSA(idDiligenciaPadre,idDiligenciaUMECSA);
                     break;
                case SOLICITUD_ORDEN_APREHENSION:
                    // The status moves to EN_PROCESO only when this field is present. The
                    // expediente and id values are parsed from their string forms.
                    if(input.getData().get("STJPAT02008")  !=null) {
                        Long idExpediente = Long.valueOf(input.getData().get("expediente").toString());
                        Long idDiligenciaSolicitud = Long.valueOf(input.getData().get("id").toString());
                        cambiarEstatusDiligencia(EstatusDiligenciaEnum.EN_PROCESO.getId(), idExpediente, idDiligenciaSolicitud);
                    }
            }
        }
    }

    /**
     * Returns the affected row count without checking it, so a zero result is left for the caller
     * to handle.
     */
    @Override
    public int cambiarEstatusDiligencia(String estatusDiligencia, Long idExpediente, Long idDiligencia) throws GlobalException {
        return diligenciaHistoricoStjPageRepository.cambiarEstatusDiligencia(estatusDiligencia, idExpediente,idDiligencia);
    }

    @Override
    public void actualizarSolicitudIOEnDiligencia(Long idDiligencia, String idSolicitudIO) throws GlobalException {
        // Marks the diligencia as in process and stores the solicitud IO id in one update. If no
        // row matches idDiligencia, a TransaccionalException is thrown.
        int row = diligenciaStjRepository.actualizarSolicitudIO(EstatusDiligencia.EN_PROCESO.getId().toString(), idSolicitudIO, idDiligencia);
        if(row == 0){
            throw  new TransaccionalException("Ocuerrio un error", "500");
        }
    }

    @Override
    public void actualizarEstatusSolicitudIOForIdSolicitudPadre(String idSolicitudPadre, String estatus) throws GlobalException {
        // Sets the status on the rows linked to the parent solicitud id, and fails when none are
        // found.
        int row = diligenciaStjRepository.actualizarEstatusSolicitudIOForIdSolicitudPadre(estatus, idSolicitudPadre);
        if(row == 0){
            throw  new TransaccionalException("Ocuerrio un error", "500");
        }
    }

    @Override
    public void seAgregaDilienciaPadreIOUEMCSA(Long idDiligenciaPadre,Long idDiligencia) throws GlobalException {
        // Links the diligencia to its parent and fails when the update touches no row.
        int row = diligenciaStjRepository.idDiligenciaPadreIOUECSA(idDiligenciaPadre,idDiligencia);
        if(row == 0){
            throw  new TransaccionalException("Ocuerrio un error", "500");
        }
    }
}
