/*
 * Names where a property's allowed values come from.
 */
package dk.talnotia.eclub.properties;

/**
 * Where the values a property may take come from: anything its parser reads, a list shared by all
 * centers, or a list per center.
 */
public enum PossibleValuesType
{
    NONE,
    GLOBAL,
    LOCAL
}
