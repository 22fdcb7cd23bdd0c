/*
 * Report parameter for choosing the output format, offering a single select over the
 * ReportOutputConverter values. The id and bundle keys are fixed, any value passes validation, and
 * the property is never initially required.
 */
package com.dorviren.clublead.server.reports;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SelectEnumSinglePropertyType;
import dk.talnotia.eclub.util.general.BundleHandle;

public class ReportOutputProperty implements Property<ReportOutputConverter> {

    private final SelectEnumSinglePropertyType<ReportOutputConverter> reportOutputPropertyType;

    public ReportOutputProperty() {
        // values() passes every constant in declaration order with CSV preselected, so a constant
        // added to ReportOutputConverter is offered here without further change.
        reportOutputPropertyType = new SelectEnumSinglePropertyType<ReportOutputConverter>(ReportOutputConverter.values(), ReportOutputConverter.CSV);
    }

    @Override
    public String getId() {
        return "ReportOutput";
    }

    @Override
    public String getName(BundleHandle bundleHandle) {
        return bundleHandle.getText("ReportOutputProperty.name", new Object[0]);
    }

    @Override
    public String getDescription(BundleHandle bundleHandle) {
        return bundleHandle.getText("ReportOutputProperty.description", new Object[0]);
    }

    @Override
    public void validateValue(ReportOutputConverter value, BundleHandle bundleHandle) {

    }

    @Override
    public PropertyType<ReportOutputConverter> getType() {
        return reportOutputPropertyType;
    }

    @Override
    public void setRequired(boolean required) {
    }

    @Override
    public boolean isInitialRequired() {
        return false;
    }

}
