package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.cards.creditcard.CreditCardRefundInfoCreateDTO;
import com.dorviren.clublead.gl.ar.InvoiceKey;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;
import dk.talnotia.eclub.gl.cr.payment.card.CreditCardRefundInfoDTO;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Map;
import java.util.Optional;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Local EJB interface, for callers in the same application. The two four-argument create methods
 * differ only in the second parameter type, so a literal null there does not compile without a
 * cast. The transaction key and charge invoice key may be null, while the payment agreement key
 * and amount carry no such mark. getSingleCreditCardRefundInfo returns a value only when the
 * sessions hold exactly one refund info.
 */
@Local
public interface CreditCardRefundService {

    /**
     * Create a credit card refund info.
     *
     * @param refundInfo          The refund info to create
     * @param transactionKey      The transaction that originally paid the credit note
     * @param paymentAgreementKey the payment agreement of the credit note line
     * @param amount              the amount for the charge invoice of the credit note line
     */
    void createCreditCardRefundInfo(CreditCardRefundInfoCreateDTO refundInfo, @Nullable CreditCardTransactionKey transactionKey,
            FederatedIntegerSubKey paymentAgreementKey, BigDecimal amount);

    /**
     * Create a credit card refund info.
     *
     * @param refundInfo               The refund info to create
     * @param chargeInvoicePAKeyMap    A map from domain key for charge invoices to their associated payment agreement.
     * @param installmentedInvoiceLine The amount for the charge invoice of the credit note line
     */
    void createCreditCardRefundInfo(CreditCardRefundInfoCreateDTO refundInfo, Map<InvoiceKey, FederatedIntegerSubKey> chargeInvoicePAKeyMap, BigDecimal installmentedInvoiceLine);

    /**
     * Create a credit card refund info.
     *
     * @param refundInfo                 The refund info to create
     * @param chargeInvoiceKey           The charge invoice related to the refund info
     * @param chargeInvoicePaymentAgreKy The payment agreement related to the charge invoice
     * @param installmentedInvoiceLine   The amount for the charge invoice of the credit note line
     */
    void createCreditCardRefundInfo(CreditCardRefundInfoCreateDTO refundInfo, @Nullable InvoiceKey chargeInvoiceKey, FederatedIntegerSubKey chargeInvoicePaymentAgreKy,
            BigDecimal installmentedInvoiceLine);

    /**
     * Retrieve the refund info if there is only one refund info for the given payment sessions
     *
     * @param paymentSessionKeys The payment sessions
     * @return The credit card refund info
     */
    Optional<CreditCardRefundInfoDTO> getSingleCreditCardRefundInfo(Collection<PaymentSessionKey> paymentSessionKeys);
}
