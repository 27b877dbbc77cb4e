package mx.gob.qualario.stj.services.creates;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.services.CreateService;

import mx.gob.qualario.stj.dtos.CarpetaEjecucionDTO;
import mx.gob.qualario.stj.entities.CarpetaEjecucion;

/**
 * Interfaz que define el método generaCarpetaEjecucion, encargado de generar el acceso de la carpeta de ejecución
 */
public interface CarpetaEjecucionCreateService extends CreateService<CarpetaEjecucionDTO, CarpetaEjecucion> {
	
	/**
	 *  Método encargado de generar el acceso de la carpeta de ejecución
	 * @param idEjecucion 
	 * @throws GlobalException Excepción de error en el registro o consultas con la base de datos
	 */
    void generaCarpetaEjecucion(Long idEjecucion) throws GlobalException;
}
