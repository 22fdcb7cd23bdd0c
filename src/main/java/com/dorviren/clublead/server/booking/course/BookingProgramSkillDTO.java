/*
 * Immutable, serializable view of one skill that belongs to a booking program level. It holds the
 * skill's id, name, level id, state, optional rank, and the time and employee of its last update.
 * Value equality covers all nine fields, and getKey wraps the int id in a key object on demand.
 */
package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.server.base.CommonState;
import com.dorviren.clublead.server.booking.BookingProgramSkillKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.person.EmployeeKey;

import java.io.Serializable;
import java.util.Objects;

    /**
     * Represents a Skill for a BookingProgramLevel.
     */
    public final class BookingProgramSkillDTO implements Serializable {
        private static final long serialVersionUID = 2724261902898304050L;
        
        private final int id;
        private final String name;
        private final int bookingProgramLevelId;
        private final CommonState state;
        /**
         * rank is a boxed Integer, so it may be null. equals and hashCode accept a null rank
         * through Objects.
         */
        private final Integer rank;
        private final long createTime;
        private final long updateTime;
        private final EmployeeKey updateEmployee;
        private final PersonName updateEmployeeName;

        /**
         * state, updateEmployee and updateEmployeeName are rejected with a NullPointerException
         * when null. name and rank are stored unchecked.
         */
        public BookingProgramSkillDTO(int id, String name, int bookingProgramLevelId, CommonState state, Integer rank, long createTime, long updateTime, EmployeeKey updateEmployee, PersonName updateEmployeeName) {
            this.id = id;
            this.name = name;
            this.bookingProgramLevelId = bookingProgramLevelId;
            this.state = Preconditions.checkNotNull(state);
            this.rank = rank;
            // createTime and updateTime are primitive longs that get boxed for this call, so these
            // two checks never throw.
            this.createTime = Preconditions.checkNotNull(createTime);
            this.updateTime = Preconditions.checkNotNull(updateTime);
            this.updateEmployee = Preconditions.checkNotNull(updateEmployee);
            this.updateEmployeeName = Preconditions.checkNotNull(updateEmployeeName);
        }

        public int getId() {
            return id;
        }

        /**
         * A new BookingProgramSkillKey is built from id on every call, not stored, so it always
         * follows the id.
         */
        public BookingProgramSkillKey getKey() {
            return BookingProgramSkillKey.from(id);
        }
        
        public String getName() {
            return name;
        }

        public int getBookingProgramLevelId() {
            return bookingProgramLevelId;
        }

        public CommonState getState() {
            return state;
        }

        public Integer getRank() {
            return rank;
        }

        public long getCreateTime() {
            return createTime;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public EmployeeKey getUpdateEmployee() {
            return updateEmployee;
        }

        public PersonName getUpdateEmployeeName() {
            return updateEmployeeName;
        }

        @Override
        public String toString() {
            // The log labels differ from the field names: id appears as "key" and
            // bookingProgramLevelId as "courseLevelKey". Search logs by those labels.
            return MoreObjects.toStringHelper(this)
              .add("key", id)
              .add("name", name)
              .add("courseLevelKey", bookingProgramLevelId)
              .add("state", state)
              .add("rank", rank)
              .add("createTime", createTime)
              .add("updateTime", updateTime)
              .add("updateEmployee", updateEmployee)
              .add("updateEmployeeName", updateEmployeeName)
              .toString();
        }

        @Override
        public int hashCode() {
            // Uses the same nine fields as equals, so equal instances always share a hash code.
            return Objects.hash(id, name, bookingProgramLevelId, state, rank, createTime, updateTime, updateEmployee, updateEmployeeName);
        }

        @Override
        public boolean equals(Object object) {
            if (object instanceof BookingProgramSkillDTO) {
                BookingProgramSkillDTO that = (BookingProgramSkillDTO) object;
                // Every field must match, including the timestamps and the update employee. Two
                // reads of the same skill taken either side of an edit are not equal.
                return Objects.equals(this.id, that.id)
                        && Objects.equals(this.name, that.name)
                        && Objects.equals(this.bookingProgramLevelId, that.bookingProgramLevelId)
                        && Objects.equals(this.state, that.state)
                        && Objects.equals(this.rank, that.rank)
                        && Objects.equals(this.createTime, that.createTime)
                        && Objects.equals(this.updateTime, that.updateTime)
                        && Objects.equals(this.updateEmployee, that.updateEmployee)
                        && Objects.equals(this.updateEmployeeName, that.updateEmployeeName);
            }
            return false;

        }

    }
