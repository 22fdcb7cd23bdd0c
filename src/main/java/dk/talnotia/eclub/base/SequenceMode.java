/*
 * Choice between fetching sequence keys singly or in cached blocks.
 */
package dk.talnotia.eclub.base;

/**
 * How keys of a sequence are taken from the database: one at a time, or in blocks kept in memory.
 */
public enum SequenceMode
{
    SINGLE,
    BLOCK
}
