/*
 * Loads an ExpedienteStj for a relation and returns it as a DTO. The DTO is enriched with the
 * execution-folder number obtained from CarpetaEjecucionShowService. The class supplies the
 * expediente repository and mapper to ShowBaseServiceImpl, leaves both hooks empty and sets no
 * ordering. A relation without an expediente causes GlobalException with code "500", so callers
 * never receive null.
 */
package mx.gob.qualario.stj.services.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.ShowBaseServiceImpl;

import java.util.Optional;

import mx.gob.qualario.stj.dtos.ExpedienteStjDTO;
import mx.gob.qualario.stj.entities.ExpedienteStj;
import mx.gob.qualario.stj.mappers.detalles.ExpedienteStjMapperService;
import mx.gob.qualario.stj.repositories.ExpedienteStjRepository;
import mx.gob.qualario.stj.services.shows.CarpetaEjecucionShowService;
import mx.gob.qualario.stj.services.shows.ExpedienteStjShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class ExpedienteStjShowServiceImpl extends ShowBaseServiceImpl<ExpedienteStjDTO, Long, ExpedienteStj>
        implements ExpedienteStjShowService {

    @Autowired
    private ExpedienteStjRepository expedienteStjRepository;

    @Autowired
    private CarpetaEjecucionShowService carpetaEjecucionShowService;

    @Autowired
    private ExpedienteStjMapperService expedienteStjMapperService;

    @Override
    public JpaRepository<ExpedienteStj, Long> getJpaRepository() {
        return expedienteStjRepository;
    }

    @Override
    public BaseMapper<ExpedienteStjDTO, ExpedienteStj> getMapperService() {
        return expedienteStjMapperService;
    }

    @Override
    public void beforeShow(Long id) throws GlobalException {

    }

    @Override
    public void afterShow(ExpedienteStjDTO dto) throws GlobalException {

    }

    @Override
    public OrderEnum getOrdenamiento() {
        return null;
    }

    /**
     * The expediente comes from a relation-based query. The folder number is filled in from a
     * separate service only when that query finds a record.
     */
    @Override
    public ExpedienteStjDTO findExpedienteByRelacion(Long relacionId) throws GlobalException {
        Optional<ExpedienteStj> expedienteStjOptional  = expedienteStjRepository.getExpedienteByRelacion(relacionId);
        if (expedienteStjOptional.isPresent()){
            // Fetched before mapping but set on the DTO after entityToDto, which creates the DTO;
            // the value comes from the folder service, not from the entity.
            String numCarpetaEjecucion = carpetaEjecucionShowService.getCarpetaEjecucion(relacionId);
            ExpedienteStjDTO expediente = expedienteStjMapperService.entityToDto(expedienteStjOptional.get());
            expediente.setCarpetaEjecucion(numCarpetaEjecucion);
            return expediente;
        }
        // Reached only when no expediente exists for the relation; this mirrors the "500" code
        // convention used by the other services here.
        throw new GlobalException("500", "No se encontr\u00f3 expediente para la relaci\u00f3n");
    }
}
