/*
 * Offers a fixed list of LabelValue entries and delegates storage to a value type. format writes
 * only the entry's value; parse reads a value with that type, then returns the offered entry whose
 * value equals it. Labels are never stored, so a changed label still matches stored settings,
 * while a changed entry value does not.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.util.general.BundleHandle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * A choice of one of a fixed list of labelled values. Only the value is stored, written by the
 * value type; reading it back gives the offered entry with that value, and a value that is not
 * offered is refused.
 *
 * @param <T> the value class
 * @param <P> the type that stores a value
 */
public class SelectLabelValuePropertyType<T, P extends PropertyType<T>> implements PropertyType<LabelValue<T>>, Serializable
{
    private static final long serialVersionUID = 1L;

    private final P valueType;
    private final LabelValue<T> defaultValue;
    private final List<LabelValue<T>> selectableValues;

    /**
     * @param valueType stores the value of a choice
     * @param defaultValue the preselected entry, or null
     * @param selectableValues the entries offered
     */
    @SafeVarargs
    public SelectLabelValuePropertyType( P valueType, LabelValue<T> defaultValue, LabelValue<T>... selectableValues )
    {
        this.valueType = Objects.requireNonNull( valueType, "valueType" );
        this.defaultValue = defaultValue;
        // A null array yields an empty list. Otherwise the entries are copied, so changing the
        // caller's array later has no effect.
        this.selectableValues = selectableValues == null ? Collections.<LabelValue<T>> emptyList()
            : Collections.unmodifiableList( new ArrayList<>( Arrays.asList( selectableValues ) ) );
    }

    public P getValueType()
    {
        return this.valueType;
    }

    public List<LabelValue<T>> getSelectableValues()
    {
        return this.selectableValues;
    }

    @Override
    public boolean useDocument()
    {
        return this.valueType.useDocument();
    }

    @Override
    public PropertyValue format( LabelValue<T> value )
    {
        // A null entry is passed to the value type as null, and the value type decides its stored
        // form.
        return this.valueType.format( value == null ? null : value.getValue() );
    }

    /**
     * @throws PropertyParseException when the value type cannot read the text or the value is not
     *             one of the offered entries
     */
    @Override
    public LabelValue<T> parse( PropertyValue value ) throws PropertyParseException
    {
        T parsed = this.valueType.parse( value );
        // Whatever the value type reads as null, such as an empty text for the string types, means
        // no choice and skips the offered-entry check.
        if ( parsed == null )
        {
            return null;
        }
        for ( LabelValue<T> candidate : this.selectableValues )
        {
            // Entries are compared by value with Objects.equals; if two entries share a value, the
            // first in the list is returned.
            if ( Objects.equals( candidate.getValue(), parsed ) )
            {
                return candidate;
            }
        }
        throw new PropertyParseException( "'" + parsed + "' is not one of the values offered" );
    }

    @Override
    public LabelValue<T> getDefaultValue()
    {
        return this.defaultValue;
    }

    @Override
    public String toDisplayString( LabelValue<T> value, BundleHandle bundle )
    {
        // Shows the label itself; the bundle is not used.
        return value == null ? "" : value.getLabel();
    }
}
