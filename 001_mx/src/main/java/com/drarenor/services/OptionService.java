package com.drarenor.services;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.Option;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

/**
 * Combo-box contract over entity E: its records as Options whose values are ids of type ID; F is
 * the type of the filter that optionsByFilter takes.
 */
public interface OptionService<E, ID, F> {

    JpaRepository<E, ?> getJpaRepository();

    /**
     * Also run by the base class's optionsByFilter, which goes through options().
     */
    void beforeOptions() throws GlobalException;

    void afterOptions() throws GlobalException;

    /**
     * Every record as an Option.
     */
    List<Option<ID>> options() throws GlobalException;

    /**
     * The Options whose label contains the filter's text.
     */
    List<Option<ID>> optionsByFilter(F filter) throws GlobalException;
}
