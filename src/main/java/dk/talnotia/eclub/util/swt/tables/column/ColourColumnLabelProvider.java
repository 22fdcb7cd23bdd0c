/*
 * Colours each cell from its own Colour value instead of from the row mark colours that the base
 * class uses. No text is drawn, because getColumnText is not overridden and the base version
 * returns null.
 */
package dk.talnotia.eclub.util.swt.tables.column;

import dk.talnotia.eclub.base.Colour;
import dk.talnotia.eclub.util.swt.colors.ColorMap;

import java.util.Comparator;

import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;

/**
 * Table cell renderer displaying a blank cell whose background is the {@link Colour} value of the column.
 */
public class ColourColumnLabelProvider extends BaseColumnLabelProvider<Colour> {

    public ColourColumnLabelProvider(int idx) {
        super(idx, SWT.LEFT);
    }

    @Override
    public Color getBackground(Object element) {
    	Colour colour = getColumnValue(element);
        // A null cell returns null, so the table uses its default background; row mark colours
        // never apply in this column.
        if (colour == null) {
            return null;
        }
        
    	return ColorMap.getInstance().getColor(colour);
    }

    @Override
    public ColumnLayoutData getLayoutData() {
        // A narrow 20-pixel swatch, since the column has no text to fit.
        return new ColumnPixelData(20);
    }
    
    @Override
    public Comparator<Colour> getComparator() {
        return (o1, o2) -> o1.compareTo(o2);
    }
}
