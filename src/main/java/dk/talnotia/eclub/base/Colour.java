/*
 * Holds four fixed parts that every constructor checks: numbers by the range check, text by
 * demanding two hex digits per part, which can only give 0 to 255. The colours from getDarker and
 * getBrighter go back through the checking constructor and keep the alpha. Weighted brightness
 * decides both getSimpleContrasting and isContrast. Equals, hashCode and compareTo all use the
 * same four parts, so the ordering agrees with equality.
 */
package dk.talnotia.eclub.base;

import java.io.Serializable;

/**
 * A colour with red, green, blue and alpha parts of 0 to 255. Its hex value is "#RRGGBB", with
 * "AA" appended when it is not opaque.
 */
public final class Colour implements Serializable, Comparable<Colour>
{
    private static final long serialVersionUID = 1L;

    public static final Colour BLACK = new Colour( 0, 0, 0 );
    public static final Colour WHITE = new Colour( 255, 255, 255 );
    public static final Colour RED = new Colour( 255, 0, 0 );
    public static final Colour GREEN = new Colour( 0, 128, 0 );
    public static final Colour BLUE = new Colour( 0, 0, 255 );
    public static final Colour YELLOW = new Colour( 255, 255, 0 );
    public static final Colour GREY = new Colour( 128, 128, 128 );
    public static final Colour DARK_GREY = new Colour( 64, 64, 64 );
    public static final Colour LIGHT_BLUE = new Colour( 173, 216, 230 );

    private final int red;
    private final int green;
    private final int blue;
    private final int alpha;

    public Colour( int red, int green, int blue )
    {
        // A colour given without alpha is opaque, so its hex value has no alpha pair.
        this( red, green, blue, 255 );
    }

    /**
     * @throws IllegalArgumentException when a part lies outside 0 to 255
     */
    public Colour( int red, int green, int blue, int alpha )
    {
        this.red = check( red );
        this.green = check( green );
        this.blue = check( blue );
        this.alpha = check( alpha );
    }

    /**
     * @param hexValue "#RRGGBB" or "#RRGGBBAA", the "#" optional
     * @throws IllegalArgumentException when the text is not such a value
     */
    public Colour( String hexValue )
    {
        // The leading '#' is optional, so 'FF0000' and '#FF0000' give the same colour; a null text
        // fails here with a NullPointerException.
        String hex = hexValue.startsWith( "#" ) ? hexValue.substring( 1 ) : hexValue;
        // Only six or eight hex digits pass, in either case; 'FFF' or '#GG0000' is refused.
        if ( ( hex.length() != 6 && hex.length() != 8 ) || !hex.matches( "[0-9a-fA-F]+" ) )
        {
            throw new IllegalArgumentException( "Not a colour: " + hexValue );
        }
        this.red = Integer.parseInt( hex.substring( 0, 2 ), 16 );
        this.green = Integer.parseInt( hex.substring( 2, 4 ), 16 );
        this.blue = Integer.parseInt( hex.substring( 4, 6 ), 16 );
        // Without the last pair the colour is opaque; '#FF000080' gives alpha 128.
        this.alpha = hex.length() == 8 ? Integer.parseInt( hex.substring( 6, 8 ), 16 ) : 255;
    }

    private static int check( int part )
    {
        if ( part < 0 || part > 255 )
        {
            throw new IllegalArgumentException( "Colour part out of range: " + part );
        }
        return part;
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

    public int getAlpha()
    {
        return this.alpha;
    }

    public String getHexValue()
    {
        // Always upper case with two digits per part: Colour(10, 0, 255) gives '#0A00FF'.
        String hex = String.format( "#%02X%02X%02X", this.red, this.green, this.blue );
        // The alpha pair is written only when not opaque, so the text goes back through
        // Colour(String) unchanged: alpha 128 gives '#0A00FF80'.
        return this.alpha == 255 ? hex : hex + String.format( "%02X", this.alpha );
    }

    /**
     * @return black or white, whichever reads better on this colour
     */
    public Colour getSimpleContrasting()
    {
        // perceived brightness (ITU-R BT.601 weights)
        double brightness = 0.299 * this.red + 0.587 * this.green + 0.114 * this.blue;
        // Yellow weighs about 226 and gets black; blue weighs about 29 and gets white.
        return brightness > 128 ? BLACK : WHITE;
    }

    /**
     * @return whether the other colour reads well on this one: their perceived brightness differs
     *         by at least half the range
     */
    public boolean isContrast( Colour other )
    {
        // Alpha is ignored. Black against white differs by about 255 and passes; black against
        // blue differs by about 29 and fails.
        return Math.abs( brightness() - other.brightness() ) >= 128;
    }

    /**
     * @return this colour with each part reduced by a third
     */
    public Colour getDarker()
    {
        // Integer division rounds down, so 200 becomes 133 and 1 becomes 0; results stay within 0
        // to 255, so the check never fails.
        return new Colour( this.red * 2 / 3, this.green * 2 / 3, this.blue * 2 / 3, this.alpha );
    }

    /**
     * @return the colour a third of the way towards white, the same alpha
     */
    public Colour getBrighter()
    {
        // Each part gains a third of its distance to 255, rounded down: 0 becomes 85, 200 becomes
        // 218, 255 stays 255.
        return new Colour( this.red + ( 255 - this.red ) / 3, this.green + ( 255 - this.green ) / 3,
            this.blue + ( 255 - this.blue ) / 3, this.alpha );
    }

    /**
     * Orders by red, then green, then blue, then alpha.
     */
    @Override
    public int compareTo( Colour other )
    {
        int c = Integer.compare( this.red, other.red );
        if ( c == 0 )
        {
            c = Integer.compare( this.green, other.green );
        }
        if ( c == 0 )
        {
            c = Integer.compare( this.blue, other.blue );
        }
        return c != 0 ? c : Integer.compare( this.alpha, other.alpha );
    }

    private double brightness()
    {
        // perceived brightness (ITU-R BT.601 weights)
        return 0.299 * this.red + 0.587 * this.green + 0.114 * this.blue;
    }

    @Override
    public boolean equals( Object obj )
    {
        if ( !( obj instanceof Colour ) )
        {
            return false;
        }
        Colour other = (Colour) obj;
        return this.red == other.red && this.green == other.green && this.blue == other.blue && this.alpha == other.alpha;
    }

    @Override
    public int hashCode()
    {
        // Packs the four parts into one int with red highest; for red of 128 or more the product
        // wraps to a negative number, yet distinct colours still get distinct codes.
        return ( ( this.red * 256 + this.green ) * 256 + this.blue ) * 256 + this.alpha;
    }

    @Override
    public String toString()
    {
        return getHexValue();
    }
}
