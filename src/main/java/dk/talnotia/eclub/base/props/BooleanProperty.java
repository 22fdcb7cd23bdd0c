/*
 * Binds a property id to a Boolean type. The one-argument constructor uses the shared NO type,
 * whose default is false.
 */
package dk.talnotia.eclub.base.props;

/**
 * A yes/no property; unless another type is given it defaults to no.
 */
public class BooleanProperty extends SimpleProperty<Boolean>
{
    private static final long serialVersionUID = 1L;

    public BooleanProperty( String id )
    {
        this( id, BooleanPropertyType.NO );
    }

    public BooleanProperty( String id, PropertyType<Boolean> type )
    {
        super( id, type, true );
    }
}
