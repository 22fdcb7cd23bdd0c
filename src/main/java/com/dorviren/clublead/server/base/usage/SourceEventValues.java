/*
 * Carries what a usage event resolved to, in one of two shapes. The from factories build a
 * resolved shape, which always holds a privilege receiver and optionally a person and a
 * participation. incomplete builds a shape that holds only a usage result. The constructor is
 * private, so these four factories are the only way to build an instance.
 */
package com.dorviren.clublead.server.base.usage;

import com.dorviren.clublead.server.booking.participation.Participation;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.person.Person;

/**
 * Holds the values a usage event was resolved to: the person, participation and privilege receiver, or an incomplete
 * usage result.
 */
class SourceEventValues {

    /**
     * Guava's Optional.of rejects null, so every factory argument must be non-null, or a
     * NullPointerException is thrown before any instance exists.
     */
    static Optional<SourceEventValues> from(PrivilegeReceiver privilegeReceiver) {
        return Optional.of(new SourceEventValues(Optional.<Person> absent(), Optional.<Participation> absent(), Optional.of(privilegeReceiver),
                Optional.<UsageResultDTO> absent()));
    }

    static Optional<SourceEventValues> from(Person person, PrivilegeReceiver privilegeReceiver) {
        return Optional.of(new SourceEventValues(Optional.of(person), Optional.<Participation> absent(), Optional.of(privilegeReceiver),
                Optional.<UsageResultDTO> absent()));
    }

    static Optional<SourceEventValues> from(Person person, Participation participation, PrivilegeReceiver privilegeReceiver) {
        return Optional.of(new SourceEventValues(Optional.of(person), Optional.of(participation), Optional.of(privilegeReceiver),
                Optional.<UsageResultDTO> absent()));
    }

    private final Optional<Person> person;
    private final Optional<Participation> participation;
    private final Optional<PrivilegeReceiver> privilegeReceiver;
    private final Optional<UsageResultDTO> incompleteUsageResult;

    /**
     * All four fields are Optionals that are themselves never null; absence is expressed by
     * Optional.absent rather than by a null reference.
     */
    private SourceEventValues(Optional<Person> person, Optional<Participation> participation, Optional<PrivilegeReceiver> privilegeReceiver, Optional<UsageResultDTO> incompleteUsageResult) {
        Preconditions.checkNotNull(person);
        Preconditions.checkNotNull(participation);
        Preconditions.checkNotNull(privilegeReceiver);
        Preconditions.checkNotNull(incompleteUsageResult);
        this.person = person;
        this.participation = participation;
        this.privilegeReceiver = privilegeReceiver;
        this.incompleteUsageResult = incompleteUsageResult;
    }

    static Optional<SourceEventValues> incomplete(UsageResultDTO incompleteUsageResult) {
        return Optional.of(new SourceEventValues(Optional.<Person> absent(), Optional.<Participation> absent(), Optional.<PrivilegeReceiver> absent(), Optional.of(incompleteUsageResult)));
    }

    Optional<Person> getPerson() {
        return person;
    }

    Optional<Participation> getParticipation() {
        return participation;
    }

    /**
     * Unwraps with get, which throws IllegalStateException on an instance made by incomplete. It
     * can therefore be used only on instances built by one of the from factories.
     */
    PrivilegeReceiver getPrivilegeReceiver() {
        return privilegeReceiver.get();
    }

    Optional<UsageResultDTO> getIncompleteUsageResult() {
        return incompleteUsageResult;
    }
}
