package com.drarenor.seaged.services.shows;

import com.drarenor.seaged.dtos.login_dtos.UsuarioDTO;
import com.drarenor.seaged.entities.login.Usuario;
import com.drarenor.services.ShowService;

/**
 * Read service for users.
 */
public interface UsuarioShowService extends ShowService<UsuarioDTO, Long, Usuario> {
}
