/*
 * Pages users (Usuario) by implementing UsuarioBasePageService directly on top of BaseService,
 * rather than extending the shared page base class. It supplies the repository and mapper, leaves
 * both hooks empty, and passes constraint building and paging back to the interface's default
 * methods.
 */
package mx.gob.qualario.stj.services.pages.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.dtos.login_dtos.UsuarioDTO;
import com.drarenor.seaged.entities.login.Usuario;
import com.drarenor.seaged.filters.administracion.UsuarioFiltro;
import com.drarenor.seaged.mappers.login.UsuarioMapperService;
import com.drarenor.seaged.repositories.UsuarioRepository;
import com.drarenor.seaged.services.bases.usuario.page.UsuarioBasePageService;
import com.drarenor.services.impl.BaseService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Service;

@Service
public class UsuarioSTJPageServiceImpl extends BaseService implements UsuarioBasePageService<UsuarioDTO, UsuarioFiltro, Usuario> {
    @Autowired
    private UsuarioRepository usuarioRepository;
    @Autowired
    private UsuarioMapperService usuarioMapperService;

    /**
     * The raw casts in this method and in getMapperService bypass generic checking, so the
     * injected beans must handle Usuario at runtime.
     */
    @Override
    public JpaSpecificationExecutor<Usuario> getJpaRepository() {
        return (JpaSpecificationExecutor) this.usuarioRepository;
    }

    @Override
    public BaseMapper<UsuarioDTO, Usuario> getMapperService() {
        return (BaseMapper) this.usuarioMapperService;
    }

    @Override
    public void beforePage() throws GlobalException {

    }

    @Override
    public void afterPage(Page<Usuario> searchResult) throws GlobalException {

    }

    /**
     * The Interface.super call runs the default customConstraints of UsuarioBasePageService, so no
     * STJ-specific constraint is added.
     */
    @Override
    public List<BaseConstraint<Usuario>> customConstraints(UsuarioFiltro filtro) {
        List<BaseConstraint<Usuario>> baseConstraints = UsuarioBasePageService.super.customConstraints(filtro);
        return baseConstraints;
    }

    /**
     * Calls the interface's default page explicitly. The Interface.super form is required because
     * BaseService is the superclass, so a plain super call would target BaseService instead.
     */
    @Override
    public Page<UsuarioDTO> page(UsuarioFiltro filtro) throws GlobalException {
        return UsuarioBasePageService.super.page(filtro);
    }
}
