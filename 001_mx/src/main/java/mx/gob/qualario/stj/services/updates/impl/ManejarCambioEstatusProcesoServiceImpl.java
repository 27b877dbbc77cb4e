/*
 * Turns a form submission on a judicial case screen into status changes for the case's related
 * records and into entries in the "Libro de Gobierno" ledger. procesar reads the screen id and the
 * list of relation ids from the submitted map. It picks a stage and sub-status for each relation,
 * or only a sub-status for DETERMINACIONES. actualizarEstadosRelacion then writes the status and
 * calls actualizarLibroGobierno once per relation. That method branches again on the screen and
 * reads, joins and looks up catalog values into ledger fields. getValorFromCatalogo, formatDate
 * and finalizarEstado are shared helpers for those branches.
 */
package mx.gob.qualario.stj.services.updates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.dtos.BaseDTO;
import com.drarenor.seaged.dtos.catalogos_dtos.CatalogoValorDTO;
import com.drarenor.seaged.dtos.detalles_dtos.MapDTO;
import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.repositories.DiligenciaRepository;
import com.drarenor.seaged.services.catalogos.shows.CatalogoValorShowService;
import com.drarenor.seaged.services.shows.RelacionExpedienteShowService;
import com.drarenor.seaged.services.updates.ManejarCambioEstatusProcesoService;

import enumerations.PantallasEnum;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import mx.gob.qualario.stj.dtos.LibroGobiernoDTO;
import mx.gob.qualario.stj.entities.LibroGobierno;
import mx.gob.qualario.stj.repositories.LibroGobiernoRepository;
import mx.gob.qualario.stj.services.shows.LibroGobiernoShowService;
import mx.gob.qualario.stj.services.updates.LibroGobiernoUpdateService;
import mx.gob.qualario.stj.services.updates.RelacionExpedienteStjUpdateService;

import org.jboss.logging.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

/**
 * Stateless apart from its injected collaborators, so one instance can serve concurrent calls;
 * each call works only on the MapDTO it is given.
 */
@Service
public class ManejarCambioEstatusProcesoServiceImpl implements ManejarCambioEstatusProcesoService {

    private static final org.jboss.logging.Logger logger = Logger.getLogger(ManejarCambioEstatusProcesoServiceImpl.class);
    /**
     * Keys into MapDTO.getData(): "idRelacionExpediente" holds the relation being edited and
     * "pantalla" holds the screen id that drives both switches.
     */
    private final static String EXPEDIENTE = "expediente";
    private final static String ID_RELACION_EXPEDIENTE = "idRelacionExpediente";
    private final static String PANTALLA = "pantalla";
    /**
     * Stage labels written to the relation record through updateEstatus; they must match the
     * values the status update service and its readers compare against.
     */
    private static final String ESTADO_INCIAL = "Inicial";
    private static final String ESTADO_INTERMEDIA = "Intermedia";
    private static final String ESTADO_JUICIO_ORAL = "Juicio oral";
    private static final String ESTADO_EJECUCION = "Ejecución";

    /**
     * Sub-status labels; only "Por Turnar" and "Finalizada" are written by this class.
     */
    private static final String SUB_ESTADO_POR_TURNAR = "Por Turnar";
    private static final String SUB_ESTADO_TURNADO = "Turnado";
    private static final String SUB_ESTADO_POR_CERRADO = "Cerrado";
    private static final String SUB_ESTADO_POR_FINALIZAR = "Finalizada";

    /**
     * "Estado de la carpeta" labels for the ledger; finalizarEstado compares against these by
     * exact string equality, so accents and case must match what is stored.
     */
    private static final String ESTADO_AMPARO = "Amparo";
    private static final String ESTADO_APELACION = "Apelación";
    private static final String ESTADO_ORDEN_APREHENSION = "Orden de aprehensión";
    private static final String ESTADO_PLAZO = "Plazo de cierre de investigación";
    private static final String ESTADO_SUSPENCION = "Suspensión condicional del proceso";
    private static final String ESTADO_ACUERDO_REPARATORIO = "Acuerdo reparatorio";
    private static final String ESTADO_CONCLUIDO = "Concluido";

    /**
     * Ledger-side labels that differ in wording from the relation stage labels above, such as
     * "Juicio Oral" here against "Juicio oral" for the relation.
     */
    private static final String LIBRO_ESTADO_INTERMEDIA = "Etapa intermedia";
    private static final String LIBRO_ESTADO_JUICIO_ORAL = "Juicio Oral";
    private static final String ESTADO_EJECUCION_SENTENCIA = "Ejecución de sentencia";
    private static final String ESTADO_SENTENCIA = "Sentencia";
    private static final String ESTADO_PROCEDIMIENTO_ABREVIADO = "Procedimiento abreviado";

    /**
     * Writes the stage and sub-status of each relation record.
     */
    private RelacionExpedienteStjUpdateService relacionExpedienteStjUpdateService;

    @Autowired
    private DiligenciaRepository diligenciaRepository;
    @Autowired
    private Environment environment;

    /**
     * Performs every ledger write; all ledger changes in this class go through its update methods.
     */
    private LibroGobiernoUpdateService libroGobiernoUpdateService;
    /**
     * Resolves catalog value ids to display names for getValorFromCatalogo.
     */
    private CatalogoValorShowService catalogoValorShowService;
    /**
     * Read directly to fetch the stored appeals and observations that new text is appended to.
     */
    private LibroGobiernoRepository libroGobiernoRepository;
    /**
     * Supplies the relation's current judicial status, which is copied into the ledger on
     * challenge screens.
     */
    private RelacionExpedienteShowService relacionExpedienteShowService;
    /**
     * Used only by finalizarEstado to read the current ledger state before clearing it.
     */
    private LibroGobiernoShowService libroGobiernoShowService;

    /**
     * Collaborators are injected through setters, so tests can replace each one without a Spring
     * context.
     */
    @Autowired
    public void setRelacionExpedienteStjUpdateService(RelacionExpedienteStjUpdateService relacionExpedienteStjUpdateService) {
        this.relacionExpedienteStjUpdateService = relacionExpedienteStjUpdateService;
    }

    @Autowired
    public void setLibroGobiernoUpdateService(LibroGobiernoUpdateService libroGobiernoUpdateService) {
        this.libroGobiernoUpdateService = libroGobiernoUpdateService;
    }

    @Autowired
    public void setCatalogoValorShowService(CatalogoValorShowService catalogoValorShowService) {
        this.catalogoValorShowService = catalogoValorShowService;
    }

    @Autowired
    public void setLibroGobiernoRepository(LibroGobiernoRepository libroGobiernoRepository) {
        this.libroGobiernoRepository = libroGobiernoRepository;
    }

    @Autowired
    public void setRelacionExpedienteShowService(RelacionExpedienteShowService relacionExpedienteShowService) {
        this.relacionExpedienteShowService = relacionExpedienteShowService;
    }

    @Autowired
    public void setLibroGobiernoShowService(LibroGobiernoShowService libroGobiernoShowService) {
        this.libroGobiernoShowService = libroGobiernoShowService;
    }

    @Override
    public void procesar(BaseDTO baseDTO) {
        // The caller must pass a MapDTO; any other BaseDTO subtype fails this cast with
        // ClassCastException before any work is done.
        MapDTO mapDTO = (MapDTO) baseDTO;
        // The screen id decides both the relation status change here and the ledger branch in
        // actualizarLibroGobierno.
        final   String tipoDiligencia=(String)((MapDTO) baseDTO).getData().get(PANTALLA);
        // Integer ids of every relation this submission applies to; each case below iterates this
        // list rather than using the single idRelacionExpediente.
        List<Integer> relaciones = (List<Integer>) mapDTO.getData().get("listaRelaciones");
        // Submissions from screen "STJPAN00059" that carry no relation id are ignored entirely,
        // with no status or ledger change.
        if(mapDTO.getData().get(ID_RELACION_EXPEDIENTE)==null && tipoDiligencia.equals("STJPAN00059") ){
            return;
        }
        // Going through toString accepts an Integer, a Long or a numeric String under this key.
        final Long idRelacionExpediente = Long.valueOf(mapDTO.getData().get(ID_RELACION_EXPEDIENTE).toString());
        String estado=null;
        String subEstado=null;
        try{
            // An id that maps to no enum constant yields null, and then nothing is updated at all.
            PantallasEnum pantallasEnum = PantallasEnum.getByIdPantalla(tipoDiligencia);
            if(pantallasEnum !=null){
                switch (pantallasEnum){
                    // Both initial-hearing orders move every relation to stage Inicial with
                    // sub-status Por Turnar, then update the ledger.
                    case AUTO_AUDIENCIA_INICIAL:
                        estado=ESTADO_INCIAL;
                        subEstado= SUB_ESTADO_POR_TURNAR;
                        actualizarEstadosRelacion(mapDTO,estado,subEstado);
                        break;
                    case AUTO_AUDIENCIA_INICIAL_CONTROL_DETENCION:
                        estado=ESTADO_INCIAL;
                        subEstado= SUB_ESTADO_POR_TURNAR;
                        actualizarEstadosRelacion(mapDTO,estado,subEstado);
                        break;
                    // Accusation orders, with or without a victim, move the relations to stage
                    // Intermedia, Por Turnar.
                    case AUTO_ACUSACION:
                        estado=ESTADO_INTERMEDIA;
                        subEstado= SUB_ESTADO_POR_TURNAR;
                        actualizarEstadosRelacion(mapDTO,estado,subEstado);
                        break;
                    case AUTO_ACUSACION_SIN_VICTIMA:
                        estado=ESTADO_INTERMEDIA;
                        subEstado= SUB_ESTADO_POR_TURNAR;
                        actualizarEstadosRelacion(mapDTO,estado,subEstado);
                        break;
                    // A final sentence moves the relations to Ejecución and also reaches the
                    // SENTENCIA_FINAL ledger branch through actualizarEstadosRelacion.
                    case SENTENCIA_FINAL:
                        estado=ESTADO_EJECUCION;
                        subEstado= SUB_ESTADO_POR_TURNAR;
                        actualizarEstadosRelacion(mapDTO,estado,subEstado);
                        break;
                    // Only the sub-status changes here, to Finalizada, and the stage is left as
                    // is; this path does not call actualizarEstadosRelacion, so procesar makes no
                    // ledger change for this screen.
                    case DETERMINACIONES:
                        subEstado = SUB_ESTADO_POR_FINALIZAR;
                        for(Integer idRel : relaciones){
                            // The cast unboxes the Integer; a null entry in the list would throw
                            // NullPointerException here.
                            relacionExpedienteStjUpdateService.updateSubEstatus((long) idRel, subEstado);
                        }
                        break;
                    default:
                        // Screens with no stage change, such as IMPUGNACION or MEDIDAS_CAUTELARES,
                        // pass empty labels so that only the ledger is updated for each relation.
                        actualizarEstadosRelacion(mapDTO,"","");
                        break;
                }
            }
        }catch(GlobalException e){
            // A GlobalException from any relation stops the loop, so later relations in the list
            // are left unprocessed; the error is only logged and not rethrown. Other runtime
            // exceptions are not caught here and propagate to the caller.
            logger.error(e.getMessage());
        }
    }

    /**
     * Requires "listaRelaciones" and "pantalla" to be present in the map; it re-reads both instead
     * of taking them from procesar.
     */
    private void actualizarEstadosRelacion(MapDTO mapDTO, String estado, String subEstado) throws GlobalException {
        String tipoDiligencia=(String)mapDTO.getData().get(PANTALLA);
        List<Integer>  relaciones = (List<Integer>)mapDTO.getData().get("listaRelaciones");
        for(Integer idRel : relaciones) {
            Long idRelacion =  Long.valueOf(idRel);
            // Empty labels mean "keep the current stage"; both must be non-empty for the relation
            // record to be written.
            if (!estado.isEmpty() && !subEstado.isEmpty()) {
                relacionExpedienteStjUpdateService.updateEstatus(idRelacion, estado, subEstado);
            }
            // The ledger update runs for every relation even when no status was written, using the
            // same submitted data for each one.
            actualizarLibroGobierno(tipoDiligencia, idRelacion, mapDTO);
        }
    }

    public void setDiligenciaRepository(DiligenciaRepository diligenciaRepository) {
        this.diligenciaRepository = diligenciaRepository;
    }



    /**
     * Actualiza los datos de Libro de Gobierno
     *
     * @throws GlobalException
     */
    public void actualizarLibroGobierno(String pantallaID, Long idRelacionExpediente, MapDTO dto)
            throws GlobalException {
        // Reused by several branches to hold the catalog id currently being resolved; it is
        // overwritten before each lookup.
        String idCatalogoValor = null;

        Map<String, Object> data = dto.getData();

        // Screens without a matching case, or an unknown id, fall through the switch and change
        // nothing in the ledger.
        PantallasEnum pantallasEnum = PantallasEnum.getByIdPantalla(pantallaID);

        if (pantallasEnum != null) {

            switch (pantallasEnum) {
                case SENTENCIA_FINAL:
                    /* * Si la Sentencia Final contiene 'Fecha de ejecutoria', se modifica el "Estado de la Carpeta"
                     * de Libro de Gobierno a "Ejecución de Sentencia".*/

                    String fechaEjecutoria = (String) data.get("STJPAT01757");

                    // Any non-null value counts as present, including an empty string. The Amparo
                    // state is cleared before the write so the check compares against the state as
                    // it was stored before this submission.
                    if (fechaEjecutoria != null) {
                        finalizarEstado(idRelacionExpediente, ESTADO_AMPARO);
                        libroGobiernoUpdateService.updateFechaEjecutoria(idRelacionExpediente, fechaEjecutoria,
                                ESTADO_EJECUCION_SENTENCIA);
                    }else{
                        libroGobiernoUpdateService.updateEstadoCarpeta(idRelacionExpediente, ESTADO_SENTENCIA);
                    }
                    break;
                case DETERMINACIONES:
                    // Raw end-of-process date; formatDate normalises it to yyyy-MM-dd, or returns
                    // null if it is absent or unparseable.
                    String fechaFinalizoProceso = (String) data.get("STJPAT01722");
                    String fechaSobreseimiento =null;

                    fechaFinalizoProceso = formatDate(fechaFinalizoProceso);
                    // The termination type must be present, since toString on a missing value
                    // throws NullPointerException.
                    idCatalogoValor = data.get("STJPAT01721").toString();
                    String tipoTerminacion = getValorFromCatalogo(idCatalogoValor);

                    // The summary text reads "<termination name>, <yyyy-MM-dd date>" when a date
                    // exists, or just the name otherwise.
                    if(fechaFinalizoProceso!=null) {
                        StringBuilder builder = new StringBuilder();
                        builder.append(tipoTerminacion);
                        builder.append(", ");
                        builder.append(fechaFinalizoProceso);
                        fechaSobreseimiento = builder.toString();
                    }else{
                        fechaSobreseimiento = tipoTerminacion;
                    }

                    // The archive date is saved before the 1883 check, so it keeps the formatted
                    // date even in the branch that later sets fechaFinalizoProceso to null.
                    libroGobiernoUpdateService.updateFechaArchivo(idRelacionExpediente, fechaFinalizoProceso);

                    /*
                     * Si el 'Tipo de terminación' NO es el catálogo 1883 se modifica el "Estado de la carpeta"
                     * de Libro de Gobierno a "Concluido".
                     */
                    if (idCatalogoValor.equals("1883")) {
                        /*
                         *    Si el 'Tipo de terminación' es el catálogo 1883 y
                         *    Si contiene 'Fecha de terminación del proceso':
                         *         Se modifica el "Estado de la carpeta" de Libro de Gobierno a "Concluido".
                         *    Si NO contiene 'Fecha de terminación del proceso':
                         *         Se modifica el "Estado de la carpeta" de Libro de Gobierno a "Acuerdo reparatorio"
                         */
                        if (fechaFinalizoProceso != null) {
                            libroGobiernoUpdateService.updateEstadoCarpeta(idRelacionExpediente, ESTADO_CONCLUIDO);
                        } else {
                            libroGobiernoUpdateService.updateEstadoCarpeta(idRelacionExpediente, ESTADO_ACUERDO_REPARATORIO);
                        }
                    } else {
                        // For other termination types the end date is dropped from the
                        // determination data, although the summary text built above still contains
                        // it.
                        fechaFinalizoProceso = null;
                        libroGobiernoUpdateService.updateEstadoCarpeta(idRelacionExpediente, ESTADO_CONCLUIDO);
                    }

                    // Receives the date only for termination 1883 with a date present; in every
                    // other case the date argument is null.
                    libroGobiernoUpdateService.updateDatosDeterminaciones(idRelacionExpediente, fechaFinalizoProceso,
                            fechaSobreseimiento);

                    /* Si el Estado de la carpeta del libro de gobierno es 'Amparo' o 'Suspensión condicional del
                     * proceso', se limpia.
                     */
                    finalizarEstado(idRelacionExpediente, ESTADO_AMPARO);
                    finalizarEstado(idRelacionExpediente, ESTADO_SUSPENCION);

                    break;
                case IMPUGNACION:
                    /* *
                     * CONDICIONES PARA ACTUALIZAR CUANDO SEA UNA APELACIÓN (RECURSO 1473) O UN AMPARO
                      */
                    String recurso = (String) data.get("STJPAT00027");

                    // Any other resource value, or none, skips to the Amparo check below.
                    if (recurso != null && recurso.equals("1473")){
                        List<String> listaApelaciones = new ArrayList<>();
                        String estatusEtapa = null;
                        String apelaciones = null;
                        String resoluciones = null;
                        String fechaEnvioHSTJ = null;

                        /* Se obtienen las apelaciones ya registradas en el Libro de Gobierno y se guardan
                         * en un Array List. */
                        Optional<LibroGobierno> libroGobiernoOptional = libroGobiernoRepository
                                .findByRelacionExpedienteId(idRelacionExpediente);

                        // No existing ledger row is not an error; the new appeal then becomes the
                        // whole list.
                        if (libroGobiernoOptional.isPresent()) {
                            LibroGobierno libroGobierno = (LibroGobierno) libroGobiernoOptional.get();
                            String apelacionesPasadas = libroGobierno.getApelaciones();

                            if (apelacionesPasadas != null) {
                                listaApelaciones.add(apelacionesPasadas);
                            }
                        }

                        /* Se concatena el resultado anterior con las fechas capturadas(Fecha de impugnación) en la
                         * pantalla 'Impugnación', con el formato yyyy-MM-dd*/

                        String fechaImpugnacion = (String) data.get("STJPAT00038");

                        // A new formatter is built per call because SimpleDateFormat is not
                        // thread-safe. Parsing is lenient and reads only a leading date, so zero
                        // padding is added and trailing text is dropped. If parsing fails, the raw
                        // string is kept.
                        try {
                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                            Date date = formatter.parse(fechaImpugnacion);
                            fechaImpugnacion = formatter.format(date);
                        } catch (ParseException e) {
                            logger.error(e.getMessage());
                        }

                        /* Se concatena el resultado anterior con la 'Descripción del acto impugnado': si el tipo
                         * de impugnación es el catálogo 2744, la descripción se toma directamente del dato
                         * capturado; si no, se obtiene del Catálogo_Valor conforme al ID del dato.*/
                        idCatalogoValor = (String) data.get("STJPAT00033");
                        String actoImpugnado = null;

                        if (idCatalogoValor.equals("2744")) {
                            actoImpugnado = (String) data.get("STJPAT00035");
                        } else {
                            actoImpugnado = getValorFromCatalogo(idCatalogoValor);
                        }

                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(fechaImpugnacion);
                        stringBuilder.append(", ");
                        stringBuilder.append(actoImpugnado);
                        // Each appeal entry has the form "<date>, <act>".
                        String apelacion = stringBuilder.toString();

                        /* Se agregan las apelaciones construidas a partir de la pantalla 'Impugnación'. */
                        listaApelaciones.add(apelacion);

                        // The list always holds at least the new entry at this point, so
                        // apelaciones is always set. For example, a stored "A" plus a new "B, C"
                        // gives "A, B, C".
                        if (!listaApelaciones.isEmpty()) {
                            apelaciones = String.join(", ", listaApelaciones);
                        }

                        /* obtiene estado de la etapa */
                        RelacionExpedienteDTO relacionExpedienteDTO = (RelacionExpedienteDTO) this.relacionExpedienteShowService
                                .findById(idRelacionExpediente);

                        // If the relation is not found, the ledger receives a null stage status.
                        if (relacionExpedienteDTO != null) {
                            estatusEtapa = relacionExpedienteDTO.getEstatusJudicial();
                        }

                        /* Se toma el dato de resolución y se obtiene el nombre del Catálogo_Valor */
                        idCatalogoValor = (String) data.get("STJPAT00046");
                        // Returns null when the resolution field is absent.
                        resoluciones = getValorFromCatalogo(idCatalogoValor);

                        fechaEnvioHSTJ = (String) data.get("STJPAT01770");

                        libroGobiernoUpdateService.updateDatosImpugnacion(idRelacionExpediente, apelaciones,
                                estatusEtapa, resoluciones, fechaEnvioHSTJ);
                        // The break inside this block keeps an appeal submission from also running
                        // the Amparo branch below.
                        libroGobiernoUpdateService.updateEstadoCarpeta(idRelacionExpediente, ESTADO_APELACION);
                        break;
                    }



                    // Reached only when the resource is not 1473; an Amparo value is recognised by
                    // its presence alone, not by its content.
                    String amparo = (String) data.get("STJPAT00029");
                    if (amparo != null) {
                        String fechaEnvioHSTJ = null;
                        String estatusEtapa = null;

                        /* obtiene estado de la etapa */
                        RelacionExpedienteDTO relacionExpedienteDTO = (RelacionExpedienteDTO) this.relacionExpedienteShowService
                                .findById(idRelacionExpediente);

                        if (relacionExpedienteDTO != null) {
                            estatusEtapa = relacionExpedienteDTO.getEstatusJudicial();
                        }

                        fechaEnvioHSTJ = (String) data.get("STJPAT01782");

                        // Passes null for appeals and resolutions. Whether that blanks the stored
                        // values depends on updateDatosImpugnacion.
                        libroGobiernoUpdateService.updateDatosImpugnacion(idRelacionExpediente, null,
                                estatusEtapa, null, fechaEnvioHSTJ);
                        libroGobiernoUpdateService.updateEstadoCarpeta(idRelacionExpediente, ESTADO_AMPARO);

                    }
                    break;

                case MEDIDAS_CAUTELARES:
                    /* * Si la pantalla 'Medidas Cautelares' su grupo contiene 'Medidas Cautelares' de Libro de
                     * Gobierno se modifica el campo 'Condiciones de la medida cautelar' se modificará con el nombre(s)
                     * de las 'Medidas Cautelares' separadas por ',' */

                    Map<String, Object> gruposMedidasCautelares = (Map<String, Object>) data
                            .get("grupos");

                    // Expects the "grupos" map and its "STJCON00010" list to be present; a missing
                    // level throws NullPointerException.
                    List<Map<String, Object>> medidasCautelaresList = (List<Map<String, Object>>) gruposMedidasCautelares
                            .get("STJCON00010");

                    List<String> medidas = new ArrayList<>();
                    String condicionesMedidasCautelares = null;

                    // Each group row contributes one catalog name, in row order.
                    for (int m = 0; m < medidasCautelaresList.size(); m++) {

                        Map<String, Object> mapaMedidas = medidasCautelaresList.get(m);

                        idCatalogoValor = (String) mapaMedidas.get("STJPAT00013");
                        medidas.add(getValorFromCatalogo(idCatalogoValor));
                    }

                    // An empty group list leaves the conditions null, so the update receives null
                    // instead of an empty string.
                    if (!medidas.isEmpty()) {
                        condicionesMedidasCautelares = String.join(", ", medidas);
                    }

                    libroGobiernoUpdateService.updateCondicionesMedidasCautelares(idRelacionExpediente,
                            condicionesMedidasCautelares);
                    break;

                case SOLICITUD_AUDIENCIA_INICIAL:
                    /* * La 'Fecha de solicitud' de la pantalla 'Solicitud de audiencia inicial' se guarda en el campo
                     * 'Fecha de solicitud de audiencia inicial' de Libro de Gobierno. */
                    String fechaSolicitud = (String) data.get("STJPAT01645");

                    libroGobiernoUpdateService.updateFechaSolicitud(idRelacionExpediente, fechaSolicitud);
                    break;

                case SOLICITUD_ORDEN_APREHENSION:
                    // Se modifica el "Estado de la carpeta" de Libro de Gobierno a "Orden de aprehensión"
                    libroGobiernoUpdateService.updateEstadoCarpeta(idRelacionExpediente, ESTADO_ORDEN_APREHENSION);
                    break;

                case OFICIO_ORDEN_APREHENSION:
                    String fechaPuestaDisposicion = (String) data
                            .get("STJPAT01698");

                    String fechaCumplimentacion = (String) data
                            .get("STJPAT01699");

                    // With neither date supplied, the ledger state is cleared, but only if it
                    // still reads "Orden de aprehensión"; any other state is kept.
                    if(fechaPuestaDisposicion == null && fechaCumplimentacion == null){
                        finalizarEstado(idRelacionExpediente, ESTADO_ORDEN_APREHENSION);
                    }else {
                        /* La 'Fecha de puesta a disposición del imputado' y la 'Fecha de cumplimentación' se
                         * guardan en los datos de orden de aprehensión de Libro de Gobierno. */
                        libroGobiernoUpdateService.updateDatosOrdenAprehension(idRelacionExpediente,
                                fechaPuestaDisposicion, fechaCumplimentacion);
                    }

                    break;

                case MINUTA_AUDIENCIA_INICIAL:
                    String fechaAudienciaInicial = (String) data
                            .get("STJPAT01169");

                    String observaciones = null;

                    List<String> listaObservaciones = new ArrayList<>();

                    // Se obtienen las observaciones ya registradas en el Libro de Gobierno y se
                    // guardan en un Array List.
                    Optional<LibroGobierno> libroGobiernoOptional = libroGobiernoRepository
                            .findByRelacionExpedienteId(idRelacionExpediente);

                    // Same append pattern as the appeals: stored observations come first, then the
                    // new ones, joined with ", ".
                    if (libroGobiernoOptional.isPresent()) {
                        LibroGobierno libroGobierno = (LibroGobierno) libroGobiernoOptional.get();
                        String observacionesPasadas = libroGobierno.getObservaciones();

                        if (observacionesPasadas != null) {
                            listaObservaciones.add(observacionesPasadas);
                        }
                    }

                    // Se concatena el resultado anterior con las 'Observaciones y otros detalles'
                    // de
                    // la pantalla 'Minuta - Audiencia Inicial'.
                    String observacionesMinutaInicial = (String) data
                            .get("STJPAT00522");

                    if (observacionesMinutaInicial != null) {
                        listaObservaciones.add(observacionesMinutaInicial);
                    }

                    if (!listaObservaciones.isEmpty()) {
                        observaciones = String.join(", ", listaObservaciones);
                    }

                    //DATOS RELACIONADOS AL IMPUTADO
                    String legalidadDetencion = null;
                    String fechaDetencion = null;
                    String fechaVinculacion = null;
                    String fechaInicioPlazo = null;
                    String fechaCierrePlazo = null;
                    String condicionesSuspensionProceso = null;
                    String fechaInicioSuspension = null;
                    String fechaFeneceSuspension = null;
                    String fechaDictamino= null;

                    // Person data is optional; if it is missing, every imputado field below stays
                    // null but the minute data is still saved.
                    Map<String, Object> datosPrincipales = (Map<String, Object>) data.get("datosPrincipales");
                    if (datosPrincipales != null) {
                        List<Map<String, Object>> datosPrincipalesPersonas = (List<Map<String, Object>>) datosPrincipales
                                .get("1565");
                        if (datosPrincipalesPersonas != null) {
                            for (int i = 0; i < datosPrincipalesPersonas.size(); i++) {
                                Map<String, Object> mapa = datosPrincipalesPersonas.get(i);
                                Object tipoInterviniente = mapa.get("STJPAT00751");
                                // Only numeric values are recognised, so a type sent as the String
                                // "9" does not match.
                                Long idTipoInterviniente = tipoInterviniente instanceof Number
                                        ? ((Number) tipoInterviniente).longValue() : null;
                                // Only the first person whose type is 9 is used; the break at the
                                // end of this block ignores any later match.
                                if (idTipoInterviniente != null && idTipoInterviniente == 9) {
                                    idCatalogoValor = (String) mapa.get("STJPAT00857");
                                    legalidadDetencion = getValorFromCatalogo(idCatalogoValor);
                                    fechaDetencion = (String) mapa.get("STJPAT00863");
                                    fechaVinculacion = (String) mapa.get("STJPAT01047");
                                    fechaInicioPlazo = (String) mapa.get("STJPAT00506");
                                    fechaCierrePlazo = (String) mapa.get("STJPAT00507");
                                    fechaInicioSuspension = (String) mapa.get("STJPAT00872");
                                    fechaFeneceSuspension = (String) mapa.get("STJPAT00873");
                                    fechaDictamino = (String) mapa.get("STJPAT01769");

                                    String decisionImputado = (String) mapa.get("STJPAT00867");
                                    // String.valueOf turns a missing value into the text "null",
                                    // so vincula is never null and a missing value simply fails
                                    // the "Vincula" test.
                                    String vincula = String.valueOf(mapa.get("STJPAT00868"));

                                    //SE OBTIENEN LAS CONDICIONES DE LA SUSPENSIÓN
                                    Map<String, Object> grupos = (Map<String, Object>) mapa
                                            .get("grupos");
                                    if(grupos!=null){
                                        List<Map<String, Object>> gruposList = (List<Map<String, Object>>) grupos
                                                .get("STJCON00237");
                                        List<String> condiciones= new ArrayList<>();
                                        if(gruposList!=null) {
                                            // Each condition row adds one catalog name, in row
                                            // order, and the names are joined with ", ".
                                            for (int x = 0; x < gruposList.size(); x++) {
                                                Map<String, Object> mapaCondicion = gruposList.get(x);
                                                idCatalogoValor = (String) mapaCondicion.get("STJPAT00874");
                                                condiciones.add(getValorFromCatalogo(idCatalogoValor));
                                            }
                                        }
                                        if(!condiciones.isEmpty()) {
                                            condicionesSuspensionProceso = String.join(", ", condiciones);
                                        }
                                    }

                                    //SE VERIFICA SI CAMBIA EL ESTATUS DE LA AUDIENCIA INICIAL
                                    if( (vincula!=null &&vincula.equals("Vincula")) || decisionImputado != null){
                                        libroGobiernoUpdateService.updateEstadoCarpeta(idRelacionExpediente, ESTADO_PLAZO);
                                    }
                                    if(fechaInicioSuspension != null || fechaFeneceSuspension != null){
                                        libroGobiernoUpdateService.updateEstadoCarpeta(idRelacionExpediente, ESTADO_SUSPENCION);
                                    }
                                    if(fechaDictamino!= null){
                                        libroGobiernoUpdateService.updateEstadoCarpeta(idRelacionExpediente, ESTADO_PROCEDIMIENTO_ABREVIADO);
                                    }

                                    break;
                                }
                            }
                        }
                    }

                    // Runs whether or not a matching person was found, so the fields of an
                    // unmatched submission are sent as null.
                    libroGobiernoUpdateService.updateDatosMinutaInicial(idRelacionExpediente, fechaAudienciaInicial,
                            legalidadDetencion, fechaDetencion, fechaVinculacion, fechaInicioPlazo, fechaCierrePlazo,
                            condicionesSuspensionProceso, fechaInicioSuspension, fechaFeneceSuspension, observaciones, fechaDictamino);

                    break;

                case ACUSACION:
                    // Actualizar el Estado de la carpeta a Etapa intermedia
                    libroGobiernoUpdateService.updateFechaAcusacion(idRelacionExpediente, LIBRO_ESTADO_INTERMEDIA);

                    break;

                case AUTO_APERTURA_JUICIO:
                    // The trial-opening date is passed as it was submitted, without formatDate.
                    String fechaAperturaJuicio = (String) data.get("STJPAT00845");
                    libroGobiernoUpdateService.updateFechaAperturaJuicio(idRelacionExpediente, fechaAperturaJuicio,
                            LIBRO_ESTADO_JUICIO_ORAL);
                    break;

                case MINUTA_AUDIENCIA_INTERMEDIA:
                    String fechaAudienciaIntermedia = (String) data
                            .get("STJPAT01687");
                    String observacionesIntermedia = null;

                    List<String> listaObservacionesIntermedia = new ArrayList<>();

                    // Se obtienen las observaciones ya registradas en el Libro de Gobierno y se
                    // guardan en un Array List.
                    Optional<LibroGobierno> libroGobiernoOptionalIntermedia = libroGobiernoRepository
                            .findByRelacionExpedienteId(idRelacionExpediente);

                    // Same pattern as the initial minute: stored observations are read first and
                    // the intermediate hearing text is appended after them.
                    if (libroGobiernoOptionalIntermedia.isPresent()) {
                        LibroGobierno libroGobierno = (LibroGobierno) libroGobiernoOptionalIntermedia.get();
                        String observacionesPasadas = libroGobierno.getObservaciones();

                        if (observacionesPasadas != null) {
                            listaObservacionesIntermedia.add(observacionesPasadas);
                        }
                    }

                    // Se concatena el resultado anterior con las 'Observacioines y resolutivo' de
                    // la
                    // pantalla
                    // 'Minuta - Audiencia intermedia'.
                    String observacionesMinutaIntermedia = (String) data
                            .get("STJPAT00961");

                    if (observacionesMinutaIntermedia != null) {
                        listaObservacionesIntermedia.add(observacionesMinutaIntermedia);
                    }

                    if (!listaObservacionesIntermedia.isEmpty()) {
                        observacionesIntermedia = String.join(", ", listaObservacionesIntermedia);
                    }

                    // The hearing date is saved unformatted, and null observations are passed when
                    // neither stored nor new text exists.
                    libroGobiernoUpdateService.updateDatosAudienciaIntermedia(idRelacionExpediente,
                            fechaAudienciaIntermedia, observacionesIntermedia);

                    break;
            }
        }
    }

    /**
     * Obtención del nombre del catálogo por ID
     */
    public String getValorFromCatalogo(String idCatalogoValor) throws GlobalException {
        // A null id returns null, so callers can pass optional fields straight through. A
        // non-numeric id makes Long.parseLong throw NumberFormatException, which is not a
        // GlobalException.
        if (idCatalogoValor != null) {
            Long id = Long.parseLong(idCatalogoValor);
            CatalogoValorDTO dto = this.catalogoValorShowService.findById(id);
            // An id with no catalog entry also yields null instead of an error.
            if (dto != null) {
                return dto.getNombre();
            }
        }
        return null;
    }

    /**
     * Normalises a date string to yyyy-MM-dd through a lenient parse, so an out-of-range month
     * rolls into the next year. It returns null for null or unparseable input and logs the
     * failure.
     */
    private String formatDate(String fecha){
        if (fecha != null) {
            try {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                Date date = formatter.parse(fecha);
                return formatter.format(date);
            } catch (ParseException pe) {
                logger.error(pe.getMessage());
            }
        }
        return null;
    }

    /**
     * Clears the ledger state only when it currently equals the given label exactly, so calling it
     * for a state that is no longer current does nothing. A missing ledger row or a null state is
     * also left untouched.
     */
    public void finalizarEstado(Long idRelacionExpediente, String estado) throws GlobalException {
        LibroGobiernoDTO libroGobiernoDTO = this.libroGobiernoShowService.findByIdRelacion(idRelacionExpediente);

        if (libroGobiernoDTO != null && libroGobiernoDTO.getEstadoCarpeta() != null && libroGobiernoDTO.getEstadoCarpeta().equals(estado)) {
            libroGobiernoUpdateService.updateEstadoCarpeta(idRelacionExpediente, null);
        }
    }
}
