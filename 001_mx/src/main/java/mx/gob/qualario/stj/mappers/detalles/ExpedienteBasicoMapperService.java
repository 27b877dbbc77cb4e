package mx.gob.qualario.stj.mappers.detalles;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.ExpedienteDTO;
import com.drarenor.seaged.entities.detalles.Expediente;
import com.drarenor.seaged.mappers.detalles.AsignacionMapperService;
import com.drarenor.seaged.mappers.detalles.PersonaExpedienteMapperService;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

/**
 * Mapeo basico de expedientes, al convertir
 * a dto se mapean los atributos propios de la
 * entidad expediente sin mapear sus personas
 * ni sus asignaciones
 */
@Mapper(componentModel = "spring", uses = {
        AsignacionMapperService.class,
        PersonaExpedienteMapperService.class})
public interface ExpedienteBasicoMapperService extends BaseMapper<ExpedienteDTO, Expediente> {

    /**
     * <p>Realiza mapeo de la entidad cuando se
     * encuentra en formato entity</p>
     *
     * @param entity entidad a mapear
     * @return dto del mapeo
     */
    @Override
    @Mappings({
            // Both collections are left unset in the DTO, which avoids loading or converting the
            // personas and asignaciones of each expediente.
            @Mapping(source = "personasExpediente", target = "personasExpediente", ignore = true),
            @Mapping(source = "asignacion", target = "asignacion", ignore = true)
    })
    ExpedienteDTO entityToDto(Expediente entity);


}
