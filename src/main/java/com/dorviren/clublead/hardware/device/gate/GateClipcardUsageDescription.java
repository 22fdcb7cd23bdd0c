/*
 * Immutable value pair recording how many clips were used and how many remain, carried as optional
 * data inside GateCommand.
 */
package com.dorviren.clublead.hardware.device.gate;

import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.util.Objects;

public final class GateClipcardUsageDescription implements Serializable {

    private final int clipsUsed;
    private final int clipsLeft;

    public GateClipcardUsageDescription(int clipsUsed, int clipsLeft){
        this.clipsUsed = clipsUsed;
        this.clipsLeft = clipsLeft;
    }

    public int getClipsUsed() {
        return clipsUsed;
    }

    public int getClipsLeft() {
        return clipsLeft;
    }

    /**
     * Equality depends on both counts only, so two descriptions with clipsUsed 1 and clipsLeft 9
     * are equal and hash the same, which lets GateCommand.equals compare them by value.
     */
    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(!(obj instanceof GateClipcardUsageDescription)) return false;

        GateClipcardUsageDescription other = (GateClipcardUsageDescription) obj;

        return clipsUsed == other.clipsUsed && clipsLeft == other.clipsLeft;
    }

    @Override
    public int hashCode() {
        return Objects.hash(clipsUsed, clipsLeft);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                            .add("clipsUsed", clipsUsed)
                            .add("clipsLeft", clipsLeft)
                            .toString();
    }
}
