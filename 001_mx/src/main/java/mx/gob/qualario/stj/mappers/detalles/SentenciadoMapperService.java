/*
 * Declares the Spring mapper contract between Sentenciado entities and SentenciadoDTO, with no
 * other mappers in use.
 */
package mx.gob.qualario.stj.mappers.detalles;

import com.drarenor.mappers.BaseMapper;

import mx.gob.qualario.stj.dtos.SentenciadoDTO;
import mx.gob.qualario.stj.entities.Sentenciado;

import org.mapstruct.Mapper;

@Mapper(
        componentModel = "spring",
        uses = { }
)
public interface SentenciadoMapperService extends BaseMapper<SentenciadoDTO, Sentenciado> {
}
