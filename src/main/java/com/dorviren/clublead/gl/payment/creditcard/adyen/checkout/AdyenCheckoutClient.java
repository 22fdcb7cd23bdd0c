/*
 * Sends recurring card-on-file payments and refunds to Adyen, using the Checkout and Modification
 * services built on one shared client. Each public send method builds an Adyen request and, except
 * for card-on-file refunds, an AdyenCheckoutResponseMessageHandler tied to the centers, amount and
 * payment reference involved. Responses and API or I/O failures go to that handler, which turns
 * them into BaseMessageDO results instead of throwing. Card-on-file refunds instead throw
 * RefundNotAddedException on any failure. Amounts take the currency of a center's locale, and
 * idempotency keys are attached only to requests with the PC or PCR prefix.
 */
package com.dorviren.clublead.gl.payment.creditcard.adyen.checkout;

import com.adyen.Client;
import com.adyen.enums.Environment;
import com.adyen.model.Address;
import com.adyen.model.Amount;
import com.adyen.model.RequestOptions;
import com.adyen.model.Split;
import com.adyen.model.SplitAmount;
import com.adyen.model.checkout.DefaultPaymentMethodDetails;
import com.adyen.model.checkout.PaymentsRequest;
import com.adyen.model.checkout.PaymentsResponse;
import com.adyen.model.modification.ModificationResult;
import com.adyen.model.modification.RefundRequest;
import com.adyen.service.Checkout;
import com.adyen.service.Modification;
import com.adyen.service.exception.ApiException;
import com.adyen.util.Util;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.payment.APIPaymentService;
import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.ErrorCodeConfigurationService;
import com.dorviren.clublead.gl.payment.ReasonCodeMapper;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;
import com.dorviren.clublead.gl.payment.creditcard.adyen.AdyenClearingHouseReferencePrefix;
import com.dorviren.clublead.gl.payment.creditcard.util.ClearingHouseIdempotencyKeyUtil;
import com.dorviren.clublead.gl.payment.mock.wiremock.ClearingHouseWireMock;
import com.dorviren.person.postal.PostalAddressDTO;
import com.dorviren.person.postal.PostalAddressFormat;
import com.dorviren.person.postal.PostalField;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.gson.Gson;

import dk.talnotia.eclub.base.scope.LocaleProvider;
import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.CardOnFileRefundRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.CardOnFileRefundResponseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.RefundDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ShopCheckoutRequestDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotSentException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.RefundNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;
import dk.talnotia.eclub.time.Clock;
import dk.talnotia.eclub.time.SystemClock;
import dk.talnotia.eclub.util.CountryCode;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AdyenCheckoutClient implements APIPaymentService, ErrorCodeConfigurationService {
	private static final Logger log = LoggerFactory.getLogger(AdyenCheckoutClient.class);

	private final String merchantAccount;
	/**
	 * Sent as the test acquirer response code only while the environment is TEST; absent means no
	 * forced result.
	 */
	private final Optional<String> testRejectionCode;
	private final Checkout checkout;
	private final Modification modification;
	private final Clock clock;
	private final LocaleProvider localeProvider;
	private final AdyenCheckoutEnvironmentType environmentType;
	private final boolean isIncludeCenterId;
	private final ReasonCodeMapper reasonCodeMapper;
	private final RejectionFeeChecker rejectionFeeChecker;
	private final AgreementCancellationChecker agreementCancellationChecker;
	/**
	 * Controls optional request parts: ADYEN_CHECKOUT_PLATFORMS adds payment splits and commission
	 * metadata, and ADYEN_CHECKOUT_TOKEN allows the billing address.
	 */
	private final AdyenCheckoutPaymentType adyenCheckoutPaymentType;
	private final String balanceAccountDorviren;
	private final String balanceAccountCustomer;
	/**
	 * Percentage, not a fraction: 2.5 means 2.5 percent of the amount. It must be non-null when
	 * the platforms payment type is used, because createPaymentsRequest and createPaymentSplit
	 * both read it.
	 */
	private final Double dorvirenCommissionPercentage;
	private final boolean includeBillingAddress;
	private final boolean adoptRawReason;

	/**
	 * Takes ready-made Checkout and Modification services. The environment is fixed to TEST, no
	 * test rejection code is set, the billing address is enabled and raw reasons are not adopted.
	 */
	public AdyenCheckoutClient(String merchantAccount, Checkout checkout, Modification modification, Clock clock, LocaleProvider localeProvider, boolean isIncludeCenterId,
			ReasonCodeMapper reasonCodeMapper, RejectionFeeChecker rejectionFeeChecker, AgreementCancellationChecker agreementCancellationChecker,
			AdyenCheckoutPaymentType adyenCheckoutPaymentType, String balanceAccountDorviren, String balanceAccountCustomer, Double dorvirenCommissionPercentage) {
		this.merchantAccount = Preconditions.checkNotNull(merchantAccount, "Missing 'merchant account'");
		this.checkout = Preconditions.checkNotNull(checkout);
		this.modification = Preconditions.checkNotNull(modification);
		this.clock = Preconditions.checkNotNull(clock);
		this.testRejectionCode = Optional.absent();
		this.localeProvider = Preconditions.checkNotNull(localeProvider);
		this.environmentType = AdyenCheckoutEnvironmentType.TEST;
		this.isIncludeCenterId = isIncludeCenterId;
		this.reasonCodeMapper = reasonCodeMapper;
		this.rejectionFeeChecker = rejectionFeeChecker;
		this.agreementCancellationChecker = agreementCancellationChecker;
		this.adyenCheckoutPaymentType = adyenCheckoutPaymentType;
		this.balanceAccountDorviren = balanceAccountDorviren;
		this.balanceAccountCustomer = balanceAccountCustomer;
		this.dorvirenCommissionPercentage = dorvirenCommissionPercentage;
		this.includeBillingAddress = true;
		this.adoptRawReason = false;
	}

	public AdyenCheckoutClient(AdyenCheckoutEnvironmentType environmentType, String apiKey, String merchantAccount, String endpointUrlPrefix,
			Optional<String> testRejectionCode, Clock clock, LocaleProvider localeProvider, boolean includeCenterId, ReasonCodeMapper reasonCodeMapper,
			RejectionFeeChecker rejectionFeeChecker, AgreementCancellationChecker agreementCancellationChecker, AdyenCheckoutPaymentType adyenCheckoutPaymentType,
			String balanceAccountDorviren, String balanceAccountCustomer, Double dorvirenCommissionPercentage, ClearingHouseWireMock clearingHouseWireMock,
			boolean includeBillingAddress, boolean adoptRawReason) {
		this.merchantAccount = Preconditions.checkNotNull(merchantAccount, "Missing 'merchant account'");
		this.testRejectionCode = Preconditions.checkNotNull(testRejectionCode);
		this.environmentType = Preconditions.checkNotNull(environmentType, "Missing 'environment type'");
		Preconditions.checkNotNull(apiKey, "Missing 'api key'");

		// Only LIVE maps to the live platform; every other value targets Adyen's test platform.
		Environment environment = environmentType == AdyenCheckoutEnvironmentType.LIVE ? Environment.LIVE : Environment.TEST;
		Client client = new Client(apiKey, environment, endpointUrlPrefix);

		// WireMock redirection is applied only for the test environment, so a live client always
		// keeps the SDK's live endpoints.
		if (environment == Environment.TEST) {
			if (clearingHouseWireMock != null && clearingHouseWireMock.getUseWireMock()) {
				// Set checkout and other endpoints to WireMock server for integration testing of Adyen Checkout
				client.getConfig().setCheckoutEndpoint(clearingHouseWireMock.getWireMockBaseUrl() + "/adyen-checkout");
				client.getConfig().setEndpoint(clearingHouseWireMock.getWireMockBaseUrl());
			}
		}

		// Both services share the same client and config, so an endpoint redirect above applies to
		// payments and refunds alike.
		checkout = new Checkout(client);
		modification = new Modification(client);

		this.clock = Preconditions.checkNotNull(clock);
		this.localeProvider = Preconditions.checkNotNull(localeProvider);
		this.isIncludeCenterId = includeCenterId;
		this.reasonCodeMapper = reasonCodeMapper;
		this.rejectionFeeChecker = rejectionFeeChecker;
		this.agreementCancellationChecker = agreementCancellationChecker;
		this.adyenCheckoutPaymentType = adyenCheckoutPaymentType;
		this.balanceAccountDorviren = balanceAccountDorviren;
		this.balanceAccountCustomer = balanceAccountCustomer;
		this.dorvirenCommissionPercentage = dorvirenCommissionPercentage;
		this.includeBillingAddress = includeBillingAddress;
		this.adoptRawReason = adoptRawReason;
	}

	private static final Gson GSON = new Gson();


	/**
	 * Charges the stored card with the PC prefix and an idempotency key. The handler gets both the
	 * payment request's center and the agreement's center.
	 */
	@Override
	public BaseMessageDO sendPaymentRequest(PaymentAgreementDO agreement, PaymentRequestDO paymentRequest, PersonDO person) {
		String clubleadAgreementReference = agreement.getClubleadIdentifier();
		String clubleadPaymentReference = paymentRequest.getPaymentRequestReference();

		FullPaymentReference ref = FullPaymentReference.fromAgreementAndPaymentRef(clubleadAgreementReference, clubleadPaymentReference);

		PaymentsRequest paymentsRequest = createPaymentsRequest(agreement, AdyenClearingHouseReferencePrefix.PC,
				paymentRequest.getPaymentRequestFullReference(), paymentRequest.getRequestedAmount(), person);

		RequestOptions requestOptions = createRequestOptions(person, AdyenClearingHouseReferencePrefix.PC, paymentRequest.getPaymentRequestFullReference());

		AdyenCheckoutResponseMessageHandler messageHandler = new AdyenCheckoutResponseMessageHandler(
				clock, paymentRequest.getCenter(), agreement.getId().getCenter(), paymentRequest.getRequestedAmount(), ref,
				reasonCodeMapper, rejectionFeeChecker, agreementCancellationChecker, adoptRawReason);

		return sendPaymentRequest(paymentsRequest, requestOptions, messageHandler);
	}

	/**
	 * Uses the COF prefix and the plain payment request reference, not the full reference. Its
	 * center key Optional must be present, because get() is called on it.
	 */
	@Override
	public BaseMessageDO sendShopCheckoutRequest(PaymentAgreementDO agreement, ShopCheckoutRequestDO shopCheckoutRequest, PersonDO person)
			throws PaymentRequestNotSentException {

		String agreementReference = agreement.getClubleadIdentifier();
		String paymentReference = shopCheckoutRequest.getPaymentRequestReference();
		FullPaymentReference ref = FullPaymentReference.fromAgreementAndPaymentRef(agreementReference, paymentReference);

		PaymentsRequest paymentsRequest = createPaymentsRequest(agreement, AdyenClearingHouseReferencePrefix.COF,
				shopCheckoutRequest.getPaymentRequestReference(), shopCheckoutRequest.getRequestedAmount(), person);

		AdyenCheckoutResponseMessageHandler messageHandler = new AdyenCheckoutResponseMessageHandler(
				clock, shopCheckoutRequest.getCenterKey().get(), agreement.getId().getCenter(),
				shopCheckoutRequest.getRequestedAmount(), ref, reasonCodeMapper, rejectionFeeChecker, agreementCancellationChecker, adoptRawReason );

		// No request options are passed, because createRequestOptions would return null for the
		// COF prefix anyway, so no idempotency key is set.
		return sendPaymentRequest(paymentsRequest, null, messageHandler);
	}

	@Override
	public BaseMessageDO sendRefundRequest(PaymentAgreementDO agreement, RefundDO refund, PersonDO personDO) throws PaymentRequestNotSentException {
		BigDecimal amount = refund.getRefundAmount();

		FullPaymentReference fullPaymentRef = FullPaymentReference.fromAgreementAndPaymentRef(
				agreement.getClubleadIdentifier(), refund.getPaymentRequestReference());

		// The handler is built before the reference check so that a missing original payment can
		// also be reported through it.
		AdyenCheckoutResponseMessageHandler responseHandler = new AdyenCheckoutResponseMessageHandler(
				new SystemClock(), refund.getCenter(), agreement.getId().getCenter(), amount, fullPaymentRef,
				reasonCodeMapper, rejectionFeeChecker, agreementCancellationChecker, adoptRawReason);

		// Our reference is the PCR prefix, a ';' and the refund's full payment reference.
		String dorvirenRef = String.format("%s%s%s", AdyenClearingHouseReferencePrefix.PCR, ";", refund.getPaymentRequestFullReference());
		String adyenRef = refund.getOriginalPaymentRequestClearinghouseReference();
		// Adyen refunds against the original payment's clearinghouse reference. Without it, no
		// request is sent and a fault with code "ERROR" is returned.
		if (adyenRef == null) {
			return responseHandler.handleRefundFault("Original payment not found", "ERROR");
		}

		RefundRequest refundRequest = createRefundRequest(agreement.getId().getCenter(), amount, dorvirenRef, adyenRef);
		RequestOptions requestOptions = createRequestOptions(personDO, AdyenClearingHouseReferencePrefix.PCR, refund.getPaymentRequestFullReference());

		try {
			log.debug("Sending refund request To Adyen: {}", GSON.toJson(refundRequest));
			ModificationResult response = modification.refund(refundRequest, requestOptions);
			log.debug("Adyen refund response: {}", GSON.toJson(response));
			return responseHandler.handleRefundResponse(response);
		} catch (ApiException e) {
			log.warn("ApiException when refund in Adyen: details: status code:{} ,response headers:{}, error:{}",
					e.getStatusCode(),
					e.getResponseHeaders(),
					e.getError());
			// The HTTP status code becomes the fault code, while I/O failures below use the fixed
			// code "ERROR".
			return responseHandler.handleRefundFault(getFormatedApiErrorDetails(e), String.valueOf(e.getStatusCode()));
		} catch (IOException e) {
			log.warn("IOException when refund in Adyen: {}", e.getMessage(), e);
			return responseHandler.handleRefundFault(e.getMessage(), "ERROR");
		}
	}

	/**
	 * Unlike sendRefundRequest, this sends no idempotency key and reports every failure by
	 * throwing RefundNotAddedException rather than returning a fault message.
	 */
	@Override
	public CardOnFileRefundResponseDO sendCardOnFileRefundRequest(CardOnFileRefundRequestDO refund, PersonDO personDO) throws RefundNotAddedException {
		String dorvirenRef = String.format("%s%s%s", AdyenClearingHouseReferencePrefix.COFR, ";", refund.getInternalReference());
		String adyenRef = refund.getOriginalExternalReference();
		// The refund amount takes the currency of the payment agreement's center.
		int centerId = refund.getPaymentAgreementKey().getCenterKey().toInt();

		RefundRequest refundRequest = createRefundRequest(centerId, refund.getAmount(), dorvirenRef, adyenRef);

		try {
			log.debug("Sending refund request to Adyen: {}", GSON.toJson(refundRequest));
			ModificationResult response = modification.refund(refundRequest);
			log.debug("Adyen refund response: {}", GSON.toJson(response));
			// Only the acknowledgement text "[refund-received]", compared ignoring case, counts as
			// success. Any other text is treated as not added.
			if (!"[refund-received]".equalsIgnoreCase(response.getResponse())) {
				log.warn("Unexpected response on refund in Adyen: {}", response.getResponse());
				throw new RefundNotAddedException("Unexpected Adyen response: " + response.getResponse());
			}
			return new CardOnFileRefundResponseDO(null);
		} catch (ApiException e) {
			log.warn("ApiException on refund in Adyen. Status code:{}, response headers:{}, error:{}",
					e.getStatusCode(),
					e.getResponseHeaders(),
					e.getError());
			throw new RefundNotAddedException(String.format("Adyen CancelOrRefund error: %s %s", e.getStatusCode(), getFormatedApiErrorDetails(e)));
		} catch (IOException e) {
			log.warn("IOException on refund in Adyen: {}", e.getMessage(), e);
			throw new RefundNotAddedException("Adyen CancelOrRefund error: " + e.getMessage());
		}
	}

	/**
	 * Shared by both payment paths. requestOptions may be null, as with shop checkout.
	 */
	private BaseMessageDO sendPaymentRequest(PaymentsRequest paymentsRequest, RequestOptions requestOptions, AdyenCheckoutResponseMessageHandler messageHandler) {
		try {

			// The guard avoids serializing the request to JSON when debug logging is off.
			if (log.isDebugEnabled()) {
				log.debug("Sending Payments Request To Adyen: {}", GSON.toJson(paymentsRequest));
			}

			PaymentsResponse paymentsResponse = checkout.payments(paymentsRequest, requestOptions);

			if (log.isDebugEnabled()) {
				log.debug("Adyen PaymentsResponse: {}", paymentsResponse);
			}

			return messageHandler.handlePaymentResponse(paymentsResponse);

		} catch (ApiException e) {
			log.warn("ApiException when payment in Adyen: details: status code:{} ,response headers:{}, error:{}",
					e.getStatusCode(),
					e.getResponseHeaders(),
					e.getError());
			// ApiException and IOException are both converted into fault messages, so callers of
			// the payment methods do not see these exceptions.
			return messageHandler.handlePaymentFault(getFormatedApiErrorDetails(e), String.valueOf(e.getStatusCode()));

		} catch (IOException e) {
			log.warn("IOException when payment in Adyen:", e);
			return messageHandler.handlePaymentFault(e.getMessage(), "ERROR");
		}
	}

	/**
	 * The currency comes from the person's home center, while the optional store id comes from the
	 * agreement's center, and the two can differ.
	 */
	PaymentsRequest createPaymentsRequest(PaymentAgreementDO agreement, AdyenClearingHouseReferencePrefix referencePrefix, String fullReference,
			BigDecimal amount, PersonDO person) {
		// The agreement's clearinghouse identifier is used as the stored payment method id that
		// Adyen charges.
		String adyenToken = agreement.getClearingHouseIdentifier();
		String shopperReference = person.getExternalId();
		String clubleadPaymentReference = getClubleadPaymentReference(referencePrefix, fullReference);

		PaymentsRequest paymentsRequest = new PaymentsRequest();
		paymentsRequest.setAmount(createAmount(person.getHomeCenter().getCenterId(), amount));
		paymentsRequest.setMerchantAccount(merchantAccount);
		paymentsRequest.setReference(clubleadPaymentReference);
		// SUBSCRIPTION with CONTAUTH marks a merchant-initiated recurring charge on a stored
		// payment method, with no shopper present.
		paymentsRequest.setRecurringProcessingModel(PaymentsRequest.RecurringProcessingModelEnum.SUBSCRIPTION);
		paymentsRequest.setShopperReference(shopperReference);
		paymentsRequest.setShopperInteraction(PaymentsRequest.ShopperInteractionEnum.CONTAUTH);

		DefaultPaymentMethodDetails paymentMethodDetails = new DefaultPaymentMethodDetails().storedPaymentMethodId(adyenToken);
		paymentsRequest.setPaymentMethod(paymentMethodDetails);

		// The split amounts use the home center's currency, the same currency as the request
		// amount set above.
		if (adyenCheckoutPaymentType == AdyenCheckoutPaymentType.ADYEN_CHECKOUT_PLATFORMS) {

			// Payment split
			List<Split> paymentSplit = createPaymentSplit(amount, clubleadPaymentReference, person.getHomeCenter().getCenterId());
			paymentsRequest.setSplits(paymentSplit);
			paymentsRequest.putMetadataItem("DorvirenCommissionPercentage", dorvirenCommissionPercentage.toString());
		}

		// Set BillingAddress only for ADYEN_CHECKOUT_TOKEN, when enabled and the address is complete
		java.util.Optional<PostalAddressDTO> billingAddress = agreement.getBillingAddress(PostalAddressFormat.ADYEN_BILLING);
		// All three conditions must hold. An incomplete address is left out rather than sent
		// partially.
		if (adyenCheckoutPaymentType == AdyenCheckoutPaymentType.ADYEN_CHECKOUT_TOKEN && includeBillingAddress
				&& billingAddress.filter(address -> address.isComplete(PostalAddressFormat.ADYEN_BILLING)).isPresent()) {
			paymentsRequest.setBillingAddress(getBillingAddress(billingAddress.get()));
		}

		if (isIncludeCenterId) {
			// The store identifier of the merchant
			paymentsRequest.setStore(String.valueOf(agreement.getId().getCenter()));
		}

		// The TEST check keeps a configured rejection code from ever reaching the live platform.
		if (environmentType == AdyenCheckoutEnvironmentType.TEST && testRejectionCode.isPresent()) {
			Map<String, String> additionalData = new HashMap<>();
			additionalData.put("RequestedTestAcquirerResponseCode", testRejectionCode.get());
			paymentsRequest.setAdditionalData(additionalData);
		}

		return paymentsRequest;
	}

	/**
	 * Returns null for any other prefix, such as COF or COFR, so those requests go without an
	 * idempotency key.
	 */
	private RequestOptions createRequestOptions(PersonDO personDO, AdyenClearingHouseReferencePrefix referencePrefix, String fullReference) {
		if (referencePrefix.equals(AdyenClearingHouseReferencePrefix.PC) || referencePrefix.equals(AdyenClearingHouseReferencePrefix.PCR)) {
			RequestOptions requestOptions = new RequestOptions();
			requestOptions.setIdempotencyKey(getIdempotencyKey(personDO, referencePrefix, fullReference));
			return requestOptions;
		}

		return null;
	}

	private static String getIdempotencyKey(PersonDO personDO, AdyenClearingHouseReferencePrefix referencePrefix, String fullReference) {
		// The key text is the person id, ';', the prefix, ';' and the full reference. A retry of
		// the same payment for the same person produces the same key.
		String idempotencyKey = personDO.getPersonId() + ";" + getClubleadPaymentReference(referencePrefix, fullReference);
		return ClearingHouseIdempotencyKeyUtil.createKey(idempotencyKey);
	}

	private static String getClubleadPaymentReference(AdyenClearingHouseReferencePrefix referencePrefix, String fullReference) {
		// Concatenation uses the enum constant's toString, followed by ';' and the full reference.
		return referencePrefix + ";" + fullReference;
	}

	/**
	 * Example: in the US, street "Main St" with number "12" becomes street "Main St 12" and
	 * houseNumberOrName "N/A". Elsewhere the two fields stay separate, with "N/A" used only when
	 * the number is empty.
	 */
	private Address getBillingAddress(PostalAddressDTO billingAddress) {
		Address address = new Address();
		address.setCity(billingAddress.get(PostalField.CITY));
		CountryCode country = billingAddress.getCountry();
		address.setCountry(country.getExternalName());
		String street = Strings.nullToEmpty(billingAddress.get(PostalField.STREET_NAME)).trim();
		String houseNumberOrName = Strings.nullToEmpty(billingAddress.get(PostalField.STREET_NUMBER)).trim();
		if (country == CountryCode.UNITED_STATES) {
			// For US the full address goes in the street field and 'N/A' in the houseNumberOrName field
			address.setStreet((street + " " + houseNumberOrName).trim());
			address.setHouseNumberOrName("N/A");
		}
		else {
			address.setStreet(street);
			address.setHouseNumberOrName(Strings.isNullOrEmpty(houseNumberOrName) ? "N/A" : houseNumberOrName);
		}
		address.setPostalCode(billingAddress.get(PostalField.POSTAL_CODE));
		// State or province is sent only for Canada and the United States and is left unset for
		// other countries.
		if (Arrays.asList(CountryCode.CANADA, CountryCode.UNITED_STATES).contains(country)) {
			address.setStateOrProvince(billingAddress.get(PostalField.PROVINCE));
		}
		return address;
	}

	/**
	 * Splits the amount into the customer's share and the Dorviren commission.
	 */
	List<Split> createPaymentSplit(BigDecimal amount, String clubleadPaymentReference, Integer centerId) {
		log.debug("Calculating payment split for centerId {} , paymentReference {} , amount {} , commissionPercentage {}", centerId, clubleadPaymentReference,
				amount,
				dorvirenCommissionPercentage);
		try {
			BigDecimal commissionPercent = BigDecimal.valueOf(dorvirenCommissionPercentage);

			// The currency comes from the center's locale, the same way createAmount finds it, so
			// the commission is rounded to that currency's decimal places.
			final Currency currency = Currency.getInstance(localeProvider.getLocale(CenterKey.of(centerId)));

			// Example with a two-decimal currency: 19.99 at 2.5 percent gives 49.975 / 100 =
			// 0.49975, which rounds HALF_UP to 0.50.
			final BigDecimal commission = amount
					.multiply(commissionPercent)
					.divide(new BigDecimal("100"), Util.getDecimalPlaces(currency.getCurrencyCode()), RoundingMode.HALF_UP);

			// The customer share is found by subtraction, so the two splits always add up exactly
			// to the amount: 19.99 - 0.50 = 19.49.
			final BigDecimal remainder = amount.subtract(commission);

			Amount commissionAmount = createAmount(centerId, commission);
			Amount customerAmount = createAmount(centerId, remainder);

			// The list has two entries, the customer's balance account share and the commission
			// share, and both carry the same payment reference.
			return Stream.of(
					new Split()
							.account(balanceAccountCustomer)
							.type(Split.TypeEnum.BALANCEACCOUNT)
							.amount(new SplitAmount()
									.currency(customerAmount.getCurrency())
									.value(customerAmount.getValue()))
							.reference(clubleadPaymentReference)
					,
					new Split()
							.account(balanceAccountDorviren) // Dorviren Balance account
							.type(Split.TypeEnum.COMMISSION)
							.amount(new SplitAmount()
									.currency(commissionAmount.getCurrency())
									.value(commissionAmount.getValue()))
							.reference(clubleadPaymentReference)
			).collect(Collectors.toList());

		} catch (Exception e) {
			// Any failure in the split calculation, such as a locale without a currency, becomes
			// an unchecked exception carrying only the original message.
			throw new RuntimeException("Exception while calculating the payment split " + e.getMessage());
		}
	}


	/**
	 * adyenRef is the original payment's Adyen reference that the refund is applied to, and
	 * dorvirenRef is our reference for the refund itself.
	 */
	private RefundRequest createRefundRequest(int centerId, BigDecimal amount, String dorvirenRef, String adyenRef) {
		RefundRequest request = new RefundRequest();
		request.setModificationAmount(createAmount(centerId, amount));
		request.setMerchantAccount(merchantAccount);
		request.setReference(dorvirenRef);
		request.setOriginalReference(adyenRef);

		return request;
	}

	/**
	 * The currency comes from the center's locale country. Util.createAmount then converts the
	 * decimal amount to minor units, so 12.34 in a two-decimal currency becomes 1234.
	 */
	private Amount createAmount(int centerId, BigDecimal amount) {
		Locale locale = localeProvider.getLocale(CenterKey.of(centerId));
		Currency currency = Currency.getInstance(locale);
		String currencyCode = currency.getCurrencyCode();
		return Util.createAmount(amount, currencyCode);
	}

	/**
	 * These getters expose the collaborators given at construction and add no logic.
	 */
	@Override
	public ReasonCodeMapper getReasonCodeMapper() {
		return reasonCodeMapper;
	}

	@Override
	public RejectionFeeChecker getRejectionFeeChecker() {
		return rejectionFeeChecker;
	}

	@Override
	public AgreementCancellationChecker getAgreementCancellationChecker() {
		return agreementCancellationChecker;
	}

	/**
	 * Uses Adyen's error code and message when present. Otherwise it uses the exception message,
	 * or a fixed text when that message is empty.
	 */
	private String getFormatedApiErrorDetails(ApiException exception) {
		if (exception.getError() == null) {
			return Strings.isNullOrEmpty(exception.getMessage()) ? "Adyen did not return error details" : exception.getMessage();
		}
		return String.format("%s - %s", exception.getError().getErrorCode(), exception.getError().getMessage());
	}
}
