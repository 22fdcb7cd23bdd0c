/*
 * An immutable string wrapper whose equality and hash come from the id alone, so packet ids can be
 * compared or collected in sets. The constructor rejects null.
 */
package com.dorviren.clublead.server.base.usage;

import java.io.Serializable;
import java.util.Objects;

/**
 * Identifies a packet of usages sent by an offline device, so a packet sent twice is stored once.
 */
public final class UsagePacketId implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String id;

    public UsagePacketId(String id) {
        this.id = Objects.requireNonNull(id, "id");
    }

    public String getId() {
        return id;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof UsagePacketId && id.equals(((UsagePacketId) obj).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        // Returns the bare id with no class name, so logging the object prints just the id.
        return id;
    }
}
