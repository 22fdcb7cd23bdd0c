/*
 * Immutable serializable carrier of what creating a data cleaning agency needs: the scope, display
 * name, plugin and that plugin's property configuration, as taken by
 * DatacleaningFacade.createAgency.
 */
package com.dorviren.clublead.server.person.dc;

import com.dorviren.clublead.person.dc.DatacleaningAgencyPlugin;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;

import java.io.Serializable;

public class DatacleaningAgencyCreateDTO implements Serializable
{

    private final Scope scope;
    private final String name;
    private final DatacleaningAgencyPlugin plugin;
    private final PropertyConfiguration configuration;

    /**
     * Stores the four references exactly as given, with no null checks or validation.
     */
    public DatacleaningAgencyCreateDTO(final Scope scope, final String name, final DatacleaningAgencyPlugin plugin,
            final PropertyConfiguration configuration)
    {
        this.scope = scope;
        this.name = name;
        this.plugin = plugin;
        this.configuration = configuration;
    }

    public String getName()
    {
        return name;
    }

    public DatacleaningAgencyPlugin getPlugin()
    {
        return plugin;
    }

    public PropertyConfiguration getConfiguration()
    {
        return configuration;
    }

    public Scope getScope()
    {
        return scope;
    }

}
