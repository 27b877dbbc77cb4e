/*
 * Shows users through the UsuarioBaseShowService interface rather than the ShowBaseServiceImpl
 * base that the sibling services extend. It supplies UsuarioRepository and UsuarioMapperService,
 * with empty hooks and no ordering.
 */
package mx.gob.qualario.stj.services.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.login_dtos.UsuarioDTO;
import com.drarenor.seaged.entities.login.Usuario;
import com.drarenor.seaged.mappers.login.UsuarioMapperService;
import com.drarenor.seaged.repositories.UsuarioRepository;
import com.drarenor.seaged.services.bases.usuario.shows.UsuarioBaseShowService;
import com.drarenor.services.impl.BaseService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class UsuarioStjShowServiceImpl extends BaseService
		implements UsuarioBaseShowService<UsuarioDTO, Usuario> {
	
	@Autowired
	private UsuarioRepository  usuarioRepository;
	
	@Autowired
	private UsuarioMapperService usuarioMapperService;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public JpaRepository<Usuario, Long> getJpaRepository() {
		// This is the shared UsuarioRepository, not the UsuarioStjRepository used by
		// RolUsuarioCreoDiligenciaStjShowServiceImpl.
		return usuarioRepository;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BaseMapper<UsuarioDTO, Usuario> getMapperService() {
		return usuarioMapperService;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void beforeShow(Long id) throws GlobalException {
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void afterShow(UsuarioDTO dto) throws GlobalException {
	}

	@Override
	public UsuarioDTO findById(Long id) throws GlobalException {
		// The Interface.super syntax calls the default findById of UsuarioBaseShowService, not a
		// method inherited from BaseService.
		return UsuarioBaseShowService.super.findById(id);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public OrderEnum getOrdenamiento() {
		return null;
	}


}
