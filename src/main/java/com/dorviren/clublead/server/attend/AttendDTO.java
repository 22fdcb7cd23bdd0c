/*
 * Holds an immutable, serializable snapshot of an attendance. It has a key, an optional person and
 * stop time, a state, a start time, the resource key and name, whether a card was used, and an
 * optional employee. equals, hashCode and toString all cover the same nine fields, so two
 * snapshots match only when every field matches.
 */
package com.dorviren.clublead.server.attend;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimpleEmployeeDTO;

import java.io.Serializable;
import java.util.Objects;

public class AttendDTO implements Serializable {
    private final FederatedIntegerKey key;
    /**
     * Absent when the attendance has no person attached.
     */
    private final Optional<PersonKey> personKey;
    private final AttendState state;
    private final long startTime;
    private final Optional<Long> stopTime;
    private final FederatedIntegerKey resourceKey;
    private final String resourceName;
    private final boolean attendUsingCard;
    /**
     * Absent when no employee is recorded for the attendance.
     */
    private final Optional<SimpleEmployeeDTO> employee;

    public AttendDTO(FederatedIntegerKey key, Optional<PersonKey> personKey, AttendState state, long startTime, Optional<Long> stopTime,
            FederatedIntegerKey resourceKey, String resourceName, boolean attendUsingCard,
            Optional<SimpleEmployeeDTO> employee) {
        // Only key, resourceKey and resourceName are null-checked, each throwing
        // NullPointerException. The Optional fields and state are stored exactly as passed and can
        // therefore still be null.
        this.key = Preconditions.checkNotNull(key);
        this.personKey = personKey;
        this.state = state;
        this.startTime = startTime;
        this.stopTime = stopTime;
        this.resourceKey = Preconditions.checkNotNull(resourceKey);
        this.resourceName = Preconditions.checkNotNull(resourceName);
        this.attendUsingCard = attendUsingCard;
        this.employee = employee;
    }

    /**
     * The center is not stored on its own but taken from the attend key. Two DTOs with keys from
     * the same center therefore always report the same center.
     */
    public CenterKey getCenter() {
        return this.key.getCenterKey();
    }

    public FederatedIntegerKey getKey() {
        return key;
    }

    public Optional<PersonKey> getPersonKey() {
        return personKey;
    }

    public AttendState getState() {
        return state;
    }

    public long getStartTime() {
        return startTime;
    }

    public Optional<Long> getStopTime() {
        return stopTime;
    }

    public FederatedIntegerKey getResourceKey() {
        return resourceKey;
    }

    public String getResourceName() {
        return resourceName;
    }

    public boolean isAttendUsingCard() {
        return attendUsingCard;
    }

    public Optional<SimpleEmployeeDTO> getEmployee() {
        return employee;
    }

    @Override
    public int hashCode() {
        // The fields match those compared in equals, so objects that are equal get equal hash
        // codes. The primitives startTime and attendUsingCard are boxed by Objects.hash.
        return Objects.hash(key, personKey, state, startTime, stopTime, resourceKey, resourceName, attendUsingCard, employee);
    }

    @Override
    public boolean equals(Object object) {
        // instanceof also rejects null. A subclass instance can still compare equal, because the
        // type is not checked exactly.
        if (!(object instanceof AttendDTO)) {
            return false;
        }
        AttendDTO that = (AttendDTO) object;
        // Optionals compare by their contents. startTime and attendUsingCard are autoboxed, so
        // Objects.equals compares their values rather than references.
        return Objects.equals(this.key, that.key)
                && Objects.equals(this.personKey, that.personKey)
                && Objects.equals(this.state, that.state)
                && Objects.equals(this.startTime, that.startTime)
                && Objects.equals(this.stopTime, that.stopTime)
                && Objects.equals(this.resourceKey, that.resourceKey)
                && Objects.equals(this.resourceName, that.resourceName)
                && Objects.equals(this.attendUsingCard, that.attendUsingCard)
                && Objects.equals(this.employee, that.employee);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("key", key)
                .add("personKey", personKey)
                .add("state", state)
                .add("startTime", startTime)
                .add("stopTime", stopTime)
                .add("resourceKey", resourceKey)
                .add("resourceName", resourceName)
                .add("attendUsingCard", attendUsingCard)
                .add("employee", employee)
                .toString();

    }
}
