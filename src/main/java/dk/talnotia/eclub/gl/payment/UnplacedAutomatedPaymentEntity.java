/*
 * Maps one row of UNPLACED_PAYMENTS to an entity whose state moves from NEW or LENIENTLY_MATCHED
 * to PLACED or OLD through setPlaced and setOld. The receivable it sits on is kept as two plain
 * columns, center and id, not as a relation, and is loaded on demand through the receivable home.
 * getPayment copies the row, the delivery's key and file name and the placed receivable's login
 * name into the serializable Payment.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableUtil;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Date;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/**
 * A payment of an incoming clearing house delivery that matched no payment request (new), or was matched leniently on
 * the payer's receivable; an employee places it on a receivable or marks it old. It keeps the delivery and record
 * number, the date, amount, info and text of the transfer, the debtor (agreement) and creditor ids and the clearing
 * house of the creditor.
 */
@NamedQueries({
	// Every finder orders by id; the state is compared as its int id, and in the dated query both
	// transfer date bounds are inclusive.
	@NamedQuery(name = UnplacedAutomatedPaymentEntity.FIND_ALL, query = "SELECT p FROM UnplacedAutomatedPayment p ORDER BY p.id"),
	@NamedQuery(name = UnplacedAutomatedPaymentEntity.FIND_BY_CLEARING_HOUSE_AND_STATE,
			query = "SELECT p FROM UnplacedAutomatedPayment p WHERE p.clearingHouseId = :clearingHouse AND p.state = :state ORDER BY p.id"),
	@NamedQuery(name = UnplacedAutomatedPaymentEntity.FIND_BY_CLEARING_HOUSE_STATE_AND_DATES,
			query = "SELECT p FROM UnplacedAutomatedPayment p WHERE p.clearingHouseId = :clearingHouse AND p.state = :state AND p.xfrDate >= :fromDate AND p.xfrDate <= :toDate ORDER BY p.id")
})
@Entity(name = "UnplacedAutomatedPayment")
@Table(name = "UNPLACED_PAYMENTS")
@TableGenerator(name = "UNPLACED_PAYMENTS_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE",
		pkColumnValue = UnplacedAutomatedPaymentEntity.SEQUENCE_NAME, allocationSize = 20)
public class UnplacedAutomatedPaymentEntity implements UnplacedAutomatedPayment {

	// The NAME value of the TABLE_SEQUENCES row the ids come from. With allocationSize 20 the
	// provider reserves ids in blocks of 20, so ids from different blocks need not be consecutive.
	static final String SEQUENCE_NAME = "UnplacedPaymentId";
	static final String FIND_ALL = "UnplacedAutomatedPayment.findAll";
	static final String FIND_BY_CLEARING_HOUSE_AND_STATE = "UnplacedAutomatedPayment.findByClearingHouseAndState";
	static final String FIND_BY_CLEARING_HOUSE_STATE_AND_DATES = "UnplacedAutomatedPayment.findByClearingHouseStateAndDates";

	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "UNPLACED_PAYMENTS_SEQ")
	@Column(name = "ID")
	private Integer id;

	// Fetched lazily, so the delivery row is only loaded when one of its methods is called, as
	// getPayment does for its key and file name.
	@ManyToOne(targetEntity = ClearingInEntity.class, fetch = FetchType.LAZY)
	@JoinColumn(name = "CLEARING_IN_ID")
	private ClearingIn delivery;

	// Holds the UnplacedAutomatedPaymentState id, not the object; getState maps it back on every
	// call.
	@Column(name = "STATE")
	private int state;

	@Column(name = "REC_NO")
	private int recordNumber;

	// The SQL date of the transfer; null when the payment was created without a date.
	@Column(name = "XFR_DATE")
	private Date xfrDate;

	@Column(name = "XFR_AMOUNT")
	private BigDecimal amount;

	@Column(name = "XFR_INFO")
	private String info;

	@Column(name = "XFR_TEXT")
	private String text;

	@Column(name = "XFR_DEBITOR_ID")
	private String debtorId;

	// Set together with creditorId from one ClearingHouseCreditorPK. Both stay null when no
	// creditor key was given, and getClearingHouseCreditorKey then returns null.
	@Column(name = "CLEARINGHOUSE_ID")
	private Integer clearingHouseId;

	@Column(name = "XFR_CREDITOR_ID")
	private String creditorId;

	// The placed receivable's key, split over two columns. Both null means the payment is on no
	// receivable, which placeOn and getPlacedAccount rely on.
	@Column(name = "PLACED_AR_CENTER")
	private Integer placedCenter;

	@Column(name = "PLACED_AR_ID")
	private Integer placedId;

	// No-argument constructor for the persistence provider.
	protected UnplacedAutomatedPaymentEntity() {
	}

	// The id stays null until persist assigns it from the table generator, so getId gives 0 before
	// then; recordNumber is the record's number within the delivery.
	UnplacedAutomatedPaymentEntity(UnplacedAutomatedPaymentState state, ClearingIn delivery, int recordNumber, SimpleDate date, BigDecimal amount, String info,
			String text, String debtorId, ClearingHouseCreditorPK creditorKey) {
		this.state = state.getId();
		this.delivery = delivery;
		this.recordNumber = recordNumber;
		this.xfrDate = date == null ? null : date.getDateForSQL();
		this.amount = amount;
		this.info = info;
		this.text = text;
		this.debtorId = debtorId;
		if (creditorKey != null) {
			this.clearingHouseId = Integer.valueOf(creditorKey.getClearingHouseId());
			this.creditorId = creditorKey.getCreditorId();
		}
	}

	@Override
	public Integer getPrimaryKey() {
		return id;
	}

	@Override
	public Integer getKey() {
		return id;
	}

	@Override
	public int getId() {
		return id == null ? 0 : id.intValue();
	}

	@Override
	public UnplacedAutomatedPaymentState getState() {
		return UnplacedAutomatedPaymentState.get(state);
	}

	@Override
	public ClearingIn getXfrDelivery() {
		return delivery;
	}

	@Override
	public int getXfrRecNo() {
		return recordNumber;
	}

	@Override
	public SimpleDate getXfrDate() {
		// A new SimpleDate is made from the SQL date on each call.
		return xfrDate == null ? null : new SimpleDate(xfrDate);
	}

	@Override
	public BigDecimal getXfrAmount() {
		return amount;
	}

	@Override
	public String getXfrInfo() {
		return info;
	}

	@Override
	public String getXfrText() {
		return text;
	}

	@Override
	public String getXfrDebitorId() {
		return debtorId;
	}

	@Override
	public String getXfrCreditorId() {
		return creditorId;
	}

	/** The receivable the payment was placed (or leniently matched) on; none before. */
	@Override
	public AccountReceivable getPlacedAccount() {
		// Either column null counts as not placed.
		if (placedCenter == null || placedId == null) {
			return null;
		}
		try {
			// A placed key with no receivable behind it ends in an EJBException rather than null,
			// so getPayment fails too in that case.
			return AccountReceivableUtil.getLocalHome().findByPrimaryKey(new FederatedIntegerKey(placedCenter.intValue(), placedId.intValue()));
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public void setPlaced(AccountReceivable account) {
		// Writes the receivable's key first, then moves the state to PLACED.
		placeOn(account);
		state = UnplacedAutomatedPaymentState.PLACED.getId();
	}

	@Override
	public void setOld() {
		// Only the state changes; any placed key stays as it was.
		state = UnplacedAutomatedPaymentState.OLD.getId();
	}

	@Override
	public ClearingHouseCreditorPK getClearingHouseCreditorKey() {
		// Rebuilt from the two columns on each call; without a clearing house id there is no key.
		return clearingHouseId == null ? null : new ClearingHouseCreditorPK(clearingHouseId.intValue(), creditorId);
	}

	@Override
	public UnplacedAutomatedPaymentDTO getPayment() {
		// Reads the placed receivable first, which may throw as getPlacedAccount does. A null
		// delivery gives a null delivery key and file name, and an unplaced payment gives a null
		// placed account; otherwise the receivable key is shown as its login name.
		AccountReceivable placed = getPlacedAccount();
		return new Payment(getId(), getState(), delivery == null ? null : delivery.getKey(), amount, getXfrDate(), recordNumber, info, debtorId, creditorId,
				text, delivery == null ? null : delivery.getFileName(),
				placed == null ? null : placed.getKey().toLoginName(LoginNameType.ACCOUNT_RECEIVABLE));
	}

	// Package-private so the service bean can set the key when it creates a leniently matched
	// payment; a null account, or one with a null key, clears both columns.
	void placeOn(AccountReceivable account) {
		FederatedIntegerKey key = account == null ? null : account.getKey();
		placedCenter = key == null ? null : Integer.valueOf(key.getCenter());
		placedId = key == null ? null : Integer.valueOf(key.getId());
	}

	/** The payment as the unplaced-payments screens read it. */
	static final class Payment implements UnplacedAutomatedPaymentDTO, Serializable {

		private static final long serialVersionUID = 1L;

		/**
		 * The fields are copies taken by getPayment and no entity is referenced, so a Payment can
		 * be serialized and read after the entity is gone.
		 */
		private final Integer id;
		private final UnplacedAutomatedPaymentState status;
		private final Integer incomingDelivery;
		private final BigDecimal amount;
		private final SimpleDate date;
		private final int recordNumber;
		private final String info;
		private final String debtorId;
		private final String creditorId;
		private final String text;
		private final String fileName;
		private final String placedAccount;

		Payment(Integer id, UnplacedAutomatedPaymentState status, Integer incomingDelivery, BigDecimal amount, SimpleDate date, int recordNumber, String info,
				String debtorId, String creditorId, String text, String fileName, String placedAccount) {
			this.id = id;
			this.status = status;
			this.incomingDelivery = incomingDelivery;
			this.amount = amount;
			this.date = date;
			this.recordNumber = recordNumber;
			this.info = info;
			this.debtorId = debtorId;
			this.creditorId = creditorId;
			this.text = text;
			this.fileName = fileName;
			this.placedAccount = placedAccount;
		}

		@Override
		public Integer getId() {
			return id;
		}

		@Override
		public UnplacedAutomatedPaymentState getStatus() {
			return status;
		}

		@Override
		public Integer getIncomingDelivery() {
			return incomingDelivery;
		}

		@Override
		public BigDecimal getAmount() {
			return amount;
		}

		@Override
		public SimpleDate getDate() {
			return date;
		}

		@Override
		public int getRecordNumber() {
			return recordNumber;
		}

		@Override
		public String getInfo() {
			return info;
		}

		@Override
		public String getDebtorId() {
			return debtorId;
		}

		@Override
		public String getCreditorId() {
			return creditorId;
		}

		@Override
		public String getText() {
			return text;
		}

		@Override
		public String getFileName() {
			return fileName;
		}

		@Override
		public String getPlacedAccount() {
			return placedAccount;
		}
	}
}
