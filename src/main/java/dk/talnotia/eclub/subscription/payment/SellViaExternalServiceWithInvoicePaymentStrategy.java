/*
 * Charges a person through an external payment service and, once the charge completes, registers
 * an invoice together with the matching payment in the ledger. The constructor resolves APIService
 * and PersonService through ServiceLookup, validates its arguments and limits the product type to
 * four values. performPayment loads the person and hands the charge to
 * CommonSellViaExternalService. It then either returns an IncompleteSalesResult when the external
 * response still needs action, or records the invoice and payment under the external reference and
 * returns that SalesResult.
 */
package dk.talnotia.eclub.subscription.payment;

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
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.SalesResult;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonService;
import dk.talnotia.eclub.subscription.payment.RestAPIPaymentStrategyFactory.ProductType;
import dk.talnotia.eclub.util.ClientException;

import java.util.Arrays;

final class SellViaExternalServiceWithInvoicePaymentStrategy implements RestAPIPaymentStrategy {
    private final APIService apiService;
    private final PersonService personService;

    private final CommonSellViaExternalService commonSellViaExternalService;
    private final ExternalPaymentRequest externalPaymentRequest;
    private final Invoice invoice;
    private final ProductType productType;
    private final CenterKey transactionCenter;
    /**
     * Sent with the external charge, whereas collectWithPaymentAgreementKey below is passed on to
     * the ledger registration instead.
     */
    private final Optional<FederatedIntegerSubKey> replacePaymentAgreementKey;
    private Optional<FederatedIntegerSubKey> collectWithPaymentAgreementKey;

    public SellViaExternalServiceWithInvoicePaymentStrategy(CenterKey transactionCenter,
                                                            ExternalPaymentRequest externalPaymentRequest,
                                                            Invoice invoice,
                                                            ProductType productType,
                                                            Optional<FederatedIntegerSubKey> replacePaymentAgreementKey,
                                                            Optional<FederatedIntegerSubKey> collectWithPaymentAgreementKey) {

        this.collectWithPaymentAgreementKey = checkNotNull(collectWithPaymentAgreementKey);
        this.replacePaymentAgreementKey = checkNotNull(replacePaymentAgreementKey);
        apiService = ServiceLookup.byType(APIService.class);
        personService = ServiceLookup.byType(PersonService.class);
        commonSellViaExternalService = new CommonSellViaExternalService();

        this.externalPaymentRequest = externalPaymentRequest;
        this.invoice = checkNotNull(invoice);
        this.productType = checkNotNull(productType);
        this.transactionCenter = checkNotNull(transactionCenter);

        // Any other product type fails here with IllegalArgumentException, after the fields above
        // have already been assigned.
        checkArgument(Arrays.asList(ProductType.SUBSCRIPTION_EFT, ProductType.SUBSCRIPTION_CASH,
                ProductType.CLIPCARD, ProductType.SERVICE).contains(productType));
    }

    @Override
    public Optional<BaseSalesResult> performPayment() throws ClientException {
        // These values are read from the request at call time, so the request must be set by then
        // or the first call throws NullPointerException.
        boolean savePaymentOption = externalPaymentRequest.isStorePaymentMethod();
        PersonKey personKey = externalPaymentRequest.getPersonKey();
        Price agreedPrice = externalPaymentRequest.getUserAgreedPrice();

        if (productType == ProductType.SUBSCRIPTION_EFT) {
            // Throws IllegalStateException before the person lookup or the external charge, so an
            // EFT sale without a stored payment method never reaches the payment service.
            checkState(savePaymentOption, "For EFT subscriptions the save payment option must be true.");
        }

        PersonDTO person = personService.getPerson(personKey);
        PaymentRequestResponseDTO paymentRequestResponseDTO =
                commonSellViaExternalService.performPayment(person, externalPaymentRequest, replacePaymentAgreementKey);

        // Nothing is registered in this case; the response is wrapped so the caller can complete
        // the pending step and the sale is finished later.
        if (paymentRequestResponseDTO.requiresAction()) {
            return Optional.of((BaseSalesResult) new IncompleteSalesResult(paymentRequestResponseDTO));
        }

        String creditCardTransactionId = paymentRequestResponseDTO.getPspReference();
        // A stored payment method is booked as PAYMENT and a one-off charge as CASH; for example,
        // isStorePaymentMethod true gives PAYMENT.
        AccountReceivableType accountReceivableType = savePaymentOption ? AccountReceivableType.PAYMENT : AccountReceivableType.CASH;
        // The user-agreed price is converted to BigDecimal, and the PSP reference ties the invoice
        // and payment to the external transaction.
        SalesResult salesResult = apiService
                .registerInvoiceAndPayment(transactionCenter, personKey, agreedPrice.toBigDecimal(), accountReceivableType,
                        invoice, creditCardTransactionId, collectWithPaymentAgreementKey);
        return Optional.of((BaseSalesResult) salesResult);
    }

}
