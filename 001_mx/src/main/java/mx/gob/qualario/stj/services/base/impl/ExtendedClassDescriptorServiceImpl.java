/*
 * Tells the shared seaged services which concrete classes to use for each part of an expediente:
 * persona, delito, lugar, expediente and relacion. Each getter returns a Class object, not an
 * instance, for either a DTO or a show, create or update service. Persona, lugar and expediente
 * mostly map to Stj subclasses, while delito and relacion keep the library's own classes. Two
 * getters return null, the relacion show service and the expediente update service, so callers get
 * no class for those.
 */
package mx.gob.qualario.stj.services.base.impl;

import com.drarenor.models.dtos.BaseDTO;
import com.drarenor.seaged.dtos.detalles_dtos.DelitoExpedienteDTO;
import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteCreateDTO;
import com.drarenor.seaged.services.bases.ExtendedClassDescriptorService;
import com.drarenor.seaged.services.creates.impl.DelitoExpedienteCreateServiceImpl;
import com.drarenor.seaged.services.creates.impl.RelacionExpedienteCreateServiceImpl;
import com.drarenor.seaged.services.shows.impl.DelitoExpedienteShowServiceImpl;
import com.drarenor.seaged.services.updates.impl.DelitoExpedienteUpdateServiceImpl;
import com.drarenor.seaged.services.updates.impl.RelacionExpedienteUpdateServiceImpl;
import com.drarenor.services.impl.CreateBaseServiceImpl;
import com.drarenor.services.impl.ShowBaseServiceImpl;
import com.drarenor.services.impl.UpdateBaseService;

import mx.gob.qualario.stj.dtos.ExpedienteStjDTO;
import mx.gob.qualario.stj.dtos.LugarExpedienteStjDTO;
import mx.gob.qualario.stj.dtos.PersonaExpedienteStjDTO;
import mx.gob.qualario.stj.services.creates.impl.ExpedienteStjCreateServiceImpl;
import mx.gob.qualario.stj.services.creates.impl.LugarExpedienteStjCreateServiceImpl;
import mx.gob.qualario.stj.services.creates.impl.PersonaExpedienteStjCreateServiceImpl;
import mx.gob.qualario.stj.services.shows.impl.ExpedienteStjShowServiceImpl;
import mx.gob.qualario.stj.services.shows.impl.LugarExpedienteStjShowServiceImpl;
import mx.gob.qualario.stj.services.shows.impl.PersonaExpedienteStjShowServiceImpl;
import mx.gob.qualario.stj.services.updates.impl.LugarExpedienteStjUpdateServiceImpl;
import mx.gob.qualario.stj.services.updates.impl.PersonaExpedienteStjUpdateServiceImpl;

import org.springframework.stereotype.Service;

@Service
public class ExtendedClassDescriptorServiceImpl implements ExtendedClassDescriptorService {


    /**
     * The five DTO getters pair with the service getters below: persona, lugar and expediente use
     * Stj DTOs, while delito and relacion use library DTOs.
     */
    @Override
    public Class<? extends BaseDTO> getPersonaClass() {
        return PersonaExpedienteStjDTO.class;
    }

    @Override
    public Class<? extends BaseDTO> getDelitoClass() {
        return DelitoExpedienteDTO.class;
    }

    @Override
    public Class<? extends BaseDTO> getLugarClass() {
        return LugarExpedienteStjDTO.class;
    }

    @Override
    public Class<? extends BaseDTO> getExpedienteClass() {
        return ExpedienteStjDTO.class;
    }

    /**
     * Relacion returns its create DTO type even from this general getter.
     */
    @Override
    public Class<? extends BaseDTO> getRelacionExpedienteClass() {
        return RelacionExpedienteCreateDTO.class;
    }

    /**
     * The bounded wildcard means every class returned here must extend ShowBaseServiceImpl, and
     * the compiler rejects any other type.
     */
    @Override
    public Class<? extends ShowBaseServiceImpl> getPersonaExpedienteShowService() {
        return PersonaExpedienteStjShowServiceImpl.class;
    }

    /**
     * Delito keeps the library's show, create and update services throughout.
     */
    @Override
    public Class<? extends ShowBaseServiceImpl> getDelitoExpedienteShowService() {
        return DelitoExpedienteShowServiceImpl.class;
    }

    @Override
    public Class<? extends ShowBaseServiceImpl> getLugarExpedienteShowService() {
        return LugarExpedienteStjShowServiceImpl.class;
    }

    @Override
    public Class<? extends ShowBaseServiceImpl> getExpedienteShowService() {
        return ExpedienteStjShowServiceImpl.class;
    }

    /**
     * No show service class is given for relacion, so callers receive null.
     */
    @Override
    public Class<? extends ShowBaseServiceImpl> getRelacionExpedienteShowService() {
        return null;
    }

    /**
     * Every section has a create service, with Stj subclasses for persona, lugar and expediente.
     */
    @Override
    public Class<? extends CreateBaseServiceImpl> getPersonaExpedienteCreateService() {
        return PersonaExpedienteStjCreateServiceImpl.class;
    }

    @Override
    public Class<? extends CreateBaseServiceImpl> getDelitoExpedienteCreateService() {
        return DelitoExpedienteCreateServiceImpl.class;
    }

    @Override
    public Class<? extends CreateBaseServiceImpl> getLugarExpedienteCreateService() {
        return LugarExpedienteStjCreateServiceImpl.class;
    }

    @Override
    public Class<? extends CreateBaseServiceImpl> getExpedienteCreateService() {
        return ExpedienteStjCreateServiceImpl.class;
    }

    @Override
    public Class<? extends CreateBaseServiceImpl> getRelacionExpedienteCreateService() {
        return RelacionExpedienteCreateServiceImpl.class;
    }

    /**
     * Update services must extend UpdateBaseService; persona and lugar use Stj versions.
     */
    @Override
    public Class<? extends UpdateBaseService> getPersonaExpedienteUpdateService() {
        return PersonaExpedienteStjUpdateServiceImpl.class;
    }

    @Override
    public Class<? extends UpdateBaseService> getDelitoExpedienteUpdateService() {
        return DelitoExpedienteUpdateServiceImpl.class;
    }

    @Override
    public Class<? extends UpdateBaseService> getLugarExpedienteUpdateService() {
        return LugarExpedienteStjUpdateServiceImpl.class;
    }

    /**
     * Expediente has no update service class and gets null, even though its show and create
     * services are Stj versions.
     */
    @Override
    public Class<? extends UpdateBaseService> getExpedienteUpdateService() {
        return null;
    }

    /**
     * Relacion keeps the library's update service.
     */
    @Override
    public Class<? extends UpdateBaseService> getRelacionExpedienteUpdateService() {
        return RelacionExpedienteUpdateServiceImpl.class;
    }
}
