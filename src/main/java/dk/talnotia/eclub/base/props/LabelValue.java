/*
 * Pairs a value with the label it is shown with; equality and hashing go by the value alone, and
 * toString yields the label. Two instances with equal values but different labels are therefore
 * equal.
 */
package dk.talnotia.eclub.base.props;

import java.io.Serializable;
import java.util.Objects;

/**
 * A value and the label it is shown with.
 *
 * @param <T> the value class
 */
public final class LabelValue<T> implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final T value;
    private final String label;

    public LabelValue( T value, String label )
    {
        this.value = value;
        this.label = label;
    }

    public T getValue()
    {
        return this.value;
    }

    public String getLabel()
    {
        return this.label;
    }

    @Override
    public boolean equals( Object obj )
    {
        return obj instanceof LabelValue && Objects.equals( this.value, ( (LabelValue<?>) obj ).value );
    }

    @Override
    public int hashCode()
    {
        return Objects.hashCode( this.value );
    }

    @Override
    public String toString()
    {
        // Returning the label means anything that shows objects through toString shows the label;
        // a null label gives null.
        return this.label;
    }
}
