/*
 * View for the difference page of the opening wizard. create() builds a difference component for
 * the wizard's cash register and hands it to the page controller. The Next conditions and the
 * default focus both delegate to that component.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.cond.ICondition;

import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

public class CashRegisterOpenDifferenceWizardPageView
    extends BaseWizardPageView<CashRegisterOpenWizardModel,CashRegisterOpenDifferenceWizardPageController> {

    // ///////////////////////////////////////////////////// CONSTRUCTORS

    public CashRegisterOpenDifferenceWizardPageView(Composite parent, CashRegisterOpenDifferenceWizardPageController controller) {

        super(parent, controller);
    }

    @Override
    protected Collection<ICondition> getNextConditions() {
    	// Assumes create() has already installed the difference controller on the page controller.
    	return getController().getDifferenceController().getNextConditions();
    }
    
    // ///////////////////////////////////////////////////// CREATION METHODS

    protected void create() {
    	getController().setDifferenceController(
        		new CashRegisterDifferenceComponentController(this, 
        				getController().getParentController().getModel().cashRegister.get()));
    }

    protected void setDefaultFocus() {
    	// Focus goes to whatever field the difference component's own view chooses.
    	getController().getDifferenceController().getView().setDefaultFocus();
    }
}
