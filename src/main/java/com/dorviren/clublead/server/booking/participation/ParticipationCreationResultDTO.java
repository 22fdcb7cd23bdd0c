/*
 * Holds the outcome of creating a participation: the created participation, the privilege usage
 * and an optional expiry time, all set once in the constructor. Template data is the only mutable
 * field and is attached afterwards through its setter.
 */
package com.dorviren.clublead.server.booking.participation;

import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.time.SimpleDateTime;

import java.io.Serializable;

/**
 * If ParticipationDTO contains fields that are needed for client facade or the GUI, add them here.
 */
public final class ParticipationCreationResultDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private final ParticipationDTO participation;
    private final PrivilegeUsageDTO privilegeUsage;
    private final SimpleDateTime expiryTime;
    /**
     * Not set by the constructor, so it stays null until setTemplateData is called.
     */
    private ParticipationTemplateData templateData;

    public ParticipationCreationResultDTO(ParticipationDTO participation, PrivilegeUsageDTO privilegeUsage,
            SimpleDateTime expiryTime) {
        this.participation = participation;
        this.privilegeUsage = privilegeUsage;
        this.expiryTime = expiryTime;
    }

    public ParticipationDTO getParticipation() {
        return participation;
    }

    public PrivilegeUsageDTO getPrivilegeUsage() {
        return privilegeUsage;
    }

    public Optional<SimpleDateTime> getExpiryTime() {
        // A null expiry time given to the constructor comes back as an absent Optional, not as
        // null.
        return Optional.fromNullable(expiryTime);
    }

    public void setTemplateData(ParticipationTemplateData templateData) {
        this.templateData = templateData;
    }

    public ParticipationTemplateData getTemplateData() {
        return templateData;
    }
}
