package dk.talnotia.eclub.gl.payment.cashcollection;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.payment.PaymentRequest;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Session bean of {@link CashCollectionRequestEntityService}, so that the beans that inject it deploy. Not written
 * yet: every member that a caller in the tree uses refuses; the rules are not in the tree (the entities and rules
 * behind them could not be worked out this session). The members nothing calls return the plainest value of their type,
 * and the finders that declare ObjectNotFoundException find nothing.
 */
@Stateless
public class CashCollectionRequestEntityServiceBean implements CashCollectionRequestEntityService {

	@Override
	public BigDecimal getBalanceByCaseAndRef(FederatedIntegerKey fKey, String ref) {
		throw new EJBException("CashCollectionRequestEntityService.getBalanceByCaseAndRef is not written yet");
	}

	@Override
	public CashCollectionRequest createCashCollectionRequest(FederatedIntegerKey cashCollectionCaseId, BigDecimal amount, SimpleDate date, String ref, PaymentRequest paymentRequest) {
		throw new EJBException("CashCollectionRequestEntityService.createCashCollectionRequest is not written yet");
	}

	@Override
	public CashCollectionRequest createPaymentNotification(FederatedIntegerKey cashCollectionCaseId, String paymentNotificationRef, BigDecimal amount, SimpleDate date, Account account, int cashCollectionInTypeId) {
		throw new EJBException("CashCollectionRequestEntityService.createPaymentNotification is not written yet");
	}

	@Override
	public Collection<? extends CashCollectionRequest> findDebtIncreaseByCashCollectionServiceAndState(int serviceId, int state) {
		return new ArrayList<>();
	}

	@Override
	public Collection<? extends CashCollectionRequest> findDebtIncreaseNotDoneByCase(int center, int id) {
		throw new EJBException("CashCollectionRequestEntityService.findDebtIncreaseNotDoneByCase is not written yet");
	}

	@Override
	public Collection<? extends CashCollectionRequest> findDebtIncreaseSentByCase(int center, int id) {
		return new ArrayList<>();
	}

	@Override
	public Collection<? extends CashCollectionRequest> findDebtDecreaseByCashCollectionServiceAndState(int serviceId, int state) {
		return new ArrayList<>();
	}

	@Override
	public Collection<? extends CashCollectionRequest> findDebtIncreaseByServiceAndRef(int serviceId, String ref) {
		return new ArrayList<>();
	}

	@Override
	public Collection<? extends CashCollectionRequest> findByCashCollectionServiceAndState(int serviceId, int state) {
		return new ArrayList<>();
	}

	@Override
	public Collection<? extends CashCollectionRequest> findByCashCollectionServiceAndStateAndPositiveAmount(int serviceId, int state) {
		return new ArrayList<>();
	}

	@Override
	public Collection<? extends CashCollectionRequest> findByCashCollectionServiceAndStateAndNegativeAmount(int serviceId, int state) {
		return new ArrayList<>();
	}

	@Override
	public Collection<? extends CashCollectionRequest> findByCashCollectionCase(int center, int id) {
		return new ArrayList<>();
	}

	@Override
	public Collection<? extends CashCollectionRequest> findByCashCollectionCaseAndState(int center, int id, int state) {
		throw new EJBException("CashCollectionRequestEntityService.findByCashCollectionCaseAndState is not written yet");
	}

	@Override
	public Collection<? extends CashCollectionRequest> findNotSentPositiveAmountByCaseAndRef(int caseCenter, int caseId, String ref) {
		throw new EJBException("CashCollectionRequestEntityService.findNotSentPositiveAmountByCaseAndRef is not written yet");
	}

	@Override
	public Collection<? extends CashCollectionRequest> findByCashCollectionCaseAndPositiveAmount(int caseCenter, int caseId) {
		return new ArrayList<>();
	}

	@Override
	public Collection<? extends CashCollectionRequest> findByCashCollectionCaseAndRef(int caseCenter, int caseId, String ref) {
		return new ArrayList<>();
	}

	@Override
	public Collection<? extends CashCollectionRequest> findByCashCollectionCaseAndRefAndNegativeAmount(int caseCenter, int caseId, String ref) {
		return new ArrayList<>();
	}

	@Override
	public Collection<? extends CashCollectionRequest> findByCashCollectionCaseAndPositiveAmountWithPaymentReqSpec(int center, int id) {
		return new ArrayList<>();
	}

	@Override
	public Collection<? extends CashCollectionRequest> findByCashCollectionCaseAndPositiveAmountWithPaymentReq(int center, int id) {
		throw new EJBException("CashCollectionRequestEntityService.findByCashCollectionCaseAndPositiveAmountWithPaymentReq is not written yet");
	}

	@Override
	public Collection<? extends CashCollectionRequest> findByPaymentRequestSpecificationPositiveAmountAndNotCancelled(int center, int id, int subId) {
		return new ArrayList<>();
	}

	@Override
	public CashCollectionRequest findByPrimaryKey(FederatedIntegerSubKey key) throws ObjectNotFoundException {
		throw new ObjectNotFoundException("No CashCollectionRequest for " + key);
	}

	@Override
	public Collection<? extends CashCollectionRequest> findAll() {
		throw new EJBException("CashCollectionRequestEntityService.findAll is not written yet");
	}

	@Override
	public void remove(CashCollectionRequest request) {
		throw new EJBException("CashCollectionRequestEntityService.remove is not written yet");
	}
}
