package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.cr.payment.card.CreditCardPaymentInfoDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeInterval;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Session bean of {@link PaymentRequestSpecificationEntityService}, so that the beans that inject it deploy. Not
 * written yet: every member that a caller in the tree uses refuses; the rules are not in the tree (the entities and
 * rules behind them could not be worked out this session). The members nothing calls return the plainest value of their
 * type, and the finders that declare ObjectNotFoundException find nothing.
 */
@Stateless
public class PaymentRequestSpecificationEntityServiceBean implements PaymentRequestSpecificationEntityService {

	@Override
	public PaymentRequestSpecification create(AccountReceivable ar, TimeInterval specificationPeriod, BigDecimal amount, BigDecimal specificationCollectionFee, SimpleDate dueDate, BigDecimal specificationRejectionFee) {
		throw new EJBException("PaymentRequestSpecificationEntityService.create is not written yet");
	}

	@Override
	public Collection<? extends PaymentRequestSpecification> findByPaymentAccount(int cmpCenter, int paymentAgree, long fromDate, long toDate) {
		return new ArrayList<>();
	}

	@Override
	public Collection<? extends PaymentRequestSpecification> findByPaymentAccount(int cmpCenter, int paymentAgree) {
		return new ArrayList<>();
	}

	@Override
	public Collection<? extends PaymentRequestSpecification> findByPaymentAccountNotClosedAndNotCancelled(int cmpCenter, int paymentAgree) {
		return new ArrayList<>();
	}

	@Override
	public Collection<? extends PaymentRequestSpecification> findByCenter(int cmp_center) {
		throw new EJBException("PaymentRequestSpecificationEntityService.findByCenter is not written yet");
	}

	@Override
	public PaymentRequestSpecification findByReference(String reference) throws ObjectNotFoundException {
		throw new ObjectNotFoundException("No PaymentRequestSpecification for " + reference);
	}

	@Override
	public PaymentRequestSpecification findByPrimaryKey(FederatedIntegerSubKey specificationKey) throws ObjectNotFoundException {
		throw new ObjectNotFoundException("No PaymentRequestSpecification for " + specificationKey);
	}

	@Override
	public Collection<? extends PaymentRequestSpecification> findAll() {
		throw new EJBException("PaymentRequestSpecificationEntityService.findAll is not written yet");
	}

	@Override
	public HashMap<FederatedIntegerSubKey,CreditCardPaymentInfoDTO> findCreditCardInfoOfPRs(Set<FederatedIntegerSubKey> pRKeySet) {
		throw new EJBException("PaymentRequestSpecificationEntityService.findCreditCardInfoOfPRs is not written yet");
	}
}
