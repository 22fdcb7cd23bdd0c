/*
 * Holds the final values that describe a changed campaign and flattens them into template data.
 * The constructor sets every field once and the getters return them as stored; the privilege-set
 * list is kept as the caller passed it, so later changes to that list show through. toTemplateData
 * turns the state, scope and period into flat nodes and adds the other values directly.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.time.TimeInterval;

import java.util.List;

public class CampaignChanged implements Formattable {
    private final int id;
    private final CampaignState state;
    private final Scope scope;
    private final String name;
    private final String description;
    private final TimeInterval period;
    private final CampaignAvailability campaignAvailability;
    private final List<IDListDescriptor> privilegeSets;
    private final String codePluginType;

    public CampaignChanged(
            final int id,
            final CampaignState state,
            final Scope scope,
            final String name,
            final String description,
            final TimeInterval period,
            final CampaignAvailability campaignAvailability,
            final List<IDListDescriptor> privilegeSets,
            final String codePluginType) {
        this.id = id;
        this.state = state;
        this.scope = scope;
        this.name = name;
        this.description = description;
        this.period = period;
        this.campaignAvailability = campaignAvailability;
        this.privilegeSets = privilegeSets;
        this.codePluginType = codePluginType;
    }

    public int getId() {
        return id;
    }

    public CampaignState getState() {
        return state;
    }

    /**
     * Marked as an override, so Formattable itself declares getScope and receives the campaign's
     * scope.
     */
    @Override
    public Scope getScope() {
        return scope;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public TimeInterval getPeriod() {
        return period;
    }

    public CampaignAvailability getCampaignAvailability() {
        return campaignAvailability;
    }

    public List<IDListDescriptor> getPrivilegeSets() {
        return privilegeSets;
    }

    public String getCodePluginType() {
        return codePluginType;
    }

    @Override
    public Data toTemplateData() {
        final Data data = new Data();

        data.addNode("id", id);
        // state, scope and period must be non-null, or a NullPointerException is thrown here. The
        // state is written as its external name, not as the enum constant.
        data.addNode("state", state.getExternalName());
        // The scope is flattened into two nodes, its full name and its id.
        data.addNode("scopeName", scope.getFullName());
        data.addNode("scopeId", scope.getScopeId());
        data.addNode("name", name);
        data.addNode("description", description);
        // The period is split into dotted node names, period.from from its start and period.to
        // from its stop.
        data.addNode("period.from", period.getStart());
        data.addNode("period.to", period.getStop());
        // The availability object is added whole rather than flattened here.
        data.addNode("campaignAvailability", campaignAvailability);
        // The list is added with a collection name, privilegeSets, and a per-item name,
        // privilegeSet.
        data.addList(privilegeSets, "privilegeSets", "privilegeSet");
        data.addNode("codePluginType", codePluginType);

        return data;
    }
}
