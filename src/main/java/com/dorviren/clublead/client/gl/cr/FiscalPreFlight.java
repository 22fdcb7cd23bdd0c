package com.dorviren.clublead.client.gl.cr;

import com.dorviren.clublead.client.base.FacadeClient;

import dk.talnotia.eclub.base.client.ClientShopConfiguration;
import dk.talnotia.eclub.gl.cr.CashRegisterFacade;
import dk.talnotia.eclub.gl.cr.CashRegisterKey;
import dk.talnotia.eclub.gl.cr.fiscalization.CashRegisterFiscalizationException;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Checks up front whether a sale or refund must be refused because its receipt could not be signed.
 */
public final class FiscalPreFlight {

    private FiscalPreFlight() {
    }

    /**
     * Returns false when no shop configuration is cached, which also turns off the sale check.
     */
    public static boolean receiptsAreJournaledHere() {
        ClientShopConfiguration shop = DataCache.getShopConfiguration();
        boolean journaln = shop != null && shop.areReceiptsJournaledSomewhereInTheCenter();
        return journaln;
    }

    /**
     * Asks the CashRegisterFacade whether the sale must be refused because its receipt could not be signed, and
     * passes a refusal on to the system exception handler.
     * 
     * @return TRUE if the sale must be refused, FALSE otherwise
     */
    public static boolean refusesTheSale(@Nullable PaymentSessionKey paymentSessionKey) {
        // With no payment session, or when receipts are not journaled in this center, a sale is
        // never refused.
        if (paymentSessionKey == null || !receiptsAreJournaledHere()) {
            return false;
        }
        try {
            // The facade signals a refusal only by throwing. A normal return means the sale may go
            // ahead.
            FacadeClient.blocking(CashRegisterFacade.class).refuseASaleThatCouldNotBeSigned(paymentSessionKey);
            return false;
        } catch (CashRegisterFiscalizationException refusal) {
            SystemExceptionHandler.getSingleton().handle(refusal);
            return true;
        }
    }

    /**
     * Unlike the sale check, this does not look at journaling. Only a null key skips the server
     * call.
     */
    public static boolean refusesTheRefund(@Nullable CashRegisterKey cashRegisterKey) {
        if (cashRegisterKey == null) {
            return false;
        }
        try {
            FacadeClient.blocking(CashRegisterFacade.class)
                    .refuseARefundThatCouldNotBeSigned(cashRegisterKey.toFederatedIntegerKey());
            return false;
        } catch (CashRegisterFiscalizationException refusal) {
            SystemExceptionHandler.getSingleton().handle(refusal);
            return true;
        }
    }

}
