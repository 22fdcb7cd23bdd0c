package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseWizardPageController;

import org.eclipse.swt.widgets.Composite;

/**
 * Controller of the 'Confirm' page of the cash register open wizard. It has no actions of its own,
 * only a view showing confirmation text.
 */
public class CashRegisterOpenConfirmWizardPageController extends BaseWizardPageController<CashRegisterOpenWizardModel, CashRegisterOpenWizardController> {

    private CashRegisterOpenConfirmWizardPageView view;

    /**
     * Constructs the controller of the 'Confirm' wizard page.
     * 
     * @param wizardController
     *            the wizard controller owning this page.
     * @param wizardPageParentComposite
     *            the parent component the page is shown on.
     */
    protected CashRegisterOpenConfirmWizardPageController(CashRegisterOpenWizardController wizardController, Composite wizardPageParentComposite) {
        super(wizardController);
        // The view is created before initController so that getView returns it during
        // initialization.
        this.view = new CashRegisterOpenConfirmWizardPageView(wizardPageParentComposite, this);
        initController();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CashRegisterOpenConfirmWizardPageView getView() {
        return this.view;
    }
}
