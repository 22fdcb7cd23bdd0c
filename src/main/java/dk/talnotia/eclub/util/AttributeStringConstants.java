package dk.talnotia.eclub.util;

/**
 * The names of the attributes of widgets and records that screens share.
 */
public interface AttributeStringConstants {
}
