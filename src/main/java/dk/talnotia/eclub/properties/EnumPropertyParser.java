/*
 * Reads and writes constants of one enum class by their exact names, with trimming and blank text
 * as null.
 */
package dk.talnotia.eclub.properties;

/**
 * Enum constants written by name; a blank text is null.
 *
 * @param <E> the enum class
 */
public class EnumPropertyParser<E extends Enum<E>> implements PropertyParser<E>
{
    private final Class<E> enumClass;

    public EnumPropertyParser( Class<E> enumClass )
    {
        this.enumClass = enumClass;
    }

    @Override
    public E parse( String value ) throws PropertyParseException
    {
        if ( value == null || value.trim().isEmpty() )
        {
            return null;
        }
        try
        {
            // Matching is by the exact constant name and is case-sensitive, so "red" fails for
            // RED. The IllegalArgumentException from valueOf becomes a PropertyParseException that
            // names the enum.
            return Enum.valueOf( this.enumClass, value.trim() );
        }
        catch ( IllegalArgumentException e )
        {
            throw new PropertyParseException( "Not a " + this.enumClass.getSimpleName() + ": '" + value + "'", e );
        }
    }

    @Override
    public String format( E value )
    {
        // name() is used rather than toString so that an enum with its own toString still reads
        // back.
        return value == null ? "" : value.name();
    }
}
