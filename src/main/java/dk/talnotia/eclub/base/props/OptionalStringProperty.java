/*
 * An optional text property using a fresh StringPropertyType, so it may be left without a value.
 */
package dk.talnotia.eclub.base.props;


/**
 * A text property that may be left empty.
 */
public class OptionalStringProperty extends SimpleProperty<String>
{
    private static final long serialVersionUID = 1L;

    public OptionalStringProperty( String id )
    {
        super( id, new StringPropertyType(), false );
    }
}
