/*
 * JPA row holding one person's member status change for one day, keyed by the two parts of the
 * person key and a date. The service finds the day's row with find. If there is none, it creates
 * one with the status from before the day. It then calls setTo after each change, so the row ends
 * up holding the day's last status. Statuses and contexts are stored as plain integers taken from
 * the state change log. Ids come from the "DailyMemberStatusChangeId" row of TABLE_SEQUENCES in
 * blocks of 20.
 */
package com.dorviren.clublead.server.person.memberstatus.daily;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The member status change of a person on one day (table DAILY_MEMBER_STATUS_CHANGES): its member status and context
 * before the day's first change (null when its first status was set that day) and after the day's last change.
 */
@Entity(name = "DailyMemberStatusChange")
@Table(name = "DAILY_MEMBER_STATUS_CHANGES")
@TableGenerator(name = "DAILY_MEMBER_STATUS_CHANGES_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE",
        pkColumnValue = "DailyMemberStatusChangeId", allocationSize = 20)
public class DailyMemberStatusChangeEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "DAILY_MEMBER_STATUS_CHANGES_SEQ")
    @Column(name = "ID")
    private Integer id;

    /**
     * The person key is split into its center and id columns, and find matches on both.
     */
    @Column(name = "PERSON_CENTER", nullable = false)
    private int personCenter;

    @Column(name = "PERSON_ID", nullable = false)
    private int personId;

    /**
     * TemporalType.DATE stores only the day, so find matches a day rather than a moment.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "CHANGE_DATE", nullable = false)
    private Date changeDate;

    /**
     * Null when the person had no member status before the day.
     */
    @Column(name = "FROM_STATUS")
    private Integer fromStatus;

    @Column(name = "FROM_CONTEXT")
    private Integer fromContext;

    /**
     * The constructor leaves this at 0. The service calls setTo in the same call that persists the
     * row, so the value written to the database is the latest status.
     */
    @Column(name = "TO_STATUS", nullable = false)
    private int toStatus;

    @Column(name = "TO_CONTEXT")
    private Integer toContext;

    /**
     * The no-argument constructor the persistence provider needs to load rows.
     */
    protected DailyMemberStatusChangeEntity() {
    }

    /** The person's row of the day; null when there is none. */
    public static DailyMemberStatusChangeEntity find(EntityManager em, FederatedIntegerKey personKey, SimpleDate day) {
        // If several rows match the person and day, the first one returned is used, and the query
        // sets no order.
        List<DailyMemberStatusChangeEntity> rows = em.createQuery("SELECT d FROM DailyMemberStatusChange d"
                + " WHERE d.personCenter = :center AND d.personId = :id AND d.changeDate = :day", DailyMemberStatusChangeEntity.class)
                .setParameter("center", personKey.getCenter()).setParameter("id", personKey.getId())
                .setParameter("day", day.getDateForSQL()).getResultList();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * The from values are fixed once, when the day's row is created; only setTo changes the row
     * afterwards.
     */
    public DailyMemberStatusChangeEntity(FederatedIntegerKey personKey, SimpleDate day, Integer fromStatus, Integer fromContext) {
        this.personCenter = personKey.getCenter();
        this.personId = personKey.getId();
        this.changeDate = day.getDateForSQL();
        this.fromStatus = fromStatus;
        this.fromContext = fromContext;
    }

    public Integer getFromStatus() {
        return fromStatus;
    }

    public Integer getFromContext() {
        return fromContext;
    }

    public int getToStatus() {
        return toStatus;
    }

    public Integer getToContext() {
        return toContext;
    }

    /** The status after the day's last change. */
    public void setTo(int status, Integer context) {
        this.toStatus = status;
        this.toContext = context;
    }
}
