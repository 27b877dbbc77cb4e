package mx.gob.qualario.stj.services.options.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Option;
import com.drarenor.seaged.entities.detalles.DelitoExpediente;
import com.drarenor.seaged.repositories.DelitoExpedienteRepository;
import com.drarenor.services.impl.OptionBaseServiceImpl;

import java.util.List;

import mx.gob.qualario.stj.repositories.DelitoExpedienteStjRepository;
import mx.gob.qualario.stj.services.options.DelitoExpedienteStjOptionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Implementacion para el servicio de opciones
 */
@Service
public class DelitoExpedienteStjOptionServiceImpl extends OptionBaseServiceImpl<DelitoExpediente, Long, Long>
implements DelitoExpedienteStjOptionService{

    private DelitoExpedienteRepository delitoExpedienteRepository;
    private DelitoExpedienteStjRepository delitoExpedienteStjRepository;


    @Autowired
    public void setDelitoExpedienteStjRepository(DelitoExpedienteStjRepository delitoExpedienteStjRepository) {
        this.delitoExpedienteStjRepository = delitoExpedienteStjRepository;
    }

    @Autowired
    public void setDelitoExpedienteRepository(DelitoExpedienteRepository delitoExpedienteRepository) {
        this.delitoExpedienteRepository = delitoExpedienteRepository;
    }

    /**
     * Retorna el repositorio jpa para la entidad en cuestion
     * @return repositorio
     */
    @Override
    public JpaRepository<DelitoExpediente, ?> getJpaRepository() {
        // The raw cast adapts the repository to the JpaRepository type the base class requires.
        return (JpaRepository) delitoExpedienteRepository;
    }

    /**
     * Se ejecuta antes de crear las opciones; no realiza acciones adicionales
     * @throws GlobalException error que puede ser presentado durante el flujo
     */
    @Override
    public void beforeOptions() throws GlobalException {

    }

    /**
     * Se ejecuta despues de crear las opciones; no realiza acciones adicionales
     * @throws GlobalException error que puede ser presentado durante el flujo
     */
    @Override
    public void afterOptions() throws GlobalException {

    }

    @Override
    public synchronized List<Option<Long>> optionsByExpediente(Long id) throws GlobalException {

        // columnName and data are instance fields of a singleton service, so calls are synchronized
        // to keep concurrent calls from overwriting each other's values before createOptionsList reads them.
        this.columnName = "delito.nombre";
        data = delitoExpedienteRepository.findByIdExpediente(id);

        // The hooks are called explicitly around createOptionsList; they do nothing here but keep
        // the base-class order.
        beforeOptions();
        List<Option<Long>> options = createOptionsList();
        afterOptions();
        return options;
    }

    @Override
    public synchronized List<Option<Long>> optionsByExpedienteAndActivo(Long id) throws GlobalException {

        this.columnName = "delito.nombre";
        // Same as optionsByExpediente, but only active delito rows are returned.
        data = delitoExpedienteRepository.findByIdExpedienteAndActivoTrue(id);

        beforeOptions();
        List<Option<Long>> options = createOptionsList();
        afterOptions();
        return options;
    }
}
