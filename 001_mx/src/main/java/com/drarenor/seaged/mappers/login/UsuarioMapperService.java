package com.drarenor.seaged.mappers.login;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.login_dtos.UsuarioDTO;
import com.drarenor.seaged.entities.login.Usuario;

/**
 * Converts users between UsuarioDTO and the Usuario entity.
 */
public interface UsuarioMapperService extends BaseMapper<UsuarioDTO, Usuario> {
}
