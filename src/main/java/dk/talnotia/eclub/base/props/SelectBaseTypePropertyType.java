/*
 * Stores a choice among BaseType constants as the constant's external name, and reads it back by
 * matching that name against the selectable list. An empty or missing text stands for no selection
 * in both directions. When a bundle is given, the display text comes from it through the
 * constant's resource key.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.base.BaseType;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One of a list of type constants, stored by external name.
 *
 * @param <T> the type class
 */
public class SelectBaseTypePropertyType<T extends BaseType<T, ?>> implements PropertyType<T>, Serializable
{
    private static final long serialVersionUID = 1L;

    private final List<T> selectableValues;
    private final T defaultValue;
    private final boolean allowNoSelection;

    public SelectBaseTypePropertyType( List<T> selectableValues, T defaultValue, boolean allowNoSelection )
    {
        // Copied at construction, so later changes to the caller's list do not alter the choices.
        this.selectableValues = new ArrayList<>( selectableValues );
        this.defaultValue = defaultValue;
        this.allowNoSelection = allowNoSelection;
    }

    public List<T> getSelectableValues()
    {
        return Collections.unmodifiableList( this.selectableValues );
    }

    /**
     * @return whether no value may be chosen
     */
    public boolean allowNoSelection()
    {
        return this.allowNoSelection;
    }

    @Override
    public boolean useDocument()
    {
        return false;
    }

    @Override
    public PropertyValue format( T value )
    {
        // Null is written as an empty text, which parse turns back into null.
        return new PropertyValue( value == null ? "" : value.getExternalName() );
    }

    /**
     * @throws PropertyParseException when the text names none of the selectable values
     */
    @Override
    public T parse( PropertyValue value ) throws PropertyParseException
    {
        String text = value == null ? null : value.getTextValue();
        if ( text == null || text.isEmpty() )
        {
            return null;
        }
        for ( T t : this.selectableValues )
        {
            // Matching ignores case and the first match in list order wins; e.g. text "ACTIVE"
            // finds a constant whose external name is "active".
            if ( t.getExternalName().equalsIgnoreCase( text ) )
            {
                return t;
            }
        }
        throw new PropertyParseException( "Not one of the selectable values: '" + text + "'" );
    }

    @Override
    public T getDefaultValue()
    {
        return this.defaultValue;
    }

    @Override
    public String toDisplayString( T value, BundleHandle bundle )
    {
        if ( value == null )
        {
            return "";
        }
        // Without a bundle, the external name is shown instead.
        return bundle != null ? bundle.getText( value.getResourceKeyName() ) : value.getExternalName();
    }
}
