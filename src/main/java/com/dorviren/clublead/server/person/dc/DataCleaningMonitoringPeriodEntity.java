/*
 * Maps one monitoring period of a person at a data cleaning agency. It records when monitoring
 * started and stopped and holds the four outgoing and incoming lines that requested and confirmed
 * its sign-up and sign-off. This entity owns all four one-to-one links, and each link setter also
 * updates the line's inverse field, so both sides agree in memory. getDataCleaningStatus reads the
 * lines' entry times, and the outgoing files' generated times, as moments in the person's center.
 */
package com.dorviren.clublead.server.person.dc;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.DataCleaningStatusDTO;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/**
 * A person's monitoring period at a data cleaning agency (table DATA_CLEANING_MONITORING_PERIOD). It starts when an
 * outgoing sign-up line is made (a single cleaning's line both starts and stops a one-time period), the agency's
 * incoming sign-up line confirms it; an outgoing sign-off line stops it (the stop time is set then) and the incoming
 * sign-off line confirms that. A period without a stop time is monitored.
 */
@Entity(name = "DataCleaningMonitoringPeriod")
@Table(name = "DATA_CLEANING_MONITORING_PERIOD")
@TableGenerator(name = "DATA_CLEANING_MONITORING_PERIOD_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME",
        valueColumnName = "VALUE", pkColumnValue = "DataCleaningMonitoringPeriodId", allocationSize = 20)
public class DataCleaningMonitoringPeriodEntity implements DataCleaningMonitoringPeriod, Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "DATA_CLEANING_MONITORING_PERIOD_SEQ")
    @Column(name = "ID")
    private Integer id;

    @Column(name = "PERSON_CENTER")
    private Integer personCenter;

    @Column(name = "PERSON_ID")
    private Integer personId;

    /**
     * Server milliseconds, set once by the public constructor.
     */
    @Column(name = "MONITORING_START_TIME")
    private Long monitoringStartTime;

    /**
     * Null while monitored; stop sets it and reopen clears it.
     */
    @Column(name = "MONITORING_STOP_TIME")
    private Long monitoringStopTime;

    /**
     * Plain text set through setAgencyId, not a relation to an agency entity.
     */
    @Column(name = "AGENCY_ID")
    private String agencyId;

    /**
     * This is the owning side of the four line links; the lines' fields use mappedBy to point back
     * here.
     */
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "START_OUT_LINE_ID")
    private DataCleaningOutLineEntity startOutLine;

    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "START_IN_LINE_ID")
    private DataCleaningInLineEntity startInLine;

    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "STOP_OUT_LINE_ID")
    private DataCleaningOutLineEntity stopOutLine;

    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "STOP_IN_LINE_ID")
    private DataCleaningInLineEntity stopInLine;

    protected DataCleaningMonitoringPeriodEntity() {
    }

    /** A period of the person monitored from now. */
    public DataCleaningMonitoringPeriodEntity(FederatedIntegerKey personKey) {
        // A null key leaves both person columns null.
        setPersonKey(personKey);
        this.monitoringStartTime = ServerTimeSource.getMillis();
    }

    @Override
    public Integer getKey() {
        return id;
    }

    @Override
    public FederatedIntegerKey getPersonKey() {
        return personCenter == null ? null : new FederatedIntegerKey(personCenter, personId);
    }

    @Override
    public void setPersonKey(FederatedIntegerKey personKey) {
        this.personCenter = personKey == null ? null : personKey.getCenter();
        this.personId = personKey == null ? null : personKey.getId();
    }

    /** Stops the monitoring now; a stopped period stays as it was stopped. */
    @Override
    public void stop() {
        // Only the first stop counts: stopping at 1000 and again at 2000 keeps 1000.
        if (monitoringStopTime == null) {
            monitoringStopTime = ServerTimeSource.getMillis();
        }
    }

    /** Monitors the person again (its sign-off was cancelled). */
    public void reopen() {
        // Clears the stop time only. Any stop lines already set stay linked.
        monitoringStopTime = null;
    }

    public boolean isStopped() {
        return monitoringStopTime != null;
    }

    @Override
    public void setStartDataCleaningOutLine(DataCleaningOutLine line) {
        // First unhook the old line's inverse, then set the field, then hook the new line. Without
        // the first step the old line would still point at this period in memory. Passing null
        // clears the link.
        if (startOutLine != null) {
            startOutLine.startsPeriod(null);
        }
        // The line must be the entity class, or a ClassCastException is thrown.
        startOutLine = (DataCleaningOutLineEntity) line;
        if (startOutLine != null) {
            startOutLine.startsPeriod(this);
        }
    }

    @Override
    public void setStartDataCleaningInLine(DataCleaningInLine line) {
        // Same order as the other setters: unhook the old incoming line, set the field, then hook
        // the new one.
        if (startInLine != null) {
            startInLine.startsPeriod(null);
        }
        startInLine = (DataCleaningInLineEntity) line;
        if (startInLine != null) {
            startInLine.startsPeriod(this);
        }
    }

    @Override
    public void setStopDataCleaningOutLine(DataCleaningOutLine line) {
        // Same order for the outgoing stop line.
        if (stopOutLine != null) {
            stopOutLine.stopsPeriod(null);
        }
        stopOutLine = (DataCleaningOutLineEntity) line;
        if (stopOutLine != null) {
            stopOutLine.stopsPeriod(this);
        }
    }

    @Override
    public void setStopDataCleaningInLine(DataCleaningInLine line) {
        // Same order for the incoming stop line; DataCleaningInLineEntity's
        // clearStopMonitoringPeriod comes here with null.
        if (stopInLine != null) {
            stopInLine.stopsPeriod(null);
        }
        stopInLine = (DataCleaningInLineEntity) line;
        if (stopInLine != null) {
            stopInLine.stopsPeriod(this);
        }
    }

    public DataCleaningOutLineEntity getStartOutLine() {
        return startOutLine;
    }

    public DataCleaningInLineEntity getStartInLine() {
        return startInLine;
    }

    public DataCleaningOutLineEntity getStopOutLine() {
        return stopOutLine;
    }

    public DataCleaningInLineEntity getStopInLine() {
        return stopInLine;
    }

    @Override
    public String getAgencyId() {
        return agencyId;
    }

    @Override
    public void setAgencyId(String agencyId) {
        this.agencyId = agencyId;
    }

    /**
     * When the sign-up and sign-off were requested (their outgoing lines made), sent (the outgoing file generated) and
     * confirmed (their incoming lines read), in the person's center; a one-time period is a single cleaning.
     */
    @Override
    public DataCleaningStatusDTO getDataCleaningStatus() {
        // Each time is filled only when its line exists, so a period waiting for confirmation has
        // null confirmed times.
        DataCleaningStatusDTO status = new DataCleaningStatusDTO();
        if (startOutLine != null) {
            status.setSignUpRequest(toTime(startOutLine.getEntryTime()));
            // An outgoing file that has never been generated gives a null sent time.
            status.setSignUpSent(toTime(((DataCleaningOutEntity) startOutLine.getDataCleaningOut()).getGeneratedTime()));
            status.setOneTimeMonitoring(startOutLine.getLineType() == DataCleaningOutLineType.SINGLE);
        }
        if (startInLine != null) {
            status.setSignUpConfirmed(toTime(startInLine.getEntryTime()));
        }
        // A single cleaning uses one outgoing line as both start and stop. The identity check
        // stops that line from also being reported as a sign-off request and sent.
        if (stopOutLine != null && stopOutLine != startOutLine) {
            status.setSignOffRequest(toTime(stopOutLine.getEntryTime()));
            status.setSignOffSent(toTime(((DataCleaningOutEntity) stopOutLine.getDataCleaningOut()).getGeneratedTime()));
        }
        if (stopInLine != null) {
            status.setSignOffConfirmed(toTime(stopInLine.getEntryTime()));
        }
        return status;
    }

    private SimpleDateTime toTime(Long millis) {
        // Reads the millis as a moment in the person's center; a null value stays null.
        return millis == null ? null : new SimpleDateTime(millis, personCenter);
    }

    @Override
    public long getMonitoringStartTime() {
        // Unboxes the stored start time set by the constructor.
        return monitoringStartTime;
    }

    /** When the monitoring stopped, or null while monitored. */
    public Long getMonitoringStopTime() {
        return monitoringStopTime;
    }
}
