/*
 * Groups the skills a person has been assigned within one booking program level, with how many
 * skills that level offers, so a "passed X of Y" figure can be shown. Entries sort by level name.
 */
package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.server.booking.BookingProgramLevelKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.Collection;
import java.util.Objects;

public final class BookingProgramPersonSkillsAssignedDTO implements Serializable, Comparable<BookingProgramPersonSkillsAssignedDTO> {

    private static final long serialVersionUID = -4667382106318209829L;

    private final BookingProgramLevelKey levelKey;

    private final String levelName;

    private final int availableSkillsForLevel;

    /**
     * The collection is kept as the caller's instance, with no copy. Later changes to it show up
     * in getPassed, equals and hashCode.
     */
    private final Collection<BookingProgramPersonSkillDTO> assignedSkills;

    /**
     * levelKey, levelName and assignedSkills must be non-null. availableSkillsForLevel is not
     * range-checked, so nothing ties it to the number of assigned skills.
     */
    public BookingProgramPersonSkillsAssignedDTO(BookingProgramLevelKey levelKey, String levelName, Collection<BookingProgramPersonSkillDTO> assignedSkills, int availableSkillsForLevel) {
        Preconditions.checkNotNull(levelKey);
        Preconditions.checkNotNull(levelName);
        Preconditions.checkNotNull(assignedSkills);
        this.levelKey = levelKey;
        this.levelName = levelName;
        this.assignedSkills = assignedSkills;
        this.availableSkillsForLevel = availableSkillsForLevel;
    }

    public BookingProgramLevelKey getLevelKey() {
        return levelKey;
    }

    public String getLevelName() {
        return levelName;
    }

    public int getAvailableSkillsForLevel() {
        return availableSkillsForLevel;
    }

    public Collection<BookingProgramPersonSkillDTO> getAssignedSkills() {
        return assignedSkills;
    }

    // Number of skills assigned for the level
    public int getPassed() {
        // For example, with 3 assigned skills and availableSkillsForLevel of 5, getPassed returns
        // 3 and getOf returns 5.
        return assignedSkills.size();
    }

    // Number of skills available for the level
    public int getOf() {
        return availableSkillsForLevel;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).add("levelKey", levelKey).add("levelName", levelName).add("assignedSkills", assignedSkills)
                .add("availableSkillsForLevel", availableSkillsForLevel).toString();
    }

    @Override
    public int hashCode() {
        // availableSkillsForLevel is boxed to Integer for hashing. The collection's own hashCode
        // decides how element order affects the result.
        return Objects.hash(levelKey, levelName, assignedSkills, availableSkillsForLevel);
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof BookingProgramPersonSkillsAssignedDTO) {
            BookingProgramPersonSkillsAssignedDTO that = (BookingProgramPersonSkillsAssignedDTO) object;
            // The assigned skills are compared with the collection's equals, so whether order
            // matters depends on the collection type passed in.
            return Objects.equals(this.levelKey, that.levelKey)
                    && Objects.equals(this.levelName, that.levelName)
                    && Objects.equals(this.assignedSkills, that.assignedSkills)
                    && this.availableSkillsForLevel == that.availableSkillsForLevel;
        }
        return false;

    }

    @Override
    public int compareTo(BookingProgramPersonSkillsAssignedDTO o) {
        // Ordering uses only the level name, compared as a case-sensitive String. Two entries with
        // the same name and different level keys compare as 0 even though equals returns false.
        return this.levelName.compareTo(o.levelName);
    }

}
