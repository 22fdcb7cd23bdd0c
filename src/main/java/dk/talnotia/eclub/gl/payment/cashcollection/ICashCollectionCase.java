/*
 * Contract for a cash collection case entity. It exposes two levels of access. The Cmp accessors
 * read and write the stored fields as primitives, java.sql.Date and epoch-style Long values, and
 * the Cmr accessors reach related journals, requests, the account receivable and the collection
 * service. Above these sit domain operations that use typed values such as CashCollectionStepType,
 * SimpleDate and ReconciliationUpdateSource. They also change the case amount, advance or hold
 * steps, close the case, and record agency reconciliation amounts. Operations that move money
 * through the account receivable declare the blocked-account and debit-max exceptions.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.LastModifiedTimestamped;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableIsBlockedException;
import dk.talnotia.eclub.gl.ar.DebitMaxException;
import dk.talnotia.eclub.gl.gl.AccountBlockedException;
import dk.talnotia.eclub.gl.payment.cashcollection.reconciliation.ReconciliationRecord;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.MIMEDocument;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.Collection;

/**
 * The key type is FederatedIntegerKey, which is why getCmpCenter and getCmpId appear as separate
 * stored parts.
 */
public interface ICashCollectionCase extends LastModifiedTimestamped, KeyedEntity<FederatedIntegerKey> {
    public int getCmpCenter();

    public int getCmpId();

    FederatedIntegerKey getPk();

    public int getCmpPersonCenter();

    public void setCmpPersonCenter(int c);

    public int getCmpPersonId();

    public void setCmpPersonId(int i);

    public boolean getCmpClosed();

    public void setCmpClosed(boolean b);

    public boolean getCmpSuccessful();

    public void setCmpSuccessful(boolean b);

    public boolean getCmpHold();

    public void setCmpHold(boolean b);

    public boolean getCmpIsMissingPayment();

    public void setCmpIsMissingPayment(boolean b);

    public BigDecimal getCmpAmount();

    public void setCmpAmount(BigDecimal b);

    //Agency (Reconciliation)
    public BigDecimal getCmpAgencyAmount();

    public void setCmpAgencyAmount(BigDecimal b);

    /**
     * Boxed, so unlike the primitive fields it can hold null, for example before any agency update
     * is recorded. getAgencyUpdateSource gives the typed view.
     */
    public Integer getCmpAgencyUpdateSource();
    
    public void setCmpAgencyUpdateSource(Integer b);

    public Long getCmpAgencyUpdateTime();

    public void setCmpAgencyUpdateTime(Long l);

    public Date getCmpStartDate();

    public void setCmpStartDate(Date d);

    public Long getCmpStartDateTime();

    public void setCmpStartDateTime(Long d);

    public Long getCmpClosedDateTime();

    public void setCmpClosedDateTime(Long d);

    public int getCmpCurrentStep();

    public void setCmpCurrentStep(int i);

    /**
     * The current step type is a primitive short, while the next step type below is a boxed Short,
     * so only the next step can be absent.
     */
    public short getCmpCurrentStepType();

    public void setCmpCurrentStepType(short i);

    public Date getCmpCurrentStepDate();

    public void setCmpCurrentStepDate(Date d);

    public Short getCmpNextStepType();

    public void setCmpNextStepType(Short b);

    public Date getCmpNextStepDate();

    public void setCmpNextStepDate(Date d);

    public String getCmpExternalRef();

    public void setCmpExternalRef(String s);

    //CMR

    public Collection<? extends CashCollectionJournal> getCmrCashCollectionJournal();

    public void setCmrCashCollectionJournal(Collection<? extends CashCollectionJournal> cols);

    public AccountReceivable getCmrAccountReceivable();

    public void setCmrAccountReceivable(AccountReceivable b);

    public Collection<? extends CashCollectionRequest> getCmrCashCollectionRequests();

    public void setCmrCashCollectionRequests(Collection<? extends CashCollectionRequest> b);

    public CashCollectionService getCmrCashCollectionService();

    public void setCmrCashCollectionService(CashCollectionService b);

    /**
     * Typed counterparts of the short step type codes above.
     */
    public CashCollectionStepType getCurrentStepType();

    public void setCurrentStepType(CashCollectionStepType cashCollectionStepType);

    public CashCollectionStepType getNextStepType();

    public void setNextStepType(CashCollectionStepType cashCollectionStepType);

    public CashCollectionSettingsDTO getCashCollectionSettings();

    public Collection<? extends CashCollectionRequest> getCashCollectionRequests();

    /**
     * The step number, its next-step date and the settings are set in a single call, so they are
     * not set separately.
     */
    public void setCurrentStep(int currentStep, Date nextStepDate, CashCollectionSettingsDTO settings);

    public boolean getCmpIsBelowMinimumAge();

    public void setCmpIsBelowMinimumAge(boolean b);

    boolean isBelowMinimumAge();

    public void setBelowMinimumAge(boolean belowMinimumAge);

    /**
     * DebtCollectionCheckCommand calls this with a freshly recalculated debt. It can fail when the
     * receivable or account is blocked, or when a debit limit is hit.
     */
    void updateAmount(BigDecimal b) throws AccountReceivableIsBlockedException, AccountBlockedException, DebitMaxException;

    SimpleDate getStartDate();

    /**
     * Writes off an amount capped by maxAmount. addAsReminder chooses whether the amount is also
     * recorded as a reminder.
     */
    void writeOffAmount(String comment, BigDecimal maxAmount, String reason, boolean addAsReminder) throws AccountReceivableIsBlockedException, AccountBlockedException, DebitMaxException;

    public void increaseAmount(BigDecimal amount) throws AccountReceivableIsBlockedException, AccountBlockedException, DebitMaxException;
    /**
     * Unlike increaseAmount, this variant declares no checked exceptions.
     */
    public void increaseAmountFromCashCollectionNotification(BigDecimal amount);

    CashCollectionService getCashCollectionServiceEntity();

    boolean hasBeenSentToCashCollectionAgency();

    /**
     * Advances the case to its next step and reports the outcome as a boolean, while
     * hasUnperformedStep only asks whether a step is pending.
     */
    public boolean performNextStep() throws AccountReceivableIsBlockedException, AccountBlockedException, DebitMaxException;

    public boolean hasUnperformedStep();

    public void putOnHold(boolean b);

    public void simpleClose();

    public void close();

    /**
     * Overload of close that also sets whether the case is left on hold.
     */
    void close(boolean hold);

    FederatedIntegerKey getPersonId();

    public int getCurrentStep();

    AccountReceivable getAccountReceivable();

    CashCollectionCaseTO getData();

    boolean isMissingPayment();

    BigDecimal getAmount();

    Collection<? extends CashCollectionJournal> getJournal();

    /**
     * Takes the service by id, unlike setCmrCashCollectionService, which takes the entity.
     */
    void setCashCollectionService(int cashCollectionServiceId);

    boolean isClosed();

    BigDecimal getAgencyAmount();

    ReconciliationUpdateSource getAgencyUpdateSource();

    SimpleDateTime getAgencyUpdateTime();

    /**
     * The four agency amount updates are named by the event that caused them: sent, received by
     * the agency, changed by the agency, or edited by an employee.
     */
    void amountSentToAgency(BigDecimal amountToSendToAgency);

    void amountReceivedByAgency(BigDecimal amount);

    void agencyUpdatedAmount(BigDecimal amount);

    void employeeUpdatedAmount(BigDecimal amount);

    void addJournalEntry(String text, String categoryExternalName);

    ReconciliationRecord getReconciliationRecord();

    public void setExternalRef(String externalRef);

    void addReminderAmount(BigDecimal amountToAdd);

    void addJournalEntryWithDocument(String text, String categoryExternalName, String documentFileName, MIMEDocument document);
}
