/*
 * Keeps the four name parts as given and builds the display forms from them on demand. Every
 * combined form goes through join, which trims each part, drops null or blank ones and puts single
 * spaces between the rest, so no form has stray spaces. The Builder collects parts in any order
 * before one immutable object is built. compareTo sorts by last, first and middle name, and
 * toTemplateData exposes the parts to templates.
 */
package dk.talnotia.eclub.base;

import java.io.Serializable;
import java.util.Objects;

/**
 * A person's name: first, middle and last name and an optional nick name. Missing parts are null;
 * the combined forms leave them out.
 */
public final class PersonName implements Serializable, Comparable<PersonName>, dk.talnotia.eclub.templates.Formattable
{
    private static final long serialVersionUID = 1L;

    private final String first;
    private final String middle;
    private final String last;
    private final String nick;

    public PersonName( String first, String middle, String last )
    {
        this( first, middle, last, null );
    }

    public PersonName( String first, String middle, String last, String nick )
    {
        this.first = first;
        this.middle = middle;
        this.last = last;
        this.nick = nick;
    }

    /**
     * Builds a name part by part.
     */
    public static final class Builder
    {
        private String first;
        private String middle;
        private String last;
        private String nick;

        public Builder setFirst( String first )
        {
            this.first = first;
            return this;
        }

        public Builder setMiddle( String middle )
        {
            this.middle = middle;
            return this;
        }

        public Builder setLast( String last )
        {
            this.last = last;
            return this;
        }

        public Builder setNick( String nick )
        {
            this.nick = nick;
            return this;
        }

        /**
         * Unset parts stay null, so building from a fresh Builder gives a name whose combined
         * forms are all empty strings.
         */
        public PersonName build()
        {
            return new PersonName( this.first, this.middle, this.last, this.nick );
        }
    }

    public String getFirst()
    {
        return this.first;
    }

    public String getMiddle()
    {
        return this.middle;
    }

    public String getLast()
    {
        return this.last;
    }

    public String getNick()
    {
        return this.nick;
    }

    private static boolean isSet( String part )
    {
        // Blank counts as missing: "  " is not set, so it neither shows nor adds a space.
        return part != null && !part.trim().isEmpty();
    }

    private static String join( String... parts )
    {
        StringBuilder sb = new StringBuilder();
        for ( String part : parts )
        {
            if ( isSet( part ) )
            {
                // A space goes only between two set parts: ("Ann", null, " Lee ") gives "Ann Lee".
                if ( sb.length() > 0 )
                {
                    sb.append( ' ' );
                }
                sb.append( part.trim() );
            }
        }
        return sb.toString();
    }

    /**
     * @return first, middle and last name separated by spaces
     */
    public String getFull()
    {
        return join( this.first, this.middle, this.last );
    }

    public String getFirstAndLast()
    {
        return join( this.first, this.last );
    }

    /**
     * @return the full name with the nick name in quotes after the first name, e.g.
     *         "Joseph 'Joe' Bee Johnson"; without a nick name the full name
     */
    public String getFullNick()
    {
        // The nick is trimmed and quoted only when set, and goes between the first and middle
        // names: first "Joseph", nick " Joe ", middle null and last "Johnson" give "Joseph 'Joe'
        // Johnson".
        return join( this.first, isSet( this.nick ) ? "'" + this.nick.trim() + "'" : null, this.middle, this.last );
    }

    /**
     * Orders by last name, then first name, then middle name; missing parts first.
     */
    @Override
    public int compareTo( PersonName o )
    {
        int c = compare( this.last, o.last );
        if ( c == 0 )
        {
            c = compare( this.first, o.first );
        }
        return c != 0 ? c : compare( this.middle, o.middle );
    }

    private static int compare( String a, String b )
    {
        if ( a == null || b == null )
        {
            // Null sorts before any string and two nulls are equal; an empty string is not null
            // and sorts as a string.
            return a == null ? ( b == null ? 0 : -1 ) : 1;
        }
        // Case is ignored, so "smith" and "Smith" compare equal here.
        return a.compareToIgnoreCase( b );
    }

    public String getFirstAndMiddle()
    {
        return join( this.first, this.middle );
    }

    public String getMiddleAndLast()
    {
        return join( this.middle, this.last );
    }

    /**
     * @return e.g. "Johnson, Joe Bee"; without a last name just the first and middle names
     */
    public String getLastNameCommaFirstName()
    {
        String firstAndMiddle = getFirstAndMiddle();
        if ( !isSet( this.last ) )
        {
            return firstAndMiddle;
        }
        // With a last name but no first or middle name, no comma is added: a last name of " Lee "
        // alone gives "Lee".
        return firstAndMiddle.isEmpty() ? this.last.trim() : this.last.trim() + ", " + firstAndMiddle;
    }

    /**
     * @return e.g. "J. B. Johnson": the initials of the first and middle names and the whole last name
     */
    public String getFirstMiddleInitialsAndFullLast()
    {
        // The last name stays whole, and each word of the first and middle names shrinks to its
        // initial: first "Anne Marie" and last "Lee" give "A. M. Lee".
        return join( initials( this.first ), initials( this.middle ), this.last );
    }

    private static String initials( String names )
    {
        if ( !isSet( names ) )
        {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        // The text is trimmed and not blank, so splitting on runs of whitespace gives only
        // non-empty words and charAt(0) always exists.
        for ( String name : names.trim().split( "\\s+" ) )
        {
            if ( sb.length() > 0 )
            {
                sb.append( ' ' );
            }
            sb.append( name.charAt( 0 ) ).append( '.' );
        }
        return sb.toString();
    }

    @Override
    public boolean equals( Object obj )
    {
        if ( !( obj instanceof PersonName ) )
        {
            return false;
        }
        PersonName other = (PersonName) obj;
        // Equality compares all four parts exactly, nick included, with case and surrounding
        // spaces kept; hashCode uses the same four parts.
        return Objects.equals( this.first, other.first ) && Objects.equals( this.middle, other.middle )
            && Objects.equals( this.last, other.last ) && Objects.equals( this.nick, other.nick );
    }

    @Override
    public int hashCode()
    {
        return Objects.hash( this.first, this.middle, this.last, this.nick );
    }

    @Override
    public String toString()
    {
        return getFull();
    }

    /**
     * @return the parts of the name under the node names persons use in templates: firstName,
     *         middleName, lastName, nickName and fullName
     */
    @Override
    public dk.talnotia.eclub.templates.Data toTemplateData()
    {
        // The raw parts are passed as stored, possibly null, while fullName is the joined first,
        // middle and last name.
        dk.talnotia.eclub.templates.Data data = new dk.talnotia.eclub.templates.Data();
        data.addNode( "firstName", getFirst() );
        data.addNode( "middleName", getMiddle() );
        data.addNode( "lastName", getLast() );
        data.addNode( "nickName", getNick() );
        data.addNode( "fullName", getFull() );
        return data;
    }
}
