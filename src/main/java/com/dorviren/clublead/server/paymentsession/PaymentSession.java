/*
 * Persists a payment session as a JPA entity. The state string, timestamps, center and basket id
 * are stored in their own columns, and the rest of the session is kept in one binary blob holding
 * a PaymentSessionData. After a load, postLoad decodes the blob into session and turns the state
 * string back into the enum. Before each insert or update, preStore encodes session again, under a
 * size limit worked out from centerId. If decoding fails, the error is kept, every method that
 * reads or writes session data throws, and re-encoding is skipped so the stored blob is left
 * unchanged.
 */
package com.dorviren.clublead.server.paymentsession;

import com.dorviren.clublead.server.paymentsession.deserialize.CannotDeserializePaymentSessionException;
import com.dorviren.clublead.server.paymentsession.deserialize.DefaultPaymentSessionDeserializer;
import com.dorviren.clublead.server.paymentsession.serialize.DefaultPaymentSessionSerializer;
import com.dorviren.clublead.server.paymentsession.serialize.PaymentSessionSerializedFormTooLargeException;
import com.dorviren.clublead.server.session.SerializedSessionBlobSizeResolver;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.payment.IPayment;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionRequest;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionState;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonKey;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

import javax.ejb.EJBException;
import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.PostLoad;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Transient;

import org.hibernate.annotations.Type;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Ids come from the PaymentSessionId row of TABLE_SEQUENCES; with an allocationSize of 200 the
 * provider reserves ids in blocks of 200 rather than touching that row on every insert.
 */
@Entity
@Table(name = "PAYMENT_SESSIONS")
@TableGenerator(name = "PAYMENT_SESSION_SEQ", 
				table = "TABLE_SEQUENCES", 
				pkColumnName = "NAME", 
				valueColumnName = "VALUE",
				pkColumnValue = "PaymentSessionId",
				allocationSize = 200)
@NamedQueries({
		// Finds sessions last modified before the threshold that are not in a final state. It
		// filters on the persisted string column because the state enum is transient, so the
		// threshold must be a long in the same unit as lastModifiedTimestamp.
		@NamedQuery(name = PaymentSession.QUERY_GET_LOST_PAYMENT_SESSIONS, 
						query = "SELECT ps"
								+ " FROM PaymentSession ps"
								+ " WHERE ps.lastModifiedTimestamp < :" + PaymentSession.QUERY_GET_LOST_PAYMENT_SESSIONS_PARAM_THRESHOLD
								+ " AND ps.stateString != 'COMMITTED'"
								+ " AND ps.stateString != 'REVERSED'"
								+ " AND ps.stateString != 'REMOVED'")
})
public class PaymentSession implements Serializable {

	private static final long serialVersionUID = -311895575568264609L;
	public static final String QUERY_GET_LOST_PAYMENT_SESSIONS = "PaymentSession.getLostPaymentSessions";
	public static final String QUERY_GET_LOST_PAYMENT_SESSIONS_PARAM_THRESHOLD = "threshold";
	
	private static final Logger log = LoggerFactory.getLogger(PaymentSession.class);

	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "PAYMENT_SESSION_SEQ")
	@Column(name = "ID")
	private int id;

	// Persisted form of state; only setState writes it, so an entity whose setState is never
	// called stores whatever this field already holds.
	@Column(name = "STATE")
	private String stateString;

	@Column(name = "CREATED")
	private long createdTimestamp;

	@Column(name = "MODIFIED")
	private long lastModifiedTimestamp;

	// Changing this through setCenterId also recomputes the blob size limit, which depends on it.
	@Column(name = "CENTER")
	private Integer centerId;

	// Column(s) for storing the session
	@Column(name = "SERIALIZED_SESSION")
	@Basic(fetch = FetchType.EAGER)
	@Lob
	@Type(type = "org.hibernate.type.BinaryType")
	private byte[] serializedSession;

	// Column to persist shoppingBasketId
	@Column(name = "SHOPPING_BASKET_ID")
	private Integer shoppingBasketId;

	//
	// Data objects, not persistent
	//
	@Transient
	private PaymentSessionData session = new PaymentSessionData();

	// Set only when decoding the blob fails in postLoad; nothing in this class clears it again.
	@Transient
	private Optional<CannotDeserializePaymentSessionException> sessionDeserializationError = Optional.absent();

	// Not stored directly; postLoad rebuilds it from stateString.
	@Transient
	private PaymentSessionState state = PaymentSessionState.NEW;

	// Cached limit; it stays null until first needed and is refreshed by setCenterId and after
	// each load.
	@Transient
	private Integer maxSerializedSessionBlobSizeInBytes;

	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}

	/**
	 * @return the createdTimestamp
	 */
	public long getCreatedTimestamp() {
		return createdTimestamp;
	}

	/**
	 * @return the lastModifiedTimestamp
	 */
	public long getLastModifiedTimestamp() {
		return lastModifiedTimestamp;
	}

	/**
	 * @return the state
	 */
	public PaymentSessionState getState() {
		return state;
	}

	/**
	 * @param createdTimestamp the createdTimestamp to set
	 */
	public void setCreatedTimestamp(long createdTimestamp) {
		this.createdTimestamp = createdTimestamp;
	}

	/**
	 * @param lastModifiedTimestamp the lastModifiedTimestamp to set
	 */
	public void setLastModifiedTimestamp(long lastModifiedTimestamp) {
		this.lastModifiedTimestamp = lastModifiedTimestamp;
	}

	/**
	 * @param state the state to set
	 */
	public void setState(PaymentSessionState state) {
		// Rejecting null before any assignment leaves the enum, the session data and the column in
		// step.
		Preconditions.checkNotNull(state);
		this.state = state;
		// The state is copied into the session data as well, so the encoded blob carries it too;
		// after a failed decode this only touches the unsaved default data.
		this.session.setState(state);
		convertStateToStringRepresentation();
	}

	public PaymentSessionKey getKey() {

		// The RuntimeException is only built when debug logging is on, and serves to log the
		// caller's stack.
		if (log.isDebugEnabled() && (state == PaymentSessionState.COMMITTED || state == PaymentSessionState.REVERSED)) {
			log.debug("Returning a payment session key when the payment session is committed or reversed. Was state: "
					+ state, new RuntimeException("Trace"));
		}

		// Before the first persist, id still holds the int default of 0, so the key wraps 0.
		return new PaymentSessionKey(id);
	}

	public Set<FederatedIntegerKey> getPersonKeys() {
		this.checkSessionCorrectlyDeserialized();
		return session.getPersonKeys();
	}

	public void setPersonKeys(Set<FederatedIntegerKey> persons) {
		this.checkSessionCorrectlyDeserialized();
		session.setPersonKeys(persons);
	}

	public AccountReceivable getTargetAccountReceivable() {
		this.checkSessionCorrectlyDeserialized();
		return session.getTargetAccountReceivable();
	}

	public void setTargetAccountReceivable(AccountReceivable targetAccountReceivable) {
		this.checkSessionCorrectlyDeserialized();
		session.setTargetAccountReceivable(targetAccountReceivable);
	}

	public EmployeeKey getOverrideEmployeeKey() {
		this.checkSessionCorrectlyDeserialized();
		return session.getOverrideEmployeeKey();
	}

	public void setOverrideEmployeeKey(EmployeeKey overrideEmployeeKey) {
		this.checkSessionCorrectlyDeserialized();
		session.setOverrideEmployeeKey(overrideEmployeeKey);
	}

	public FederatedIntegerKey getCashRegisterKey() {
		this.checkSessionCorrectlyDeserialized();
		return session.getCashRegisterKey();
	}

	public CashRegister getCashRegister() {
		this.checkSessionCorrectlyDeserialized();
		return session.getCashRegister();
	}

	public void setCashRegister(CashRegister cashRegister) {
		this.checkSessionCorrectlyDeserialized();
		session.setCashRegister(cashRegister);
	}

	// Returns the list held by the session data, so changes to it go into the next encoded blob.
	public List<PaymentSessionRequest> getPaymentSessionRequests() {
		this.checkSessionCorrectlyDeserialized();
		return session.getRequests();
	}

	public List<IPayment> getPayments() {
		this.checkSessionCorrectlyDeserialized();
		return session.getPayments();
	}

	public int getCashRegisterSessionId() {
		this.checkSessionCorrectlyDeserialized();
		return session.getSessionId();
	}

	public void setCashRegisterSessionId(int sessionId) {
		this.checkSessionCorrectlyDeserialized();
		session.setSessionId(sessionId);
	}

	public long getTransactionTimeMillis() {
		this.checkSessionCorrectlyDeserialized();
		return session.getTransactionTimeMillis();
	}

	public void setTransactionTimeMillis(long transTime) {
		this.checkSessionCorrectlyDeserialized();
		session.setTransactionTimeMillis(transTime);
	}

	/**
	 * Fetction for returning the payerKey.
	 * Used to identify the person deemed as the person who is paying for all (or most) payments in a payment session.
	 * 
	 * @return the payerKey
	 */
	public Optional<PersonKey> getPayerKey() {
		this.checkSessionCorrectlyDeserialized();
		// The stored payer key may be null; it is wrapped so that callers get an absent Optional.
		return Optional.fromNullable(session.getPayerKey());
	}

	/**
	 * Fetction for storing the payerKey.
	 * Used to identify the person deemed as the person who is paying for all (or most) payments in a payment session.
	 * 
	 * @param personKey the payerKey to set
	 */
	public void setPayerKey(PersonKey personKey) {
		this.checkSessionCorrectlyDeserialized();
		session.setPayerKey(personKey);
	}

	/**
	 * @return the centerId
	 */
	public Integer getCenterId() {
		return centerId;
	}

	/**
	 * @param centerId the centerId to set
	 */
	public void setCenterId(Integer centerId) {
		this.centerId = centerId;
		// Keeps the cached limit in step with the center it is derived from.
		recalculateMaxSerializedSessionBlobSize();
	}

	/**
	 * @return the shoppingBasketId
	 */
	public Integer getShoppingBasketId() {
		return shoppingBasketId;
	}

	/**
	 * @param shoppingBasketId the shoppingBasketId to set
	 */
	public void setShoppingBasketId(Integer shoppingBasketId) {
		this.shoppingBasketId = shoppingBasketId;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("id", id)
				.add("state", state)
				.add("centerId", centerId)
				.add("createdTimestamp", createdTimestamp)
				.add("lastModifiedTimestamp", lastModifiedTimestamp)
				.add("session", session)
				.toString();
	}

	// Lets callers check for a failed decode first, since the session-data methods throw
	// IllegalStateException in that case.
	public boolean hasFailedSessionDeserialization() {
		return sessionDeserializationError.isPresent();
	}

	private void checkSessionCorrectlyDeserialized() {
		if (sessionDeserializationError.isPresent()) {
			throw new IllegalStateException("Session was not correctly deserialized");
		}
	}

	// Runs before both insert and update, so every write carries a freshly encoded blob.
	@PrePersist
	@PreUpdate
	private void preStore() {
		serializeSession();
	}

	@PostLoad
	private void postLoad() {
		// Decoding runs before the state conversion; each reads its own column, and a decode
		// failure is recorded rather than thrown, so the state is still restored.
		deserializeSession();
		convertStringRepresentationToState();
	}

	private void serializeSession() {

		// Without this return, the unreadable blob would be overwritten by the empty default
		// PaymentSessionData.
		if (sessionDeserializationError.isPresent()) {
			log.warn("Skip session serialization. "
					+ "Session originally failed deserialization. Keep the serialized form intact");
			return;
		}

		Preconditions.checkNotNull(session);
		log.debug("Serializing session");
		try {
			// A new serializer is built for each write with the current limit; an encoded form
			// over that limit surfaces as PaymentSessionSerializedFormTooLargeException.
			this.serializedSession = new DefaultPaymentSessionSerializer(getMaxSerializedSessionBlobSizeInBytes()).serialize(session);

		} catch (PaymentSessionSerializedFormTooLargeException e) {
			log.error("ave-Failed to serialize Payment Session due to large file size or {}", e.getMessage());
			// EJBException is unchecked, so throwing it from the lifecycle callback aborts the
			// insert or update.
			throw new EJBException(e);
		} catch (Exception e) { // thrown for all exceptions other than serialized file size limit voilation
			// Other failures also abort the insert or update, so a null or stale blob is never
			// saved.
			log.error("ave-Failed to serialize Payment Session due to {}", e.getMessage());
			throw new EJBException(e);
		}
	}

	private void deserializeSession() {
		// A null blob throws here, outside the try, so it is not recorded as a decode failure and
		// escapes the load.
		Preconditions.checkNotNull(serializedSession);
		log.debug("De-serializing session");

		try {
			this.session = new DefaultPaymentSessionDeserializer().deserialize(serializedSession);
		} catch (CannotDeserializePaymentSessionException e) {
			log.warn("Failed to de-serialize session.");
			// session keeps the empty PaymentSessionData from its field initializer, and
			// serializedSession is left as loaded.
			this.sessionDeserializationError = Optional.of(e);
		}

		// The provider fills centerId straight into the field when loading, bypassing setCenterId,
		// so the limit must be recomputed here.
		recalculateMaxSerializedSessionBlobSize();
	}

	private void convertStateToStringRepresentation() {
		// Writes the name form that the lost-sessions query compares against, such as COMMITTED.
		stateString = state.getName();
	}

	private void convertStringRepresentationToState() {
		// Reverse of the mapping above; the enum's getByName decides the result for unknown names.
		state = PaymentSessionState.getByName(stateString);
	}

	// Appends to the session data's request list, and is refused after a failed decode.
	public void addPaymentSessionRequest(PaymentSessionRequest paymentRequest) {
		this.checkSessionCorrectlyDeserialized();
		session.addRequest(paymentRequest);
	}

	public void addPayment(IPayment payment) {
		this.checkSessionCorrectlyDeserialized();
		session.addPayment(payment);
	}

	private int getMaxSerializedSessionBlobSizeInBytes() {
		// Covers a new entity that is persisted without setCenterId ever being called: the limit
		// is then resolved from whatever centerId holds, possibly null.
		if (maxSerializedSessionBlobSizeInBytes == null) {
			recalculateMaxSerializedSessionBlobSize();
		}
		return maxSerializedSessionBlobSizeInBytes;
	}

	private void recalculateMaxSerializedSessionBlobSize() {
		// centerId is an Integer and may be null here; the resolver receives it unchanged.
		maxSerializedSessionBlobSizeInBytes = SerializedSessionBlobSizeResolver.resolveInBytes(centerId);
	}
}
