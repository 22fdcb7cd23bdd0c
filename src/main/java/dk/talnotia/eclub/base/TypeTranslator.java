/*
 * Maps a stored type id to the resource key of its display text.
 */
package dk.talnotia.eclub.base;

/**
 * Gives the resource key of the text of a type constant stored by its id.
 */
public interface TypeTranslator
{
    String getResourceKeyName( int id );
}
