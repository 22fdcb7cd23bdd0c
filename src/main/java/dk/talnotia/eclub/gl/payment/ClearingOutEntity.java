/*
 * Holds one outgoing clearing-house delivery as a persistent entity. It has named queries for the
 * service bean, cmp accessors for the columns, and public ClearingOut accessors that convert
 * between SQL dates and SimpleDate, the stored type name and its enum, and the file name and
 * OutgoingFileName. ejbCreate takes a key and then dates the row through initialise. Unlike the
 * incoming entity it reaches other services: markAsSent reads the clearing house from
 * ClearingHouseCache to find its time zone, and getIncludedPaymentRequests asks the payment
 * request service for the requests holding this delivery's key.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.DeliveryFileDTO;
import dk.talnotia.eclub.base.IntegerKeyBaseEntity;
import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.gl.payment.eft.interfaces.OutgoingFileName;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentRequestDeliveryType;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.Collection;
import java.util.TimeZone;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A row of CLEARING_OUT: a delivery (file or API batch) made for a clearing house, with its state, reference, counts
 * and totals of payment requests and reversals, dates, errors and the file itself. A new delivery is GENERATED on
 * the day it is made where the clearing house is; marking it sent makes it SENT on that day. Ids come from the DELIVERY_ID sequence (shared with
 * the incoming deliveries). The payment requests it holds are those sent in it.
 */
@NamedQueries({
	// Every query uses positional parameters and orders by cmpId. The date queries filter on
	// cmpGeneratedDate with both ends included, so a search for one day passes that day twice.
	@NamedQuery(name = ClearingOutEntity.FIND_BY_CLEARING_HOUSE, query = "SELECT OBJECT(c) FROM ClearingOut AS c WHERE c.cmpClearingHouse = ?1 ORDER BY c.cmpId"),
	@NamedQuery(name = ClearingOutEntity.FIND_BY_CLEARING_HOUSE_AND_STATE, query = "SELECT OBJECT(c) FROM ClearingOut AS c"
		+ " WHERE c.cmpClearingHouse = ?1 AND c.cmpState = ?2 ORDER BY c.cmpId"),
	@NamedQuery(name = ClearingOutEntity.FIND_BY_CLEARING_HOUSE_AND_DATE, query = "SELECT OBJECT(c) FROM ClearingOut AS c"
		+ " WHERE c.cmpClearingHouse = ?1 AND c.cmpGeneratedDate >= ?2 AND c.cmpGeneratedDate <= ?3 ORDER BY c.cmpId"),
	@NamedQuery(name = ClearingOutEntity.FIND_BY_CLEARING_HOUSE_AND_DATE_AND_STATE, query = "SELECT OBJECT(c) FROM ClearingOut AS c"
		+ " WHERE c.cmpClearingHouse = ?1 AND c.cmpGeneratedDate >= ?2 AND c.cmpGeneratedDate <= ?3 AND c.cmpState = ?4 ORDER BY c.cmpId"),
	@NamedQuery(name = ClearingOutEntity.FIND_BY_EXCHANGED_FILE, query = "SELECT OBJECT(c) FROM ClearingOut AS c WHERE c.cmpExchangedFile = ?1 ORDER BY c.cmpId"),
	@NamedQuery(name = ClearingOutEntity.FIND_ALL, query = "SELECT OBJECT(c) FROM ClearingOut AS c ORDER BY c.cmpId")
})
@Entity(name = "ClearingOut")
@Table(name = "CLEARING_OUT")
public class ClearingOutEntity extends IntegerKeyBaseEntity implements ClearingOut {

	static final String FIND_BY_CLEARING_HOUSE = "ClearingOut.findByClearingHouse";
	static final String FIND_BY_CLEARING_HOUSE_AND_STATE = "ClearingOut.findByClearingHouseAndState";
	static final String FIND_BY_CLEARING_HOUSE_AND_DATE = "ClearingOut.findByClearingHouseAndDate";
	static final String FIND_BY_CLEARING_HOUSE_AND_DATE_AND_STATE = "ClearingOut.findByClearingHouseAndDateAndState";
	static final String FIND_BY_EXCHANGED_FILE = "ClearingOut.findByExchangedFile";
	static final String FIND_ALL = "ClearingOut.findAll";

	// The clearing house id as a primitive int, so queries bind it as a number and a null id
	// cannot be stored.
	private int clearingHouse;
	private int state;
	private String ref;
	private Date generatedDate;
	private Date sentDate;
	private Date confirmedDate;
	private Date requestedDate;
	private BigDecimal totalAmount;
	private Integer invoiceCount;
	private BigDecimal totalReversalAmount;
	private Integer reversalCount;
	// The file content. setDelivery copies the array it is given; setCmpDelivery stores what it is
	// given.
	private byte[] delivery;
	private String errors;
	private String fileName;
	// The name of a PaymentRequestDeliveryType constant. Renaming a constant leaves older rows
	// that getDeliveryType can no longer read.
	private String deliveryType;
	private Integer exchangedFile;

	@Override
	@Transient
	protected IntegerSequenceType getSequenceType() {
		return IntegerSequenceType.DELIVERY_ID;
	}

	public Integer ejbCreate(ClearingHouseDTO clearingHouseDTO, PaymentRequestDeliveryType type) {
		Integer key = commonCreate();
		// intValue requires a non-null clearing house id, and the scope's earliest time zone fixes
		// which calendar day counts as today.
		initialise(clearingHouseDTO.getId().intValue(), type, clearingHouseDTO.getScope().getEarliestTimeZone());
		return key;
	}

	/** A generated delivery of the given clearing house, dated today where the house is. */
	void initialise(int clearingHouseId, PaymentRequestDeliveryType type, TimeZone timeZone) {
		this.clearingHouse = clearingHouseId;
		this.state = ClearingOutState.GENERATED.getId();
		// Stored by enum name rather than ordinal, so reordering the constants keeps old rows
		// readable.
		this.deliveryType = type.name();
		this.generatedDate = SimpleDate.getToday(timeZone).getDateForSQL();
	}

	@Column(name = "CLEARINGHOUSE")
	protected int getCmpClearingHouse() {
		return clearingHouse;
	}

	protected void setCmpClearingHouse(int clearingHouse) {
		this.clearingHouse = clearingHouse;
	}

	@Column(name = "STATE")
	protected int getCmpState() {
		return state;
	}

	protected void setCmpState(int state) {
		this.state = state;
	}

	@Column(name = "REF")
	protected String getCmpRef() {
		return ref;
	}

	protected void setCmpRef(String ref) {
		this.ref = ref;
	}

	@Column(name = "GENERATED_DATE")
	protected Date getCmpGeneratedDate() {
		return generatedDate;
	}

	protected void setCmpGeneratedDate(Date generatedDate) {
		this.generatedDate = generatedDate;
	}

	@Column(name = "SENT_DATE")
	protected Date getCmpSentDate() {
		return sentDate;
	}

	protected void setCmpSentDate(Date sentDate) {
		this.sentDate = sentDate;
	}

	@Column(name = "CONFIRMED_DATE")
	protected Date getCmpConfirmedDate() {
		return confirmedDate;
	}

	protected void setCmpConfirmedDate(Date confirmedDate) {
		this.confirmedDate = confirmedDate;
	}

	@Column(name = "REQUESTED_DATE")
	protected Date getCmpRequestedDate() {
		return requestedDate;
	}

	protected void setCmpRequestedDate(Date requestedDate) {
		this.requestedDate = requestedDate;
	}

	@Column(name = "TOTAL_AMOUNT")
	protected BigDecimal getCmpTotalAmount() {
		return totalAmount;
	}

	protected void setCmpTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	@Column(name = "INVOICE_COUNT")
	protected Integer getCmpInvoiceCount() {
		return invoiceCount;
	}

	protected void setCmpInvoiceCount(Integer invoiceCount) {
		this.invoiceCount = invoiceCount;
	}

	@Column(name = "TOTAL_REVERSAL_AMOUNT")
	protected BigDecimal getCmpTotalReversalAmount() {
		return totalReversalAmount;
	}

	protected void setCmpTotalReversalAmount(BigDecimal totalReversalAmount) {
		this.totalReversalAmount = totalReversalAmount;
	}

	@Column(name = "REVERSAL_COUNT")
	protected Integer getCmpReversalCount() {
		return reversalCount;
	}

	protected void setCmpReversalCount(Integer reversalCount) {
		this.reversalCount = reversalCount;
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

	@Column(name = "FILENAME")
	protected String getCmpFileName() {
		return fileName;
	}

	protected void setCmpFileName(String fileName) {
		this.fileName = fileName;
	}

	@Column(name = "DELIVERY_TYPE")
	protected String getCmpDeliveryType() {
		return deliveryType;
	}

	protected void setCmpDeliveryType(String deliveryType) {
		this.deliveryType = deliveryType;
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
		// Never null, because the field is a primitive int; a row never given a clearing house
		// reads 0.
		return Integer.valueOf(clearingHouse);
	}

	@Override
	public void markAsSent() {
		setState(ClearingOutState.SENT);
		// The sent day is today's date in the earliest time zone of the clearing house's scope.
		// The clearing house is found by its id through ClearingHouseCache, so the day is chosen
		// the same way as the generated day.
		this.sentDate = SimpleDate.getToday(ClearingHouseCache.getInstance().getClearingHouse(clearingHouse).getClearingHouse().getScope().getEarliestTimeZone())
				.getDateForSQL();
	}

	@Override
	public void setState(ClearingOutState clearingOutState) {
		// Stores only the numeric id. markAsSent goes through this setter, so any rule added here
		// applies to sending too.
		this.state = clearingOutState.getId();
	}

	@Override
	@Transient
	public ClearingOutState getState() {
		return ClearingOutState.get(state);
	}

	@Override
	@Transient
	public String getRef() {
		return ref;
	}

	@Override
	public void setRef(String reference) {
		this.ref = reference;
	}

	@Override
	@Transient
	public SimpleDate getGeneratedDate() {
		return toSimpleDate(generatedDate);
	}

	@Override
	@Transient
	public SimpleDate getSentDate() {
		return toSimpleDate(sentDate);
	}

	@Override
	@Transient
	public SimpleDate getConfirmedDate() {
		return toSimpleDate(confirmedDate);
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
	public Integer getInvoiceCount() {
		return invoiceCount;
	}

	@Override
	public void setInvoiceCount(Integer count) {
		this.invoiceCount = count;
	}

	@Override
	@Transient
	public BigDecimal getTotalReversalAmount() {
		return totalReversalAmount;
	}

	@Override
	public void setTotalReversalAmount(BigDecimal reversalAmount) {
		this.totalReversalAmount = reversalAmount;
	}

	@Override
	@Transient
	public SimpleDate getRequestedDate() {
		return toSimpleDate(requestedDate);
	}

	@Override
	public void setRequestedDate(SimpleDate date) {
		// Null clears the requested date; otherwise the day is stored as an SQL date.
		this.requestedDate = date == null ? null : date.getDateForSQL();
	}

	@Override
	@Transient
	public Integer getReversalCount() {
		return reversalCount;
	}

	@Override
	public void setReversalCount(Integer count) {
		this.reversalCount = count;
	}

	@Override
	@Transient
	public DeliveryFileDTO getDeliveryFile() {
		// Pairs the file name with the stored bytes; either is null until it has been set.
		return new DeliveryFileDTO(fileName, delivery);
	}

	@Override
	public void setDelivery(byte[] file) {
		// The array is copied, so later changes to the caller's array do not reach the stored
		// delivery.
		this.delivery = file == null ? null : file.clone();
	}

	@Override
	public void setErrors(String errors) {
		// Replaces every earlier message, whereas addError appends; a null clears them.
		this.errors = errors;
	}

	@Override
	public void addError(String errorMessage) {
		// Messages are joined by a line break: with no errors, adding "A" gives "A", and adding
		// "B" then gives "A", a line break and "B".
		this.errors = errors == null ? errorMessage : errors + "\n" + errorMessage;
	}

	@Override
	@Transient
	public String getErrors() {
		return errors;
	}

	@Override
	@Transient
	public Collection<? extends PaymentRequest> getIncludedPaymentRequests() {
		// Runs a lookup through the payment request service on every call, keyed by this
		// delivery's primary key; nothing is kept on the entity.
		return ServiceLookup.byType(PaymentRequestEntityService.class).findByRequestDeliveryId(getPrimaryKey());
	}

	@Override
	@Transient
	public Optional<OutgoingFileName> getFileNameProvidedByHandler() {
		// Reads the same column as getFileName, wrapped in a Guava Optional that is absent when no
		// name is set.
		return fileName == null ? Optional.<OutgoingFileName>absent() : Optional.of(new OutgoingFileName(fileName));
	}

	@Override
	public void setFileNameProvidedByHandler(OutgoingFileName name) {
		// A null name clears the file name, which makes getFileNameProvidedByHandler absent again.
		this.fileName = name == null ? null : name.getName();
	}

	@Override
	@Transient
	public String getFileName() {
		return fileName;
	}

	@Override
	@Transient
	public PaymentRequestDeliveryType getDeliveryType() {
		// valueOf throws IllegalArgumentException for a stored name that no constant has; a null
		// column gives null.
		return deliveryType == null ? null : PaymentRequestDeliveryType.valueOf(deliveryType);
	}

	@Override
	public void setExchangedFileId(Integer id) {
		this.exchangedFile = id;
	}

	private static SimpleDate toSimpleDate(Date date) {
		// The one null-safe conversion shared by all the SQL date columns: a missing date stays
		// null.
		return date == null ? null : SimpleDate.fromSQLDate(date);
	}

	@Override
	public String toString() {
		return "ClearingOut " + getPk();
	}
}
