/*
 * Holds a read-only, serializable snapshot of one privilege usage for display: its source and
 * owner, the target with its start time, center and person, deduction details, sanction, usage and
 * misuse states, and campaign code. The constructor stores every value as given and rejects only a
 * null campaign code. The getters return the stored references, except getSanctionKey, which wraps
 * the nullable key in a java.util.Optional on each call. The campaign code uses Guava's Optional,
 * so callers handle two different Optional types on this class.
 */
package com.dorviren.clublead.server.privilege;

import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDeductionInformation;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageMisuseState;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageState;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.privilege.PrivilegeSanctionKey;

import java.io.Serializable;

import org.eclipse.jdt.annotation.Nullable;

/**
 * DTO containing details about usage.
 */
public final class PrivilegeUsageViewDTO implements Serializable {

    private final int usageId;
    private final String sourceName;
    private final SimplePersonDTO sourceOwner;

    private final String targetName;
    private final long targetStartTime;
    private final CenterInfo targetCenter;

    private final SimplePersonDTO targetPerson;
    private final PrivilegeUsageDeductionInformation deductionInformation;

    private final String sanctionName;

    private final PrivilegeUsageState state;
    private final PrivilegeUsageMisuseState misuseState;
    /**
     * Never null once construction succeeds; a missing code is held as Optional.absent(), not as
     * null.
     */
    private final Optional<String> campaignCode;

    /**
     * The only field marked nullable; it is exposed through getSanctionKey rather than returned
     * raw.
     */
    private final @Nullable PrivilegeSanctionKey sanctionKey;

    public PrivilegeUsageViewDTO(int usageId, String sourceName, SimplePersonDTO sourceOwner, String targetName,
            long targetStartTime, CenterInfo targetCenter, SimplePersonDTO targetPerson,
            PrivilegeUsageDeductionInformation deductionInformation, @Nullable PrivilegeSanctionKey sanctionKey, String sanctionName,
            PrivilegeUsageState state, PrivilegeUsageMisuseState misuseState, Optional<String> campaignCode) {
        super();
        this.usageId = usageId;
        this.sourceName = sourceName;
        this.sourceOwner = sourceOwner;
        this.targetName = targetName;
        this.targetStartTime = targetStartTime;
        this.targetCenter = targetCenter;
        this.targetPerson = targetPerson;
        this.deductionInformation = deductionInformation;
        this.sanctionKey = sanctionKey;
        this.sanctionName = sanctionName;
        this.state = state;
        this.misuseState = misuseState;
        // Guava checkNotNull throws NullPointerException for a null argument, so callers without a
        // campaign code must pass Optional.absent(). No other constructor argument is checked.
        this.campaignCode = Preconditions.checkNotNull(campaignCode);
    }

    public int getUsageId() {
        return this.usageId;
    }

    public String getSourceName() {
        return this.sourceName;
    }

    public SimplePersonDTO getSourceOwner() {
        return this.sourceOwner;
    }

    public String getTargetName() {
        return this.targetName;
    }

    public long getTargetStartTime() {
        return this.targetStartTime;
    }

    public CenterInfo getTargetCenter() {
        return this.targetCenter;
    }

    public SimplePersonDTO getTargetPerson() {
        return this.targetPerson;
    }

    public PrivilegeUsageDeductionInformation getDeductionInformation() {
        return this.deductionInformation;
    }

    public String getSanctionName() {
        return this.sanctionName;
    }

    /**
     * Builds a new java.util.Optional on each call: empty when the key was null, otherwise holding
     * the key.
     */
    public java.util.Optional<PrivilegeSanctionKey> getSanctionKey() {
        return java.util.Optional.ofNullable(sanctionKey);
    }

    public PrivilegeUsageState getState() {
        return this.state;
    }

    public PrivilegeUsageMisuseState getMisuseState() {
        return this.misuseState;
    }

    public Optional<String> getCampaignCode() {
        return this.campaignCode;
    }

    @Override
    public String toString() {
        // Prints sanctionKey as the raw field, so a missing key shows as "null". campaignCode uses
        // Guava's own toString, for example "Optional.absent()".
        return "PrivilegeUsageViewDTO [usageId=" + usageId +
                ", sourceName=" + sourceName +
                ", sourceOwner=" + sourceOwner +
                ", targetName=" + targetName +
                ", targetStartTime=" + targetStartTime +
                ", targetCenter=" + targetCenter +
                ", targetPerson=" + targetPerson +
                ", deductionInformation=" + deductionInformation +
                ", sanctionName=" + sanctionName +
                ", state=" + state +
                ", misuseState=" + misuseState +
                ", campaignCode=" + campaignCode +
                ", sanctionKey=" + sanctionKey + "]";
    }
}
