package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.server.base.IScopeStructureDTO;

/**
 * Holder for scoped colour group properties
 */
public class ColourGroupDTO extends ColourGroupCreateDTO implements IScopeStructureDTO<ColourGroupDTO> {
    private final int key;

    /**
     * Creates a new ColourGroupDTO with the provided key.
     * 
     * @param key the colour group key
     */
    public ColourGroupDTO(int key) {
        this.key = key;
    }

    @Override
    public int getKey() {
        return key;
    }

    /**
     * @return the key of the top node of the structure this node belongs to
     */
    public int getRootKey() {
        return getTopNodeID() != null ? getTopNodeID() : key;
    }

    /**
     * Takes the key and colour from the overriding DTO. When its colour is null, the colour of
     * this DTO is kept.
     */
    @Override
    public ColourGroupDTO override(ColourGroupDTO overriding) {
        ColourGroupDTO resolved = new ColourGroupDTO(overriding.getKey());
        setFields(resolved, overriding);
        resolved.setColour(overriding.getColour() == null ? getColour() : overriding.getColour());

        return resolved;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The superclass fields must match before the key is compared.
        if (!super.equals(obj)) {
            return false;
        }
        if (!(obj instanceof ColourGroupDTO)) {
            return false;
        }
        ColourGroupDTO other = (ColourGroupDTO) obj;
        if (key != other.key) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "[ColourGroupDTO: key=" + getKey() + " topNodeID=" + getTopNodeID() + " scope=" + getScope() + " name=" + getName()
                + " colour=" + getColour() + "]";
    }

    /**
     * Compares names ignoring case, so names must be non-null. Names differing only in case
     * compare as 0.
     */
    @Override
    public int compareTo(ColourGroupDTO o) {
        return getName().compareToIgnoreCase(o.getName());
    }
}
