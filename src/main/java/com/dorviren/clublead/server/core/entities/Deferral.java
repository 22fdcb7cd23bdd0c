package com.dorviren.clublead.server.core.entities;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.DeferredAccountTransactionKey;
import com.dorviren.clublead.gl.DeferredRevenueType;
import com.dorviren.clublead.gl.EntryTime;
import com.dorviren.clublead.gl.ReversalAccountTransactionKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/**
 * Represents a deferral of an account transaction, which can be reversed once.
 *
 */
@Entity
@Table(name = "DEFERRALS")
@TableGenerator(name = "DEFERRALS_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME",
        valueColumnName = "VALUE", pkColumnValue = "DeferralId", allocationSize = 200)
@NamedQueries({
        // Matches deferrals whose four reversal columns are all null (not yet reversed), filtered
        // by center and revenue type. Parameters are bound by name through ARG_CENTER and
        // ARG_REVENUE_TYPE.
        @NamedQuery(name = Deferral.QUERY_FIND_NOT_REVERSED_BY_CENTER, query = "SELECT d FROM Deferral d"
                + " WHERE reversalAccountTransactionCenter IS NULL AND reversalAccountTransactionId IS NULL" +
                " AND reversalAccountTransactionSubId IS NULL AND reversalEntryTime IS NULL" +
                " AND d.center = :" + Deferral.ARG_CENTER +
                " AND deferredRevenueType = :" + Deferral.ARG_REVENUE_TYPE),
})
public class Deferral implements Serializable {
    // Callers use these constants to name the query and bind its parameters, so they must stay in
    // step with the query text.
    public static final String QUERY_FIND_NOT_REVERSED_BY_CENTER = "findNotReversedByCenter";
    public static final String ARG_CENTER = "center";
    public static final String ARG_REVENUE_TYPE = "revenueType";

    @Id
    @Column(name = "ID", nullable = false)
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "DEFERRALS_SEQ")
    private int id;

    @Column(name = "CENTER", nullable = false)
    private int center;

    @Column(name = "ENTRY_TIME", nullable = false)
    private long entryTime;

    @Column(name = "DEFER_ACC_TRANS_CENTER", nullable = false)
    private int deferralAccountTransactionCenter;

    @Column(name = "DEFER_ACC_TRANS_ID", nullable = false)
    private int deferralAccountTransactionId;

    @Column(name = "DEFER_ACC_TRANS_SUBID", nullable = false)
    private int deferralAccountTransactionSubId;

    @Enumerated(EnumType.STRING)
    @Column(name = "REVENUE_TYPE", nullable = false)
    private DeferredRevenueType deferredRevenueType;

    // All four reversal columns are null until setReversal fills them together. All null means the
    // deferral is not reversed, and the finder query relies on that.
    @Column(name = "REVERSAL_ENTRY_TIME")
    private Long reversalEntryTime; // set together with the reversal account transaction key

    @Column(name = "REVERSAL_ACC_TRANS_CENTER")
    private Integer reversalAccountTransactionCenter; // set together with the reversal entry time!

    @Column(name = "REVERSAL_ACC_TRANS_ID")
    private Integer reversalAccountTransactionId; // set together with the reversal entry time!

    @Column(name = "REVERSAL_ACC_TRANS_SUBID")
    private Integer reversalAccountTransactionSubId; // set together with the reversal entry time!


    /**
     * Default constructor
     */
    public Deferral() {
        // default constructor for JPA support
    }

    /**
     * Creates a deferral entry.
     */
    public Deferral(final CenterKey center, final EntryTime entryTime,
            final DeferredAccountTransactionKey deferredAccountTransactionKey, final DeferredRevenueType deferredRevenueType) {
        // Any null argument throws NullPointerException before a field is assigned. The reversal
        // fields stay null, so a new deferral can be reversed once.
        Preconditions.checkNotNull(center);
        Preconditions.checkNotNull(entryTime);
        Preconditions.checkNotNull(deferredAccountTransactionKey);
        Preconditions.checkNotNull(deferredRevenueType);

        this.center = center.toInt();
        this.entryTime = entryTime.toLong();
        this.deferralAccountTransactionCenter = deferredAccountTransactionKey.getCenter();
        this.deferralAccountTransactionId = deferredAccountTransactionKey.getId();
        this.deferralAccountTransactionSubId = deferredAccountTransactionKey.getSubId();
        this.deferredRevenueType = deferredRevenueType;
    }

    /**
     * Returns the ID of this entry.
     *
     * @return the ID of this entry
     */
    public int getId() {
        return this.id;
    }

    /**
     * Returns the center in which the deferral entry was created.
     *
     * @return the center in which the deferral entry was created
     */
    public CenterKey getCenter() {
        return new CenterKey(this.center);
    }

    /**
     * Returns the CenterInfo of the center in which the deferral entry was created.
     *
     * @return the CenterInfo of the center in which the deferral entry was created
     */
    public CenterInfo getCenterInfo() {
        // This looks the center up through the global scope provider on every call; only the int
        // is stored.
        return ScopeProvider.getGlobal().getCenter(this.center);
    }

    /**
     * Returns the time of the creation of the deferral entry.
     *
     * @return the entry time
     */
    public EntryTime getEntryTime() {
        return new EntryTime(this.entryTime);
    }

    /**
     * Returns the date of the creation the deferral entry.
     *
     * @return the entry date
     */
    public SimpleDate getEntryDate() {
        // The entry timestamp is turned into a date together with this deferral's center, and the
        // reversal date is built the same way.
        return new SimpleDate(this.entryTime, this.center);
    }

    /**
     * Returns the deferred account transaction key.
     *
     * @return the deferred account transaction key
     */
    public DeferredAccountTransactionKey getDeferredAccountTransactionKey() {
        return new DeferredAccountTransactionKey(this.deferralAccountTransactionCenter,
                this.deferralAccountTransactionId, this.deferralAccountTransactionSubId);
    }

    /**
     * Returns the type of deferred revenue.
     *
     * @return the type of deferred revenue
     */
    public DeferredRevenueType getDeferredRevenueType() {
        return this.deferredRevenueType;
    }

    /**
     * Returns the reversal entry time.
     *
     * @return the reversal entry time
     */
    public Optional<EntryTime> getReversalEntryTime() {
        if (this.reversalEntryTime == null) {
            return Optional.absent();
        }
        return Optional.of(new EntryTime(this.reversalEntryTime));
    }

    /**
     * Returns the reversal entry date.
     *
     * @return the reversal entry date
     */
    public Optional<SimpleDate> getReversalEntryDate() {
        if (this.reversalEntryTime == null) {
            return Optional.absent();
        }
        return Optional.of(new SimpleDate(this.reversalEntryTime.longValue(), this.center));
    }

    /**
     * Returns the reversal account transaction key.
     *
     * @return the reversal account transaction key
     */
    public Optional<ReversalAccountTransactionKey> getReversalAccountTransactionKey() {
        // The key is present only when all three parts are set; any missing part gives absent.
        if (this.reversalAccountTransactionCenter == null
                || this.reversalAccountTransactionId == null
                || this.reversalAccountTransactionSubId == null) {
            return Optional.absent();
        }
        return Optional.of(new ReversalAccountTransactionKey(this.reversalAccountTransactionCenter,
                this.reversalAccountTransactionId, this.reversalAccountTransactionSubId));
    }

    /**
     * Sets the reversal account transaction for this deferral. Can only be called once.
     *
     * @param key the reversal account transaction key to set
     * @param reversalEntryTime the reversal entry time to set
     */
    public void setReversal(final ReversalAccountTransactionKey key, final EntryTime reversalEntryTime) {
        // The already-reversed check runs first, so a second call throws IllegalArgumentException
        // even when its arguments are null or repeat the same values. Fields are written only
        // after every check passes, so a failed call leaves the state unchanged.
        Preconditions.checkArgument(canBeUpdated(),
                "The reversal account transactions key and reversal entry time must not be set already!");
        Preconditions.checkNotNull(key);
        Preconditions.checkNotNull(reversalEntryTime);

        this.reversalAccountTransactionCenter = key.getCenter();
        this.reversalAccountTransactionId = key.getId();
        this.reversalAccountTransactionSubId = key.getSubId();
        this.reversalEntryTime = reversalEntryTime.toLong();
    }

    /**
     * Returns whether or not the reversal can be updated.
     *
     * @return whether or not the reversal can be updated
     */
    public boolean canBeUpdated() {
        // True only while all four reversal fields are null; a single set field makes the deferral
        // final.
        return this.reversalAccountTransactionCenter == null &&
                this.reversalAccountTransactionId == null &&
                this.reversalAccountTransactionSubId == null &&
                this.reversalEntryTime == null;
    }

    @Override
    public int hashCode() {
        // The hash includes the id and the reversal fields, so it changes when persist assigns the
        // id and when setReversal runs. Do not keep instances in hash-based collections across
        // those steps.
        return Objects.hash(this.id, this.center, this.entryTime,
                this.deferralAccountTransactionCenter,
                this.deferralAccountTransactionId,
                this.deferralAccountTransactionSubId,
                this.deferredRevenueType,
                this.reversalEntryTime,
                this.reversalAccountTransactionCenter,
                this.reversalAccountTransactionId,
                this.reversalAccountTransactionSubId);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        if (!(obj instanceof Deferral)) {
            return false;
        }

        final Deferral other = (Deferral) obj;
        // Compares the same fields as hashCode. Two unsaved deferrals with id 0 and identical data
        // are therefore equal.
        return this.id == other.id &&
                this.center == other.center &&
                this.entryTime == other.entryTime &&
                this.deferralAccountTransactionCenter == other.deferralAccountTransactionCenter &&
                this.deferralAccountTransactionId == other.deferralAccountTransactionId &&
                this.deferralAccountTransactionSubId == other.deferralAccountTransactionSubId &&
                Objects.equals(this.deferredRevenueType, other.deferredRevenueType) &&
                Objects.equals(this.reversalEntryTime, other.reversalEntryTime) &&
                Objects.equals(this.reversalAccountTransactionCenter, other.reversalAccountTransactionCenter) &&
                Objects.equals(this.reversalAccountTransactionId, other.reversalAccountTransactionId) &&
                Objects.equals(this.reversalAccountTransactionSubId, other.reversalAccountTransactionSubId);
    }

    @Override
    public String toString() {
        // Uses getCenter rather than getCenterInfo, so printing never triggers a scope lookup.
        return MoreObjects.toStringHelper(this)
                .add("id", getId())
                .add("center", getCenter())
                .add("entryTime", getEntryTime())
                .add("deferredAccountTransactionKey", getDeferredAccountTransactionKey().toString())
                .add("deferredRevenueType", getDeferredRevenueType())
                .add("reversalEntryTime", getReversalEntryTime())
                .add("reversalAccountTransactionKey", getReversalAccountTransactionKey())
                .toString();
    }
}
