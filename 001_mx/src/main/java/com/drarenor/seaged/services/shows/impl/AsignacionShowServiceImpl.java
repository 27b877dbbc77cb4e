/*
 * Reads the assignments of a case file. findAsignacionesByExpediente loads every assignment of the
 * file, filters them in memory by the active flag and sorts them by descending id.
 * findByExpediente takes the first of that list. The repository and mapper come by setter
 * injection and are also returned to the inherited show code through the getters. The show hooks
 * do nothing.
 */
package com.drarenor.seaged.services.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.asignaciones_dtos.AsignacionDTO;
import com.drarenor.seaged.entities.asignaciones.Asignacion;
import com.drarenor.seaged.mappers.detalles.AsignacionMapperService;
import com.drarenor.seaged.repositories.AsignacionRepository;
import com.drarenor.seaged.services.shows.AsignacionShowService;
import com.drarenor.services.impl.ShowBaseServiceImpl;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Read service for the assignments of case files.
 */
@Service
public class AsignacionShowServiceImpl extends ShowBaseServiceImpl<AsignacionDTO, Long, Asignacion> implements AsignacionShowService {

    private AsignacionRepository asignacionRepository;
    private AsignacionMapperService asignacionMapperService;

    @Autowired
    public void setAsignacionRepository(AsignacionRepository asignacionRepository) {
        this.asignacionRepository = asignacionRepository;
    }

    @Autowired
    public void setAsignacionMapperService(AsignacionMapperService asignacionMapperService) {
        this.asignacionMapperService = asignacionMapperService;
    }

    @Override
    public JpaRepository<Asignacion, Long> getJpaRepository() {
        return asignacionRepository;
    }

    @Override
    public BaseMapper<AsignacionDTO, Asignacion> getMapperService() {
        return asignacionMapperService;
    }

    @Override
    public void beforeShow(Long id) throws GlobalException {
    }

    @Override
    public void afterShow(AsignacionDTO dto) throws GlobalException {
    }

    @Override
    public OrderEnum getOrdenamiento() {
        return null;
    }

    /**
     * Latest (highest id) assignment of the case file whose active flag is the given one.
     */
    @Override
    public AsignacionDTO findByExpediente(Long idExpediente, Boolean activo) {
        // The list is sorted with the highest id first, so index 0 is the latest assignment, and
        // an empty list gives null.
        List<AsignacionDTO> asignaciones = findAsignacionesByExpediente(idExpediente, activo);
        return asignaciones.isEmpty() ? null : asignaciones.get(0);
    }

    @Override
    public List<AsignacionDTO> findAsignacionesByExpediente(Long idExpediente, Boolean activo) {
        // A null activo keeps every assignment. Otherwise the flag must be equal, so an assignment
        // with a null flag is dropped whether true or false is asked. Ids sort descending with
        // nulls last; for example, ids 3, null and 7 come out as 7, 3, null.
        List<Asignacion> asignaciones = asignacionRepository.findByExpedienteId(idExpediente).stream()
                .filter(asignacion -> activo == null || activo.equals(asignacion.getActivo()))
                .sorted(Comparator.comparing(Asignacion::getId, Comparator.nullsLast(Comparator.reverseOrder())))
                .collect(Collectors.toList());
        // Mapped with the same mapper that getMapperService hands to the base class.
        return getMapperService().entityListToDtoList(asignaciones);
    }
}
