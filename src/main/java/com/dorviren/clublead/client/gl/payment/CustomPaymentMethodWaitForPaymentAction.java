/*
 * Action that waits for a configurable payment in a payment session to finish. It first has the
 * server update the shopping basket's referred cash register for the session key, then blocks on a
 * wait-for-payment progress dialog. If that dialog's monitor reports cancellation, it asks the
 * server to cancel the waiting payment. isPaymentCanceled is the hook a subclass overrides to
 * replace the waiting UI. Already-paid and missing-basket exceptions go to the system exception
 * handler, which also skips the cancel step.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.gl.cr.PaymentSessionClient;
import com.dorviren.clublead.server.gl.cr.PaymentFacade;
import com.dorviren.clublead.server.gl.cr.ShoppingBasketFacade;
import com.dorviren.payment.ShoppingBasketAlreadyPaidException;

import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;
import dk.talnotia.eclub.gl.ic.NoSuchShoppingBasketException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class CustomPaymentMethodWaitForPaymentAction extends ClubLeadAction {
    private static final Logger log = LoggerFactory.getLogger(CustomPaymentMethodWaitForPaymentAction.class);

    final Shell shell;
    final PaymentSessionKey paymentSessionKey;
    final PaymentSessionClient paymentSessionClient;

    CustomPaymentMethodWaitForPaymentAction(@NonNull Shell shell, @NonNull PaymentSessionClient paymentSessionClient) {
        this.shell = shell;
        // The session key is read once, at construction, and that captured value is the one used
        // by run and the dialogs.
        this.paymentSessionKey = paymentSessionClient.getSessionKey();
        this.paymentSessionClient = paymentSessionClient;
    }

    @Override
    public void run() {
        // Without a session key there is nothing to update or cancel, so the action does nothing.
        if (paymentSessionKey == null) {
            return;
        }
        try {
            // Runs before the waiting UI opens, so the basket is tied to this session's register
            // before the payment is awaited.
            FacadeClient.blocking(ShoppingBasketFacade.class).updateReferredCashRegister(paymentSessionKey);
            // isPaymentCanceled blocks while the waiting UI is shown, and only a cancellation by
            // the user triggers the server-side cancel.
            if (isPaymentCanceled()) {
                FacadeClient.blocking(PaymentFacade.class).cancelWaitingPaymentByConfigurablePayment(paymentSessionKey);
            }
        } catch (ShoppingBasketAlreadyPaidException | NoSuchShoppingBasketException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        }
    }

    /**
     * Package-visible so a subclass can swap the progress dialog for a different waiting UI.
     */
    boolean isPaymentCanceled() {
        return openWaitForPaymentDialog().getProgressMonitor().isCanceled();
    }

    /**
     * Any error from run is reported to the system handler rather than thrown. The dialog is
     * closed in every case but still returned, so the caller can read its monitor's cancel flag
     * afterwards.
     */
    private ProgressMonitorDialog openWaitForPaymentDialog() {
        WaitForPaymentProgressDialog progressMonitorDialog = new WaitForPaymentProgressDialog(shell, paymentSessionClient, paymentSessionKey);
        try {
            progressMonitorDialog.run();
        }
        catch (InvocationTargetException | InterruptedException x) {
            SystemExceptionHandler.getSingleton().handleEx(x);
        } finally {
            progressMonitorDialog.close();
        }
        return progressMonitorDialog;
    }
}
