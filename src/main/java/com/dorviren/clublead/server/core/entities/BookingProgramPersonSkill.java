/*
 * JPA entity that records that a person holds a booking program skill, with audit data for who
 * created or last updated the record and when, plus free-text comments. The person and both
 * employees are each stored as a center column and an id column, and the accessors combine them
 * into typed keys. One named query finds the record for a person and a skill; the other deletes a
 * person's records for a set of skill ids.
 */
package com.dorviren.clublead.server.core.entities;

import com.dorviren.clublead.server.booking.BookingProgramPersonSkillKey;
import com.dorviren.clublead.server.booking.BookingProgramSkillKey;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.CenterAndId;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonKey;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/**
 * Represents booking program skills of a person.
 */
@Entity
@Table(name = "BOOKING_PROGRAM_PERSON_SKILLS")
@TableGenerator(name = "BOOKING_PROGRAM_PERSON_SKILL_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE", pkColumnValue = "BookingProgramPersonSkillId", allocationSize = 200)
@NamedQueries({
    // The delete is a bulk JPQL statement, so entities already loaded in the persistence context
    // are not updated by it.
    @NamedQuery(
        name = BookingProgramPersonSkill.FIND_BY_PERSON_AND_ID,
        query = "SELECT o FROM BookingProgramPersonSkill o WHERE o.personCenter = :personCenter AND o.personId = :personId AND o.bookingProgramSkillId = :bookingProgramSkillId"),
    @NamedQuery(
        name = BookingProgramPersonSkill.DELETE_BY_PERSON_AND_IDS,
        query = "DELETE FROM BookingProgramPersonSkill o WHERE o.personCenter = :personCenter AND o.personId = :personId AND o.bookingProgramSkillId in (:bookingProgramSkillIds)")
})
public class BookingProgramPersonSkill {
    
    // Query names used with the entity manager; the annotations refer to the same constants.
    public static final String FIND_BY_PERSON_AND_ID =
            "BookingProgramPersonSkill.findByPersonAndId";
    
    public static final String DELETE_BY_PERSON_AND_IDS =
            "BookingProgramPersonSkill.deleteByPersonAndIds";
    
    // --------------------------------------------------------------------------
    // DATA
    // --------------------------------------------------------------------------
    
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "BOOKING_PROGRAM_PERSON_SKILL_SEQ")
    @Column(name = "ID")
    private int id;
    
    // This column together with personId identifies the person; setPersonKey writes both.
    @Column(name = "PERSON_CENTER")
    private int personCenter;
    
    @Column(name = "PERSON_ID")
    private int personId;
    
    @Column(name = "BOOKING_PROGRAM_SKILL_ID")
    private int bookingProgramSkillId;
    
    // A primitive, so it reads 0 until set, whereas updateTime is boxed and stays null until the
    // first update.
    @Column(name = "CREATE_TIME")
    private long createTime;
    
    // The create employee center and id are written together by setCreateEmployeeKey.
    @Column(name = "CREATE_EMPLOYEE_ID")
    private Integer createEmployeeId;
    
    @Column(name = "CREATE_EMPLOYEE_CENTER")
    private Integer createEmployeeCenter;
        
    @Column(name = "UPDATE_TIME")
    private Long updateTime;
    
    @Column(name = "UPDATE_EMPLOYEE_ID")
    private Integer updateEmployeeId;
    
    @Column(name = "UPDATE_EMPLOYEE_CENTER")
    private Integer updateEmployeeCenter;
    
    @Column(name = "COMMENTS")
    private String comments;
    
    // --------------------------------------------------------------------------
    // ACCESSORS
    // --------------------------------------------------------------------------
    
    public BookingProgramPersonSkillKey getKey() {
        // Wraps the generated id, which is 0 until JPA assigns one.
        return BookingProgramPersonSkillKey.from(id);
    }
    
    public PersonKey getPersonKey() {
        return PersonKey.of( personCenter, personId );
    }
    
    // Guava's checkNotNull throws NullPointerException before either column is written, so a bad
    // call leaves the old person in place.
    public void setPersonKey( PersonKey personKey ) {
        Preconditions.checkNotNull( personKey );
        personCenter = personKey.getCenterId();
        personId = personKey.getId();
    }
    
    public Optional<EmployeeKey> getCreateEmployeeKey() {
        // Returns absent if either half of the employee key is missing.
        if ( createEmployeeCenter == null || createEmployeeId == null ) {
            return Optional.absent();
        }
        
        return Optional.of( EmployeeKey.fromCenterAndId( new CenterAndId( createEmployeeCenter, createEmployeeId ) ) );
    }
    
    public void setCreateEmployeeKey( EmployeeKey employeeKey ) {
        Preconditions.checkNotNull( employeeKey );
        this.createEmployeeCenter = employeeKey.getCenter();
        this.createEmployeeId = employeeKey.getId();
    }
    
    // Returns absent until setUpdateEmployeeKey has run, because the update id is written only
    // there.
    public Optional<EmployeeKey> getUpdateEmployeeKey() {
        if ( updateEmployeeId == null ) {
            return Optional.absent();
        }
        
        return Optional.of( EmployeeKey.fromCenterAndId( new CenterAndId( updateEmployeeCenter, updateEmployeeId ) ) );
    }
    
    public void setUpdateEmployeeKey( EmployeeKey employeeKey ) {
        Preconditions.checkNotNull( employeeKey );
        this.updateEmployeeCenter = employeeKey.getCenter();
        this.updateEmployeeId = employeeKey.getId();
    }
    
    public BookingProgramSkillKey getBookingProgramSkillKey() {
        return BookingProgramSkillKey.from(bookingProgramSkillId);
    }
    
    // The key is dereferenced without a precondition, so null fails with NullPointerException.
    public void setBookingProgramSkillKey( BookingProgramSkillKey courseSkillKey ) {
        this.bookingProgramSkillId = courseSkillKey.get();
    }
    
    public long getCreateTime() {
        return createTime;
    }
    
    public void setCreateTime( long createTime ) {
        this.createTime = createTime;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    // Takes a primitive, so this setter cannot reset the update time back to null.
    public void setUpdateTime( long updateTime ) {
        this.updateTime = updateTime;
    }

    public String getComments() {
        return comments;
    }

    public void setComments( String comments ) {
        this.comments = comments;
    }
}
