/*
 * Immutable, serializable row of the center list; getCentersForList fills it from a Center, and it
 * holds no logic beyond its getters and toString.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.federation.CenterType;
import dk.talnotia.eclub.util.AddressRecordDTO;

import java.io.Serializable;

/**
 * The center data shown in lists of centers: id, name, type and address.
 */
public final class CenterListDTO implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final Integer id;
    private final String name;
    private final CenterType type;
    private final AddressRecordDTO address;

    public CenterListDTO( Integer id, String name, CenterType type, AddressRecordDTO address )
    {
        this.id = id;
        this.name = name;
        this.type = type;
        this.address = address;
    }

    public Integer getId()
    {
        return this.id;
    }

    public String getName()
    {
        return this.name;
    }

    public CenterType getType()
    {
        return this.type;
    }

    public AddressRecordDTO getAddress()
    {
        return this.address;
    }

    @Override
    public String toString()
    {
        // Joins id and name with a space, e.g. 12 North; a null id or name prints as null.
        return this.id + " " + this.name;
    }
}
