/*
 * A ClubLeadCombo whose only constructor passes the parent composite and SWT.BORDER as style to
 * its superclass.
 */
package dk.talnotia.eclub.util.swt.widget;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class ClubLeadEditableCombo extends ClubLeadCombo {

    /**
     * @param composite The composite.
     */
    public ClubLeadEditableCombo(Composite composite) {
        super(composite, SWT.BORDER);
    }

}
