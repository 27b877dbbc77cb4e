/*
 * Serves agreement-classification options (TipoAcuerdoClasificacion) for a carpeta and juzgado.
 * getByTipoAcuerdo runs a repository query that returns raw Object[] rows. createOptions maps each
 * row into an Option through createOption and turns any failure into a SeagedException.
 */
package mx.gob.qualario.stj.services.options.impl;

import com.drarenor.enumerations.ErrorResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.SeagedException;
import com.drarenor.models.Option;
import com.drarenor.services.impl.OptionBaseServiceImpl;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.entities.TipoAcuerdoClasificacion;
import mx.gob.qualario.stj.repositories.TipoAcuerdoClasificacionRepository;
import mx.gob.qualario.stj.services.options.TipoAcuerdoClasificacionOptionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class TipoAcuerdoClasificacionOptionServiceImpl extends OptionBaseServiceImpl<TipoAcuerdoClasificacion, Long, String>
        implements TipoAcuerdoClasificacionOptionService {

    private TipoAcuerdoClasificacionRepository tipoAcuerdoClasificacionRepository;

    @Autowired
    public void setTipoAcuerdoClasificacionRepository(TipoAcuerdoClasificacionRepository tipoAcuerdoClasificacionRepository) {
        this.tipoAcuerdoClasificacionRepository = tipoAcuerdoClasificacionRepository;
    }

    @Override
    public JpaRepository<TipoAcuerdoClasificacion, ?> getJpaRepository() {
        return this.tipoAcuerdoClasificacionRepository;
    }

    @Override
    public void beforeOptions() throws GlobalException {

    }

    @Override
    public void afterOptions() throws GlobalException {

    }

    @Override
    public List<Option<Long>> getByTipoAcuerdo(Long idCarpeta, Long idJuzgado) throws SeagedException {
        List<Object[]> list = this.tipoAcuerdoClasificacionRepository.getTipoAcuerdoClasificacionByIdCarpetaAndIdJuzgado(idJuzgado, idCarpeta);
        return createOptions(list);
    }

    /**
     * Any exception while mapping, such as a null cell or a non-numeric id, aborts the whole list.
     * It is rethrown as a SeagedException with the OPTIONS code and the cause's message appended
     * to the OPTIONS text. An empty row list returns an empty list.
     */
    public List<Option<Long>> createOptions(List<Object[]> data) throws SeagedException {
        List<Option<Long>> options = new ArrayList<>();
        try {
            for (Object[] element : data) {
                options.add(createOption(element));
            }
            return options;
        }catch (Exception e){
            throw new SeagedException(ErrorResponseEnum.OPTIONS.getCodigo(),
                    ErrorResponseEnum.OPTIONS.getMensaje()+e.getMessage());
        }
    }

    // Cada fila trae: [0] id, [1] etiqueta, [2] activo
    private Option<Long> createOption(Object[] element){
        Option<Long> option = new Option<>();
        option.setLabel(element[1].toString());
        // The id cell is read through toString, so any numeric type parses alike; a cell printing
        // "15" becomes 15L.
        option.setValue(Long.valueOf(element[0].toString()));
        // Boolean.valueOf(String) is true only for "true" in any letter case, so a cell holding 1
        // or "1" yields false.
        option.setActive(Boolean.valueOf(element[2].toString()));
        return option;
    }
}
