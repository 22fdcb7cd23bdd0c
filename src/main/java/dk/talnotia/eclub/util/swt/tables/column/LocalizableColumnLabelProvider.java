/*
 * Fills a weighted column with each Localizable's translated text and sorts rows by that same
 * text, so the order matches what the user reads.
 */
package dk.talnotia.eclub.util.swt.tables.column;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;

import java.util.Comparator;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.swt.SWT;

/**
 * Renders a {@link Localizable}, which is localised automatically using the general bundle.
 */
public class LocalizableColumnLabelProvider extends BaseColumnLabelProvider<Localizable> {

    public LocalizableColumnLabelProvider(int idx) {
        super(idx, SWT.LEFT);
    }

    @Override
    public ColumnLayoutData getLayoutData() {
        return new ColumnWeightData(1);
    }

    @Override
    public Comparator<Localizable> getComparator() {
        // Both values are looked up in the bundle again on every comparison. String.compareTo
        // compares UTF-16 code units, so capitals sort before lower-case letters; for example,
        // "Zebra" comes before "apple".
        return (a, b) -> CommonBundleHandleFactory.getGeneral().getText(a).compareTo(CommonBundleHandleFactory.getGeneral().getText(b));
    }

    @Override
    protected String getColumnText(@NonNull Localizable value) {
        return CommonBundleHandleFactory.getGeneral().getText(value);
    }

}
