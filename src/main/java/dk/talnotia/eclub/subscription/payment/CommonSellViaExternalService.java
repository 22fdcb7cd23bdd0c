/*
 * Runs a member's card payment through the clearing house and, when the request asks to store the
 * payment method, records a payment agreement for that member. performPayment picks the path from
 * the request's 3-D Secure flag. The checkout path pays first and saves an agreement through
 * savePaymentAgreement only on success. The older path either creates the agreement, which carries
 * its initial clearing-house reference, or sends a one-off payment. Failed checkout responses are
 * sorted by result code into exceptions or handed back. checkAgreementIsActive is a separate guard
 * that the payment-account strategy calls before charging.
 */
package dk.talnotia.eclub.subscription.payment;

import com.dorviren.clublead.common.base.Price;
import com.dorviren.clublead.gl.payment.EncryptedCardPaymentRequest;
import com.dorviren.clublead.gl.payment.ExternalPaymentRequest;
import com.dorviren.clublead.gl.payment.PaymentRecurrenceInformationDTO;
import com.dorviren.clublead.gl.payment.PaymentRequestResponseDTO;
import com.dorviren.clublead.gl.payment.PaymentRequestResponseDTO.ResultCode;
import com.dorviren.clublead.server.gl.PaymentAgreementService;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableService;
import dk.talnotia.eclub.gl.ar.PersonNotCreated;
import dk.talnotia.eclub.gl.payment.ClearingHouseAPIService;
import dk.talnotia.eclub.gl.payment.EncryptedCardDetailsDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.PaymentAgreementCompletionMethod;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.gl.payment.PaymentFailedException;
import dk.talnotia.eclub.gl.payment.RecurrenceInformation;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentResponseDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotSentException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentServiceProviderCancelledException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentServiceProviderErrorException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentServiceProviderRefusedException;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientException;

import org.eclipse.jdt.annotation.NonNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class CommonSellViaExternalService
{
	private static final Logger log = LoggerFactory.getLogger( CommonSellViaExternalService.class );

	private final AccountReceivableService accountReceivableService;
	private final PaymentAgreementService paymentAgreementService;
	private final ClearingHouseAPIService clearingHouseAPIService;

	/**
	 * Resolves all three services through ServiceLookup by type; the public constructor below lets
	 * the caller supply them instead.
	 */
	CommonSellViaExternalService()
	{
		this.accountReceivableService = ServiceLookup.byType( AccountReceivableService.class );
		this.paymentAgreementService = ServiceLookup.byType( PaymentAgreementService.class );
		this.clearingHouseAPIService = ServiceLookup.byType( ClearingHouseAPIService.class );
	}

	public CommonSellViaExternalService( AccountReceivableService accountReceivableService,
	                                     PaymentAgreementService paymentAgreementService,
	                                     ClearingHouseAPIService clearingHouseAPIService )
	{
		this.accountReceivableService = accountReceivableService;
		this.paymentAgreementService = paymentAgreementService;
		this.clearingHouseAPIService = clearingHouseAPIService;
	}

	PaymentRequestResponseDTO performPayment( final @NonNull PersonDTO personDTO,
	                                          ExternalPaymentRequest externalPaymentRequest,
	                                          final Optional<FederatedIntegerSubKey> agreementToReplaceKey ) throws ClientException
	{
		// Only the person is checked; a null externalPaymentRequest fails with a
		// NullPointerException on the next line.
		Preconditions.checkNotNull( personDTO );

		// Read once and passed to both paths, where it alone decides whether an agreement is
		// created.
		final boolean savePaymentOption = externalPaymentRequest.isStorePaymentMethod();

		if( externalPaymentRequest.is3DSecure() )
		{
			return performThreeDSecurePayment( savePaymentOption, personDTO, externalPaymentRequest, agreementToReplaceKey );
		}
		else
		{
			return performLegacyPayment( savePaymentOption, personDTO, externalPaymentRequest, agreementToReplaceKey );
		}
	}

	/**
	 * Builds the customer with no campaign code and the mobile member interface type, then copies
	 * the five recurrence fields of the payment response into a RecurrenceInformation. The
	 * agreement is marked as completed by in-app purchase and replaces agreementToReplaceKey when
	 * present. The response must carry recurrence information, otherwise the getter calls below
	 * throw a NullPointerException.
	 */
	PaymentAgreementDTO savePaymentAgreement( PaymentRequestResponseDTO paymentResponse,
	                                          @NonNull PersonDTO personDTO,
	                                          Price userAgreedPrice,
	                                          Optional<FederatedIntegerSubKey> agreementToReplaceKey ) throws ClientException
	{
		final PersonNotCreated customer = new PersonNotCreated( personDTO, null, UserInterfaceType.MOBILE_API_MEMBER );

		final PaymentRecurrenceInformationDTO recurrenceFromPayment = paymentResponse.getPaymentRecurrenceInformation();
		final RecurrenceInformation recurrenceInformation = new RecurrenceInformation(
				recurrenceFromPayment.getPspReference(),
				recurrenceFromPayment.getCardSummary(),
				recurrenceFromPayment.getRecurringDetailReference(),
				recurrenceFromPayment.getExpiryDate(),
				recurrenceFromPayment.getPaymentMethodVariant() );

		PaymentAgreementDTO agreement = accountReceivableService.createAgreement(
				customer,
				recurrenceInformation,
				userAgreedPrice.toBigDecimal(),
				agreementToReplaceKey,
				Optional.of( PaymentAgreementCompletionMethod.IN_APP_PURCHASE ),
				false );
		// Turns a null result from the service into an IllegalStateException, so callers never
		// receive null.
		Preconditions.checkState( agreement != null, "Agreement was not created successfully." );
		return agreement;
	}

	/**
	 * Sends the checkout payment for the person's center; on success the returned DTO is rebuilt
	 * from the psp reference alone, so other response fields are not passed on.
	 */
	private PaymentRequestResponseDTO performThreeDSecurePayment( boolean savePaymentOption, @NonNull PersonDTO personDTO, ExternalPaymentRequest externalPaymentRequest, Optional<FederatedIntegerSubKey> agreementToReplaceKey ) throws ClientException
	{
		final PaymentRequestResponseDTO paymentResponse = clearingHouseAPIService.sendCheckoutPayment(
				personDTO.getPersonKey().toCenterKey(),
				externalPaymentRequest );

		if( paymentResponse.isSuccessful() )
		{
			final String pspReference = paymentResponse.getPspReference();
			if( savePaymentOption )
			{
				savePaymentAgreement( paymentResponse, personDTO, externalPaymentRequest.getUserAgreedPrice(), agreementToReplaceKey );
			}
			return PaymentRequestResponseDTO.successfulLegacy( pspReference );
		}
		else
		{
			// checkResultCode throws for error, refusal, cancellation and unknown codes; it
			// returns normally for in-progress codes such as CHALLENGESHOPPER, so the raw response
			// goes back to the caller to continue the shopper step.
			checkResultCode( paymentResponse );
			return paymentResponse;
		}
	}

	/**
	 * Maps a non-successful result code to its outcome: valid codes only log, the three failure
	 * codes raise their matching provider exception with the refusal reason where there is one,
	 * and anything else ends in IllegalStateException.
	 */
	private void checkResultCode( PaymentRequestResponseDTO paymentResponse ) throws ClientException
	{
		final ResultCode resultCode = paymentResponse.getResultCode();
		if( isValidResult( resultCode ) )
		{
			log.debug( "Valid result code ({}) in payment, psp: {}", resultCode, paymentResponse.getPspReference() );
			return;
		}
		else if( resultCode == ResultCode.ERROR )
		{
			log.error( "Got error in payment. refusal reason: {}, psp: {}", paymentResponse.getRefusalReason(), paymentResponse.getPspReference() );
			throw new PaymentServiceProviderErrorException( paymentResponse.getRefusalReason() );
		}
		else if( resultCode == ResultCode.REFUSED )
		{
			log.error( "Got refusal in payment. refusal reason: {}, psp: {}", paymentResponse.getRefusalReason(), paymentResponse.getPspReference() );
			throw new PaymentServiceProviderRefusedException( paymentResponse.getRefusalReason() );
		}
		else if( resultCode == ResultCode.CANCELLED )
		{
			log.error( "Payment cancelled. psp: {}", paymentResponse.getPspReference() );
			throw new PaymentServiceProviderCancelledException();
		}
		else
		{
			// A null code also lands here, since every comparison above is a plain ==.
			log.error( "Invalid result code: {}, psp: {}, refusal reason: {}", resultCode, paymentResponse.getPspReference(), paymentResponse.getRefusalReason() );
			throw new IllegalStateException( "Payment service provider returned an invalid result code: " + resultCode );
		}
	}

	/**
	 * AUTHORISED plus the four shopper-interaction codes count as valid; each other code is
	 * handled by checkResultCode's later branches.
	 */
	private boolean isValidResult( final ResultCode resultCode )
	{
		return (resultCode == ResultCode.AUTHORISED
				|| resultCode == ResultCode.IDENTIFYSHOPPER
				|| resultCode == ResultCode.CHALLENGESHOPPER
				|| resultCode == ResultCode.REDIRECTSHOPPER
				|| resultCode == ResultCode.PRESENTTOSHOPPER);
	}

	private PaymentRequestResponseDTO performLegacyPayment( boolean savePaymentOption, @NonNull PersonDTO personDTO, ExternalPaymentRequest externalPaymentRequest, Optional<FederatedIntegerSubKey> agreementToReplaceKey ) throws ClientException
	{
		if( savePaymentOption )
		{
			// save card and pay
			final String campaignCode = null;
			final PersonNotCreated customer = new PersonNotCreated( personDTO, campaignCode, UserInterfaceType.MOBILE_API_MEMBER );

			// Storing a card on this path requires an EncryptedCardPaymentRequest; any other
			// request type throws ClassCastException here.
			final EncryptedCardPaymentRequest encryptedCardPaymentRequest = (EncryptedCardPaymentRequest) externalPaymentRequest;
			final EncryptedCardDetailsDTO encryptedCardDetailsDTO = new EncryptedCardDetailsDTO( encryptedCardPaymentRequest.getEncryptedCardDetails() );

			// Unlike savePaymentAgreement, no completion method is given and the card details come
			// from the request, not from a payment response.
			PaymentAgreementDTO agreement = accountReceivableService.createAgreement(
					customer,
					encryptedCardDetailsDTO,
					externalPaymentRequest.getUserAgreedPrice().toBigDecimal(),
					agreementToReplaceKey,
					Optional.<PaymentAgreementCompletionMethod>absent(),
					false );
			Preconditions.checkState( agreement != null, "Agreement was not created successfully." );
			// Guava's Optional.get throws IllegalStateException if the new agreement has no
			// initial clearing-house reference.
			final String transactionReference = agreement.getClearingHouseInitialReference().get();
			return PaymentRequestResponseDTO.successfulLegacy( transactionReference );
		}
		else
		{
			// pay without saving the card
			try
			{
				final PaymentResponseDO paymentResponse = clearingHouseAPIService.sendPayment(
						personDTO.getPersonKey().toCenterKey(),
						externalPaymentRequest );
				final PaymentMessageDO paymentMessage = paymentResponse.getPaymentMessage();
				final String creditCardTransactionId = paymentMessage.getClearingHousePaymentReference();

				// An unconfirmed payment raises PaymentFailedException; it is not caught by the
				// catch below, which handles only PaymentRequestNotSentException.
				if( !paymentMessage.isPaymentConfirmed() )
				{
					throw new PaymentFailedException( paymentResponse );
				}
				return PaymentRequestResponseDTO.successfulLegacy( creditCardTransactionId );
			}
			catch( PaymentRequestNotSentException e )
			{
				// A request that never reached the provider is reported with the agreed amount,
				// the code NOT_SENT and the original message.
				throw new PaymentFailedException( externalPaymentRequest.getUserAgreedPrice().toBigDecimal(), "NOT_SENT", e.getMessage() );
			}
		}
	}

	/**
	 * Throws IllegalStateException unless the person's default payment agreement exists and is in
	 * the CS_AGREEMENT state.
	 */
	void checkAgreementIsActive( @NonNull PersonKey personKey )
	{
		final Optional<PaymentAgreement> defaultPaymentAgreement = paymentAgreementService.getDefaultPaymentAgreement( personKey.toFederatedIntegerKey() );
		Preconditions.checkState( defaultPaymentAgreement.isPresent() && defaultPaymentAgreement.get().getState() == PaymentAgreementState.CS_AGREEMENT,
								  "The person must have an active payment agreement to cover the sale." );
	}
}
