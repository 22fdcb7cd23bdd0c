/*
 * Works out the customer-paid transaction fee for bank payments through Ezypay. getTransactionFee
 * fetches the fee list with the inherited retrieveFee and picks the first matching fee item. It
 * hands that item to the inherited calculateTransactionFee and wraps the result in a
 * DynamicTransactionFeeDO. Client failures surface as DynamicFeeCalculationException with the
 * original exception as cause.
 */
package com.dorviren.clublead.gl.payment.eft.ezypay;

import com.dorviren.clublead.gl.payment.generic.ezypay.EzypayFeeHandler;
import com.dorviren.clublead.gl.payment.generic.ezypay.client.EzypayClient;
import com.dorviren.clublead.gl.payment.generic.ezypay.client.EzypayClientException;
import com.dorviren.clublead.gl.payment.generic.ezypay.client.EzypayCustomerPaidFeeItem;
import com.dorviren.clublead.gl.payment.generic.ezypay.client.EzypayCustomerPaidFees;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.DynamicTransactionFeeDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.DynamicFeeCalculationException;

import java.math.BigDecimal;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;

public class EzypayEFTFeeHandler extends EzypayFeeHandler
{

    public EzypayEFTFeeHandler( EzypayClient client )
    {
        super( client );
    }

    @Override
    public DynamicTransactionFeeDO getTransactionFee( BigDecimal transactionAmount, PaymentAgreementDO paymentAgreement )
            throws DynamicFeeCalculationException
    {
        // Only the amount is checked; paymentAgreement is never read in this method.
        Preconditions.checkNotNull( transactionAmount );
        try
        {
            Optional<EzypayCustomerPaidFees> ezypayCustomerPaidFees = retrieveFee();
            // With no fee list, an empty fee result is returned and calculateTransactionFee is not
            // called.
            if( !ezypayCustomerPaidFees.isPresent() )
            {
                return DynamicTransactionFeeDO.empty();
            }
            // The pricing code is compared ignoring case, and appliesTo entries are upper-cased
            // first, so "bank" or "Bank" also match "BANK". Items that carry an accounting code
            // are skipped. If nothing matches, the empty Optional is still passed on to
            // calculateTransactionFee.
            Optional<EzypayCustomerPaidFeeItem> cardFee = ezypayCustomerPaidFees.get().getData().stream().filter(
                    d -> d.getPricingCode().equalsIgnoreCase( "transaction_fee" )).filter(
                    d -> d.getAppliesTo().stream().map( StringUtils::upperCase ).collect( Collectors.toList() )
                            .contains( "BANK" )).filter( d -> d.getAccountingCode() == null ).findFirst();
            return new DynamicTransactionFeeDO( calculateTransactionFee( transactionAmount, cardFee ), null );
        }
        catch ( EzypayClientException e )
        {
        	throw new DynamicFeeCalculationException("Ezypay customer paid fees could not be retrieved, therefore the transaction fee could not be calculated.", e);
        }
    }
}
