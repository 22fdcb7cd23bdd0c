/*
 * Bundles a list of classes, the key of the selected class and a list of participations into one
 * serializable value. The constructor stores each reference as passed, without null checks, and
 * the getters return those same references, so later changes to the passed lists show through.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.server.booking.participation.ParticipationDTO;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;
import java.util.List;

public class CompleteClassOverviewDTO implements Serializable {

    private static final long serialVersionUID = 6633430730240550167L;

    private final List<ClassViewDTO> classes;
    private final FederatedIntegerKey selectedClassKey;
    private final List<ParticipationDTO> participations;

    public CompleteClassOverviewDTO(List<ClassViewDTO> classes, FederatedIntegerKey selectedClassKey,
            List<ParticipationDTO> participations) {
        this.classes = classes;
        this.selectedClassKey = selectedClassKey;
        this.participations = participations;
    }

    public List<ClassViewDTO> getClasses() {
        return classes;
    }

    public FederatedIntegerKey getSelectedClassKey() {
        return selectedClassKey;
    }

    public List<ParticipationDTO> getParticipations() {
        return participations;
    }
}
