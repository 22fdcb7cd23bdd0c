/*
 * Serializable carrier of a sanction id plus a new name, frequency restriction and configuration,
 * the same three values PrivilegeSanctionEntity.update takes. The id is fixed at construction,
 * while the other three start null and are set one by one.
 */
package com.dorviren.clublead.server.privilege.sanction;

import com.dorviren.clublead.server.privilege.PrivilegeFrequencyRestriction;

import dk.talnotia.eclub.base.props.PropertyConfiguration;

import java.io.Serializable;

/**
 * New name, restriction and configuration of an existing sanction; scope, service and state are
 * not changed through it.
 */
public class PrivilegeSanctionUpdateDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Integer id;
    private String name;
    /**
     * If this value is null when handed to PrivilegeSanctionEntity.update, that method clears all
     * restriction columns of the sanction.
     */
    private PrivilegeFrequencyRestriction frequencyRestriction;
    private PropertyConfiguration configuration;

    public PrivilegeSanctionUpdateDTO(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public PrivilegeFrequencyRestriction getFrequencyRestriction() {
        return frequencyRestriction;
    }

    public void setFrequencyRestriction(PrivilegeFrequencyRestriction frequencyRestriction) {
        this.frequencyRestriction = frequencyRestriction;
    }

    public PropertyConfiguration getConfiguration() {
        return configuration;
    }

    public void setConfiguration(PropertyConfiguration configuration) {
        this.configuration = configuration;
    }
}
