/*
 * Adds no behaviour to PasswordPropertyType; only its own class sets it apart, so nothing here
 * encrypts, and values pass through as plain text.
 */
package dk.talnotia.eclub.base.props;

/**
 * A secret text value that is kept encrypted where it is stored; like a password it is edited
 * hidden and never shown. The type marks the value for the storing layer, which encrypts and
 * decrypts it; the value handed to and from this type is the plain text.
 */
public class EncryptedStringPropertyType extends PasswordPropertyType
{
    private static final long serialVersionUID = 1L;

    public EncryptedStringPropertyType()
    {
        super();
    }
}
