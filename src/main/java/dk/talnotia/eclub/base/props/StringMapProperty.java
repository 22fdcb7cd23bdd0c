/*
 * Binds an id to a new StringMapPropertyType; the one-argument constructor makes the property
 * required.
 */
package dk.talnotia.eclub.base.props;

import java.util.Map;

/**
 * A property holding a map from text keys to text values.
 */
public class StringMapProperty extends SimpleProperty<Map<String, String>>
{
    private static final long serialVersionUID = 1L;

    public StringMapProperty( String id )
    {
        this( id, true );
    }

    public StringMapProperty( String id, boolean required )
    {
        super( id, new StringMapPropertyType(), required );
    }
}
