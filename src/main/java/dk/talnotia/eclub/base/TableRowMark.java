/*
 * Fixed row marks, each carrying a background and a text colour built once as immutable colour
 * objects. One of the two colours per mark is null, so the table's default stays on that side.
 */
package dk.talnotia.eclub.base;

/**
 * Marks of table rows that are shown apart from the ordinary rows, with the colours they are
 * shown in. A colour left null keeps the table's default.
 */
public enum TableRowMark
{
    /** A row of data that is no longer current: grey text. */
    OLD( null, new TableColorData( 128, 128, 128 ) ),
    /** A row that repeats another: pale yellow background. */
    DUPLICATE( new TableColorData( 255, 250, 205 ), null ),
    /** A row of totals: light grey background. */
    TOTAL( new TableColorData( 230, 230, 230 ), null );

    private final TableColorData background;
    private final TableColorData foreground;

    /**
     * The first argument is the background colour and the second is the text colour.
     */
    TableRowMark( TableColorData background, TableColorData foreground )
    {
        this.background = background;
        this.foreground = foreground;
    }

    /**
     * @return the background colour of a marked row, or null for the default
     */
    public TableColorData getBackground()
    {
        return this.background;
    }

    /**
     * @return the text colour of a marked row, or null for the default
     */
    public TableColorData getForeground()
    {
        return this.foreground;
    }
}
