/*
 * Mutable, serializable carrier for the edited state of an existing receiver group. The key is
 * fixed, while the name, plugin configuration, grants, interval, web text, scopes, campaign-codes
 * plugin and its settings, free text and translations can each be replaced through setters.
 * withInitialValues seeds it from a ReceiverGroupDTO, and as a TranslationUpdater it hands the
 * pending translations to translation handling. equals, hashCode and toString cover every field
 * except the translations.
 */
package com.dorviren.clublead.server.privilege.group;

import com.dorviren.clublead.server.campaign.CampaignCodesPlugin;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;
import com.dorviren.server.translation.TranslationUpdater;
import com.dorviren.server.translation.TranslationsDTO;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.props.MultiplePropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.time.TimeInterval;

import java.io.Serializable;
import java.util.Collection;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

public class ReceiverGroupUpdateDTO implements Serializable, TranslationUpdater {

    /**
     * Identifies the group being updated; it is the only field that is final and has no setter.
     */
    private final Integer key;
    private String name;
    private MultiplePropertyConfiguration configuration;
    /**
     * The collection is kept by reference, so later changes the caller makes to it show through
     * this DTO.
     */
    private Collection<PrivilegeGrantDTO> privilegeGrants;
    private TimeInterval interval;
    private String webText;
    private ScopeList availableScopes;
    private PropertyConfiguration campaignCodesPluginConfiguration;
    private CampaignCodesPlugin campaignCodesPlugin;

    private String freeText;

    /**
     * Left out of equals, hashCode and toString, so two DTOs that differ only in their
     * translations compare equal and print the same.
     */
    private TranslationsDTO translations;

    public ReceiverGroupUpdateDTO(Integer key, String name, MultiplePropertyConfiguration configuration, Collection<PrivilegeGrantDTO> privilegeGrants, TimeInterval interval, String webText,
            CampaignCodesPlugin campaignCodesPlugin, PropertyConfiguration campaignCodesPluginConfiguration, ScopeList availableScopes, String freeText, TranslationsDTO translations) {
        this.key = key;
        this.name = name;
        // The configuration must be non-null at construction; otherwise checkNotNull throws
        // NullPointerException and no object is created.
        this.configuration = Preconditions.checkNotNull(configuration);
        this.privilegeGrants = privilegeGrants;
        this.interval = interval;
        this.webText = webText;
        this.campaignCodesPlugin = campaignCodesPlugin;
        this.campaignCodesPluginConfiguration = campaignCodesPluginConfiguration;
        this.availableScopes = availableScopes;
        this.freeText = freeText;
        this.translations = translations;
    }

    /**
     * Copies each field from the existing group DTO in constructor order, with the campaign-codes
     * plugin before its configuration. A DTO whose configuration is null makes this throw
     * NullPointerException. Passing null translations means getUpdatedTranslations later returns
     * null.
     */
    public static ReceiverGroupUpdateDTO withInitialValues(ReceiverGroupDTO dto, @Nullable TranslationsDTO translations) {
        return new ReceiverGroupUpdateDTO(dto.getKey(), dto.getName(), dto.getConfiguration(), dto.getPrivilegeGrants(), dto.getInterval(), dto.getWebText(), dto.getCampaignCodesPlugin(), dto.getCampaignCodesPluginConfiguration(), dto.getAvailableScopes(), dto.getFreeText(), translations);
    }

    public Integer getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    /**
     * The setters replace fields in place without validation, so the DTO can be adjusted step by
     * step after being seeded from withInitialValues.
     */
    public void setName(String name) {
        this.name = name;
    }

    public MultiplePropertyConfiguration getConfiguration() {
        return configuration;
    }

    public void setConfiguration(MultiplePropertyConfiguration configuration) {
        this.configuration = configuration;
    }

    public Collection<PrivilegeGrantDTO> getPrivilegeGrants() {
        return privilegeGrants;
    }

    public void setPrivilegeGrants(Collection<PrivilegeGrantDTO> privilegeGrants) {
        this.privilegeGrants = privilegeGrants;
    }

    public TimeInterval getInterval() {
        return interval;
    }

    public void setInterval(TimeInterval interval) {
        this.interval = interval;
    }

    public String getWebText() {
        return webText;
    }

    public void setWebText(String webText) {
        this.webText = webText;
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

    public String getFreeText() {
        return freeText;
    }

    public void setFreeText(String freeText) {
        this.freeText = freeText;
    }

    @Override
    public TranslationsDTO getUpdatedTranslations() {
        return this.translations;
    }

    public void setTranslations(TranslationsDTO translations) {
        this.translations = translations;
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, keeping the two consistent. Since every
        // field except the key has a setter, changing a DTO while it sits in a hash-based
        // collection changes its hash.
        return Objects.hash(key, name, configuration, privilegeGrants, interval, webText, availableScopes, campaignCodesPluginConfiguration, campaignCodesPlugin, freeText);
    }

    @Override
    public boolean equals(Object object) {
        // Uses instanceof rather than an exact class check, so a subclass instance can compare
        // equal; a null argument falls through to false.
        if (object instanceof ReceiverGroupUpdateDTO) {
            ReceiverGroupUpdateDTO that = (ReceiverGroupUpdateDTO) object;
            return Objects.equals(this.key, that.key) //
                    && Objects.equals(this.name, that.name) //
                    && Objects.equals(this.configuration, that.configuration) //
                    && Objects.equals(this.privilegeGrants, that.privilegeGrants) //
                    && Objects.equals(this.interval, that.interval) //
                    && Objects.equals(this.webText, that.webText) //
                    && Objects.equals(this.availableScopes, that.availableScopes) //
                    && Objects.equals(this.campaignCodesPluginConfiguration, that.campaignCodesPluginConfiguration) //
                    && Objects.equals(this.campaignCodesPlugin, that.campaignCodesPlugin) //
                    && Objects.equals(this.freeText, that.freeText);
        }
        return false;
    }

    @Override
    public String toString() {
        // Lists the same ten fields as equals and leaves out the translations.
        return MoreObjects.toStringHelper(this).add("key", key).add("name", name).add("configuration", configuration).add("privilegeGrants", privilegeGrants).add("interval", interval)
                .add("webText", webText)
                .add("availableScopes", availableScopes).add("campaignCodesPluginConfiguration", campaignCodesPluginConfiguration).add("campaignCodesPlugin", campaignCodesPlugin)
                .add("freeText", freeText).toString();
    }

}
