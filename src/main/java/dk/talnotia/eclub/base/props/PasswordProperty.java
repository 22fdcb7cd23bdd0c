/*
 * A required property for a secret text, using a PasswordPropertyType with its default sizes and
 * no limits.
 */
package dk.talnotia.eclub.base.props;

/**
 * A secret text property, required.
 */
public class PasswordProperty extends SimpleProperty<String>
{
    private static final long serialVersionUID = 1L;

    public PasswordProperty( String id )
    {
        super( id, new PasswordPropertyType(), true );
    }
}
