/*
 * View for the difference step; create builds the difference component for the cash register held
 * in the parent wizard controller's model, and Next conditions and default focus are both
 * delegated to that component.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.cond.ICondition;

import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

public class CashRegisterAdjustDifferenceWizardPageView extends BaseWizardPageView<CashRegisterAdjustWizardModel, CashRegisteAdjustDifferenceWizardPageController> {

    public CashRegisterAdjustDifferenceWizardPageView (Composite parent, CashRegisteAdjustDifferenceWizardPageController controller) {
        super(parent, controller);
    }

    @Override
    protected Collection<ICondition> getNextConditions () {
        return getController ().getDifferenceController().getNextConditions();
    }

    @Override
    protected void setDefaultFocus () {
        getController ().getDifferenceController().getView ().setDefaultFocus ();
    }

    @Override
    protected void create () {

        // Registering the component here is what the page controller's appear conditions and
        // enteringPageFromPrevious rely on, since both dereference it.
        getController ().setDifferenceController (new CashRegisterDifferenceComponentController(this, getController ().getParentController ().getModel().cashRegister.get()));

    }
}
