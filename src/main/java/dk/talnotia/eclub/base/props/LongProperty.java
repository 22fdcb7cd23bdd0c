/*
 * A required property holding a long, with a fresh LongPropertyType that has no limits and no
 * default.
 */
package dk.talnotia.eclub.base.props;


/**
 * A long whole number property, required.
 */
public class LongProperty extends SimpleProperty<Long>
{
    private static final long serialVersionUID = 1L;

    public LongProperty( String id )
    {
        super( id, new LongPropertyType(), true );
    }
}
