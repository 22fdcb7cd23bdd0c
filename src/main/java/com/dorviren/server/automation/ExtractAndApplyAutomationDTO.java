/*
 * Describes a stored extract-and-apply automation: the create fields from
 * ExtractAndApplyAutomationCreateDTO plus its key, definition state, a long next-schedule value,
 * an extract name and the apply step's plugin descriptor. canActivate, canDelete and canInactivate
 * delegate to the DefinitionState, so callers decide which actions to offer from the status alone.
 * ExtractAndApplyAutomationFacade returns this type from its lookups and state changes.
 */
package com.dorviren.server.automation;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.exap.ExtractKey;
import dk.talnotia.eclub.reports.exap.PluginDescriptor;

import java.io.Serializable;
import java.util.Objects;

public class ExtractAndApplyAutomationDTO extends ExtractAndApplyAutomationCreateDTO implements Serializable {
    private static final long serialVersionUID = -5899505356806236370L;
    /**
     * Field-name constants extending the two inherited ones; each value matches a field of this
     * class.
     */
    public static final String STATUS_FIELD_NAME = "status";
    public static final String EXTRACT_NAME_FIELD_NAME = "extractName";
    public static final String APPLY_STEP_DESCRIPTOR_FIELD_NAME = "applyStepDescriptor";

    private final ExtractAndApplyAutomationKey key;
    private final DefinitionState status;
    private final long nextScheduleDate;
    private final String extractName;
    private final PluginDescriptor applyStepDescriptor;

    public ExtractAndApplyAutomationDTO(
            Scope scope,
            ExtractAndApplyAutomationKey key,
            String name,
            String description,
            ExtractKey extractKey,
            AutomationScheduleDTO automationScheduleConfiguration,
            ApplyStepConfigurationDTO applyStepConfiguration,
            DefinitionState status,
            long nextScheduleDate,
            String extractName,
            PluginDescriptor applyStepDescriptor
    ) {
        // The parent constructor takes the inherited values in its own order, beginning with
        // scope, which differs from this constructor's order, where key comes second.
        super(
                scope,
                name,
                description,
                extractKey,
                automationScheduleConfiguration,
                applyStepConfiguration
        );
        this.key = key;
        this.nextScheduleDate = nextScheduleDate;
        this.status = status;
        this.extractName = extractName;
        this.applyStepDescriptor = applyStepDescriptor;
    }

    public ExtractAndApplyAutomationKey getKey() {
        return key;
    }

    public DefinitionState getStatus() {
        return status;
    }

    /**
     * These three methods dereference getStatus() without a check, so a null status makes them
     * throw NullPointerException.
     */
    public boolean canActivate() {
        return this.getStatus().canBeActivated();
    }

    public boolean canDelete() {
        return this.getStatus().canBeDeleted();
    }

    public boolean canInactivate() {
        return this.getStatus().canBeInactivated();
    }

    public long getNextScheduleDate() {
        return nextScheduleDate;
    }

    public String getExtractName() {
        return extractName;
    }

    public PluginDescriptor getApplyStepDescriptor() {
        return applyStepDescriptor;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("super", super.toString())
                .add("key", key)
                .add("status", status)
                .add("nextScheduleDate", nextScheduleDate)
                .add("extractName", extractName)
                .add("applyStepDescriptor", applyStepDescriptor)
                .toString();
    }

    @Override
    public int hashCode() {
        // super.hashCode() folds in the six inherited fields, so the hash covers the same eleven
        // values equals compares; nextScheduleDate is boxed to Long here.
        return Objects.hash(
                super.hashCode(),
                key,
                status,
                nextScheduleDate,
                extractName,
                applyStepDescriptor
        );
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof ExtractAndApplyAutomationDTO) {
            // super.equals checks the six inherited fields first, and the instanceof above means a
            // plain ExtractAndApplyAutomationCreateDTO never equals this type from this side.
            if (!super.equals(object)) return false;
            ExtractAndApplyAutomationDTO that = (ExtractAndApplyAutomationDTO) object;
            // Objects.equals on nextScheduleDate boxes both longs and compares their values, which
            // is the same as ==.
            return (
                    Objects.equals(this.key, that.key) &&
                    Objects.equals(this.status, that.status) &&
                    Objects.equals(this.nextScheduleDate, that.nextScheduleDate) &&
                    Objects.equals(this.extractName, that.extractName) &&
                    Objects.equals(this.applyStepDescriptor, that.applyStepDescriptor)
            );
        }
        return false;
    }
}
