/*
 * Gives every parameter kind equality, hashing and text from getId alone, so any two kinds with
 * equal ids match whatever their classes.
 */
package dk.talnotia.eclub.exap.param;

import java.io.Serializable;

/**
 * Common base of the parameter kinds: two kinds are the same when their ids are.
 *
 * @param <T> the type of a parameter value
 */
public abstract class BaseParameterType<T> implements ParameterType<T>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(final Object obj) {
        // Accepts any ParameterType, even one that does not extend this class; a null id throws
        // here.
        return obj instanceof ParameterType && getId().equals(((ParameterType<?>) obj).getId());
    }

    @Override
    public int hashCode() {
        return getId().hashCode();
    }

    @Override
    public String toString() {
        return getId();
    }
}
