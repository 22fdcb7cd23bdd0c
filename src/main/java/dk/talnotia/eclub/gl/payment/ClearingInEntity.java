/*
 * Holds one incoming clearing-house delivery as a persistent entity. The named queries at the top
 * are the lookups the service bean runs, the cmp accessors are the persistent columns, and the
 * public accessors are the ClearingIn view that converts them. Creation goes through ejbCreate,
 * which takes a key and then fills the row through initialise, whose last step hashes the file.
 * The file and its hash are set together at creation. Later, markAsCleaned drops the file, while
 * the stored hash is what isIdentical and the checksum queries go on comparing.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.base.DeliveryFileDTO;
import dk.talnotia.eclub.base.IntegerKeyBaseEntity;
import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.Date;
import java.util.HexFormat;

import javax.ejb.EJBException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A row of CLEARING_IN: a delivery (file) received from a clearing house, with its state, reference, payment count,
 * total, dates, errors and the file itself. The clearing house is held in CLEARINGHOUSE as its id. The checksum is
 * the MD5 of the file, in hex; two deliveries with the same checksum are identical. A new delivery is RECEIVED on
 * the day it is made. Ids come from the DELIVERY_ID sequence (shared with the outgoing deliveries).
 */
@NamedQueries({
	// Every query uses positional parameters and orders by cmpId, so results come in key order.
	// The date queries compare cmpReceivedDate with >= and <=, so a search for one day passes the
	// same date twice.
	@NamedQuery(name = ClearingInEntity.FIND_BY_CLEARING_HOUSE, query = "SELECT OBJECT(c) FROM ClearingIn AS c WHERE c.cmpClearingHouse = ?1 ORDER BY c.cmpId"),
	@NamedQuery(name = ClearingInEntity.FIND_BY_CLEARING_HOUSE_AND_STATE, query = "SELECT OBJECT(c) FROM ClearingIn AS c"
		+ " WHERE c.cmpClearingHouse = ?1 AND c.cmpState = ?2 ORDER BY c.cmpId"),
	@NamedQuery(name = ClearingInEntity.FIND_BY_CLEARING_HOUSE_AND_DATE, query = "SELECT OBJECT(c) FROM ClearingIn AS c"
		+ " WHERE c.cmpClearingHouse = ?1 AND c.cmpReceivedDate >= ?2 AND c.cmpReceivedDate <= ?3 ORDER BY c.cmpId"),
	@NamedQuery(name = ClearingInEntity.FIND_BY_CLEARING_HOUSE_AND_DATE_AND_STATE, query = "SELECT OBJECT(c) FROM ClearingIn AS c"
		+ " WHERE c.cmpClearingHouse = ?1 AND c.cmpReceivedDate >= ?2 AND c.cmpReceivedDate <= ?3 AND c.cmpState = ?4 ORDER BY c.cmpId"),
	@NamedQuery(name = ClearingInEntity.FIND_BY_FILENAME, query = "SELECT OBJECT(c) FROM ClearingIn AS c"
		+ " WHERE c.cmpClearingHouse = ?1 AND c.cmpFileName = ?2 ORDER BY c.cmpId"),
	@NamedQuery(name = ClearingInEntity.FIND_BY_CHECKSUM, query = "SELECT OBJECT(c) FROM ClearingIn AS c WHERE c.cmpChecksum = ?1 ORDER BY c.cmpId"),
	@NamedQuery(name = ClearingInEntity.FIND_BY_NULL_CHECKSUM, query = "SELECT OBJECT(c) FROM ClearingIn AS c WHERE c.cmpChecksum IS NULL ORDER BY c.cmpId"),
	@NamedQuery(name = ClearingInEntity.FIND_BY_STATES, query = "SELECT OBJECT(c) FROM ClearingIn AS c WHERE c.cmpState IN ?1 ORDER BY c.cmpId"),
	@NamedQuery(name = ClearingInEntity.FIND_BY_EXCHANGED_FILE, query = "SELECT OBJECT(c) FROM ClearingIn AS c WHERE c.cmpExchangedFile = ?1 ORDER BY c.cmpId"),
	@NamedQuery(name = ClearingInEntity.FIND_ALL, query = "SELECT OBJECT(c) FROM ClearingIn AS c ORDER BY c.cmpId")
})
@Entity(name = "ClearingIn")
@Table(name = "CLEARING_IN")
public class ClearingInEntity extends IntegerKeyBaseEntity implements ClearingIn {

	static final String FIND_BY_CLEARING_HOUSE = "ClearingIn.findByClearingHouse";
	static final String FIND_BY_CLEARING_HOUSE_AND_STATE = "ClearingIn.findByClearingHouseAndState";
	static final String FIND_BY_CLEARING_HOUSE_AND_DATE = "ClearingIn.findByClearingHouseAndDate";
	static final String FIND_BY_CLEARING_HOUSE_AND_DATE_AND_STATE = "ClearingIn.findByClearingHouseAndDateAndState";
	static final String FIND_BY_FILENAME = "ClearingIn.findByFilename";
	static final String FIND_BY_CHECKSUM = "ClearingIn.findByChecksum";
	static final String FIND_BY_NULL_CHECKSUM = "ClearingIn.findByNullChecksum";
	static final String FIND_BY_STATES = "ClearingIn.findByStates";
	static final String FIND_BY_EXCHANGED_FILE = "ClearingIn.findByExchangedFile";
	static final String FIND_ALL = "ClearingIn.findAll";

	// The clearing house id stored as decimal text, for example id 17 as "17". Queries must
	// therefore bind it as a String, and getClearingHousePk parses it back.
	private String clearingHouse;
	// The id of a ClearingInState, converted by getState and setState.
	private int state;
	private Integer subState;
	private String ref;
	private String checksum;
	private BigDecimal totalAmount;
	private String fileName;
	private Integer paymentCount;
	private Date receivedDate;
	private Date generatedDate;
	private byte[] delivery;
	private String errors;
	private String quality;
	private Integer exchangedFile;

	@Override
	@Transient
	protected IntegerSequenceType getSequenceType() {
		return IntegerSequenceType.DELIVERY_ID;
	}

	// Takes the key first and then initialises the row. The received day is today's date in the
	// earliest time zone of the clearing house's scope, so clearingHouseDTO and its scope must be
	// non-null.
	public Integer ejbCreate(ClearingHouseDTO clearingHouseDTO, byte[] file, String quality) {
		Integer key = commonCreate();
		initialise(clearingHouseDTO.getId(), file, quality, SimpleDate.getToday(clearingHouseDTO.getScope().getEarliestTimeZone()));
		return key;
	}

	/** A received delivery of the given clearing house holding the given file, with its checksum. */
	void initialise(Integer clearingHouseId, byte[] file, String quality, SimpleDate received) {
		this.clearingHouse = String.valueOf(clearingHouseId);
		this.state = ClearingInState.RECEIVED.getId();
		// The file is copied, so a caller that later changes its array alters neither the stored
		// delivery nor the checksum computed from it.
		this.delivery = file == null ? null : file.clone();
		this.quality = quality;
		this.receivedDate = received.getDateForSQL();
		// Must stay after the delivery is set, because setChecksum hashes the delivery field; a
		// null file leaves a null checksum.
		setChecksum();
	}

	@Column(name = "CLEARINGHOUSE")
	protected String getCmpClearingHouse() {
		return clearingHouse;
	}

	protected void setCmpClearingHouse(String clearingHouse) {
		this.clearingHouse = clearingHouse;
	}

	@Column(name = "STATE")
	protected int getCmpState() {
		return state;
	}

	protected void setCmpState(int state) {
		this.state = state;
	}

	@Column(name = "SUB_STATE")
	protected Integer getCmpSubState() {
		return subState;
	}

	protected void setCmpSubState(Integer subState) {
		this.subState = subState;
	}

	@Column(name = "REF")
	protected String getCmpRef() {
		return ref;
	}

	protected void setCmpRef(String ref) {
		this.ref = ref;
	}

	@Column(name = "CHECKSUM")
	protected String getCmpChecksum() {
		return checksum;
	}

	protected void setCmpChecksum(String checksum) {
		this.checksum = checksum;
	}

	@Column(name = "TOTAL_AMOUNT")
	protected BigDecimal getCmpTotalAmount() {
		return totalAmount;
	}

	protected void setCmpTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	@Column(name = "FILENAME")
	protected String getCmpFileName() {
		return fileName;
	}

	protected void setCmpFileName(String fileName) {
		this.fileName = fileName;
	}

	@Column(name = "PAYMENT_COUNT")
	protected Integer getCmpPaymentCount() {
		return paymentCount;
	}

	protected void setCmpPaymentCount(Integer paymentCount) {
		this.paymentCount = paymentCount;
	}

	@Column(name = "RECEIVED_DATE")
	protected Date getCmpReceivedDate() {
		return receivedDate;
	}

	protected void setCmpReceivedDate(Date receivedDate) {
		this.receivedDate = receivedDate;
	}

	@Column(name = "GENERATED_DATE")
	protected Date getCmpGeneratedDate() {
		return generatedDate;
	}

	protected void setCmpGeneratedDate(Date generatedDate) {
		this.generatedDate = generatedDate;
	}

	@Column(name = "DELIVERY")
	protected byte[] getCmpDelivery() {
		return delivery;
	}

	protected void setCmpDelivery(byte[] delivery) {
		this.delivery = delivery;
	}

	@Column(name = "ERRORS")
	protected String getCmpErrors() {
		return errors;
	}

	protected void setCmpErrors(String errors) {
		this.errors = errors;
	}

	@Column(name = "QUALITY")
	protected String getCmpQuality() {
		return quality;
	}

	protected void setCmpQuality(String quality) {
		this.quality = quality;
	}

	@Column(name = "EXCHANGED_FILE_ID")
	protected Integer getCmpExchangedFile() {
		return exchangedFile;
	}

	protected void setCmpExchangedFile(Integer exchangedFile) {
		this.exchangedFile = exchangedFile;
	}

	@Override
	@Transient
	public Integer getClearingHousePk() {
		// Parses the stored text back, so "17" gives 17. A null column gives null, and text that
		// is not a whole number would throw NumberFormatException.
		return clearingHouse == null ? null : Integer.valueOf(clearingHouse);
	}

	// Both setters store only the numeric id of the new state, with no check of the state being
	// left.
	@Override
	public void setState(ClearingInState clearingInState) {
		setStateInternal(clearingInState);
	}

	@Override
	public void setStateInternal(ClearingInState clearingInState) {
		this.state = clearingInState.getId();
	}

	@Override
	@Transient
	public ClearingInState getState() {
		return ClearingInState.get(state);
	}

	@Override
	public void setGeneratedDate(SimpleDate date) {
		// Null passes through in both directions, so clearing the generated date stores null
		// rather than failing.
		this.generatedDate = date == null ? null : date.getDateForSQL();
	}

	@Override
	@Transient
	public SimpleDate getGeneratedDate() {
		return generatedDate == null ? null : SimpleDate.fromSQLDate(generatedDate);
	}

	@Override
	public void setRef(String ref) {
		this.ref = ref;
	}

	@Override
	@Transient
	public String getRef() {
		return ref;
	}

	@Override
	@Transient
	public String getChecksum() {
		return checksum;
	}

	/** The MD5 of the delivered file, in hex; none without a file. */
	@Override
	public void setChecksum() {
		// Called while delivery is null, for example after markAsCleaned, this clears the checksum
		// instead of keeping the old one.
		if (delivery == null) {
			this.checksum = null;
			return;
		}
		try {
			// MD5 gives 16 bytes, which HexFormat writes as 32 lowercase hex characters; the
			// digest covers the whole stored array.
			this.checksum = HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(delivery));
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform is required to offer MD5, so this only wraps a failure the
			// runtime should not produce, as an unchecked EJB exception.
			throw new EJBException(e);
		}
	}

	@Override
	@Transient
	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	@Override
	public void setTotalAmount(BigDecimal amount) {
		this.totalAmount = amount;
	}

	@Override
	@Transient
	public String getFileName() {
		return fileName;
	}

	@Override
	public void setPaymentCount(Integer count) {
		this.paymentCount = count;
	}

	@Override
	@Transient
	public Integer getPaymentCount() {
		return paymentCount;
	}

	@Override
	@Transient
	public SimpleDate getReceivedDate() {
		return receivedDate == null ? null : SimpleDate.fromSQLDate(receivedDate);
	}

	@Override
	@Transient
	public DeliveryFileDTO getDeliveryFile() {
		// Pairs the file name with the stored bytes; after markAsCleaned the bytes are null while
		// the name remains.
		return new DeliveryFileDTO(fileName, delivery);
	}

	@Override
	@Transient
	public String getErrors() {
		return errors;
	}

	/** The file is dropped and the delivery is CLEANED; its checksum stays, so the same file is still known. */
	@Override
	public void markAsCleaned() {
		this.delivery = null;
		this.state = ClearingInState.CLEANED.getId();
	}

	@Override
	public void addError(String errorMessage) {
		// Messages are joined by line breaks. With no errors, adding "A" gives "A", and then
		// adding "B" gives "A", a line break and "B".
		this.errors = errors == null ? errorMessage : errors + "\n" + errorMessage;
	}

	@Override
	public void addError(int stackDepth, String errorMessage) {
		addError(errorMessage);
	}

	@Override
	@Transient
	public Integer getSubState() {
		return subState;
	}

	@Override
	public void setSubState(Integer val) {
		this.subState = val;
	}

	@Override
	public boolean isIdentical(ClearingIn clearingin) {
		// False when the other delivery is null or when either checksum is null, so two deliveries
		// that never had a file are never identical.
		return clearingin != null && checksum != null && checksum.equals(clearingin.getChecksum());
	}

	@Override
	public void setExchangedFile(Integer exchangefile) {
		this.exchangedFile = exchangefile;
	}

	@Override
	public String toString() {
		return "ClearingIn " + getPk();
	}
}
