/*
 * Wraps a receivables payout as a UI action. It holds the customer, the account and a maximum
 * amount, lists the conditions under which the action may be enabled, and when run opens a payout
 * controller primed from the account. Either constructor can be used. The one taking a payout DTO
 * maps the DTO's customer key and name onto the person fields and uses its balance as the maximum.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.gl.ar.PayoutController;
import com.dorviren.clublead.server.gl.payment.PayoutDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.cr.CashCondition;
import dk.talnotia.eclub.cr.CreditCardExternalIntegrationTerminalCondition;
import dk.talnotia.eclub.cr.CreditCardTerminalRefundCondition;
import dk.talnotia.eclub.cr.LocalCashRegisterCondition;
import dk.talnotia.eclub.cr.UsableCashRegisterCondition;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Shell;

/**
 * Action used by other objects such as customer and shadow customer, to make a
 * Payout action show up when Payout is executed.
 * 
 */
public class PayoutAction extends ClubLeadAction
{

    private final Shell parentShell;
    private final FederatedIntegerKey accountReceivableKey;
    private final FederatedIntegerKey personKey;
    private final String personName;
    private final BigDecimal maxAmount;

    /**
     * Creates a new {@code PayoutAction}.
     */
    public PayoutAction(Shell parentShell, FederatedIntegerKey accountReceivableKey, FederatedIntegerKey personKey, String personName,
            BigDecimal maxAmount)
    {
        // Passes an empty string to the base constructor, so this class supplies no text of its
        // own.
        super("");
        this.parentShell = parentShell;
        this.accountReceivableKey = accountReceivableKey;
        this.personKey = personKey;
        this.personName = personName;
        this.maxAmount = maxAmount;
    }

    /**
     * Creates a new {@code PayoutAction}.
     */
    public PayoutAction(Shell parentShell, PayoutDTO payoutDto)
    {
        // The receivable balance is passed as maxAmount, so a DTO with a balance of 250 gives the
        // controller a maximum of 250.
        this(parentShell, payoutDto.getAccountReceivableKey(), payoutDto.getCustomerKey(), payoutDto.getCustomerName(), payoutDto.getArBalance());
    }


    @Override
    public Collection<ICondition> getEnablementConditions()
    {
        // Lists the enablement conditions together. The cash register must be usable and local to
        // the person's key, and the user needs the CASH_OUT right in the person's center. Either
        // the default cash register condition or the card-terminal refund condition must apply,
        // and the external-integration terminal condition is negated.
        return Arrays.asList(
                UsableCashRegisterCondition.getInstance(),
                new LocalCashRegisterCondition(personKey),
                new ActionSecurityCondition(Actions.CASH_OUT, personKey.getCenter()),
                new OrCondition(
                        CashCondition.getDefaulCashRegisterCondition(),
                        new CreditCardTerminalRefundCondition()),
                new NegateCondition(CreditCardExternalIntegrationTerminalCondition.getDefault(), ""));
    }

    @Override
    public void run()
    {
        // The controller is initialised from the account before open, so the name, receivable key
        // and maximum are in place when it shows.
        PayoutController payoutController = new PayoutController(personKey, parentShell);
        payoutController.initFromAccount(personName, accountReceivableKey, maxAmount);
        payoutController.open();
    }
}
