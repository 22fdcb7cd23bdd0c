/*
 * Describes a multi-select setting over member status contexts. The caller chooses the id and name
 * key, or they default to MemberContexts and MemberContextsProperty.name. The description key is
 * derived from the id, so instances with different ids have separate descriptions.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SelectTypeMultiplePropertyType;
import dk.talnotia.eclub.person.MemberStatusContext;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.List;

public class MemberStatusContextsProperty implements Property<List<MemberStatusContext>> {

    private final String id;
    private final String bundleKey;

    public MemberStatusContextsProperty() {
        this("MemberContexts", "MemberContextsProperty.name");
    }

    public MemberStatusContextsProperty(String id, String bundleKey) {
        this.id = id;
        this.bundleKey = bundleKey;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName(BundleHandle textResource) {
        return textResource.getText(bundleKey);
    }

    @Override
    public String getDescription(BundleHandle textResource) {
        // For the default id this gives MemberContextsProperty.description, which is independent
        // of bundleKey.
        return textResource.getText(id + "Property.description");
    }

    @Override
    public PropertyType<List<MemberStatusContext>> getType() {
        // Every context from MemberStatusContext.getAll is offered. The second argument is an
        // empty array, where MemberStatusesProperty passes MEMBER.
        return new SelectTypeMultiplePropertyType<>(MemberStatusContext.getAll(), new MemberStatusContext[]{});
    }

    @Override
    public void validateValue(List<MemberStatusContext> value, BundleHandle textResource) {
        // Nothing to do
    }

    @Override
    public void setRequired(boolean required) {
    }

    @Override
    public boolean isInitialRequired() {
        return false;
    }
}
