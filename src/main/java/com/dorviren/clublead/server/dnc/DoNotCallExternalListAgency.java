/*
 * Agency with id 0 for do-not-call lists from an external source. It accepts incoming files only,
 * under a single-country scope filter, with no configurable properties and no batch job
 * dependencies. It yields one import operation that records entries as EXTERNAL.
 */
package com.dorviren.clublead.server.dnc;

import com.dorviren.clublead.server.federation.DoNotContactCreationType;
import com.dorviren.clublead.server.file.AgencyBatchJobDependency;
import com.dorviren.clublead.server.file.BaseExchangedFileAgency;
import com.dorviren.clublead.server.file.ExchangedFileManager;
import com.dorviren.clublead.server.file.ExchangedFileMode;
import com.dorviren.clublead.server.file.ExchangedFileOperation;

import dk.talnotia.eclub.base.SecurityResolver;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeFilter;
import dk.talnotia.eclub.base.scope.SingleCountryScopeFilter;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public class DoNotCallExternalListAgency extends BaseExchangedFileAgency {

	@Override
	public int getId() {
		return 0;
	}

	@Override
	public String getName() {
		return "External list agency";
	}

	@Override
	public Collection<? extends ScopeFilter> getScopeFilters(SecurityResolver securityResolver) {
		return Collections.singleton(new SingleCountryScopeFilter());
	}

	@Override
	public ExchangedFileManager getService() {
		return new DoNotCallExchangedFileService();
	}

	@Override
	public boolean isNativelyCompressed() {
		// Marked as natively compressed, unlike the internal list agency.
		return true;
	}

	@Override
	public Collection<ExchangedFileMode> getSupportedModes() {
		return Collections.singleton(ExchangedFileMode.INCOMING);
	}

	@Override
	public Collection<? extends Property<?>> getProperties(ExchangedFileMode mode) {
		return Arrays.asList();
	}

	@Override
	public Collection<? extends ExchangedFileOperation> getOperations(Scope scope, ExchangedFileMode mode,
			PropertyConfiguration configuration) {
		// The one-argument constructor is used, so deleteNotFoundNumbers is always true here,
		// since this agency exposes no property to change it.
		return Arrays.asList(new DoNotCallListImportFileOperation(DoNotContactCreationType.EXTERNAL));
	}

	@Override
	public boolean isScopeFixed() {
		// The scope is not fixed, and getScope supplies none.
		return false;
	}

	@Override
	public Scope getScope() {
		return null;
	}

	@Override
	public Collection<AgencyBatchJobDependency> getDependencies() {
		return Collections.emptyList();
	}

}
