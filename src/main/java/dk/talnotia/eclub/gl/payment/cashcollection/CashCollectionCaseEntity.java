/*
 * Stores one debtor's cash collection case and moves it through its procedure. ejbCreate opens the
 * case at step 0, and setCurrentStep records progress against the settings, which are stored as
 * XML bytes. The agency-amount, hold and close methods change the rest of the case's state.
 * Columns are reached through getCmp/setCmp pairs, and the typed views turn them into dates, step
 * types and keys. The receivable, service, requests and debtor are not mapped relations: each call
 * looks them up by the stored keys and turns a missing row into an EJBException. Every state
 * change ends with lastModifiedNow, and that timestamp also dates the case's reconciliation line.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import com.dorviren.clublead.server.security.SecurityUtil;

import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSequenceType;
import dk.talnotia.eclub.federation.LastModifiedTimestampedFederatedIntegerKeyEntity;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableIsBlockedException;
import dk.talnotia.eclub.gl.ar.AccountReceivableUtil;
import dk.talnotia.eclub.gl.ar.DebitMaxException;
import dk.talnotia.eclub.gl.gl.AccountBlockedException;
import dk.talnotia.eclub.gl.payment.cashcollection.reconciliation.ReconciliationRecord;
import dk.talnotia.eclub.person.JournalEntryCreateDTO;
import dk.talnotia.eclub.person.JournalEntryUtil;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.xml.XmlUtil;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A cash collection case of a debtor (person or company): a missing-payment case carries the debt as its amount, a
 * missing-agreement case has no amount and is tied to the receivable of the debtor's payment account. The procedure
 * (the {@link CashCollectionSettingsDTO} it was opened with) is kept with the case as XML, the same form the settings
 * are stored in as system properties. Its journal ({@link CashCollectionJournalEntity}) records notes, holds, steps
 * and the close.
 * <p>
 * The agency's amount is kept with its source: sent by the club, edited by an employee, reported by the agency (a
 * payment notification's total debt or a reconciliation line) or reduced by a payment the agency received.
 * <p>
 * Not written yet: the members that book or step the case (write-off, amount increases, reminder amounts, performing
 * steps, replacing the requests) refuse: no caller in the tree reaches them.
 */
@NamedQueries({
	// Every person query sorts by start time, so index 0 of a result is the earliest case; the
	// single-case finders of the service bean rely on this order.
	@NamedQuery(name = CashCollectionCaseEntity.FIND_BY_PERSON, query = "SELECT OBJECT(c) FROM CashCollectionCase AS c WHERE c.cmpPersonCenter = ?1 AND c.cmpPersonId = ?2 ORDER BY c.cmpStartDateTime"),
	@NamedQuery(name = CashCollectionCaseEntity.FIND_BY_PERSON_AND_CLOSED, query = "SELECT OBJECT(c) FROM CashCollectionCase AS c WHERE c.cmpPersonCenter = ?1 AND c.cmpPersonId = ?2 AND c.cmpClosed = ?3 ORDER BY c.cmpStartDateTime"),
	@NamedQuery(name = CashCollectionCaseEntity.FIND_BY_PERSON_CLOSED_AND_PAYMENT, query = "SELECT OBJECT(c) FROM CashCollectionCase AS c WHERE c.cmpPersonCenter = ?1 AND c.cmpPersonId = ?2 AND c.cmpClosed = ?3 AND c.cmpIsMissingPayment = ?4 ORDER BY c.cmpStartDateTime"),
	@NamedQuery(name = CashCollectionCaseEntity.FIND_OPEN_BY_SERVICE, query = "SELECT OBJECT(c) FROM CashCollectionCase AS c WHERE c.cmpCashCollectionServiceId = ?1 AND c.cmpClosed = false"),
	@NamedQuery(name = CashCollectionCaseEntity.FIND_ALL, query = "SELECT OBJECT(c) FROM CashCollectionCase AS c")
})
@Entity(name = "CashCollectionCase")
@Table(name = "CASHCOLLECTIONCASES")
public class CashCollectionCaseEntity extends LastModifiedTimestampedFederatedIntegerKeyEntity implements ICashCollectionCase {

	// The service bean passes these names to createNamedQuery, so each must match a name declared
	// in the annotation above.
	public static final String FIND_BY_PERSON = "CashCollectionCase.findByPerson";
	public static final String FIND_BY_PERSON_AND_CLOSED = "CashCollectionCase.findByPersonAndClosed";
	public static final String FIND_BY_PERSON_CLOSED_AND_PAYMENT = "CashCollectionCase.findByPersonClosedAndPayment";
	public static final String FIND_OPEN_BY_SERVICE = "CashCollectionCase.findOpenByService";
	public static final String FIND_ALL = "CashCollectionCase.findAll";

	// Together with personId this is the debtor's key; getPersonId rebuilds it from the two
	// columns.
	private int personCenter;
	private int personId;
	private boolean closed;
	private boolean successful;
	private boolean hold;
	private boolean missingPayment;
	private boolean belowMinimumAge;
	// Null on a missing-agreement case, because ejbCreate takes isMissingPayment from whether an
	// amount was given.
	private BigDecimal amount;
	private BigDecimal agencyAmount;
	// Holds the id of a ReconciliationUpdateSource. setAgencyAmount writes it together with
	// agencyAmount and agencyUpdateTime, so the three always change together.
	private Integer agencyUpdateSource;
	private Long agencyUpdateTime;
	private Date startDate;
	private Long startDateTime;
	private Long closedDateTime;
	// 0 means no step has been performed yet; in that case currentStepType and currentStepDate are
	// not written and getCurrentStepType ignores the stored type.
	private int currentStep;
	private short currentStepType;
	private Date currentStepDate;
	private Short nextStepType;
	private Date nextStepDate;
	private String externalRef;
	// Nullable pair: setCmrAccountReceivable writes or clears both columns together, and
	// getCmrAccountReceivable tests only arCenter.
	private Integer arCenter;
	private Integer arId;
	private Integer cashCollectionServiceId;
	// XML bytes of the CashCollectionSettingsDTO; setCurrentStep overwrites them on every call.
	private byte[] settings;
	private Collection<CashCollectionJournalEntity> journal = new ArrayList<>();

	/**
	 * Opens the case at the person's center, today, with no step performed; the first step of the procedure is the
	 * next one. A null amount makes a missing-agreement case.
	 */
	public FederatedIntegerKey ejbCreate(CenterInfo center, FederatedIntegerKey personKey, BigDecimal amount, FederatedIntegerKey arKey, CashCollectionSettingsDTO settingsDTO) {
		// The key comes from the center's sequence (getSequenceType) before any column is set.
		FederatedIntegerKey key = commonCreate(center);
		long now = ServerTimeSource.getMillis();
		setCmpPersonCenter(personKey.getCenter());
		setCmpPersonId(personKey.getId());
		// Any non-null amount, including zero, makes this a missing-payment case.
		setCmpIsMissingPayment(amount != null);
		setCmpAmount(amount);
		if (arKey != null) {
			setCmpArCenter(arKey.getCenter());
			setCmpArId(arKey.getId());
		}
		setCmpStartDateTime(now);
		// The start day is taken from the same instant in the center's time zone. It must be set
		// before setCurrentStep, because that method computes the first step's due date from
		// getStartDate.
		setCmpStartDate(new SimpleDate(now, center.getTimeZone()).getDateForSQL());
		// Step 0 with no explicit date: the next step becomes step 1, due the number of days after
		// the start given by whatDayAfterStart.
		setCurrentStep(0, null, settingsDTO);
		lastModifiedNow();
		return key;
	}

	@Override
	@Transient
	protected FederatedIntegerSequenceType getSequenceType() {
		return FederatedIntegerSequenceType.CASH_COLLECTION_CASE_ID;
	}

	// ---- stored fields

	@Override
	@Column(name = "PERSON_CENTER")
	public int getCmpPersonCenter() {
		return personCenter;
	}

	@Override
	public void setCmpPersonCenter(int c) {
		this.personCenter = c;
	}

	@Override
	@Column(name = "PERSON_ID")
	public int getCmpPersonId() {
		return personId;
	}

	@Override
	public void setCmpPersonId(int i) {
		this.personId = i;
	}

	@Override
	@Column(name = "CLOSED")
	public boolean getCmpClosed() {
		return closed;
	}

	@Override
	public void setCmpClosed(boolean b) {
		this.closed = b;
	}

	@Override
	@Column(name = "SUCCESSFUL")
	public boolean getCmpSuccessful() {
		return successful;
	}

	@Override
	public void setCmpSuccessful(boolean b) {
		this.successful = b;
	}

	@Override
	@Column(name = "HOLD")
	public boolean getCmpHold() {
		return hold;
	}

	@Override
	public void setCmpHold(boolean b) {
		this.hold = b;
	}

	@Override
	@Column(name = "MISSINGPAYMENT")
	public boolean getCmpIsMissingPayment() {
		return missingPayment;
	}

	@Override
	public void setCmpIsMissingPayment(boolean b) {
		this.missingPayment = b;
	}

	@Override
	@Column(name = "AMOUNT")
	public BigDecimal getCmpAmount() {
		return amount;
	}

	@Override
	public void setCmpAmount(BigDecimal b) {
		this.amount = b;
	}

	@Override
	@Column(name = "AGENCY_AMOUNT")
	public BigDecimal getCmpAgencyAmount() {
		return agencyAmount;
	}

	@Override
	public void setCmpAgencyAmount(BigDecimal b) {
		this.agencyAmount = b;
	}

	@Override
	@Column(name = "AGENCY_UPDATE_SOURCE")
	public Integer getCmpAgencyUpdateSource() {
		return agencyUpdateSource;
	}

	@Override
	public void setCmpAgencyUpdateSource(Integer b) {
		this.agencyUpdateSource = b;
	}

	@Override
	@Column(name = "AGENCY_UPDATE_TIME")
	public Long getCmpAgencyUpdateTime() {
		return agencyUpdateTime;
	}

	@Override
	public void setCmpAgencyUpdateTime(Long l) {
		this.agencyUpdateTime = l;
	}

	@Override
	@Column(name = "START_DATE")
	public Date getCmpStartDate() {
		return startDate;
	}

	@Override
	public void setCmpStartDate(Date d) {
		this.startDate = d;
	}

	@Override
	@Column(name = "START_DATETIME")
	public Long getCmpStartDateTime() {
		return startDateTime;
	}

	@Override
	public void setCmpStartDateTime(Long d) {
		this.startDateTime = d;
	}

	@Override
	@Column(name = "CLOSED_DATETIME")
	public Long getCmpClosedDateTime() {
		return closedDateTime;
	}

	@Override
	public void setCmpClosedDateTime(Long d) {
		this.closedDateTime = d;
	}

	@Override
	@Column(name = "CURRENTSTEP")
	public int getCmpCurrentStep() {
		return currentStep;
	}

	@Override
	public void setCmpCurrentStep(int i) {
		this.currentStep = i;
	}

	@Override
	@Column(name = "CURRENTSTEP_TYPE")
	public short getCmpCurrentStepType() {
		return currentStepType;
	}

	@Override
	public void setCmpCurrentStepType(short i) {
		this.currentStepType = i;
	}

	@Override
	@Column(name = "CURRENTSTEP_DATE")
	public Date getCmpCurrentStepDate() {
		return currentStepDate;
	}

	@Override
	public void setCmpCurrentStepDate(Date d) {
		this.currentStepDate = d;
	}

	@Override
	@Column(name = "NEXTSTEP_TYPE")
	public Short getCmpNextStepType() {
		return nextStepType;
	}

	@Override
	public void setCmpNextStepType(Short b) {
		this.nextStepType = b;
	}

	@Override
	@Column(name = "NEXTSTEP_DATE")
	public Date getCmpNextStepDate() {
		return nextStepDate;
	}

	@Override
	public void setCmpNextStepDate(Date d) {
		this.nextStepDate = d;
	}

	@Override
	@Column(name = "EXTERNAL_REF")
	public String getCmpExternalRef() {
		return externalRef;
	}

	@Override
	public void setCmpExternalRef(String s) {
		this.externalRef = s;
	}

	@Override
	@Column(name = "BELOW_MINIMUM_AGE")
	public boolean getCmpIsBelowMinimumAge() {
		return belowMinimumAge;
	}

	@Override
	public void setCmpIsBelowMinimumAge(boolean b) {
		this.belowMinimumAge = b;
	}

	@Column(name = "AR_CENTER")
	protected Integer getCmpArCenter() {
		return arCenter;
	}

	protected void setCmpArCenter(Integer arCenter) {
		this.arCenter = arCenter;
	}

	@Column(name = "AR_ID")
	protected Integer getCmpArId() {
		return arId;
	}

	protected void setCmpArId(Integer arId) {
		this.arId = arId;
	}

	@Column(name = "CASHCOLLECTIONSERVICE")
	protected Integer getCmpCashCollectionServiceId() {
		return cashCollectionServiceId;
	}

	protected void setCmpCashCollectionServiceId(Integer cashCollectionServiceId) {
		this.cashCollectionServiceId = cashCollectionServiceId;
	}

	@Column(name = "SETTINGS")
	protected byte[] getCmpSettings() {
		return settings;
	}

	protected void setCmpSettings(byte[] settings) {
		this.settings = settings;
	}

	@OneToMany(fetch = FetchType.LAZY)
	@JoinColumns({
		@JoinColumn(name = "ID", referencedColumnName = "ID"),
		@JoinColumn(name = "CENTER", referencedColumnName = "CENTER")
	})
	protected Collection<CashCollectionJournalEntity> getCmrJournalEntries() {
		return journal;
	}

	protected void setCmrJournalEntries(Collection<CashCollectionJournalEntity> journal) {
		this.journal = journal;
	}

	// ---- relations

	@Override
	@Transient
	public Collection<? extends CashCollectionJournal> getCmrCashCollectionJournal() {
		return getCmrJournalEntries();
	}

	@Override
	@SuppressWarnings("unchecked")
	public void setCmrCashCollectionJournal(Collection<? extends CashCollectionJournal> cols) {
		setCmrJournalEntries((Collection<CashCollectionJournalEntity>) cols);
	}

	@Override
	@Transient
	public AccountReceivable getCmrAccountReceivable() {
		// A case without a receivable yields null. A set key whose row is gone throws an unchecked
		// EJBException rather than the checked ObjectNotFoundException.
		if (getCmpArCenter() == null) {
			return null;
		}
		try {
			return AccountReceivableUtil.getLocalHome().findByPrimaryKey(new FederatedIntegerKey(getCmpArCenter(), getCmpArId()));
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public void setCmrAccountReceivable(AccountReceivable b) {
		// Passing null clears both key columns at once.
		setCmpArCenter(b == null ? null : b.getKey().getCenter());
		setCmpArId(b == null ? null : b.getKey().getId());
	}

	@Override
	@Transient
	public Collection<? extends CashCollectionRequest> getCmrCashCollectionRequests() {
		// Not cached: every call queries the requests of this case by its center and id.
		return CashCollectionRequestUtil.getLocalHome().findByCashCollectionCase(getCmpCenter(), getCmpId());
	}

	@Override
	public void setCmrCashCollectionRequests(Collection<? extends CashCollectionRequest> b) {
		throw new EJBException("ICashCollectionCase.setCmrCashCollectionRequests is not written yet");
	}

	@Override
	@Transient
	public CashCollectionService getCmrCashCollectionService() {
		if (getCmpCashCollectionServiceId() == null) {
			return null;
		}
		try {
			// The service is found by its integer key only, with no center, unlike the receivable.
			return CashCollectionServiceUtil.getLocalHome().findByPrimaryKey(getCmpCashCollectionServiceId());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public void setCmrCashCollectionService(CashCollectionService b) {
		setCmpCashCollectionServiceId(b == null ? null : b.getKey());
	}

	@Override
	public void setCashCollectionService(int cashCollectionServiceId) {
		// From here on hasBeenSentToCashCollectionAgency is true, so updateAmount forwards debt
		// changes to the agency.
		setCmpCashCollectionServiceId(cashCollectionServiceId);
		lastModifiedNow();
	}

	@Override
	@Transient
	public CashCollectionService getCashCollectionServiceEntity() {
		return getCmrCashCollectionService();
	}

	@Override
	@Transient
	public AccountReceivable getAccountReceivable() {
		return getCmrAccountReceivable();
	}

	@Override
	@Transient
	public Collection<? extends CashCollectionRequest> getCashCollectionRequests() {
		return getCmrCashCollectionRequests();
	}

	@Override
	@Transient
	public Collection<? extends CashCollectionJournal> getJournal() {
		return getCmrCashCollectionJournal();
	}

	// ---- typed views

	@Override
	@Transient
	public CashCollectionStepType getCurrentStepType() {
		// At step 0 the stored type is a leftover default and not a step, so the method returns
		// null there.
		return getCmpCurrentStep() == 0 ? null : CashCollectionStepType.get(getCmpCurrentStepType());
	}

	@Override
	public void setCurrentStepType(CashCollectionStepType cashCollectionStepType) {
		// The step type id is stored in a short column.
		setCmpCurrentStepType((short) cashCollectionStepType.getId());
	}

	@Override
	@Transient
	public CashCollectionStepType getNextStepType() {
		// A null column means the procedure has no further step.
		return getCmpNextStepType() == null ? null : CashCollectionStepType.get(getCmpNextStepType().intValue());
	}

	@Override
	public void setNextStepType(CashCollectionStepType cashCollectionStepType) {
		setCmpNextStepType(cashCollectionStepType == null ? null : Short.valueOf((short) cashCollectionStepType.getId()));
	}

	/**
	 * The procedure the case was opened with (or was last given in {@link #setCurrentStep}).
	 */
	@Override
	@Transient
	public CashCollectionSettingsDTO getCashCollectionSettings() {
		// Parses a new DTO on every call; changes to it are not saved unless it is passed back
		// through setCurrentStep.
		return getCmpSettings() == null ? null : new CashCollectionSettingsDTO(new ByteArrayInputStream(getCmpSettings()));
	}

	/**
	 * Step 0 is the start (no step performed). The next step is the following step of the procedure, due at
	 * nextStepDate; past the last step there is no next step.
	 */
	@Override
	public void setCurrentStep(int currentStep, Date nextStepDate, CashCollectionSettingsDTO settingsDTO) {
		// settingsDTO must be non-null; it is dereferenced here and stored before any step field
		// changes.
		setCmpSettings(XmlUtil.toByteArray(settingsDTO.toXml()));
		setCmpCurrentStep(currentStep);
		// Steps are numbered from 1. For step 0 the current type and date are not written.
		if (currentStep > 0) {
			setCurrentStepType(settingsDTO.getStep(currentStep).getType());
			// The current step date is always today, whatever nextStepDate is given.
			setCmpCurrentStepDate(getToday().getDateForSQL());
		}
		// Example with a three-step procedure: currentStep 2 makes step 3 the next one;
		// currentStep 3 fails this test, so the next type and date are cleared and
		// hasUnperformedStep can no longer become true.
		if (currentStep < settingsDTO.getNumberOfSteps()) {
			setNextStepType(settingsDTO.getStep(currentStep + 1).getType());
			// An explicit nextStepDate wins. Otherwise the due date is counted from the start day,
			// not from today, so a late step does not move later steps.
			setCmpNextStepDate(nextStepDate != null ? nextStepDate
					: getStartDate().add(TimeUnit.DAY, settingsDTO.whatDayAfterStart(settingsDTO.getStep(currentStep + 1))).getDateForSQL());
		} else {
			setNextStepType(null);
			setCmpNextStepDate(null);
		}
		lastModifiedNow();
	}

	@Override
	@Transient
	public boolean isBelowMinimumAge() {
		return getCmpIsBelowMinimumAge();
	}

	@Override
	public void setBelowMinimumAge(boolean belowMinimumAge) {
		setCmpIsBelowMinimumAge(belowMinimumAge);
		lastModifiedNow();
	}

	@Override
	@Transient
	public SimpleDate getStartDate() {
		return getCmpStartDate() == null ? null : new SimpleDate(getCmpStartDate());
	}

	@Override
	@Transient
	public FederatedIntegerKey getPersonId() {
		return new FederatedIntegerKey(getCmpPersonCenter(), getCmpPersonId());
	}

	@Override
	@Transient
	public int getCurrentStep() {
		return getCmpCurrentStep();
	}

	@Override
	@Transient
	public boolean isMissingPayment() {
		return getCmpIsMissingPayment();
	}

	@Override
	@Transient
	public BigDecimal getAmount() {
		return getCmpAmount();
	}

	@Override
	@Transient
	public boolean isClosed() {
		return getCmpClosed();
	}

	@Override
	@Transient
	public BigDecimal getAgencyAmount() {
		return getCmpAgencyAmount();
	}

	@Override
	@Transient
	public ReconciliationUpdateSource getAgencyUpdateSource() {
		return getCmpAgencyUpdateSource() == null ? null : ReconciliationUpdateSource.get(getCmpAgencyUpdateSource());
	}

	@Override
	@Transient
	public SimpleDateTime getAgencyUpdateTime() {
		// The stored millis are read in the case's own time zone.
		return getCmpAgencyUpdateTime() == null ? null : new SimpleDateTime(getCmpAgencyUpdateTime(), getTimeZone());
	}

	@Override
	@Transient
	public CashCollectionCaseTO getData() {
		// Step and start dates are turned into SimpleDate here, with nulls kept as null.
		return new CashCollectionCaseTO(getPk(), getPersonId(), isClosed(), getCmpHold(), getCmpSuccessful(), getCmpAmount(), getStartDate(),
				getCmpCurrentStep(), getCmpCurrentStepDate() == null ? null : new SimpleDate(getCmpCurrentStepDate()), getCurrentStepType(),
				getCmpNextStepDate() == null ? null : new SimpleDate(getCmpNextStepDate()), getNextStepType(), getCmpExternalRef());
	}

	/**
	 * An open case that is not on hold has an unperformed step when its next step is due (today or earlier).
	 */
	@Override
	public boolean hasUnperformedStep() {
		// Example: the next step is due on the 10th. On the 10th, after() is false, so the step is
		// unperformed. On the 9th the due date is after today, so the method returns false.
		return !isClosed() && !getCmpHold() && getCmpNextStepDate() != null && !new SimpleDate(getCmpNextStepDate()).after(getToday());
	}

	// ---- state changes

	/**
	 * Puts the case on hold or releases it; the journal records the calling employee.
	 */
	@Override
	public void putOnHold(boolean b) {
		setCmpHold(b);
		// Both putting on hold and releasing write an entry, with the new flag and the employee
		// taken from the security context.
		CashCollectionJournalEntryUtil.getLocalHome().createHold(getPk(), SecurityUtil.getSecurityChecker().getCallerEmployeeKey(), b);
		lastModifiedNow();
	}

	/**
	 * Marks the case closed, without a journal entry.
	 */
	@Override
	public void simpleClose() {
		// The next step fields are left as they are; hasUnperformedStep still returns false
		// because it checks closed first.
		setCmpClosed(true);
		setCmpClosedDateTime(ServerTimeSource.getMillis());
		lastModifiedNow();
	}

	@Override
	public void close() {
		// Keeps the current hold flag.
		close(getCmpHold());
	}

	/**
	 * Closes the case (no further step) leaving it on hold or not, and records the close in the journal.
	 */
	@Override
	public void close(boolean hold) {
		setCmpHold(hold);
		// The next step is cleared before the close so a closed case shows no pending step in
		// getData.
		setNextStepType(null);
		setCmpNextStepDate(null);
		simpleClose();
		// The journal entry is written only after the case is marked closed.
		CashCollectionJournalEntryUtil.getLocalHome().createClose(getPk());
	}

	@Override
	public void setExternalRef(String externalRef) {
		setCmpExternalRef(externalRef);
		lastModifiedNow();
	}

	/**
	 * A note in the debtor's journal (the name is the category given), linked to the case's journal.
	 */
	@Override
	public void addJournalEntry(String text, String categoryExternalName) {
		// The note is first created in the debtor's own journal, and its new primary key is then
		// linked into the case journal; the link needs that key.
		Integer entryId = JournalEntryUtil.getLocalHome().create(JournalEntryCreateDTO.getNoteSimple(getPersonId(), categoryExternalName, text)).getPk();
		CashCollectionJournalEntryUtil.getLocalHome().createNote(getPk(), entryId);
		lastModifiedNow();
	}

	@Override
	public void addJournalEntryWithDocument(String text, String categoryExternalName, String documentFileName, MIMEDocument document) {
		// Same two steps as addJournalEntry, except that the debtor's note carries the document.
		Integer entryId = JournalEntryUtil.getLocalHome()
				.create(JournalEntryCreateDTO.getNoteDocument(getPersonId(), categoryExternalName, text, documentFileName, document)).getPk();
		CashCollectionJournalEntryUtil.getLocalHome().createNote(getPk(), entryId);
		lastModifiedNow();
	}

	/**
	 * The amount the employee states the agency holds.
	 */
	@Override
	public void employeeUpdatedAmount(BigDecimal amount) {
		setAgencyAmount(amount, ReconciliationUpdateSource.CL_EDITED);
	}

	/**
	 * The amount sent to the agency is what the agency holds from now on.
	 */
	@Override
	public void amountSentToAgency(BigDecimal amountToSendToAgency) {
		setAgencyAmount(amountToSendToAgency, ReconciliationUpdateSource.CL_SENT);
	}

	// Every path that changes the agency amount goes through here, so the source and the server
	// time always match the amount last written.
	private void setAgencyAmount(BigDecimal amount, ReconciliationUpdateSource source) {
		setCmpAgencyAmount(amount);
		setCmpAgencyUpdateSource(source.getId());
		setCmpAgencyUpdateTime(ServerTimeSource.getMillis());
		lastModifiedNow();
	}

	/**
	 * The debt is replaced by the one given; the change is requested from the debtor as a debt increase or decrease
	 * of the case's requests (sent on to the agency when the case is with one).
	 */
	@Override
	public void updateAmount(BigDecimal b) throws AccountReceivableIsBlockedException, AccountBlockedException, DebitMaxException {
		// A null debt counts as zero. Example: debt 100, new value 130 gives a change of 30 and an
		// increase request of 30. New value 80 gives -20, negated to a reduction of 20. New value
		// 100 creates no request but still stores the amount and touches the timestamp.
		BigDecimal change = b.subtract(getCmpAmount() == null ? BigDecimal.ZERO : getCmpAmount());
		if (change.signum() > 0) {
			// The last argument tells the helper whether the case is already with an agency.
			CashCollectionRequestHelper.addCashCollectionRequestForIncreaseDebt(getDebtor(), getPk(), change, hasBeenSentToCashCollectionAgency());
		} else if (change.signum() < 0) {
			CashCollectionRequestHelper.updateDebtCollectionRequestForReducedDebt(getDebtor(), getPk(), change.negate(), hasBeenSentToCashCollectionAgency());
		}
		setCmpAmount(b);
		lastModifiedNow();
	}

	/**
	 * A case is with an agency once a cash collection service is set on it.
	 */
	@Override
	public boolean hasBeenSentToCashCollectionAgency() {
		return getCmpCashCollectionServiceId() != null;
	}

	@Transient
	private Person getDebtor() {
		try {
			// A debtor row that is missing becomes an unchecked EJBException.
			return PersonUtil.getLocalHome().findByPrimaryKey(getPersonId());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	/**
	 * A payment the agency received from the debtor: the agency holds that much less (none when it held nothing).
	 */
	@Override
	public void amountReceivedByAgency(BigDecimal amount) {
		// Example: held 500, received 200, new amount 300. A null held amount counts as zero, so
		// receiving 200 then stores -200.
		BigDecimal held = getCmpAgencyAmount() == null ? BigDecimal.ZERO : getCmpAgencyAmount();
		setAgencyAmount(held.subtract(amount), ReconciliationUpdateSource.CC_PAID);
	}

	/**
	 * The debt the agency reports it holds (a payment notification's total debt, a reconciliation line).
	 */
	@Override
	public void agencyUpdatedAmount(BigDecimal amount) {
		setAgencyAmount(amount, ReconciliationUpdateSource.CC_RECEIVED);
	}

	/**
	 * The case's line of a reconciliation file: the debtor (person or company), the debt and the day of the last
	 * change (the start day when never changed).
	 */
	@Override
	@Transient
	public ReconciliationRecord getReconciliationRecord() {
		// Last modified millis are read as a day in the case's time zone; the start day is used
		// only when the timestamp is null.
		SimpleDate lastChanged = getCmpLastModified() == null ? getStartDate() : new SimpleDate(getCmpLastModified().longValue(), getTimeZone());
		// A missing-agreement case has a null amount and reports zero.
		return new ReconciliationRecord(getDebtor(), getCmpAmount() == null ? BigDecimal.ZERO : getCmpAmount(), lastChanged);
	}

	// ---- not written yet

	@Override
	public void writeOffAmount(String comment, BigDecimal maxAmount, String reason, boolean addAsReminder) throws AccountReceivableIsBlockedException, AccountBlockedException, DebitMaxException {
		throw new EJBException("ICashCollectionCase.writeOffAmount is not written yet");
	}

	@Override
	public void increaseAmount(BigDecimal amount) throws AccountReceivableIsBlockedException, AccountBlockedException, DebitMaxException {
		throw new EJBException("ICashCollectionCase.increaseAmount is not written yet");
	}

	@Override
	public void increaseAmountFromCashCollectionNotification(BigDecimal amount) {
		throw new EJBException("ICashCollectionCase.increaseAmountFromCashCollectionNotification is not written yet");
	}

	@Override
	public void addReminderAmount(BigDecimal amountToAdd) {
		throw new EJBException("ICashCollectionCase.addReminderAmount is not written yet");
	}


	@Override
	public boolean performNextStep() throws AccountReceivableIsBlockedException, AccountBlockedException, DebitMaxException {
		throw new EJBException("ICashCollectionCase.performNextStep is not written yet");
	}
}
