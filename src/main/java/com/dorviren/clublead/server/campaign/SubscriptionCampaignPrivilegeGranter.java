/*
 * Describes one subscription campaign as a privilege granter. It holds the campaign's id, scope,
 * name, web text, campaign period, end date, target and two behaviour flags, all fixed at
 * construction. getValidityPeriod turns the campaign period into a concrete date interval from a
 * given start date, optionally cut short by an end date, and the campaign privilege source calls
 * it to find when the privilege applies. The withTranslated methods return altered copies through
 * the full constructor and pass back the original campaign state, so the reference state is
 * converted again the same way. equals and hashCode cover the same ten fields, and the kept
 * campaign state is in neither.
 */
package com.dorviren.clublead.server.campaign;

import com.dorviren.clublead.server.privilege.grant.GranterReferenceState;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGranter;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.LocalizedString;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.Objects;

/**
 * Immutable
 */
public class SubscriptionCampaignPrivilegeGranter implements PrivilegeGranter<Integer> {
    private static final long serialVersionUID = 1L;
    private final int id;
    private final Scope scope;
    private final String name;
    private final SubscriptionCampaignPeriod privilegePeriod;
    private final boolean extendBindingEndDate;
    private final GranterReferenceState referenceState;
    private final String webText;
    private final long endDate;
    private final SubscriptionCampaignApplyFor applyFor;
    /**
     * Raw campaign state as given to the constructor, kept only so the copy methods can rebuild a
     * granter; referenceState holds its converted form.
     */
    private final SubscriptionCampaignState subscriptionCampaignStateForCopy;
    private final boolean applyToExistingAddonSales;

    public SubscriptionCampaignPrivilegeGranter(int id, Scope scope, String name, String webText, SubscriptionCampaignPeriod period, boolean extendBindingEndDate, SubscriptionCampaignState referenceState,
            Long endDate, SubscriptionCampaignApplyFor applyFor) {
        // Defaults applyToExistingAddonSales to false.
        this(id, scope, name, webText, period, extendBindingEndDate, referenceState, endDate, applyFor, false);
    }

    public SubscriptionCampaignPrivilegeGranter(int id, Scope scope, String name, String webText, SubscriptionCampaignPeriod period, boolean extendBindingEndDate, SubscriptionCampaignState referenceState,
            Long endDate, SubscriptionCampaignApplyFor applyFor, boolean applyToExistingAddonSales) {
        this.id = id;
        this.scope = scope;
        this.name = name;
        this.webText = webText;
        this.privilegePeriod = period;
        this.extendBindingEndDate = extendBindingEndDate;
        this.referenceState = GranterReferenceState.convert(referenceState);
        // endDate arrives as a Long and is unboxed here, so a null value throws
        // NullPointerException; callers must pass a value.
        this.endDate = endDate;
        this.applyFor = applyFor;
        this.subscriptionCampaignStateForCopy = referenceState;
        this.applyToExistingAddonSales = applyToExistingAddonSales;
    }

    public boolean isApplyToExistingAddonSales() {
        return applyToExistingAddonSales;
    }

    @Override
    public Integer getReference() {
        return Integer.valueOf(id);
    }

    @Override
    public Scope getScope() {
        return scope;
    }

    @Override
    public ScopeList getAvailability() {
        // Availability is always a list holding just this granter's own scope.
        return new ScopeList(scope);
    }

    @Override
    public String getName() {
        return name;
    }

    public SubscriptionCampaignPeriod getPrivilegePeriod() {
        return privilegePeriod;
    }

    public boolean isExtendBindingEndDate() {
        return extendBindingEndDate;
    }

    /**
     * Resolves the campaign period from fromDate, then clips it by toDate. A null toDate keeps the
     * whole period, a toDate before the period's start yields null, a toDate the period includes
     * becomes the new end, and a later toDate leaves the period unchanged. Example: if the period
     * resolves to days 10 to 40, toDate day 5 gives null, day 25 gives days 10 to 25, and day 60
     * gives days 10 to 40.
     */
    public SimpleDateInterval getValidityPeriod(SimpleDate fromDate, SimpleDate toDate) {
        SimpleDateInterval campaignPeriod = privilegePeriod.resolve(fromDate);
        if (toDate == null) {
            return campaignPeriod;
        }
        if (toDate.before(campaignPeriod.getFromDate())) {
            return null;
        }
        if (campaignPeriod.includes(toDate)) {
            return new SimpleDateInterval(campaignPeriod.getFromDate(), toDate);
        }
        return campaignPeriod;
    }

    @Override
    public FederatedIntegerKey getProductReference(int index) {
        return null;
    }

    @Override
    public GranterReferenceState getReferenceState() {
        return null;
    }

    @Override
    public Localizable getService() {
        // The service label comes from a fixed localization key, the same for every campaign.
        return new LocalizedString("SubscriptionCampaignPrivilegeGranterService.name");
    }

    @Override
    public String getWebText() {
        return webText;
    }

    public long getEndDate() {
        return endDate;
    }

    public SubscriptionCampaignApplyFor getApplyFor() {
        return applyFor;
    }

    @Override
    public String toString() {
        return "SubscriptionCampaignPrivilegeGranter [id=" + id + ", scope=" + scope + ", name=" + name + ", period=" + privilegePeriod + ", extendBindingEndDate=" + extendBindingEndDate + ", referenceState="
                + referenceState + ", webText=" + webText + ", endDate=" + endDate + ", applyFor=" + applyFor + "]";
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, scope, name, privilegePeriod, extendBindingEndDate, referenceState, webText, endDate, applyFor, applyToExistingAddonSales);
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof SubscriptionCampaignPrivilegeGranter) {
            SubscriptionCampaignPrivilegeGranter other = (SubscriptionCampaignPrivilegeGranter) object;
            // Primitive fields are boxed only to reuse Objects.equals; the compared fields match
            // those hashed in hashCode, so equal granters hash alike.
            return Objects.equals(Integer.valueOf(id), Integer.valueOf(other.id)) &&
                    Objects.equals(scope, other.scope) &&
                    Objects.equals(name, other.name) &&
                    Objects.equals(privilegePeriod, other.privilegePeriod) &&
                    Objects.equals(Boolean.valueOf(extendBindingEndDate), Boolean.valueOf(other.extendBindingEndDate)) &&
                    Objects.equals(referenceState, other.referenceState) &&
                    Objects.equals(webText, other.webText) &&
                    Objects.equals(Long.valueOf(endDate), Long.valueOf(other.endDate)) &&
                    Objects.equals(applyFor, other.applyFor) &&
                    applyToExistingAddonSales == other.applyToExistingAddonSales;
        } else {
            return false;
        }
    }

    /**
     * Replaces the name and carries everything else over; referenceState is recomputed from the
     * kept campaign state rather than copied.
     */
    public SubscriptionCampaignPrivilegeGranter withTranslatedName(String translatedName) {
        return new SubscriptionCampaignPrivilegeGranter(id, scope, translatedName, webText, privilegePeriod, extendBindingEndDate, subscriptionCampaignStateForCopy, endDate, applyFor,
                applyToExistingAddonSales);
    }

    public SubscriptionCampaignPrivilegeGranter withTranslatedWebText(String translatedWebText) {
        return new SubscriptionCampaignPrivilegeGranter(id, scope, name, translatedWebText, privilegePeriod, extendBindingEndDate, subscriptionCampaignStateForCopy, endDate, applyFor,
                applyToExistingAddonSales);
    }
}
