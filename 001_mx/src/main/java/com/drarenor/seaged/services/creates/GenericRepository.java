package com.drarenor.seaged.services.creates;

import java.math.BigInteger;

import javax.persistence.EntityManager;

/**
 * Access to the entity manager of the STJ persistence unit and to its default schema, for queries
 * the repositories do not have.
 */
public interface GenericRepository {

    EntityManager getEntityManager();

    String getSchema();

    /**
     * Next value of the given database sequence of the default schema, as text.
     */
    default String findConsecutivoBySequence(String sequenceName) {
        String schema = getSchema();
        // A blank or null schema uses the bare name. Schema "stj" and sequence "seq_x" give
        // "stj.seq_x".
        String name = (schema == null || schema.trim().isEmpty()) ? sequenceName : schema + "." + sequenceName;
        // Each call takes a new value from the sequence, even if the caller drops it.
        Object value = getEntityManager().createNativeQuery("SELECT NEXT VALUE FOR " + name).getSingleResult();
        // Parsed as BigInteger so any integer type the driver returns prints as plain digits:
        // "007" gives "7". Text that is not an integer throws NumberFormatException.
        return value == null ? null : new BigInteger(value.toString()).toString();
    }
}
