/*
 * Carries an edit of one subscription campaign, made of a fixed id plus settable texts, period,
 * interval, subscriptions, privilege grants, scopes, campaign code plugin, free period, state and
 * translations. withInitialValues seeds it from an existing campaign DTO, so a caller can change
 * only some fields. setSubscriptions also raises the explicit-update flag, so after seeding the
 * flag reports whether subscriptions were set again.
 */
package com.dorviren.clublead.server.campaign;

import com.dorviren.clublead.campaign.SubscriptionCampaignPrivilegeChangesBindingEndDateDTO;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;
import com.dorviren.server.translation.TranslationUpdater;
import com.dorviren.server.translation.TranslationsDTO;

import dk.talnotia.eclub.base.props.MultiplePropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.time.TimeInterval;

import java.io.Serializable;
import java.util.Collection;

public final class SubscriptionCampaignUpdateDTO implements Serializable, TranslationUpdater {
    /**
     * The only final field; all others are set through setters after construction.
     */
    private final int id;
    private String name;
    private String webText;
    private SubscriptionCampaignApplyFor campaignApplyFor;
    private MultiplePropertyConfiguration configuration;
    private TimeInterval interval;
    private SubscriptionCampaignPeriod period;
    private SubscriptionCampaignPrivilegeChangesBindingEndDateDTO privilegeChangesBindingEndDate;
    private Collection<SubscriptionCampaignSubscriptionDTO> subscriptions;
    /**
     * True once setSubscriptions runs, unless cleared afterwards; withInitialValues clears it.
     */
    private boolean subscriptionsExplicitlyUpdated;
    private Collection<PrivilegeGrantDTO> privilegeGrants;
    private ScopeList availableScopes;
    private PropertyConfiguration campaignCodesPluginConfiguration;
    /**
     * Null counts as not configured in isCampaignCodePluginConfigured.
     */
    private CampaignCodesPlugin campaignCodesPlugin;
    private SubscriptionFreePeriodDTO freePeriod;
    private SubscriptionCampaignState state;
    private boolean applyToExistingAddonSales;

    /**
     * Held for the TranslationUpdater contract through getUpdatedTranslations and
     * setUpdatedTranslations.
     */
    private TranslationsDTO translations;

    public SubscriptionCampaignUpdateDTO(int id) {
        super();
        this.id = id;
    }

    /**
     * Copies the listed values from the campaign DTO; state and translations are not set here and
     * stay null.
     */
    public static SubscriptionCampaignUpdateDTO withInitialValues(SubscriptionCampaignDTO subscriptionCampaignDTO) {
        SubscriptionCampaignUpdateDTO result = new SubscriptionCampaignUpdateDTO(subscriptionCampaignDTO.getId());
        result.setName(subscriptionCampaignDTO.getName());
        result.setWebText(subscriptionCampaignDTO.getWebText());
        result.setConfiguration(subscriptionCampaignDTO.getConfiguration());
        result.setInterval(subscriptionCampaignDTO.getInterval());
        result.setSubscriptions(subscriptionCampaignDTO.getSubscriptions());
        // setSubscriptions has just raised the explicit-update flag, so it is cleared here. Moving
        // this call before setSubscriptions would leave the flag true, and the seeded
        // subscriptions would look like a deliberate change.
        result.setSubscriptionsExplicitlyUpdated(false);
        result.setCampaignCodesPlugin(subscriptionCampaignDTO.getCampaignCodesPlugin());
        result.setCampaignCodesPluginConfiguration(subscriptionCampaignDTO.getCampaignCodesPluginConfiguration());
        result.setCampaignApplyFor(subscriptionCampaignDTO.getCampaignApplyFor());
        result.setPeriod(subscriptionCampaignDTO.getPeriod());
        result.setPrivilegeChangesBindingEndDate(subscriptionCampaignDTO.getPrivilegeChangesBindingEndDate());
        result.setPrivilegeGrants(subscriptionCampaignDTO.getPrivilegeGrants());
        result.setAvailableScopes(subscriptionCampaignDTO.getAvailableScopes());
        result.setFreePeriod(subscriptionCampaignDTO.getFreePeriod());
        result.setApplyToExistingAddonSales(subscriptionCampaignDTO.isApplyToExistingAddonSales());
        return result;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWebText() {
        return webText;
    }

    public void setWebText(String webText) {
        this.webText = webText;
    }

    public SubscriptionCampaignApplyFor getCampaignApplyFor() {
        return campaignApplyFor;
    }

    public void setCampaignApplyFor(SubscriptionCampaignApplyFor campaignApplyFor) {
        this.campaignApplyFor = campaignApplyFor;
    }

    public MultiplePropertyConfiguration getConfiguration() {
        return configuration;
    }

    public void setConfiguration(MultiplePropertyConfiguration configuration) {
        this.configuration = configuration;
    }

    public TimeInterval getInterval() {
        return interval;
    }

    public void setInterval(TimeInterval interval) {
        this.interval = interval;
    }

    public SubscriptionCampaignPeriod getPeriod() {
        return period;
    }

    public void setPeriod(SubscriptionCampaignPeriod period) {
        this.period = period;
    }

    public SubscriptionCampaignPrivilegeChangesBindingEndDateDTO getPrivilegeChangesBindingEndDate() {
        return privilegeChangesBindingEndDate;
    }

    public void setPrivilegeChangesBindingEndDate(SubscriptionCampaignPrivilegeChangesBindingEndDateDTO updatedExtendBindingEndDate) {
        this.privilegeChangesBindingEndDate = updatedExtendBindingEndDate;
    }

    public Collection<SubscriptionCampaignSubscriptionDTO> getSubscriptions() {
        return subscriptions;
    }

    /**
     * Any call, even with the same collection or with null, marks subscriptions as explicitly
     * updated.
     */
    public void setSubscriptions(Collection<SubscriptionCampaignSubscriptionDTO> campaignSubscriptions) {
        this.subscriptions = campaignSubscriptions;
        this.subscriptionsExplicitlyUpdated = true;
    }

    public Collection<PrivilegeGrantDTO> getPrivilegeGrants() {
        return privilegeGrants;
    }

    public void setPrivilegeGrants(Collection<PrivilegeGrantDTO> privilegeGrants) {
        this.privilegeGrants = privilegeGrants;
    }

    public ScopeList getAvailableScopes() {
        return availableScopes;
    }

    public void setAvailableScopes(ScopeList availableScopes) {
        this.availableScopes = availableScopes;
    }

    public PropertyConfiguration getCampaignCodesPluginConfiguration() {
        return campaignCodesPluginConfiguration;
    }

    public void setCampaignCodesPluginConfiguration(PropertyConfiguration campaignCodesPluginConfiguration) {
        this.campaignCodesPluginConfiguration = campaignCodesPluginConfiguration;
    }

    public CampaignCodesPlugin getCampaignCodesPlugin() {
        return campaignCodesPlugin;
    }

    public void setCampaignCodesPlugin(CampaignCodesPlugin campaignCodesPlugin) {
        this.campaignCodesPlugin = campaignCodesPlugin;
    }

    /**
     * Returns false when no plugin is set. Otherwise it returns true unless the plugin's id
     * equals, ignoring case, the id of a new NoCampaignCodesPlugin. Example: a plugin whose id
     * matches that id in different letter case still counts as not configured.
     */
    public boolean isCampaignCodePluginConfigured() {
        if (campaignCodesPlugin != null) {
            NoCampaignCodesPlugin noCampaignCodesPlugin = new NoCampaignCodesPlugin();
            return !noCampaignCodesPlugin.getId().equalsIgnoreCase(campaignCodesPlugin.getId());
        }
        return false;
    }

    public SubscriptionFreePeriodDTO getFreePeriod() {
        return freePeriod;
    }

    public void setFreePeriod(SubscriptionFreePeriodDTO freePeriod) {
        this.freePeriod = freePeriod;
    }

    public boolean isApplyToExistingAddonSales() {
        return applyToExistingAddonSales;
    }

    public void setApplyToExistingAddonSales(boolean applyToExistingAddonSales) {
        this.applyToExistingAddonSales = applyToExistingAddonSales;
    }

    public SubscriptionCampaignState getState() {
        return state;
    }

    public void setState(SubscriptionCampaignState state) {
        this.state = state;
    }

    @Override
    public TranslationsDTO getUpdatedTranslations() {
        return this.translations;
    }

    @Override
    public void setUpdatedTranslations(TranslationsDTO translations) {
        this.translations = translations;
    }

    public boolean isSubscriptionsExplicitlyUpdated() {
        return subscriptionsExplicitlyUpdated;
    }

    /**
     * Lets a caller set or clear the flag directly, independent of setSubscriptions.
     */
    public void setSubscriptionsExplicitlyUpdated(boolean subscriptionsExplicitlyUpdated) {
        this.subscriptionsExplicitlyUpdated = subscriptionsExplicitlyUpdated;
    }
}
