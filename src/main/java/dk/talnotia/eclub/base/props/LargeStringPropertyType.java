/*
 * A StringPropertyType built with the fixed sizes 60 and 8 and null for its remaining two
 * settings; it adds nothing else.
 */
package dk.talnotia.eclub.base.props;

/**
 * A long text value, edited in a box of several lines.
 */
public class LargeStringPropertyType extends StringPropertyType
{
    private static final long serialVersionUID = 1L;

    public LargeStringPropertyType()
    {
        this( null );
    }

    public LargeStringPropertyType( String defaultValue )
    {
        super( defaultValue, 60, 8, null, null );
    }
}
