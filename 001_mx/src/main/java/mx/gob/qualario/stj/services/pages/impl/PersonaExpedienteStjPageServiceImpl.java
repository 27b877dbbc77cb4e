/*
 * Pages person-in-case records (PersonaExpedienteStj) through the inherited PageBaseServiceImpl,
 * supplying its repository, mapper and filter constraints, and separately enriches a page of DTOs
 * that has already been built. customConstraints turns the case id, active flag and free-text
 * filter of PersonaExpedienteStjFiltro into PersonaExpedienteStjConstraint entries.
 * evaluarAsesorDefensor walks the DTOs on a page. For victim-side participants or the accused, it
 * asks RelacionExpedienteStjShowService whether a public adviser or defender relation exists, and
 * queries DiligenciaStjRepository for active proceedings and an interoperability id. The
 * beforePage and afterPage hooks do no work.
 */
package mx.gob.qualario.stj.services.pages.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.services.impl.PageBaseServiceImpl;

import enumerations.TipoIntervinienteEnum;
import enumerations.TipoIntervinienteIOEnum;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.constraints.PersonaExpedienteStjConstraint;
import mx.gob.qualario.stj.dtos.PersonaExpedienteStjDTO;
import mx.gob.qualario.stj.entities.PersonaExpedienteStj;
import mx.gob.qualario.stj.filters.PersonaExpedienteStjFiltro;
import mx.gob.qualario.stj.mappers.detalles.PersonaExpedienteStjMapperService;
import mx.gob.qualario.stj.repositories.DiligenciaStjRepository;
import mx.gob.qualario.stj.repositories.PersonaExpedienteStjRepository;
import mx.gob.qualario.stj.services.pages.PersonaExpedienteStjPageService;
import mx.gob.qualario.stj.services.shows.RelacionExpedienteStjShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class PersonaExpedienteStjPageServiceImpl
        extends PageBaseServiceImpl<PersonaExpedienteStjDTO, PersonaExpedienteStjFiltro, PersonaExpedienteStj>
        implements PersonaExpedienteStjPageService
{

    @Autowired
    private PersonaExpedienteStjRepository personaExpedienteStjRepository;
    @Autowired
    private PersonaExpedienteStjMapperService personaExpedienteStjMapperService;
    @Autowired
    private RelacionExpedienteStjShowService relacionShowService;
    /**
     * Package-private, unlike the other injected fields; field injection fills it just the same.
     */
    @Autowired
    DiligenciaStjRepository diligenciaStjRepository;


    @Override
    public JpaSpecificationExecutor<PersonaExpedienteStj> getJpaRepository() {
        return this.personaExpedienteStjRepository;
    }

    @Override
    public BaseMapper<PersonaExpedienteStjDTO, PersonaExpedienteStj> getMapperService() {
        return this.personaExpedienteStjMapperService;
    }

    /**
     * Both hooks are empty, so the page comes back exactly as the base query and mapper produce
     * it.
     */
    @Override
    public void beforePage() throws GlobalException {

    }

    @Override
    public void afterPage(Page<PersonaExpedienteStj> searchResult) throws GlobalException {

    }

    /**
     * Starts from the base class's list and appends up to two constraints. With neither
     * idExpediente nor filter set, the inherited list is returned unchanged.
     */
    @Override
    public List<BaseConstraint<PersonaExpedienteStj>> customConstraints(PersonaExpedienteStjFiltro filtros) {
        List<BaseConstraint<PersonaExpedienteStj>> constraints = super.customConstraints(filtros);
        // The case constraint also carries the active flag from the filter, passed on as given,
        // even when it is null.
        if( filtros.getIdExpediente() != null){
            constraints.add(
                    new PersonaExpedienteStjConstraint(filtros.getIdExpediente(), filtros.getActivo())
            );
        }
        // Only null and the exact empty string are skipped, so a filter of two spaces is not equal
        // to "" and still adds a text constraint.
        if( filtros.getFilter() != null && !filtros.getFilter().equals("")){
            constraints.add(
                    new PersonaExpedienteStjConstraint(filtros.getFilter())
            );
        }
        return constraints;
    }

    /**
     * Changes the DTOs of the given page in place and returns the same page object. Each DTO needs
     * a tipoInterviniente with a non-null id, because the equals call in the accused branch throws
     * NullPointerException on a null id.
     */
    @Override
    public Page<PersonaExpedienteStjDTO> evaluarAsesorDefensor(Page<PersonaExpedienteStjDTO> page) {
        // The ids are stored as Long because contains compares with Long.equals. A type id that
        // arrived as an Integer would never match any entry.
        List<Long> tiposIntervinienteVictimas = new ArrayList<>();
        tiposIntervinienteVictimas.add(Long.valueOf(TipoIntervinienteIOEnum.VICTIMA.getId().intValue()));
        tiposIntervinienteVictimas.add(Long.valueOf(TipoIntervinienteIOEnum.OFENDIDO.getId().intValue()));
        tiposIntervinienteVictimas.add(Long.valueOf(TipoIntervinienteIOEnum.APODERADO_LEGAL.getId().intValue()));
        tiposIntervinienteVictimas.add(Long.valueOf(TipoIntervinienteIOEnum.MENOR_EDAD_IDENTIDAD_RESGUARDADA.getId().intValue()));
        tiposIntervinienteVictimas.add(Long.valueOf(TipoIntervinienteIOEnum.REPRESENTANTE_LEGAL_OFENDIDO.getId().intValue()));
        tiposIntervinienteVictimas.add(Long.valueOf(TipoIntervinienteIOEnum.VICTIMA_IDENTIDAD_RESGUARDAD.getId().intValue()));
        tiposIntervinienteVictimas.add(Long.valueOf(TipoIntervinienteIOEnum.VICTIMA_DESCONOCIDA.getId().intValue()));


        // Also converted to Long so that the equals comparison below matches a Long type id.
        Long tipoImputado = (long) TipoIntervinienteEnum.IMPUTADO.getId().intValue();
        // An empty page is returned untouched, and no queries are issued.
        if (!CollectionUtils.isEmpty(page.getContent())) {
            for (PersonaExpedienteStjDTO pe : page.getContent()) {
                List<Diligencia> diligenciasActivas = null;
                String idInterOper = pe.getIdInteroper();

                // A victim-side type gets three updates: the adviser flag, a tramiteActivo flag
                // that is true when obtenerDiligenciasAsesorActivas returns at least one row, and
                // possibly a replacement interoperability id.
                if (tiposIntervinienteVictimas.contains(pe.getTipoInterviniente().getId())) {
                    boolean tieneAsesorPublico = this.relacionShowService.existeRelacionAsesorVictima(pe.getId(), pe.getIdExpediente());
                    pe.setTieneAsesorPublico(tieneAsesorPublico);
                    diligenciasActivas = diligenciaStjRepository.obtenerDiligenciasAsesorActivas(pe.getId().toString());
                    pe.setTramiteActivo(!CollectionUtils.isEmpty(diligenciasActivas));
                    // A null result keeps the DTO's current idInteroper, and any non-null string
                    // replaces it.
                    String isIO = diligenciaStjRepository.isAseVicIO(pe.getId(),1484l);
                    if(isIO != null){
                        pe.setIdInteroper(isIO);
                    }
                } else if (pe.getTipoInterviniente().getId().equals(tipoImputado)) {
                    // The accused take the parallel path, using the defender relation, the
                    // defender proceedings and the other code passed to isAseVicIO. DTOs of any
                    // other type are left as they are.
                    boolean tieneDefensorPublico = this.relacionShowService.existeRelacionDefensorImputado(pe.getId(), pe.getIdExpediente());
                    pe.setTienedefensorPublico(tieneDefensorPublico);
                    diligenciasActivas = diligenciaStjRepository.obtenerDiligenciasDefensorActivas(pe.getId().toString());
                    pe.setTramiteActivo(!CollectionUtils.isEmpty(diligenciasActivas));
                    String isIO = diligenciaStjRepository.isAseVicIO(pe.getId(),1485l);
                    if(isIO != null){
                        pe.setIdInteroper(isIO);
                    }
                }
            }
        }
        return page;
    }

}
