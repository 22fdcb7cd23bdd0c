package com.dorviren.clublead.server.privilege;

import com.dorviren.clublead.server.privilege.group.ReceiverGroupType;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.time.TimeInterval;

import java.io.Serializable;

/**
 * Serializable because collections of it are passed through the remote importReceiverGroups call.
 */
public final class ReceiverGroupImportDTO implements Serializable {
    
    private final Scope scope;
    
    private final ReceiverGroupType type;

    private final String name;

    private final String pluginId;

    private final PropertyConfiguration pluginConfiguration;
    
    private final TimeInterval interval;

    private final String webText;

    /**
     * Unlike the other fields this one is not final, but no method here reassigns it after
     * construction.
     */
    private ScopeList availableScopes;

    /**
     * A second plugin id and configuration pair, kept separate from pluginId and
     * pluginConfiguration. Each id is read together with its own configuration.
     */
    private final String campaignCodesPluginId;

    private final PropertyConfiguration campaignCodesPluginConfiguration;

    public ReceiverGroupImportDTO(Scope scope, ReceiverGroupType type, String name, String pluginId,
            PropertyConfiguration pluginConfiguration, TimeInterval interval, String webText,
            ScopeList availableScopes, String campaignCodesPluginId, PropertyConfiguration campaignCodesPluginConfiguration) {
        // Every argument is stored by reference without null checks, so the getters return exactly
        // what the caller passed in.
        super();
        this.scope = scope;
        this.type = type;
        this.name = name;
        this.pluginId = pluginId;
        this.pluginConfiguration = pluginConfiguration;
        this.interval = interval;
        this.webText = webText;
        this.availableScopes = availableScopes;
        this.campaignCodesPluginId = campaignCodesPluginId;
        this.campaignCodesPluginConfiguration = campaignCodesPluginConfiguration;
    }

    /**
     * Returns the owning scope.
     * 
     * @return Returns the owning scope.
     */
    public Scope getScope() {
        return this.scope;
    }

    /**
     * Returns the receiver group type.
     * 
     * @return Returns the receiver group type.
     */
    public ReceiverGroupType getType() {
        return this.type;
    }

    /**
     * Returns the name.
     * 
     * @return Returns the name.
     */
    public String getName() {
        return this.name;
    }

    /**
     * Returns the plugin identifier.
     * 
     * @return Returns the plugin identifier.
     */
    public String getPluginId() {
        return this.pluginId;
    }

    /**
     * Returns the plugin configuration.
     * 
     * @return Returns the plugin configuration.
     */
    public PropertyConfiguration getPluginConfiguration() {
        return this.pluginConfiguration;
    }

    /**
     * Returns the interval.
     * 
     * @return Returns the interval.
     */
    public TimeInterval getInterval() {
        return this.interval;
    }

    /**
     * Returns the webText.
     * 
     * @return Returns the webText.
     */
    public String getWebText() {
        return this.webText;
    }

    /**
     * Returns the availableScopes.
     * 
     * @return Returns the availableScopes.
     */
    public ScopeList getAvailableScopes() {
        return this.availableScopes;
    }

    /**
     * @return the campaignCodesPluginId
     */
    public String getCampaignCodesPluginId() {
        return campaignCodesPluginId;
    }

    /**
     * @return the campaignCodesPluginConfiguration
     */
    public PropertyConfiguration getCampaignCodesPluginConfiguration() {
        return campaignCodesPluginConfiguration;
    }


}
