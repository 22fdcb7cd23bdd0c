/*
 * An immutable value holder for one privilege grant. The constructor stores eleven values and each
 * getter hands one back unchanged. equals, hashCode and toString all cover the same eleven fields,
 * so two instances count as equal only when every field matches, including the numeric id. Because
 * of that, the same grant data under two different ids gives two distinct values in sets and map
 * keys.
 */
package com.dorviren.clublead.server.privilege.grant;

import com.dorviren.clublead.server.base.RefData;
import com.dorviren.clublead.server.privilege.sponsor.Sponsorship;
import com.dorviren.server.privilege.grant.FrequencyRestrictionTarget;

import java.util.Objects;

/**
 * Default {@link PrivilegeGrant} implementation.
 */
public class PrivilegeGrantTO implements PrivilegeGrant {
    private static final long serialVersionUID = -888156952774793666L;

    /**
     * Stored as a primitive int, so getId never returns null even though it is declared as
     * Integer.
     */
    private final int id;
    private final int privilegeSetId;
    private final FrequencyRestrictionTarget frequencyRestrictionTarget;
    private final Integer sanctionId;
    /**
     * Nullable boxed bounds of the validity period; null is passed through as is and compared with
     * Objects.equals.
     */
    private final Long validFrom;
    private final Long validTo;
    private final PrivilegeGrantUsageDeduction usageDeduction;
    private final Sponsorship sponsorship;
    private final Boolean extension;
    private final String granterServiceName;
    private final RefData granterRefData;

    public PrivilegeGrantTO(
        int id,
        int privilegeSetId,
        FrequencyRestrictionTarget frequencyRestrictionTarget,
        Integer sanctionId,
        Long validFrom,
        Long validTo,
        PrivilegeGrantUsageDeduction usageDeduction,
        Sponsorship sponsorship,
        Boolean extension,
        String granterServiceName,
        RefData granterRefData
    ) {
        this.id = id;
        this.privilegeSetId = privilegeSetId;
        this.frequencyRestrictionTarget = frequencyRestrictionTarget;
        this.sanctionId = sanctionId;
        this.validFrom = validFrom;
        this.validTo = validTo;
        this.usageDeduction = usageDeduction;
        this.sponsorship = sponsorship;
        this.extension = extension;
        this.granterServiceName = granterServiceName;
        this.granterRefData = granterRefData;
    }

    /**
     * The int field is autoboxed here to satisfy the Integer return type of the interface.
     */
    @Override
    public Integer getId() {
        return id;
    }

    @Override
    public int getPrivilegeSetId() {
        return privilegeSetId;
    }

    @Override
    public FrequencyRestrictionTarget getFrequencyRestrictionTarget() {
        return frequencyRestrictionTarget;
    }

    @Override
    public Integer getSanctionId() {
        return sanctionId;
    }

    @Override
    public Long getValidFrom() {
        return validFrom;
    }

    @Override
    public Long getValidTo() {
        return validTo;
    }

    @Override
    public PrivilegeGrantUsageDeduction getUsageDeduction() {
        return usageDeduction;
    }

    @Override
    public Sponsorship getSponsorship() {
        return sponsorship;
    }

    @Override
    public Boolean getExtension() {
        return extension;
    }

    @Override
    public String getGranterServiceName() {
        return granterServiceName;
    }

    @Override
    public RefData getGranterRefData() {
        return granterRefData;
    }

    /**
     * Lists every field in declaration order, so the full state of the grant shows in logs.
     */
    @Override
    public String toString() {
        return "PrivilegeGrantTO ["
            + "id=" + id
            + ", privilegeSetId=" + privilegeSetId
            + ", frequencyRestrictionTarget=" + frequencyRestrictionTarget
            + ", sanctionId=" + sanctionId
            + ", validFrom=" + validFrom
            + ", validTo=" + validTo
            + ", usageDeduction=" + usageDeduction
            + ", sponsorship=" + sponsorship
            + ", extension=" + extension
            + ", granterServiceName=" + granterServiceName
            + ", granterRefData=" + granterRefData
            + "]";
    }

    /**
     * Objects.hash is fed the same field set that equals compares, which keeps the two consistent;
     * the primitive id and privilegeSetId are boxed for the call.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
            id,
            privilegeSetId,
            extension,
            frequencyRestrictionTarget,
            granterRefData,
            granterServiceName,
            sanctionId,
            sponsorship,
            usageDeduction,
            validFrom,
            validTo
        );
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class comparison rather than instanceof, so an instance of a subclass never equals
        // a PrivilegeGrantTO, even with identical fields.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final PrivilegeGrantTO other = (PrivilegeGrantTO) obj;
        // Objects.equals on the int fields autoboxes them; it gives the same result as == for
        // these values.
        return Objects.equals(id, other.id)
            && Objects.equals(privilegeSetId, other.privilegeSetId)
            && Objects.equals(extension, other.extension)
            && Objects.equals(frequencyRestrictionTarget, other.frequencyRestrictionTarget)
            && Objects.equals(granterRefData, other.granterRefData)
            && Objects.equals(granterServiceName, other.granterServiceName)
            && Objects.equals(sanctionId, other.sanctionId)
            && Objects.equals(sponsorship, other.sponsorship)
            && Objects.equals(usageDeduction, other.usageDeduction)
            && Objects.equals(validFrom, other.validFrom)
            && Objects.equals(validTo, other.validTo);
    }
}
