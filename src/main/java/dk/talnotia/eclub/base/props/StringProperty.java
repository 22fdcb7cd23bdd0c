package dk.talnotia.eclub.base.props;

/**
 * A text property, required.
 */
public class StringProperty extends SimpleProperty<String>
{
    private static final long serialVersionUID = 1L;

    public StringProperty( String id )
    {
        super( id, new StringPropertyType(), true );
    }
}
