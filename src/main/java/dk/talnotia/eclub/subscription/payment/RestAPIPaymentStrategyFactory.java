package dk.talnotia.eclub.subscription.payment;

import com.dorviren.clublead.common.base.Price;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.payment.AbstractPaymentRequest;
import com.dorviren.clublead.gl.payment.ExternalPaymentRequest;
import com.dorviren.clublead.server.subscription.UserAgreedPriceDifferException;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.person.PersonKey;

/**
 * Picks the payment strategy for a REST API sale from the request kind, the product type and
 * whether an invoice exists.
 */
public final class RestAPIPaymentStrategyFactory
{
	public enum ProductType
	{
		CLIPCARD,
		SUBSCRIPTION_EFT,
		SUBSCRIPTION_CASH,
		SERVICE,
		PAYMENT_AGREEMENT
	}

	/**
	 * @param transactionCenter                Center where the operation performed.
	 * @param paymentRequest                   Payment data, entered by the user.
	 * @param calculatedPrice                  Price for the new product. Must match the price in the payment request; i.e. the user must agree upon the price.
	 * @param productType                      Product type.
	 * @param invoice                          Invoice for the new product. Required when the sale is not made via an external service.
	 * @param paymentAgreementToReplaceKey     Optional. The federatedIntegerKey of the PaymentAgreement which will be replaced by the newly created PaymentAgreement.
	 * @param collectWithPaymentAgreementKey   Optional. The federatedIntegerKey of PaymentAgreement to use for debit.
	 */
	public static RestAPIPaymentStrategy construct(
			final CenterKey transactionCenter,
			final AbstractPaymentRequest paymentRequest,
			final Price calculatedPrice,
			final ProductType productType,
			final Optional<Invoice> invoice,
			final Optional<FederatedIntegerSubKey> paymentAgreementToReplaceKey,
			final Optional<FederatedIntegerSubKey> collectWithPaymentAgreementKey )
	{
		Preconditions.checkNotNull( transactionCenter );
		Preconditions.checkNotNull( paymentRequest );
		Preconditions.checkNotNull( paymentRequest.getPersonKey() );
		Preconditions.checkNotNull( paymentRequest.getUserAgreedPrice() );
		Preconditions.checkNotNull( productType );
		Preconditions.checkNotNull( invoice );
		Preconditions.checkNotNull( paymentAgreementToReplaceKey );
		Preconditions.checkNotNull( collectWithPaymentAgreementKey );

		// The price check runs before any branch, so payment-agreement requests must also match
		// calculatedPrice. That strategy additionally requires the price to be zero.
		checkPrice( paymentRequest.getUserAgreedPrice(), calculatedPrice );

		// Payment agreements skip the isValid() check and ignore the invoice and both agreement
		// keys.
		if( productType == ProductType.PAYMENT_AGREEMENT )
		{
			Preconditions.checkArgument( paymentRequest instanceof ExternalPaymentRequest );
			return new PaymentAgreementViaExternalService( (ExternalPaymentRequest) paymentRequest );
		}

		final PersonKey personKey = paymentRequest.getPersonKey();
		final Price userAgreedPrice = paymentRequest.getUserAgreedPrice();

		Preconditions.checkArgument( paymentRequest.isValid(), "Payment request " + paymentRequest + "is not valid" );

		if( paymentRequest.sellUsingExternalService() )
		{
			// The cast assumes every request selling through an external service is an
			// ExternalPaymentRequest; any other type throws ClassCastException.
			final ExternalPaymentRequest externalPaymentRequest = (ExternalPaymentRequest) paymentRequest;
			if( invoice.isPresent() )
			{
				return new SellViaExternalServiceWithInvoicePaymentStrategy(
						transactionCenter,
						externalPaymentRequest,
						invoice.get(),
						productType,
						paymentAgreementToReplaceKey,
						collectWithPaymentAgreementKey );
			}
			else
			{
				// Without an invoice only the subscription types remain, since PAYMENT_AGREEMENT
				// was handled above. collectWithPaymentAgreementKey is not passed on in this
				// branch.
				Preconditions.checkArgument( productType != ProductType.CLIPCARD );
				Preconditions.checkArgument( productType != ProductType.SERVICE );
				return new SellViaExternalServiceWithoutInvoicePaymentStrategy(
						transactionCenter,
						externalPaymentRequest,
						productType,
						paymentAgreementToReplaceKey );
			}
		}
		else
		{
			// Selling on the payment account always needs an invoice.
			Preconditions.checkArgument( invoice.isPresent() );
			return new SellOnPaymentAccountPaymentStrategy( personKey, userAgreedPrice, invoice.get() );
		}
	}

	/**
	 * Any non-zero compareTo result throws UserAgreedPriceDifferException carrying both prices.
	 */
	public static void checkPrice( final Price userAgreedPrice, final Price calculatedPrice )
	{
		if( userAgreedPrice.compareTo( calculatedPrice ) != 0 )
		{
			throw new UserAgreedPriceDifferException( userAgreedPrice, calculatedPrice );
		}
	}
}
