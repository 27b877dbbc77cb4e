/*
 * Answers user lookups around diligences and collaborations: which role created a diligence, and
 * which user names belong to a case file or a collaboration. The inherited show pipeline reads
 * Usuario through usuarioStjRepository and maps it with usuarioMapperService, with empty hooks and
 * no ordering. The added methods pass straight through to repository queries.
 */
package mx.gob.qualario.stj.services.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.login_dtos.UsuarioDTO;
import com.drarenor.seaged.entities.configuraciones.DiligenciaValor;
import com.drarenor.seaged.entities.login.Usuario;
import com.drarenor.seaged.mappers.login.UsuarioMapperService;
import com.drarenor.services.impl.ShowBaseServiceImpl;

import java.util.List;

import mx.gob.qualario.stj.repositories.DatoDiligenciaByRelacionRepository;
import mx.gob.qualario.stj.repositories.UsuarioStjRepository;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionStjRepository;
import mx.gob.qualario.stj.services.shows.RolUsuarioCreoDiligenciaStjShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class RolUsuarioCreoDiligenciaStjShowServiceImpl extends ShowBaseServiceImpl<UsuarioDTO, Long, Usuario>
		implements RolUsuarioCreoDiligenciaStjShowService {

	@Autowired
	UsuarioStjRepository usuarioStjRepository;

	@Autowired
	DatoDiligenciaByRelacionRepository datoDiligenciaByRelacionRepository;
	
	@Autowired
	ColaboracionStjRepository colaboracionStjRepository;

	@Autowired
	UsuarioMapperService usuarioMapperService;

	@Override
	public JpaRepository<Usuario, Long> getJpaRepository() {
		return usuarioStjRepository;
	}

	@Override
	public BaseMapper<UsuarioDTO, Usuario> getMapperService() {
		return usuarioMapperService;
	}

	@Override
	public void beforeShow(Long aLong) throws GlobalException {
	}

	@Override
	public void afterShow(UsuarioDTO dto) throws GlobalException {
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public OrderEnum getOrdenamiento() {
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long findCreatedBy(Long idDiligencia) throws GlobalException {
		// Reads the diligence value and passes its createdBy to findRol; the diligence must have a
		// value, or dv is null and the call throws NullPointerException.
		DiligenciaValor dv = datoDiligenciaByRelacionRepository.findByIdDiligencia(idDiligencia);
		return usuarioStjRepository.findRol(dv.getCreatedBy());
	}
	
	/**
	 * The argument is a case-file id, and the names are read from the collaboration repository
	 * rather than the user repository.
	 */
	@Override
	public List<String> findByUsername(Long idExpediente) throws GlobalException {
		return colaboracionStjRepository.findByUsername(idExpediente);
	}
	
	/**
	 * Returns the names of users tied to the collaboration, read from usuarioStjRepository.
	 */
	@Override
	public List<String> findByIdColaboracion(Long idColaboracion) throws GlobalException {
		return usuarioStjRepository.findByIdColaboracion(idColaboracion);
	}

}
