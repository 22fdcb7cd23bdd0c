/*
 * Persists one payment account and fetches its related objects on demand. The receivable, the
 * default agreement and the specifications are each looked up through ServiceLookup at call time
 * instead of being held as relations. Because ejbCreate copies the receivable's key, the
 * receivable is found by rebuilding its key from this one. PaymentAgreementEntity finds this
 * account the same way, from its own key without the sub id. setDefaultAgreement writes the
 * default agreement as three columns, getDefaultAgreementKey reads them back, and
 * getDefaultAgreement turns that key into a loaded agreement.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerKeyBaseEntity;
import dk.talnotia.eclub.federation.FederatedIntegerSequenceType;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableEntityService;
import dk.talnotia.eclub.gl.ar.AccountReceivableKey;

import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A row of PAYMENT_ACCOUNTS: the payment account of a payment account receivable. It has the key of its account
 * receivable (one payment account per payment account receivable, which points back to it through its payment
 * account columns) and the key of its default payment agreement (ACTIVE_AGR_CENTER, ACTIVE_AGR_ID, ACTIVE_AGR_SUBID),
 * none until one is set. Its payment request specifications are found by their entry time; the agreements and
 * payment requests of the account, which nothing calls, are not written yet: those members refuse.
 */
@NamedQueries({
	// Ordered by center, then id, so findAll returns accounts in key order.
	@NamedQuery(name = PaymentAccountEntity.FIND_ALL, query = "SELECT OBJECT(p) FROM PaymentAccount AS p ORDER BY p.cmpCenter, p.cmpId")
})
@Entity(name = "PaymentAccount")
@Table(name = "PAYMENT_ACCOUNTS")
public class PaymentAccountEntity extends FederatedIntegerKeyBaseEntity implements PaymentAccount {

	// Package-visible so PaymentAccountEntityServiceBean can run the query by name.
	static final String FIND_ALL = "PaymentAccount.findAll";

	// The three default agreement columns are written together by setDefaultAgreement;
	// getDefaultAgreementKey treats a null in any of them as no default.
	private Integer activeAgreementCenter;
	private Integer activeAgreementId;
	private Integer activeAgreementSubId;

	/** The account gets the key of the account receivable it belongs to. */
	public FederatedIntegerKey ejbCreate(AccountReceivable accountReceivable) {
		// Example: a receivable with center 100 and id 7 gives this account the key 100/7, so each
		// side can find the other by that key alone.
		FederatedIntegerKey key = new FederatedIntegerKey(accountReceivable.getKey().getCenter(), accountReceivable.getKey().getId());
		setKey(key);
		return key;
	}

	/** Not used: the key is that of the account receivable. */
	@Override
	@Transient
	protected FederatedIntegerSequenceType getSequenceType() {
		return FederatedIntegerSequenceType.ACCOUNT_RECEIVABLE_ID;
	}

	@Column(name = "ACTIVE_AGR_CENTER")
	protected Integer getCmpActiveAgreementCenter() {
		return activeAgreementCenter;
	}

	protected void setCmpActiveAgreementCenter(Integer activeAgreementCenter) {
		this.activeAgreementCenter = activeAgreementCenter;
	}

	@Column(name = "ACTIVE_AGR_ID")
	protected Integer getCmpActiveAgreementId() {
		return activeAgreementId;
	}

	protected void setCmpActiveAgreementId(Integer activeAgreementId) {
		this.activeAgreementId = activeAgreementId;
	}

	@Column(name = "ACTIVE_AGR_SUBID")
	protected Integer getCmpActiveAgreementSubId() {
		return activeAgreementSubId;
	}

	protected void setCmpActiveAgreementSubId(Integer activeAgreementSubId) {
		this.activeAgreementSubId = activeAgreementSubId;
	}

	@Override
	@Transient
	public AccountReceivable getAccountReceivable() {
		// Rebuilds the receivable's key from this account's own key, which depends on the key
		// copied in ejbCreate.
		return ServiceLookup.byType(AccountReceivableEntityService.class).get(AccountReceivableKey.of(getKey()));
	}

	/** The key of the default agreement, absent when none is set. */
	@Transient
	public Optional<FederatedIntegerSubKey> getDefaultAgreementKey() {
		// A partly filled key, for example center and id set but sub id null, counts as no default
		// agreement.
		if (activeAgreementCenter == null || activeAgreementId == null || activeAgreementSubId == null) {
			return Optional.absent();
		}
		return Optional.of(new FederatedIntegerSubKey(activeAgreementCenter.intValue(), activeAgreementId.intValue(), activeAgreementSubId.intValue()));
	}

	@Override
	@Transient
	public Optional<PaymentAgreement> getDefaultAgreement() {
		Optional<FederatedIntegerSubKey> key = getDefaultAgreementKey();
		if (!key.isPresent()) {
			return Optional.absent();
		}
		// The absent case returns early, so the agreement service is only asked for a key that is
		// fully present.
		return Optional.of(ServiceLookup.byType(PaymentAgreementEntityService.class).get(PaymentAgreementKey.of(key.get())));
	}

	@Override
	public void setDefaultAgreement(PaymentAgreement paymentAgreement) {
		// Passing null clears all three columns at once, so the account then has no default
		// agreement.
		FederatedIntegerSubKey key = paymentAgreement == null ? null : paymentAgreement.getKey();
		setCmpActiveAgreementCenter(key == null ? null : Integer.valueOf(key.getCenter()));
		setCmpActiveAgreementId(key == null ? null : Integer.valueOf(key.getId()));
		setCmpActiveAgreementSubId(key == null ? null : Integer.valueOf(key.getSubId()));
	}

	/**
	 * The account's specifications entered from the first time to the second: its caller (the payment request list)
	 * passes the start and the end of a period.
	 */
	@Override
	public PaymentRequestSpecification[] getPaymentRequestSpecifications(long fromTime, long toTime) {
		// Only the center and id of the account key go to the query; the two times are passed
		// through unchanged.
		Collection<? extends PaymentRequestSpecification> specifications = ServiceLookup.byType(PaymentRequestSpecificationEntityService.class)
				.findByPaymentAccount(getKey().getCenter(), getKey().getId(), fromTime, toTime);
		// Copies the result into an array sized to the collection; an empty result gives an empty
		// array.
		return specifications.toArray(new PaymentRequestSpecification[specifications.size()]);
	}

	@Override
	@Transient
	public Collection<? extends PaymentAgreement> getPaymentAgreements() {
		throw new EJBException("PaymentAccount.getPaymentAgreements is not written yet");
	}

	@Override
	@Transient
	public Collection<PaymentRequest> getPaymentRequests() {
		throw new EJBException("PaymentAccount.getPaymentRequests is not written yet");
	}

	@Override
	@Transient
	public List<PaymentAgreement> getActivePaymentAgreements() {
		throw new EJBException("PaymentAccount.getActivePaymentAgreements is not written yet");
	}

	@Override
	public String toString() {
		return "PaymentAccount " + getKey();
	}
}
