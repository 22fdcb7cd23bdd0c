/*
 * Persistent record of one SMS sent for a Message, stored with its delivery state, a reference id
 * and the last error code and text. ejbCreate allocates the key in the center of the message's
 * key, starts the SMS in CREATED and draws a fresh reference id; ejbPostCreate then links the
 * message. The mark methods move the state through setState, which rejects transitions
 * SMSDeliveryState does not allow. The two failure outcomes also mark the parent Message as failed
 * through MessageService. Split acknowledgements go to SMSDAO.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.person.messaging.ReferenceID;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.IntegerSequenceCache;
import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerKeyBaseEntity;
import dk.talnotia.eclub.federation.FederatedIntegerSequenceType;
import dk.talnotia.eclub.person.messaging.MessageService;
import dk.talnotia.eclub.person.messaging.SMSDeliveryState;
import dk.talnotia.eclub.util.ClientException;

import javax.ejb.EJBException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * EJB for storing and processing SMS aknowledgement codes.
 */
@NamedQueries({
		// Positional parameters are the linked message's center, id and subid, in that order,
		// matching the three join columns below.
		@NamedQuery(name = "SMS.findByMessage", query = "SELECT OBJECT(s) FROM SMS AS s"
				+ " WHERE s.cmrMessage.cmpCenter = ?1 AND s.cmrMessage.cmpId = ?2 AND s.cmrMessage.cmpSubId = ?3 "),
		@NamedQuery(name = "SMS.findByReferenceID", query = "SELECT OBJECT(s) FROM SMS AS s"
				+ " WHERE s.cmpReferenceID = ?1") })
@Entity(name = "SMS")
@Table(name = "SMS")
public class SMSEntity extends FederatedIntegerKeyBaseEntity implements SMS {

	private static final Logger log = LoggerFactory.getLogger(SMSEntity.class);

	private int referenceID;
	private int state;
	private String ackText;
	private String ackCode;

	private Message message;

	// These constants must equal the names declared in @NamedQueries, or creating the query by
	// name fails.
	static final String FIND_BY_MESSAGE = "SMS.findByMessage";
	static final String FIND_BY_REFERENCE_ID = "SMS.findByReferenceID";

	// Used only by acknowledgeSplit, keyed by this SMS's primary key.
	private SMSDAO smsDAO = new SMSDAO();

	@Override
	@Transient
	protected FederatedIntegerSequenceType getSequenceType() {
		return FederatedIntegerSequenceType.SMS_ID;
	}

	@Column(name = "ACK_CODE")
	protected String getCmpAckCode() {
		return ackCode;
	}

	protected void setCmpAckCode(String ackCode) {
		this.ackCode = ackCode;
	}

	@Column(name = "ACK_TEXT")
	protected String getCmpAckText() {
		return ackText;
	}

	protected void setCmpAckText(String ackText) {
		this.ackText = ackText;
	}

	@Column(name = "STATE")
	protected int getCmpState() {
		return state;
	}

	protected void setCmpState(int state) {
		this.state = state;
	}

	@Column(name = "REFERENCE_ID")
	protected int getCmpReferenceID() {
		return referenceID;
	}

	protected void setCmpReferenceID(int referenceID) {
		this.referenceID = referenceID;
	}

	// The message is joined on its three-part key and loaded lazily, on first access through
	// getCmrMessage.
	@OneToOne(fetch = FetchType.LAZY, targetEntity = MessageEntity.class)
	@JoinColumns({ @JoinColumn(name = "MESSAGE_CENTER", referencedColumnName = "CENTER"),
			@JoinColumn(name = "MESSAGE_ID", referencedColumnName = "ID"),
			@JoinColumn(name = "MESSAGE_SUB_ID", referencedColumnName = "SUBID") })
	protected Message getCmrMessage() {
		return message;
	}

	protected void setCmrMessage(Message messageLocal) {
		message = messageLocal;
	}

	/**
	 * Create operation
	 * 
	 * @param message
	 *            The message to associate this SMS with.
	 * @return The generated pk
	 * @throws EJBException
	 *             When message is null
	 */
	public FederatedIntegerKey ejbCreate(Message message) {

		// Checked first because the message's key supplies the center for the new primary key.
		if (message == null) {
			throw new EJBException("Cannot create a SMSEntity with null message");
		}

		FederatedIntegerKey pk = super.commonCreate(ScopeProvider.getGlobal().getCenter(
				(FederatedIntegerKey) message.getPrimaryKey_2()));

		// Writes the id directly and so skips the transition check in setState.
		setCmpState(SMSDeliveryState.CREATED.getId());

		// Unboxed into the int column, so a null from the cache would throw NullPointerException
		// here. findByReferenceID looks up this value.
		Integer referenceID = IntegerSequenceCache.getInstance().getKey(IntegerSequenceType.SMS_REFERENCE_ID);
		setCmpReferenceID(referenceID);

		return pk;
	}

	/**
	 * Set the related message.
	 * 
	 * @param message
	 */
	public void ejbPostCreate(Message message) {
		// Under EJB create/post-create pairing, relationships are set in post-create, once the
		// entity has its identity.
		setCmrMessage(message);
	}

	@Override
	public void markAsSent() {
		// setState runs first, so an illegal transition throws before any earlier error details
		// are cleared.
		setState(SMSDeliveryState.SENT);
		setCmpAckCode(null);
		setCmpAckText(null);
	}

	@Override
	public void markAsSentFailed(String errorCode, String comment) throws ClientException {
		setState(SMSDeliveryState.SENT_FAILED);
		// Keeps at most the first 20 characters of the code and 50 of the comment. A 25-character
		// code is stored as its first 20; shorter values are kept whole.
		setCmpAckCode((errorCode != null) ? StringUtils.substring(errorCode, 0, 20) : null);
		setCmpAckText((comment != null) ? StringUtils.substring(comment, 0, 50) : null);
		// Runs only after a legal state change, because an illegal one throws from setState first.
		failMessage();
	}

	@Override
	public void markAsDeliveryFailed(String errorCode, String comment) throws ClientException {
		setState(SMSDeliveryState.DELIVERY_FAILED);
		setCmpAckCode((errorCode != null) ? StringUtils.substring(errorCode, 0, 20) : null);
		setCmpAckText((comment != null) ? StringUtils.substring(comment, 0, 50) : null);
		failMessage();
	}

	private void failMessage() throws ClientException {
		// Looked up on every call; the entity keeps no reference to the service.
		MessageService service = ServiceLookup.byType(MessageService.class);
		service.markMessageAsFailed(getCmrMessage());
	}

	@Override
	public void markAsDelivered() {
		setState(SMSDeliveryState.DELIVERED);
		setCmpAckCode(null);
		setCmpAckText(null);
	}

	@Override
	@Transient
	public SMSDeliveryState getState() {
		// Decodes the stored int id back into the enum.
		return SMSDeliveryState.get(getCmpState());
	}

	@Override
	@Transient
	public Message getMessage() {
		return getCmrMessage();
	}

	@Override
	@Transient
	public ReferenceID getReferenceID() {
		return ReferenceID.from(getCmpReferenceID());
	}

	@Override
	public void setReferenceID(ReferenceID referenceID) {
		setCmpReferenceID(referenceID.get());
	}

	@Override
	public boolean acknowledgeSplit(String splitRefNo, boolean ok) {
		log.trace("{}.acknowledgeSplit({}, {})", new Object[] { this, splitRefNo, ok });
		// Returns the DAO's result unchanged.
		return smsDAO.storeSplit(getPk(), splitRefNo, ok);
	}

	/**
	 * Perform a state change, effectively setting the new state if valid
	 * otherwise throwing an exception.
	 * <p>
	 * Please notice that any downstream changes to the parent Message is up to
	 * the caller and should be done accordingly.
	 * 
	 * @param newState
	 *            The new state to set
	 */
	private void setState(SMSDeliveryState newState) {
		// A repeated outcome does not throw. The mark methods still overwrite the error fields,
		// and the failure methods call failMessage again.
		if (newState == getState()) {
			return;
		}

		if (getState().isLegalStateChange(newState)) {
			setCmpState(newState.getId());
		} else {
			// The message names the SMS key and both states, for tracing rejected transitions.
			throw new javax.ejb.EJBException("Illegal state change for SMSid = " + getPk() + " from " + getState()
					+ " to " + newState);
		}
	}

	@Override
	public String toString() {
		// Shows the raw int state, not the enum name.
		return "SMSEntity [referenceID=" + referenceID + ", state=" + state + ", ackText=" + ackText + ", ackCode="
				+ ackCode + ", smsDAO=" + smsDAO + "]";
	}

}
