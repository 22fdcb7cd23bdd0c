/*
 * Maps one line of an outgoing data cleaning file to DATA_CLEANING_OUT_LINE, with ids drawn from
 * the TABLE_SEQUENCES row DataCleaningOutLineId. The person key is kept as two nullable columns
 * and rebuilt as a FederatedIntegerKey on read. The line type is fixed when the line is built,
 * while the state starts as CREATED and changes only through setLineState or markAsCancelled. The
 * two monitoring-period fields are inverse sides whose database link lives in the period:
 * startsPeriod and stopsPeriod only update this in-memory view, and the clear methods reach into
 * the period to drop the link.
 */
package com.dorviren.clublead.server.person.dc;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/**
 * A line of an outgoing data cleaning file (table DATA_CLEANING_OUT_LINE): a person to sign up for monitoring, to sign
 * off or to clean once, the line's state and when it was made. The monitoring periods it starts or stops hold the
 * link (DATA_CLEANING_MONITORING_PERIOD.START_OUT_LINE_ID, STOP_OUT_LINE_ID).
 */
@Entity(name = "DataCleaningOutLine")
@Table(name = "DATA_CLEANING_OUT_LINE")
@TableGenerator(name = "DATA_CLEANING_OUT_LINE_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE",
        pkColumnValue = "DataCleaningOutLineId", allocationSize = 20)
public class DataCleaningOutLineEntity implements DataCleaningOutLine, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null until the entity is persisted, so getKey and getDTO give a null id before then; ids are
     * reserved in blocks of 20 (allocationSize), so gaps between line ids are normal.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "DATA_CLEANING_OUT_LINE_SEQ")
    @Column(name = "ID")
    private Integer id;

    /**
     * The owning file is loaded lazily, so getDataCleaningOut may need an open persistence context
     * to reach the file's own fields.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "DATA_CLEANING_OUT_ID")
    private DataCleaningOutEntity dataCleaningOut;

    /**
     * The person key is split over PERSON_CENTER and PERSON_ID; both are null when the line has no
     * person.
     */
    @Column(name = "PERSON_CENTER")
    private Integer personCenter;

    @Column(name = "PERSON_ID")
    private Integer personId;

    /**
     * Stored as the enum constant's name, so renaming a DataCleaningOutLineType constant leaves
     * existing rows unreadable.
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "LINE_TYPE")
    private DataCleaningOutLineType lineType;

    /**
     * Also stored by name; generateFile selects lines whose state is CREATED.
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "LINE_STATE")
    private DataCleaningOutLineState lineState;

    /**
     * Epoch milliseconds from ServerTimeSource, set once in the constructor.
     */
    @Column(name = "ENTRY_TIME")
    private Long entryTime;

    /**
     * mappedBy makes the period the owner: assigning this field writes nothing to the database,
     * and the period's startOutLine column is what persists.
     */
    @OneToOne(mappedBy = "startOutLine", fetch = FetchType.LAZY)
    private DataCleaningMonitoringPeriodEntity startMonitoringPeriod;

    @OneToOne(mappedBy = "stopOutLine", fetch = FetchType.LAZY)
    private DataCleaningMonitoringPeriodEntity stopMonitoringPeriod;

    /**
     * No-argument constructor for JPA to build entities when loading rows.
     */
    protected DataCleaningOutLineEntity() {
    }

    /** A new line is CREATED now. */
    public DataCleaningOutLineEntity(DataCleaningOutEntity dataCleaningOut, FederatedIntegerKey personKey, DataCleaningOutLineType type) {
        this.dataCleaningOut = dataCleaningOut;
        this.lineType = type;
        this.lineState = DataCleaningOutLineState.CREATED;
        this.entryTime = ServerTimeSource.getMillis();
        // Goes through setPersonKey so a null key leaves both person columns null.
        setPersonKey(personKey);
    }

    @Override
    public Integer getKey() {
        return id;
    }

    @Override
    public DataCleaningOutLineDTO getDTO() {
        // The DTO carries only id, person and type, not state or entry time.
        return new DataCleaningOutLineDTO(id, getPersonKey(), lineType);
    }

    @Override
    public DataCleaningOut getDataCleaningOut() {
        return dataCleaningOut;
    }

    @Override
    public FederatedIntegerKey getPersonKey() {
        // Only the center column is tested, so a row with a center but no id yields a key whose id
        // is null.
        return personCenter == null ? null : new FederatedIntegerKey(personCenter, personId);
    }

    @Override
    public void setPersonKey(FederatedIntegerKey personKey) {
        // A null key clears both columns; otherwise the key's center and id are copied, e.g.
        // center 12 and id 345 become PERSON_CENTER 12 and PERSON_ID 345.
        this.personCenter = personKey == null ? null : personKey.getCenter();
        this.personId = personKey == null ? null : personKey.getId();
    }

    @Override
    public DataCleaningOutLineType getLineType() {
        return lineType;
    }

    /** The state the line is in (the interface only sets it). */
    public DataCleaningOutLineState getLineState() {
        return lineState;
    }

    @Override
    public void setLineState(DataCleaningOutLineState lineState) {
        this.lineState = lineState;
    }

    /** When the line was made: the request of its sign-up, sign-off or single cleaning. */
    public Long getEntryTime() {
        return entryTime;
    }

    @Override
    public DataCleaningMonitoringPeriod getStartMonitoringPeriod() {
        return startMonitoringPeriod;
    }

    @Override
    public DataCleaningMonitoringPeriod getStopMonitoringPeriod() {
        return stopMonitoringPeriod;
    }

    /** Links the period this line starts (the period holds the link). */
    public void startsPeriod(DataCleaningMonitoringPeriodEntity period) {
        this.startMonitoringPeriod = period;
    }

    /** Links the period this line stops (the period holds the link). */
    public void stopsPeriod(DataCleaningMonitoringPeriodEntity period) {
        this.stopMonitoringPeriod = period;
    }

    @Override
    public void clearStartMonitoringPeriod() {
        if (startMonitoringPeriod != null) {
            // Only the period's side is changed; startMonitoringPeriod keeps its value, so
            // getStartMonitoringPeriod still returns that period until the entity is reloaded.
            startMonitoringPeriod.setStartDataCleaningOutLine(null);
        }
    }

    @Override
    public void clearStopMonitoringPeriod() {
        if (stopMonitoringPeriod != null) {
            // Same as for the start link: the period drops its stop link, while this field keeps
            // pointing at it in memory.
            stopMonitoringPeriod.setStopDataCleaningOutLine(null);
        }
    }

    @Override
    public void markAsCancelled() {
        // Changes only the state; the period links stay as they are, and the service's
        // cancelOutLine is what stops, reopens or unlinks the periods.
        this.lineState = DataCleaningOutLineState.CANCELLED;
    }
}
