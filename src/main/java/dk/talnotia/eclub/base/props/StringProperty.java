package dk.talnotia.eclub.base.props;

/**
 * A text property; required unless told otherwise.
 */
public class StringProperty extends SimpleProperty<String>
{
    private static final long serialVersionUID = 1L;

    public StringProperty( String id )
    {
        this( id, true );
    }

    /**
     * @param required whether a value must be given
     */
    public StringProperty( String id, boolean required )
    {
        super( id, new StringPropertyType(), required );
    }
}
