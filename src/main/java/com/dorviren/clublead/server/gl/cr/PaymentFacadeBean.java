/*
 * Stateless EJB facade for payment sessions. It creates sessions for account deposits, open
 * payment requests, installment plans and invoices, registers payments by card, cash, account,
 * gift card or configurable method, commits them, and answers queries about the session. Almost
 * every method turns the key into a PaymentSession through getPaymentSession and hands it to
 * PaymentService, so the facade mostly adds role checks and key conversion. It also posts form
 * requests to PCI-PAL over HTTP, and turns PCI-PAL transaction callbacks into registered card
 * payments that are pushed to the centre's clients over JMS. The only state is the set of injected
 * services.
 */
package com.dorviren.clublead.server.gl.cr;

import com.dorviren.clublead.Monitored;
import com.dorviren.clublead.base.props.IntegerTableSequenceType;
import com.dorviren.clublead.common.base.security.ClientType;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardData;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardTransactionReference;
import com.dorviren.clublead.hardware.device.pcipal.PciPalTransactionEvent;
import com.dorviren.clublead.server.base.IntegerTableSequenceService;
import com.dorviren.clublead.server.hook.coupon.service.CouponService;
import com.dorviren.clublead.server.jms.ServerTransportFactory;
import com.dorviren.clublead.server.payment.ExternalTransactionToPaymentInfo;
import com.dorviren.clublead.server.payment.HttpRequestDTO;
import com.dorviren.clublead.server.payment.HttpResponseDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanExternalInvoiceCreditDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.server.payment.InstallmentPlanService;
import com.dorviren.clublead.server.payment.NewPciPalExternalPaymentTransactionDTO;
import com.dorviren.clublead.server.payment.PaymentSessionEntityService;
import com.dorviren.clublead.server.paymentsession.PaymentService;
import com.dorviren.clublead.server.paymentsession.PaymentSession;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.common.util.http.TLSv1_2Support;
import com.dorviren.gl.ar.InvoicePayableDTO;
import com.dorviren.payment.ShoppingBasketAlreadyPaidException;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.io.ByteStreams;

import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.cards.creditcard.CreditCard;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableDTO;
import dk.talnotia.eclub.gl.ar.AccountReceivableKey;
import dk.talnotia.eclub.gl.ar.CommitPaymentResultDTO;
import dk.talnotia.eclub.gl.ar.RegisterCommitPaymentResultDTO;
import dk.talnotia.eclub.gl.cr.CashRegisterKey;
import dk.talnotia.eclub.gl.cr.CreditCardPaymentMethod;
import dk.talnotia.eclub.gl.cr.PaymentAmounts;
import dk.talnotia.eclub.gl.cr.PaymentRegisterResult;
import dk.talnotia.eclub.gl.cr.RegisteredPayment;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionState;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemKey;
import dk.talnotia.eclub.gl.ic.ShoppingBasketKey;
import dk.talnotia.eclub.gl.payment.ConfigurablePaymentDTO;
import dk.talnotia.eclub.gl.payment.OpenPaymentRequestSpecificationDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.control.ControlRecipient;
import dk.talnotia.eclub.util.control.ControlRecipientFactory;
import dk.talnotia.eclub.util.control.server.ServerRequest;
import dk.talnotia.eclub.util.control.server.ServerRequestType;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;

import org.apache.commons.io.IOUtils;
import org.apache.http.HttpHeaders;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.message.BasicHeader;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.jboss.ejb3.annotation.TransactionTimeout;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RolesAllowed({ "STAFF", "SYSTEM" })
@Stateless
public class PaymentFacadeBean extends FacadeBeanBase implements PaymentFacade
{
    private final static Logger log = LoggerFactory.getLogger(PaymentFacadeBean.class);

    // Byte cap on how much of a PCI-PAL response body doRequest reads. With 16384, a 20000-byte
    // body is logged as too long and only its first 16384 bytes are returned.
    private final static long PCIPAL_RESPONSE_LIMIT = 16384;

    // Receives nearly every delegated call, either with the session loaded by getPaymentSession
    // or, in a few methods, with the bare key.
    @EJB
    private PaymentService paymentService;
    // Used only to fetch the external invoice credit for an installment plan found in a session's
    // requests.
    @EJB
    private InstallmentPlanService installmentPlanService;
    // Used only for the purchase transaction reference sequence.
    @EJB
    private IntegerTableSequenceService tableSequenceService;
    // The single source of PaymentSession entities; all key-to-session lookups go through
    // getPaymentSession and land here.
    @EJB
    private PaymentSessionEntityService paymentSessionEntityService;
    // Used only by refundCoupons, which remove also calls.
    @EJB
    private CouponService couponService;

    @Override
    @RolesAllowed({ "STAFF",
                    "SYSTEM",
                    "MEMBER",
                    "WEB",
                    "REST_API" })
    public PaymentSessionKey createPaymentIntoAccountPaymentSession(FederatedIntegerKey cashRegisterKey,
                                                                    FederatedIntegerKey customerPersonKey,
                                                                    BigDecimal amount,
                                                                    FederatedIntegerKey accountReceivableKey,
                                                                    BigDecimal dynamicTransactionFee,
                                                                    boolean isDeposit) throws ClientException {
        // The customer key is converted to a PersonKey first. Only the new session's key goes back
        // to the caller, who uses that key with every other method here.
        return
            paymentService.createPaymentIntoAccountPaymentSession(cashRegisterKey,
                                                                  PersonKey.fromFederatedIntegerKey(customerPersonKey),
                                                                  amount,
                                                                  accountReceivableKey,
                                                                  dynamicTransactionFee,
                                                                  isDeposit).getKey();
    }

    @Override
    @RolesAllowed({ "STAFF",
                    "SYSTEM",
                    "MEMBER" })
    public PaymentSessionKey createPaymentOpenRequestsSession(FederatedIntegerKey cashRegisterKey,
                                                              FederatedIntegerKey customerPersonKey,
                                                              Collection<OpenPaymentRequestSpecificationDTO> openPaymentRequests,
                                                              FederatedIntegerKey accountReceivableKey,
                                                              BigDecimal dynamicTransactionFee) throws ClientException {
        // Same pattern as the deposit session: convert the person key, create through the service
        // and return only the session key.
        return
            paymentService.createPaymentOpenRequests(cashRegisterKey,
                                                     PersonKey.fromFederatedIntegerKey(customerPersonKey),
                                                     openPaymentRequests,
                                                     accountReceivableKey,
                                                     dynamicTransactionFee).getKey();
    }

    @Override
    public void remove(PaymentSessionKey paymentSessionKey) {
        PaymentSession paymentSession = getPaymentSession(paymentSessionKey);

        // Coupons are refunded only for a session that was found, has no shopping basket attached
        // and is not COMMITTED. An unfinished account payment gets its coupons back, while a
        // committed session or a basket-backed one does not.
        if (paymentSession != null && paymentSession.getShoppingBasketId() == null
                && paymentSession.getState() != PaymentSessionState.COMMITTED) {
            // The refund runs while the session still exists, before it is removed below.
            refundCoupons(paymentSessionKey);
        }
        // Removal happens whether or not coupons were refunded.
        paymentService.remove(paymentSession);
    }

    @Override
    @RolesAllowed({ "STAFF",
                    "SYSTEM",
                    "MEMBER",
                    "CLIENT",
                    "KIOSK",
                    "WEB",
                    "REST_API" })
    @TransactionTimeout ( unit = TimeUnit.SECONDS, value = 300 )
    public CommitPaymentResultDTO commitPaymentSession(PaymentSessionKey paymentSessionKey) throws ClientException {
        try {
            return paymentService.commitPaymentSession(getPaymentSession(paymentSessionKey));
        } catch (ClientException | RuntimeException e) {
            log.error(Monitored.COMMIT_PAYMENT_SESSION_FAILED + " payment session key: " + paymentSessionKey, e);
            throw e;
        }
    }

    @Override
    public @FlushControl Set<FederatedIntegerKey> getPersonKeys(PaymentSessionKey paymentSessionKey) {
        return getPaymentSession(paymentSessionKey).getPersonKeys();
    }

    @Override
    public @FlushControl PaymentAmounts getRemainingTotalAfterPayments(PaymentSessionKey paymentSessionKey) {
        return paymentService.getRemainingTotalAfterPayments(getPaymentSession(paymentSessionKey));
    }

    @Override
    public @FlushControl List<RegisteredPayment> getRegisteredPayments(PaymentSessionKey paymentSessionKey) {
        return paymentService.getRegisteredPayments(getPaymentSession(paymentSessionKey));
    }

    @Override
    public @FlushControl List<String> getClientCreditCardTransactionIds(PaymentSessionKey paymentSessionKey) {
        return paymentService.getClientCreditCardTransactionIds(getPaymentSession(paymentSessionKey));
    }

    @Override
    public @Nullable @FlushControl ShoppingBasketKey getShoppingBasketKey(PaymentSessionKey paymentSessionKey) {
        PaymentSession paymentSession = getPaymentSession(paymentSessionKey);
        // Gives null both for an unknown session and for a session with no basket. Otherwise the
        // stored basket id is wrapped in a new key.
        if (paymentSession != null && paymentSession.getShoppingBasketId() != null) {
            return new ShoppingBasketKey(paymentSession.getShoppingBasketId());
        }
        return null;
    }

    @Override
    public PaymentRegisterResult registerServerPaymentByCreditCard(PaymentSessionKey paymentSessionKey,
                                                                   CreditCard card,
                                                                   BigDecimal amount) throws ClientException {
        return paymentService.registerServerPaymentByCreditCard(getPaymentSession(paymentSessionKey), card, amount);
    }

    @Override
    public PaymentRegisterResult registerServerPaymentByCreditCardManually(PaymentSessionKey paymentSessionKey,
                                                                           CreditCardData cardData,
                                                                           BigDecimal amount) throws ClientException {
        return paymentService.registerServerPaymentByCreditCardManually(getPaymentSession(paymentSessionKey),
                                                                        cardData,
                                                                        amount);
    }

    @Override
    @RolesAllowed({ "STAFF",
                    "SYSTEM",
                    "MEMBER",
                    "WEB",
                    "REST_API" })
    public PaymentRegisterResult registerClientPaymentByCreditCard(PaymentSessionKey                     paymentSessionKey,
                                                                   ClientCardPaymentInfoDTO              paymentInfoDTO,
                                                                   @Nullable CreditCardTransactionReference creditCardTransactionReference)
                                                                       throws ClientException {
        // The transaction reference may be null. captureExternalPaymentTransaction always passes
        // null here.
        log.info("ave-Getting payment session for {} and {}", paymentSessionKey, creditCardTransactionReference);
		PaymentSession paymentSession = getPaymentSession(paymentSessionKey);

        // The loaded session, the card payment info and the optional terminal reference go to the
        // service unchanged.
        return paymentService.registerClientPaymentByCreditCard(paymentSession,
                                                                paymentInfoDTO,
                                                                creditCardTransactionReference);
    }

    @Override
    @RolesAllowed({ "STAFF",
                    "SYSTEM",
                    "MEMBER",
                    "WEB",
                    "REST_API" })
    public PaymentRegisterResult registerPaymentByCardOnFile(PaymentSessionKey                     paymentSessionKey,
                                                             CardOnFilePaymentInfoDTO              paymentInfoDTO)
                                                                 throws ClientException {
		PaymentSession paymentSession = getPaymentSession(paymentSessionKey);

		// Stored-card payments need no amount parameter; the DTO carries what the service needs.
		return paymentService.registerPaymentByCardOnFile(paymentSession, paymentInfoDTO);
    }

    @Override
    @RolesAllowed({ "STAFF",
                    "SYSTEM",
                    "MEMBER" })
    public PaymentRegisterResult registerPaymentByCardOnFileExternalPaymentAccount(PaymentSessionKey                                           paymentSessionKey,
                                                                                   CardOnFilePaymentInfoExternalPaymentAccountDTO              paymentInfoDTO)
                                                                                       throws ClientException {
		PaymentSession paymentSession = getPaymentSession(paymentSessionKey);

		return paymentService.registerPaymentByCardOnFileExternalPaymentAccount(paymentSession, paymentInfoDTO);
    }

    @Override
    @RolesAllowed({ "STAFF",
                    "SYSTEM",
                    "CLIENT",
                    "KIOSK" })
    public PaymentRegisterResult registerPaymentByCash(PaymentSessionKey paymentSessionKey,
                                                       BigDecimal amount) throws ClientException {
        // Cash registration takes an explicit amount. registerCommitPaymentByCash further down
        // takes none.
        return paymentService.registerPaymentByCash(getPaymentSession(paymentSessionKey), amount);
    }

    @Override
    @FlushControl
    @RolesAllowed({ "STAFF",
                    "SYSTEM",
                    "CLIENT",
                    "KIOSK" })
    public boolean isCommitted(PaymentSessionKey paymentSessionKey) {
        return paymentService.isCommited(getPaymentSession(paymentSessionKey));
    }

    @Override
    @FlushControl
    @RolesAllowed({ "STAFF",
                    "SYSTEM",
                    "CLIENT",
                    "KIOSK" })
    public boolean isInitialized(PaymentSessionKey paymentSessionKey) {
        return paymentService.isInitialized(getPaymentSession(paymentSessionKey));
    }

    @Override
    @RolesAllowed({ "STAFF",
                    "SYSTEM",
                    "CLIENT",
                    "KIOSK" })
    public PaymentRegisterResult registerPaymentByAccount(PaymentSessionKey paymentSessionKey,
                                                          BigDecimal amount,
                                                          FederatedIntegerKey accountId) throws ClientException {
        // accountId selects which account pays. getAvailableAccountsForPayment lists the
        // candidates for the same session.
        return paymentService.registerPaymentByAccount(getPaymentSession(paymentSessionKey), amount, accountId);
    }

    @Override
    public PaymentRegisterResult registerPaymentByGiftcard(PaymentSessionKey         paymentSessionKey,
                                                           FederatedIntegerKey giftCardId,
                                                           BigDecimal                paymentAmount) throws ClientException {
        return paymentService.registerPaymentByGiftcard(getPaymentSession(paymentSessionKey), giftCardId, paymentAmount);
    }

    @Override
    public PaymentRegisterResult registerPaymentByConfigurablePayment(PaymentSessionKey       paymentSessionKey,
                                                                      ConfigurablePaymentDTO  paymentDTO) throws ClientException {
        return paymentService.registerPaymentByConfigurablePayment(getPaymentSession(paymentSessionKey), paymentDTO);
    }

    @Override
    public void cancelWaitingPaymentByConfigurablePayment(@NonNull PaymentSessionKey paymentSessionKey) throws ShoppingBasketAlreadyPaidException {
        // Passes the key itself, not a loaded session. It may throw
        // ShoppingBasketAlreadyPaidException when the basket is already settled.
        paymentService.cancelWaitingPaymentByConfigurablePayment(paymentSessionKey);
    }

    @Override
    public @Nullable ShoppingBasketKey configurablePaymentMethodSelected(@NonNull PaymentSessionKey paymentSessionKey, @NonNull ConfigurablePaymentDTO configurablePaymentDTO) {
        // May return a basket key or null, as the service decides for the selected configurable
        // method.
        return paymentService.configurablePaymentMethodSelected(getPaymentSession(paymentSessionKey), configurablePaymentDTO);
    }

    @Override
    @FlushControl
    @RolesAllowed({ "STAFF",
                    "SYSTEM",
                    "MEMBER" })
    public List<AccountReceivableDTO> getAvailableAccountsForPayment(PaymentSessionKey paymentSessionKey)
    {
        return paymentService.getAvailableAccountsForPayment(getPaymentSession(paymentSessionKey));
    }

    @Override
    @FlushControl
    @RolesAllowed({ "STAFF",
    	            "SYSTEM",
                    "MEMBER" })
    public List<AccountReceivableDTO> getAvailableAccountsForPaymentForPerson(Integer centerId, FederatedIntegerKey personKey, FederatedIntegerKey employeeFIK) {
        // The only account query not tied to a session: the accounts come from centre, person and
        // employee keys directly.
        return paymentService.getAvailableAccountsForPaymentForPerson(centerId, personKey, employeeFIK);
    }

    @Override
    @FlushControl
    @RolesAllowed(value={ "STAFF",
                        "SYSTEM",
                        "MEMBER" })
    public List<AccountReceivableDTO> getAvailableAccountsForChangeMembershipPayment(PaymentSessionKey paymentSessionKey)
    {
        return paymentService.getAvailableAccountsForChangeMembershipPayment(getPaymentSession(paymentSessionKey));
    }

    @Override
    @FlushControl
    @RolesAllowed({ "STAFF",
                    "SYSTEM",
                    "MEMBER",
                    "CLIENT",
                    "KIOSK",
                    "WEB",
                    "REST_API" })
    public BigDecimal getTotalAmountRequested(PaymentSessionKey paymentSessionKey)
    {
        return paymentService.getTotalAmountRequested(getPaymentSession(paymentSessionKey));
    }

    @Override
    @FlushControl
    @RolesAllowed({ "STAFF",
                    "SYSTEM",
                    "MEMBER",
                    "CLIENT",
                    "KIOSK",
                    "WEB",
                    "REST_API" })
    public BigDecimal getTotalAmountRequestedVAT(PaymentSessionKey paymentSessionKey)
    {
        return paymentService.getTotalAmountRequestedVAT(getPaymentSession(paymentSessionKey));
    }

    @Override
    @FlushControl
    public FederatedIntegerKey getEmployeeKey(PaymentSessionKey paymentSessionKey) {
        // The service returns the employee key in its own form, and it is turned into a
        // FederatedIntegerKey here.
        return paymentService.getEmployeeKey(getPaymentSession(paymentSessionKey)).toFederatedIntegerKey();
    }

    @Override
    @FlushControl
    @RolesAllowed({ "STAFF",
                    "SYSTEM",
                    "MEMBER",
                    "WEB",
                    "REST_API" })
    public FederatedIntegerKey getCashRegisterId(PaymentSessionKey paymentSessionKey) {
        return paymentService.getCashRegisterId(getPaymentSession(paymentSessionKey));
    }

    @Override
    @FlushControl
    public CreditCardPaymentMethod getCreditCardPaymentMethod(PaymentSessionKey paymentSessionKey) {
        return paymentService.getCreditCardPaymentMethod(getPaymentSession(paymentSessionKey));
    }

    @Override
    @RolesAllowed({ "STAFF",
                    "SYSTEM",
                    "CLIENT" })
    public RegisterCommitPaymentResultDTO registerCommitPaymentByCash(PaymentSessionKey paymentSessionKey)
                                                                                throws ClientException {
        // Registers and commits a cash payment in one call and returns both outcomes. No amount is
        // passed, so the service works it out from the session.
        return paymentService.registerCommitPaymentByCash(getPaymentSession(paymentSessionKey));
    }

    @Override
    @FlushControl
    @RolesAllowed({ "STAFF",
                    "SYSTEM",
                    "CLIENT" })
    public List<ShoppingBasketItemDTO> getShoppingBasketItems(PaymentSessionKey paymentSessionKey) {
        PaymentSession paymentSession = getPaymentSession(paymentSessionKey);
        // An unknown session or one without a basket gives a new empty list, never null, unlike
        // getShoppingBasketKey.
        if (paymentSession != null && paymentSession.getShoppingBasketId() != null) {
            return paymentService.getShoppingBasketItems(paymentSession.getShoppingBasketId());
        }
        return Lists.newArrayList();
    }

    // Every key-based method that needs the entity resolves it here. Callers that test the result
    // for null treat an unknown key as "nothing to return".
    private PaymentSession getPaymentSession(PaymentSessionKey paymentSessionKey)
    {
        return paymentSessionEntityService.getPaymentSession(paymentSessionKey);
    }

    @Override
    @RolesAllowed({ "STAFF",
                    "SYSTEM",
                    "CLIENT" })
    public HttpResponseDTO doRequest(HttpRequestDTO httpRequestDTO)
    {
        // Builds a POST to the DTO's endpoint with the DTO's entity, sends it on a new TLS 1.2
        // client for each call, and returns the status code and body text. Any IOException from
        // sending or reading comes back as an EJBException.
        try {
            HttpPost httppost = new HttpPost(httpRequestDTO.getEndpoint());
            // The form-urlencoded content type is set explicitly on the request.
            httppost.addHeader(new BasicHeader(HttpHeaders.CONTENT_TYPE, "application/x-www-form-urlencoded"));
            httppost.setEntity(httpRequestDTO.toHttpEntity());
            log.debug("Sending payment request to PCI-PAL over HTTP: {}", httppost.getRequestLine());
            // try-with-resources closes the client when the block ends, so the body has to be read
            // in full inside it, before the return.
            try(CloseableHttpClient httpClient = TLSv1_2Support.newHttpClient())
            {
                HttpResponse response = httpClient.execute(httppost);
                log.debug("Got HTTP response: {}", response);
                // The status code is passed back as is. Non-2xx answers are not treated as errors
                // here and are left to the caller.
                int statusCode = response.getStatusLine().getStatusCode();
                log.debug("Status code: {}", statusCode);
                // getContentLength is -1 when the length is unknown, for example with chunked
                // bodies. Those never trigger the warning but are still capped by the limited
                // stream below.
                if(response.getEntity().getContentLength() > PCIPAL_RESPONSE_LIMIT)
                {
                    log.warn("Response content length ({}) exceeds limit ({})", response.getEntity().getContentLength(), PCIPAL_RESPONSE_LIMIT);
                }
                StringWriter stringWriter = new StringWriter();
                // ByteStreams.limit stops after PCIPAL_RESPONSE_LIMIT bytes, and the stream closes
                // even if the copy fails. IOUtils.copy from a stream to a Writer decodes with the
                // platform default charset.
                try(InputStream contentInputStream = ByteStreams.limit(response.getEntity().getContent(), PCIPAL_RESPONSE_LIMIT))
                {
                    IOUtils.copy(contentInputStream, stringWriter);
                }
                // The buffered text is the decoded and possibly truncated body.
                return new HttpResponseDTO(statusCode, stringWriter.getBuffer().toString());
            }
        }
        catch(IOException e)
        {
            // The IOException is wrapped in EJBException, a runtime exception, so the container
            // treats it as a system exception.
            throw new EJBException(e);
        }
    }

    // Turns a PCI-PAL transaction callback into a registered card payment. The callback's order
    // reference must be the payment session id as decimal text: "4711" becomes
    // PaymentSessionKey(4711), and non-numeric text makes Integer.parseInt throw
    // NumberFormatException. The transaction is converted to ClientCardPaymentInfoDTO and
    // registered, and the result is attached to the event. The event is then sent over JMS to the
    // CLIENT-type clients of the session's centre. If registration throws, nothing is sent.
    @Override
    @RolesAllowed({ "WEB",
                    "CLIENT",
                    "STAFF" })
    public void captureExternalPaymentTransaction(NewPciPalExternalPaymentTransactionDTO newPciPalExternalPaymentTransactionDTO) throws ClientException
    {
        if(newPciPalExternalPaymentTransactionDTO == null)
        {
            // Rejects a null DTO before any event is built or any session is read.
            throw new IllegalArgumentException("What are you intending with a null external payment transaction DTO?");
        }

        // Create the event
        PciPalTransactionEvent transactionEvent = new PciPalTransactionEvent(newPciPalExternalPaymentTransactionDTO.toDO());

        // Get the payment session from the order reference
        PaymentSession activePaymentSession = getPaymentSession(new PaymentSessionKey(Integer.parseInt(transactionEvent.getData().getOrderReference().toString())));

        // Convert to domain objects & register the payment
        ClientCardPaymentInfoDTO paymentInfo = ExternalTransactionToPaymentInfo.paymentFromTransaction(newPciPalExternalPaymentTransactionDTO);
        // Called directly on this instance, not through the container, so it runs in this method's
        // transaction under this method's role check. The null argument means no terminal
        // transaction reference.
        PaymentRegisterResult    result = registerClientPaymentByCreditCard(activePaymentSession.getKey(), paymentInfo, null);

        // Set result info
        transactionEvent.setPaymentRegisterResult(Optional.of(result));

        if(log.isDebugEnabled())
        {
            log.debug("Sending JMS message to client for external payment transaction event with reference {}", newPciPalExternalPaymentTransactionDTO.getOrderReference());
        }

        // Forward the event
        ControlRecipient clientControlRecipient =
            ControlRecipientFactory.getCenterAndClientType(activePaymentSession.getCenterId(), ClientType.CLIENT);
        // Sending comes after registration so the event already carries the PaymentRegisterResult.
        // The recipient is picked by the session's centre id and ClientType.CLIENT.
        ServerTransportFactory
            .getServerRequestTransport()
            .send(new ServerRequest(clientControlRecipient, ServerRequestType.EXTERNAL_PAYMENT_TRANSACTION, transactionEvent));
    }

    @Override
    @FlushControl
    public Optional<PciPalTransactionEvent> getEventFromPaymentSession(PaymentSessionKey paymentSessionKey)
    {
        PaymentSession paymentSession = getPaymentSession(paymentSessionKey);
        // The event recorded for an external card payment, or Guava's absent Optional if the
        // session has none.
        return paymentService.getExternalRegisteredCreditCardPaymentEvent(paymentSession);
    }

    @Override
    public Map<ShoppingBasketItemKey, String> getExternalLineIds(PaymentSessionKey paymentSessionKey)
    {
        PaymentSession session = getPaymentSession(paymentSessionKey);
        // Maps basket item keys to the line ids the service holds for this session.
        return paymentService.getExternalLineIds(session);
    }

    @Override
    public void setSessionPayerKey(PaymentSessionKey paymentSessionKey, PersonKey payerKey)
    {
        // Fails with NullPointerException and this message before any lookup when payerKey is
        // null.
        Preconditions.checkNotNull(payerKey, "Trying to set session payer key with null value");
        PaymentSession session = getPaymentSession(paymentSessionKey);
        paymentService.setSessionPayerKey(session, payerKey);
    }

    @Override
    public PaymentSessionKey createInstallmentPlanPaymentSession(CashRegisterKey cashRegisterKey, PersonKey personKey, BigDecimal maxAmount, InstallmentPlanKey installmentPlanKey, BigDecimal dynamicTransactionFee) throws ClientException
    {
        // Like the other create methods, only the new session's key is returned. maxAmount goes to
        // the service as given.
        return paymentService.createInstallmentPlanPaymentSession(cashRegisterKey, personKey, maxAmount, installmentPlanKey, dynamicTransactionFee).getKey();
    }

    @Override
    public long getNextPurchaseTransactionSequenceId()
    {
        log.debug("Getting purchase transaction sequence id");
        // Reads a value of the purchase transaction reference sequence. intValue keeps it within
        // int range before it widens to the long return type.
        return tableSequenceService.getSingle(IntegerTableSequenceType.PURCHASE_TRANSACTION_REFERENCE_SEQ).intValue();
    }

    @Override
    public InstallmentPlanExternalInvoiceCreditDTO getExternalInvoiceCreditDTOFromPaymentSession(PaymentSessionKey paymentSessionKey)
    {
        PaymentSession paymentSession = getPaymentSession(paymentSessionKey);
        InstallmentPlanKey installmentPlayKey = paymentService.getInstallmentPlanKeyFromSessionRequests(paymentSession);
        // Sessions whose requests carry no installment plan give null instead of a DTO. Only when
        // a plan key is found is installmentPlanService asked for its external invoice credit.
        if(installmentPlayKey == null)
        {
            return null;
        }
        return installmentPlanService.getInstallmentPlanExternalInvoiceCredit(installmentPlayKey);
    }

    @Override
    public PaymentSessionKey createInvoicePaySession(CashRegisterKey cashRegisterKey, @Nullable PersonKey personKey, AccountReceivableKey accountReceivableKey, Collection<InvoicePayableDTO> invoices, BigDecimal maxAmount, BigDecimal dynamicTransactionFee) throws ClientException
    {
        // personKey may be null; the accounts-receivable key and invoice list are passed as given.
        return paymentService.createInvoicePaySession(cashRegisterKey, personKey, accountReceivableKey, invoices, maxAmount, dynamicTransactionFee).getKey();
    }

    @Override
    public void attachShoppingBasketToPaymentSession(@NonNull PaymentSessionKey paymentSessionKey, @NonNull ShoppingBasketKey shoppingBasketKey)
    {
        // Works on the key directly; the session is not loaded here.
        paymentService.attachShoppingBasketToPaymentSession(paymentSessionKey, shoppingBasketKey);
    }

    @Override
    public AccountReceivableDTO getTargetedAccountReceivable(PaymentSessionKey paymentSessionKey)
    {
        // Also key-based, like the attach and cancel methods, with no getPaymentSession lookup.
        return paymentService.getTargetedAccountReceivable(paymentSessionKey);
    }

	@Override
	public void refundCoupons(PaymentSessionKey paymentSessionKey) {
		// Refunds are found by session key alone. remove calls this method only for uncommitted
		// sessions that have no basket attached.
		couponService.refundCouponsByPaymentSessionKey(paymentSessionKey);
	}
}
