package mx.gob.qualario.stj.services.colaboraciones.documents.impl;

import com.drarenor.exceptions.DrarenorException;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.DocExpedienteDTO;
import com.drarenor.seaged.dtos.detalles_dtos.ExpedienteDTO;
import com.drarenor.seaged.entities.detalles.DocExpediente;
import com.drarenor.seaged.entities.detalles.Expediente;
import com.drarenor.seaged.enumerations.AdjuntarDocErrorEnum;
import com.drarenor.seaged.mappers.detalles.DocExpedienteMapperService;
import com.drarenor.seaged.repositories.DocExpedienteRepository;
import com.drarenor.seaged.services.shows.ExpedienteShowService;
import com.drarenor.services.impl.AttachDocumentBaseServiceImpl;

import mx.gob.qualario.stj.services.colaboraciones.documents.AdjuntarDocColaboracionRelacionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Implementación del servicio para subir un archivo al ecm con uuid de ecm a la base<br>
 */
@Service
public class AdjuntarDocColaboracionRelacionServiceImpl extends AttachDocumentBaseServiceImpl<DocExpedienteDTO, DocExpediente> implements AdjuntarDocColaboracionRelacionService{

	/**
	 * Attaches files to an expediente, storing them as DocExpediente rows.
	 */
	private DocExpedienteRepository docExpedienteRepository;
	private DocExpedienteMapperService docExpedienteMapperService;
	private ExpedienteShowService expedienteShowService;

	/**
	 * Asigna el repositorio de documentos de expediente
	 * @param docExpedienteRepository indica el valor de docExpedienteRepository
	 */
	@Autowired
	public void setDocExpedienteRepository(DocExpedienteRepository docExpedienteRepository) {
		this.docExpedienteRepository = docExpedienteRepository;
	}

	/**
	 * Asigna el mapper de documentos de expediente
	 * @param docExpedienteMapperService indica el valor de docExpedienteMapperService
	 */
	@Autowired
	public void setDocExpedienteMapperService(DocExpedienteMapperService docExpedienteMapperService) {
		this.docExpedienteMapperService = docExpedienteMapperService;
	}

	/**
	 * Asigna el servicio de consulta de expediente
	 * @param expedienteShowService indica el valor de expedienteShowService
	 */
	@Autowired
	public void setExpedienteShowService(ExpedienteShowService expedienteShowService) {
		this.expedienteShowService = expedienteShowService;
	}

	/**
	 * Implementación del método encargado de obtener el Class de la entidad DocExpediente
	 * @return retorna la entidad sobre la cual se construye el servicio
	 */
	@Override
	public Class<DocExpediente> getClazz() {
		return DocExpediente.class;
	}

    /**
     * Método que obtiene la ruta del repositorio del Ecm, de acuerdo al id del elemento expediente.<br>
     * @param data información de la relación con la entidad que se utilizará por la implementación del método para encontrar la ruta del repositorio
     * @return retorna la ruta del repositorio donde se almacena, la información que corresponde al id de acuerdo al parámetro <i>data</i>
     * @throws GlobalException en caso de no encontrar la ruta lanza una exepción global
     */
	@Override
	public String getFolderPath(DocExpedienteDTO data) throws GlobalException {
        // Requires data.getExpediente() to be non-null, otherwise a NullPointerException is thrown
        // before the path check.
        ExpedienteDTO expediente = this.expedienteShowService.findExpediente(data.getExpediente().getId());
        // An expediente without an ECM path cannot receive documents, so this is reported as
        // NOT_FOUND_PATH.
        if(expediente != null && expediente.getPathEcm() != null)
            return expediente.getPathEcm();
        else
			throw new DrarenorException(AdjuntarDocErrorEnum.NOT_FOUND_PATH.getCodigo(), AdjuntarDocErrorEnum.NOT_FOUND_PATH.getMensaje());
	}

    /**
     * Método que inserta la relación a la entidad de expediente
     * @param data información de la relación con la entidad de expediente
     * @throws TransaccionalException se lanza en caso de algún error
     */
	@Override
	public void setRelationId(DocExpedienteDTO data) throws TransaccionalException {
        // Writes into the shared newDocument field, so it must be called once that instance
        // exists; without an expediente id no relation is set.
        if(data.getExpediente() != null && data.getExpediente().getId() != null){
            Expediente expediente = new Expediente();
            expediente.setId(data.getExpediente().getId());

            // Setear relacion
            newDocument.setExpediente(expediente);
            try {
				// Obtenemos el folderpath y colocamos en newDocument path_ecm
				newDocument.setPathEcm(this.getFolderPath(data));
			} catch (GlobalException e) {
				// The failure is only logged, so the document may keep its previous path or none.
				logger.error(e.getMessage());
			}

        }
	}

    /**
     * Implementación del método encargado de obtener el repositorio de docExpedienteRepository
     * @return retorna el repositorio de tipo DocExpedienteRepository
     */
	@Override
	public JpaRepository<DocExpediente, ?> getJpaRepository() {
		// Raw cast needed because the repository type does not match JpaRepository<DocExpediente,
		// ?> exactly; a wrong repository would only fail when it is used.
		return (JpaRepository) this.docExpedienteRepository;
	}

    /**
     * Implementación del método encargado de obtener el mapper del servicio manejado
     * @return retorna el mapper de tipo DocExpedienteMapperService
     */
	@Override
	public BaseMapper<DocExpedienteDTO, DocExpediente> getMapperService() {
		// Raw cast for the same reason; a mismatched mapper only fails when it is called.
		return (BaseMapper) this.docExpedienteMapperService;
	}

    /**
     * Implementación de método before, sin ninguna funcionalidad
     * @param data no utilizado
     * @throws GlobalException
     */
	@Override
	public void beforeSave(DocExpedienteDTO data) throws GlobalException {

	}

    /**
     * Implementación de método after, sin ninguna funcionalidad
     * @param data no utilizado
     * @throws GlobalException
     */
	@Override
	public void afterSave(DocExpedienteDTO data) throws GlobalException {

	}
}
