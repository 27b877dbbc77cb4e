/*
 * Spring bean for BusinessRulesColaboracionCreateService with no rules: applyRules accepts any
 * ColaboracionDTO and returns without checks, changes or exceptions.
 */
package mx.gob.qualario.stj.services.base.impl;

import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.seaged.dtos.colaboraciones_dtos.ColaboracionDTO;
import com.drarenor.seaged.services.bases.BusinessRulesColaboracionCreateService;

import org.springframework.stereotype.Service;

@Service
public class BusinessRulesColaboracionCreateServiceImpl implements BusinessRulesColaboracionCreateService {
    @Override
    public void applyRules(ColaboracionDTO colaboracionDTO) throws TransaccionalException {

    }
}
