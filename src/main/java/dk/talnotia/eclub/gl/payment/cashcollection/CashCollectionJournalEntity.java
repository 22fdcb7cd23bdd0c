/*
 * Persistent journal entry for a cash collection case, stored in CASHCOLLECTIONJOURNALENTRIES.
 * Each of the four ejbCreate variants obtains a new sub key from commonCreate for the case and
 * stamps the server time in milliseconds. Each then fills only the columns its kind needs: a step,
 * a note's journal entry id, a hold state with its employee, or a close. The step column also
 * carries the markers -1 for on hold, 0 for released and -2 for closed. Every matching
 * ejbPostCreate method is empty. The public getters assemble typed values from the protected Cmp
 * column accessors.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKeyBaseEntity;
import dk.talnotia.eclub.federation.FederatedIntegerSubSequenceType;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity(name = "CashCollectionJournalEntry")
@Table(name = "CASHCOLLECTIONJOURNALENTRIES")
public class CashCollectionJournalEntity extends FederatedIntegerSubKeyBaseEntity implements CashCollectionJournal {

    private Integer journalEntryId;
    /**
     * The employee key is split across two columns, EMPLOYEE_CENTER and EMPLOYEE_ID. In this class
     * only hold entries set them.
     */
    private Integer employeeId;
    private Integer employeeCenter;
    /**
     * Milliseconds from ServerTimeSource. getCreationTime pairs them with the center of this
     * entry's own key.
     */
    private long creationTime;
    private Integer step;

    @Column(name = "STEP")
    protected Integer getCmpStep() {
        return step;
    }

    protected void setCmpStep(Integer step) {
        this.step = step;
    }

    @Column(name = "CREATIONTIME")
    protected long getCmpCreationTime() {
        return creationTime;
    }

    protected void setCmpCreationTime(long creationTime) {
        this.creationTime = creationTime;
    }

    @Column(name = "EMPLOYEE_CENTER")
    protected Integer getCmpEmployeeCenter() {
        return employeeCenter;
    }

    protected void setCmpEmployeeCenter(Integer employeeCenter) {
        this.employeeCenter = employeeCenter;
    }

    @Column(name = "EMPLOYEE_ID")
    protected Integer getCmpEmployeeId() {
        return employeeId;
    }

    protected void setCmpEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }
    
    @Column(name = "JOURNALENTRY_ID")
    protected Integer getCmpJournalEntryId() {
        return journalEntryId;
    }

    protected void setCmpJournalEntryId(Integer journalEntryId) {
        this.journalEntryId = journalEntryId;
    }

    /**
     * A step entry leaves the journal entry id and both employee columns null.
     */
    public FederatedIntegerSubKey ejbCreateStep(FederatedIntegerKey caseId, Integer step) {
        FederatedIntegerSubKey newIdentifier = commonCreate(caseId);

        setCmpCreationTime(ServerTimeSource.getMillis());
        setCmpStep(step);

        return newIdentifier;
    }

    public void ejbPostCreateStep(FederatedIntegerKey caseId, Integer step) {

    }

    /**
     * A note entry leaves the step and the employee columns null and stores only the referenced
     * journal entry id.
     */
    public FederatedIntegerSubKey ejbCreateNote(FederatedIntegerKey caseId, Integer journalEntryId) {
        FederatedIntegerSubKey newIdentifier = commonCreate(caseId);

        setCmpCreationTime(ServerTimeSource.getMillis());
        setCmpJournalEntryId(journalEntryId);

        return newIdentifier;
    }

    public void ejbPostCreateNote(FederatedIntegerKey caseId, Integer journalEntryId) {

    }

    /**
     * employee must not be null, because its center and id are read directly.
     */
    public FederatedIntegerSubKey ejbCreateHold(FederatedIntegerKey caseId, FederatedIntegerKey employee, boolean onHold) {
        FederatedIntegerSubKey newIdentifier = commonCreate(caseId);

        setCmpCreationTime(ServerTimeSource.getMillis());
        // For example, onHold=true stores step -1 and onHold=false stores step 0. Readers of
        // getStep must tell these apart from steps stored by ejbCreateStep.
        if (onHold) {
            setCmpStep(-1);
        } else {
            setCmpStep(0);
        }
        setCmpEmployeeCenter(employee.getCenter());
        setCmpEmployeeId(employee.getId());

        return newIdentifier;
    }

    public void ejbPostCreateHold(FederatedIntegerKey caseId, FederatedIntegerKey employee, boolean onHold) {

    }

    public FederatedIntegerSubKey ejbCreateClose(FederatedIntegerKey caseId) {
        FederatedIntegerSubKey newIdentifier = commonCreate(caseId);

        setCmpCreationTime(ServerTimeSource.getMillis());
        // -2 marks a close. No employee or journal entry id is stored.
        setCmpStep(-2);
        
        return newIdentifier;
    }

    public void ejbPostCreateClose(FederatedIntegerKey caseId) {

    }

    /**
     * Tells the base class which sub-sequence type this entity's keys use.
     */
    @Override
    @Transient
    protected FederatedIntegerSubSequenceType getSubSequenceType() {
        return FederatedIntegerSubSequenceType.CASH_COLLECTION_JOURNAL_ENTRY_ID;
    }

    @Override
    @Transient
    public Integer getJournalEntryId() {
        return getCmpJournalEntryId();
    }

    @Override
    @Transient
    public FederatedIntegerKey getEmployeeId() {
        // A null center means no employee was stored, so this returns null rather than a key with
        // null parts.
        if (getCmpEmployeeCenter() == null) {
            return null;
        }
        return new FederatedIntegerKey(getCmpEmployeeCenter(), getCmpEmployeeId());
    }

    @Override
    @Transient
    public Integer getStep() {
        return getCmpStep();
    }

    @Override
    @Transient
    public SimpleDate getCreationTime() {
        // Uses the key's center, so getPK() must be set, which commonCreate does during creation.
        return new SimpleDate(getCmpCreationTime(), getPK().getCenter());
    }
}
