/*
 * Confirmation page view for the closing wizard, showing a single label whose text is looked up
 * under the key lbConfirm.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseWizardPageView;

import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class CashRegisterCloseConfirmWizardPageView extends BaseWizardPageView<CashRegisterCloseWizardModel, CashRegisterCloseConfirmWizardPageController>{

    public CashRegisterCloseConfirmWizardPageView(Composite parent, CashRegisterCloseConfirmWizardPageController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {

        // SWT.WRAP lets the confirmation text break across lines instead of being cut off at the
        // page width.
        ClubLeadLabel lbConfirm = new ClubLeadLabel(this, getCustomText("lbConfirm"), SWT.WRAP);
        // Layout data comes from UITools so the label follows the shared form layout.
        lbConfirm.setLayoutData(UITools.getFormData());
    }
}
