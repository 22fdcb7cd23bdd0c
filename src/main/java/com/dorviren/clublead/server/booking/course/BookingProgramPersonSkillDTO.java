/*
 * Immutable, serializable snapshot of one skill recorded for a person in a booking program. It
 * pairs the person-skill key and the skill's configuration with who created it and when, plus an
 * optional last update. Value equality covers every field, so two snapshots match only when all
 * audit data matches too.
 */
package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.server.booking.BookingProgramPersonSkillKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.PersonName;

import java.io.Serializable;
import java.util.Objects;

public class BookingProgramPersonSkillDTO implements Serializable {
    private static final long serialVersionUID = -1292834417;

    private final BookingProgramPersonSkillKey key;
    private final SimpleBookingProgramSkillDTO skillConfigDetails;
    private final long createTime;
    private final Optional<PersonName> createEmployeeName;
    private final Optional<Long> updateTime;
    private final Optional<PersonName> updateEmployeeName;
    private final String comment;

    /**
     * The key, the skill details and both employee-name Optionals must be non-null, or
     * Preconditions throws a NullPointerException before the object exists; an absent employee
     * name is Optional.absent(), not null. updateTime and comment are stored exactly as passed,
     * with no check.
     */
    public BookingProgramPersonSkillDTO(BookingProgramPersonSkillKey key, SimpleBookingProgramSkillDTO skillConfigDTO, long createTime, Optional<PersonName> createEmployeeName, Optional<Long> updateTime,
            Optional<PersonName> updateEmployeeName, String comment) {
        super();
        this.createEmployeeName = Preconditions.checkNotNull(createEmployeeName);
        this.key = Preconditions.checkNotNull(key);
        this.skillConfigDetails = Preconditions.checkNotNull(skillConfigDTO);
        // createTime is a primitive long, so it always has a value, unlike updateTime, which is
        // absent until an update has been recorded.
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.updateEmployeeName = Preconditions.checkNotNull(updateEmployeeName);
        this.comment = comment;
    }

    public BookingProgramPersonSkillKey getKey() {
        return key;
    }

    public SimpleBookingProgramSkillDTO getSkillConfigDetails() {
        return skillConfigDetails;
    }

    public long getCreateTime() {
        return createTime;
    }

    public Optional<PersonName> getCreateEmployeeName() {
        return createEmployeeName;
    }

    public Optional<Long> getUpdateTime() {
        return updateTime;
    }

    public Optional<PersonName> getUpdateEmployeeName() {
        return updateEmployeeName;
    }

    public String getComment() {
        return comment;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).add("key", key).add("skillConfigDetails", skillConfigDetails)
                .add("createTime", createTime).add("createEmployeeName", createEmployeeName).add("updateTime", updateTime)
                .add("updateEmployeeName", updateEmployeeName).add("comment", comment).toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal snapshots always share a
        // hash code. createTime is boxed to a Long here.
        return Objects.hash(key, skillConfigDetails, createTime, createEmployeeName, updateTime, updateEmployeeName, comment);
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof BookingProgramPersonSkillDTO) {
            BookingProgramPersonSkillDTO that = (BookingProgramPersonSkillDTO) object;
            // The comparison is by value on every field, including both timestamps and the
            // comment. A skill re-read after any audit change is therefore not equal to the
            // earlier copy, even though the key is the same.
            return Objects.equals(this.key, that.key)
                    && Objects.equals(this.skillConfigDetails, that.skillConfigDetails)
                    && Objects.equals(this.createTime, that.createTime)
                    && Objects.equals(this.createEmployeeName, that.createEmployeeName)
                    && Objects.equals(this.updateTime, that.updateTime)
                    && Objects.equals(this.updateEmployeeName, that.updateEmployeeName)
                    && Objects.equals(this.comment, that.comment);
        }
        return false;
    }
}
