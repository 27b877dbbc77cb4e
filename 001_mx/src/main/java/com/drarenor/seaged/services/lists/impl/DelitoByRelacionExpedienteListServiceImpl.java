/*
 * Resolves the crimes tied to one relation of a case file: findEntity reads the relation-to-crime
 * link rows for the relation id, takes the crime from each row and returns those entities as they
 * are, without mapping them. getJpaRepository and getMapperService give the inherited list code
 * the crime repository and mapper. All three collaborators arrive by setter injection, so they
 * stay null until Spring has called the setters.
 */
package com.drarenor.seaged.services.lists.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.DelitoExpedienteDTO;
import com.drarenor.seaged.entities.detalles.DelitoExpediente;
import com.drarenor.seaged.entities.relaciones.RelacionDelitoExpediente;
import com.drarenor.seaged.mappers.detalles.DelitoExpedienteMapperService;
import com.drarenor.seaged.repositories.DelitoExpedienteRepository;
import com.drarenor.seaged.repositories.RelacionDelitoExpedienteRepository;
import com.drarenor.seaged.services.lists.DelitoByRelacionExpedienteListService;
import com.drarenor.services.impl.ListBaseServiceImpl;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Lists the crimes of case files; findEntity gives those that a relation is linked to.
 */
@Service
public class DelitoByRelacionExpedienteListServiceImpl extends ListBaseServiceImpl<DelitoExpedienteDTO, DelitoExpediente>
        implements DelitoByRelacionExpedienteListService {

    /**
     * Repository of the crime entity itself; findEntity does not use it, since the lookup goes
     * through the link repository.
     */
    private DelitoExpedienteRepository delitoExpedienteRepository;
    private RelacionDelitoExpedienteRepository relacionDelitoExpedienteRepository;
    private DelitoExpedienteMapperService delitoExpedienteMapperService;

    @Autowired
    public void setDelitoExpedienteRepository(DelitoExpedienteRepository delitoExpedienteRepository) {
        this.delitoExpedienteRepository = delitoExpedienteRepository;
    }

    @Autowired
    public void setRelacionDelitoExpedienteRepository(RelacionDelitoExpedienteRepository relacionDelitoExpedienteRepository) {
        this.relacionDelitoExpedienteRepository = relacionDelitoExpedienteRepository;
    }

    @Autowired
    public void setDelitoExpedienteMapperService(DelitoExpedienteMapperService delitoExpedienteMapperService) {
        this.delitoExpedienteMapperService = delitoExpedienteMapperService;
    }

    @Override
    public JpaRepository<DelitoExpediente, ?> getJpaRepository() {
        return delitoExpedienteRepository;
    }

    @Override
    public BaseMapper<DelitoExpedienteDTO, DelitoExpediente> getMapperService() {
        return delitoExpedienteMapperService;
    }

    /**
     * The read hooks do nothing for this list.
     */
    @Override
    public void beforeRead() throws GlobalException {
    }

    @Override
    public void afterRead() throws GlobalException {
    }

    @Override
    public List<DelitoExpediente> findEntity(Long idRelacion) {
        // Links with a null crime are dropped, and distinct removes repeats by the entity's
        // equals, so a crime linked twice to the relation appears once. The order follows the link
        // rows as the repository returns them, and a relation with no links gives an empty list.
        return relacionDelitoExpedienteRepository.findAllByIdRelacionExpediente(idRelacion).stream()
                .map(RelacionDelitoExpediente::getDelitoExpediente)
                .filter(Objects::nonNull)
                .distinct()
                .collect(Collectors.toList());
    }
}
