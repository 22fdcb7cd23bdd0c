/*
 * Answers every apply-step request without touching data. No descriptors are offered and
 * validation returns empty results. Both execute methods delegate to notApplied, which records one
 * failure per entity key. The step's properties, column mapping, tabular data, file content and
 * progress listener are accepted but never read.
 */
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
import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

/**
 * Runs apply steps. The tree registers no apply step (see the apply plugin registry), and an apply
 * plugin offers no operation that applies it to an entity, so no step is listed, every
 * configuration passes validation, and applying reports each entity as failed.
 */
@Stateless
public class ApplyStepServiceBean implements ApplyStepService {

	@Override
	public List<PluginDescriptor> getApplyStepDescriptors(TargetType<?> targetType, ScopeList scopeList) {
		// A new empty list on every call, so callers can add to it without affecting later calls.
		return new ArrayList<>();
	}

	@Override
	public <EK extends Serializable> PluginValidationResults<EK> validateApplyStepPropertyValues(ApplyPlugin<?> applyStep,
			PropertyConfiguration staticPropertiesConfiguration, StepColumnMappingConfiguration columnMappingConfiguration,
			List<ApplyKey<EK>> entityKeys, TabularDocument data, FileContentDTO dataFileContent) throws PluginInitException {
		// An empty result object, so no entity or row is ever reported as invalid.
		return new PluginValidationResults<>();
	}

	@Override
	public <EK extends Serializable> PluginResults<EK> executeApplyStepInIndividualTransactions(ApplyPlugin<?> applyStep,
			PropertyConfiguration staticPropertiesConfiguration, StepColumnMappingConfiguration columnMappingConfiguration,
			List<ApplyKey<EK>> entityKeys, TabularDocument data, FileContentDTO dataFileContent, IReportProgressListener progressListener)
			throws PluginInitException {
		// Both transaction modes report through notApplied, so their results are identical.
		return notApplied(applyStep, entityKeys);
	}

	@Override
	public <EK extends Serializable> PluginResults<EK> executeApplyStepInSingleTransaction(ApplyPlugin<?> applyStep,
			PropertyConfiguration staticPropertiesConfiguration, StepColumnMappingConfiguration columnMappingConfiguration,
			List<ApplyKey<EK>> entityKeys, TabularDocument data, FileContentDTO dataFileContent, IReportProgressListener progressListener)
			throws PluginInitException {
		return notApplied(applyStep, entityKeys);
	}

	private static <EK extends Serializable> PluginResults<EK> notApplied(ApplyPlugin<?> applyStep, List<ApplyKey<EK>> entityKeys) {
		PluginResults<EK> results = new PluginResults<>();
		for (int i = 0; i < entityKeys.size(); i++) {
			// The failure index is the key's position in entityKeys, so for keys [a, b] the
			// results are failure 0 for a and failure 1 for b, each with the step name as the
			// message argument; an empty key list gives empty results.
			results.addFailure(i, entityKeys.get(i), "The apply step {0} cannot be applied", applyStep.getName());
		}
		return results;
	}
}
