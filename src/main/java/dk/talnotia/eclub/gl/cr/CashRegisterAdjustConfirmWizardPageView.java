/*
 * View for the confirmation page; create adds one wrapping label, with text looked up through
 * getCustomText under the key "lbConfirm" and placed with form data from UITools.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseWizardPageView;

import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class CashRegisterAdjustConfirmWizardPageView extends BaseWizardPageView<CashRegisterAdjustWizardModel, CashRegisterAdjustConfirmWizardPageController> {

    public CashRegisterAdjustConfirmWizardPageView (Composite parent, CashRegisterAdjustConfirmWizardPageController controller) {
        super(parent, controller);
    }

    @Override
    protected void create () {

        // SWT.WRAP lets a long confirmation text break over several lines instead of being
        // clipped.
        ClubLeadLabel label=new ClubLeadLabel(this,getCustomText("lbConfirm"),SWT.WRAP);
        label.setLayoutData(UITools.getFormData());

    }
}
