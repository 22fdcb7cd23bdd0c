package com.dorviren.clublead.server.util;

import dk.talnotia.eclub.base.KeyedEntity;

import java.io.Serializable;

import javax.ejb.ObjectNotFoundException;

/**
 * Serializes EJBLocal Entity by Key, a small Key takes up less space than a whole Entity.
 *
 * This super class limits E to a KeyedEntity and K to a Serializable key.
 *
 * @param <E> an EJBLocal of type E extends KeyedEntity
 * @param <K> the Key of E, extends Serializable
 *
 */
public abstract class SerializableEJBLocal<E extends KeyedEntity<?>, K extends Serializable> extends SerializableByKey<E, K> {

    protected SerializableEJBLocal(E entity) {
        super(entity);
    }

    /**
     * Gets the primary key of the EJBLocal
     */
    @Override
    protected final K getKey(E entity) {
        // Erasure makes this cast unchecked here. A key of the wrong type fails later, where it is
        // used as K.
        @SuppressWarnings("unchecked") // Key by contract is of type K
        K key = (K) entity.getPrimaryKey_2();
        return key;
    }

    /**
     * Gets an EJBLocal for Key, might not exist
     */
    @Override
    protected final E getEntity(K key) {
        // Wraps the checked ObjectNotFoundException in an unchecked one, so get() needs no throws
        // clause and toString can catch it.
        try {
            return getEJBLocal(key);
        } catch (ObjectNotFoundException e) {
            throw new SerializedEntityNotFoundByKeyException(key, e);
        }
    }

    /**
     * Gets an Entity for a Key
     */
    protected abstract E getEJBLocal(K key) throws ObjectNotFoundException;

}
