/*
 * Formats a name by a NameType. ALL_UPPER capitalizes the first character of every word,
 * FIRST_UPPER_REST_FREE capitalizes only the first character of the text, and any other type
 * leaves the text as it is; no other character is ever changed.
 */
package dk.talnotia.eclub.base;

/**
 * Formatting of names.
 */
public final class NameUtil
{
    private NameUtil()
    {
    }

    /**
     * @return the name formatted by the name type; null for null
     */
    public static String format( String name, NameType nameType )
    {
        // A null type means no formatting, so the name comes back unchanged.
        if ( name == null || nameType == null )
        {
            return name;
        }
        switch ( nameType )
        {
            case ALL_UPPER:
                StringBuilder sb = new StringBuilder( name.length() );
                boolean wordStart = true;
                for ( int i = 0; i < name.length(); i++ )
                {
                    char c = name.charAt( i );
                    // The flag starts true, so the first character is capitalized too; "anne-marie
                    // o'brien" becomes "Anne-Marie O'Brien".
                    sb.append( wordStart ? Character.toUpperCase( c ) : c );
                    // a new word starts after a space, a hyphen or an apostrophe
                    wordStart = Character.isWhitespace( c ) || c == '-' || c == '\'';
                }
                return sb.toString();
            case FIRST_UPPER_REST_FREE:
                return upperCaseFirstLetter( name );
            default:
                return name;
        }
    }

    /**
     * @return the text with its first letter made a capital
     */
    public static String upperCaseFirstLetter( String text )
    {
        if ( text == null || text.isEmpty() )
        {
            return text;
        }
        return Character.toUpperCase( text.charAt( 0 ) ) + text.substring( 1 );
    }
}
