/*
 * Converts a list of activity group keys to and from a comma separated text. format writes the
 * non-null keys in list order. parse trims each entry and reads it as an Integer, refusing the
 * whole text if any entry is not a number. Both a missing list and an empty one store as "". The
 * display form is the stored text.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.util.general.BundleHandle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A selection of activity groups, held as the root keys of the groups and stored as the keys
 * separated by commas (e.g. "3,17"). Nothing selected is an empty list.
 */
public class ActivityGroupMultiPropertyType implements PropertyType<List<Integer>>, Serializable
{
    private static final long serialVersionUID = 1L;

    private static final String SEPARATOR = ",";

    @Override
    public boolean useDocument()
    {
        return false;
    }

    @Override
    public PropertyValue format( List<Integer> value )
    {
        StringBuilder text = new StringBuilder();
        if ( value != null )
        {
            for ( Integer id : value )
            {
                if ( id == null )
                {
                    // Null entries are dropped. For example [3, null, 17] is stored as "3,17".
                    continue;
                }
                if ( text.length() > 0 )
                {
                    text.append( SEPARATOR );
                }
                text.append( id );
            }
        }
        return new PropertyValue( text.toString() );
    }

    /**
     * @throws PropertyParseException when an entry is not a whole number
     */
    @Override
    public List<Integer> parse( PropertyValue value ) throws PropertyParseException
    {
        String text = value == null ? null : value.getTextValue();
        if ( text == null || text.trim().isEmpty() )
        {
            // A blank or missing text gives a new empty list.
            return new ArrayList<>();
        }
        List<Integer> ids = new ArrayList<>();
        // String.split drops trailing empty entries, so "3,17," reads as [3, 17]. An empty entry
        // in the middle, as in "3,,17", reaches Integer.valueOf as "" and fails.
        for ( String part : text.split( SEPARATOR ) )
        {
            try
            {
                ids.add( Integer.valueOf( part.trim() ) );
            }
            catch ( NumberFormatException e )
            {
                throw new PropertyParseException( "Not an activity group key: '" + part + "' in '" + text + "'", e );
            }
        }
        return ids;
    }

    /**
     * @return an empty list: no group selected
     */
    @Override
    public List<Integer> getDefaultValue()
    {
        return Collections.emptyList();
    }

    @Override
    public String toDisplayString( List<Integer> value, BundleHandle bundle )
    {
        return format( value ).getTextValue();
    }
}
