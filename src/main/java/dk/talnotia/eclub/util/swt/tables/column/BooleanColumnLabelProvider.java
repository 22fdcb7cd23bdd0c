/*
 * Renders a Boolean cell as an image, with no text, in a centred 50-pixel column; the picture for
 * each value comes from TableImageUtil.
 */
package dk.talnotia.eclub.util.swt.tables.column;

import dk.talnotia.eclub.util.swt.tables.TableImageUtil;

import java.util.Comparator;

import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;

public class BooleanColumnLabelProvider extends BaseColumnLabelProvider<Boolean> {

    public BooleanColumnLabelProvider(int idx) {
        super(idx, SWT.CENTER);
    }

    @Override
    public ColumnLayoutData getLayoutData() {
        return new ColumnPixelData(50);
    }

    @Override
    public Comparator<Boolean> getComparator() {
        // False sorts before true.
        return (o1, o2) -> o1.compareTo(o2);
    }

    @Override
    protected Image getColumnImage(Boolean element) {
        // Called only with non-null values, because the base getImage filters out null cells
        // first.
        return TableImageUtil.getImage(element);
    }
}
