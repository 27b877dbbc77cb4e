/*
 * Builds selectable options from document rows. The document repository is the data source and the
 * nameEcm property supplies each option's label, while afterOptions adds nothing after the options
 * are built.
 */
package mx.gob.qualario.stj.services.colaboraciones.options.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.services.impl.OptionBaseServiceImpl;

import mx.gob.qualario.stj.entities.ColaboracionRelacionDocumento;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionDocumentoRepository;
import mx.gob.qualario.stj.services.colaboraciones.options.ColaboracionRelacionDocumentoOptionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class ColaboracionRelacionDocumentoOptionServiceImpl extends OptionBaseServiceImpl<ColaboracionRelacionDocumento, Long, String>
        implements ColaboracionRelacionDocumentoOptionService {

    private ColaboracionRelacionDocumentoRepository colaboracionDocumentoRepository;

    @Autowired
    public void setColaboracionDocumentoRepository(ColaboracionRelacionDocumentoRepository colaboracionDocumentoRepository) {
        this.colaboracionDocumentoRepository = colaboracionDocumentoRepository;
    }

    @Override
    public JpaRepository<ColaboracionRelacionDocumento, ?> getJpaRepository() {
        return this.colaboracionDocumentoRepository;
    }

    /**
     * The entity has no nombre, so the label of each option is the document name in the ECM.
     */
    @Override
    public void beforeOptions() throws GlobalException {
        // Overwrites the inherited columnName each time the hook runs, replacing whatever label
        // property the base class would otherwise use.
        columnName = "nameEcm";
    }

    @Override
    public void afterOptions() throws GlobalException {

    }
}
