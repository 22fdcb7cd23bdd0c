/*
 * Maps one skill row of a booking program level to the BOOKING_PROGRAM_SKILLS table, holding its
 * name, owning level, lifecycle state, position within the level and audit columns. Ids come from
 * the shared TABLE_SEQUENCES table under the BookingProgramSkillId row, reserved 200 at a time.
 * The named queries read skills by state, by level and state, or by rank within a level, and count
 * a level's active skills. Callers run these queries through the constant names declared on the
 * class. The updating employee is stored as two integer columns and exposed only as an
 * EmployeeKey.
 */
package com.dorviren.clublead.server.core.entities;

import com.dorviren.clublead.server.base.CommonState;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.EmployeeKey;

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
 * JPA entity for BOOKING_PROGRAM_SKILLS
 *
 */
@Entity
@Table(name = "BOOKING_PROGRAM_SKILLS")
@TableGenerator(
        name = "BOOKING_PROGRAM_SKILL_SEQ",
        table = "TABLE_SEQUENCES",
        pkColumnName = "NAME",
        valueColumnName = "VALUE",
        pkColumnValue = "BookingProgramSkillId",
        allocationSize = 200)
@NamedQueries(
{
    // Both listing queries sort by state, then by rank. Because state is stored as the enum name,
    // states sort alphabetically, and skills follow rank order within each state. The below-rank
    // query picks rows whose rank is greater than the given one; for example, rank 2 on a level
    // with ranks 1 to 4 returns ranks 3 and 4. The last-rank query returns the count of active
    // skills for the level, not a stored rank value.
    @NamedQuery(
            name = BookingProgramSkill.QUERY_FIND_BY_STATE,
            query = "SELECT s FROM BookingProgramSkill s WHERE s.state in (:states) order by state, rank"
    ),
    @NamedQuery(
            name = BookingProgramSkill.QUERY_FIND_BY_LEVEL_AND_STATE,
            query = "SELECT s FROM BookingProgramSkill s WHERE s.bookingProgramLevelId = :bookingProgramLevelId AND s.state in (:states) order by state, rank"
        ),
    @NamedQuery(
            name = BookingProgramSkill.QUERY_FIND_BY_LEVEL_BELOW_RANK,
            query = "SELECT s FROM BookingProgramSkill s WHERE s.bookingProgramLevelId = :bookingProgramLevelId AND s.rank > :rank"
        ),
    @NamedQuery(
            name = BookingProgramSkill.QUERY_FIND_BY_LEVEL_WITH_RANK,
            query = "SELECT s FROM BookingProgramSkill s WHERE s.bookingProgramLevelId = :bookingProgramLevelId AND s.rank = :rank"
        ),
    @NamedQuery(
            name = BookingProgramSkill.QUERY_FIND_LAST_RANK_FOR_LEVEL,
            query = "SELECT count(s) FROM BookingProgramSkill s WHERE s.bookingProgramLevelId = :bookingProgramLevelId AND s.state = 'ACTIVE'"
        ),
})
public class BookingProgramSkill
{
    // These are the names under which the queries above are registered; pass these constants to
    // the entity manager instead of repeating the strings.
    public static final String QUERY_FIND_BY_STATE = "findBookingProgramSkillByState";
    public static final String QUERY_FIND_BY_LEVEL_AND_STATE = "findBookingProgramSkillByCourseLevelAndState";
    public static final String QUERY_FIND_BY_LEVEL_WITH_RANK = "findBookingProgramSkillByCourseLevelWithRank";
    public static final String QUERY_FIND_BY_LEVEL_BELOW_RANK = "findBookingProgramSkillByCourseLevelBelowRank";
    public static final String QUERY_FIND_LAST_RANK_FOR_LEVEL = "findBookingProgramSkillLastRankForCourseLevel";

    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "BOOKING_PROGRAM_SKILL_SEQ")
    @Column(name = "ID")
    private int id;

    @Column(name = "NAME")
    private String name;

    @Column(name = "BOOKING_PROGRAM_LEVEL_ID")
    private int bookingProgramLevelId;

    // Persisted as the enum constant's name, so renaming a CommonState constant stops existing
    // rows with the old name from loading.
    @Enumerated(EnumType.STRING)
    @Column(name = "STATE")
    private CommonState state;

    // Boxed so a row may have no rank; getRank can therefore return null.
    @Column(name = "RANK")
    private Integer rank;

    // Both timestamps are plain long values; nothing in this class fills them automatically, so
    // callers must set them.
    @Column(name = "CREATE_TIME")
    private long createTime;

    @Column(name = "UPDATE_TIME")
    private long updateTime;

    @Column(name = "UPDATE_EMPLOYEE_ID")
    private int updateEmployeeId;

    @Column(name = "UPDATE_EMPLOYEE_CENTER")
    private int updateEmployeeCenter;

    /**
     * GETTERS / SETTERS
     */
    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }


    public int getBookingProgramLevelId()
    {
        return bookingProgramLevelId;
    }

    public void setBookingProgramLevelId(int bookingProgramLevelId)
    {
        this.bookingProgramLevelId = bookingProgramLevelId;
    }

    public CommonState getState()
    {
        return state;
    }

    public void setState(CommonState state)
    {
        this.state = state;
    }

    public Integer getRank()
    {
        return rank;
    }

    public void setRank(Integer rank)
    {
        this.rank = rank;
    }

    public long getCreateTime()
    {
        return createTime;
    }

    public void setCreateTime(long createTime)
    {
        this.createTime = createTime;
    }

    public long getUpdateTime()
    {
        return updateTime;
    }

    public void setUpdateTime(long updateTime)
    {
        this.updateTime = updateTime;
    }

    // Rebuilds the key from the center and id columns each time it is called; setUpdateEmployee is
    // its inverse.
    public EmployeeKey getUpdateEmployee()
    {
        return EmployeeKey.of(new FederatedIntegerKey(updateEmployeeCenter, updateEmployeeId));
    }

    // Splits the key into its center and id columns; a null employee throws before either column
    // is changed.
    public void setUpdateEmployee(EmployeeKey employee)
    {
        this.updateEmployeeCenter = employee.getCenter();
        this.updateEmployeeId = employee.getId();
    }

}
