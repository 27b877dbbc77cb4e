/*
 * Builds a page of tray rows (BandejaPendienteDTO) of diligencias for one of three administrator
 * roles, choosing a repository finder by role and by the filter's showConcluidas flag. page first
 * derives two role-specific id lists through obtenerListaDiligenciasPorRol and
 * obtenerListaDeOtrasAudienciasPorRol, fills stage and screen-attribute lists inside its switch,
 * and passes them to the chosen finder. The full result is mapped to DTOs, then getContent cuts
 * the requested page out in memory. getTipoAudiencia then fills in values for that slice only,
 * looked up per row through DatoDiligenciaStjShowService. The total reported on the page is the
 * size of the whole unsliced list.
 */
package mx.gob.qualario.stj.services.pages.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.configuraciones_dtos.DiligenciaValorDTO;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.seaged.mappers.detalles.DiligenciaMapperService;
import com.drarenor.seaged.services.shows.RelacionExpedienteShowService;
import com.drarenor.services.impl.PageBaseServiceImpl;

import enumerations.EstatusDiligencia;
import enumerations.EstatusDiligenciaEnum;
import enumerations.EstatusJudicialEnum;
import enumerations.OtrasAudienciasEnum;
import enumerations.PantallaAtributoEnum;
import enumerations.PromocionesEnum;
import enumerations.RolEnum;
import enumerations.TipoSolicitudEnum;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.dtos.BandejaPendienteDTO;
import mx.gob.qualario.stj.entities.BandejaPendiente;
import mx.gob.qualario.stj.filters.DiligenciaHistoricoStjFiltro;
import mx.gob.qualario.stj.mappers.detalles.BandejaPendienteMapperService;
import mx.gob.qualario.stj.repositories.DiligenciaHistoricoStjPageRepository;
import mx.gob.qualario.stj.services.pages.DiligenciaHistoricoStjPageService;
import mx.gob.qualario.stj.services.shows.DatoDiligenciaStjShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Service;

@Service
public class DiligenciaHistoricoStjPageServiceImpl extends PageBaseServiceImpl<BandejaPendienteDTO, DiligenciaHistoricoStjFiltro, Diligencia>
        implements  DiligenciaHistoricoStjPageService{

    /**
     * Turns the finder's BandejaPendiente entities into DTOs in one list call inside page.
     */
    @Autowired
    BandejaPendienteMapperService bandejaPendienteMapperService;

    /**
     * Custom finder repository; every row shown comes from one of its queries, chosen in page by
     * role and by the filter's flags.
     */
    @Autowired
    DiligenciaHistoricoStjPageRepository diligenciaHistoricoStjPageRepository;

    @Autowired
    DiligenciaMapperService diligenciaMapperService;

    @Autowired
    RelacionExpedienteShowService relacionExpediente;

    /**
     * Supplies the per-diligencia attribute values that getTipoAudiencia reads to fill
     * tipoAudiencia and nombreSolicitud.
     */
    @Autowired
    DatoDiligenciaStjShowService datoDiligenciaStjShowService;


    /**
     * Returns a Page whose content is a slice of the full query result and whose total is the size
     * of that full list; the finder query itself receives no Pageable.
     */
    @Override
    public Page<BandejaPendienteDTO> page(DiligenciaHistoricoStjFiltro filtro) throws GlobalException {
        List<BandejaPendiente> diligencias = new ArrayList<>();
        List<BandejaPendienteDTO> diligenciasDTO = new ArrayList<>();
        // If RolEnum.getById returns null, the switch below throws NullPointerException. A role
        // outside the three handled cases matches no case, leaves diligencias empty and yields an
        // empty page.
        RolEnum roleAsignado = RolEnum.getById(filtro.getIdRolAsignado());

        // Both lists are computed once and passed to every finder call; for an unhandled role both
        // come back empty.
        List<String> solicitudesAMostrar = obtenerListaDiligenciasPorRol(roleAsignado);
        List<Long> otrasSolicitudes = obtenerListaDeOtrasAudienciasPorRol(roleAsignado);
        List<String> etapas = new ArrayList<>();
        List<String> etapasMax = new ArrayList<>();
        List<String> atributosPantalla = new ArrayList<>();

        // With showConcluidas set, control queries pass status NINGUNA and the juicio oral and
        // ejecución roles use the findAll finders, which take no stage lists; otherwise control
        // passes FINALIZADO and the other two finders receive stage lists.
        if (filtro.getShowConcluidas()){

            switch (roleAsignado){
                case ADMINISTRADOR_CAUSA_CONTROL:
                    etapas.add(EstatusJudicialEnum.INICIAL.getNombre());
                    etapas.add(EstatusJudicialEnum.INTERMEDIA.getNombre());
                    atributosPantalla.add(PantallaAtributoEnum.PANTALLA_SOLICITUDES_AUDIENCIA_ATTR_TIPO_SOLICITUD.getId());
                    atributosPantalla.add(PantallaAtributoEnum.PANTALLA_PROMOCIONES_GENERALES_ATTR_SUSTANTIVO.getId());

                    // Without a partido id the query is keyed on the assigned user and role; with
                    // one it is keyed on the partido and also receives the INICIAL and INTERMEDIA
                    // stage names.
                    if (filtro.getIdPartido() == null){
                        diligencias =
                                diligenciaHistoricoStjPageRepository.findUserAsignadoAndRolAsignado(
                                        filtro.getUserAsignado(),filtro.getIdRolAsignado(),
                                        solicitudesAMostrar, otrasSolicitudes,
                                        TipoSolicitudEnum.OTRAS_AUDIENCIAS.getId(),
                                        EstatusDiligenciaEnum.NINGUNA.getId());
                    } else {
                        diligencias =
                                diligenciaHistoricoStjPageRepository.findIdPartido(filtro.getIdPartido(),
                                        filtro.getIdRolAsignado(), solicitudesAMostrar,
                                        otrasSolicitudes,
                                        TipoSolicitudEnum.OTRAS_AUDIENCIAS.getId(),
                                        etapas,
                                        EstatusDiligenciaEnum.NINGUNA.getId());
                    }
                    break;

                // Juicio oral and ejecución are keyed on the filter's idUsuario rather than
                // userAsignado, and receive the screen-attribute list built just above.
                case ADMINISTRADOR_CAUSA_JUICIO_ORAL:
                    etapas.add(EstatusJudicialEnum.JUICIO_ORAL.getNombre());
                    atributosPantalla.add(PantallaAtributoEnum.PANTALLA_SOLICITUDES_AUDIENCIA_ATTR_TIPO_SOLICITUD.getId());

                    // Receives the tipo-solicitud screen attribute and solicitudesAMostrar, but no
                    // stage list.
                    diligencias =
                            diligenciaHistoricoStjPageRepository.findAllDiligenceReceptorAsignado(
                                    filtro.getIdUsuario(),
                                    otrasSolicitudes,
                                    TipoSolicitudEnum.OTRAS_AUDIENCIAS.getId(),
                                    atributosPantalla,
                                    solicitudesAMostrar);
                    break;

                // Ejecución uses the OTRAS_AUDIENCIAS_EJECUCION type id and the ejecución-specific
                // tipo-solicitud attribute instead of the ids the other two roles use.
                case ADMINISTRADOR_CAUSA_EJECUCION:
                    etapas.add(EstatusJudicialEnum.EJECUCION.getNombre());
                    atributosPantalla.add(PantallaAtributoEnum.PANTALLA_SOLICITUDES_AUDIENCIA_EJECUCION_ATTR_TIPO_SOLICITUD.getId());
                    diligencias =
                            diligenciaHistoricoStjPageRepository.findAllDiligenceReceptorAsignadoBandejaTEjecucion(
                                    filtro.getIdUsuario(),
                                    otrasSolicitudes,
                                    TipoSolicitudEnum.OTRAS_AUDIENCIAS_EJECUCION.getId(),
                                    atributosPantalla,
                                    solicitudesAMostrar);
                    break;
            }

        } else {

            List<Integer> estatusInvalidos = new ArrayList<>();
            estatusInvalidos.add(EstatusDiligencia.FINALIZADA.getId());

            // Same three roles as the branch above; here control passes FINALIZADO, and the other
            // two finders take both a stage list and a one-element etapasMax list.
            switch (roleAsignado){
                case ADMINISTRADOR_CAUSA_CONTROL:
                    etapas.add(EstatusJudicialEnum.INICIAL.getNombre());
                    etapas.add(EstatusJudicialEnum.INTERMEDIA.getNombre());
                    atributosPantalla.add(PantallaAtributoEnum.PANTALLA_SOLICITUDES_AUDIENCIA_ATTR_TIPO_SOLICITUD.getId());
                    atributosPantalla.add(PantallaAtributoEnum.PANTALLA_PROMOCIONES_GENERALES_ATTR_SUSTANTIVO.getId());

                    if (filtro.getIdPartido() == null){
                        diligencias =
                                diligenciaHistoricoStjPageRepository.findUserAsignadoAndRolAsignado(
                                        filtro.getUserAsignado(), filtro.getIdRolAsignado(),
                                        solicitudesAMostrar,
                                        otrasSolicitudes,
                                        TipoSolicitudEnum.OTRAS_AUDIENCIAS.getId(),
                                        EstatusDiligenciaEnum.FINALIZADO.getId());
                    } else {
                        diligencias =
                                diligenciaHistoricoStjPageRepository.findIdPartido(filtro.getIdPartido(),
                                        filtro.getIdRolAsignado(), solicitudesAMostrar,
                                        otrasSolicitudes,
                                        TipoSolicitudEnum.OTRAS_AUDIENCIAS.getId(),
                                        etapas,
                                        EstatusDiligenciaEnum.FINALIZADO.getId());
                    }
                    break;

                // etapas holds INICIAL, INTERMEDIA and JUICIO_ORAL while etapasMax holds only
                // JUICIO_ORAL; the two are passed as separate arguments.
                case ADMINISTRADOR_CAUSA_JUICIO_ORAL:
                    etapas.add(EstatusJudicialEnum.INICIAL.getNombre());
                    etapas.add(EstatusJudicialEnum.INTERMEDIA.getNombre());
                    etapas.add(EstatusJudicialEnum.JUICIO_ORAL.getNombre());
                    etapasMax.add(EstatusJudicialEnum.JUICIO_ORAL.getNombre());

                    atributosPantalla.add(PantallaAtributoEnum.PANTALLA_SOLICITUDES_AUDIENCIA_ATTR_TIPO_SOLICITUD.getId());

                    // Besides the two stage lists, this finder takes the same user, type id,
                    // attribute and solicitud arguments as the concluded juicio oral finder.
                    diligencias =
                            diligenciaHistoricoStjPageRepository.findDiligenceReceptorAsignado(
                                    filtro.getIdUsuario(),
                                    otrasSolicitudes,
                                    TipoSolicitudEnum.OTRAS_AUDIENCIAS.getId(),
                                    etapas,
                                    etapasMax,
                                    atributosPantalla,
                                    solicitudesAMostrar);
                    break;

                // For ejecución, etapas and etapasMax both hold only EJECUCION.
                case ADMINISTRADOR_CAUSA_EJECUCION:
                    etapas.add(EstatusJudicialEnum.EJECUCION.getNombre());
                    etapasMax.add(EstatusJudicialEnum.EJECUCION.getNombre());
                    atributosPantalla.add(PantallaAtributoEnum.PANTALLA_SOLICITUDES_AUDIENCIA_EJECUCION_ATTR_TIPO_SOLICITUD.getId());
                    diligencias =
                            diligenciaHistoricoStjPageRepository.findDiligenceReceptorAsignadoBandejaTEjecucion(
                                    filtro.getIdUsuario(),
                                    otrasSolicitudes,
                                    TipoSolicitudEnum.OTRAS_AUDIENCIAS_EJECUCION.getId(),
                                    etapas,
                                    etapasMax,
                                    atributosPantalla,
                                    solicitudesAMostrar);
                    break;
            }
        }

        // Mapping is skipped for an empty result, so diligenciasDTO stays the empty list created
        // at the top and the page is empty with a total of 0.
        if (!diligencias.isEmpty()){
            diligenciasDTO = bandejaPendienteMapperService.entityListToDtoList(diligencias);
        }
        // Example: page index 2 of size 10 over 25 mapped rows gives offset 20 and end 30, so rows
        // 20 to 24 (five rows) are returned and the reported total is 25.
        return new PageImpl<>(
                getContent(diligenciasDTO, filtro.getPageable()),
                filtro.getPageable(),
                diligenciasDTO.size());

    }

    /**
     * Fills in fields on the rows it is given and returns that same list. Rows whose idPantalla
     * equals the AUDIENCIA_INICIAL id get tipoAudiencia from the numeric value (datoN) of
     * attribute STJPAT00052. Rows with the OTRAS_AUDIENCIAS id get nombreSolicitud from the
     * character value (datoC) of attribute STJPAT01765. Each matching row costs one
     * obtenerDiligenciaValor call. Every row must carry a non-null idPantalla, since equals is
     * called on it.
     */
    private List<BandejaPendienteDTO> getTipoAudiencia(List<BandejaPendienteDTO> tipoAudiencia){

        for (BandejaPendienteDTO bandejaPendienteDTO : tipoAudiencia){
            if (bandejaPendienteDTO.getIdPantalla().equals(TipoSolicitudEnum.AUDIENCIA_INICIAL.getId())){
                List<DiligenciaValorDTO> listaValor =
                        datoDiligenciaStjShowService.obtenerDiligenciaValor(bandejaPendienteDTO.getIdDiligencia());

                for (DiligenciaValorDTO diligenciaValorDTO : listaValor) {
                    // If several values carry this attribute id, the last one in the list wins,
                    // because the loop does not stop at the first match.
                    if (diligenciaValorDTO.getDiligenciaValorPk().getIdPantallaAtributo().equals("STJPAT00052")){
                        bandejaPendienteDTO.setTipoAudiencia(diligenciaValorDTO.getDatoN());
                    }
                }
            }

            // A separate if rather than else-if, so each row is checked against both screen ids;
            // rows matching neither come back unchanged.
            if (bandejaPendienteDTO.getIdPantalla().equals(TipoSolicitudEnum.OTRAS_AUDIENCIAS.getId())){
                List<DiligenciaValorDTO> lista = datoDiligenciaStjShowService.obtenerDiligenciaValor(bandejaPendienteDTO.getIdDiligencia());
                for (DiligenciaValorDTO diligenciaValorDTO : lista){
                    if (diligenciaValorDTO.getDiligenciaValorPk().getIdPantallaAtributo().equals("STJPAT01765")){
                        bandejaPendienteDTO.setNombreSolicitud(diligenciaValorDTO.getDatoC());
                    }
                }
            }
        }
        // When called from getContent this is a subList view, so the setters above also change the
        // rows of the backing DTO list.
        return tipoAudiencia;
    }

    @Override
    public JpaSpecificationExecutor<Diligencia> getJpaRepository() {
        // page builds its result from diligenciaHistoricoStjPageRepository and
        // bandejaPendienteMapperService and calls neither this getter nor getMapperService.
        return null;
    }

    @Override
    public BaseMapper<BandejaPendienteDTO, Diligencia> getMapperService() {
        return null;
    }

    @Override
    public void beforePage() throws GlobalException {

    }

    @Override
    public void afterPage(Page<Diligencia> page) throws GlobalException {

    }

    /**
     * Maps a role to the screen ids passed as solicitudesAMostrar: three for control, one
     * (promociones generales) for juicio oral, two for ejecución. Any other role gets an empty
     * list.
     */
    private List<String> obtenerListaDiligenciasPorRol(RolEnum rol){
        List<String> audiencias = new ArrayList<>();

        switch (rol){
            case ADMINISTRADOR_CAUSA_CONTROL:
                audiencias.add(TipoSolicitudEnum.AUDIENCIA_INICIAL.getId());
                audiencias.add(PromocionesEnum.SOLICITUD_DE_ORDEN_DE_APREHENSION.getId());
                audiencias.add(PromocionesEnum.PROMOCIONES_GENERALES.getId());
                break;
            case ADMINISTRADOR_CAUSA_JUICIO_ORAL:
                audiencias.add(PromocionesEnum.PROMOCIONES_GENERALES.getId());
                break;
            case ADMINISTRADOR_CAUSA_EJECUCION:
                audiencias.add(PromocionesEnum.PROMOCIONES_GENERALES.getId());
                audiencias.add(PromocionesEnum.AUDIENCIA_EJECUCION.getId());
                break;
            default:
                break;
        }
        return audiencias;
    }

    /**
     * Maps a role to the OtrasAudienciasEnum ids passed as otrasSolicitudes: 24 for control, 10
     * for juicio oral, 12 for ejecución, none for any other role. Seven ids appear in both the
     * control and the juicio oral lists, among them the perdón, tutela de garantías,
     * sobreseimiento and OTRA_AUDIENCIA entries.
     */
    private List<Long> obtenerListaDeOtrasAudienciasPorRol(RolEnum rol){
        List<Long> otrasAudiencias = new ArrayList<>();

        switch (rol){
            case ADMINISTRADOR_CAUSA_CONTROL:

                otrasAudiencias.add(OtrasAudienciasEnum.AUDIENCIA_DE_SUSPENSION_CONDICIONAL_DEL_PROCESO.getId());
                otrasAudiencias.add(OtrasAudienciasEnum.AUDIENCIA_DE_RATIFICACION_DE_MEDIDAS_DE_PROTECCION.getId());
                otrasAudiencias.add(OtrasAudienciasEnum.AUDIENCIA_DE_PROVIDENCIAS_PRECAUTORIAS.getId());
                otrasAudiencias.add(OtrasAudienciasEnum.AUDIENCIA_DE_PROCEDIMIENTO_ABREVIADO.getId());
                otrasAudiencias.add(OtrasAudienciasEnum.AUDIENCIA_DE_ACUERDO_REPARATORIO.getId());
                otrasAudiencias.add(OtrasAudienciasEnum.AUDIENCIA_DE_REVISION_Y_O_MODIFICACIÓN_DE_ACUERDO_REPARATORIO.getId());
                otrasAudiencias.add(OtrasAudienciasEnum.AUDIENCIA_DE_ORDEN_DE_CATEO_SECRETA.getId());
                otrasAudiencias.add(OtrasAudienciasEnum.AUDIENCIA_DE_TECNICA_DE_INVESTIGACION.getId());
                otrasAudiencias.add(OtrasAudienciasEnum.AUDIENCIA_DE_RATIFICACION_DE_INGRESO_A_DOMICILIO.getId());
                otrasAudiencias.add(OtrasAudienciasEnum.AUDIENCIA_DE_PRORROGA_DE_PLAZO_DE_INVESTIGACION_COMPLEMENTARIA.getId());
                otrasAudiencias.add(OtrasAudienciasEnum.AUDIENCIA_DE_OTORGAMIENTO_DE_PERDON.getId());
                otrasAudiencias.add(OtrasAudienciasEnum.AUDIENCIA_DE_RATIFICACION_DE_PERDON.getId());
                otrasAudiencias.add(OtrasAudienciasEnum.AUDIENCIA_DE_TUTELA_DE_GARANTIAS.getId());
                otrasAudiencias.add(OtrasAudienciasEnum.AUDIENCIA_DE_SOBRESEIMIENTO.getId());
                otrasAudiencias.add(OtrasAudienciasEnum.SESION_DE_MEDIACIÓN.getId());
                otrasAudiencias.add(OtrasAudienciasEnum.AUDIENCIA_DE_REVISION_DE_SUSPENSION_CONDICIONAL_DEL_PROCESO.getId());
                otrasAudiencias.add(OtrasAudienciasEnum.AUDIENCIA_DE_REVISION_DE_MEDIDAS_CAUTELARES.getId());
                otrasAudiencias.add(OtrasAudienciasEnum.AUDIENCIA_DE_PRUEBA_ANTICIPADA.getId());
                otrasAudiencias.add(OtrasAudienciasEnum.AUDIENCIA_DE_COMPETENCIA_O_INCOMPETENCIA.getId());
                otrasAudiencias.add(OtrasAudienciasEnum.AUDIENCIA_DE_ACUMULACION_O_SEPARACION_DE_PROCESO.getId());
                otrasAudiencias.add(OtrasAudienciasEnum.AUDIENCIA_DE_EXCUSA_RECUSACIONES_IMPEDIMENTOS.getId());
                otrasAudiencias.add(OtrasAudienciasEnum.AUDIENCIA_DE_INIMPUTABLE.getId());
                otrasAudiencias.add(OtrasAudienciasEnum.AUDIENCIA_INTERMEDIA.getId());
                otrasAudiencias.add(OtrasAudienciasEnum.OTRA_AUDIENCIA.getId());

                break;
            case ADMINISTRADOR_CAUSA_JUICIO_ORAL:
                otrasAudiencias.add(OtrasAudienciasEnum.AUDIENCIA_DE_JUICIO.getId());
                otrasAudiencias.add(OtrasAudienciasEnum.AUDIENCIA_DE_INDIVIDUALIZACION_DE_SENTENCIA.getId());
                otrasAudiencias.add(OtrasAudienciasEnum.AUDIENCIA_DE_LECTURA_Y_AUDIENCIA_DE_LECTURA_Y_EXPLICACION_DE_SENTENCIA.getId());
                otrasAudiencias.add(OtrasAudienciasEnum.AUDIENCIA_DE_OTORGAMIENTO_DE_PERDON.getId());
                otrasAudiencias.add(OtrasAudienciasEnum.AUDIENCIA_DE_RATIFICACION_DE_PERDON.getId());
                otrasAudiencias.add(OtrasAudienciasEnum.AUDIENCIA_DE_TUTELA_DE_GARANTIAS.getId());
                otrasAudiencias.add(OtrasAudienciasEnum.AUDIENCIA_DE_SOBRESEIMIENTO.getId());
                otrasAudiencias.add(OtrasAudienciasEnum.AUDIENCIA_DE_EXCUSA_RECUSACIONES_IMPEDIMENTOS.getId());
                otrasAudiencias.add(OtrasAudienciasEnum.AUDIENCIA_DE_INIMPUTABLE.getId());
                otrasAudiencias.add(OtrasAudienciasEnum.OTRA_AUDIENCIA.getId());
                break;
            case ADMINISTRADOR_CAUSA_EJECUCION:
                otrasAudiencias.add(OtrasAudienciasEnum.AUDIENCIA_DE_CONTROVERSIAS.getId());
                otrasAudiencias.add(OtrasAudienciasEnum.AUDIENCIA_DE_SUSTITUTIVO_DE_LA_PENA.getId());
                otrasAudiencias.add(OtrasAudienciasEnum.AUDIENCIA_DE_REVOCACIÓN_DE_SUSTITUTIVO_DE_LA_PENA.getId());
                otrasAudiencias.add(OtrasAudienciasEnum.AUDIENCIA_DE_APERTURA_DE_PROCEDIMIENTO_ADMINISTRATIVO_DE_EJECUCION.getId());
                otrasAudiencias.add(OtrasAudienciasEnum.AUDIENCIA_DE_REPARACIÓN_DEL_DANO.getId());
                otrasAudiencias.add(OtrasAudienciasEnum.AUDIENCIA_DE_BENEFICIOS.getId());
                otrasAudiencias.add(OtrasAudienciasEnum.AUDIENCIA_DE_REVOCACIÓN_DE_BENEFICIOS.getId());
                otrasAudiencias.add(OtrasAudienciasEnum.AUDIENCIA_DE_TRASLADO.getId());
                otrasAudiencias.add(OtrasAudienciasEnum.AUDIENCIA_DE_SOLICITUD_DE_INDULTO.getId());
                otrasAudiencias.add(OtrasAudienciasEnum.AUDIENCIA_DE_RECONOCIMIENTO_DE_INOCENCIA.getId());
                otrasAudiencias.add(OtrasAudienciasEnum.AUDIENCIA_DE_CONCILIACION.getId());
                otrasAudiencias.add(OtrasAudienciasEnum.OTRA_AUDIENCIA_EJECUCION.getId());
                break;
            default:
                break;
        }

        return otrasAudiencias;
    }

    /**
     * Converts the long offset through a String into an int, so an offset beyond the int range
     * throws NumberFormatException. The end is clamped to the list size: with size 10, offset 0
     * and 25 rows, rows 0 to 10 are returned. An offset past the end returns an empty list.
     */
    private List<BandejaPendienteDTO> getContent(List<BandejaPendienteDTO> dtos, Pageable pageable) {
        int init = Integer.valueOf(pageable.getOffset() + "");
        int end = Integer.valueOf((pageable.getPageSize() + pageable.getOffset()) + "");
        // Values are filled in after slicing, so lookups are made only for the rows actually
        // returned.
        return getTipoAudiencia(
                dtos
                        .subList(Math.min(init, dtos.size()), end > dtos.size() ? dtos.size() : end));
    }


}
