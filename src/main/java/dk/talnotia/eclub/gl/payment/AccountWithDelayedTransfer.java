package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.payment.util.PaymentCycleFactory;

import java.util.List;

/**
 * Represents an Account Receivable that should have its balance transferred between other account receivable(s). 
 */
public interface AccountWithDelayedTransfer {

    /**
     * Triggers Account Receivables logic that transfers the debt to this account from another account.
     */
    void transfer();
    
    /**
     * The account receivable entity this interface represents.
     */
    public AccountReceivable getAccountReceivableEntity();

    /**
     * @return the Account Receivable Type
     */
    public AccountReceivableType getARType();

    /**
     * Fetches the collectable transactions maintained on the account agreement.  
     */
    public List<AccountReceivableTransaction> getCollectableTransactions(PaymentCycleFactory paymentCycleFactory);

}
