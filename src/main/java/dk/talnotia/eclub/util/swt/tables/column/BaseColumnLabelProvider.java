package dk.talnotia.eclub.util.swt.tables.column;

import dk.talnotia.eclub.base.TableColorData;
import dk.talnotia.eclub.base.TableRowDTO;
import dk.talnotia.eclub.base.TableRowMark;
import dk.talnotia.eclub.util.swt.colors.ColorMap;

import java.util.Comparator;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * Base label provider for a single column of a table whose rows are {@link TableRowDTO} instances.
 * 
 * @param <I> the type of the column values
 */
public abstract class BaseColumnLabelProvider<I> extends ColumnLabelProvider  {

    /**
     * Index of this column's value within each row, read through TableRowDTO.getValue.
     */
    private final int idx;
    /**
     * SWT alignment style, for example SWT.LEFT, SWT.RIGHT or SWT.CENTER.
     */
    private final int alignment;

    /**
     * Constructs a provider for the given column index.
     *
     * @param idx the column index
     * @param alignment the {@code SWT} alignment style
     */
    public BaseColumnLabelProvider(int idx, int alignment) {
        this.idx = idx;
        this.alignment = alignment;
    }

    /**
     * Returns the column comparator, used for sorting columns.
     */
    public abstract Comparator<I> getComparator();

    /**
     * Returns the column width layout data, overridden by subtypes if needed.
     */
    public ColumnLayoutData getLayoutData() {
        // Null when the subtype gives no width; subtypes return pixel or weight data.
        return null;
    }

    /**
     * Returns {@code true} if the value of the column indicated by this instance matches the given reference value,
     * {@code false} if not.
     *
     * @param refValue a reference value
     * @param element the value to test
     * @return test outcome
     */
    public boolean isFilterMatch(String refValue, Object element) {
        // Matching is a case-insensitive substring test on the value's toString. A null value
        // never matches. An empty refValue matches every non-null value. refValue must not be
        // null.
        I columnValue = getColumnValue(element);
        if (columnValue == null) {
            return false;
        }

        return columnValue.toString().toLowerCase().indexOf(refValue.toLowerCase()) != -1;

    }

    /**
     * Returns the {@code SWT} alignment style.
     */
    public int getAlignment() {
        return alignment;
    }

    /**
     * Returns the value of the table cell for this column, for a specific row.
     * <p>
     * <b>Note:</b> {@code getColumnValue} does not necessarily return the same object type as {@code getText} and
     * {@code getImage} gets in their respective {@code Object element} parameter.
     */
    @SuppressWarnings("unchecked")
    public I getColumnValue(Object element) {
        return (I) ((TableRowDTO) element).getValue(idx);
    }

    /**
     * Returns the image object for the given row object.
     * 
     * @see #getColumnImage(Object)
     */
    @Override
    public final Image getImage(Object element) {
        // Lookup the column value for the given Row object
        I columnValue = getColumnValue(element);

        // A null value gives no image without calling getColumnImage, so subtypes never receive
        // null there.
        if (columnValue == null) {
            return null;
        }

        // Now use the column value for lookup of the image
        return getColumnImage(columnValue);
    }

    /**
     * Returns the image for the column type. The default implementation returns {@code null}, resulting in no Icon displayed in
     * the table. The concrete table column renderer may return {@code Image} type or {@code null}
     *
     * @param columnValue the value for the column for which the Icon is to be displayed
     * @return the Image for a column
     */
    protected Image getColumnImage(I columnValue) {
        return null;
    }

    /**
     * Returns the text displayed in the table column under the given row object, or {@code null} if the column value is
     * {@code null} or empty.
     *
     * @see #getColumnText(Object)
     */
    @Override
    public final @Nullable String getText(Object element) {
        // Lookup the column value for the given Row object
        I columnValue = getColumnValue(element);

        // A null value or an empty string gives no text. getColumnText therefore never sees null,
        // and never sees an empty string.
        if (columnValue == null || "".equals(columnValue)) {
            return null;
        }

        // Now use the column value for lookup of the label text
        return getColumnText(columnValue);
    }

    /**
     * Returns the text for a given column value. Default implementation returns {@code null}.
     *
     * @param value the value of the column's table cell within the row
     * @return the text to display
     */
    protected @Nullable String getColumnText(@NonNull I value) {
        return null;
    }

    /**
     * Returns the given row's mark.
     */
    private TableRowMark getMark(Object element) {
        // The element must be a TableRowDTO, as in getColumnValue.
        TableRowDTO row = (TableRowDTO) element;
        return row.getMark();
    }

    /**
     * Returns the {@code Color} representing the color data, or {@code null} if the specified color data was {@code null}.
     */
    private Color getColor(TableColorData colorData) {
        if (colorData == null) {
            return null;
        }

        // Colour channels come from the row mark's TableColorData and are looked up in the shared
        // ColorMap.
        return ColorMap.getInstance().getColor(colorData.getRed(), colorData.getGreen(), colorData.getBlue());
    }

    @Override
    public Color getBackground(Object element) {
        TableRowMark mark = getMark(element);
        // A row without a mark, or a mark without a background colour, returns null and keeps the
        // default colour.
        if (mark != null) {
            return getColor(mark.getBackground());
        }

        return null;
    }

    @Override
    public Color getForeground(Object element) {
        TableRowMark mark = getMark(element);
        // Same rule as getBackground, using the mark's foreground colour.
        if (mark != null) {
            return getColor(mark.getForeground());
        }

        return null;
    }

    /**
     * Returns the index received from the parent in the constructor.
     */
    public int getIndex() {
        return idx;
    }

}
