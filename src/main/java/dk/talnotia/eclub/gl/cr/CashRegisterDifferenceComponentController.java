package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.gl.cr.CashRegisterStatusDialogController;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

/**
 * This is the controller part of the 'Difference' page for the cash register open process.
 */
public final class CashRegisterDifferenceComponentController extends BaseController<CashRegisterDifferenceComponentModel> {

    /**
     * The view.
     */
    private final CashRegisterDifferenceComponentView view;

    /**
     * Constructs the controller of the 'Difference' component.
     * 
     * @param parent
     *            the parent component the new dialog will be child of.
     * @param cashRegister
     *            the setup of the cash register between the user want to open or close.
     */
    public CashRegisterDifferenceComponentController(final Composite parent, final CashRegisterDTO cashRegister) {
        super(new CashRegisterDifferenceComponentModel());
        // The view's field initializers read this cash register to build their count conditions,
        // so it must be set before the view is constructed.
        this.getModel().cashRegister.set(cashRegister);
        view = new CashRegisterDifferenceComponentView(parent, this);
        initController();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CashRegisterDifferenceComponentView getView() {
        return view;
    }

    /**
     * Acction, opens up a dialog to view the details of a status of closed cash register.
     */
    public void actionViewDetails() {
        FederatedIntegerKey cashRegisterId = getModel().cashRegister.get().getKey();

        CashRegisterStatusDialogController dialogController = new CashRegisterStatusDialogController(view.getShell(), cashRegisterId);
        dialogController.open();
    }

    /**
     * Returns the conditions that must be met before continuing.
     * 
     * @return the conditions, requiring a difference reason to be entered.
     */
    public Collection<ICondition> getNextConditions() {
        Collection<ICondition> conditions = new ArrayList<ICondition>();
        // Continuing requires a non-null difference reason. The message is looked up in the view
        // class's custom texts, so the key lives with the view's texts.
        conditions.add(new FieldNotNullCondition(getModel().differenceReason, ClientBundleHandleFactory.getCustom(view.getClass()).getText(
                "condNoDifferenceReasonEntered")));
        return conditions;
    }
}
