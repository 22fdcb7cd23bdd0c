/*
 * Mutable base for override data, holding a name and the flag that says whether this level
 * overrides it. overrideWith merges a lower scope's data into this instance in place, and clone
 * gives a shallow copy for callers that must keep the unmerged original.
 */
package com.dorviren.server.scope;

/**
 * Base of override data: the name, and whether an override changes it. Subclasses add their
 * fields, each with such a flag, and extend {@link #overrideWith(OverrideData)} the same way.
 *
 * @param <OD> the concrete override data class
 */
public abstract class OverrideData<OD extends OverrideData<OD>> implements IOverrideData<OD> {

    private static final long serialVersionUID = 1L;

    private String name;

    /**
     * True when this level's name replaces the name inherited from above.
     */
    private boolean overrideName;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean getOverrideName() {
        return overrideName;
    }

    @Override
    public void setOverrideName(boolean overrideName) {
        this.overrideName = overrideName;
    }

    /**
     * Merges the data of a lower scope into this one: the name is taken over only when the other
     * data overrides it, while the flag itself is always copied.
     */
    @Override
    public void overrideWith(OD other) {
        if (other.getOverrideName()) {
            this.name = other.getName();
        }
        // The flag is copied even when it is false, so after several merges it reflects the last
        // data merged. For example, merging {B, true} and then {C, false} leaves name B with the
        // flag false.
        this.overrideName = other.getOverrideName();
    }

    /** A shallow copy. */
    @Override
    @SuppressWarnings("unchecked")
    public OverrideData<OD> clone() throws CloneNotSupportedException {
        // super.clone copies field by field, so any mutable objects added by subclasses stay
        // shared with the original.
        return (OverrideData<OD>) super.clone();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[name=" + name + ", overrideName=" + overrideName + "]";
    }
}
