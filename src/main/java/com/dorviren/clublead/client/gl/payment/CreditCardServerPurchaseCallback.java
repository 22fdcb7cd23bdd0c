/*
 * Carries out credit card terminal purchases and reversals through the server SalesFacade. A
 * purchase wraps the center from DataCache with the card id, amount and sales lines into
 * ExternalPaymentDetailsDTO, and maps the server's ExternalPaymentTransactionResponse onto a
 * ServerPaymentTransactionResponse. A reversal sends the center, reference and amount and returns
 * the server's success flag. Each call obtains its own facade from FacadeFactory and releases it
 * afterwards. getNextTransactionReference instead uses a blocking PaymentFacade client to fetch
 * the next purchase sequence id.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.hardware.device.creditcardterm.SalesLine;
import com.dorviren.clublead.hardware.device.creditcardterm.ServerPaymentTransactionResponse;
import com.dorviren.clublead.hardware.device.creditcardterm.ServerPurchaseCallback;
import com.dorviren.clublead.pos.externalpayment.ExternalPaymentTransactionResponse;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.gl.cr.PaymentFacade;
import com.dorviren.clublead.server.gl.payment.ExternalPaymentDetailsDTO;
import com.dorviren.clublead.server.gl.payment.ExternalReverseDetailsDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.cr.SalesFacade;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.math.BigDecimal;
import java.util.List;

/** Implementation of {@link ServerPurchaseCallback} to execute purchase through credit card terminal */
public class CreditCardServerPurchaseCallback implements ServerPurchaseCallback {

    @SuppressWarnings("resource")
    @Override
    public ServerPaymentTransactionResponse doPurchase(String cardId, BigDecimal amount, List<SalesLine> salesLine) {
        // The facade is obtained before the try, so the finally below only releases a facade that
        // was actually acquired.
        SalesFacade salesFacade = FacadeFactory.getFacade(SalesFacade.class);
        try {
            ExternalPaymentDetailsDTO paymentDetails = new ExternalPaymentDetailsDTO(DataCache.getCenter(), cardId, amount, salesLine);
            ExternalPaymentTransactionResponse response = salesFacade.doSaleExternalPayment(paymentDetails);
            // Copies result code, details, transaction id, card type and order id from the server
            // response. The external result code is converted with toServerPaymentCode. The three
            // Optional arguments are always absent and the last four are always null here.
            return new ServerPaymentTransactionResponse(response.getResultCode(),
                                                        response.getResultDetails(),
                                                        response.getExternalResultCode().toServerPaymentCode(),
                                                        response.getTransactionId(),
                                                        response.getCreditCardType(),
                                                        response.getOrderId(),
                                                        Optional.absent(),
                                                        Optional.absent(),
                                                        Optional.absent(),
                                                        null, null, null, null);
        } finally {
            // Runs on both return and exception, so the facade is released even when the server
            // call throws.
            FacadeFactory.releaseFacade(salesFacade);
        }
    }

    @SuppressWarnings("resource")
    @Override
    public boolean doReversal(String reference, BigDecimal amount) {
        SalesFacade salesFacade = FacadeFactory.getFacade(SalesFacade.class);
        // The boolean result is taken directly from the server's reverse call.
        boolean success = salesFacade.doReverseExternalPayment(new ExternalReverseDetailsDTO(DataCache.getCenter(), reference, amount));
        FacadeFactory.releaseFacade(salesFacade);
        return success;
    }

    @Override
    public long getNextTransactionReference() {
        // Calls the server synchronously, so the calling thread waits for the next purchase
        // sequence id.
        return FacadeClient.blocking(PaymentFacade.class).getNextPurchaseTransactionSequenceId();
    }

}
