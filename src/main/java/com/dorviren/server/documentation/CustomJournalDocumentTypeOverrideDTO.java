/*
 * Mutable override settings for a custom journal document type. Each setting group pairs its
 * values with a flag that says whether this layer replaces them. overrideWith merges a more
 * specific layer into this one group by group. A group's values change only when the incoming flag
 * is set, while the flag itself is always taken from the incoming layer.
 */
package com.dorviren.server.documentation;

import com.dorviren.server.scope.OverrideData;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.person.RoleKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;

/*
 * Data Transfer Object containing the override settings of a custom journal document type
 */

public class CustomJournalDocumentTypeOverrideDTO extends OverrideData<CustomJournalDocumentTypeOverrideDTO>
{
    private static final long serialVersionUID = 1L;

    /**
     * Applied during a merge only when overrideExternalID is true.
     */
    private String externalID;
    private boolean overrideExternalID;

    /**
     * This field and the next three form one group, controlled together by overrideValidityPeriod.
     */
    private TimeSpan validityPeriod;
    private DocumentReferenceDate validityPeriodStart;
    private SimpleDate fixedExpirationDate;
    private RoleKey validityPeriodOverrideRoleKey;
    private boolean overrideValidityPeriod;

    /**
     * Boxed, so the override can also carry null.
     */
    private Boolean mandatoryAttachment;
    private boolean overrideMandatoryAttachment;

    private RoleKey requiredRoleKey;
    private boolean overrideRequiredRoleKey;

    public final String getExternalID()
    {
        return externalID;
    }

    public final void setExternalID(String externalID)
    {
        this.externalID = externalID;
    }

    public final boolean getOverrideExternalID()
    {
        return overrideExternalID;
    }

    public final void setOverrideExternalID(boolean overrideExternalID)
    {
        this.overrideExternalID = overrideExternalID;
    }

    public TimeSpan getValidityPeriod()
    {
        return validityPeriod;
    }

    public void setValidityPeriod(TimeSpan validityPeriod)
    {
        this.validityPeriod = validityPeriod;
    }

    public DocumentReferenceDate getValidityPeriodStart()
    {
        return validityPeriodStart;
    }

    public void setValidityPeriodStart(DocumentReferenceDate validityPeriodStart)
    {
        this.validityPeriodStart = validityPeriodStart;
    }

    public RoleKey getValidityPeriodOverrideRoleKey()
    {
        return validityPeriodOverrideRoleKey;
    }

    public void setValidityPeriodOverrideRoleKey(RoleKey validityPeriodOverrideRoleKey)
    {
        this.validityPeriodOverrideRoleKey = validityPeriodOverrideRoleKey;
    }

    public SimpleDate getFixedExpirationDate()
    {
        return fixedExpirationDate;
    }

    public void setFixedExpirationDate(SimpleDate fixedExpirationDate)
    {
        this.fixedExpirationDate = fixedExpirationDate;
    }

    public boolean getOverrideValidityPeriod()
    {
        return overrideValidityPeriod;
    }

    public void setOverrideValidityPeriod(boolean overrideValidityPeriod)
    {
        this.overrideValidityPeriod = overrideValidityPeriod;
    }

    public Boolean getMandatoryAttachment()
    {
        return mandatoryAttachment;
    }

    public void setMandatoryAttachment(Boolean mandatoryAttachment)
    {
        this.mandatoryAttachment = mandatoryAttachment;
    }

    public boolean getOverrideMandatoryAttachment()
    {
        return overrideMandatoryAttachment;
    }

    public void setOverrideMandatoryAttachment(boolean overrideMandatoryAttachment)
    {
        this.overrideMandatoryAttachment = overrideMandatoryAttachment;
    }

    public RoleKey getRequiredRoleKey()
    {
        return requiredRoleKey;
    }

    public void setRequiredRoleKey(RoleKey requiredRoleKey)
    {
        this.requiredRoleKey = requiredRoleKey;
    }

    public boolean getOverrideRequiredRoleKey()
    {
        return overrideRequiredRoleKey;
    }

    public void setOverrideRequiredRoleKey(boolean overrideRequiredRoleKey)
    {
        this.overrideRequiredRoleKey = overrideRequiredRoleKey;
    }

    /**
     * Merges a more specific layer into this one, and the base class runs first. For example, if
     * this holds externalID "A" with its flag set, and the incoming layer has its flag cleared,
     * externalID stays "A" but overrideExternalID becomes false. The flags afterwards describe the
     * last layer applied, not whether any layer overrode.
     */
    @Override
    public void overrideWith(CustomJournalDocumentTypeOverrideDTO overridingData)
    {
        super.overrideWith(overridingData);
        if (overridingData.getOverrideExternalID())
        {
            this.externalID = overridingData.getExternalID();
        }

        this.overrideExternalID = overridingData.getOverrideExternalID();

        if (overridingData.getOverrideValidityPeriod())
        {
            // All four validity settings are replaced together, including null values, so a layer
            // cannot override only part of the group.
            this.validityPeriod = overridingData.getValidityPeriod();
            this.validityPeriodStart = overridingData.getValidityPeriodStart();
            this.fixedExpirationDate = overridingData.getFixedExpirationDate();
            this.validityPeriodOverrideRoleKey = overridingData.getValidityPeriodOverrideRoleKey();
        }

        this.overrideValidityPeriod = overridingData.getOverrideValidityPeriod();

        // The incoming value is copied even when it is null, as long as the flag is set.
        if (overridingData.getOverrideMandatoryAttachment())
        {
            this.mandatoryAttachment = overridingData.getMandatoryAttachment();
        }

        this.overrideMandatoryAttachment = overridingData.getOverrideMandatoryAttachment();

        // The required role follows the same rule: copied only when the incoming flag is set.
        if (overridingData.getOverrideRequiredRoleKey())
        {
            this.requiredRoleKey = overridingData.getRequiredRoleKey();
        }

        this.overrideRequiredRoleKey = overridingData.getOverrideRequiredRoleKey();
    }

    /**
     * The base class's own string form is included under the label "super".
     */
    @Override
    public String toString()
    {
        return MoreObjects.toStringHelper(this)
                .add("super", super.toString())
                .add("externalID", externalID)
                .add("overrideExternalID", overrideExternalID)
                .add("validityPeriod", validityPeriod)
                .add("validityPeriodStart", validityPeriodStart)
                .add("validityPeriodOverrideRoleKey", validityPeriodOverrideRoleKey)
                .add("overrideValidityPeriod", overrideValidityPeriod)
                .add("mandatoryAttachment", mandatoryAttachment)
                .add("overrideMandatoryAttachment", overrideMandatoryAttachment)
                .add("requiredRoleKey", requiredRoleKey)
                .add("overrideRequiredRoleKey", overrideRequiredRoleKey)
                .toString();
    }
}
