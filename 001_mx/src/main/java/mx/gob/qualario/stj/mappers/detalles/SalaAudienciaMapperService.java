/*
 * Declares the Spring mapper contract between SalaAudiencia entities and SalaAudienciaDTO, with no
 * other mappers in use.
 */
package mx.gob.qualario.stj.mappers.detalles;

import com.drarenor.mappers.BaseMapper;

import mx.gob.qualario.stj.dtos.SalaAudienciaDTO;
import mx.gob.qualario.stj.entities.SalaAudiencia;

import org.mapstruct.Mapper;

@Mapper(
        componentModel = "spring",
        uses = { }
)
public interface SalaAudienciaMapperService extends BaseMapper<SalaAudienciaDTO, SalaAudiencia> {
}
