/*
 * Builds paged lists of agenda (hearing) records for several screens by choosing a repository
 * query from the filter fields, mapping the entities to DTOs and then filling extra fields on each
 * result with further lookups. Entity pages of AgendaSala are first enriched in place by
 * putColaboraciones so the fields it sets exist when the mapper reads them. The mapped DTOs are
 * then completed per row with minute ids, detention flags and judge data, with agregarJueces run
 * last. Each method returns a new PageImpl that keeps the query's total so paging counts match the
 * database rather than the enriched list.
 */
package mx.gob.qualario.stj.services.pages.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.entities.catalogos.CatalogoValor;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.seaged.mappers.detalles.DiligenciaMapperService;
import com.drarenor.seaged.repositories.AsignacionRepository;
import com.drarenor.seaged.repositories.CatalogoValorRepository;
import com.drarenor.seaged.repositories.DiligenciaRepository;
import com.drarenor.seaged.repositories.ExpedienteRepository;
import com.drarenor.seaged.repositories.RelacionExpedienteRepository;
import com.drarenor.seaged.repositories.UsuarioRepository;
import com.drarenor.services.impl.PageBaseServiceImpl;

import enumerations.EstatusJudicialEnum;
import enumerations.RolEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import mx.gob.qualario.stj.constraints.AgendaByExpedienteConstraint;
import mx.gob.qualario.stj.constraints.AgendaByPartidoJudicialConstraint;
import mx.gob.qualario.stj.dtos.AgendaDTO;
import mx.gob.qualario.stj.dtos.AgendaSalaDTO;
import mx.gob.qualario.stj.entities.Agenda;
import mx.gob.qualario.stj.entities.AgendaSala;
import mx.gob.qualario.stj.entities.ColaboracionRelacionTransferencia;
import mx.gob.qualario.stj.entities.ColaboracionStj;
import mx.gob.qualario.stj.filters.AgendaFiltro;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionRelacionTransferenciaMapperService;
import mx.gob.qualario.stj.mappers.detalles.AgendaMapperService;
import mx.gob.qualario.stj.mappers.detalles.AgendaSalaMapperService;
import mx.gob.qualario.stj.mappers.detalles.ExpedienteStjMapperService;
import mx.gob.qualario.stj.repositories.AgendaRepository;
import mx.gob.qualario.stj.repositories.DatoDiligenciaByRelacionRepository;
import mx.gob.qualario.stj.repositories.JuezAgendaRepository;
import mx.gob.qualario.stj.repositories.RelacionExpedienteSTJRepository;
import mx.gob.qualario.stj.repositories.STJPersonaExpedienteRepository;
import mx.gob.qualario.stj.repositories.UsuarioStjRepository;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionTransferenciaRepository;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionStjRepository;
import mx.gob.qualario.stj.services.creates.AgendaCreateService;
import mx.gob.qualario.stj.services.pages.AgendaPageService;
import mx.gob.qualario.stj.services.shows.DatoDiligenciaStjShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Service;

@Service
public class AgendaPageServiceImpl extends PageBaseServiceImpl<AgendaDTO, AgendaFiltro, Agenda>
        implements AgendaPageService {

    private AgendaRepository agendaRepository;
    private ExpedienteRepository expedienteRepository;
    private RelacionExpedienteRepository relacionExpedienteRepository;
    private UsuarioRepository usuarioRepository;

    @Autowired
    private DatoDiligenciaByRelacionRepository datoDiligenciaByRelacionRepository;
    @Autowired
    private STJPersonaExpedienteRepository stjPersonaExpedienteRepository;
    @Autowired
    private UsuarioStjRepository usuarioStjRepository;

    @Autowired
    private RelacionExpedienteSTJRepository relacionExpedienteSTJRepository;

    private AgendaMapperService agendaMapperService;
    private ExpedienteStjMapperService expedienteStjMapperService;
    private AgendaSalaMapperService agendaSalaMapperService;
    private DiligenciaMapperService diligenciaMapperService;
    private ColaboracionStjRepository colaboracionStjRepository;
    private ColaboracionRelacionTransferenciaRepository colaboracionRelacionTransferenciaRepository;
    private ColaboracionRelacionTransferenciaMapperService colaboracionRelacionTransferenciaMapperService;
    private AsignacionRepository asignacionRepository;
    private DiligenciaRepository diligenciaRepository;
    private CatalogoValorRepository catalogoValorRepository;
    private AgendaCreateService agendaCreateService;
    private JuezAgendaRepository juezAgendaRepository;

    @Autowired
    public void setDiligenciaMapperService(DiligenciaMapperService diligenciaMapperService) {
        this.diligenciaMapperService = diligenciaMapperService;
    }

    @Autowired
    public void setExpedienteStjMapperService(ExpedienteStjMapperService expedienteStjMapperService) {
        this.expedienteStjMapperService = expedienteStjMapperService;
    }

    @Autowired
    public void setExpedienteRepository(ExpedienteRepository expedienteRepository) {
        this.expedienteRepository = expedienteRepository;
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
    public void setAgendaSalaMapperService(AgendaSalaMapperService agendaSalaMapperService) {
        this.agendaSalaMapperService = agendaSalaMapperService;
    }

    @Autowired
    public void setRelacionExpedienteRepository(RelacionExpedienteRepository relacionExpedienteRepository) {
        this.relacionExpedienteRepository = relacionExpedienteRepository;
    }

    @Autowired
    public void setUsuarioRepository(UsuarioRepository usuarioRepository) {
        this.usuarioRepository = usuarioRepository;
    }

    @Autowired
    public void setColaboracionStjRepository(ColaboracionStjRepository colaboracionStjRepository) {
        this.colaboracionStjRepository = colaboracionStjRepository;
    }

    @Autowired
    public void setColaboracionRelacionTransferenciaRepository(ColaboracionRelacionTransferenciaRepository colaboracionRelacionTransferenciaRepository) {
        this.colaboracionRelacionTransferenciaRepository = colaboracionRelacionTransferenciaRepository;
    }

    @Autowired
    public void setAsignacionRepository(AsignacionRepository asignacionRepository) {
        this.asignacionRepository = asignacionRepository;
    }

    @Autowired
    public void setDiligenciaRepository(DiligenciaRepository diligenciaRepository) {
        this.diligenciaRepository = diligenciaRepository;
    }

    @Autowired
    public void setCatalogoValorRepository(CatalogoValorRepository catalogoValorRepository) {
        this.catalogoValorRepository = catalogoValorRepository;
    }

    public void setColaboracionRelacionTransferenciaMapperService(ColaboracionRelacionTransferenciaMapperService colaboracionRelacionTransferenciaMapperService) {
        this.colaboracionRelacionTransferenciaMapperService = colaboracionRelacionTransferenciaMapperService;
    }

    @Autowired
    public void setAgendaCreateService(AgendaCreateService agendaCreateService) {
        this.agendaCreateService = agendaCreateService;
    }

    @Autowired
    public void setJuezAgendaRepository(JuezAgendaRepository juezAgendaRepository) {
        this.juezAgendaRepository = juezAgendaRepository;
    }

    /**
     * Supplies the base class with the repository and mapper it uses for generic paging; page()
     * below also queries this same repository directly.
     */
    @Override
    public JpaSpecificationExecutor<Agenda> getJpaRepository() {
        return agendaRepository;
    }

    @Override
    public BaseMapper<AgendaDTO, Agenda> getMapperService() {
        return agendaMapperService;
    }

    @Autowired
    private DatoDiligenciaStjShowService datoDiligenciaStjShowService;

    /**
     * No-op hook; page, pageAgendaSala and pageAgendaPendientes call it before querying, so logic
     * added here runs for all three but not for the public or judge listings.
     */
    @Override
    public void beforePage() throws GlobalException {
    }

    /**
     * No-op hook called only by page() right after the query, before mapping.
     */
    @Override
    public void afterPage(Page<Agenda> page) throws GlobalException {
    }

    /**
     * Starts from the base constraints and adds an expediente or partido judicial restriction only
     * when that filter id is non-null, so a null id leaves that field unrestricted; with both set,
     * both constraints are added.
     */
    @Override
    public List<BaseConstraint<Agenda>> customConstraints(AgendaFiltro filtros) {
        List<BaseConstraint<Agenda>> constraints = super.customConstraints(filtros);
        if (filtros.getIdExpediente() != null) {
            constraints.add(new AgendaByExpedienteConstraint(filtros.getIdExpediente()));
        }
        if (filtros.getIdPartidoJudicial() != null) {
            constraints.add(new AgendaByPartidoJudicialConstraint(filtros.getIdPartidoJudicial()));
        }
        return constraints;
    }

    @Override
    public Page<AgendaDTO> page(AgendaFiltro filtro) throws GlobalException {
        beforePage();
        // The specification combines every constraint from customConstraints; paging and sorting
        // come from the filter's pageable.
        Page<Agenda> page = agendaRepository.findAll(
                prepareConstraints(customConstraints(filtro)), filtro.getPageable());
        afterPage(page);
        List<Agenda> agendaList = page.getContent();
        List<AgendaDTO> agendaDTOList = getMapperService().entityListToDtoList(page.getContent());
        // Mapping does not carry the diligencia, so it is attached afterwards from the entities by
        // agenda id.
        putDiligencias(agendaList, agendaDTOList);

        // Uses the query's total element count so the returned page reports the same totals as the
        // database page.
        return new PageImpl(agendaDTOList, filtro.getPageable(), page.getTotalElements());
    }

    /**
     * Picks one of six queries from the filter. Without a partido judicial the auxiliary username
     * drives the query and a non-zero estatus picks the Filtered variant. With a partido judicial,
     * a guard user and no date picks the UG variants; otherwise a date picks the date query and no
     * date queries by partido only. Example: partido 2, usuarioGuardia set, fecha set, estatus 0
     * skips the UG branch and calls the date query.
     */
    @Override
    public Page<AgendaSalaDTO> pageAgendaSala(AgendaFiltro filtro) throws GlobalException {
        beforePage();
        Page<Agenda> audiencias = null;
        Page<AgendaSala> page;
        List<AgendaSalaDTO> result = new ArrayList<>();
        if (filtro.getIdPartidoJudicial() == null) {
            if (filtro.getEstatus() != 0) {
                page = agendaRepository.findAllAgendaSalaFiltered(filtro.getPageable(), filtro.getUsernameAuxiliar(), filtro.getEstatus());
            } else {
                page = agendaRepository.findAllAgendaSala(filtro.getPageable(), filtro.getUsernameAuxiliar(), filtro.getEstatus());
            }
        } else {
            // A date takes precedence over the guard user: the UG queries run only when fecha is
            // null.
            if (filtro.getUsuarioGuardia() != null && filtro.getFecha() == null) {
                if (filtro.getEstatus() != 0) {
                    page = agendaRepository.findAllAgendaSalaFilteredUG(filtro.getPageable(), filtro.getIdPartidoJudicial(), filtro.getEstatus());
                } else {
                    page = agendaRepository.findAllAgendaSalaUG(filtro.getPageable(), filtro.getIdPartidoJudicial(), filtro.getEstatus());
                }
            } else {
                if (filtro.getFecha() != null) {
                    page = agendaRepository.findAllAgendaSala(filtro.getPageable(), filtro.getIdPartidoJudicial(), filtro.getFechaAsDate(), filtro.getEstatus());
                } else {
                    page = agendaRepository.findAllAgendaSala(filtro.getPageable(), filtro.getIdPartidoJudicial());
                }
            }
        }

        // Both flags true: the ColaboracionStj and the reclassified hearing name are loaded on
        // each entity before mapping.
        putColaboraciones(page, true, true);
        List<AgendaSalaDTO> res = agendaSalaMapperService.entityListToDtoList(page.getContent());
        for (AgendaSalaDTO sala : res) {
            // The diligencia and colaboracion ids are passed to these lookups as strings.
            sala.setExisteAuto(datoDiligenciaStjShowService.findExisteAutoInicial(sala.getIdDiligencia().toString()));

            Long idMinInicial = datoDiligenciaByRelacionRepository.findByIdSolicitudParaMinInicial(sala.getIdDiligencia().toString());
            Long idMinInter = datoDiligenciaByRelacionRepository.findIDMinutaInter(sala.getIdColaboracion().toString());

            List<Long> list = stjPersonaExpedienteRepository.findByDetenido(sala.getIdDiligencia());

            // The minute ids are set only when found, so a missing minute leaves whatever the
            // mapper produced.
            if (idMinInicial != null) {
                sala.setIdMinutaInicial(idMinInicial);
            }
            if (idMinInter != null) {
                sala.setIdMinutaInter(idMinInter);
            }
            // Detention is true when the query returns at least one id; this overwrites any
            // detenido value the mapper copied from the entity.
            if (list.isEmpty()) {
                sala.setDetenido(false);
            } else {
                sala.setDetenido(true);
            }

            // For partido judicial 6 the flag is recomputed from the execution-stage detention
            // query, replacing the result just set; for example a row with detainees only in
            // findByDetenido ends as false here if findByDetenidoEjecucion is empty.
            if ((filtro.getIdPartidoJudicial() != null) && (filtro.getIdPartidoJudicial() == 6)) {
                List<Long> list2 = stjPersonaExpedienteRepository.findByDetenidoEjecucion(sala.getIdDiligencia());
                if (list2.isEmpty()) {
                    sala.setDetenido(false);
                } else {
                    sala.setDetenido(true);
                }
            }

            result.add(sala);
        }
        // Judge names, judge ids, creator role and the oral-trial flag are added after the per-row
        // loop, on the same DTO objects.
        result = agregarJueces(result);

        return new PageImpl(result, filtro.getPageable(), page.getTotalElements());
    }

    /**
     * Pending hearings by partido judicial only; the rows are mapped without colaboration, minute,
     * detention or judge enrichment.
     */
    @Override
    public Page<AgendaSalaDTO> pageAgendaPendientes(AgendaFiltro filtro) throws GlobalException {
        beforePage();
        Page<AgendaSala> page = agendaRepository.findAllAgendaSalapendiente(filtro.getPageable(), filtro.getIdPartidoJudicial());

        List<AgendaSalaDTO> result = agendaSalaMapperService.entityListToDtoList(page.getContent());

        return new PageImpl(result, filtro.getPageable(), page.getTotalElements());
    }

    /**
     * Runs four lookups per hearing: the judicial status of the colaboration's relacion, the
     * agenda's creator username, that user's role, and the assigned judge ids, whose names are
     * joined by agendaCreateService. The oral-trial flag is false for "Inicial", "Intermedia" or a
     * null status and true for any other value, so "Ejecucion" also yields true. Returns a new
     * list holding the same DTO instances, mutated and in input order.
     */
    private List<AgendaSalaDTO> agregarJueces(List<AgendaSalaDTO> audiencias) throws GlobalException {
        List<AgendaSalaDTO> agendas = new ArrayList<>();
        for (AgendaSalaDTO audiencia : audiencias) {
            // Requires each DTO to carry a ColaboracionStj, since its relacion id is read
            // directly.
            String estatusJudicial = relacionExpedienteSTJRepository.findEstatusJudicial(audiencia.getColaboracionStj().getIdRelacion());
            String userName = agendaRepository.findCreatedBy(audiencia.getIdAgenda());
            Long idRol = usuarioStjRepository.findRol(userName);
            List<Long> ids = juezAgendaRepository.findIdUsuarioByAgendaId(audiencia.getIdAgenda());
            String nombres = agendaCreateService.nombresJueces(ids);
            audiencia.setJuez(nombres);
            audiencia.setIdJueces(ids);
            audiencia.setIdRolCreatedBy(idRol);
            if ("Inicial".equals(estatusJudicial) || "Intermedia".equals(estatusJudicial) || estatusJudicial == null) {
                audiencia.setJucioOralAudiencia(false);
            } else {
                audiencia.setJucioOralAudiencia(true);
            }
            agendas.add(audiencia);
        }

        return agendas;
    }

    /**
     * Public board listing by partido judicial, date and status; putColaboraciones runs with both
     * flags false, so the ColaboracionStj and the reclassified hearing name are not loaded here,
     * while the transfer auxiliary and detention still are.
     */
    @Override
    public Page<AgendaSalaDTO> obtenerAudienciasPublico(AgendaFiltro filtro) throws GlobalException {
        Page<AgendaSala> page = agendaRepository.findAllAgendaSalaPizarra(filtro.getPageable(), filtro.getIdPartidoJudicial(), filtro.getFechaAsDate(), filtro.getEstatus());
        putColaboraciones(page, false, false);
        List<AgendaSalaDTO> result = agendaSalaMapperService.entityListToDtoList(page.getContent());
        result = agregarJueces(result);
        return new PageImpl(result, filtro.getPageable(), page.getTotalElements());
    }

    /**
     * Collects up to three judge ids from the filter. With any judge id it queries by judges only,
     * or by judges, estatus and date when a date is given. With no judge id it queries by date:
     * non-zero estatus uses the concluded query, otherwise a partido judicial uses the execution
     * query, else the date alone. Each row gets the auxiliary's name and a "Con detenido" or "Sin
     * detenido" label.
     */
    @Override
    public Page<AgendaSalaDTO> obtenerAudienciasJuez(AgendaFiltro filtro) {
        //TODO:agregar paginación
        List<AgendaSalaDTO> audienciasJuez = new ArrayList<>();
        List<AgendaSala> audiencias = new ArrayList<>();
        List<Long> ids = new ArrayList<>();
        if (filtro.getIdJuezUno() != null)
            ids.add(Long.valueOf(filtro.getIdJuezUno()));
        if (filtro.getIdJuezDos() != null)
            ids.add(Long.valueOf(filtro.getIdJuezDos()));
        if (filtro.getIdJuezTres() != null)
            ids.add(Long.valueOf(filtro.getIdJuezTres()));

        if (!ids.isEmpty()) {
            if (filtro.getFechaAsDate() == null) {
                audiencias = agendaRepository.findJuezName(ids);
            } else {
                audiencias = agendaRepository.findJuez(ids, filtro.getEstatus(), filtro.getFechaAsDate());
            }
        } else {
            if (filtro.getEstatus() != 0) {
                audiencias = agendaRepository.findJuezDateConcluidas(filtro.getFechaAsDate(), filtro.getEstatus());
            } else {
                if (filtro.getIdPartidoJudicial() != null) {
                    audiencias = agendaRepository.findJuezDateEjecucion(filtro.getFechaAsDate(), filtro.getIdPartidoJudicial());
                } else {
                    audiencias = agendaRepository.findJuezDate(filtro.getFechaAsDate());
                }
            }
        }

        if (!audiencias.isEmpty()) {
            List<AgendaSalaDTO> aux = agendaSalaMapperService.entityListToDtoList(audiencias);
            for (AgendaSalaDTO dto : aux) {
                if (dto.getIdColaboracion() != null) {
                    // The auxiliary name is looked up only when the hearing has a colaboration id;
                    // otherwise it keeps the mapped value.
                    String auxiliar = usuarioStjRepository.findByName(dto.getIdColaboracion());
                    dto.setAuxiliar(auxiliar);
                }
                List<Long> list = stjPersonaExpedienteRepository.findByDetenido(dto.getIdDiligencia());

                // The execution-stage detention query runs only when the first detention query
                // finds nothing, so either query returning rows gives "Con detenido".
                if (!list.isEmpty()) {
                    dto.setDetenidos("Con detenido");
                } else {
                    List<Long> list2 = stjPersonaExpedienteRepository.findByDetenidoEjecucion(dto.getIdDiligencia());
                    if (!list2.isEmpty()) {
                        dto.setDetenidos("Con detenido");
                    } else {
                        dto.setDetenidos("Sin detenido");
                    }
                }

                audienciasJuez.add(dto);
            }
        }

        // The single-argument PageImpl makes one page holding every result, with total equal to
        // the list size, independent of the filter's pageable.
        return new PageImpl(audienciasJuez);
    }

    /**
     * Maps a judicial status name to the judge role: null is treated as INICIAL; INICIAL and
     * INTERMEDIA give JUEZ_CONTROL, JUICIO_ORAL gives JUEZ_JUICIO_ORAL, EJECUCION gives
     * JUEZ_EJECUCION, and any other constant keeps the JUEZ_CONTROL default.
     */
    private RolEnum obtenerRolByEstatusJudicial(String estatusJudicial) {
        EstatusJudicialEnum estatus = (estatusJudicial == null) ? EstatusJudicialEnum.INICIAL : EstatusJudicialEnum.getEstatusJudicialByNombre(estatusJudicial);
        RolEnum rolDeJuez = RolEnum.JUEZ_CONTROL;
        switch (estatus) {
            case INICIAL:
                rolDeJuez = RolEnum.JUEZ_CONTROL;
                break;
            case INTERMEDIA:
                rolDeJuez = RolEnum.JUEZ_CONTROL;
                break;
            case JUICIO_ORAL:
                rolDeJuez = RolEnum.JUEZ_JUICIO_ORAL;
                break;
            case EJECUCION:
                rolDeJuez = RolEnum.JUEZ_EJECUCION;
                break;
            default:
                break;
        }
        return rolDeJuez;
    }

    /**
     * Pairs DTOs with their entity's diligencia through a map keyed by agenda id, so the result
     * does not depend on the mapper keeping list order.
     */
    private void putDiligencias(List<Agenda> agendaList, List<AgendaDTO> agendaDTOList) {
        Map<Long, Diligencia> mapDiligencias = new HashMap<>();
        for (Agenda agenda : agendaList) {
            mapDiligencias.put(agenda.getId(), agenda.getDiligencia());
        }
        for (AgendaDTO agendaDTO : agendaDTOList) {
            // The cast makes the lookup key a long that boxes to Long, matching the Long keys
            // stored above; a boxed Integer key would never equal them.
            Diligencia diligencia = mapDiligencias.get((long) agendaDTO.getId());
            DiligenciaDTO diligenciaDTO = diligenciaMapperService.entityToDto(diligencia);
            agendaDTO.setDiligencia(diligenciaDTO);
        }
    }

    /**
     * Mutates each AgendaSala in the page before mapping; rows without a colaboration id are left
     * untouched entirely. addColaboracion controls loading the ColaboracionStj and
     * addReclacificada controls resolving the new hearing's catalog name; the transfer auxiliary
     * and detention flag are always filled for rows with a colaboration.
     */
    private void putColaboraciones(Page<AgendaSala> page, Boolean addColaboracion, Boolean addReclacificada) {
        page.forEach((entity) -> {
            if (entity.getIdColaboracion() != null) {
                if (addColaboracion) {
                    Optional<ColaboracionStj> colaboracionStj = colaboracionStjRepository.findById(entity.getIdColaboracion());
                    colaboracionStj.ifPresent(entity::setColaboracionStj);
                }

                // Only an active transfer that has a previous user counts; its current user
                // becomes the assigned auxiliary.
                Optional<ColaboracionRelacionTransferencia> colaboracionRelacionTransferencia = colaboracionRelacionTransferenciaRepository.findByColaboracionIdAndActivoTrueAndUsuarioAnteriorIsNotNull(
                        entity.getIdColaboracion()
                );
                colaboracionRelacionTransferencia.ifPresent((colaboracion) -> {
                    // The display name joins nombre, paterno and materno with single spaces, so
                    // "A", "B", "C" becomes "A B C".
                    StringBuilder nombre = new StringBuilder();
                    nombre.append(colaboracion.getUsuarioActual().getNombre());
                    nombre.append(" ");
                    nombre.append(colaboracion.getUsuarioActual().getPaterno());
                    nombre.append(" ");
                    nombre.append(colaboracion.getUsuarioActual().getMaterno());
                    entity.setAuxiliarAsignado(nombre.toString());
                    entity.setUsernameAuxiliarAsignado(colaboracion.getUsuarioActual().getUsername());
                });

                // Detention is read from the person of the diligencia's relacion de expediente; if
                // the diligencia is not found, detenido keeps its previous value.
                Optional<Diligencia> diligencia = diligenciaRepository.findById(entity.getIdDiligencia());
                diligencia.ifPresent(diligencia1 -> {
                    Boolean detenido = diligencia1.getRelacionExpediente().getPersona().getDetenido();
                    entity.setDetenido(detenido);
                });

                // The catalog name is looked up only when the row has a new hearing id and the
                // caller asked for it.
                if (entity.getIdNuevaAudiencia() != null && addReclacificada) {
                    Optional<CatalogoValor> catalogoValor = catalogoValorRepository.findById(entity.getIdNuevaAudiencia());
                    catalogoValor.ifPresent(catalogoValor1 -> entity.setNuevaAudiencia(catalogoValor1.getNombre()));
                }
            }
        });
    }
}
