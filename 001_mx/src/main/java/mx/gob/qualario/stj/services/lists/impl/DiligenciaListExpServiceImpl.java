package mx.gob.qualario.stj.services.lists.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.seaged.mappers.detalles.DiligenciaMapperService;
import com.drarenor.seaged.repositories.DiligenciaRepository;
import com.drarenor.services.impl.ListBaseServiceImpl;

import java.util.List;

import mx.gob.qualario.stj.repositories.DiligenciaStjRepository;
import mx.gob.qualario.stj.services.lists.DiligenciaListExpService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Lists the diligencias of a case file captured on one screen, the screen given either by its name
 * or by its id; the plain list gives every diligencia.
 */
@Service
public class DiligenciaListExpServiceImpl extends ListBaseServiceImpl<DiligenciaDTO, Diligencia>
        implements DiligenciaListExpService {

    private DiligenciaRepository diligenciaRepository;
    /**
     * The plain list and the search by screen name read diligenciaRepository; only the search by
     * screen id uses this STJ repository.
     */
    private DiligenciaStjRepository diligenciaStjRepository;
    private DiligenciaMapperService diligenciaMapperService;

    @Autowired
    public void setDiligenciaRepository(DiligenciaRepository diligenciaRepository) {
        this.diligenciaRepository = diligenciaRepository;
    }

    @Autowired
    public void setDiligenciaStjRepository(DiligenciaStjRepository diligenciaStjRepository) {
        this.diligenciaStjRepository = diligenciaStjRepository;
    }

    @Autowired
    public void setDiligenciaMapperService(DiligenciaMapperService diligenciaMapperService) {
        this.diligenciaMapperService = diligenciaMapperService;
    }

    @Override
    public JpaRepository<Diligencia, ?> getJpaRepository() {
        return diligenciaRepository;
    }

    @Override
    public BaseMapper<DiligenciaDTO, Diligencia> getMapperService() {
        return diligenciaMapperService;
    }

    @Override
    public void beforeRead() throws GlobalException {

    }

    @Override
    public void afterRead() throws GlobalException {

    }

    /**
     * Diligencias of the case file whose screen has the given name (sct_pantalla.nombre, exact
     * match).
     */
    @Override
    public List<DiligenciaDTO> listByExpedienteIdAndPantalla(Long expedienteId, String pantalla) {
        // "expediente.id" and "pantalla.nombre" are entity attribute paths checked only at run
        // time. Renaming either attribute breaks this query when it runs, not when it compiles.
        Specification<Diligencia> porExpedienteYPantalla = (root, query, cb) -> cb.and(
                cb.equal(root.get("expediente").get("id"), expedienteId),
                cb.equal(root.get("pantalla").get("nombre"), pantalla));
        // No Sort is given, so the order of the diligencias is left to the database.
        return diligenciaMapperService.entityListToDtoList(diligenciaRepository.findAll(porExpedienteYPantalla));
    }

    /**
     * Diligencias of the case file captured on the screen with the given id (e.g. "STJPAN00037"),
     * whatever their status.
     */
    @Override
    public List<DiligenciaDTO> listByExpedienteIdAndPantallaId(Long expedienteId, String pantallaId) {
        // The repository takes the screen id first and the case file id second, the reverse of
        // this method's parameters.
        return diligenciaMapperService.entityListToDtoList(
                diligenciaStjRepository.findAllByIdPantallaAndIdExpediente(pantallaId, expedienteId));
    }
}
