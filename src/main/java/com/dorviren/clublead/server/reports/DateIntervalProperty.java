/*
 * Report parameter that lets the user pick one standard date interval. It supplies a fixed id, a
 * localized name and description looked up from bundle keys, and a single-select type over a fixed
 * list of intervals. It accepts any chosen value and is never initially required.
 */
package com.dorviren.clublead.server.reports;

import static com.dorviren.clublead.common.base.date.StandardDateInterval.DAY_BEFORE;
import static com.dorviren.clublead.common.base.date.StandardDateInterval.LAST_3_MONTHS;
import static com.dorviren.clublead.common.base.date.StandardDateInterval.LAST_6_MONTHS;
import static com.dorviren.clublead.common.base.date.StandardDateInterval.LAST_MONTH;
import static com.dorviren.clublead.common.base.date.StandardDateInterval.LAST_WEEK;
import static com.dorviren.clublead.common.base.date.StandardDateInterval.LAST_YEAR;
import static com.dorviren.clublead.common.base.date.StandardDateInterval.THIS_MONTH;
import static com.dorviren.clublead.common.base.date.StandardDateInterval.THIS_WEEK;
import static com.dorviren.clublead.common.base.date.StandardDateInterval.THIS_YEAR;

import com.dorviren.clublead.common.base.date.StandardDateInterval;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.SelectEnumSinglePropertyType;
import dk.talnotia.eclub.util.general.BundleHandle;

public class DateIntervalProperty implements Property<StandardDateInterval> {

    public DateIntervalProperty() {
    }

    @Override
    public String getId() {
        return "DateInterval";
    }

    @Override
    public String getName(BundleHandle bundleHandle) {
        return bundleHandle.getText("DateIntervalProperty.name", new Object[0]);
    }

    @Override
    public String getDescription(BundleHandle bundleHandle) {
        return bundleHandle.getText("DateIntervalProperty.description", new Object[0]);
    }

    @Override
    public SelectEnumSinglePropertyType<StandardDateInterval> getType() {
        // A new type object is built on each call. It offers these nine intervals with THIS_WEEK
        // as the default; a StandardDateInterval missing from this array cannot be selected
        // through this property.
        return new SelectEnumSinglePropertyType<>(new StandardDateInterval[] { DAY_BEFORE, THIS_WEEK, THIS_MONTH, THIS_YEAR, LAST_WEEK, LAST_MONTH, LAST_3_MONTHS,
            LAST_6_MONTHS, LAST_YEAR }, THIS_WEEK);
    }

    @Override
    public void validateValue(StandardDateInterval value, BundleHandle bundleHandle) {
    }

    /**
     * The required flag is not stored, so isInitialRequired stays false whatever is passed.
     */
    @Override
    public void setRequired(boolean required) {
    }

    @Override
    public boolean isInitialRequired() {
        return false;
    }

}
