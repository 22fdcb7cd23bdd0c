/*
 * The view hands all its content to the difference component: create builds it with the model's
 * cash register and gives it to the controller. The next conditions and the default focus are then
 * taken from that component.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.cond.ICondition;

import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

/**
 * The wizard page UI for specifying reasons for difference between registered and counted amounts for each measurement
 * type (cash and credit card)
 */
public class CashRegisterCloseDifferenceWizardPageView extends BaseWizardPageView<CashRegisterCloseWizardModel, CashRegisterCloseDifferenceWizardPageController> {

    public CashRegisterCloseDifferenceWizardPageView(Composite parent, CashRegisterCloseDifferenceWizardPageController controller) {
        super(parent, controller);
    }

    @Override
    protected Collection<ICondition> getNextConditions() {
        // The page adds no conditions of its own and uses the component's next conditions as they
        // are.
        return getController().getDifferenceController().getNextConditions();
    }

    @Override
    protected void create() {
        CashRegisterDTO cashRegister = getModel().cashRegister.get();
        // Must run before getNextConditions or setDefaultFocus, which both reach through the
        // controller to this component.
        getController().setDifferenceController(new CashRegisterDifferenceComponentController(this, cashRegister));
    }

    @Override
    protected void setDefaultFocus() {
        // Focus goes to the component view's default control rather than to the page itself.
        getController().getDifferenceController().getView().setDefaultFocus();
    }
}
