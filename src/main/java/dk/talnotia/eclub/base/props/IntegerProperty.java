/*
 * A required property whose values are whole numbers, handled by a new IntegerPropertyType without
 * limits or default.
 */
package dk.talnotia.eclub.base.props;

/**
 * A whole number property, required.
 */
public class IntegerProperty extends SimpleProperty<Integer>
{
    private static final long serialVersionUID = 1L;

    public IntegerProperty( String id )
    {
        super( id, new IntegerPropertyType(), true );
    }
}
