package com.dorviren.clublead.server.kpi.system;

import com.dorviren.clublead.server.kpi.FieldDisplayType;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyHolder;

import java.io.Serializable;

/** Meta-data and properties for a system field. */
public interface SystemFieldPlugin extends Serializable, PropertyHolder, Localizable
{
    /**
     * The ID of the plugin.
     * 
     * @return the ID
     */
    public String getId();

    /**
     * The kind of calculation result produced by this calculation
     * 
     * @return The result display type
     */
    public FieldDisplayType getDisplayType();

    /**
     * Returns the field calculator to be used for this configuration.
     * 
     * @param configuration Configuration to calculate using.
     * 
     * @return A SystemFieldPluginCalculator
     */
    public SystemFieldPluginCalculator getCalculator(PropertyConfiguration configuration);
}
