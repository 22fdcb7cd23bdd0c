/*
 * Carries one partner benefit record as read-only fields: codes, statuses and dates are plain
 * strings, while amounts and the usage branch sit in nested Amounts and Usage objects.
 * PartnerBenefitTerminationResult returns a list of these. Nothing here assigns the fields, so
 * each stays null unless set by reflection, and any getter may return null.
 */
package com.dorviren.clublead.plugins.partner;

public class BenefitsItem
{

    private String partnerCode;
    /**
     * Dates are kept as unparsed strings, so no format or ordering between the from and to dates
     * is checked here.
     */
    private String accessEffectiveFromDate;
    private String cancellationReason;
    private String effectiveToDate;
    /**
     * May be null, so chaining getUsage().getPartnerBranch() can throw NullPointerException.
     */
    private Usage usage;
    private String benefitId;
    private String vitalityStatus;
    private String accessEffectiveToDate;
    /**
     * Kept next to effectiveToDate so both the earlier and the current end date are available;
     * this class does not compare them.
     */
    private String previousEffectiveToDate;
    private Amounts amounts;
    private String partnerSubCode;
    private String entityNum;
    private String partnerMembershipNum;
    private String effectiveFromDate;
    private String captureDate;
    private String previousAccessEffectiveToDate;
    private String cancellationDate;
    private String status;

    public String getPartnerCode()
    {
        return partnerCode;
    }

    public String getAccessEffectiveFromDate()
    {
        return accessEffectiveFromDate;
    }

    public String getCancellationReason()
    {
        return cancellationReason;
    }

    public String getEffectiveToDate()
    {
        return effectiveToDate;
    }

    public Usage getUsage()
    {
        return usage;
    }

    public String getBenefitId()
    {
        return benefitId;
    }

    public String getVitalityStatus()
    {
        return vitalityStatus;
    }

    public String getAccessEffectiveToDate()
    {
        return accessEffectiveToDate;
    }

    public String getPreviousEffectiveToDate()
    {
        return previousEffectiveToDate;
    }

    public Amounts getAmounts()
    {
        return amounts;
    }

    public String getPartnerSubCode()
    {
        return partnerSubCode;
    }

    public String getEntityNum()
    {
        return entityNum;
    }

    public String getPartnerMembershipNum()
    {
        return partnerMembershipNum;
    }

    public String getEffectiveFromDate()
    {
        return effectiveFromDate;
    }

    public String getCaptureDate()
    {
        return captureDate;
    }

    public String getPreviousAccessEffectiveToDate()
    {
        return previousAccessEffectiveToDate;
    }

    public String getCancellationDate()
    {
        return cancellationDate;
    }

    public String getStatus()
    {
        return status;
    }
}
