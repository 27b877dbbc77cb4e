/*
 * Gives the shared ParametroDiligenciaService logic its Diligencia repository and BeanUtil. Both
 * are set once by constructor injection and returned unchanged by the two getters.
 */
package mx.gob.qualario.stj.services.documentos.impl;

import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.seaged.repositories.DiligenciaRepository;
import com.drarenor.seaged.services.documents.ParametroDiligenciaService;
import com.drarenor.utilities.BeanUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Implementación para las {@link Diligencia}
 * de la interfaz {@link ParametroDiligenciaService}
 * 
 */
@Service
public class ParametroDiligenciaServiceImpl implements ParametroDiligenciaService{
    
    /**
     * Assigned only in the constructor.
     */
    private DiligenciaRepository diligenciaRepository;
    private BeanUtil beanUtil;
    
    @Autowired
    public ParametroDiligenciaServiceImpl(DiligenciaRepository diligenciaRepository, BeanUtil beanUtil) {
        this.diligenciaRepository = diligenciaRepository;
        this.beanUtil = beanUtil;
    }

    /**
     * The raw JpaRepository cast lets DiligenciaRepository be returned under the Diligencia/Long
     * signature the interface requires, so the compiler does not check the generic types here.
     */
    @Override
    public JpaRepository<Diligencia, Long> getJpaRepository() {
        return (JpaRepository) diligenciaRepository;
    }

    @Override
    public BeanUtil getBeanUtil() {
        return beanUtil;
    }
}
