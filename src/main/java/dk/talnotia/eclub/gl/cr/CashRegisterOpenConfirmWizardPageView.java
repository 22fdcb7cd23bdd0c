/*
 * Shows the 'Confirm' page of the cash register open wizard, which contains only a single wrapping
 * label with the custom lbConfirm text.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseWizardPageView;

import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class CashRegisterOpenConfirmWizardPageView
        extends
        BaseWizardPageView<CashRegisterOpenWizardModel, CashRegisterOpenConfirmWizardPageController> {

    public CashRegisterOpenConfirmWizardPageView(Composite parent, CashRegisterOpenConfirmWizardPageController controller) {
        super(parent, controller);
    }

    /**
     * {@inheritDoc}.
     */
    protected void create() {

        // SWT.WRAP lets a long confirmation text break across lines within the page width.
        ClubLeadLabel label = new ClubLeadLabel(this, getCustomText("lbConfirm"), SWT.WRAP);
        label.setLayoutData(UITools.getFormData());
    }
}
