/*
 * Immutable, serializable value giving how many clips a gate passage used and how many remain.
 * Equality and hash use both counts.
 */
package com.dorviren.clublead.server.base.usage;

import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.util.Objects;

public final class GateClipcardUsageDescriptionDTO implements Serializable {

    private final int clipsUsed;
    private final int clipsLeft;

    public GateClipcardUsageDescriptionDTO(final int clipsUsed, final int clipsLeft) {
        this.clipsUsed = clipsUsed;
        this.clipsLeft = clipsLeft;
    }

    public int getClipsUsed() {
        return this.clipsUsed;
    }

    public int getClipsLeft() {
        return this.clipsLeft;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GateClipcardUsageDescriptionDTO)) {
            return false;
        }
        final GateClipcardUsageDescriptionDTO other = (GateClipcardUsageDescriptionDTO)obj;
        // Compares the ints directly with ==, so (1, 9) and (9, 1) are different values.
        return this.clipsUsed == other.clipsUsed && this.clipsLeft == other.clipsLeft;
    }

    @Override
    public int hashCode() {
        // Hashes the same two counts that equals compares, so equal values share a hash.
        return Objects.hash(this.clipsUsed, this.clipsLeft);
    }

    @Override
    public String toString() {

        // Prints both counts, for example clipsUsed=1 and clipsLeft=9.
        return MoreObjects.toStringHelper(this).add("clipsUsed", this.clipsUsed).add("clipsLeft", this.clipsLeft).toString();
    }

}
