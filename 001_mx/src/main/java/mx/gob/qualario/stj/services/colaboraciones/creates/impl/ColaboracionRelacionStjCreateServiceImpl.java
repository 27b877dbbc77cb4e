/*
 * Prepares a collaboration relation record, which links a receptor rule, a screen and a format,
 * for the create flow inherited from the base service. This class does not override save. It
 * supplies its repository and mapper through the two getters and fills references in beforeSave,
 * and afterSave is left empty.
 */
package mx.gob.qualario.stj.services.colaboraciones.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.catalogos_dtos.FormatoDTO;
import com.drarenor.seaged.dtos.catalogos_dtos.PantallaDTO;
import com.drarenor.services.impl.CreateBaseServiceImpl;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionReceptorDTO;
import mx.gob.qualario.stj.dtos.ColaboracionRelacionStjDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionStj;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionRelacionStjMapperService;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionStjRepository;
import mx.gob.qualario.stj.services.colaboraciones.creates.ColaboracionRelacionStjCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * <p>Clase de tipo service que se encarga de implementar los metodos de la interface ColaboracionRelacionStjCreateService.java
 * 
 *
 */
@Service
public class ColaboracionRelacionStjCreateServiceImpl extends CreateBaseServiceImpl<ColaboracionRelacionStjDTO, ColaboracionRelacionStj>
		implements ColaboracionRelacionStjCreateService{
	
	@Autowired
	private ColaboracionRelacionStjRepository colaboracionRelacionRepository;
	
	@Autowired
	private ColaboracionRelacionStjMapperService colaboracionRelacionMapperService;

	@Override
	public JpaRepository<ColaboracionRelacionStj, ?> getJpaRepository() {
		return colaboracionRelacionRepository;
	}

	@Override
	public BaseMapper<ColaboracionRelacionStjDTO, ColaboracionRelacionStj> getMapperService() {
		return colaboracionRelacionMapperService;
	}
	
	/**
	 * Each id that is present becomes a reference DTO holding only that id, which lets the mapper
	 * attach existing rows. A null id leaves the matching reference as the caller set it.
	 */
	@Override
	public void beforeSave(ColaboracionRelacionStjDTO colaboracionRelacionDTO) throws GlobalException {
		if (colaboracionRelacionDTO.getIdColaboracionReceptor() != null) {
			colaboracionRelacionDTO.setColaboracionReceptorDTO(new ColaboracionRelacionReceptorDTO(colaboracionRelacionDTO.getIdColaboracionReceptor()));
		}
		if (colaboracionRelacionDTO.getIdPantalla() != null) {
			colaboracionRelacionDTO.setPantalla(new PantallaDTO(colaboracionRelacionDTO.getIdPantalla()));
		}
		if (colaboracionRelacionDTO.getIdFormato() != null) {
			colaboracionRelacionDTO.setFormato(new FormatoDTO(colaboracionRelacionDTO.getIdFormato()));
		}
	}

	/**
	 * No follow-up work happens after saving for this record type.
	 */
	@Override
	public void afterSave(ColaboracionRelacionStjDTO input) throws GlobalException {
		
	}
	
}
