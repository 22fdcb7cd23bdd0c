package com.dorviren.clublead.server.util;

import com.google.common.base.MoreObjects;

import java.io.Serializable;

/**
 * Serializes Entity by Key, a small Key takes up less space than a whole Entity.
 *
 * @param <K> the type of the key/primary key
 * @param <E> the type of the Entity
 *
 */
public abstract class SerializableByKey<E, K extends Serializable> implements Serializable {

    /**
     * The key is the only serialized state. After deserialization the entity is null, and get()
     * reloads it through getEntity.
     */
    private K key;
    private transient E entity; // keep the entity if possible not to read from database


    /**
     * Serializes Entity by Key, a small Key takes up less space than a whole Entity.
     *
     * @param entity the entity
     */
    protected SerializableByKey(E entity) {
        // getKey runs from this constructor before any subclass fields are initialised, so
        // implementations must not depend on subclass instance state.
        super();
        this.entity = entity;
        // A null entity gives a null key, so getKey is only ever called with a non-null entity.
        this.key = (entity != null) ? getKey(entity) : null;
    }

    /**
     * Gets an Entity
     *
     * @return the entity
     */
    public final E get() {
        if (key == null) {
            return null;
        } else {
            if (entity == null) {
                // Loaded once and cached. This may throw SerializedEntityNotFoundByKeyException if
                // the row is gone.
                entity = getEntity(key);
            }
            return entity;
        }
    }

    /**
     * Sets an Entity
     *
     * @param entity the entity
     */
    public final void set(E entity) {
        this.entity = entity;
        this.key = (entity != null) ? getKey(entity) : null;
    }

    /**
     * Gets the Key, null if no entity is set
     */
    public final K getKey() {
        return key;
    }

    /**
     * Gets the Key for an Entity
     *
     * @return the key, non-null
     */
    protected abstract K getKey(E entity);

    /**
     * Gets an Entity for a Key, might not find the Entity
     *
     * @return the Entity
     * @throws SerializedEntityNotFoundByKeyException if not found
     */
    protected abstract E getEntity(K key);


    @Override
    public String toString() {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add("key", key);
        try {
            // This may hit the database. A missing entity is shown as a placeholder instead of
            // propagating the exception.
            toStringHelper.add("entity", get());
        } catch (SerializedEntityNotFoundByKeyException entityHasBeenDeleted) {
            toStringHelper.add("entity", "<not found by key>");
        }
        return toStringHelper.toString();
    }
}
