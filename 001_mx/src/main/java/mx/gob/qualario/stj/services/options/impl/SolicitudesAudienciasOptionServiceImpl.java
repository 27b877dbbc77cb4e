/*
 * Builds the list of hearing requests (audiencias) a case file may ask for, filtered by the
 * judicial stage of its relation. Both public lookups follow the same steps. They resolve the
 * file's parent IMPUTADO_VICTIMA_DELITO relation, read that relation's estatus judicial, and pass
 * it with a diligence id to obtenerListaDeOptonsPorEtapa. That method gets the allowed hearing ids
 * from obtenerListaDeOtrasAudienciasPorEstatusJudicial, picks which catalogs to search, and
 * queries catalogoValorStjRepository. createOptions then turns each CatalogoValor into an Option
 * with a capitalized label. Apart from the injected collaborators the service keeps no state in
 * its own fields, so the lookups need no call order.
 */
package mx.gob.qualario.stj.services.options.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.SeagedException;
import com.drarenor.models.Option;
import com.drarenor.seaged.entities.catalogos.CatalogoValor;
import com.drarenor.services.impl.OptionBaseServiceImpl;

import enumerations.CatalogoEnum;
import enumerations.EstatusJudicialEnum;
import enumerations.OtrasAudienciasEnum;
import enumerations.TipoRelacionEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mx.gob.qualario.stj.repositories.CatalogoValorStjRepository;
import mx.gob.qualario.stj.repositories.DatoDiligenciaStjRepository;
import mx.gob.qualario.stj.services.options.SolicitudesAudienciasOptionService;
import mx.gob.qualario.stj.services.shows.RelacionExpedienteStjShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class SolicitudesAudienciasOptionServiceImpl extends OptionBaseServiceImpl<CatalogoValor,Long,String>
        implements SolicitudesAudienciasOptionService {
    /**
     * Source of catalog values, and also the repository handed to the base class through
     * getJpaRepository.
     */
    @Autowired
    private CatalogoValorStjRepository catalogoValorStjRepository;
    /**
     * Used only to read the catalog value linked to a diligence.
     */
    @Autowired
    private DatoDiligenciaStjRepository datoDiligenciaStjRepository;
    /**
     * Resolves the parent relation of a case file and that relation's estatus judicial.
     */
    @Autowired
    private RelacionExpedienteStjShowService relacionExpedienteStjShowService;

    @Override
    public JpaRepository<CatalogoValor, ?> getJpaRepository() {
        return catalogoValorStjRepository;
    }

    /**
     * Hooks required by OptionBaseServiceImpl; nothing runs before or after option building here.
     */
    @Override
    public void beforeOptions() throws GlobalException {

    }

    @Override
    public void afterOptions() throws GlobalException {

    }



    @Override
    public List<Option<Long>> getSolicitudesAudienciaPorExpediente(Long idExpediente) throws GlobalException {
        // Fixed at 0 because this entry point has no diligence. The 0 still reaches the diligence
        // lookup in obtenerListaDeOtrasAudienciasPorEstatusJudicial, and when that lookup gives
        // null the extra id added is 0.
        Long idDiligencia=0L;
        Long idRelacion=this.relacionExpedienteStjShowService.getRelacionPadre(idExpediente, TipoRelacionEnum.IMPUTADO_VICTIMA_DELITO.getId());

        // Se obtiene el estatus judicial de la relación
        String estatusJudicial=this.relacionExpedienteStjShowService.obtenerEstatusJudicialPorIdRelacion(idRelacion);
         List<CatalogoValor> list=this.obtenerListaDeOptonsPorEtapa(estatusJudicial, idDiligencia);


        List<Option<Long>> options = createOptions(list);
        return options;
    }

    @Override
    public List<Option<Long>> getSolicitudesAudienciaPorDiligencia(Long idExpediente, Long idDiligencia) throws GlobalException {
        Long idRelacion=this.relacionExpedienteStjShowService.getRelacionPadre(idExpediente, TipoRelacionEnum.IMPUTADO_VICTIMA_DELITO.getId());

        // Se obtiene el estatus judicial de la relación
        String estatusJudicial=this.relacionExpedienteStjShowService.obtenerEstatusJudicialPorIdRelacion(idRelacion);
        List<CatalogoValor> list=this.obtenerListaDeOptonsPorEtapa(estatusJudicial, idDiligencia);
        List<Option<Long>> options = createOptions(list);
        return options;
    }

    /**
     * Keeps the repository's order; an empty list gives an empty result.
     */
    public List<Option<Long>> createOptions(List<CatalogoValor> catalogoValorList) throws SeagedException{
        List<Option<Long>> options = new ArrayList<>();
        for (CatalogoValor element:catalogoValorList
        ) {
            options.add( createOption(element));
        }
        return options;
    }

    /**
     * Needs a non-null, non-empty nombre, because charAt(0) is used without checks. Example:
     * "AUDIENCIA DE JUICIO" becomes "Audiencia de juicio"; only the first character is
     * upper-cased, so later words stay lower case.
     */
    private Option<Long> createOption(CatalogoValor catalogoValor){
        Option<Long> option = new Option<>();
        // Primera letra en mayúscula, el resto en minúsculas
        option.setLabel( catalogoValor.getNombre().toUpperCase().charAt(0) +
                catalogoValor.getNombre().substring(1, catalogoValor.getNombre().length()).toLowerCase());
        option.setValue(catalogoValor.getId());
        option.setActive(catalogoValor.getActivo());
        return option;
    }


    /**
     * Both branches get the same stage-based id list; the stage only changes which catalogs are
     * searched. For EJECUCION the query receives TIPO_AUDIENCIA_SOLICITUDES and
     * TIPO_AUDIENCIA_EJECUCION, and for every other stage only TIPO_AUDIENCIA_SOLICITUDES.
     */
    private List<CatalogoValor> obtenerListaDeOptonsPorEtapa(String estatusJudicial,Long idDiligencia){
        List<Long> solicitudesAudiencia=new ArrayList<>();
        List<String> catalogoList= new ArrayList<>();
        List<CatalogoValor> catalogoValorList=new ArrayList<>();



        switch(EstatusJudicialEnum.getEstatusJudicialByNombre(estatusJudicial)){
            case EJECUCION:
                solicitudesAudiencia=obtenerListaDeOtrasAudienciasPorEstatusJudicial(estatusJudicial,idDiligencia);
                catalogoList.add(CatalogoEnum.TIPO_AUDIENCIA_SOLICITUDES.getIdCatalogo());
                catalogoList.add(CatalogoEnum.TIPO_AUDIENCIA_EJECUCION.getIdCatalogo());
                catalogoValorList=catalogoValorStjRepository.
                        optenerSolicitudesporRelacion(catalogoList,solicitudesAudiencia);
                break;
            default:
                solicitudesAudiencia=obtenerListaDeOtrasAudienciasPorEstatusJudicial(estatusJudicial,idDiligencia);
                catalogoList.add(CatalogoEnum.TIPO_AUDIENCIA_SOLICITUDES.getIdCatalogo());
                catalogoValorList=catalogoValorStjRepository.
                        optenerSolicitudesporRelacion(catalogoList,solicitudesAudiencia);
                break;
        }


        return catalogoValorList;
    }


    /**
     * Collects the hearing ids allowed at a stage, and the groups accumulate. The combinadas group
     * and the diligence's catalog value are always present. INTERMEDIA adds inicial and
     * intermedia, JUICIO_ORAL also adds jo, EJECUCION adds ejecucion on top, and any other stage
     * gets only inicial. Entry counts: 15 for the default, 25 for INTERMEDIA, 28 for JUICIO_ORAL
     * and 40 for EJECUCION.
     */
    private List<Long> obtenerListaDeOtrasAudienciasPorEstatusJudicial( String estatusJudicial,Long idDiligencia){
        List<Long> solicitudes= new ArrayList<>();



        // Hearings offered at every stage; the groups below are appended by stage in the switch.
        List<Long> combinadas = Arrays.asList(
                OtrasAudienciasEnum.AUDIENCIA_DE_TUTELA_DE_GARANTIAS.getId(),
                OtrasAudienciasEnum.AUDIENCIA_DE_SOBRESEIMIENTO.getId(),
                OtrasAudienciasEnum.AUDIENCIA_DE_RATIFICACION_DE_PERDON.getId(),
                OtrasAudienciasEnum.AUDIENCIA_DE_OTORGAMIENTO_DE_PERDON.getId(),
                OtrasAudienciasEnum.AUDIENCIA_DE_EXCUSA_RECUSACIONES_IMPEDIMENTOS.getId(),
                OtrasAudienciasEnum.OTRA_AUDIENCIA.getId(),
                OtrasAudienciasEnum.AUDIENCIA_DE_INIMPUTABLE.getId()
        );

        List<Long> inicial = Arrays.asList(
                OtrasAudienciasEnum.AUDIENCIA_DE_TECNICA_DE_INVESTIGACION.getId(),
                OtrasAudienciasEnum.AUDIENCIA_DE_RATIFICACION_DE_MEDIDAS_DE_PROTECCION.getId(),
                OtrasAudienciasEnum.AUDIENCIA_DE_RATIFICACION_DE_INGRESO_A_DOMICILIO.getId(),
                OtrasAudienciasEnum.AUDIENCIA_DE_PRORROGA_DE_PLAZO_DE_INVESTIGACION_COMPLEMENTARIA.getId(),
                OtrasAudienciasEnum.AUDIENCIA_DE_ORDEN_DE_CATEO_SECRETA.getId(),
                OtrasAudienciasEnum.AUDIENCIA_INTERMEDIA.getId(),
                OtrasAudienciasEnum.AUDIENCIA_DE_PROVIDENCIAS_PRECAUTORIAS.getId()
        );
        List<Long> intermedia = Arrays.asList(
                OtrasAudienciasEnum.SESION_DE_MEDIACIÓN.getId(),
                OtrasAudienciasEnum.AUDIENCIA_DE_SUSPENSION_CONDICIONAL_DEL_PROCESO.getId(),
                OtrasAudienciasEnum.AUDIENCIA_DE_REVISION_Y_O_MODIFICACIÓN_DE_ACUERDO_REPARATORIO.getId(),
                OtrasAudienciasEnum.AUDIENCIA_DE_REVISION_DE_SUSPENSION_CONDICIONAL_DEL_PROCESO.getId(),
                OtrasAudienciasEnum.AUDIENCIA_DE_REVISION_DE_MEDIDAS_CAUTELARES.getId(),
                OtrasAudienciasEnum.AUDIENCIA_DE_PRUEBA_ANTICIPADA.getId(),
                OtrasAudienciasEnum.AUDIENCIA_DE_PROCEDIMIENTO_ABREVIADO.getId(),
                OtrasAudienciasEnum.AUDIENCIA_DE_COMPETENCIA_O_INCOMPETENCIA.getId(),
                OtrasAudienciasEnum.AUDIENCIA_DE_ACUMULACION_O_SEPARACION_DE_PROCESO.getId(),
                OtrasAudienciasEnum.AUDIENCIA_DE_ACUERDO_REPARATORIO.getId()
        );
        List<Long> jo = Arrays.asList(
                OtrasAudienciasEnum.AUDIENCIA_DE_JUICIO.getId(),
                OtrasAudienciasEnum.AUDIENCIA_DE_INDIVIDUALIZACION_DE_SENTENCIA.getId(),
                OtrasAudienciasEnum.AUDIENCIA_DE_LECTURA_Y_AUDIENCIA_DE_LECTURA_Y_EXPLICACION_DE_SENTENCIA.getId()
        );

        List<Long> ejecucion = Arrays.asList(
                OtrasAudienciasEnum.AUDIENCIA_DE_CONCILIACION.getId(),
                OtrasAudienciasEnum.AUDIENCIA_DE_RECONOCIMIENTO_DE_INOCENCIA.getId(),
                OtrasAudienciasEnum.AUDIENCIA_DE_SOLICITUD_DE_INDULTO.getId(),
                OtrasAudienciasEnum.AUDIENCIA_DE_TRASLADO.getId(),
                OtrasAudienciasEnum.AUDIENCIA_DE_REVOCACIÓN_DE_BENEFICIOS.getId(),
                OtrasAudienciasEnum.AUDIENCIA_DE_BENEFICIOS.getId(),
                OtrasAudienciasEnum.AUDIENCIA_DE_REPARACIÓN_DEL_DANO.getId(),
                OtrasAudienciasEnum.AUDIENCIA_DE_APERTURA_DE_PROCEDIMIENTO_ADMINISTRATIVO_DE_EJECUCION.getId(),
                OtrasAudienciasEnum.AUDIENCIA_DE_REVOCACIÓN_DE_SUSTITUTIVO_DE_LA_PENA.getId(),
                OtrasAudienciasEnum.AUDIENCIA_DE_SUSTITUTIVO_DE_LA_PENA.getId(),
                OtrasAudienciasEnum.AUDIENCIA_DE_CONTROVERSIAS.getId(),
                OtrasAudienciasEnum.OTRA_AUDIENCIA_EJECUCION.getId()
        );





        solicitudes.addAll(combinadas);
        // The repository value is parsed as a String id. When it is null, "0" is parsed instead,
        // so 0L is added. A non-numeric value makes Long.valueOf throw NumberFormatException. The
        // lookup runs twice, once for the null test and once for the value.
        solicitudes.add(Long.valueOf( (this.datoDiligenciaStjRepository.optenerCatalogoValor(idDiligencia)!=null)
                ? this.datoDiligenciaStjRepository.optenerCatalogoValor(idDiligencia) : "0" ));


        // Each case repeats the groups of the earlier stages itself, so ids are appended in the
        // order inicial, intermedia, jo, ejecucion.
        switch(EstatusJudicialEnum.getEstatusJudicialByNombre(estatusJudicial)){
            case INTERMEDIA:
                solicitudes.addAll(inicial);
                solicitudes.addAll(intermedia);
                break;
            case JUICIO_ORAL:
                solicitudes.addAll(inicial);
                solicitudes.addAll(intermedia);
                solicitudes.addAll(jo);
                break;
            case EJECUCION:
                solicitudes.addAll(inicial);
                solicitudes.addAll(intermedia);
                solicitudes.addAll(jo);
                solicitudes.addAll(ejecucion);
                break;
            default:
                solicitudes.addAll(inicial);
                break;
        }

        return solicitudes;
    }



}
