/*
 * Turns a framework payment request into a PostFinance transaction and reports failures back as
 * framework messages. The plugin builds one instance with either test or live credentials. The
 * constructor creates both a real REST client and a mock, and getClient picks between them on each
 * call from the useMock flag, which the plugin sets only in test and dev builds. The
 * rejection-fee, cancellation and reason-code helpers are only held here and exposed through
 * getters.
 */
package com.dorviren.clublead.gl.payment.creditcard.postfinance;

import com.dorviren.clublead.gl.payment.APIPaymentService;
import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.ReasonCodeMapper;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;
import dk.talnotia.eclub.time.Clock;

import java.util.Currency;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PostFinanceAPIPaymentService implements APIPaymentService {

    protected final Logger log = LoggerFactory.getLogger(PostFinanceAPIPaymentService.class);

    /**
     * Passed to every create request as forceTestEnvironment.
     */
    private final boolean isTest;
    protected final String merchantAccount;
    protected final Clock clock;

    private final AgreementCancellationChecker agreementCancellationChecker;
    private final RejectionFeeChecker rejectionFeeChecker;
    private final ReasonCodeMapper reasonCodeMapper;

    private final PostFinanceClient postFinanceClient;
    private final MockPostFinanceClient mockPostFinanceClient;

    /**
     * Not final because the plugin sets it after construction; it stays false unless setUseMock is
     * called.
     */
    private boolean useMock;
    private final Currency currency;

    public PostFinanceAPIPaymentService(
            boolean isTest,
            String userId,
            String authenticationKey,
            String spaceId,
            String merchantAccount,
            Clock clock,
            RejectionFeeChecker rejectionFeeChecker,
            AgreementCancellationChecker agreementCancellationChecker,
            ReasonCodeMapper reasonCodeMapper,
            Currency currency) {
        // A null merchant account, clock, helper or currency fails here with NullPointerException.
        // A null spaceId fails inside PostFinanceClientImpl. The user id and key are handed to the
        // client as given.
        this.isTest = isTest;
        this.merchantAccount = Objects.requireNonNull(merchantAccount, "Missing 'merchant account'");
        this.clock = Objects.requireNonNull(clock);
        this.rejectionFeeChecker = Objects.requireNonNull(rejectionFeeChecker);
        this.agreementCancellationChecker = Objects.requireNonNull(agreementCancellationChecker);
        this.reasonCodeMapper = Objects.requireNonNull(reasonCodeMapper);
        this.currency = Objects.requireNonNull(currency);
        this.postFinanceClient = new PostFinanceClientImpl(spaceId, userId, authenticationKey);
        this.mockPostFinanceClient = new MockPostFinanceClient();
    }

    @Override
    public BaseMessageDO sendPaymentRequest(PaymentAgreementDO agreement, PaymentRequestDO request, PersonDO person) {
        // The agreement's clearing-house identifier must be a decimal number, because it is parsed
        // as the long card token. For "1234" the token is 1234, while a non-numeric value throws
        // NumberFormatException before any request is sent. A null request text is sent as
        // "Payment".
        PostFinanceCreateTransactionRequest createTxRequest = new PostFinanceCreateTransactionRequest.Builder()
                .customerId(person.getExternalId())
                .currency(currency)
                .description(request.getText() != null ? request.getText() : "Payment")
                .amount(request.getRequestedAmount())
                .merchantReference(request.getPaymentRequestFullReference())
                .token(Long.parseLong(agreement.getClearingHouseIdentifier()))
                .forceTestEnvironment(isTest)
                .build();

        // Built before the call so the catch block can turn a client failure into a message
        // carrying the request's center, the agreement's center, the amount and the parsed payment
        // reference.
        PostFinanceResponseMessageHandler responseMessageHandler = new PostFinanceResponseMessageHandler(
                clock,
                request.getCenter(),
                agreement.getId().getCenter(),
                request.getRequestedAmount(),
                FullPaymentReference.fromFullPaymentReference(request.getPaymentRequestFullReference()));

        try {
            // The returned transaction is not used. Success yields null, which the handler turns
            // into an absent Optional.
            getClient().createTransaction(createTxRequest);
            return null;
        } catch (PostFinanceClientException e) {
            log.warn("PostFinance createTransaction exception", e);
            // Only PostFinanceClientException is caught; the failure is logged with its cause and
            // then converted by the response handler.
            return responseMessageHandler.handleCreateTxError(e);
        }
    }

    /**
     * The space id comes from the caller on each call rather than from the configured one.
     */
    public PostFinanceTransaction readTransactionRequest(String spaceId, String transactionId) throws PostFinanceClientException {
        return getClient().getTransaction(spaceId, transactionId);
    }

    public AgreementCancellationChecker getAgreementCancellationChecker() {
        return agreementCancellationChecker;
    }

    public RejectionFeeChecker getRejectionFeeChecker() {
        return rejectionFeeChecker;
    }

    public ReasonCodeMapper getReasonCodeMapper() {
        return reasonCodeMapper;
    }

    /**************************** API TEST/DEV **********************************/

    public void setUseMock(boolean useMock) {
        this.useMock = useMock;
    }

    public void setMockSimulateError(boolean simulateError) {
        mockPostFinanceClient.setSimulateError(simulateError);
    }

    /**************************** HELPER METHODS **********************************/

    private PostFinanceClient getClient() {
        // Chosen on every call, so changing useMock later switches clients for all following
        // requests.
        return useMock ? mockPostFinanceClient : postFinanceClient;
    }

}
