/*
 * A fixed set of column kinds, each made once as a constant with an id, a key, a name and an
 * alignment. Lookup by id and the listing of all kinds are delegated to Type, keyed by this class.
 * Callers read the alignment to place values in a column.
 */
package dk.talnotia.eclub.base;

/**
 * The kinds of values in the columns of table data, which decide how a value is shown and aligned.
 */
public final class ColumnType extends Type<ColumnType>
{
    private static final long serialVersionUID = 1L;

    /** Alignment of text, numerically equal to SWT.LEFT. */
    public static final int LEFT = 1 << 14;
    /** Alignment of numbers, numerically equal to SWT.RIGHT. */
    public static final int RIGHT = 1 << 17;

    /**
     * Ids run from 0 to 21 in declaration order; the numeric kinds AMOUNT, INTEGER, PERCENTAGE,
     * DOUBLE, NUMBER and LONG align RIGHT, the rest LEFT.
     */
    public static final ColumnType STRING = new ColumnType( 0, "STRING", LEFT );
    public static final ColumnType AMOUNT = new ColumnType( 1, "AMOUNT", RIGHT );
    public static final ColumnType INTEGER = new ColumnType( 2, "INTEGER", RIGHT );
    public static final ColumnType RESOURCE_BUNDLE = new ColumnType( 3, "RESOURCE_BUNDLE", LEFT );
    public static final ColumnType SIMPLEDATE = new ColumnType( 4, "SIMPLEDATE", LEFT );
    public static final ColumnType SIMPLEDATETIME = new ColumnType( 5, "SIMPLEDATETIME", LEFT );
    public static final ColumnType MIXED_RESOURCE_BUNDLE = new ColumnType( 6, "MIXED_RESOURCE_BUNDLE", LEFT );
    public static final ColumnType LOCALIZABLE = new ColumnType( 7, "LOCALIZABLE", LEFT );
    public static final ColumnType SCOPE = new ColumnType( 8, "SCOPE", LEFT );
    public static final ColumnType PERCENTAGE = new ColumnType( 9, "PERCENTAGE", RIGHT );
    public static final ColumnType BOOLEAN = new ColumnType( 10, "BOOLEAN", LEFT );
    public static final ColumnType DATETIME = new ColumnType( 11, "DATETIME", LEFT );
    public static final ColumnType DOUBLE = new ColumnType( 12, "DOUBLE", RIGHT );
    public static final ColumnType DATE_AND_TIME = new ColumnType( 13, "DATE_AND_TIME", LEFT );
    public static final ColumnType SIMPLETIME = new ColumnType( 14, "SIMPLETIME", LEFT );
    public static final ColumnType DATE = new ColumnType( 15, "DATE", LEFT );
    public static final ColumnType NUMBER = new ColumnType( 16, "NUMBER", RIGHT );
    public static final ColumnType LONG = new ColumnType( 17, "LONG", RIGHT );
    public static final ColumnType DATE_AND_TIME_LONG = new ColumnType( 18, "DATE_AND_TIME_LONG", LEFT );
    public static final ColumnType COLOUR = new ColumnType( 19, "COLOUR", LEFT );
    public static final ColumnType BLOCKED = new ColumnType( 20, "BLOCKED", LEFT );
    public static final ColumnType BLANK = new ColumnType( 21, "BLANK", LEFT );

    /**
     * Either LEFT or RIGHT, as given by the constants; the constructor is private, so no other
     * value occurs.
     */
    private final int alignment;

    private ColumnType( int id, String name, int alignment )
    {
        // The key is the name prefixed with 'ColumnType.', for example 'ColumnType.AMOUNT' for id
        // 1.
        super( ColumnType.class, id, "ColumnType." + name, name );
        this.alignment = alignment;
    }

    public static ColumnType get( int id )
    {
        return getById( ColumnType.class, id );
    }

    public static ColumnType[] getAll()
    {
        // Copies the kinds into a new array on each call, so a caller may change the array without
        // changing the collection it came from.
        return getAll( ColumnType.class ).toArray( new ColumnType[0] );
    }

    /**
     * @return how values of the type are aligned in their column (SWT.LEFT or SWT.RIGHT)
     */
    public int getAlignment()
    {
        // LEFT is 1 << 14 (16384) and RIGHT is 1 << 17 (131072), so a caller can pass the value
        // straight to SWT.
        return this.alignment;
    }
}
