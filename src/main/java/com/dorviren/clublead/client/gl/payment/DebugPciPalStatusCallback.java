/*
 * Answers the card-payment status callback locally by recording a successful card transaction
 * without contacting the payment service. The status dialog methods do nothing, no session is ever
 * reported as committed, and no transaction event is ever found, so every purchase appears to
 * succeed at once. doPurchaseRequest builds the transaction from the request's order reference,
 * amount, currency and account, then captures it through the payment facade.
 * reactivateShoppingBasket resets the client's current payment session on the UI thread.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.main.DefaultPaymentSessionGlobalManager;
import com.dorviren.clublead.devices.drivers.pcipal.PciPalRequestParameterHolder;
import com.dorviren.clublead.devices.drivers.pcipal.PciPalStatusCallback;
import com.dorviren.clublead.hardware.device.pcipal.PciPalTransactionEvent;
import com.dorviren.clublead.hardware.device.pcipal.TransactionResult;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.gl.cr.CardTransactionAuthorizationCode;
import com.dorviren.clublead.server.gl.cr.PaymentFacade;
import com.dorviren.clublead.server.payment.NewPciPalExternalPaymentTransactionDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.math.BigDecimal;
import java.net.URI;

import org.eclipse.swt.widgets.Display;

public final class DebugPciPalStatusCallback implements PciPalStatusCallback {

    public DebugPciPalStatusCallback() {

    }

    @Override
    public void openStatusDialog(StatusDialogHandler composer) {

    }

    @Override
    public void closeStatusDialog() {

    }

    @Override
    public boolean isPaymentSessionCommitted(int paySesionId) {
        return false;
    }

    @Override
    public String doPurchaseRequest(final URI uri, final PciPalRequestParameterHolder paymentParameters) {
        // Captures a fixed successful dummy transaction
        String expiry = "1216";
        String cardNumberPart = "1234";
        String cardType = "VISA";
        String transactionId = "123";
        String rawResponse = "dummy";
        String result = TransactionResult.SUCCESS.name();
        String orderId = paymentParameters.getOrderReference().toString();
        // Multiplying by 100 keeps the amount's scale, so 12.50 becomes the string 1250.00.
        String amountValue = paymentParameters.getAmount().multiply(BigDecimal.valueOf(100)).toString(); // cents or
        // Ore
        String currencyCode = paymentParameters.getCurrency().getCurrencyCode();
        String accountId = paymentParameters.getAccountId();
        Optional<CardTransactionAuthorizationCode> authorizationCode = Optional
            .of(new CardTransactionAuthorizationCode("TM1234"));
        NewPciPalExternalPaymentTransactionDTO myPaymentTransaction =
            new NewPciPalExternalPaymentTransactionDTO(
                orderId, amountValue, Optional.fromNullable(currencyCode), accountId, result, transactionId,
                authorizationCode, rawResponse, expiry, cardNumberPart, cardType);
        // The facade is released in the finally block whether or not the capture succeeds, so each
        // call pairs one get with one release.
        PaymentFacade facade = FacadeFactory.getFacade(PaymentFacade.class);
        try {
            facade.captureExternalPaymentTransaction(myPaymentTransaction);
        } catch (ClientException e1) {
            SystemExceptionHandler.getSingleton().handle(e1);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
        return rawResponse;
    }

    @Override
    public void reactivateShoppingBasket(final int paymentSessionId) {
        // Fall back to the default display when not called on a UI thread
        Display display = (Display.getCurrent() == null) ? Display.getDefault() : Display.getCurrent();
        // syncExec blocks the calling thread until the reset has run on the UI thread, so the
        // session is already reset when this method returns.
        display.syncExec(new Runnable() {

            @Override
            public void run() {
                DefaultPaymentSessionGlobalManager.getInstance()
                    .resetCurrentSession(new PaymentSessionKey(paymentSessionId));
            }
        });
    }

    @Override
    public Optional<PciPalTransactionEvent> getEventFromPaymentSession(int paymentSessionId) {
        return Optional.absent();
    }
}
