/*
 * Controller for the closing wizard's confirmation page: it builds its view on the given parent
 * composite, passing itself to it, and then runs the base-class initialization.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseWizardPageController;

import org.eclipse.swt.widgets.Composite;

public class CashRegisterCloseConfirmWizardPageController extends BaseWizardPageController<CashRegisterCloseWizardModel, CashRegisterCloseWizardController>{

    private CashRegisterCloseConfirmWizardPageView view;

    protected CashRegisterCloseConfirmWizardPageController(CashRegisterCloseWizardController wizardController, Composite wizardPageParentComposite) {
        super(wizardController);
        view = new CashRegisterCloseConfirmWizardPageView(wizardPageParentComposite, this);
        // Called after the view field is assigned, so getView already returns the built view once
        // initialization runs.
        initController();
    }

    @Override
    public CashRegisterCloseConfirmWizardPageView getView() {
        return view;
    }
}
