/*
 * Declares a BaseMapper contract between DiligenciaValorDTO and DiligenciaValor; it carries no
 * @Mapper annotation.
 */
package mx.gob.qualario.stj.mappers.detalles;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.configuraciones_dtos.DiligenciaValorDTO;
import com.drarenor.seaged.entities.configuraciones.DiligenciaValor;

public interface DatoDiligenciaStjMapperService extends
    BaseMapper<DiligenciaValorDTO, DiligenciaValor> {

}
