/*
 * Lists the users of a unit (partido) who hold a given role as options, each label starting with
 * how many carpetas are assigned to that user. getByPartidoAndRol fills the inherited columnName
 * and data fields and calls createOptionsList. That method builds each option via
 * createOptionWithFolderNumber and getAssignatedFolderCount, and the result is then sorted by that
 * count. Because the inherited fields carry values from the assignment step to the build step,
 * those steps must run in that order within one call.
 */
package mx.gob.qualario.stj.services.options.impl;

import com.drarenor.enumerations.ErrorResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.SeagedException;
import com.drarenor.models.Option;
import com.drarenor.seaged.entities.login.Usuario;
import com.drarenor.services.impl.OptionBaseServiceImpl;
import com.drarenor.utilities.BeanUtil;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import mx.gob.qualario.stj.repositories.ExpedienteStjRepository;
import mx.gob.qualario.stj.repositories.UsuarioStjRepository;
import mx.gob.qualario.stj.services.options.UsuarioByPartidoAndRolOptionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class UsuarioByPartidoAndRolOptionServiceImpl extends OptionBaseServiceImpl<Usuario, Long, String>
        implements UsuarioByPartidoAndRolOptionService {
    private UsuarioStjRepository usuarioStjRepository;
    private ExpedienteStjRepository expedienteStjRepository;
    private BeanUtil beanUtil;

    @Autowired
    public void setUsuarioStjRepository(UsuarioStjRepository usuarioStjRepository) {
        this.usuarioStjRepository = usuarioStjRepository;
    }

    @Autowired
    public void setExpedienteStjRepository(ExpedienteStjRepository expedienteStjRepository) {
        this.expedienteStjRepository = expedienteStjRepository;
    }

    @Autowired
    public void setBeanUtil(BeanUtil beanUtil) {
        this.beanUtil = beanUtil;
    }

    @Override
    public JpaRepository<Usuario, ?> getJpaRepository() {
        return this.usuarioStjRepository;
    }

    @Override
    public void beforeOptions() throws GlobalException {

    }

    @Override
    public void afterOptions() throws GlobalException {

    }

    @Override
    public synchronized List<Option<Long>> getByPartidoAndRol(Long idPartido, String id) throws GlobalException {
        // columnName and data are instance fields of a singleton service; calls are serialized so one
        // call's values are not overwritten by another between assignment and use.
        columnName = "nombre,paterno,materno";
        this.data = usuarioStjRepository.findByUnidadIdAndRolesIn(idPartido, id);
        List<Option<Long>> ops = createOptionsList();
        // Ordena por número de carpetas asignadas (prefijo de la etiqueta), de mayor a menor
        Collections.sort(ops, (opt1, opt2) -> {
            String[] splitted2 = opt2.getLabel().split(" ");
            String[] splitted1 = opt1.getLabel().split(" ");
            // Example: labels "3 carpetas | Ana Ruiz Gil" and "12 carpetas | Luis Mar Paz" sort as
            // 12 before 3. The prefix is parsed as an integer, so the order is numeric rather than
            // text order.
            return Integer.valueOf(splitted2[0]).compareTo(Integer.valueOf(splitted1[0]));
        });
        return ops;
    }

    /**
     * Reads the data field set by the caller, so it must run after that assignment. A failure for
     * any user, including a reflection error or a cast mismatch, discards the whole list and
     * becomes a SeagedException carrying the OPTIONS code.
     */
    @Override
    public List<Option<Long>> createOptionsList() throws SeagedException {
        List<Option<Long>> options = new ArrayList<>();
        try {
            for (Usuario element : data) {
                options.add( createOptionWithFolderNumber(element));
            }
            return options;
        }catch (Exception e){
            throw new SeagedException(ErrorResponseEnum.OPTIONS.getCodigo(),
                    ErrorResponseEnum.OPTIONS.getMensaje()+e.getMessage());
        }
    }

    /**
     * With several column names, each property is read through beanUtil, null values become empty
     * strings, and the parts are joined with single spaces. For nombre "Ana", paterno null and
     * materno "Gil" this gives "Ana  Gil". columnId and columnActive are inherited fields naming
     * the id and active properties.
     */
    private Option<Long> createOptionWithFolderNumber(Usuario element) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Option<Long> option = new Option<>();
        if(columnName.contains(",")){
            String[] columnsName = columnName.split(",");
            String labels = Arrays.stream(columnsName).map(entry -> {
                try {
                    return beanUtil.getPropertyValue(element, entry) == null ? "" : (String) beanUtil.getPropertyValue(element, entry);
                } catch (Exception e) {
                    // Checked reflection exceptions cannot leave the lambda, so they are wrapped
                    // here; createOptionsList then converts them.
                    throw new RuntimeException(e);
                }
            }).collect(Collectors.joining(" "));
            option.setLabel(this.getAssignatedFolderCount(element) + labels);
        }else{
            option.setLabel(this.getAssignatedFolderCount(element)+(String)beanUtil.getPropertyValue(element,columnName));
        }
        option.setValue((Long)beanUtil.getPropertyValue(element,columnId));
        option.setActive((Boolean) beanUtil.getPropertyValue(element,this.columnActive));
        return option;
    }

    private String getAssignatedFolderCount(Usuario usuario){
        // Runs one count query per user while building each label.
        Long count = this.expedienteStjRepository.countCarpetasByUserAsignado(usuario.getUsername());
        // The space after the number is what the sort in getByPartidoAndRol splits on to read the
        // count back.
        return count.toString() + " carpetas | ";
    }
}
