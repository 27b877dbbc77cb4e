/*
 * Serves reads of Usuario records by supplying ShowBaseServiceImpl with the user repository and
 * mapper, which it uses to look a user up by Long id and convert the entity to a UsuarioDTO. Its
 * collaborators arrive by setter injection, and it adds no behaviour beyond what the base class
 * does with them.
 */
package com.drarenor.seaged.services.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.login_dtos.UsuarioDTO;
import com.drarenor.seaged.entities.login.Usuario;
import com.drarenor.seaged.mappers.login.UsuarioMapperService;
import com.drarenor.seaged.repositories.UsuarioRepository;
import com.drarenor.seaged.services.shows.UsuarioShowService;
import com.drarenor.services.impl.ShowBaseServiceImpl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Read service for users.
 */
@Service
public class UsuarioShowServiceImpl extends ShowBaseServiceImpl<UsuarioDTO, Long, Usuario> implements UsuarioShowService {

    private UsuarioRepository usuarioRepository;
    private UsuarioMapperService usuarioMapperService;

    @Autowired
    public void setUsuarioRepository(UsuarioRepository usuarioRepository) {
        this.usuarioRepository = usuarioRepository;
    }

    @Autowired
    public void setUsuarioMapperService(UsuarioMapperService usuarioMapperService) {
        this.usuarioMapperService = usuarioMapperService;
    }

    /**
     * Everything the base class reads for users goes through this repository.
     */
    @Override
    public JpaRepository<Usuario, Long> getJpaRepository() {
        return usuarioRepository;
    }

    @Override
    public BaseMapper<UsuarioDTO, Usuario> getMapperService() {
        return usuarioMapperService;
    }

    /**
     * Both hooks are empty, so a user read has no extra validation and the DTO is not altered
     * after mapping.
     */
    @Override
    public void beforeShow(Long id) throws GlobalException {
    }

    @Override
    public void afterShow(UsuarioDTO dto) throws GlobalException {
    }

    /**
     * Returns null, so no OrderEnum value is supplied.
     */
    @Override
    public OrderEnum getOrdenamiento() {
        return null;
    }
}
