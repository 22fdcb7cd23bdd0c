/*
 * Sells an invoice by charging it to a member's payment account. performPayment first checks that
 * the member's default payment agreement is active, then passes the invoice to
 * SalesPerformerService with the member's center and federated key, no cash register and no
 * payment session. The result is always present.
 */
package dk.talnotia.eclub.subscription.payment;

import com.dorviren.clublead.common.base.Price;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.ar.BaseSalesResult;
import dk.talnotia.eclub.gl.ar.DueDateInfo;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.SalesPerformerService;
import dk.talnotia.eclub.gl.ar.SalesResult;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientException;

final class SellOnPaymentAccountPaymentStrategy implements RestAPIPaymentStrategy
{
	private final PersonKey personKey;
	private final Price price;
	private final Invoice invoice;
	private final CommonSellViaExternalService commonSellViaExternalService;

	public SellOnPaymentAccountPaymentStrategy(
			final PersonKey personKey,
			final Price price,
			final Invoice invoice )
	{
		// Each argument is checked for null, so a missing value fails here with a
		// NullPointerException rather than later in performPayment.
		this.personKey = Preconditions.checkNotNull( personKey );
		this.price = Preconditions.checkNotNull( price );
		this.invoice = Preconditions.checkNotNull( invoice );
		// Used here only for checkAgreementIsActive; its no-arg constructor resolves its services
		// through ServiceLookup.
		this.commonSellViaExternalService = new CommonSellViaExternalService();
	}

	@Override
	public Optional<BaseSalesResult> performPayment() throws ClientException
	{
		// Runs before the sale so that no invoice is charged without an active agreement; a
		// missing or inactive agreement throws IllegalStateException.
		commonSellViaExternalService.checkAgreementIsActive( personKey );

		final DueDateInfo dueDate = DueDateInfo.of( personKey.toCenterKey(), false );
		final CashRegister cashRegisterLocal = null;
		final Integer paymentSessionId = null;

		SalesPerformerService salesPerformerService = ServiceLookup.byType( SalesPerformerService.class );
		// The center is passed as its int value, taken from the person's own key rather than from
		// a transaction center.
		final SalesResult salesResult = salesPerformerService.sellOnPaymentAccount( personKey.toCenterKey().toInt(),
		                                                                            cashRegisterLocal,
		                                                                            invoice,
		                                                                            paymentSessionId,
		                                                                            personKey.toFederatedIntegerKey(),
		                                                                            dueDate,
		                                                                            Optional.absent() );
		// Widens SalesResult to BaseSalesResult to fit the interface's return type.
		return Optional.<BaseSalesResult>of(salesResult);
	}
}
