/*
 * Sets up a stored payment agreement for a member through a zero-price external payment, without
 * selling a product. performPayment loads the person, runs the payment through
 * CommonSellViaExternalService with no agreement to replace, and maps the response to an
 * incomplete result, an agreement result or an absent Optional.
 */
package dk.talnotia.eclub.subscription.payment;

import com.dorviren.clublead.common.base.Price;
import com.dorviren.clublead.gl.payment.ExternalPaymentRequest;
import com.dorviren.clublead.gl.payment.PaymentRequestResponseDTO;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.ar.BaseSalesResult;
import dk.talnotia.eclub.gl.ar.IncompleteSalesResult;
import dk.talnotia.eclub.gl.ar.PaymentAgreementSalesResult;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonService;
import dk.talnotia.eclub.util.ClientException;

final class PaymentAgreementViaExternalService implements RestAPIPaymentStrategy
{

	private final ExternalPaymentRequest externalPaymentRequest;
	private final CommonSellViaExternalService commonSellViaExternalService;
	private final PersonService personService;

	PaymentAgreementViaExternalService( ExternalPaymentRequest externalPaymentRequest )
	{
		Preconditions.checkNotNull( externalPaymentRequest );
		// Only a price equal to Price.ZERO is accepted; otherwise the constructor throws
		// IllegalArgumentException.
		Preconditions.checkArgument( externalPaymentRequest.getUserAgreedPrice().equals( Price.ZERO ) );
		this.externalPaymentRequest = externalPaymentRequest;
		this.commonSellViaExternalService = new CommonSellViaExternalService();
		this.personService = ServiceLookup.byType( PersonService.class );
	}

	@Override
	public Optional<BaseSalesResult> performPayment() throws ClientException
	{
		final PersonKey personKey = externalPaymentRequest.getPersonKey();
		final PersonDTO personDTO = personService.getPerson( personKey );
		final PaymentRequestResponseDTO paymentRequestResponseDTO = commonSellViaExternalService.performPayment( personDTO, externalPaymentRequest, Optional.absent() );
		// A response that needs shopper action is returned as incomplete so the client can finish
		// the step.
		if( paymentRequestResponseDTO.requiresAction() )
		{
			return Optional.of(new IncompleteSalesResult( paymentRequestResponseDTO ));
		}
		else if( paymentRequestResponseDTO.isSuccessful() )
		{
			// Records the agreement from the successful response at zero price, replacing none.
			final PaymentAgreementDTO paymentAgreementDTO = commonSellViaExternalService.savePaymentAgreement( paymentRequestResponseDTO, personDTO, Price.ZERO, Optional.absent() );
			return Optional.of(new PaymentAgreementSalesResult( personKey, paymentAgreementDTO ));
		}
		// Reached when the response neither asks for action nor reports success.
		return Optional.absent();
	}
}
