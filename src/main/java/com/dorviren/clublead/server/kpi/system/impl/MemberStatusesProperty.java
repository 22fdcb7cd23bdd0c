/*
 * Describes a multi-select setting over member statuses. The caller chooses the id and name key,
 * or they default to MemberStatuses and MemberStatusesProperty.name. The description key is the id
 * followed by Property.description.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SelectTypeMultiplePropertyType;
import dk.talnotia.eclub.person.MemberStatus;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Arrays;
import java.util.List;

public class MemberStatusesProperty implements Property<List<MemberStatus>> {

    private final String id;
    private final String bundleKey;

    public MemberStatusesProperty() {
        this("MemberStatuses", "MemberStatusesProperty.name");
    }

    public MemberStatusesProperty(String id, String bundleKey) {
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
        // With the default id this yields MemberStatusesProperty.description.
        return textResource.getText(id + "Property.description");
    }

    @Override
    public PropertyType<List<MemberStatus>> getType() {
        // Five statuses are offered, and NOT_APPLICABLE is not among them. The second argument
        // holds MEMBER alone, whereas the contexts property passes an empty array.
        return new SelectTypeMultiplePropertyType<>(
                Arrays.asList(MemberStatus.NON_MEMBER, MemberStatus.MEMBER, MemberStatus.SECONDARY_MEMBER, MemberStatus.EXTRA, MemberStatus.EX_MEMBER)
                , new MemberStatus[]{MemberStatus.MEMBER});
    }

    @Override
    public void validateValue(List<MemberStatus> value, BundleHandle textResource) {
        // Nothing to do
    }

    /**
     * The required flag is not stored, so isInitialRequired returns false regardless.
     */
    @Override
    public void setRequired(boolean required) {
    }

    @Override
    public boolean isInitialRequired() {
        return false;
    }
}
