package mx.gob.qualario.stj.services.lists.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.entities.detalles.DelitoExpediente;
import com.drarenor.services.impl.ListBaseServiceImpl;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.dtos.DelitoReclasificadoDTO;
import mx.gob.qualario.stj.entities.DelitoReclasificado;
import mx.gob.qualario.stj.mappers.detalles.DelitoReclasificadoMapperService;
import mx.gob.qualario.stj.repositories.DelitoExpedienteStjRepository;
import mx.gob.qualario.stj.repositories.DelitoReclasificadoRepository;
import mx.gob.qualario.stj.services.lists.DelitoReclasificadoListService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * List service for reclassified offences: those recorded for a relation, and the offences of a case
 * file that no relation holds any more (what a reclassification leaves to be completed).
 */
@Service
public class DelitoReclasificadoListServiceImpl extends ListBaseServiceImpl<DelitoReclasificadoDTO, DelitoReclasificado>
        implements DelitoReclasificadoListService {

    private DelitoReclasificadoRepository delitoReclasificadoRepository;
    private DelitoReclasificadoMapperService delitoReclasificadoMapperService;
    /**
     * Used only by listDatosFaltantes; the base list and listByIdRelacion go through
     * delitoReclasificadoRepository.
     */
    private DelitoExpedienteStjRepository delitoExpedienteStjRepository;

    @Autowired
    public void setDelitoReclasificadoRepository(DelitoReclasificadoRepository delitoReclasificadoRepository) {
        this.delitoReclasificadoRepository = delitoReclasificadoRepository;
    }

    @Autowired
    public void setDelitoReclasificadoMapperService(DelitoReclasificadoMapperService delitoReclasificadoMapperService) {
        this.delitoReclasificadoMapperService = delitoReclasificadoMapperService;
    }

    @Autowired
    public void setDelitoExpedienteStjRepository(DelitoExpedienteStjRepository delitoExpedienteStjRepository) {
        this.delitoExpedienteStjRepository = delitoExpedienteStjRepository;
    }

    @Override
    public JpaRepository<DelitoReclasificado, ?> getJpaRepository() {
        return delitoReclasificadoRepository;
    }

    @Override
    public BaseMapper<DelitoReclasificadoDTO, DelitoReclasificado> getMapperService() {
        return delitoReclasificadoMapperService;
    }

    @Override
    public void beforeRead() throws GlobalException {

    }

    @Override
    public void afterRead() throws GlobalException {

    }

    /**
     * Reclassification records of the relation; empty when it has none.
     */
    @Override
    public List<DelitoReclasificadoDTO> listByIdRelacion(Long idRelacion) {
        // The repository query filters by relation. A relation with no records gives an empty
        // list, not null.
        return delitoReclasificadoMapperService.entityListToDtoList(delitoReclasificadoRepository.findAllByIdRelacion(idRelacion));
    }

    /**
     * The controller passes a case file id: the answer names each active offence of that case file
     * that is linked to no relation (for instance the original offence after the relation was moved
     * to the reclassified one). Empty when every offence belongs to some relation.
     */
    @Override
    public List<String> listDatosFaltantes(Long idExpediente) {
        // Never null: nothing missing gives an empty list.
        List<String> datosFaltantes = new ArrayList<>();
        // The query decides which offences count as outside every relation. This loop only pulls
        // out their names, in the order the query returns them.
        for (DelitoExpediente delitoExpediente : delitoExpedienteStjRepository.getDelitosNotInRelaciones(idExpediente)) {
            // Offences with no catalogue offence or no name are skipped, so the list can be
            // shorter than the query result. Two offences with the same name are both listed.
            if (delitoExpediente.getDelito() != null && delitoExpediente.getDelito().getNombre() != null) {
                datosFaltantes.add(delitoExpediente.getDelito().getNombre());
            }
        }
        return datosFaltantes;
    }
}
