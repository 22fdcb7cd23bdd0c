/*
 * Immutable value pairing a sale type with an id string. Equal values hash alike, so it can serve
 * as a map key.
 */
package com.dorviren.clublead.server.inventory.vendingmachine;

import java.io.Serializable;
import java.util.Objects;

/**
 * Ties the log lines of one vending machine sale together: the kind of sale and a random id,
 * written as "SALE-Ab3dE9xQ".
 */
public final class SalesCorrelationID implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Kinds of sales. */
    public enum Type {
        /** A sale registered at the front desk. */
        SALE,
        /** A sale reported by an external vending system. */
        EXTERNAL_SALE
    }

    private final Type type;
    private final String id;

    /**
     * Both parts are required: a null type or id fails here with a NullPointerException naming the
     * field.
     */
    private SalesCorrelationID(Type type, String id) {
        this.type = Objects.requireNonNull(type, "type");
        this.id = Objects.requireNonNull(id, "id");
    }

    public static SalesCorrelationID forType(Type type, String id) {
        return new SalesCorrelationID(type, id);
    }

    public Type getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    @Override
    public boolean equals(Object obj) {
        // The enum type is compared by identity and the id by content, which matches the fields
        // used in hashCode.
        return obj instanceof SalesCorrelationID && type == ((SalesCorrelationID) obj).type && id.equals(((SalesCorrelationID) obj).id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, id);
    }

    @Override
    public String toString() {
        // Joins type and id with a hyphen; for example, EXTERNAL_SALE with id 42 gives
        // EXTERNAL_SALE-42.
        return type + "-" + id;
    }
}
