/*
 * Builds dropdown option lists for hearing-related diligences, each option holding a diligence id
 * as its value and a hearing description as its label. Callers pass a screen id, and each public
 * method turns it into a catalog id and calls its own repository query. Diligencia results are
 * labelled through createStjOptionsList, createOptionWithLabel and getAudienciaLabel, which look
 * up a field id in the values map from DiligenciaValorShowService. AgendaInicial and
 * AgendaIntermedia results are labelled locally as "name | date time". Any failure while building
 * a list is rethrown as a SeagedException with the OPTIONS error code, and appendDiligencia can
 * add one more diligence, looked up by id, to a list that is already built.
 */
package mx.gob.qualario.stj.services.options.impl;

import com.drarenor.enumerations.ErrorResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.SeagedException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.models.Option;
import com.drarenor.seaged.dtos.detalles_dtos.MapDTO;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.seaged.repositories.DiligenciaRepository;
import com.drarenor.seaged.services.shows.DiligenciaValorShowService;
import com.drarenor.services.impl.OptionBaseServiceImpl;
import com.drarenor.utilities.BeanUtil;

import java.lang.reflect.InvocationTargetException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mx.gob.qualario.stj.entities.AgendaInicial;
import mx.gob.qualario.stj.entities.AgendaIntermedia;
import mx.gob.qualario.stj.repositories.AgendaRepository;
import mx.gob.qualario.stj.services.options.AudienciaByRelacionAndPantallaOptionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

/**
 * Implementacion para el servicio de opciones
 */

@Service
public class AudienciaByRelacionAndPantallaOptionServiceImpl extends OptionBaseServiceImpl<Diligencia, Long, String> implements AudienciaByRelacionAndPantallaOptionService {

    /**
     * Screen ids passed to the repository queries, and compared with a diligence's pantalla id in
     * appendDiligencia to choose which field id labels it.
     */
    private final String SOLICITUDES_AUDIENCIA_ID = "STJPAN00056";
    private final String SOLICITUDES_AUDIENCIA_EJECUCION_ID = "STJPAN00058";
    private final String AUDIENCIA_INICIAL_ID = "STJPAN00007";

    /**
     * Keys into the values map read by getAudienciaLabel. Each one pairs with one screen:
     * SOLICITUDES_AUDIENCIA_ID with ID_PAT_TIPO_AUDIENCIA, AUDIENCIA_INICIAL_ID with
     * ID_PAT_TIPO_AUDIENCIA_INICIAL, and SOLICITUDES_AUDIENCIA_EJECUCION_ID with
     * ID_PAT_TIPO_AUDIENCIA_EJECUCION.
     */
    private final String ID_PAT_TIPO_AUDIENCIA = "STJPAT01727";
    private final String ID_PAT_TIPO_AUDIENCIA_EJECUCION = "STJPAT01751";
    private final String ID_PAT_TIPO_AUDIENCIA_INICIAL = "STJPAT00052";



    /**
     * Screen ids received from callers; they only decide which catalog id below is sent to the
     * queries.
     */
    private final String ID_AUTO_INICIAL = "STJPAN00025";
    private final String ID_AUTO_INICIAL_DETENCION = "STJPAN00027";
    private final String ID_AUTO_ACUSACION = "STJPAN00032";
    private final String ID_AUTO_ACUSACIONSINVICTIMA = "STJPAN00042";


    /**
     * Catalog ids passed to the repository queries. When the caller's screen id matches none of
     * the screen ids above, the methods pass 0L instead.
     */
    private final Long ID_CAT_AUTO_INICIAL_DETENCION = 1876L;
    private final Long ID_CAT_AUTO_INICIAL = 1875L;
    private final Long ID_CAT_AUTO_INTERMEDIA = 1881L;


    /**
     * Injected through the setters below, so they stay null on an instance not built by Spring.
     */
    private BeanUtil beanUtil;
    private DiligenciaRepository diligenciaRepository;
    private AgendaRepository agendaRepository;
    private DiligenciaValorShowService diligenciaValorShowService;

    @Autowired
    public void setDiligenciaRepository(DiligenciaRepository diligenciaRepository) {
        this.diligenciaRepository = diligenciaRepository;
    }

    @Autowired
    public void setAgendaRepository(AgendaRepository agendaRepository) {
        this.agendaRepository = agendaRepository;
    }

    @Autowired
    public void setBeanUtil(BeanUtil beanUtil) {
        this.beanUtil = beanUtil;
    }

    @Autowired
    public void setDiligenciaValorShowService(DiligenciaValorShowService diligenciaValorShowService) {
        this.diligenciaValorShowService = diligenciaValorShowService;
    }

    /**
     * Retorna el repositorio jpa para la entidad en cuestion
     *
     * @return repositorio
     */
    @Override
    public JpaRepository<Diligencia, ?> getJpaRepository() {
        // The raw cast lets DiligenciaRepository be returned under the JpaRepository<Diligencia,
        // ?> signature, as an unchecked conversion.
        return (JpaRepository) diligenciaRepository;
    }

    /**
     * Se ejecuta antes de crear las opciones; no realiza acciones adicionales
     *
     * @throws GlobalException error que puede ser presentado durante el flujo
     */
    @Override
    public void beforeOptions() throws GlobalException {

    }

    /**
     * Se ejecuta despues de crear las opciones; no realiza acciones adicionales
     *
     * @throws GlobalException error que puede ser presentado durante el flujo
     */
    @Override
    public void afterOptions() throws GlobalException {

    }

    @Override
    public List<Option<Long>> getByPantallaAndRelacion(Long idDiligencia) throws GlobalException {

        // The same id is used as the relation argument of both queries, and later, when it is
        // non-zero, as a diligence id in appendDiligencia.
        List<Diligencia> solicitudesAudiencia = agendaRepository.getByRelacionAndPantallaAndFechaProgramadaNull(idDiligencia,SOLICITUDES_AUDIENCIA_ID);
        List<Diligencia> audienciasIniciales = agendaRepository.getByRelacionAndPantallaAndFechaProgramadaNull(idDiligencia,AUDIENCIA_INICIAL_ID);

        // Each query's results are labelled with the field id paired to that query's screen.
        List<Option<Long>> optionsSolicitudesAudiencia = createStjOptionsList(solicitudesAudiencia, ID_PAT_TIPO_AUDIENCIA);
        List<Option<Long>> optionsAudienciasIniciales = createStjOptionsList(audienciasIniciales, ID_PAT_TIPO_AUDIENCIA_INICIAL);

        // Result order is solicitudes first, then initial hearings, then any appended diligence.
        List<Option<Long>> allOptions = new ArrayList<>();
        allOptions.addAll(optionsSolicitudesAudiencia);
        allOptions.addAll(optionsAudienciasIniciales);

        // 0L means there is no diligence to append, so only the query results come back. A null id
        // would throw a NullPointerException here.
        if(!idDiligencia.equals(0L)){
            appendDiligencia(idDiligencia, allOptions);
        }

        return allOptions;
    }

    @Override
    public List<Option<Long>> getOptionsEjecucion(Long idRelacion, Long idDiligencia) throws GlobalException {

        // With idDiligencia 0L, only the results of the ...Two query are returned and nothing is
        // appended. With any other id, the branch below uses the other query and appends that
        // diligence.
        if(idDiligencia.equals(0L)){
            idDiligencia = idRelacion;
            List<Diligencia> solicitudesEjecucion = agendaRepository.getByRelacionAndPantallaAndFechaProgramadaNullTwo(idRelacion,SOLICITUDES_AUDIENCIA_EJECUCION_ID);
            List<Option<Long>> optionsSolicitudesAudiencia = createStjOptionsList(solicitudesEjecucion, ID_PAT_TIPO_AUDIENCIA_EJECUCION);
            return optionsSolicitudesAudiencia;
        }
        // Non-zero branch: the same execution screen is queried, then appendDiligencia adds the
        // given diligence when its screen is one of the three known ones.
        List<Diligencia> solicitudesEjecucion = agendaRepository.getByRelacionAndPantallaAndFechaProgramadaNull(idRelacion,SOLICITUDES_AUDIENCIA_EJECUCION_ID);
        List<Option<Long>> optionsSolicitudesAudiencia = createStjOptionsList(solicitudesEjecucion, ID_PAT_TIPO_AUDIENCIA_EJECUCION);
        appendDiligencia(idDiligencia, optionsSolicitudesAudiencia);
        return optionsSolicitudesAudiencia;

    }

    @Override
    public List<Option<Long>> getAutoInicialOptions(Long idRelacion, String idPantalla) throws GlobalException {

        List<Option<Long>> inicialesOptions = new ArrayList<>();

        // ID_AUTO_INICIAL gives ID_CAT_AUTO_INICIAL, ID_AUTO_INICIAL_DETENCION gives
        // ID_CAT_AUTO_INICIAL_DETENCION, and any other screen keeps 0L. A null idPantalla throws a
        // NullPointerException at the first equals.
        Long idCatValor = 0L;
        if(idPantalla.equals(ID_AUTO_INICIAL)){
            idCatValor = ID_CAT_AUTO_INICIAL;
        }
        if(idPantalla.equals((ID_AUTO_INICIAL_DETENCION))){
            idCatValor = ID_CAT_AUTO_INICIAL_DETENCION;
        }

        List<AgendaInicial> inicialesList = agendaRepository.getAgendaAutosIniciales(idRelacion, AUDIENCIA_INICIAL_ID,idCatValor);
        // For an empty result the preset empty ArrayList is returned. createAutosInicialesOptions
        // would also give an empty list, so the outcome is the same either way.
        if(!inicialesList.isEmpty()){
            inicialesOptions = createAutosInicialesOptions(inicialesList);
        }

        return inicialesOptions;
    }

    @Override
    public List<Option<Long>> getSolicitudesAudienciaInicialOptions(Long idExpediente, String idPantalla) throws GlobalException {

        Long idCatValor = 0L;
        if(idPantalla.equals(ID_AUTO_INICIAL)){
            idCatValor = ID_CAT_AUTO_INICIAL;
        }
        if(idPantalla.equals((ID_AUTO_INICIAL_DETENCION))){
            idCatValor = ID_CAT_AUTO_INICIAL_DETENCION;
        }

        // There is no empty check here. An empty list yields an empty result, and a null list
        // makes the loop in createAutosInicialesOptions throw, which comes back as a
        // SeagedException.
        List<AgendaInicial> inicialesList = agendaRepository.getSolicitudesAudienciaInicial(idExpediente, AUDIENCIA_INICIAL_ID, idCatValor);
        List<Option<Long>> inicialesOptions = createAutosInicialesOptions(inicialesList);

        return inicialesOptions;

    }

    @Override
    public List<Option<Long>> getSolicitudesAudienciaIntermediaOptions(Long idExpediente, String idPantalla) throws GlobalException {

        // Only ID_AUTO_ACUSACION selects ID_CAT_AUTO_INTERMEDIA. The query itself is always run
        // against SOLICITUDES_AUDIENCIA_ID.
        Long idCatValor = 0L;
        if(idPantalla.equals(ID_AUTO_ACUSACION)){
            idCatValor = ID_CAT_AUTO_INTERMEDIA;
        }

        List<AgendaIntermedia> intermediaList = agendaRepository.getSolicitudesAudienciaIntermedia(idExpediente, SOLICITUDES_AUDIENCIA_ID, idCatValor);
        List<Option<Long>> intermediaOptions = createAutosIntermediaOptions(intermediaList);

        return intermediaOptions;
    }

    @Override
    public List<Option<Long>> getSolicitudesAudienciaIntermediaSinVOptions(Long idExpediente, String idPantalla) throws GlobalException {

        // Same as the method above, except that only ID_AUTO_ACUSACIONSINVICTIMA selects the
        // catalog id and the query is the ...SinV variant.
        Long idCatValor = 0L;
        if(idPantalla.equals(ID_AUTO_ACUSACIONSINVICTIMA)){
            idCatValor = ID_CAT_AUTO_INTERMEDIA;
        }

        List<AgendaIntermedia> intermediaList = agendaRepository.getSolicitudesAudienciaIntermediaSinV(idExpediente, SOLICITUDES_AUDIENCIA_ID, idCatValor);
        List<Option<Long>> intermediaOptions = createAutosIntermediaOptions(intermediaList);

        return intermediaOptions;
    }

    /**
     * Obtiene la lista de audiencias solicitadadas por colaboración
     * y obtenidas al notificar el auto. Se utiliza para colocar en la
     * minuta general los datos de la audiecnia en el campo id_auinir
     * @param idRelacion
     * @param idPantalla
     * @param idColaboracion
     * @return
     * @throws GlobalException
     */
    @Override
    public List<Option<Long>> getAutoInicialForMinutaOptions(Long idRelacion, String idPantalla, Long idColaboracion) throws GlobalException {
        // Same screen-to-catalog mapping as getAutoInicialOptions; idColaboracion is passed
        // straight through to the query.
        Long idCatValor = 0L;
        if(idPantalla.equals(ID_AUTO_INICIAL)){
            idCatValor = ID_CAT_AUTO_INICIAL;
        }
        if(idPantalla.equals((ID_AUTO_INICIAL_DETENCION))){
            idCatValor = ID_CAT_AUTO_INICIAL_DETENCION;
        }
        List<AgendaInicial> inicialesList = agendaRepository.getAgendaAutosInicialesParaMinuta(idRelacion, AUDIENCIA_INICIAL_ID,idCatValor, idColaboracion);
        List<Option<Long>> inicialesOptions = createAutosInicialesOptions(inicialesList);
        return inicialesOptions;
    }

    /**
     * Obtiene la lista de audiencias solicitadadas por colaboración
     * y adjuntadas al expediente, mediante el calendario de audiencias.
     * Se utiliza para colocar en la minuta la carpeta de investigación,
     * al momento de notificar el auto
     * @param idExpediente
     * @param idPantalla
     * @return
     * @throws GlobalException
     */

    @Override
    public List<Option<Long>> getAudienciasForAutoUpdateOptions(Long idExpediente, String idPantalla) throws GlobalException {
        Long idCatValor = 0L;
        if(idPantalla.equals(ID_AUTO_INICIAL)){
            idCatValor = ID_CAT_AUTO_INICIAL;
        }
        if(idPantalla.equals((ID_AUTO_INICIAL_DETENCION))){
            idCatValor = ID_CAT_AUTO_INICIAL_DETENCION;
        }
        // This query takes no screen id, only the catalog id chosen above.
        List<AgendaInicial> inicialesList = agendaRepository.getAudienciasParaUpdateAuto(idExpediente, idCatValor);
        List<Option<Long>> inicialesOptions = createAutosInicialesOptions(inicialesList);
        return inicialesOptions;
    }

    @Override
    public List<Option<Long>> getAudienciasIntermediaForAutoUpdateOptions(Long idExpediente, String idPantalla) throws GlobalException {
        // Both accusation screens map to the same catalog id; any other screen passes 0L.
        Long idCatValor = 0L;
        if(idPantalla.equals(ID_AUTO_ACUSACION)){
            idCatValor = ID_CAT_AUTO_INTERMEDIA;
        }
        if(idPantalla.equals((ID_AUTO_ACUSACIONSINVICTIMA))){
            idCatValor = ID_CAT_AUTO_INTERMEDIA;
        }

        List<AgendaIntermedia> intermediaList = agendaRepository.getAudienciasIntermediaParaUpdateAuto(idExpediente, idCatValor);
        List<Option<Long>> intermediaOptions = createAutosIntermediaOptions(intermediaList);
        return intermediaOptions;
    }


    /**
     * Builds one option per diligence, in list order. The first element that throws stops the
     * whole list, and its message is appended to the OPTIONS message of the SeagedException.
     * appendDiligencia also calls this with a one-element list.
     */
    public List<Option<Long>> createStjOptionsList(List<Diligencia> diligencia, String idCampo) throws SeagedException {
        List<Option<Long>> options = new ArrayList<>();
        try{
            for(Diligencia element : diligencia){
                options.add(createOptionWithLabel(element, idCampo));
            }
        } catch (Exception e){
            throw new SeagedException(ErrorResponseEnum.OPTIONS.getCodigo(),ErrorResponseEnum.OPTIONS.getMensaje() +  e.getMessage());
        }

        return options;
    }

    /**
     * Labels here are built from fields already on the projection, so no service call is made per
     * element, unlike createStjOptionsList.
     */
    public List<Option<Long>> createAutosInicialesOptions(List<AgendaInicial> agendaIniciales) throws SeagedException {
        List<Option<Long>> options = new ArrayList<>();
        try{
            for(AgendaInicial element : agendaIniciales){
                options.add(createInicialOption(element));
            }
        } catch (Exception e){
            throw new SeagedException(ErrorResponseEnum.OPTIONS.getCodigo(),ErrorResponseEnum.OPTIONS.getMensaje() +  e.getMessage());
        }

        return options;
    }

    public List<Option<Long>> createAutosIntermediaOptions(List<AgendaIntermedia> agendaIntermedia) throws SeagedException {
        List<Option<Long>> options = new ArrayList<>();
        try{
            for(AgendaIntermedia element : agendaIntermedia){
                options.add(createIntermediaOption(element));
            }
        } catch (Exception e){
            throw new SeagedException(ErrorResponseEnum.OPTIONS.getCodigo(),ErrorResponseEnum.OPTIONS.getMensaje() +  e.getMessage());
        }

        return options;
    }





    /**
     * Each diligence costs one DiligenciaValorShowService call for the label. Value and active are
     * then read by property path from the inherited columnId and columnActive. If those properties
     * are not a Long and a Boolean, the casts throw, and the caller wraps the error.
     */
    private Option<Long> createOptionWithLabel(Diligencia diligencia, String idCampo) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException, GlobalException {
        Option<Long> option = new Option<>();
        option.setLabel(getAudienciaLabel(diligencia, idCampo));
        option.setValue((Long) beanUtil.getPropertyValue(diligencia, columnId));
        option.setActive((Boolean) beanUtil.getPropertyValue(diligencia, columnActive));
        return option;
    }

    private Option<Long> createInicialOption(AgendaInicial agendaInicial){
        Option<Long> option = new Option<>();
        option.setLabel(getAudienciaInicialLabel(agendaInicial));
        // Projection options are always marked active, with no property lookup.
        option.setValue(agendaInicial.getIdDiligencia());
        option.setActive(true);
        return option;
    }

    private Option<Long> createIntermediaOption(AgendaIntermedia agendaIntermedia){
        Option<Long> option = new Option<>();
        option.setLabel(getAudienciaIntermediaLabel(agendaIntermedia));
        option.setValue(agendaIntermedia.getIdDiligencia());
        option.setActive(true);
        return option;
    }

    private String getAudienciaInicialLabel(AgendaInicial agendaInicial){
        // A new formatter is made on each call, so no formatter instance is shared between
        // threads. When fechaProgramada is empty, the date part is blank and the label reads "name
        // |  hour" with two spaces. A null name or hour is concatenated as the text "null".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        String date = "";
        if(!ObjectUtils.isEmpty(agendaInicial.getFechaProgramada())) {
            date = simpleDateFormat.format(agendaInicial.getFechaProgramada());
        }
        return  agendaInicial.getNombreAudiencia() + " | " + date + " " + agendaInicial.getHoraProgramada();

    }

    private String getAudienciaIntermediaLabel(AgendaIntermedia agendaIntermedia){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        String date = "";
        if(!ObjectUtils.isEmpty(agendaIntermedia.getFechaProgramada())) {
            date = simpleDateFormat.format(agendaIntermedia.getFechaProgramada());
        }
        return  agendaIntermedia.getNombreAudiencia() + " | " + date + " " + agendaIntermedia.getHoraProgramada();

    }


    /**
     * The value for idCampo is cast to String, so a non-String value throws ClassCastException. A
     * key mapped to null gives a null label. A missing key throws TransaccionalException, which
     * the calling list builder rethrows as a SeagedException.
     */
    private String getAudienciaLabel(Diligencia diligencia, String idCampo) throws GlobalException {
            MapDTO valuesMap = diligenciaValorShowService.getMapDiligenciaValor(diligencia.getId(), true);
            Map<String, Object> values = valuesMap.getData();
            if(values.containsKey(idCampo)){
                String label = (String) values.get(idCampo);
                return label;
            }
            throw new TransaccionalException("500", "No se ha encontrado valor para el campo con id: " + idCampo
                    + " de la diligencia con id: " +  diligencia.getId());

    }

    private void appendDiligencia(Long idDiligencia, List<Option<Long>> allOptions) throws SeagedException {
        // A null lookup result, or a diligence whose screen id is none of the three known screens,
        // leaves allOptions unchanged. The list passed in is changed in place. No check is made
        // against its existing entries, so a diligence already in it is added a second time.
        Diligencia diligenciaShow = agendaRepository.getAgendaByDiligenciaId(idDiligencia);
        List<Diligencia> dShowList = new ArrayList<>();
        List<Option<Long>> dShowOptions = new ArrayList<>();

        if(diligenciaShow != null){
            dShowList.add(diligenciaShow);
            // The field id used for the label depends on the diligence's own screen, and uses the
            // same pairing as the query methods.
            if(diligenciaShow.getPantalla().getId().equals(SOLICITUDES_AUDIENCIA_ID)){
                dShowOptions = createStjOptionsList(dShowList, ID_PAT_TIPO_AUDIENCIA);
            }
            else if(diligenciaShow.getPantalla().getId().equals(AUDIENCIA_INICIAL_ID)){
                dShowOptions = createStjOptionsList(dShowList, ID_PAT_TIPO_AUDIENCIA_INICIAL);
            }
            else if(diligenciaShow.getPantalla().getId().equals(SOLICITUDES_AUDIENCIA_EJECUCION_ID)){
                dShowOptions = createStjOptionsList(dShowList, ID_PAT_TIPO_AUDIENCIA_EJECUCION);
            }
        }
        if(!dShowOptions.isEmpty()){
            allOptions.addAll(dShowOptions);
        }

    }

    @Override
    public List<Option<Long>> getAutoInicialForMinutaUpdateOptions(Long idExpediente) throws GlobalException {

        // Unlike the other update queries, this one takes only the expediente id, with no screen
        // or catalog id.
        List<AgendaInicial> inicialesList = agendaRepository.getAudienciasParaMinutaUpdateAuto(idExpediente);
        List<Option<Long>> inicialesOptions = createAutosInicialesOptions(inicialesList);
        return inicialesOptions;
    }

}
