/*
 * Creates DisparadorRelacion records from their DTOs as a Spring service built on the generic
 * create base class. It hands that base class its repository and mapper through the two getters.
 * Its beforeSave hook turns the DTO's bare status id into a ColaboracionRelacionEstatusDTO
 * reference.
 */
package mx.gob.qualario.stj.services.colaboraciones.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.CreateBaseServiceImpl;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionEstatusDTO;
import mx.gob.qualario.stj.dtos.DisparadorRelacionDTO;
import mx.gob.qualario.stj.entities.DisparadorRelacion;
import mx.gob.qualario.stj.mappers.colaboraciones.DisparadorRelacionMapperService;
import mx.gob.qualario.stj.repositories.colaboraciones.DisparadorRelacionRepository;
import mx.gob.qualario.stj.services.colaboraciones.creates.DisparadorRelacionCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class DisparadorRelacionCreateServiceImpl extends CreateBaseServiceImpl<DisparadorRelacionDTO, DisparadorRelacion> implements DisparadorRelacionCreateService {

    @Autowired
    private DisparadorRelacionRepository disparadorRepository;

    @Autowired
    private DisparadorRelacionMapperService disparadorMapperService;

    @Override
    public JpaRepository<DisparadorRelacion, ?> getJpaRepository() {
        return this.disparadorRepository;
    }

    @Override
    public BaseMapper<DisparadorRelacionDTO, DisparadorRelacion> getMapperService() {
        return this.disparadorMapperService;
    }

    @Override
    public void beforeSave(DisparadorRelacionDTO disparadorDTO) throws GlobalException {
        // Setear ColaboracionRelacionEstatusDTO con el id de disparadorDTO.getIdColaboracionEstatus()
        if (disparadorDTO.getIdColaboracionEstatus() != null) {
            // Only the id is filled in. With a null id, any status object the caller already put
            // on the DTO stays as it was.
            disparadorDTO.setColaboracionEstatus(new ColaboracionRelacionEstatusDTO(disparadorDTO.getIdColaboracionEstatus()));
        }
    }

    /**
     * No work is needed after saving; the empty override meets the hook the base class declares.
     */
    @Override
    public void afterSave(DisparadorRelacionDTO input) throws GlobalException {
    }
}
