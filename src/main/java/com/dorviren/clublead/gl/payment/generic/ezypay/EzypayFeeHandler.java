package com.dorviren.clublead.gl.payment.generic.ezypay;

import com.dorviren.clublead.gl.payment.generic.ezypay.client.EzypayClient;
import com.dorviren.clublead.gl.payment.generic.ezypay.client.EzypayClientException;
import com.dorviren.clublead.gl.payment.generic.ezypay.client.EzypayCustomerPaidFeeItem;
import com.dorviren.clublead.gl.payment.generic.ezypay.client.EzypayCustomerPaidFees;

import dk.talnotia.eclub.gl.payment.eft.interfaces.ITransactionFeeHandler;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * EzypayFeeHandler is an abstract implementation of the ITransactionFeeHandler.
 * It is responsible for calculating Ezypay transaction fees and getting those
 * from Ezypay.
 */
public abstract class EzypayFeeHandler implements ITransactionFeeHandler {

    /**
     * Fee parameters are read through the shared EzypayFeeCache; this class keeps no fee data of
     * its own.
     */
    private static final Logger log = LoggerFactory.getLogger(EzypayFeeHandler.class);

    static final BigDecimal BIG_DECIMAL_HUNDRED = new BigDecimal("100");

    static final int SCALE = 6;

    protected static final String TRANSACTION_FEE = "transaction_fee";

    private final EzypayFeeCache ezypayFeeCache;

    private final EzypayClient ezypayClient;

    /**
     * Creates an instance of EzypayFeeHandler.
     */
    protected EzypayFeeHandler(EzypayClient ezypayClient) {
        // The cache comes from getInstance and is shared by every handler, so it is handed this
        // handler's client on every retrieval.
        this.ezypayFeeCache = EzypayFeeCache.getInstance();
        this.ezypayClient = ezypayClient;
    }

    /**
     * Retrieve EzyPay transaction fees from EzyPay cache
     * 
     * @return the fee configured for the customers transaction
     * @throws EzypayClientException mostly if error calling Ezypay API
     */
    public Optional<EzypayCustomerPaidFees> retrieveFee() throws EzypayClientException {
        synchronized (ezypayFeeCache) {
            ezypayFeeCache.setClient(ezypayClient);
            return ezypayFeeCache.retrieveFees();
        }
    }

    /**
     * Calculate EzyPay transaction fee
     * 
     * @param transactionAmount transaction amount
     * @return calculated transaction fee
     */
    protected BigDecimal calculateTransactionFee(BigDecimal transactionAmount, Optional<EzypayCustomerPaidFeeItem> cardFee) {
        // An absent fee item gives a fee of zero, and so does any exception while calculating,
        // such as a null transactionAmount.
        if (cardFee.isPresent()) {
            try {
                BigDecimal feeAmount = cardFee.get().getAmount() == null ? BigDecimal.ZERO : cardFee.get().getAmount();
                BigDecimal percentage = cardFee.get().getPercentage() == null ? BigDecimal.ZERO : cardFee.get().getPercentage();

                // The percentage is turned into a fraction at scale 6 before multiplying, and the
                // total is rounded to 2 decimals. Example: 1.5 % of 200.00 plus 0.30 gives
                // 0.015000 * 200.00 + 0.30 = 3.30.
                BigDecimal calculatedFee = percentage.divide(BIG_DECIMAL_HUNDRED, SCALE, RoundingMode.HALF_UP)
                        .multiply(transactionAmount)
                        .add(feeAmount)
                        .setScale(2, RoundingMode.HALF_UP);
                log.debug("Calculated Fee: {}", calculatedFee);
                return calculatedFee;
            } catch(Exception e) {
                log.error("Error while calculating transaction fee", e);
            }
        }

        return BigDecimal.ZERO;
    }
}
