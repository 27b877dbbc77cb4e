/*
 * Lets shared code ask a module which DTO class and which show, create and update service classes
 * it uses for each of five kinds of data: person, crime, place, case file and case-file relation.
 * Each getter returns a Class object, not an instance, so the caller decides how to obtain or
 * build one.
 */
package com.drarenor.seaged.services.bases;

import com.drarenor.models.dtos.BaseDTO;
import com.drarenor.services.impl.CreateBaseServiceImpl;
import com.drarenor.services.impl.ShowBaseServiceImpl;
import com.drarenor.services.impl.UpdateBaseService;

/**
 * Tells the shared code which DTO classes and which service implementations a module uses for
 * persons, crimes, places, case files and relations.
 */
public interface ExtendedClassDescriptorService {

    /**
     * The five DTO getters are bounded by BaseDTO.
     */
    Class<? extends BaseDTO> getPersonaClass();

    Class<? extends BaseDTO> getDelitoClass();

    Class<? extends BaseDTO> getLugarClass();

    Class<? extends BaseDTO> getExpedienteClass();

    Class<? extends BaseDTO> getRelacionExpedienteClass();

    /**
     * The show, create and update getters cover the same five kinds in the same order: person,
     * crime, place, case file, relation.
     */
    Class<? extends ShowBaseServiceImpl> getPersonaExpedienteShowService();

    Class<? extends ShowBaseServiceImpl> getDelitoExpedienteShowService();

    Class<? extends ShowBaseServiceImpl> getLugarExpedienteShowService();

    Class<? extends ShowBaseServiceImpl> getExpedienteShowService();

    Class<? extends ShowBaseServiceImpl> getRelacionExpedienteShowService();

    /**
     * Bounded by CreateBaseServiceImpl, so any returned class extends that base class.
     */
    Class<? extends CreateBaseServiceImpl> getPersonaExpedienteCreateService();

    Class<? extends CreateBaseServiceImpl> getDelitoExpedienteCreateService();

    Class<? extends CreateBaseServiceImpl> getLugarExpedienteCreateService();

    Class<? extends CreateBaseServiceImpl> getExpedienteCreateService();

    Class<? extends CreateBaseServiceImpl> getRelacionExpedienteCreateService();

    /**
     * These are bounded by UpdateBaseService, while the show and create getters are bounded by
     * their ...Impl base classes.
     */
    Class<? extends UpdateBaseService> getPersonaExpedienteUpdateService();

    Class<? extends UpdateBaseService> getDelitoExpedienteUpdateService();

    Class<? extends UpdateBaseService> getLugarExpedienteUpdateService();

    Class<? extends UpdateBaseService> getExpedienteUpdateService();

    Class<? extends UpdateBaseService> getRelacionExpedienteUpdateService();
}
