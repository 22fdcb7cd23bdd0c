/*
 * JPA entity for one signature slot of a journal entry, stored as a row of
 * JOURNALENTRY_SIGNATURES, with ids drawn from the JournalSignatureId row of TABLE_SEQUENCES and
 * reserved 200 at a time. The slot's configuration (name, reason, rank and an optional position
 * box) goes in through setData and comes back out through getData as a SignatureConfigurationData.
 * signatureKey stays null until an actual signature is linked. The named queries look up slots by
 * entry, by entry and rank, or by signature key, and journalEntryId shares its column with the
 * read-only lazy journalEntry relation.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.templates.SignatureConfigurationData;
import dk.talnotia.eclub.templates.SignaturePositionData;
import dk.talnotia.eclub.templates.SignatureReason;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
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
 * JournalEntrySignature entity.
 * 
 */
@Entity
@TableGenerator(
        name = "JOURNAL_SIGN_SEQ",
        table = "TABLE_SEQUENCES",
        pkColumnName = "NAME",
        valueColumnName = "VALUE",
        pkColumnValue = "JournalSignatureId",
        allocationSize = 200
)
@Table(name = "JOURNALENTRY_SIGNATURES")
@NamedQueries({
    // Slots of one entry come back in ascending rank, so rank sets the order in which signatures
    // are listed.
    @NamedQuery(
            name = JournalEntrySignature.QUERY_FIND_SIGNATURES_BY_JOURNAL_ENTRY,
            query = "SELECT s FROM JournalEntrySignature s "
                    + "WHERE s.journalEntryId = :journalEntryId "
                    + "ORDER BY s.rank"),
    @NamedQuery(
            name = JournalEntrySignature.QUERY_FIND_SIGNATURE_BY_JOURNAL_ENTRY_AND_RANK,
            query = "SELECT s FROM JournalEntrySignature s "
                    + "WHERE s.journalEntryId = :journalEntryId and s.rank = :rank"),
    @NamedQuery(
            name = JournalEntrySignature.QUERY_FIND_JOURNAL_ENTRY_BY_SIGNATURE,
            query = "SELECT s FROM JournalEntrySignature s "
                    + "WHERE s.signatureKey = :signatureKey"),
})
public class JournalEntrySignature {

    // Query names are constants so that callers and the annotations above use the same string.
    public static final String QUERY_FIND_SIGNATURES_BY_JOURNAL_ENTRY = "findSignatureByJournalEntry";
    public static final String QUERY_FIND_SIGNATURE_BY_JOURNAL_ENTRY_AND_RANK = "findSignatureByJournalEntryAndRank";
    public static final String QUERY_FIND_JOURNAL_ENTRY_BY_SIGNATURE = "findJournalEntryBySignature";

    /**
     * The primary key.
     */
    @Id @GeneratedValue(strategy = GenerationType.TABLE, generator = "JOURNAL_SIGN_SEQ")
    @Column(name = "ID")
    private int id;
    
    /**
     * The {@link JournalEntry} id.
     */
    @Column(name = "JOURNALENTRY_ID")
    private int journalEntryId;
    
    /**
     * The signature name.
     */
    @Column(name = "NAME")
    private String name;
    
    /**
     * The {@link SignatureReason} reason id.
     */
    @Column(name = "REASON")
    private int reasonId;
    
    /**
     * The sort rank.
     */
    @Column(name = "RANK")
    private int rank;
    
    /**
     * The actual signature key, may be null.
     */
    @AttributeOverrides({
        // Maps the embedded key's cmpCenter and cmpId onto SIGNATURE_CENTER and SIGNATURE_ID; both
        // stay null while the slot is unsigned.
        @AttributeOverride(name = "cmpCenter", column = @Column(name = "SIGNATURE_CENTER")),
        @AttributeOverride(name = "cmpId", column = @Column(name = "SIGNATURE_ID"))
    })
    private FederatedIntegerKey signatureKey;

    // The five position columns are nullable, and getData treats the position as present only when
    // all five hold a value.
    @Column(name = "POSITION_LEFT", nullable = true)
    private Float left;

    @Column(name = "POSITION_TOP", nullable = true)
    private Float top;
    
    @Column(name = "WIDTH", nullable = true)
    private Float width;

    @Column(name = "HEIGHT", nullable = true)
    private Float height;

    @Column(name = "PAGE", nullable = true)
    private Integer page;
    
    /**
     * The journal entry.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "JOURNALENTRY_ID", insertable = false, updatable = false)
    private JournalEntryEntity journalEntry;
    
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getJournalEntryId() {
        return journalEntryId;
    }

    public void setJournalEntryId(int journalEntryId) {
        this.journalEntryId = journalEntryId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    // Only the numeric id is persisted, so the SignatureReason is looked up again on each call;
    // setReason with a null reason throws NullPointerException at reason.getId().
    public SignatureReason getReason() {
        return SignatureReason.get(reasonId);
    }
    
    public void setReason(SignatureReason reason) {
        this.reasonId = reason.getId();
    }
    
    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public FederatedIntegerKey getSignatureKey() {
        return signatureKey;
    }

    public void setSignatureKey(FederatedIntegerKey signatureKey) {
        this.signatureKey = signatureKey;
    }    

    public Float getLeft() {
        return left;
    }

    public void setLeft(Float left) {
        this.left = left;
    }

    public Float getTop() {
        return top;
    }

    public void setTop(Float top) {
        this.top = top;
    }

    public Float getWidth() {
        return width;
    }

    public void setWidth(Float width) {
        this.width = width;
    }

    public Float getHeight() {
        return height;
    }

    public void setHeight(Float height) {
        this.height = height;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    // The relation is mapped with insertable and updatable false, so it only reads
    // JOURNALENTRY_ID; to move a slot to another entry, change journalEntryId instead.
    public JournalEntry getJournalEntry() {
        return journalEntry;
    }

    // Overwrites every configuration column: without position data all five position fields are
    // cleared, so a box from an earlier configuration cannot linger. The id, journalEntryId and
    // signatureKey are left as they are.
    public void setData(SignatureConfigurationData data) {
        if (data.getPositionData() == null) {
            setTop(null);
            setLeft(null);
            setWidth(null);
            setHeight(null);
            setPage(null);
        } else {
            setTop(data.getPositionData().getTop());
            setLeft(data.getPositionData().getLeft());
            setWidth(data.getPositionData().getWidth());
            setHeight(data.getPositionData().getHeight());
            setPage(data.getPositionData().getPage());
        }

        setName(data.getName());
        setReason(data.getReason());
        setRank(data.getRank());
    }

    public SignatureConfigurationData getData() {
        SignaturePositionData positionData = null;
        
        // A partially filled box reads back as no position at all; for example, left, top, width
        // and height set but page null gives a null positionData.
        if (this.left != null && 
            this.top != null && 
            this.width != null && 
            this.height != null && 
            this.page != null) {
            positionData = new SignaturePositionData(this.left, this.top, this.width, this.height, this.page);
        }
        
        // Rank is a primitive int, so an unset rank comes back as 0.
        return new SignatureConfigurationData(this.name, this.getReason(), positionData, this.rank);
    }
}
