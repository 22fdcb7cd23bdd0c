/*
 * Deprecated set of six fixed colour codes, each pairing a Type id, resource key and external name
 * with red, green and blue components. The constructor rejects any component outside 0 to 255.
 * getHTML renders the components as a six-character lowercase hex string. Lookups by id, by name
 * and of all codes delegate to Type's static methods. Natural ordering compares resource key
 * names, not ids.
 */
package dk.talnotia.eclub.book;

import dk.talnotia.eclub.base.Type;

import java.io.Serializable;

@Deprecated
public class ColourCode extends Type<ColourCode> implements Serializable, Comparable<ColourCode> {

    private static final long serialVersionUID = -4722109590788136122L;

    public static final ColourCode COLOUR_CODE_WHITE = new ColourCode(104, "_eClub_COLOR_WHITE", "white", 255, 255, 255);
    public static final ColourCode COLOUR_CODE_YELLOW = new ColourCode(102, "_eClub_COLOR_YELLOW", "yellow", 255, 223, 125);
    public static final ColourCode COLOUR_CODE_GREEN = new ColourCode(103, "_eClub_COLOR_GREEN", "green", 177, 213, 117);
    public static final ColourCode COLOUR_CODE_BLUE = new ColourCode(101, "_eClub_COLOR_BLUE", "blue", 125, 211, 255);
    public static final ColourCode COLOUR_CODE_ORANGE = new ColourCode(106, "_eClub_COLOR_ORANGE", "orange", 255, 153, 51);
    public static final ColourCode COLOUR_CODE_RED = new ColourCode(107, "_eClub_COLOR_RED", "red", 204, 51, 51);

    /**
     * Marked transient, so the RGB components are left out of the serialized form.
     */
    private final transient int red;
    private final transient int green;
    private final transient int blue;

    private ColourCode(int id
            , String resourceKeyName
            , String externalName
            , int r
            , int g
            , int b) {
        super(id, resourceKeyName, externalName);

        // Components are checked in turn and the first one out of range throws. For example, r =
        // 255 with g = 256 fails at the second test.
        if (r < 0 || r > 255) {
            throw new IllegalArgumentException("RGB values must be >= 0 and <= 255");
        } else {
            if (g < 0 || g > 255) {
                throw new IllegalArgumentException("RGB values must be >= 0 and <= 255");
            } else {
                if (b < 0 || b > 255) {
                    throw new IllegalArgumentException("RGB values must be >= 0 and <= 255");
                }
            }
        }

        this.red = r;
        this.green = g;
        this.blue = b;
    }

    public final int getBlue() {

        return blue;
    }

    public final int getGreen() {

        return green;
    }

    public final int getRed() {

        return red;
    }

    /**
     * Example: orange (255, 153, 51) gives "ff9933". No leading '#' is added.
     */
    public final String getHTML() {

        StringBuffer sb = new StringBuffer();
        sb.append(getHexCode2Digits(red));
        sb.append(getHexCode2Digits(green));
        sb.append(getHexCode2Digits(blue));

        return sb.toString();
    }

    private String getHexCode2Digits(int color) {
        String hex = Integer.toHexString(color);
        // Pads a single hex digit, so 5 becomes "05". Given the 0 to 255 range, each component
        // adds exactly two characters.
        if (hex.length() == 1) hex = "0" + hex;
        return hex;
    }

    public static ColourCode get(int id) {

        return getById(ColourCode.class, id);
    }

    public static ColourCode get(String externalName) {

        return getByExternalName(ColourCode.class, externalName);
    }


    public static ColourCode[] getColourCodes() {

        return getAll(ColourCode.class).toArray(new ColourCode[0]);
    }

    @Override
    public String toString() {

        return getExternalName();
    }

    @Override
    public int compareTo(ColourCode o) {

        // Sorts alphabetically by resource key, so _eClub_COLOR_BLUE comes before
        // _eClub_COLOR_GREEN, even though their ids are 101 and 103.
        return getResourceKeyName().compareTo(o.getResourceKeyName());
    }
}
