/*
 * Names a set of custom attribute configurations by its kind and an optional id. The two shared
 * sets are ready-made constants with a null id. Because equals and hashCode compare by value, a
 * reference can serve as a map key.
 */
package com.dorviren.clublead.common.attributes;

import java.io.Serializable;
import java.util.Objects;

/**
 * Names a set of custom attribute configurations: those of one activity, or one of the shared
 * sets (which have no id).
 */
public final class CustomAttributeConfigRef implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * new CustomAttributeConfigRef(GLOBAL_ACTIVITY, null) equals this constant, since equality
     * compares type and id, not identity.
     */
    public static final CustomAttributeConfigRef GLOBAL_ACTIVITY = new CustomAttributeConfigRef(
            CustomAttributeConfigRefType.GLOBAL_ACTIVITY, null);

    public static final CustomAttributeConfigRef GLOBAL_STAFF = new CustomAttributeConfigRef(
            CustomAttributeConfigRefType.GLOBAL_STAFF, null);

    private final CustomAttributeConfigRefType type;

    private final Integer id;

    public CustomAttributeConfigRef(final CustomAttributeConfigRefType type, final Integer id) {
        this.type = type;
        this.id = id;
    }

    public CustomAttributeConfigRefType getType() {
        return type;
    }

    /**
     * @return the id of what the configurations belong to; null for a shared set
     */
    public Integer getId() {
        return id;
    }

    @Override
    public boolean equals(final Object obj) {
        // A null id equals only another null id, which keeps shared sets apart from any activity's
        // set.
        return obj instanceof CustomAttributeConfigRef && type == ((CustomAttributeConfigRef) obj).type
                && Objects.equals(id, ((CustomAttributeConfigRef) obj).id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, id);
    }

    @Override
    public String toString() {
        // For example "ACTIVITY:42" for an activity, and just "GLOBAL_STAFF" for a shared set.
        return type + (id == null ? "" : ":" + id);
    }
}
