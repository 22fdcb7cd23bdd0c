/*
 * Immutable value of a number and a text that can serve as a map key and be sorted. equals and
 * hashCode use both parts and allow a null text, and compareTo weighs the number first.
 */
package dk.talnotia.eclub.federation;

import java.io.Serializable;
import java.util.Objects;

/**
 * A key of two parts, a whole number and a text (e.g. a clearing house and a creditor id). Keys
 * order by the number, then by the text; null text comes first.
 */
public final class IntegerStringKey implements Serializable, Comparable<IntegerStringKey>
{
    private static final long serialVersionUID = 1L;

    private final int id;
    private final String stringId;

    public IntegerStringKey( int id, String stringId )
    {
        this.id = id;
        this.stringId = stringId;
    }

    public int getId()
    {
        return this.id;
    }

    public String getStringId()
    {
        return this.stringId;
    }

    @Override
    public int compareTo( IntegerStringKey o )
    {
        int c = Integer.compare( this.id, o.id );
        if ( c != 0 )
        {
            return c;
        }
        if ( this.stringId == null || o.stringId == null )
        {
            // With equal numbers a null text sorts before any text: (4, null) comes before (4,
            // "a"), and two nulls compare equal.
            return this.stringId == null ? ( o.stringId == null ? 0 : -1 ) : 1;
        }
        return this.stringId.compareTo( o.stringId );
    }

    @Override
    public boolean equals( Object obj )
    {
        return obj instanceof IntegerStringKey && this.id == ( (IntegerStringKey) obj ).id
            && Objects.equals( this.stringId, ( (IntegerStringKey) obj ).stringId );
    }

    @Override
    public int hashCode()
    {
        // Agrees with equals; a null text adds 0.
        return 31 * this.id + Objects.hashCode( this.stringId );
    }

    @Override
    public String toString()
    {
        // A null text prints as "null", for example "4:null".
        return this.id + ":" + this.stringId;
    }
}
