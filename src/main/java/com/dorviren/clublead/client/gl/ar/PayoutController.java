/*
 * Drives a dialog that pays money out of a person's receivable account, either in cash or to a
 * credit card. The constructor builds the model and the view. initFromAccount then loads account
 * data and a default amount through two server facades. ok carries out the payout: a terminal
 * step, the server payout, receipt signing and, for cash, opening the drawer. Each facade call
 * gets a facade and releases it in a finally block, and EJB failures go to the shared exception
 * handler instead of propagating.
 */
package com.dorviren.clublead.client.gl.ar;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableFacade;
import dk.talnotia.eclub.gl.ar.PayoutUtility;
import dk.talnotia.eclub.gl.cr.CashRegisterFacade;
import dk.talnotia.eclub.gl.cr.PayoutResultDTO;
import dk.talnotia.eclub.gl.cr.PayoutTarget;
import dk.talnotia.eclub.main.OpenDrawerAction;
import dk.talnotia.eclub.person.signature.SignExistingReceiptAction;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.math.BigDecimal;
import java.util.Collections;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PayoutController extends BaseDialogController<PayoutModel> {

    private static final Logger log = LoggerFactory.getLogger(PayoutController.class);

    private final Shell parent;
    private final PayoutDialog dialog;

    /**
     * personKey is set before the dialog is created because the dialog's field initializers read
     * it. The credit-card permission condition calls getCenter on it, so moving the dialog
     * creation above this line would leave that initializer without a key.
     */
    public PayoutController(FederatedIntegerKey personKey, Shell parent) {
        super(new PayoutModel());
        this.parent = parent;
        getModel().personKey.set(personKey);
        dialog = new PayoutDialog(parent, this);
        initController();
    }

    /**
     * accountReceivableKey is stored first because getBalanceOnAccount reads it from the model.
     * The default amount is the smaller of maxAmount and the balance, or the balance alone when
     * maxAmount is null. For example, a maximum of 200 with a balance of 500 gives 200, and a
     * maximum of 800 gives 500.
     */
    public void initFromAccount ( String personName, FederatedIntegerKey accountReceivableKey, BigDecimal maxAmount ) {
        getModel().accountReceivableKey.set(accountReceivableKey);
        getModel().personName.set(personName);
        getModel().maxAmount.set(maxAmount);
        BigDecimal balance = getBalanceOnAccount();

        if( maxAmount != null && maxAmount.compareTo(balance) < 0 ){
            getModel().amount.set( maxAmount );
        }else{
            getModel().amount.set( balance );

        }
        getModel().accountBalance.set(balance);
        getModel().cashRegisterCashBalance.set(getCashRegisterCashBalance());

        resetModelStatus();
    }

    /**
     * Returns null when the server call fails, after the handler has reported the failure. The
     * facade is released on every path.
     */
    private BigDecimal getBalanceOnAccount () {
        final AccountReceivableFacade facade = FacadeFactory.getFacade(AccountReceivableFacade.class);
        try {
            return facade.getAccountReceivableDTO( getModel().accountReceivableKey.get() ).getBalance();
        }
        catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
            return null;
        }
        finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    /**
     * Returns the cash balance of the register configured for this shop, or null on server
     * failure. The dialog's cash-balance check passes when this value is null.
     */
    private BigDecimal getCashRegisterCashBalance() {
        final CashRegisterFacade facade = FacadeFactory.getFacade(CashRegisterFacade.class);
        try {
            return facade.getCashBalance( DataCache.getShopConfiguration( ).getCashRegisterId() );
        }
        catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
            return null;
        }
        finally {
            FacadeFactory.releaseFacade(facade);
        }
    }
    @Override
    public PayoutDialog getDialog() {
        return dialog;
    }

    /**
     * Returning early when the terminal step reports false skips the server payout and leaves the
     * dialog open; the finally block still releases the facade. close is reached only when every
     * step succeeds, so a handled exception also keeps the dialog open.
     */
    public void ok() {

        PayoutTarget target = getModel().target.get();
        BigDecimal amount = getModel().amount.get();

        PayoutUtility payoutUtility = new PayoutUtility( parent, target, null );

        final CashRegisterFacade facade = FacadeFactory.getFacade(CashRegisterFacade.class);
        try {
            final boolean couldSendToTerminal = payoutUtility.sendToTerminal( getModel().personKey.get(), amount, Collections.emptyList(), null );
            if ( !couldSendToTerminal ) {
                return;
            }

            // The refund result from the terminal step is passed on when sendToTerminal produced
            // one, otherwise null.
            final PayoutResultDTO result = facade.payout(
                    DataCache.getShopConfiguration( ).getCashRegisterKey(),
                    getModel().accountReceivableKey.get(),
                    amount,
                    target,
                    payoutUtility.getRefundResult().orElse( null )
            );

            new SignExistingReceiptAction(dialog.getShell(),result.getReceipt()).runIfValid();

            // Only cash payouts open the drawer and show an amount, and that amount is the server
            // result's, not the one the user entered.
            if ( target == PayoutTarget.CASH ) {
                Object changeAmount = CurrencyTools.amountToStringWithoutCurrencySymbol( result.getAmount() );
                new OpenDrawerAction( false ).runIfValid();
                DialogFactory.openInformationDialog(
                        dialog.getShell(),
                        "MoneyBackToCustomer",
                        changeAmount
                );
            }
            close();
        }
        catch ( EJBException e ) {
            SystemExceptionHandler.getSingleton().handle( e );
        }
        catch ( ClientException e ) {
            SystemExceptionHandler.getSingleton().handle( e );
        }finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

}
