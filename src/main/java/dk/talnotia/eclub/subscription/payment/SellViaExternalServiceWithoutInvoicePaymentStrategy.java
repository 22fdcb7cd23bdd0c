/*
 * Charges a person for an EFT or cash subscription through an external payment service and, when
 * the charge completes, registers only a payment, with no invoice. The constructor reads the
 * person key, agreed price and store-payment flag from the request up front, then performPayment
 * uses those copies. The person is loaded, the charge goes through CommonSellViaExternalService,
 * and either an IncompleteSalesResult is returned for a response needing action or the payment is
 * recorded and absent is returned.
 */
package dk.talnotia.eclub.subscription.payment;

import static com.google.common.base.Optional.absent;
import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.base.Preconditions.checkState;

import com.dorviren.clublead.common.base.Price;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.payment.ExternalPaymentRequest;
import com.dorviren.clublead.gl.payment.PaymentRequestResponseDTO;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.api.APIService;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ar.BaseSalesResult;
import dk.talnotia.eclub.gl.ar.IncompleteSalesResult;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonService;
import dk.talnotia.eclub.subscription.payment.RestAPIPaymentStrategyFactory.ProductType;
import dk.talnotia.eclub.util.ClientException;

/* package */final class SellViaExternalServiceWithoutInvoicePaymentStrategy implements RestAPIPaymentStrategy {
    private final APIService apiService;
    private final PersonService personService;

    private final CommonSellViaExternalService common;
    private final PersonKey personKey;
    private final Price price;
    private final ExternalPaymentRequest externalPaymentRequest;
    private final boolean savePaymentOption;

    private final ProductType productType;
    private final Optional<FederatedIntegerSubKey> paymentAgreementToReplaceKey;
    private final CenterKey transactionCenter;

    /**
     * External payment without invoice, for subscription payments.
     * @param productType EFT or CASH subscription
     * @param paymentAgreementToReplaceKey payment agreement to replace, if any
     */
    public SellViaExternalServiceWithoutInvoicePaymentStrategy(CenterKey transactionCenter,
                                                               ExternalPaymentRequest externalPaymentRequest,
                                                               ProductType productType,
                                                               Optional<FederatedIntegerSubKey> paymentAgreementToReplaceKey) {
        this.paymentAgreementToReplaceKey = checkNotNull(paymentAgreementToReplaceKey);
        apiService = ServiceLookup.byType(APIService.class);
        personService = ServiceLookup.byType(PersonService.class);
        common = new CommonSellViaExternalService();

        // The request is dereferenced here, so a null request fails at construction with
        // NullPointerException rather than during payment.
        personKey = externalPaymentRequest.getPersonKey();
        price = externalPaymentRequest.getUserAgreedPrice();
        this.externalPaymentRequest = externalPaymentRequest;
        savePaymentOption = externalPaymentRequest.isStorePaymentMethod();
        this.productType = checkNotNull(productType);
        this.transactionCenter = checkNotNull(transactionCenter);

        // Subscriptions only; clipcards and services are rejected with IllegalArgumentException.
        checkArgument(productType == ProductType.SUBSCRIPTION_EFT ||
                productType == ProductType.SUBSCRIPTION_CASH);
    }

    @Override
    public Optional<BaseSalesResult> performPayment() throws ClientException {
        // The person is looked up before the EFT check below, so a failed check still costs one
        // lookup but no charge.
        PersonDTO person = personService.getPerson(personKey);

        if (productType == ProductType.SUBSCRIPTION_EFT) {
            // An EFT subscription needs a stored payment method for later collection, so the
            // charge is refused when the request does not ask to store it.
            checkState(savePaymentOption, "For EFT subscriptions the save payment option must be true.");
        }

        PaymentRequestResponseDTO paymentRequestResponseDTO = common.performPayment(person, externalPaymentRequest, paymentAgreementToReplaceKey);
        // The pending response goes back to the caller unregistered, so no payment is recorded
        // until the external step is done.
        if (paymentRequestResponseDTO.requiresAction()) {
            return Optional.of((BaseSalesResult) new IncompleteSalesResult(paymentRequestResponseDTO));
        }
        String creditCardTransactionId = paymentRequestResponseDTO.getPspReference();

        // Stored method maps to PAYMENT, one-off charge to CASH; the Price is passed as-is and no
        // payment agreement key is given.
        AccountReceivableType accountReceivableType = savePaymentOption ? AccountReceivableType.PAYMENT : AccountReceivableType.CASH;
        apiService.registerPayment(transactionCenter, personKey, price, accountReceivableType, creditCardTransactionId, absent());

        // Success yields absent, so callers get a result object only in the incomplete case above.
        return absent();
    }
}
