package com.dorviren.server.applystep;

import com.dorviren.clublead.common.base.ApplyKey;
import com.dorviren.clublead.common.base.file.FileContentDTO;
import com.dorviren.clublead.server.reports.exap.PluginInitException;
import com.dorviren.clublead.server.reports.exap.PluginValidationResults;
import com.dorviren.clublead.tabular.TabularDocument;
import com.dorviren.common.applystep.StepColumnMappingConfiguration;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.person.exap.TargetType;
import dk.talnotia.eclub.reports.IReportProgressListener;
import dk.talnotia.eclub.reports.exap.PluginDescriptor;
import dk.talnotia.eclub.reports.exap.PluginResults;

import java.io.Serializable;
import java.util.List;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Runs apply steps: lists the steps available to the caller, validates the property values of a
 * step against the entities, and applies the step to the entities, either all in one transaction
 * or each in its own.
 */
@Local
public interface ApplyStepService {

    /**
     * The steps the caller may run in the scopes (role and license checked), limited to the
     * target type when one is given.
     */
    @NonNull
    List<PluginDescriptor> getApplyStepDescriptors(@Nullable TargetType<?> targetType, @NonNull ScopeList scopeList);

    /**
     * Validates the static properties, the column mapping and the data of the step for each
     * entity without applying anything.
     */
    <EK extends Serializable> @NonNull PluginValidationResults<EK> validateApplyStepPropertyValues(@NonNull ApplyPlugin<?> applyStep,
            @NonNull PropertyConfiguration staticPropertiesConfiguration,
            @NonNull StepColumnMappingConfiguration columnMappingConfiguration, @NonNull List<ApplyKey<EK>> entityKeys,
            @Nullable TabularDocument data, @Nullable FileContentDTO dataFileContent) throws PluginInitException;

    /**
     * Applies the step to each entity in a transaction of its own, so a failure on one entity
     * leaves the others applied. Progress goes to the listener when one is given.
     */
    <EK extends Serializable> @NonNull PluginResults<EK> executeApplyStepInIndividualTransactions(@NonNull ApplyPlugin<?> applyStep,
            @NonNull PropertyConfiguration staticPropertiesConfiguration,
            @NonNull StepColumnMappingConfiguration columnMappingConfiguration, @NonNull List<ApplyKey<EK>> entityKeys,
            @Nullable TabularDocument data, @Nullable FileContentDTO dataFileContent,
            @Nullable IReportProgressListener progressListener) throws PluginInitException;

    /**
     * Applies the step to all entities in the caller's transaction; a failure rolls back all.
     * Progress goes to the listener when one is given.
     */
    <EK extends Serializable> @NonNull PluginResults<EK> executeApplyStepInSingleTransaction(@NonNull ApplyPlugin<?> applyStep,
            @NonNull PropertyConfiguration staticPropertiesConfiguration,
            @NonNull StepColumnMappingConfiguration columnMappingConfiguration, @NonNull List<ApplyKey<EK>> entityKeys,
            @Nullable TabularDocument data, @Nullable FileContentDTO dataFileContent,
            @Nullable IReportProgressListener progressListener) throws PluginInitException;
}
