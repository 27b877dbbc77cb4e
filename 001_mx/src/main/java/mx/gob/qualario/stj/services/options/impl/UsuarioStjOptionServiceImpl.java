/*
 * Lists judges by role as options, built by the base class from the inherited columnName and data
 * fields. One getUsuariosByRol overload loads users for two role ids, and the other loads them
 * through findJuecesEjecucion. getUsuariosByAgendaAndRelacion reuses the two-role version and then
 * marks as active only the judges assigned to a case file.
 */
package mx.gob.qualario.stj.services.options.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Option;
import com.drarenor.seaged.entities.login.Usuario;
import com.drarenor.services.impl.OptionBaseServiceImpl;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.repositories.UsuarioStjRepository;
import mx.gob.qualario.stj.services.options.UsuarioStjOptionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class UsuarioStjOptionServiceImpl extends OptionBaseServiceImpl<Usuario, Long, String>
        implements UsuarioStjOptionService {

    @Autowired
    private UsuarioStjRepository usuarioStjRepository;

    @Override
    public JpaRepository<Usuario, ?> getJpaRepository() {
        return null;
    }

    @Override
    public void beforeOptions() throws GlobalException {

    }

    @Override
    public void afterOptions() throws GlobalException {

    }

    @Override
    public synchronized List<Option<Long>> getUsuariosByRol(String idJuezControl, String idJuezoral) throws GlobalException {

        // Both ids go into one list, so a single query returns judges of either role.
        List<String> listaRoles = new ArrayList<>();
        listaRoles.add(idJuezControl);
        listaRoles.add(idJuezoral);

        // Shares the same instance fields as the base class; calls on this singleton are
        // synchronized so they do not interfere.
        this.columnName = "nombre,paterno,materno";
        this.data = this.usuarioStjRepository.findAllByRolesIdIn(listaRoles);
        return createOptionsList();

    }

    @Override
    public synchronized List<Option<Long>> getUsuariosByRol(String idJuezEjecucion) throws GlobalException {
        // Same flow as the two-role overload, but the users come from findJuecesEjecucion with a
        // single id.
        this.columnName = "nombre,paterno,materno";
        this.data = this.usuarioStjRepository.findJuecesEjecucion(idJuezEjecucion);
        return createOptionsList();
    }

    /**
     * Not synchronized itself. The shared fields are only touched inside the synchronized
     * getUsuariosByRol, and the rest of the method works on the returned list.
     */
    @Override
    public List<Option<Long>> getUsuariosByAgendaAndRelacion(Long idExpedeinte, String idJuezControl,String idJuezOral) throws GlobalException {
        List<Option<Long>> listaJueces = getUsuariosByRol(idJuezControl, idJuezOral);
        List<Long> listaIdJuezAsignado = this.usuarioStjRepository.findallByIdJuezAsignado(idExpedeinte);

        // Solo quedan activos los jueces asignados al expediente
        for(Option<Long> juez : listaJueces){
            if(juez.getActive()){
                    juez.setActive(false);
                }
            // Example: options 7 and 9 with assigned ids [9] end with 7 inactive and 9 active,
            // whatever their earlier flag; an empty assigned list leaves all inactive. Comparing
            // longValue avoids comparing Long references.
            for(Long juezAsignado : listaIdJuezAsignado){
                if(juez.getValue().longValue() == juezAsignado.longValue()){
                    juez.setActive(true);
                }
            }
        }
        return listaJueces;
    }
}
