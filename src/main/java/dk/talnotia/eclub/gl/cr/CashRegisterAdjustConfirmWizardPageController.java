/*
 * Controller for the confirmation page of the cash register adjust wizard; it only creates its
 * view and initializes itself, adding no conditions or entry and exit steps beyond those inherited
 * from BaseWizardPageController.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseWizardPageController;

import org.eclipse.swt.widgets.Composite;

public class CashRegisterAdjustConfirmWizardPageController extends BaseWizardPageController<CashRegisterAdjustWizardModel, CashRegisterAdjustWizardController> {

    private CashRegisterAdjustConfirmWizardPageView view;

    protected CashRegisterAdjustConfirmWizardPageController (CashRegisterAdjustWizardController wizardController, Composite wizardPageParentComposite) {
        super(wizardController);
        view = new CashRegisterAdjustConfirmWizardPageView(wizardPageParentComposite, this);
        initController ();
    }

    @Override
    public CashRegisterAdjustConfirmWizardPageView getView() {
        return view;
    }
}
