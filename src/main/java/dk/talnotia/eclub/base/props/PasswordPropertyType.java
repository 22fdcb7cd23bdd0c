/*
 * A StringPropertyType that changes only how a value is shown; the stored text is handled as
 * StringPropertyType handles it.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.util.general.BundleHandle;

/**
 * A secret text value: edited hidden and never shown.
 */
public class PasswordPropertyType extends StringPropertyType
{
    private static final long serialVersionUID = 1L;

    public PasswordPropertyType()
    {
        // Defaults to width 40, height 1 and no minimum or maximum.
        this( 40, 1, null, null );
    }

    public PasswordPropertyType( int width, int height, Integer minimum, Integer maximum )
    {
        super( null, width, height, minimum, maximum );
    }

    @Override
    public String toDisplayString( String value, BundleHandle bundle )
    {
        // Always eight asterisks for any non-empty value, so the display does not reveal the
        // length either.
        return value == null || value.isEmpty() ? "" : "********";
    }
}
