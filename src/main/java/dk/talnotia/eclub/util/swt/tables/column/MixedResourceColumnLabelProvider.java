/*
 * Shows String cells after TextTools replaces the bundle references inside them, in a left-aligned
 * column of weight 2 that takes twice the spare width of a weight-1 column.
 */
package dk.talnotia.eclub.util.swt.tables.column;

import dk.talnotia.eclub.util.general.TextTools;

import java.util.Comparator;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.swt.SWT;

public class MixedResourceColumnLabelProvider extends BaseColumnLabelProvider<String> {

    public MixedResourceColumnLabelProvider(int idx) {
        super(idx, SWT.LEFT);
    }

    @Override
    public ColumnLayoutData getLayoutData() {
        return new ColumnWeightData(2);
    }

    @Override
    public Comparator<String> getComparator() {
        // Sorts by the resolved text rather than the raw string, redoing both replacements on
        // every comparison.
        return (o1, o2) -> getColumnText(o1).compareTo(getColumnText(o2));
    }

    @Override
    protected String getColumnText(@NonNull String value) {
        return TextTools.replaceBundleReferencesInText(value);
    }
    
}
