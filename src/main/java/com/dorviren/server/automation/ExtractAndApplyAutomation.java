/*
 * Read access to an automation's stored definition: the keys of its extract and apply step, the
 * step's static property values and column mapping, and the scope, name and description it is
 * listed under.
 */
package com.dorviren.server.automation;

import com.dorviren.clublead.server.reports.exap.ApplyStepKey;
import com.dorviren.common.applystep.StepColumnMappingConfiguration;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.exap.ExtractKey;

/**
 * A stored automation that runs an extract and applies an apply step to its rows. Its schedule
 * and status are kept on its AutomationSchedule.
 */
public interface ExtractAndApplyAutomation {

    ExtractAndApplyAutomationKey getKey();

    Scope getScope();

    String getName();

    String getDescription();

    ExtractKey getExtractKey();

    ApplyStepKey getApplyStepKey();

    /**
     * Null when none was stored.
     */
    PropertyConfiguration getApplyStepStaticPropertiesConfiguration();

    StepColumnMappingConfiguration getApplyStepColumnMappingConfiguration();
}
