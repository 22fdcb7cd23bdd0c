/*
 * Immutable, serializable RGB colour whose constructor rejects channels outside 0 to 255. Two
 * colours are equal when all three channels match.
 */
package dk.talnotia.eclub.base;

import java.io.Serializable;

/**
 * A colour as red, green and blue channels of 0 to 255, free of any user interface toolkit.
 */
public final class TableColorData implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final int red;
    private final int green;
    private final int blue;

    /**
     * @throws IllegalArgumentException when a channel lies outside 0 to 255
     */
    public TableColorData( int red, int green, int blue )
    {
        // Channels are checked red, green, then blue, so when several are bad the first in that
        // order is reported.
        this.red = check( red, "red" );
        this.green = check( green, "green" );
        this.blue = check( blue, "blue" );
    }

    private static int check( int value, String channel )
    {
        // For example, 256 or -1 throws, and the message names the channel and the value.
        if ( value < 0 || value > 255 )
        {
            throw new IllegalArgumentException( "The " + channel + " channel must be 0 to 255, was " + value );
        }
        return value;
    }

    public int getRed()
    {
        return this.red;
    }

    public int getGreen()
    {
        return this.green;
    }

    public int getBlue()
    {
        return this.blue;
    }

    @Override
    public boolean equals( Object obj )
    {
        // The instanceof test also returns false for null.
        if ( !( obj instanceof TableColorData ) )
        {
            return false;
        }
        TableColorData other = (TableColorData) obj;
        return this.red == other.red && this.green == other.green && this.blue == other.blue;
    }

    @Override
    public int hashCode()
    {
        // Each channel fits in eight bits, so packing them gives a distinct hash per colour; for
        // example, rgb(255,250,205) yields 16775885.
        return ( this.red << 16 ) | ( this.green << 8 ) | this.blue;
    }

    @Override
    public String toString()
    {
        return "rgb(" + this.red + "," + this.green + "," + this.blue + ")";
    }
}
