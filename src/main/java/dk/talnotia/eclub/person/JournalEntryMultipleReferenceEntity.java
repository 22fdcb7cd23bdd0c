package dk.talnotia.eclub.person;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * JournalEntryMultipleReference entity.
 *
 */
@Entity(name = "JournalEntryMultipleReference")
@Table(name = "JOURNALENTRY_MULTIPLE_REF")
@IdClass(JournalEntryMultipleReferenceEntity.class)
@NamedQueries({@NamedQuery(
        name = "JournalEntryMultipleReferenceEntity.FIND_BY_JOURNAL_ENTRY",
        query = "SELECT OBJECT(j) FROM JournalEntryMultipleReference AS j "
                + "WHERE j.journalEntryId = :journalEntryId")   
})
public class JournalEntryMultipleReferenceEntity implements Serializable {

    /**
     * The journal entry id reference.
     */
    @Id
    @Column(name = "JOURNALENTRY_ID", nullable = false)
    private Integer journalEntryId;
    
    /**
     * The primary key {@code REF_CENTER}.
     */
    @Id
    @Column(name = "REF_CENTER", nullable = false)
    private Integer refCenter;
    
    /**
     * The primary key {@code REF_ID}.
     */
    @Id
    @Column(name = "REF_ID", nullable = false)
    private Integer refId;

    /**
     * @return the journalEntryId
     */
    public Integer getJournalEntryId() {
        // The entity is its own IdClass and all three columns are primary key parts. A row is
        // therefore the triple of journal entry id, reference center and reference id: one entry
        // can hold many references, but the same reference only once. The named query returns all
        // references of one journal entry.
        return journalEntryId;
    }

    /**
     * @param journalEntryId the journalEntryId to set
     */
    public void setJournalEntryId(Integer journalEntryId) {
        // Each setter here changes part of the primary key, so all three must be set before the
        // entity is persisted and left unchanged afterwards.
        this.journalEntryId = journalEntryId;
    }

    /**
     * @return the refCenter
     */
    public Integer getRefCenter() {
        return refCenter;
    }

    /**
     * @param refCenter the refCenter to set
     */
    public void setRefCenter(Integer refCenter) {
        this.refCenter = refCenter;
    }

    /**
     * @return the refId
     */
    public Integer getRefId() {
        return refId;
    }

    /**
     * @param refId the refId to set
     */
    public void setRefId(Integer refId) {
        this.refId = refId;
    }
}
