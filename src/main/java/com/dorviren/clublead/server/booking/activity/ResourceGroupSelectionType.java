/*
 * Defines a fixed set of three selection modes, mandatory, optional and not used, as constant
 * instances of the Type base class, each built from an id, a resource key name and an external
 * name. Lookup by id, and the list of all instances, go through the base class. The predicate
 * methods compare with equals, which, like hashCode, uses only the external name.
 */
package com.dorviren.clublead.server.booking.activity;

import dk.talnotia.eclub.base.Type;

import java.io.Serializable;

public class ResourceGroupSelectionType extends Type<ResourceGroupSelectionType>
        implements Serializable {
    private static final long serialVersionUID = 2499190370372668203L;

    public static final ResourceGroupSelectionType MANDATORY = new ResourceGroupSelectionType(0,
            "ResourceGroupSelectionType.Mandatory", "mandatory");
    public static final ResourceGroupSelectionType OPTIONAL = new ResourceGroupSelectionType(1,
            "ResourceGroupSelectionType.Optional", "optional");
    public static final ResourceGroupSelectionType NOT_USED = new ResourceGroupSelectionType(2,
            "ResourceGroupSelectionType.NotUsed", "not used");

    /**
     * Private, so the three constants are the only instances this class creates.
     */
    private ResourceGroupSelectionType(int id, String resourceKeyName, String externalName) {
        super(id, resourceKeyName, externalName);
    }

    /**
     * Returns the external name, for example "not used" for NOT_USED.
     */
    @Override
    public String toString() {
        return getExternalName();
    }

    public static ResourceGroupSelectionType get(int id) {
        return getById(ResourceGroupSelectionType.class, id);
    }

    /**
     * Converts the base class's collection to an array; the zero-length array argument only
     * supplies the element type.
     */
    public static ResourceGroupSelectionType[] getAll() {
        return getAll(ResourceGroupSelectionType.class)
                .toArray(new ResourceGroupSelectionType[0]);
    }

    public boolean isMandatory() {
        return this.equals(MANDATORY);
    }

    /**
     * True for OPTIONAL and NOT_USED, false for MANDATORY.
     */
    public boolean isOptionalOrNotUsed() {
        return isOptional() || isNotUsed();
    }

    public boolean isOptional() {
        return this.equals(OPTIONAL);
    }

    public boolean isNotUsed() {
        return this.equals(NOT_USED);
    }

    /**
     * Equality rests on the external name alone, and hashCode uses the same name, so equal
     * instances hash alike.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof ResourceGroupSelectionType) {
            final ResourceGroupSelectionType other = (ResourceGroupSelectionType) obj;
            return this.getExternalName().equals(other.getExternalName());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return getExternalName().hashCode();
    }
}
