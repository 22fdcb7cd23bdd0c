package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.gl.cr.PaymentSessionClient;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ic.ShoppingBasketKey;
import dk.talnotia.eclub.gl.payment.ConfigurablePaymentDTO;

import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.widgets.Shell;

/**
 * Variant of the wait-for-payment action that uses an external-link browser controller instead of
 * a progress dialog. With a shopping basket key it runs the parent flow: update the register, wait
 * in the browser, and cancel the payment on the server if the browser reports cancellation.
 * Without a basket key it only opens a browser to pay into the account for the consolidated
 * invoice keys, with no server update or cancel step.
 */
public class CustomPaymentMethodWaitForPaymentExternalLinkAction extends CustomPaymentMethodWaitForPaymentAction {

    private final ConfigurablePaymentDTO paymentDTO;
    private final ShoppingBasketKey shoppingBasketKey;
    private final List<FederatedIntegerSubKey> consolidatedInvoiceKeys;

    CustomPaymentMethodWaitForPaymentExternalLinkAction(@NonNull Shell shell, @NonNull PaymentSessionClient paymentSessionClient, @NonNull ConfigurablePaymentDTO payment,
            @NonNull ShoppingBasketKey shoppingBasketKey, List<FederatedIntegerSubKey> consolidatedInvoiceKeys) {
        super(shell, paymentSessionClient);
        this.paymentDTO = payment;
        this.shoppingBasketKey = shoppingBasketKey;
        this.consolidatedInvoiceKeys = consolidatedInvoiceKeys;
    }

    @Override
    public void run() {
        // A null basket key selects the pay-into-account path. That path also bypasses the
        // parent's null session-key check.
        if (shoppingBasketKey != null) {
            super.run();
        } else {
            openBrowserToPayIntoAccount();
        }
    }

    /**
     * Called from the parent's run, so in the basket path the browser replaces the progress
     * dialog, and wasCancelled decides whether the server-side cancel runs.
     */
    @Override
    boolean isPaymentCanceled() {
        return openBrowserToPayShoppingBasket().wasCancelled();
    }

    /**
     * open is expected to return once the browser controller finishes, and the controller is
     * returned so its cancel state can be read.
     */
    private ConfigurablePaymentExternalLinkController openBrowserToPayShoppingBasket() {
        ConfigurablePaymentExternalLinkController browserController = new ConfigurablePaymentExternalLinkController(shell, paymentDTO, paymentSessionClient, paymentSessionKey,
                                                                                                                   shoppingBasketKey);
        browserController.open();
        return browserController;
    }

    /**
     * The controller's result is not inspected, so nothing is cancelled on the server in this
     * path.
     */
    private void openBrowserToPayIntoAccount() {
        new ConfigurablePaymentExternalLinkController(shell, paymentDTO, paymentSessionClient, paymentSessionKey, consolidatedInvoiceKeys).open();
    }
}
