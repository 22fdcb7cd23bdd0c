/*
 * Reads and writes a list of keys as comma-separated login names of one type. format skips null
 * keys and puts a comma only between written names, so a list of one key, a null and another key
 * gives "100emp5,101emp3". parse splits on commas, trims each name and parses it with
 * FederatedIntegerKey.parse, wrapping that method's PropertyParseException in this package's own.
 * Blank text parses to an empty list.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list of keys stored as their login names of one type, separated by commas, e.g.
 * "100emp5,101emp3". Blanks around the names are ignored; empty text is an empty list.
 */
public class FederatedIntegerKeyListPropertyValueConverter implements PropertyValueConverter<List<FederatedIntegerKey>>
{
    private static final String SEPARATOR = ",";

    private final LoginNameType loginNameType;

    public FederatedIntegerKeyListPropertyValueConverter( LoginNameType loginNameType )
    {
        if ( loginNameType == null )
        {
            throw new IllegalArgumentException( "A login name type is needed" );
        }
        this.loginNameType = loginNameType;
    }

    @Override
    public boolean useDocument()
    {
        return false;
    }

    @Override
    public PropertyValue format( List<FederatedIntegerKey> value )
    {
        StringBuilder text = new StringBuilder();
        if ( value != null )
        {
            for ( FederatedIntegerKey key : value )
            {
                if ( key == null )
                {
                    continue;
                }
                // Testing the builder's length instead of a loop index keeps a skipped null at the
                // front from leaving a leading comma.
                if ( text.length() > 0 )
                {
                    text.append( SEPARATOR );
                }
                text.append( key.toLoginName( this.loginNameType ) );
            }
        }
        return new PropertyValue( text.toString() );
    }

    /**
     * @throws PropertyParseException when a name is not a login name of the type
     */
    @Override
    public List<FederatedIntegerKey> parse( PropertyValue value ) throws PropertyParseException
    {
        String text = value == null ? null : value.getTextValue();
        if ( text == null || text.trim().isEmpty() )
        {
            return Collections.emptyList();
        }
        List<FederatedIntegerKey> keys = new ArrayList<>();
        // String.split drops trailing empty strings, so "100emp5," is read as one key, while
        // ",100emp5" or a doubled comma reaches the empty-entry check.
        for ( String part : text.split( SEPARATOR ) )
        {
            String name = part.trim();
            if ( name.isEmpty() )
            {
                throw new PropertyParseException( "Empty entry in key list '" + text + "'" );
            }
            try
            {
                keys.add( FederatedIntegerKey.parse( name, this.loginNameType ) );
            }
            catch ( dk.talnotia.eclub.properties.PropertyParseException e )
            {
                // The caught exception is another package's class with the same simple name, hence
                // the full name in the catch; its message is kept and it becomes the cause.
                throw new PropertyParseException( e.getMessage(), e );
            }
        }
        return keys;
    }
}
