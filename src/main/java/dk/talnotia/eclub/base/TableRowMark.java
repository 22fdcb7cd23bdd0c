package dk.talnotia.eclub.base;

/**
 * Marks of table rows that are shown apart from the ordinary rows.
 */
public enum TableRowMark
{
    /** A row of data that is no longer current. */
    OLD,
    /** A row that repeats another. */
    DUPLICATE,
    /** A row of totals. */
    TOTAL
}
