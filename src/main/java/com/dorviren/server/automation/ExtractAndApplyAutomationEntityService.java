/*
 * Declares the storage of automations together with their schedules. create stores both, and
 * update changes only name and description. Lookups go by key, by schedule status or by scope.
 */
package com.dorviren.server.automation;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.reports.exap.ApplyStepKey;
import com.dorviren.common.applystep.StepColumnMappingConfiguration;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.person.exap.ExtractKey;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

/**
 * Persistence of extract-and-apply automations together with their schedules.
 */
@Local
public interface ExtractAndApplyAutomationEntityService {

    /**
     * Stores a new automation and its schedule of the schedule type with the schedule
     * configuration.
     */
    ExtractAndApplyAutomation create(Scope scope, String name, String description, ExtractKey extractKey,
            ApplyStepKey applyStepKey, PropertyConfiguration applyStepStaticPropertiesConfiguration,
            StepColumnMappingConfiguration applyStepColumnMappingConfiguration, String scheduleType,
            PropertyConfiguration scheduleConfiguration);

    /** Changes name and description; returns the automation. */
    ExtractAndApplyAutomation update(ExtractAndApplyAutomationKey key, String name, String description);

    /**
     * Fails with ObjectNotFoundException when no automation has the key.
     */
    ExtractAndApplyAutomation findByPrimaryKey(ExtractAndApplyAutomationKey key) throws ObjectNotFoundException;

    /** The automations whose schedule has the status. */
    List<ExtractAndApplyAutomation> findByStatus(DefinitionState status);

    /** The automations of the scope, with the inactive ones when asked. */
    List<ExtractAndApplyAutomation> findByScope(ScopeKey scopeKey, boolean includeInactive);
}
