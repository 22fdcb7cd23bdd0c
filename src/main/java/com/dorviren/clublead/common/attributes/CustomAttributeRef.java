/*
 * Identifies what custom attribute values belong to by kind, center and id, and compares by value,
 * so it can serve as a map key.
 */
package com.dorviren.clublead.common.attributes;

import com.dorviren.clublead.common.base.scope.CenterKey;

import java.io.Serializable;
import java.util.Objects;

/**
 * Names what custom attribute values belong to: a booking or a staff member, by center and id.
 */
public final class CustomAttributeRef implements Serializable {

    private static final long serialVersionUID = 1L;

    private final CustomAttributeRefType type;

    private final CenterKey centerKey;

    private final int id;

    public CustomAttributeRef(final CustomAttributeRefType type, final CenterKey centerKey, final int id) {
        this.type = type;
        this.centerKey = centerKey;
        this.id = id;
    }

    public CustomAttributeRefType getType() {
        return type;
    }

    public CenterKey getCenterKey() {
        return centerKey;
    }

    public int getId() {
        return id;
    }

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof CustomAttributeRef)) {
            return false;
        }
        final CustomAttributeRef other = (CustomAttributeRef) obj;
        // The id is a primitive int and is compared with ==; the center may be null on both sides.
        return type == other.type && Objects.equals(centerKey, other.centerKey) && id == other.id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, centerKey, id);
    }

    @Override
    public String toString() {
        // For example "BOOKING:<center>:17", where the center part is the CenterKey's own text
        // form.
        return type + ":" + centerKey + ":" + id;
    }
}
