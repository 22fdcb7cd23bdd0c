package dk.talnotia.eclub.gl.payment.cashcollection;

import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.ARInterface;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableIsBlockedException;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ar.AccountReceivableUtil;
import dk.talnotia.eclub.gl.ar.DebitMaxException;
import dk.talnotia.eclub.gl.gl.AccountBlockedException;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

import java.math.BigDecimal;
import java.util.List;

import javax.ejb.ObjectNotFoundException;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This command can be used to reduce the account receivable balance in the
 * central cash collection case, if the person has a positive balance on other
 * account receivables.
 */
public class ReduceCashCollectionBalanceCommand
{
    private static final Logger logger= LoggerFactory.getLogger(ReduceCashCollectionBalanceCommand.class);

    private final FederatedIntegerKey personKey;
    private final List<AccountReceivableType> types;
    private ICashCollectionCase ccCase;

    /**
     * @param types The account receivable types to look for accounts to transfer the amount from
     */
    public ReduceCashCollectionBalanceCommand(Person person, List<AccountReceivableType> types)
    {
        Validate.notNull(person);
        Validate.notNull(types);

        if (logger.isDebugEnabled())
        {
            logger.debug("<init>("+person+", "+types+")");
        }

        // The key is read once here, so later changes to the person object are not seen. The cast
        // assumes the person's primary key is a FederatedIntegerKey.
        personKey = person.getPrimaryKey();
        this.types = types;
    }

    public void execute() throws Exception
    {
        logger.debug("execute()");

        // Returning here also skips the case lookup entirely.
        if (types.isEmpty())
        {
            // Nothing to do
            return;
        }

        // Find opened cash collection case
        try
        {
            // A missing open case is an expected outcome. It ends the command quietly and is not
            // treated as an error.
            ccCase = CashCollectionCaseUtil.getLocalHome().findOpenedPaymentByPerson(personKey.getCenter(), personKey.getId());
        } catch (ObjectNotFoundException e)
        {
            // Person has no opened cash collection case
            logger.debug("No active missing payment cash collection case for the person. Stopping here.");
            return;
        }

        // Each type is tried at most once, in list order, so the order of types decides which
        // accounts are drained first. The balance is re-read before every type, and the loop stops
        // as soon as the debt is covered.
        int i=0;
        /* Make sure that we reduce the balance until the cash collection
         * balance is no longer negative (or we run out of account types to
         * transfer from). */
        while (negativeCashCollectionAccountBalance() && i < types.size())
        {
            transferFromAccountType(types.get(i++));
        }
    }

    /**
     * @return true if the balance for the cash collection account is negative
     */
    private boolean negativeCashCollectionAccountBalance()
    {
        // The case may have no account receivable
        if(ccCase.getAccountReceivable() == null)
        {
            // With no account receivable there is nothing to reduce, so the loop ends at once.
            return false;
        }

        // Only a strictly negative balance counts as debt. A balance of zero ends the loop.
        return ccCase.getAccountReceivable().getBalance().signum() == -1;
    }

    /**
     * Tries to find account of the specified type. If an account is found and
     * it has positive balance, reduce the amount from the cash collection
     * account.
     * If an account is not found, or it has negative/zero balance, do nothing.
     * @param type
     * @throws DebitMaxException
     * @throws AccountReceivableIsBlockedException
     * @throws AccountBlockedException
     */
    private void transferFromAccountType(AccountReceivableType type)
            throws DebitMaxException, AccountReceivableIsBlockedException,
            AccountBlockedException
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("transferFromAccountType("+type+")");
        }

        // Find account
        AccountReceivable account;
        try
        {
            // If the person has no account of this type, the type is skipped and the loop moves
            // on.
            account = AccountReceivableUtil.getLocalHome().findByCustomerIdAndTypeNonBlocked(
                    personKey.getCenter(), personKey.getId(), type.getId());
        } catch (ObjectNotFoundException e)
        {
            // This is not an error
            // Having no member account of the specified type, it is fine
            return;
        }

        BigDecimal balance = account.getBalance();
        // Debt is the negated case balance, so a balance of -300 gives a debt of 300.
        BigDecimal ccDebt = ccCase.getAccountReceivable().getBalance().negate();
        // Transfer the smaller of credit and debt. With credit 100 and debt 300, 100 moves and 200
        // remains owed. With credit 500 and debt 300, 300 moves and the case ends at zero.
        if (balance.signum() > 0 && ccDebt.signum() > 0)
        {
            /* There is a positive balance on the found account,
             * so create a transfer from that account. */

            // The more constricting balance
            BigDecimal amount = balance.compareTo(ccDebt) < 0 ? balance : ccDebt;

            if (logger.isDebugEnabled())
            {
                logger.debug("Making a transfer of "+amount+" from "+account);
            }

            reduceAmountFromAccount(account, amount);
        }
        else
        {
            logger.debug("No positive balance on account.");
        }
    }
    
    /**
     * Reduce the specified amount from the specified account to the cash
     * collection case balance.
     * The specified amount must be positive and should have a maximum of the
     * account balance.
     * @param account
     * @param amount
     * @throws DebitMaxException
     * @throws AccountReceivableIsBlockedException
     * @throws AccountBlockedException
     */
    private void reduceAmountFromAccount(AccountReceivable account, BigDecimal amount)
        throws DebitMaxException, AccountReceivableIsBlockedException, AccountBlockedException
    {
        // Callers pass the smaller of two positive values, so this always holds from
        // transferFromAccountType.
        Validate.isTrue(amount.signum() > 0);

        // The transfer text comes from the bundle of the source account's customer center.
        String text = ServerBundleHandleFactory.getCustom(ReduceCashCollectionBalanceCommand.class, account.getCustomerKey().getCenter()).getText("transferAmountBetweenMemberAccounts");

        // Money moves from the member account into the case's account receivable. Any exception
        // here propagates out of execute, and the remaining types are not tried.
        ARInterface.transferAccountAmount(
                account, ccCase.getAccountReceivable(), text, null,
                amount, null, ARLineReasonType.SEND_DEBT_COLLECTION_AGENCY, Optional.absent(),
                null);
    }


}
