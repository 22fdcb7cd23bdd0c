/*
 * Opens the payment wizard for one account and remembers whether the payment went through. The
 * constructor keeps the account key, the person key, an optional installment plan key and the
 * account type. run converts the keys into the wizard's own key types and stores the dialog's
 * result, which wasSuccessful then reports. Enablement needs a usable cash register, a cash
 * register local to the person, and a permission check chosen by account type.
 */
package dk.talnotia.eclub.main;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.client.gl.payment.PaymentWizardController;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.cr.LocalCashRegisterCondition;
import dk.talnotia.eclub.cr.UsableCashRegisterCondition;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.person.PersonKey;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Composite;

public class PaymentDialogAction extends ClubLeadAction
{
    /**
     * Only its shell is used, as the parent of the wizard dialog.
     */
    private Composite composite;
    /**
     * False until run finishes; after that it holds what openDialog returned.
     */
    private boolean successful = false;
    private final FederatedIntegerKey personKey;
    private final FederatedIntegerKey accountKey;
    /**
     * May be null; it is handed to the wizard unchanged.
     */
    private final InstallmentPlanKey installmentPlanKey;
    private final AccountReceivableType accountType;

    public PaymentDialogAction(Composite composite, FederatedIntegerKey accountKey, FederatedIntegerKey personKey, 
    		@Nullable InstallmentPlanKey installmentPlanKey,
    		AccountReceivableType accountType)
    {
        this.accountKey = accountKey;
        this.composite = composite;
        this.personKey = personKey;
        this.installmentPlanKey = installmentPlanKey;
        this.accountType = accountType;
    }

    @Override
    public void run()
    {
        // AccountReceivableKey.of and PersonKey.fromFederatedIntegerKey wrap the stored federated
        // keys in the typed keys the wizard constructor takes.
        @SuppressWarnings("hiding")
		PaymentWizardController controller = new PaymentWizardController(this.composite.getShell(),
                                                              AccountReceivableKey.of(this.accountKey),
                                                              PersonKey.fromFederatedIntegerKey(this.personKey),
                                                              this.installmentPlanKey);
        // Overwrites the result of any earlier run, so wasSuccessful reflects only the latest
        // dialog.
        this.successful = controller.openDialog();
    }
    
    @Override
    public Collection<ICondition> getEnablementConditions()
    { 
    	// True only for CASHCOLLECTION accounts. Both gates below read this flag, one of them
    	// negated, so they sit on opposite sides of the same account type test.
    	StaticCondition condAccountTypeDebt = new StaticCondition(this.accountType == AccountReceivableType.CASHCOLLECTION);
    	ActionSecurityCondition actionCashIn = new ActionSecurityCondition(Actions.CASH_IN, this.personKey.getCenter());
    	ActionSecurityCondition actionPayIntoInstallmentPlan = new ActionSecurityCondition(Actions.PAY_INTO_INSTALLMENT_PLAN_ACCOUNT, this.personKey.getCenter());
    	
        // For example, a CASHCOLLECTION account pairs with PAY_INTO_EXTERNAL_DEBT, while any other
        // type pairs with either CASH_IN or PAY_INTO_INSTALLMENT_PLAN_ACCOUNT. Every permission
        // check uses the person key's center, not the account's.
        return Arrays.asList((ICondition)UsableCashRegisterCondition.getInstance(),
        			new GateCondition(condAccountTypeDebt.negate(), new OrCondition(actionCashIn, actionPayIntoInstallmentPlan)),
                    new LocalCashRegisterCondition(this.personKey),
                    new GateCondition(condAccountTypeDebt, new ActionSecurityCondition(Actions.PAY_INTO_EXTERNAL_DEBT, personKey.getCenter())));
    }

    /**
     * Before run has completed this returns false.
     */
    public boolean wasSuccessful()
    {
        return this.successful;
    }
}
