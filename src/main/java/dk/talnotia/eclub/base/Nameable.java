/*
 * Gives objects a name for display, read through getName.
 */
package dk.talnotia.eclub.base;

/**
 * Something that has a name to show.
 */
public interface Nameable
{
    String getName();
}
