/*
 * Serializable table model holding fixed column types and names plus an ordered list of row
 * objects. Rows are added singly, in bulk, or from a table with the same column types; they can
 * then be found by key, marked, sorted on a column, and rendered as semicolon text, a CSV document
 * or padded text. Header arrays are copied on the way in and out, while row objects are shared
 * with callers.
 */
package dk.talnotia.eclub.base;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Rows of data under a header: each column has a type and a name (a resource key), and each row a
 * key and one value per column.
 */
public class TableDataDTO implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final ColumnType[] columnTypes;
    private final String[] columnNames;
    private final List<TableRowDTO> rows = new ArrayList<>();

    public TableDataDTO( ColumnType[] columnTypes, String[] columnNames )
    {
        // Types and names pair by index, so their lengths must match.
        if ( columnTypes.length != columnNames.length )
        {
            throw new IllegalArgumentException( columnTypes.length + " column types for " + columnNames.length + " column names" );
        }
        // The copies keep later changes to the caller's arrays out of the table.
        this.columnTypes = columnTypes.clone();
        this.columnNames = columnNames.clone();
    }

    /**
     * Adds a row.
     *
     * @throws IllegalArgumentException when the number of values differs from the number of columns
     */
    public TableRowDTO addTableRow( Object key, Object... values )
    {
        return addTableRow( key, values, null );
    }

    public TableRowDTO addTableRow( Object key, Object[] values, TableRowMark mark )
    {
        // The row checks its value count against the column types and throws on a mismatch, in
        // which case nothing is added.
        TableRowDTO row = new TableRowDTO( key, values, this.columnTypes, mark );
        this.rows.add( row );
        return row;
    }

    public void addTableRow( TableRowDTO row )
    {
        // The row is added as it is, without checking its values against this table's columns.
        this.rows.add( row );
    }

    /**
     * Adds the rows; when asked, rows whose key is already in the data are left out.
     */
    public void addAll( Collection<TableRowDTO> rows, boolean skipKnownKeys )
    {
        for ( TableRowDTO row : rows )
        {
            // Rows added earlier in the same call count as known, so of several rows sharing a key
            // only the first is kept; each check scans every row.
            if ( !skipKnownKeys || findRow( row.getKey() ) == null )
            {
                this.rows.add( row );
            }
        }
    }

    /**
     * @return the row with the key, or null
     */
    public TableRowDTO findRow( Object key )
    {
        for ( TableRowDTO row : this.rows )
        {
            // Keys match by equals, and null matches only a null key; the first matching row is
            // returned.
            if ( key == null ? row.getKey() == null : key.equals( row.getKey() ) )
            {
                return row;
            }
        }
        return null;
    }

    /**
     * Adds the rows of another table with the same columns.
     *
     * @throws IllegalArgumentException when the columns differ
     */
    public void addTable( TableDataDTO other )
    {
        // Only column types are compared, not names, and the other table's row objects are shared
        // rather than copied.
        if ( !java.util.Arrays.equals( this.columnTypes, other.columnTypes ) )
        {
            throw new IllegalArgumentException( "Tables have different columns" );
        }
        this.rows.addAll( other.rows );
    }

    public boolean removeTableRow( TableRowDTO row )
    {
        // TableRowDTO does not override equals, so this removes the very row object passed in.
        return this.rows.remove( row );
    }

    /**
     * Marks every row.
     */
    public void markAll( TableRowMark mark )
    {
        for ( TableRowDTO row : this.rows )
        {
            // Only top-level rows are marked, so their sub rows keep their own marks; a null mark
            // turns each row back into an ordinary row.
            row.setMark( mark );
        }
    }

    public int getColumnCount()
    {
        return this.columnTypes.length;
    }

    public String getColumnName( int column )
    {
        return this.columnNames[column];
    }

    public String[] getColumnNames()
    {
        return this.columnNames.clone();
    }

    public ColumnType getColumnType( int column )
    {
        return this.columnTypes[column];
    }

    public ColumnType[] getColumnTypes()
    {
        return this.columnTypes.clone();
    }

    public int getRowCount()
    {
        return this.rows.size();
    }

    public TableRowDTO getRow( int row )
    {
        return this.rows.get( row );
    }

    public TableRowDTO[] getRows()
    {
        return this.rows.toArray( new TableRowDTO[0] );
    }

    public List<TableRowDTO> getRowList()
    {
        // This is a read-only view, so rows added later show up in it.
        return Collections.unmodifiableList( this.rows );
    }

    public boolean isEmpty()
    {
        return this.rows.isEmpty();
    }

    /**
     * Sorts the rows on the column, greatest first; rows without a value come last.
     */
    @SuppressWarnings( { "unchecked", "rawtypes" } )
    public void sortDescending( int column )
    {
        // Putting nulls first and then reversing puts nulls last; the column's values must be
        // comparable with each other, or the sort throws ClassCastException.
        this.rows.sort( Comparator.comparing( ( TableRowDTO row ) -> (Comparable) row.getValue( column ),
            Comparator.nullsFirst( Comparator.<Comparable>naturalOrder() ) ).reversed() );
    }

    /**
     * Sorts the rows on the column, least first; rows without a value come first.
     */
    @SuppressWarnings( { "unchecked", "rawtypes" } )
    public void sortAscending( int column )
    {
        // The sort is stable, so rows with equal values keep their relative order.
        this.rows.sort( Comparator.comparing( ( TableRowDTO row ) -> (Comparable) row.getValue( column ),
            Comparator.nullsFirst( Comparator.<Comparable>naturalOrder() ) ) );
    }

    /**
     * @return the data as lines of values separated by semicolons, the column names first
     */
    public String toCSV()
    {
        // Values are written with no quoting; for example, the values a, null and 3 become "a;;3".
        StringBuilder sb = new StringBuilder( String.join( ";", this.columnNames ) ).append( '\n' );
        for ( TableRowDTO row : this.rows )
        {
            Object[] values = row.getAllValues();
            for ( int i = 0; i < values.length; i++ )
            {
                if ( i > 0 )
                {
                    sb.append( ';' );
                }
                sb.append( values[i] == null ? "" : values[i] );
            }
            sb.append( '\n' );
        }
        return sb.toString();
    }

    /**
     * @param quoteAll true to put every value in double quotes; otherwise only values holding the
     *            separator, a quote or a line break are quoted (quotes inside are doubled)
     * @param separator the character between values
     * @param includeHeader true to start with a line of the column names
     * @return the data as a CSV document, one line per row
     */
    public dk.talnotia.eclub.util.MIMEDocument toCSV( boolean quoteAll, char separator, boolean includeHeader )
    {
        StringBuilder sb = new StringBuilder();
        if ( includeHeader )
        {
            appendCsvLine( sb, this.columnNames, quoteAll, separator );
        }
        for ( TableRowDTO row : this.rows )
        {
            appendCsvLine( sb, row.getAllValues(), quoteAll, separator );
        }
        // The text is wrapped with the CSV MIME type.
        return dk.talnotia.eclub.util.MIMEDocument.getFromString( dk.talnotia.eclub.util.MIMEType.CSV, sb.toString() );
    }

    private static void appendCsvLine( StringBuilder sb, Object[] values, boolean quoteAll, char separator )
    {
        for ( int i = 0; i < values.length; i++ )
        {
            if ( i > 0 )
            {
                sb.append( separator );
            }
            String text = values[i] == null ? "" : values[i].toString();
            // With a comma separator, a,b is written as "a,b" and say "hi" as "say ""hi"""; a
            // carriage return also forces quotes, and plain values stay bare unless quoteAll is
            // set.
            boolean quote = quoteAll || text.indexOf( separator ) >= 0 || text.indexOf( '"' ) >= 0 || text.indexOf( '\n' ) >= 0
                || text.indexOf( '\r' ) >= 0;
            sb.append( quote ? '"' + text.replace( "\"", "\"\"" ) + '"' : text );
        }
        sb.append( '\n' );
    }

    /**
     * @return the data as aligned text, for logs
     */
    public String toPrettyString()
    {
        // Each column is as wide as its longest text, header included, and a null counts as the
        // four letters of "null".
        int[] widths = new int[this.columnNames.length];
        for ( int i = 0; i < widths.length; i++ )
        {
            widths[i] = this.columnNames[i].length();
        }
        for ( TableRowDTO row : this.rows )
        {
            for ( int i = 0; i < widths.length; i++ )
            {
                // Row cells are measured with String.valueOf, matching how appendLine prints them.
                widths[i] = Math.max( widths[i], String.valueOf( row.getValue( i ) ).length() );
            }
        }
        StringBuilder sb = new StringBuilder();
        appendLine( sb, this.columnNames, widths );
        for ( TableRowDTO row : this.rows )
        {
            appendLine( sb, row.getAllValues(), widths );
        }
        return sb.toString();
    }

    private static void appendLine( StringBuilder sb, Object[] values, int[] widths )
    {
        for ( int i = 0; i < widths.length; i++ )
        {
            String text = String.valueOf( values[i] );
            sb.append( text );
            // Every cell, the last one included, is padded to its column width plus two, so
            // columns are at least two spaces apart; for example, a one-letter text in a column of
            // width 4 gets 5 spaces.
            for ( int pad = text.length(); pad < widths[i] + 2; pad++ )
            {
                sb.append( ' ' );
            }
        }
        sb.append( '\n' );
    }

    @Override
    public String toString()
    {
        return "TableDataDTO[" + this.columnNames.length + " columns, " + this.rows.size() + " rows]";
    }
}
