/*
 * Updates users through the default update of UsuarioBaseUpdateService, supplying its repository,
 * mapper and hooks. beforeUpdate first runs the create service's guardia-per-partido validation.
 * It then compares the incoming password with the stored one and hashes it with BCrypt only when
 * they differ. afterUpdate does nothing.
 */
package mx.gob.qualario.stj.services.updates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.login_dtos.UsuarioDTO;
import com.drarenor.seaged.entities.login.Usuario;
import com.drarenor.seaged.mappers.login.UsuarioMapperService;
import com.drarenor.seaged.repositories.UsuarioRepository;
import com.drarenor.seaged.services.bases.usuario.shows.UsuarioBaseShowService;
import com.drarenor.seaged.services.bases.usuario.updates.UsuarioBaseUpdateService;
import com.drarenor.services.impl.BaseService;

import mx.gob.qualario.stj.services.creates.UsuarioSTJCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.stereotype.Service;

@Service
public class UsuarioStjUpdateServiceImpl extends BaseService  implements UsuarioBaseUpdateService<UsuarioDTO, Usuario> {

    @Autowired
    private UsuarioRepository usuarioRepository;

    @Autowired
    private UsuarioMapperService usuarioMapperService;

    @Autowired
    private UsuarioSTJCreateService usuarioSTJCreateService;

    private UsuarioBaseShowService<UsuarioDTO, Usuario> usuarioBaseShowService;

    @Autowired
    private void setUsuarioBaseShowService(UsuarioBaseShowService<UsuarioDTO, Usuario> usuarioBaseShowService) {
        this.usuarioBaseShowService = usuarioBaseShowService;
    }

    @Override
    public JpaRepository<Usuario, ?> getJpaRepository() {
        return usuarioRepository;
    }

    @Override
    public BaseMapper<UsuarioDTO, Usuario> getMapperService() {
        return usuarioMapperService;
    }

    @Override
    public void beforeUpdate(UsuarioDTO input) throws GlobalException {
        // The validation runs first, so a user that fails it is rejected before the stored user is
        // loaded.
        usuarioSTJCreateService.validaUsuarioGuardiaPorPartido(input);

        // solo se cifra la contrasena si cambio respecto a la guardada
        UsuarioDTO userDb = usuarioBaseShowService.findById(input.getId());
        // An unchanged input carries the same value as the stored user and is left as it is. Any
        // different value is taken as a new plain password and hashed. A null stored password
        // throws NullPointerException here.
        if(!userDb.getPassword().equals(input.getPassword())) {
            input.setPassword(new BCryptPasswordEncoder().encode(input.getPassword()));
        }
    }

    @Override
    public void afterUpdate(UsuarioDTO input) throws GlobalException {

    }

    @Override
    public UsuarioDTO update(UsuarioDTO input) throws GlobalException {
        return UsuarioBaseUpdateService.super.update(input);
    }
}
