/*
 * Serializable value holding a vending machine's name, ID and center ID, compared by all three
 * fields. Any field may be null: the constructor does no checks, and equals and hashCode use the
 * null-tolerant Objects helpers.
 */
package com.dorviren.clublead.server.inventory.vendingmachine;

import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.util.Objects;

/**
 * A simple pojo that represents the basic information of a vending machine
 */
public class VendingMachineInfoDTO
        implements
            Serializable
{

    /**
     * Declared explicitly, so serialization does not fall back to a version number derived from
     * the class structure.
     */
    private static final long serialVersionUID = 3863699318281401316L;

    private final String name;

    private final Integer id;

    private final Integer centerId;


    public VendingMachineInfoDTO (final String name, final Integer id, final Integer centerId)
    {
        this.name = name;
        this.id = id;
        this.centerId = centerId;
    }


    public String getName ()
    {
        return name;
    }


    public Integer getId ()
    {
        return id;
    }


    public Integer getCenterId ()
    {
        return centerId;
    }


    /** {@inheritDoc} */
    @Override
    public int hashCode ()
    {
        // Hashes the same three fields that equals compares, so equal objects share a hash code.
        return Objects.hash(name, id, centerId);
    }


    /** {@inheritDoc} */
    @Override
    public boolean equals (final Object object)
    {
        // instanceof is false for null, so equals(null) returns false; a subclass instance with
        // the same three values still counts as equal.
        if (object instanceof VendingMachineInfoDTO)
        {
            final VendingMachineInfoDTO that = (VendingMachineInfoDTO)object;
            return Objects.equals(this.name, that.name)
                    && Objects.equals(this.id, that.id)
                    && Objects.equals(this.centerId, that.centerId);
        }
        else
        {
            return false;
        }
    }


    @Override
    public String toString ()
    {
        return MoreObjects.toStringHelper(this)
                          .add("name", name)
                          .add("id", id)
                          .add("centerId", centerId)
                          .toString();
    }
}
