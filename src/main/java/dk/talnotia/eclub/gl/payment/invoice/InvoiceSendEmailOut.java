/*
 * Sends a payment request by handing it to an injected invoice email delivery service instead of
 * talking to a payment provider. Only sendPaymentRequest does work; shop checkout quietly returns
 * nothing, while card payments, payment methods and checkout calls throw. The handler's reference
 * is a server timestamp taken once when it is built.
 */
package dk.talnotia.eclub.gl.payment.invoice;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.payment.CheckoutChannel;
import com.dorviren.clublead.gl.payment.PaymentMethodsResponseDTO;
import com.dorviren.clublead.gl.payment.PaymentRequestResponseDTO;
import com.dorviren.clublead.gl.payment.PaymentsDetailsRequestDTO;
import com.dorviren.clublead.gl.payment.PspRequestDTO;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.EncryptedCardDataDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentResponseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ShopCheckoutRequestDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotSentException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutAPIHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.InvoiceEmailPaymentRequestDeliveryService;
import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.math.BigDecimal;

import org.apache.commons.lang.NotImplementedException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class InvoiceSendEmailOut implements IPaymentRequestOutAPIHandler {

    private static final Logger log = LoggerFactory.getLogger(InvoiceSendEmailOut.class);

    private final InvoiceEmailPaymentRequestDeliveryService service;
    private final String reference;

    public InvoiceSendEmailOut(InvoiceEmailPaymentRequestDeliveryService service) {
        // A null service is rejected at construction with a NullPointerException naming it, so
        // later sends never meet a null service.
        Preconditions.checkNotNull(service, "service");
        this.service = service;
        // Fixed for the handler's lifetime; getReference always returns this value, so two
        // handlers built in the same millisecond share it.
        this.reference = String.valueOf(ServerTimeSource.getMillis());
    }

    @Override
    public Optional<BaseMessageDO> sendPaymentRequest(PaymentAgreementDO agreement, PaymentRequestDO paymentRequest, PersonDO person) throws
        PaymentRequestNotSentException {
        try {
            service.sendInvoiceByEmail(agreement, paymentRequest, person);
            // Email delivery gives no response message, so an absent result is returned on
            // success.
            return Optional.absent();
        } catch (RuntimeException e) {
            // Any runtime failure from the service is logged and turned into a checked exception
            // that tells callers a retry with the same kind of handler is not possible; only the
            // message text of the cause is carried over.
            log.error("Service error. Unable to send invoice to " + person.getPersonId(), e);
            throw new PaymentRequestNotSentException(e.getMessage(), PaymentRequestNotSentException.Retry.NOT_POSSIBLE_WITH_SAME_HANDLER_TYPE);
        }
    }

    @Override
    public Optional<BaseMessageDO> sendShopCheckoutRequest(PaymentAgreementDO paymentAgreementDO,
                                                           ShopCheckoutRequestDO shopRequest,
                                                           PersonDO payer) throws PaymentRequestNotSentException {
        // Shop checkout is accepted but does nothing: no service call is made and no message is
        // returned.
        return Optional.absent();
    }


    @Override
    public String getReference() {
        return this.reference;
    }

    @Override
    public PaymentResponseDO sendPayment(int centerId, BigDecimal requestedAmount, String keyString, EncryptedCardDataDO encryptedCardData) {
        // Direct card payments are not offered by this handler.
        throw new NotImplementedException();
    }

    @Override
    public PaymentMethodsResponseDTO getPaymentMethods(CenterKey centerKey, BigDecimal currencyAmount, CheckoutChannel checkoutChannel, String reference) {
        throw new UnsupportedOperationException("Doesn't support payment methods");
    }

    @Override
    public PaymentRequestResponseDTO sendCheckoutPaymentRequest(PspRequestDTO request) {
        throw new UnsupportedOperationException("Doesn't support checkout");
    }

    @Override
    public PaymentRequestResponseDTO sendCheckoutPaymentsDetails(PaymentsDetailsRequestDTO paymentsDetailsRequestDTO) {
        throw new UnsupportedOperationException("Doesn't support checkout");
    }
}
