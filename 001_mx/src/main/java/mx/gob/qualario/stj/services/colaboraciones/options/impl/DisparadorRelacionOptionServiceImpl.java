package mx.gob.qualario.stj.services.colaboraciones.options.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.services.impl.OptionBaseServiceImpl;

import mx.gob.qualario.stj.entities.DisparadorRelacion;
import mx.gob.qualario.stj.repositories.colaboraciones.DisparadorRelacionRepository;
import mx.gob.qualario.stj.services.colaboraciones.options.DisparadorRelacionOptionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * <p>
 *    Implementación para las listas de opciones disponibles en Disparador Relacion
 * </p>
 */
@Service
public class DisparadorRelacionOptionServiceImpl extends OptionBaseServiceImpl<DisparadorRelacion,String,String> implements DisparadorRelacionOptionService {

    /**
     * Set once by Spring through the setter below; getJpaRepository returns it, so the option
     * lists read only from this repository.
     */
    private DisparadorRelacionRepository disparadorRepository;


    /**
     *
     * @param disparadorRepository repositorio para Disparador Relacion
     */
    @Autowired
    public void setDisparadorRepository(DisparadorRelacionRepository disparadorRepository) {
        this.disparadorRepository = disparadorRepository;
    }

    /**
     * <p>
     *     Se recupera la instancia del repositorio para Disparador Relacion
     * </p>
     * @return repositorio para Disparador Relacion
     */
    @Override
    public JpaRepository<DisparadorRelacion, ?> getJpaRepository() {
        // The base class builds the option list from whatever repository this returns; a null here
        // means the setter was never injected.
        return disparadorRepository;
    }

    /**
     * <p>
     *     Acciones custom que se realizan antes de retornar el listado disparadores
     * </p>
     * @throws GlobalException error general
     */
    @Override
    public void beforeOptions() throws GlobalException {
        columnName = "tipoDisparador";
    }

    /**
     * <p>
     *     Acciones custom que se realizan despues de obtener el listado de los disparadores
     * </p>
     * @throws GlobalException error general
     */
    @Override
    public void afterOptions() throws GlobalException {

    }
}
