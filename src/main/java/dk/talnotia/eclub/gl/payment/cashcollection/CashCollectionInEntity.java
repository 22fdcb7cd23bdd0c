/*
 * Holds one delivery received from a cash collection service as a JPA entity. The public
 * constructor builds it in state RECEIVED, with its file zipped and the current server time.
 * CashCollectionInEntityServiceBean persists it and runs the named queries below. The state then
 * moves through setState, which drops the stored file when the delivery is cleaned. The service is
 * kept only as its id, and getCashCollectionServiceLocal looks it up again through its local home
 * on each call.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import dk.talnotia.eclub.base.DeliveryFileDTO;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ZipUtil;

import java.math.BigDecimal;
import java.util.TimeZone;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/**
 * An incoming delivery from a cash collection service (table CASHCOLLECTION_IN): its service, state ({@link
 * CashCollectionInState} id), the file (its name, and its bytes kept zipped) and the time it was received, and what its verification found:
 * the number of records, their total and the errors. Its ref is its own id; the agency's generation date is not read
 * from the files, so none is known.
 */
@NamedQueries({
	// Both queries sort by ascending id, and the service bean keeps that order when it filters the
	// results in memory.
	@NamedQuery(name = CashCollectionInEntity.FIND_BY_SERVICE, query = "SELECT i FROM CashCollectionIn i WHERE i.serviceId = :service ORDER BY i.id"),
	@NamedQuery(name = CashCollectionInEntity.FIND_ALL, query = "SELECT i FROM CashCollectionIn i ORDER BY i.id")
})
@Entity(name = "CashCollectionIn")
@Table(name = "CASHCOLLECTION_IN")
@TableGenerator(name = "CASHCOLLECTION_IN_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE",
		pkColumnValue = CashCollectionInEntity.SEQUENCE_NAME, allocationSize = 20)
public class CashCollectionInEntity implements CashCollectionInIntf {

	/** The TABLE_SEQUENCES row the ids are taken from. */
	public static final String SEQUENCE_NAME = "CashCollectionInId";
	static final String FIND_BY_SERVICE = "CashCollectionIn.findByService";
	static final String FIND_ALL = "CashCollectionIn.findAll";

	// Null on a new instance until the entity manager assigns it from the CASHCOLLECTION_IN_SEQ
	// row; until then getRef gives the string "null".
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "CASHCOLLECTION_IN_SEQ")
	@Column(name = "ID")
	private Integer id;

	// Only the id is stored, not a relation; the service entity is fetched by it on demand.
	@Column(name = "CASHCOLLECTIONSERVICE")
	private Integer serviceId;

	@Column(name = "STATE")
	private int state;

	@Column(name = "FILENAME")
	private String fileName;

	// Zipped bytes of the received file; set to null once the state becomes CLEANED.
	@Column(name = "DELIVERY")
	private byte[] delivery;

	// Milliseconds from ServerTimeSource; a null value makes getReceivedDate return null.
	@Column(name = "RECEIVED_TIME")
	private Long receivedTime;

	@Column(name = "NUMBER_OF_RECORDS")
	private int numberOfRecords;

	@Column(name = "TOTAL_AMOUNT")
	private BigDecimal totalAmount;

	@Column(name = "ERRORS")
	private String errors;

	// For JPA, which builds loaded rows through it.
	protected CashCollectionInEntity() {
	}

	/** A delivery received now. */
	public CashCollectionInEntity(CashCollectionService service, byte[] delivery, String fileName) {
		this.serviceId = service.getKey();
		this.state = CashCollectionInState.RECEIVED.getId();
		// Stored zipped: getDeliveryFile unzips these bytes, while getDeliveryFileData returns
		// them as they are.
		this.delivery = ZipUtil.zipByteArray(delivery);
		this.fileName = fileName;
		this.receivedTime = Long.valueOf(ServerTimeSource.getMillis());
	}

	@Override
	public Integer getKey() {
		return id;
	}

	@Override
	public Integer getPrimaryKey_2() {
		return id;
	}

	@Override
	public CashCollectionService getCashCollectionServiceLocal() {
		try {
			// A service id with no row surfaces as the unchecked EJBException, so callers need not
			// catch ObjectNotFoundException.
			return CashCollectionServiceUtil.getLocalHome().findByPrimaryKey(serviceId);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public CashCollectionInState getState() {
		return CashCollectionInState.get(state);
	}

	/** Cleaning a delivery drops its file. */
	@Override
	public void setState(CashCollectionInState state) {
		this.state = state.getId();
		// The new state id is stored first, and only CLEANED also clears the bytes; after that
		// getDeliveryFile carries the file name with null data. Setting another state later does
		// not bring the file back.
		if (state == CashCollectionInState.CLEANED) {
			delivery = null;
		}
	}

	@Override
	public void setNumberOfRecords(int numberOfRecords) {
		this.numberOfRecords = numberOfRecords;
	}

	@Override
	public int getNumberOfRecords() {
		return numberOfRecords;
	}

	@Override
	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	@Override
	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	/** The service it came from. */
	@Override
	public String getCashCollectionId() {
		// The service id as text, e.g. 7 gives "7".
		return String.valueOf(serviceId);
	}

	@Override
	public String getRef() {
		return String.valueOf(id);
	}

	/** In the server's time zone. */
	@Override
	public SimpleDate getReceivedDate() {
		return receivedTime == null ? null : new SimpleDate(receivedTime.longValue(), TimeZone.getDefault());
	}

	@Override
	public SimpleDate getGeneratedDate() {
		return null;
	}

	@Override
	public String getFileName() {
		return fileName;
	}

	/** Zipped, as the plugins read it. */
	@Override
	public byte[] getDeliveryFileData() {
		return delivery;
	}

	/** The file as received. */
	@Override
	public DeliveryFileDTO getDeliveryFile() {
		// Unzips on every call; a cleaned delivery yields a DTO with its file name and null data.
		return new DeliveryFileDTO(fileName, delivery == null ? null : ZipUtil.unzipByteArray(delivery));
	}

	@Override
	public String getErrors() {
		return errors;
	}

	@Override
	public void setErrors(String errors) {
		this.errors = errors;
	}
}
