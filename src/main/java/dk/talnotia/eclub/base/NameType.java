/*
 * Each constant is Localizable under "NameType." plus its name, e.g.
 * "NameType.FIRST_UPPER_REST_FREE", so renaming a constant changes its resource key.
 */
package dk.talnotia.eclub.base;

/**
 * How names typed by users are formatted (see {@link NameUtil#format(String, NameType)}).
 */
public enum NameType implements Localizable
{
    /** Every word starts with a capital letter; the other letters are kept as typed. */
    ALL_UPPER,
    /** The first letter is made a capital; everything else is kept as typed. */
    FIRST_UPPER_REST_FREE,
    /** The name is kept as typed. */
    NO_FORMATTING;

    @Override
    public String getResourceKeyName()
    {
        return "NameType." + name();
    }
}
