/*
 * Serializable row of table data: a key of any type, a copied array of values checked against
 * optional column types, a mark stored as the row type, and a tree of sub rows each linked back to
 * its parent. Values can be changed in place, while getAllValues hands out copies.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A row of table data: the key of the object it shows, one value per column and an optional mark.
 * A row can hold sub rows.
 */
public class TableRowDTO implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final Object key;
    private final Object[] values;
    private final ColumnType[] columnTypes;
    /**
     * Holds the mark; getRowType, getMark and setMark all use this one field.
     */
    private TableRowMark rowType;
    private final List<TableRowDTO> subRows = new ArrayList<>();
    private TableRowDTO parentRow;

    public TableRowDTO( Object key, Object[] values, ColumnType[] columnTypes, TableRowMark rowType )
    {
        // Without column types, any number of values is accepted.
        if ( columnTypes != null && values.length != columnTypes.length )
        {
            throw new IllegalArgumentException( "Row has " + values.length + " values for " + columnTypes.length + " columns" );
        }
        this.key = key;
        // Cloning lets the caller's array change without altering the row, while the column types
        // are kept as given.
        this.values = values.clone();
        this.columnTypes = columnTypes;
        this.rowType = rowType;
    }

    public Object getKey()
    {
        return this.key;
    }

    /**
     * @throws ClassCastException when the key is not a federated integer key
     */
    public FederatedIntegerKey getFederatedIntegerKey()
    {
        // The federated key accessors only cast, so they suit only rows built with such keys.
        return (FederatedIntegerKey) this.key;
    }

    /**
     * @throws ClassCastException when the key is not a federated integer sub key
     */
    public FederatedIntegerSubKey getFederatedIntegerSubKey()
    {
        return (FederatedIntegerSubKey) this.key;
    }

    public Object getValue( int column )
    {
        return this.values[column];
    }

    public void setValue( int column, Object value )
    {
        // Writes into the row in place; an index outside the columns throws
        // ArrayIndexOutOfBoundsException.
        this.values[column] = value;
    }

    public Object[] getAllValues()
    {
        return this.values.clone();
    }

    public ColumnType[] getColumnTypes()
    {
        return this.columnTypes;
    }

    /**
     * @return the row's mark, or null for an ordinary row
     */
    public TableRowMark getRowType()
    {
        return this.rowType;
    }

    /**
     * @return the row's mark, or null for an ordinary row (same as {@link #getRowType()})
     */
    public TableRowMark getMark()
    {
        return this.rowType;
    }

    public void setMark( TableRowMark mark )
    {
        this.rowType = mark;
    }

    /**
     * @return the number of values
     */
    public int getCount()
    {
        return this.values.length;
    }

    public ColumnType getValueType( int column )
    {
        // Rows built without column types report null for every column.
        return this.columnTypes == null ? null : this.columnTypes[column];
    }

    public void addSubRow( TableRowDTO row )
    {
        // The parent link is set before adding; a row added under a second parent is relinked to
        // it while staying in the first parent's list.
        row.parentRow = this;
        this.subRows.add( row );
    }

    public boolean hasSubRows()
    {
        return !this.subRows.isEmpty();
    }

    public List<TableRowDTO> getSubRows()
    {
        return Collections.unmodifiableList( this.subRows );
    }

    /**
     * @return the row this is a sub row of, or null
     */
    public TableRowDTO getParentRow()
    {
        return this.parentRow;
    }

    @Override
    public String toString()
    {
        // For example, key 7 with values a and 3 prints as 7=[a, 3].
        return this.key + "=" + Arrays.toString( this.values );
    }
}
