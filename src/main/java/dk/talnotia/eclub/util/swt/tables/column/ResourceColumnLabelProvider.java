/*
 * Passes each String cell to the general bundle's getText and shows the result, in a left-aligned
 * column of weight 1.
 */
package dk.talnotia.eclub.util.swt.tables.column;

import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;

import java.util.Comparator;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.swt.SWT;

public class ResourceColumnLabelProvider extends BaseColumnLabelProvider<String> {

    public ResourceColumnLabelProvider(int idx) {
        super(idx, SWT.LEFT);
    }

    @Override
    public ColumnLayoutData getLayoutData() {
        return new ColumnWeightData(1);
    }

    @Override
    public Comparator<String> getComparator() {
        // Sorts by the resolved texts, not the raw strings, looking both up again on each
        // comparison; the comparison is case-sensitive.
        return (o1, o2) -> CommonBundleHandleFactory.getGeneral().getText(o1).compareTo(CommonBundleHandleFactory.getGeneral().getText(o2));
    }

    @Override
    protected String getColumnText(@NonNull String value) {
    	// Called only with non-null values, because the base getText has already filtered out null
    	// and empty cells.
    	return CommonBundleHandleFactory.getGeneral().getText(value);
    }
    
}
