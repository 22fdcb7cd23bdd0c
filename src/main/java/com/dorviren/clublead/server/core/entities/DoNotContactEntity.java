package com.dorviren.clublead.server.core.entities;

import com.dorviren.clublead.server.federation.DoNotContactCreationType;
import com.dorviren.clublead.server.federation.DoNotContactSource;
import com.dorviren.clublead.server.federation.DoNotContactState;
import com.dorviren.clublead.server.federation.DoNotContactTargetType;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.sql.Date;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Version;

/**
 * Entity class for DO_NOT_CONTACT table.
 *
 */
@Entity
@Table(name = "DO_NOT_CONTACT")
@TableGenerator(name = "DO_NOT_CONTACT_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME",
        valueColumnName = "VALUE", pkColumnValue = DoNotContactEntity.SEQUENCE_NAME, allocationSize = 300)
public class DoNotContactEntity extends ScopedBaseEntity {

    /**
     * This is also the pkColumnValue of the table generator, so ids are reserved from this
     * TABLE_SEQUENCES row in blocks of 300.
     */
    public static final String SEQUENCE_NAME = "DoNotContactId";

    /**
     * The unique id for the entity, automatically created and assigned on persist.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "DO_NOT_CONTACT_SEQ")
    @Column(name = "ID")
    private Integer id;

    /**
     * Reference to maintain version info. Used to detect changes in the database since the entity instance was fetched.
     * <p>
     * According to JPA specification, a version property may be added to and used to optimistically lock an entity to
     * ensure that concurrent attempts to access the same data do not result in update conflicts.
     */
    @Version
    @Column(name = "VERSION")
    private Long version;

    @Column(name = "TARGET")
    private String target;

    /**
     * Enums are stored by constant name, so renaming a constant leaves existing rows unreadable as
     * that value.
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "TARGET_TYPE")
    private DoNotContactTargetType targetType;

    @Enumerated(EnumType.STRING)
    @Column(name = "STATE")
    private DoNotContactState state;

    @Enumerated(EnumType.STRING)
    @Column(name = "SOURCE")
    private DoNotContactSource source;

    @Enumerated(EnumType.STRING)
    @Column(name = "CREATION_TYPE")
    private DoNotContactCreationType creationType;

    @Column(name = "ORIGIN_FILE")
    private String originFile;

    @Column(name = "DELETION_FILE")
    private String deletionFile;

    /**
     * Dates are kept as java.sql.Date and converted to and from SimpleDate only in the accessors
     * below.
     */
    @Column(name = "CREATION_DATE", nullable = true)
    private Date creationDate;

    @Column(name = "DELETION_DATE", nullable = true)
    private Date deletionDate;

    @Embedded
    @AttributeOverrides({
            // Both employee keys embed the same type, so each one needs its own column overrides
            // for cmpCenter and cmpId to avoid a column clash.
            @AttributeOverride(name = "cmpCenter", column = @Column(name = "CREATION_EMPLOYEE_CENTER")),
            @AttributeOverride(name = "cmpId", column = @Column(name = "CREATION_EMPLOYEE_ID")),
    })
    private FederatedIntegerKey creationEmployeeKey;

    @Embedded
    @AttributeOverrides({
            @AttributeOverride(name = "cmpCenter", column = @Column(name = "DELETION_EMPLOYEE_CENTER")),
            @AttributeOverride(name = "cmpId", column = @Column(name = "DELETION_EMPLOYEE_ID")),
    })
    private FederatedIntegerKey deletionEmployeeKey;

    /**
     * JPA requires a no-argument constructor.
     */
    public DoNotContactEntity() {
    }

    /**
     * Get unique id
     *
     * @return unique id
     */
    public Integer getId() {
        return id;
    }

    /**
     * @param target the target to set
     */
    public void setTarget(final String target) {
        this.target = target;
    }

    /**
     * @return the target
     */
    public String getTarget() {
        return target;
    }

    /**
     * @param targetType the targetType to set
     */
    public void setTargetType(DoNotContactTargetType targetType) {
        this.targetType = targetType;
    }

    /**
     * @return the state
     */
    public DoNotContactState getState() {
        return state;
    }

    /**
     * @param state the state to set
     */
    public void setState(final DoNotContactState state) {
        this.state = state;
    }

    public String getOriginFile() {
        return this.originFile;
    }

    public void setOriginFile(final String fileName) {
        this.originFile = fileName;
    }

    public DoNotContactSource getSource() {
        return source;
    }

    public void setSource(final DoNotContactSource source) {
        this.source = source;
    }

    public DoNotContactCreationType getCreationType() {
        return creationType;
    }

    public void setCreationType(final DoNotContactCreationType creationType) {
        this.creationType = creationType;
    }

    public void setCreationEmployeeKey(final FederatedIntegerKey employeeKey) {
        this.creationEmployeeKey = employeeKey;
    }

    public FederatedIntegerKey getCreationEmployeeKey() {
        return creationEmployeeKey;
    }

    public FederatedIntegerKey getDeletionEmployeeKey() {
        return deletionEmployeeKey;
    }

    public void setDeletionEmployeeKey(final FederatedIntegerKey deletionEmployeeKey) {
        this.deletionEmployeeKey = deletionEmployeeKey;
    }


    /**
     * @param date the creation date to set; ignored if null
     */
    public void setCreationDate(final SimpleDate date) {
        // Because null is ignored, a date that has been set cannot be cleared through this setter.
        if (date != null) {
            this.creationDate = date.getDateForSQL();
        }
    }

    /**
     * @return the creationDate
     */
    public SimpleDate getCreationDate() {
        // A null column gives null rather than an exception, and the deletion date getter behaves
        // the same way.
        return this.creationDate != null ? SimpleDate.fromDisplay(this.creationDate) : null;
    }

    /**
     * @param date the deletion date to set; ignored if null
     */
    public void setDeletionDate(final SimpleDate date) {
        if (date != null) {
            this.deletionDate = date.getDateForSQL();
        }
    }

    /**
     * @return the deletionDate
     */
    public SimpleDate getDeletionDate() {
        return this.deletionDate != null ? SimpleDate.fromDisplay(this.deletionDate) : null;
    }

    public DoNotContactTargetType getTargetType() {
        return targetType;
    }

}
