/*
 * Enumerates the demographics report plugins. Each constant holds the fully qualified name of the
 * class that implements it and yields a resource key for its display name.
 */
package com.dorviren.clublead.server.reports;

import dk.talnotia.eclub.base.Localizable;

public enum DemographicsReportPlugin implements Localizable {

    ZIP_CODES("com.dorviren.clublead.server.reports.ZipCodeDemographicsReportPlugin"),
    ACTIVE_SUBSCRIPTION_TYPES("com.dorviren.clublead.server.reports.ActiveSubscriptionTypesReportPlugin"),
    TRAINING_WEEK_INTERVAL("com.dorviren.clublead.server.reports.TrainingFrequencyWeekReportPlugin"),
    TRAINING_MONTH_INTERVAL("com.dorviren.clublead.server.reports.TrainingFrequencyMonthReportPlugin"),
    TRAINING_TIME_OF_DAY_INTERVAL("com.dorviren.clublead.server.reports.TrainingFrequencyfTimeOfDayReportPlugin");

    /**
     * This is a plain class-name string, and nothing here checks that the named class exists.
     * Renaming a plugin class must be matched in this enum.
     */
    public final String pluginClassName;

    DemographicsReportPlugin(String pluginClassName) {
        this.pluginClassName = pluginClassName;
    }

    @Override
    public String getResourceKeyName() {
        // The key is built from the constant name; for example, ZIP_CODES gives
        // "DemographicsReportPlugin.ZIP_CODES".
        return "DemographicsReportPlugin." + this.name();
    }

}
