/*
 * Shows a closed-lock icon, and no text, in a centred 60-pixel column for rows whose Boolean value
 * is true; false rows show nothing.
 */
package dk.talnotia.eclub.util.swt.tables.column;

import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;

import java.util.Comparator;

import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;

public class BlockedColumnLabelProvider extends BaseColumnLabelProvider<Boolean> {

    public BlockedColumnLabelProvider(int idx) {
        super(idx, SWT.CENTER);
    }

    @Override
    public ColumnLayoutData getLayoutData() {
        return new ColumnPixelData(60);
    }

    @Override
    public Comparator<Boolean> getComparator() {
        // Boolean natural ordering puts false before true, so unblocked rows sort first in
        // ascending order.
        return (o1, o2) -> o1.compareTo(o2);
    }

    @Override
    protected Image getColumnImage(Boolean blocked) {
        // The base getImage has already returned null for a null cell, so unboxing here only ever
        // sees a non-null Boolean.
        if (blocked) {
            return ImageContainer.getInstance().getImage(ShockIconsImageDescriptor.LOCK_CLOSED_16);
        }
        else {
            return null;
        }
    }
}
