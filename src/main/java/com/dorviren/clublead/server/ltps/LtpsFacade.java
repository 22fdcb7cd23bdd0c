package com.dorviren.clublead.server.ltps;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardPurchaseResult;

import dk.talnotia.eclub.base.scope.CenterInfo;

import java.util.List;

import javax.ejb.Remote;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Remote EJB interface. Parameter and return types cross the call boundary by serialization, so
 * changes to CenterInfo, CreditCardPurchaseResult or PaymentAccount affect remote callers too.
 */
@Remote
public interface LtpsFacade {

    /**
     * Register payment credentials on LTPS as a new payment account. The payment result expected to be a credit card.
     * 
     * @param centerInfo
     *            center for which payment will be executed
     * @param paymentResult
     *            credit card payment result returned from ePayment; must be non-null
     * @return payment account key
     */
    public @NonNull Integer createPaymentAccount(CenterInfo centerInfo,
            @NonNull CreditCardPurchaseResult paymentResult);

    /**
     * 
     * @param centerKey
     *            center id
     * @param motherMemberId
     *            member id
     * @return list of payment accounts associated with given mother member
     */
    public List<PaymentAccount> getPaymentAccountForMember(CenterKey centerKey, String motherMemberId);

}
