/*
 * Carries an edit of an existing agency: the id names the agency, and the name and configuration
 * replace the current values together, in the same way DatacleaningAgencyEntity.update takes both
 * at once.
 */
package com.dorviren.clublead.server.person.dc;

import dk.talnotia.eclub.base.props.PropertyConfiguration;

import java.io.Serializable;

/**
 * New name and configuration of an existing data cleaning agency.
 */
public class DatacleaningAgencyUpdateDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Identifies the agency to change; it is not itself changed.
     */
    private final int id;
    private final String name;
    /**
     * A null configuration here means the new values contain no configuration.
     */
    private final PropertyConfiguration configuration;

    public DatacleaningAgencyUpdateDTO(int id, String name, PropertyConfiguration configuration) {
        this.id = id;
        this.name = name;
        this.configuration = configuration;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public PropertyConfiguration getConfiguration() {
        return configuration;
    }
}
