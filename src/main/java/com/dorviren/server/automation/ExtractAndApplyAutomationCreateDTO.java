/*
 * Gathers the input for creating an extract-and-apply automation: scope, name, description,
 * extract key, schedule and apply step configuration.
 * ExtractAndApplyAutomationFacade.createExtractAndApplyAutomation takes it, and
 * ExtractAndApplyAutomationDTO extends it with the values a stored automation has. equals,
 * hashCode and toString cover all six fields.
 */
package com.dorviren.server.automation;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.exap.ExtractKey;

import java.io.Serializable;
import java.util.Objects;

public class ExtractAndApplyAutomationCreateDTO implements Serializable {
    private static final long serialVersionUID = -4967177144201394008L;
    /**
     * String names of the name and scope fields for code that refers to fields by name; each value
     * matches the field it names.
     */
    public static final String NAME_FIELD_NAME = "name";
    public static final String SCOPE_FIELD_NAME = "scope";

    private final String name;
    private final String description;
    private final ExtractKey extractKey;
    private final AutomationScheduleDTO automationScheduleConfiguration;
    private final ApplyStepConfigurationDTO applyStepConfiguration;
    private final Scope scope;

    /**
     * Parameters come in a different order from the field declarations, with scope first; the
     * schedule argument is stored in automationScheduleConfiguration.
     */
    public ExtractAndApplyAutomationCreateDTO(
            Scope scope,
            String name,
            String description,
            ExtractKey extractKey,
            AutomationScheduleDTO automationScheduleDTO,
            ApplyStepConfigurationDTO applyStepConfiguration
    ) {
        this.scope = scope;
        this.name = name;
        this.description = description;
        this.extractKey = extractKey;
        this.automationScheduleConfiguration = automationScheduleDTO;
        this.applyStepConfiguration = applyStepConfiguration;
    }

    public Scope getScope() {
        return scope;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public ExtractKey getExtractKey() {
        return extractKey;
    }

    public AutomationScheduleDTO getScheduleConfigurationDTO() {
        return automationScheduleConfiguration;
    }

    public ApplyStepConfigurationDTO getApplyStepConfigurationDTO() {
        return applyStepConfiguration;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("name", name)
                .add("description", description)
                .add("extractKey", extractKey)
                .add("automationScheduleConfiguration", automationScheduleConfiguration)
                .add("applyStepConfiguration", applyStepConfiguration)
                .add("scope", scope)
                .toString();
    }

    @Override
    public int hashCode() {
        // Because AutomationScheduleDTO keeps Object's equals and hashCode, the schedule
        // contributes by identity: two DTOs holding separate new AutomationScheduleDTO("x", cfg)
        // objects hash and compare differently even when everything else matches.
        return Objects.hash(
                name,
                description,
                extractKey,
                automationScheduleConfiguration,
                applyStepConfiguration,
                scope
        );
    }

    @Override
    public boolean equals(Object object) {
        // instanceof also admits ExtractAndApplyAutomationDTO instances, and from this side only
        // the six fields here are checked; ExtractAndApplyAutomationDTO.equals additionally checks
        // its own fields.
        if (object instanceof ExtractAndApplyAutomationCreateDTO) {
            ExtractAndApplyAutomationCreateDTO that = (ExtractAndApplyAutomationCreateDTO) object;
            return (
                    Objects.equals(this.name, that.name) &&
                    Objects.equals(this.description, that.description) &&
                    Objects.equals(this.extractKey, that.extractKey) &&
                    Objects.equals(this.automationScheduleConfiguration, that.automationScheduleConfiguration) &&
                    Objects.equals(this.applyStepConfiguration, that.applyStepConfiguration) &&
                    Objects.equals(this.scope, that.scope)
            );
        }
        return false;
    }
}
