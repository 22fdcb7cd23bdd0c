/*
 * Holds one delivery sent to a cash collection service as a JPA entity. The constructor stores it
 * in state GENERATED, with the service's next serial as ref and the generation time. setFile then
 * fills it from a written CashCollectionOutFile, and sent moves it to SENT with the send time.
 * CashCollectionOutEntityServiceBean persists it, runs the named queries and filters by date
 * through getGeneratedDate.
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
import javax.persistence.Transient;

/**
 * An outgoing delivery to a cash collection service (table CASHCOLLECTION_OUT): its service, state
 * ({@link CashCollectionOutState} id), ref (the service's serial of the delivery), the requests written and their total,
 * the file (its name, and the bytes the plugin wrote, kept zipped) and the dates it was generated and sent on.
 */
@NamedQueries({
	// Sorted by ascending id; the service bean keeps this order after filtering.
	@NamedQuery(name = CashCollectionOutEntity.FIND_BY_SERVICE, query = "SELECT o FROM CashCollectionOut o WHERE o.serviceId = :service ORDER BY o.id"),
	@NamedQuery(name = CashCollectionOutEntity.FIND_ALL, query = "SELECT o FROM CashCollectionOut o ORDER BY o.id")
})
@Entity(name = "CashCollectionOut")
@Table(name = "CASHCOLLECTION_OUT")
@TableGenerator(name = "CASHCOLLECTION_OUT_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE",
		pkColumnValue = CashCollectionOutEntity.SEQUENCE_NAME, allocationSize = 20)
public class CashCollectionOutEntity implements CashCollectionOut {

	/** The TABLE_SEQUENCES row the ids are taken from. */
	public static final String SEQUENCE_NAME = "CashCollectionOutId";
	static final String FIND_BY_SERVICE = "CashCollectionOut.findByService";
	static final String FIND_ALL = "CashCollectionOut.findAll";

	// Null until the entity manager assigns it from the CASHCOLLECTION_OUT_SEQ row.
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "CASHCOLLECTION_OUT_SEQ")
	@Column(name = "ID")
	private Integer id;

	@Column(name = "CASHCOLLECTIONSERVICE", nullable = false)
	private Integer serviceId;

	@Column(name = "STATE", nullable = false)
	private int state;

	// Text of the service's serial, taken when the delivery was built.
	@Column(name = "REF")
	private String ref;

	@Column(name = "TOTAL_AMOUNT")
	private BigDecimal totalAmount;

	@Column(name = "NUMBER_OF_REQUESTS", nullable = false)
	private int numberOfRequests;

	@Column(name = "FILENAME")
	private String fileName;

	// Zipped bytes, or null if none were given; getUnzippedDeliveryData and getDeliveryFile unzip
	// them on each call.
	@Column(name = "CONTENT")
	private byte[] content;

	// Milliseconds from ServerTimeSource. sentTime stays null until sent is called, and
	// getSentDate returns null until then.
	@Column(name = "GENERATED_TIME")
	private Long generatedTime;

	@Column(name = "SENT_TIME")
	private Long sentTime;

	// Not persisted: only the instance setFile was called on holds the generator, and one loaded
	// from the database returns null from getFileNameGenerator.
	@Transient
	private CashCollectionOutFileNameGenerator fileNameGenerator;

	protected CashCollectionOutEntity() {
	}

	/** A delivery generated now, its ref the service's next serial. */
	public CashCollectionOutEntity(CashCollectionService service, byte[] content, BigDecimal totalAmount, int numberOfRequests) {
		this.serviceId = service.getKey();
		this.state = CashCollectionOutState.GENERATED.getId();
		// getNextSerial is called once per new delivery; a serial of 42 gives the ref "42".
		this.ref = String.valueOf(service.getNextSerial());
		// A null content is kept as null instead of being zipped.
		this.content = content == null ? null : ZipUtil.zipByteArray(content);
		this.totalAmount = totalAmount;
		this.numberOfRequests = numberOfRequests;
		this.generatedTime = Long.valueOf(ServerTimeSource.getMillis());
	}

	@Override
	public Integer getKey() {
		return id;
	}

	@Override
	public CashCollectionService getCashCollectionServiceEntity() {
		try {
			return CashCollectionServiceUtil.getLocalHome().findByPrimaryKey(serviceId);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public CashCollectionOutState getState() {
		return CashCollectionOutState.get(state);
	}

	@Override
	public BigDecimal getTotalAmountRequested() {
		return totalAmount;
	}

	@Override
	public int getNumberOfRequests() {
		return numberOfRequests;
	}

	@Override
	public String getRef() {
		return ref;
	}

	/** In the server's time zone. */
	@Override
	public SimpleDate getGeneratedDate() {
		return generatedTime == null ? null : new SimpleDate(generatedTime.longValue(), TimeZone.getDefault());
	}

	@Override
	public SimpleDate getSentDate() {
		return sentTime == null ? null : new SimpleDate(sentTime.longValue(), TimeZone.getDefault());
	}

	@Override
	public void sent() {
		// No check of the current state: any delivery can be marked sent, and a second call moves
		// the sent time forward.
		state = CashCollectionOutState.SENT.getId();
		sentTime = Long.valueOf(ServerTimeSource.getMillis());
	}

	/** The written file: its bytes, total and number of requests, and its name from the generator. */
	@Override
	public void setFile(CashCollectionOutFile file, CashCollectionOutFileNameGenerator fileNameGenerator) {
		// Replaces the content, total and count given to the constructor with the file's own
		// figures, the total coming from getTotalDebt. The file should be ended first, as its
		// interface orders.
		this.content = ZipUtil.zipByteArray(file.getBytes());
		this.totalAmount = file.getTotalDebt();
		this.numberOfRequests = file.getNumberOfRequests();
		this.fileName = fileNameGenerator.getFileName();
		this.fileNameGenerator = fileNameGenerator;
	}

	@Override
	public DeliveryFileDTO getDeliveryFile() {
		return new DeliveryFileDTO(fileName, getUnzippedDeliveryData());
	}

	@Override
	public CashCollectionOutFileNameGenerator getFileNameGenerator() {
		return fileNameGenerator;
	}

	@Override
	public byte[] getUnzippedDeliveryData() {
		return content == null ? null : ZipUtil.unzipByteArray(content);
	}

	@Override
	public String getFileName() {
		return fileName;
	}

	/** The time it was generated (ms), for the searches by date. */
	long getGeneratedTime() {
		// A missing time reads as 0 rather than null.
		return generatedTime == null ? 0L : generatedTime.longValue();
	}
}
