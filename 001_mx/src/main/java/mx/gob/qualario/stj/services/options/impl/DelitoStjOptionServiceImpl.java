/*
 * Builds offence options for a case file, leaving out offences already linked to that file. Both
 * public methods first collect the linked offence ids through getDelitosIdListByIdExpediente. They
 * then pick a repository query with or without an id exclusion, assign the result to the inherited
 * data field, and call the inherited createOptionsList between the empty beforeOptions and
 * afterOptions hooks. Because data is an instance field on the bean, each call must run the query
 * and createOptionsList in that order.
 */
package mx.gob.qualario.stj.services.options.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Option;
import com.drarenor.seaged.entities.catalogos.Delito;
import com.drarenor.seaged.entities.detalles.DelitoExpediente;
import com.drarenor.seaged.repositories.DelitoExpedienteRepository;
import com.drarenor.services.impl.OptionBaseServiceImpl;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.repositories.DelitoStjRepository;
import mx.gob.qualario.stj.services.options.DelitoStjOptionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class DelitoStjOptionServiceImpl extends OptionBaseServiceImpl<Delito, Long, String>
        implements DelitoStjOptionService {

    @Autowired
    private DelitoStjRepository delitoRepository;

    @Autowired
    private DelitoExpedienteRepository delitoExpedienteRepository;

    @Override
    public JpaRepository<Delito, ?> getJpaRepository() {
        return delitoRepository;
    }

    @Override
    public void beforeOptions() throws GlobalException {

    }

    @Override
    public void afterOptions() throws GlobalException {

    }

    @Override
    public List<Option<Long>> optionsByStjFilter(Long idExpediente, String nombre) throws GlobalException {
        beforeOptions();
        List<Long> filteredDelitos = getDelitosIdListByIdExpediente(idExpediente);
        if (filteredDelitos.isEmpty()) {
            data = delitoRepository
                    .findByNombreContainingIgnoreCase(nombre);
            List<Option<Long>> options = createOptionsList();
            afterOptions();
            return options;
        }
        data = delitoRepository
                .findByNombreContainingIgnoreCaseAndIdIsNotIn(nombre, filteredDelitos);
        List<Option<Long>> options = createOptionsList();
        afterOptions();
        return options;
    }

    @Override
    public List<Option<Long>> allOptionsByStjFilter(Long idExpediente) throws GlobalException {
        beforeOptions();
        List<Long> filteredDelitos = getDelitosIdListByIdExpediente(idExpediente);
        // Only active offences are listed; as in optionsByStjFilter, an empty list skips the NOT IN.
        data = filteredDelitos.isEmpty() ? delitoRepository.findAllByActivo(true)
                : delitoRepository.findAllByActivoAndIdIsNotIn(true, filteredDelitos);
        List<Option<Long>> options = createOptionsList();
        afterOptions();
        return options;
    }

    /**
     * Maps each offence-to-file link of the given file to its offence id, keeping repository
     * order. An offence linked twice appears twice, and a file with no links gives an empty list,
     * which sends callers down their query without exclusion.
     */
    private List<Long> getDelitosIdListByIdExpediente(Long idExpediente) {
        List<Long> filteredDelitos = new ArrayList<>();
        List<DelitoExpediente> delitosExpediente = delitoExpedienteRepository.findByIdExpediente(idExpediente);
        for (DelitoExpediente delExp : delitosExpediente) {
            filteredDelitos.add(delExp.getDelito().getId());
        }
        return filteredDelitos;
    }
}
