/*
 * Creates users for this module through the generic create flow, which uses the repository and
 * mapper given here. The beforeSave hook validates each user and hashes its password before the
 * save.
 */
package mx.gob.qualario.stj.services.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.SeagedException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.login_dtos.RolDTO;
import com.drarenor.seaged.dtos.login_dtos.UsuarioDTO;
import com.drarenor.seaged.entities.login.Usuario;
import com.drarenor.seaged.mappers.login.UsuarioMapperService;

import mx.gob.qualario.stj.repositories.UsuarioStjRepository;
import mx.gob.qualario.stj.services.creates.UsuarioSTJCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.stereotype.Service;

@Service
public class UsuarioSTJCreateServiceImpl implements UsuarioSTJCreateService {
    
    @Autowired
    private UsuarioStjRepository usuarioStjRepository;
    @Autowired
    private UsuarioMapperService usuarioMapperService;

    @Override
    public JpaRepository<Usuario, ?> getJpaRepository() {
        return this.usuarioStjRepository;
    }

    @Override
    public BaseMapper<UsuarioDTO, Usuario> getMapperService() {
        return this.usuarioMapperService;
    }
    
    @Override
    public void beforeSave(UsuarioDTO usuarioDTO) throws GlobalException{
        // Validation runs first, so a rejected user throws before the password is changed. The
        // password in the DTO is then replaced by its BCrypt hash, so the DTO must carry the plain
        // password when it arrives.
        this.validaUsuarioGuardiaPorPartido(usuarioDTO);
        //Asignando password al usuario
        usuarioDTO.setPassword(new BCryptPasswordEncoder().encode(usuarioDTO.getPassword()));
    }

	@Override
	public void afterSave(UsuarioDTO entity) throws GlobalException {
	}
    
    @Override
    public void validaUsuarioGuardiaPorPartido(UsuarioDTO input) throws SeagedException {
        Usuario user = new Usuario();
        if(!input.getRoles().isEmpty() && input.getUnidad().getId()!=null && input.isActivo()){
            for(RolDTO aux : input.getRoles()){
                if(aux.getId().equals("15")){
                    if(input.getId()==null){
                        user = usuarioStjRepository.findUsuarioByUsuarioGuardia(input.getUnidad().getId());
                    }else{
                        user = usuarioStjRepository.findUsuarioByUsuarioGuardiaDistintoIDUser(input.getUnidad().getId(),input.getId());
                    }
                    if(user!=null){
                        throw new SeagedException("500", "Este partido ya cuenta con un usuario de guardia activo");
                    }
                }
            }
        }
    }

}
