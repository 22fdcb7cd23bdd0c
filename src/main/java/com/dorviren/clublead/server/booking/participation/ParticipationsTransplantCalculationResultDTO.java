/*
 * Carries the result of a transplant calculation as two lists of people. The first list holds
 * people with privileges who are to be moved, and the second holds people without privileges who
 * are to be cancelled. Both lists are stored exactly as passed, with no copy and no null check.
 */
package com.dorviren.clublead.server.booking.participation;

import dk.talnotia.eclub.person.SimplePersonDTO;

import java.io.Serializable;
import java.util.List;

public class ParticipationsTransplantCalculationResultDTO implements Serializable
{
    private final List<SimplePersonDTO> participantsWithPrivilegesToBeMoved;
    private final List<SimplePersonDTO> participantsWithoutPrivilegesToBeCancelled;

    /**
     * The first argument is stored in the field that getParticipantsWithPrivilegesToBeMoved
     * returns, even though the parameter has a different name.
     */
    public ParticipationsTransplantCalculationResultDTO(List<SimplePersonDTO> participantsWithPrivilegesToBeRolledOut, List<SimplePersonDTO> participantsWithoutPrivilegesToBeCancelled)
    {
        this.participantsWithPrivilegesToBeMoved = participantsWithPrivilegesToBeRolledOut;
        this.participantsWithoutPrivilegesToBeCancelled = participantsWithoutPrivilegesToBeCancelled;
    }

    public List<SimplePersonDTO> getParticipantsWithPrivilegesToBeMoved()
    {
        return participantsWithPrivilegesToBeMoved;
    }

    public List<SimplePersonDTO> getParticipantsWithoutPrivilegesToBeCancelled()
    {
        return participantsWithoutPrivilegesToBeCancelled;
    }
}
