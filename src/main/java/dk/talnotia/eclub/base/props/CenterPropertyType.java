/*
 * Maps a center to and from the text of a property value and the cells of data columns, looking
 * centers up by id in the global scope from ScopeProvider. format writes the id as text and parse
 * reads it back, so a null center and blank text stand for each other. parse rejects an id that
 * finds no center, whereas convertAcceptableColumnCellValue hands back whatever the lookup
 * returns. Instances are serializable and hold only the default value, which never changes after
 * construction.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.io.Serializable;

/**
 * A center, stored by its id.
 */
public class CenterPropertyType implements PropertyType<CenterInfo>, Serializable
{
    private static final long serialVersionUID = 1L;

    private final CenterInfo defaultValue;

    public CenterPropertyType( CenterInfo defaultValue )
    {
        this.defaultValue = defaultValue;
    }

    @Override
    public boolean useDocument()
    {
        return false;
    }

    @Override
    public PropertyValue format( CenterInfo value )
    {
        // Null becomes empty text rather than a null value, and parse turns empty text back into
        // null.
        return new PropertyValue( value == null ? "" : String.valueOf( value.getId() ) );
    }

    /**
     * @throws PropertyParseException when the text is not the id of a known center
     */
    @Override
    public CenterInfo parse( PropertyValue value ) throws PropertyParseException
    {
        String text = value == null ? null : value.getTextValue();
        if ( text == null || text.trim().isEmpty() )
        {
            return null;
        }
        CenterInfo center;
        try
        {
            // Trimming first lets " 12 " resolve to center 12; a number too large for an int also
            // ends up in the catch below.
            center = ScopeProvider.getGlobal().getCenter( Integer.parseInt( text.trim() ) );
        }
        catch ( NumberFormatException e )
        {
            throw new PropertyParseException( "Not a center id: '" + text + "'", e );
        }
        // A well-formed id whose lookup gives null is an error here, unlike in the column
        // conversion below.
        if ( center == null )
        {
            throw new PropertyParseException( "No center with id " + text );
        }
        return center;
    }

    @Override
    public CenterInfo getDefaultValue()
    {
        return this.defaultValue;
    }

    @Override
    public String toDisplayString( CenterInfo value, BundleHandle bundle )
    {
        return value == null ? "" : value.getName();
    }

    /**
     * Centers are read from whole-number columns and from text columns holding the id.
     */
    @Override
    public java.util.List<dk.talnotia.eclub.base.ColumnType> getAcceptableColumnTypes()
    {
        return java.util.Arrays.asList( dk.talnotia.eclub.base.ColumnType.INTEGER, dk.talnotia.eclub.base.ColumnType.STRING );
    }

    /**
     * @param cellValue the value of a data cell: a number or the id as text
     * @return the center with that id, or null when the cell is empty or no center has the id
     * @throws NumberFormatException when a text cell is not a whole number
     * @throws IllegalArgumentException when the cell holds another kind of value
     */
    public CenterInfo convertAcceptableColumnCellValue( dk.talnotia.eclub.base.ColumnType columnType, Serializable cellValue )
    {
        if ( cellValue == null )
        {
            return null;
        }
        if ( cellValue instanceof Number )
        {
            // intValue drops any fraction, so a cell of 12.0 looks up center 12.
            return ScopeProvider.getGlobal().getCenter( ( (Number) cellValue ).intValue() );
        }
        if ( cellValue instanceof String )
        {
            String text = ( (String) cellValue ).trim();
            // A blank text cell counts as empty; a non-numeric one lets the NumberFormatException
            // from parseInt escape unwrapped.
            return text.isEmpty() ? null : ScopeProvider.getGlobal().getCenter( Integer.parseInt( text ) );
        }
        throw new IllegalArgumentException( "A " + columnType + " cell of " + cellValue.getClass().getSimpleName() + " holds no center id" );
    }
}
