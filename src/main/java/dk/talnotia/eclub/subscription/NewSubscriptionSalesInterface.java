/*
 * Turns a joining-fee invoice line into a stored subscription. sell reads the line's
 * SubscriptionNewInfoTO and its NewSubscriptionDTO, then resolves the owner, the center, the
 * binding length, the payment agreement and any extended subscription through the four services
 * passed to the constructor. It creates the subscription through SubscriptionService and writes
 * the end date, the invoice line and the assigned staff onto it. The services are held in final
 * fields and no other state is kept, so one instance can sell any number of lines. The result
 * handed back to the caller carries the new subscription's key, its owner and the formatted
 * contract.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.server.payment.PaymentsCollection;
import com.dorviren.clublead.server.subscription.SubscriptionService;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.CreditLine;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.ar.ProductSalesInterface;
import dk.talnotia.eclub.gl.ar.SalesInfoTO;
import dk.talnotia.eclub.gl.ar.SubscriptionSalesInfoDTO;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.SubscriptionNewInfoTO;
import dk.talnotia.eclub.gl.ic.SubscriptionTypeEntityService;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.PaymentAgreementEntityService;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.util.List;

import javax.ejb.EJBException;

/**
 * Sales hook for the joining fee line of a new subscription ({@link SubscriptionNewInfoTO}, as the sale's basket makes
 * it): selling the line creates the subscription of the sale's type for the line's person (else the sale's), from the
 * sale's start date at its normal period price, with its end and binding end dates, the payment agreement the sale
 * uses, the subscription it extends and the staff assigned, sold on this line. It is billed up to the day before it
 * starts: the period lines sold after it ({@link SubscriptionPeriodPartSalesInterface}) bill it further. A line
 * changed from another subscription, or without the sale's data, refuses: no caller makes one (the one maker of this
 * info, SubscriptionSalesServiceBean.getShoppingBasketItems, also for a subscription change, gives the sale and no
 * changed-from; SubscriptionNewInfoTO.withoutDTO is called nowhere).
 */
public class NewSubscriptionSalesInterface implements ProductSalesInterface {

	/**
	 * Set once by the constructor and never replaced; sell only reads through them.
	 */
	private final SubscriptionService subscriptionService;
	private final SubscriptionTypeEntityService subscriptionTypeEntityService;
	private final PersonEntityService personEntityService;
	private final PaymentAgreementEntityService paymentAgreementEntityService;

	public NewSubscriptionSalesInterface(SubscriptionService subscriptionService, SubscriptionTypeEntityService subscriptionTypeEntityService,
			PersonEntityService personEntityService, PaymentAgreementEntityService paymentAgreementEntityService) {
		this.subscriptionService = subscriptionService;
		this.subscriptionTypeEntityService = subscriptionTypeEntityService;
		this.personEntityService = personEntityService;
		this.paymentAgreementEntityService = paymentAgreementEntityService;
	}

	@Override
	public SalesInfoTO sell(InvoiceLine invoiceLine, CashRegister cashRegister, Product product, FederatedIntegerKey employeeKey, FederatedIntegerKey accountKey,
			List<SalesInfoTO> salesInfos, Optional<PaymentsCollection> payments) throws ClientException {
		// The cast expects the line's product info to be a SubscriptionNewInfoTO. Any other info
		// type fails with ClassCastException before anything is looked up or written.
		SubscriptionNewInfoTO info = (SubscriptionNewInfoTO) invoiceLine.getProductInfoTO();
		NewSubscriptionDTO sale = info.getNewSubscriptionDTO();
		if (sale == null || info.getChangedFrom() != null) {
			throw new EJBException("SalesPerformerService: the sale of a subscription changed from another is not written yet");
		}
		// A person set on the invoice line takes precedence over the sale's person. Only when both
		// are null does the sale fail, and it fails before any entity is loaded.
		PersonKey ownerKey = invoiceLine.getPersonKey() != null ? invoiceLine.getPersonKey() : sale.getPersonKey();
		if (ownerKey == null) {
			throw new EJBException("The subscription sold on invoice line " + invoiceLine.getId() + " has no person");
		}
		Person owner = personEntityService.get(ownerKey);
		// The center comes from the subscription type's product key, not from the cash register or
		// the owner. Its id also sets which "today" is passed to createSubscription.
		CenterInfo center = ScopeProvider.getGlobal().getCenter(sale.getSubscriptionTypeDTO().getProductKey().getCenter());
		SimpleDate start = info.getStartDate();
		// One is added to the day count between start and binding end, so a count of 29 becomes 30
		// binding days. With no binding end date the binding is 0 days.
		int bindingDays = info.getBindingEndDate() == null ? 0 : start.getNumberOfDaysSinceDate(info.getBindingEndDate()).intValue() + 1;
		// The agreement entity is loaded only when the info names one. Otherwise an absent
		// Optional is passed on unchanged.
		Optional<PaymentAgreement> agreement = info.getPaymentAgreementKeyToUse().isPresent()
				? Optional.of(paymentAgreementEntityService.get(info.getPaymentAgreementKeyToUse().get())) : Optional.<PaymentAgreement> absent();
		// Stays null when the sale extends no subscription. A key that is present is wrapped as a
		// SubscriptionKey before the look-up.
		Subscription extended = info.getExtensionFromKey() == null ? null
				: subscriptionService.getSubscriptionForKey(SubscriptionKey.of(info.getExtensionFromKey()));
		// A missing normal price is passed as zero rather than null. The start date is given
		// twice, in the two slots that take it.
		Subscription subscription = subscriptionService.createSubscription(info.getSubState(), subscriptionTypeEntityService.get(sale.getSubscriptionTypeKey()),
				owner, start, info.getNormalPrice() == null ? BigDecimal.ZERO : info.getNormalPrice(), false, null, start, SimpleDate.getToday(center.getId()),
				extended, bindingDays, null, null, null, null, null, center, false, agreement, Optional.absent(), Optional.absent(), null, null, null, null, null,
				false);
		// The end date is written after creation, so a sale without one keeps whatever
		// createSubscription set.
		if (info.getEndDate() != null) {
			subscription.setEndDate(info.getEndDate());
		}
		// Only the entity implementation can record the invoice line id. Any other Subscription
		// implementation is returned without that link.
		if (subscription instanceof SubscriptionEntity) {
			((SubscriptionEntity) subscription).setInvoiceLine(invoiceLine.getId());
		}
		// Staff is written only when the info names someone, so a value set during creation is not
		// overwritten with null.
		if (info.getAssignedStaffPersonKey() != null) {
			subscription.setAssignedStaffKey(info.getAssignedStaffPersonKey());
		}
		// Carries the owner key actually used, which is the line's or else the sale's, together
		// with the new subscription key and the contract text. The other slots are null or absent.
		return new SubscriptionSalesInfoDTO(invoiceLine, subscription.getSubscriptionKey(), null, ownerKey, info.getFormattedContract(), null, null,
				Optional.absent());
	}

	/**
	 * Leaves the subscription as it is, as the period and admin fee lines' cancel does: a credited subscription is
	 * ended by its own regret or stop.
	 */
	@Override
	public void cancel(CreditLine creditLine, CashRegister cashRegister, Invoice invoice) throws ClientException {
	}
}
