/*
 * Defines the demography report as an outgoing exchanged file whose scopes come from the members
 * tree and which requires the age-and-gender demographics action. Its only extra setting is the
 * scope grouping. getOperations resolves that grouping by name and hands it to a demography
 * generate operation, placed ahead of a cancel operation. The report has no batch-job
 * dependencies.
 */
package com.dorviren.clublead.server.reports.exchangfiles;

import com.dorviren.clublead.server.file.AgencyBatchJobDependency;
import com.dorviren.clublead.server.file.ExchangedFileMode;
import com.dorviren.clublead.server.file.ExchangedFileOperation;
import com.dorviren.clublead.server.reports.ScopeGroupingProperty;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeGrouping;
import dk.talnotia.eclub.base.scope.ScopeGroupingFactory;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public class DemographyReportAgency extends BaseReportExchangeFileAgency {

	private static final long serialVersionUID = 1L;
	private static final ScopeGroupingProperty SCOPE_GROUPING_PROPERTY = new ScopeGroupingProperty();

	public int getId() {
		// Fixed agency id, distinct from 5 and 6 used by the classes and active-subscription
		// agencies.
		return 4;
	}

	@Override
	public String getName() {
		return "Demography";
	}

	@Override
	public Scope getScope() {
		// Replaces the base class's system tree, so scopes are chosen from the members tree.
		return ScopeProvider.getGlobal().getTree(TreeType.MEMBERS);
	}

	@Override
	protected Collection<? extends Property<?>> getAdditionalReportProperties(
			ExchangedFileMode mode) {
		// The single extra property follows the output-converter property added by getProperties.
		return Arrays.asList(SCOPE_GROUPING_PROPERTY);
	}

	public Collection<? extends ExchangedFileOperation> getOperations(
			Scope scope, ExchangedFileMode mode,
			PropertyConfiguration configuration) {
		// The stored grouping name is resolved to a ScopeGrouping before the operation is built.
		String nameScopeGrouping = configuration
				.getValue(SCOPE_GROUPING_PROPERTY);
		ScopeGrouping scopeGrouping = ScopeGroupingFactory
				.getByName(nameScopeGrouping);
		// Generate comes first and cancel second in the returned list.
		return Arrays.asList(new DemographyReportGenerateOperation(
				scopeGrouping), new ReportCancelOperation());
	}

	@Override
	protected Actions getRequiredAction() {
		// The base class builds its SecurityScopeFilter from this action, so it decides which
		// scopes are offered.
		return Actions.REPORT_DEMOGRAPHICS_AGE_AND_GENDER;
	}

	public Collection<AgencyBatchJobDependency> getDependencies() {
		// The report has no batch-job dependencies.
		return Collections.emptyList();
	}

}
