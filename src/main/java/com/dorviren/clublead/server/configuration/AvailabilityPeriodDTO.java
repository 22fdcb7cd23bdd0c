/*
 * Serializable value object describing one availability period: an Integer id, a scope, a name, a
 * schedule, and blocked and deleted flags. All six fields are final and set once in the
 * constructor, then read through getters. equals, hashCode and toString cover every field, so two
 * instances with the same values behave as one key in hash-based collections.
 */
package com.dorviren.clublead.server.configuration;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.schedule.Schedule;

import java.io.Serializable;
import java.util.Objects;

public class AvailabilityPeriodDTO implements Serializable {
    
    private final Integer id;
    private final Scope scope;
    private final String name;
    private final Schedule schedule;

    private final boolean blocked;
    private final boolean deleted;    
    
    /**
     * No argument is checked, so any reference field, id included, may be null; the getters then
     * return null, and equals and hashCode treat null as an ordinary value.
     */
    public AvailabilityPeriodDTO(final Integer id, final Scope scope, final String name, final Schedule schedule, final boolean blocked, final boolean deleted) {
        super();

        this.scope = scope;
        this.name = name;
        this.schedule = schedule;
        this.blocked = blocked;
        this.deleted = deleted;
        this.id = id;
    }    

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + ((scope == null) ? 0 : scope.hashCode());
        result = prime * result + ((schedule == null) ? 0 : schedule.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false, so the flags hash
        // as boxed Booleans would.
        result = prime * result + (blocked ? 1231 : 1237);
        result = prime * result + (deleted ? 1231 : 1237);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Comparing with getClass rather than instanceof means a subclass instance never equals an
        // AvailabilityPeriodDTO, even with equal fields.
        if (getClass() != obj.getClass())
            return false;
        AvailabilityPeriodDTO other = (AvailabilityPeriodDTO) obj;
        return Objects.equals(id, other.id)
            && Objects.equals(name, other.name) 
            && Objects.equals(scope, other.scope)
            && Objects.equals(schedule, other.schedule)
            && Objects.equals(blocked, other.blocked)
            && Objects.equals(deleted, other.deleted);
    }

    @Override
    public String toString() {
        // Null reference fields are left out of the text, while both flags are always printed; for
        // example, id 7 with null scope, name and schedule gives "AvailabilityPeriodDTO [id=7,
        // blocked=false, deleted=false, ]".
        return "AvailabilityPeriodDTO [" + (id != null ? "id=" + id + ", " : "") + (scope != null ? "scope=" + scope + ", " : "")
                + (name != null ? "name=" + name + ", " : "") + (schedule != null ? "schedule=" + schedule + ", " : "") + "blocked=" + blocked
                + ", deleted=" + deleted + ", ]";
    }

    public Integer getId() {
        return id;
    }

    public Scope getScope() {
        return scope;
    }
    
    public String getName() {
        return name;
    }

    public Schedule getSchedule() {
        return schedule;
    }

    public boolean getBlocked() {
        return blocked;
    }

    public boolean getDeleted() {
        return deleted;
    }
    
    /**
     * Derives the key from id through AvailabilityPeriodKey.of on each call; the DTO stores no key
     * of its own.
     */
    public AvailabilityPeriodKey getAvailabilityPeriodKey() {
        return AvailabilityPeriodKey.of(id);
    }
    
}
