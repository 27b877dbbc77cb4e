/*
 * Binds ParametroUsuarioService to Usuario by handing it the Usuario repository and BeanUtil. Both
 * are injected through the constructor and returned as they are.
 */
package mx.gob.qualario.stj.services.documentos.impl;

import com.drarenor.seaged.entities.login.Usuario;
import com.drarenor.seaged.repositories.UsuarioRepository;
import com.drarenor.seaged.services.documents.ParametroUsuarioService;
import com.drarenor.utilities.BeanUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Implementación para los {@link Usuario}
 * de la interfaz {@link ParametroUsuarioService}
 * 
 */
@Service
public class ParametroUsuarioServiceImpl implements ParametroUsuarioService<Usuario>{

    /**
     * Set only in the constructor.
     */
    private UsuarioRepository usuarioRepository;
    private BeanUtil beanUtil;

    @Autowired
    public ParametroUsuarioServiceImpl(UsuarioRepository usuarioRepository, BeanUtil beanUtil) {
        this.usuarioRepository = usuarioRepository;
        this.beanUtil = beanUtil;
    }

    /**
     * The raw cast returns UsuarioRepository under the Usuario/Long JpaRepository signature, so
     * the compiler does not check the generic types at this point.
     */
    @Override
    public JpaRepository<Usuario, Long> getJpaRepository() {
        return (JpaRepository) usuarioRepository;
    }

    @Override
    public BeanUtil getBeanUtil() {
        return beanUtil;
    }
}
