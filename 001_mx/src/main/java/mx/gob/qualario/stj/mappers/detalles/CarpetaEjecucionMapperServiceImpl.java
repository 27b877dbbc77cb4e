/*
 * Implements CarpetaEjecucionMapperService by listing its fields explicitly. Five audit and folio
 * fields are copied directly, and the nested relation goes through the injected
 * RelacionExpedienteMapperService. No id is copied in either direction, which matches the
 * interface's ignore rule. The list methods delegate element by element to the single-object
 * methods.
 */
package mx.gob.qualario.stj.mappers.detalles;

import com.drarenor.seaged.mappers.detalles.RelacionExpedienteMapperService;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.dtos.CarpetaEjecucionDTO;
import mx.gob.qualario.stj.entities.CarpetaEjecucion;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CarpetaEjecucionMapperServiceImpl implements CarpetaEjecucionMapperService {

    /**
     * Autowired as required. Both single-object methods call it on every non-null input, so a
     * matching bean must exist or the context fails to start.
     */
    @Autowired
    private RelacionExpedienteMapperService relacionExpedienteMapperService;

    @Override
    public List<CarpetaEjecucionDTO> entityListToDtoList(List<CarpetaEjecucion> entity) {
        // A null list gives null; otherwise the result is a new list of the same size and order,
        // with null elements kept as null entries.
        if (entity == null) {
            return null;
        }

        List<CarpetaEjecucionDTO> list = new ArrayList<CarpetaEjecucionDTO>();
        for (CarpetaEjecucion carpetaEjecucion : entity) {
            list.add(entityToDto(carpetaEjecucion));
        }

        return list;
    }

    @Override
    public List<CarpetaEjecucion> dtoListToEntityList(List<CarpetaEjecucionDTO> dto) {
        if (dto == null) {
            return null;
        }

        List<CarpetaEjecucion> list = new ArrayList<CarpetaEjecucion>();
        for (CarpetaEjecucionDTO carpetaEjecucionDTO : dto) {
            list.add(dtoToEntity(carpetaEjecucionDTO));
        }

        return list;
    }

    @Override
    public CarpetaEjecucionDTO entityToDto(CarpetaEjecucion entity) {
        if (entity == null) {
            return null;
        }

        CarpetaEjecucionDTO carpetaEjecucionDTO_ = new CarpetaEjecucionDTO();

        // The nested relation is handed to the other mapper even when it is null, so what the DTO
        // receives in that case is decided by that mapper.
        carpetaEjecucionDTO_.setRelacionExpedienteDTO(
                relacionExpedienteMapperService.entityToDto(entity.getRelacionExpediente()));
        carpetaEjecucionDTO_.setCreated(entity.getCreated());
        carpetaEjecucionDTO_.setUpdated(entity.getUpdated());
        carpetaEjecucionDTO_.setCreatedBy(entity.getCreatedBy());
        carpetaEjecucionDTO_.setUpdatedBy(entity.getUpdatedBy());
        carpetaEjecucionDTO_.setFolioInterno(entity.getFolioInterno());

        return carpetaEjecucionDTO_;
    }

    @Override
    public CarpetaEjecucion dtoToEntity(CarpetaEjecucionDTO dto) {
        if (dto == null) {
            return null;
        }

        CarpetaEjecucion carpetaEjecucion_ = new CarpetaEjecucion();

        // Inverse of the nested conversion, reading the DTO-side relacionExpedienteDTO property
        // back into relacionExpediente.
        carpetaEjecucion_.setRelacionExpediente(
                relacionExpedienteMapperService.dtoToEntity(dto.getRelacionExpedienteDTO()));
        carpetaEjecucion_.setCreated(dto.getCreated());
        carpetaEjecucion_.setUpdated(dto.getUpdated());
        carpetaEjecucion_.setCreatedBy(dto.getCreatedBy());
        carpetaEjecucion_.setUpdatedBy(dto.getUpdatedBy());
        carpetaEjecucion_.setFolioInterno(dto.getFolioInterno());

        return carpetaEjecucion_;
    }

}
