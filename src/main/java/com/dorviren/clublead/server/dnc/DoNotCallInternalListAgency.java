/*
 * Agency with id 1 for do-not-call lists kept internally. Like the external agency it takes
 * incoming files only under a single-country scope filter, but it exposes a deleteNotFoundNumbers
 * property. The configured value goes into an import operation that records entries as INTERNAL.
 * Files are not treated as natively compressed.
 */
package com.dorviren.clublead.server.dnc;

import com.dorviren.clublead.server.federation.DoNotContactCreationType;
import com.dorviren.clublead.server.file.AgencyBatchJobDependency;
import com.dorviren.clublead.server.file.BaseExchangedFileAgency;
import com.dorviren.clublead.server.file.ExchangedFileManager;
import com.dorviren.clublead.server.file.ExchangedFileMode;
import com.dorviren.clublead.server.file.ExchangedFileOperation;

import dk.talnotia.eclub.base.SecurityResolver;
import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeFilter;
import dk.talnotia.eclub.base.scope.SingleCountryScopeFilter;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public class DoNotCallInternalListAgency extends BaseExchangedFileAgency {

	/**
	 * Boolean property defaulting to true. The raw SimpleProperty and the cast to the raw
	 * PropertyType let the result be assigned as Property<Boolean> without matching generic types.
	 */
	private static final Property<Boolean> DELETE_NOT_FOUND_NUMBERS = new SimpleProperty("deleteNotFoundNumbers",
			(PropertyType) BooleanPropertyType.YES, true);

	@Override
	public int getId() {
		return 1;
	}

	@Override
	public String getName() {
		return "Internal list agency";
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
		return false;
	}

	@Override
	public Collection<ExchangedFileMode> getSupportedModes() {
		return Collections.singleton(ExchangedFileMode.INCOMING);
	}

	@Override
	public Collection<? extends Property<?>> getProperties(ExchangedFileMode mode) {
		// The same single property is offered whatever mode is asked for.
		return Arrays.asList(DELETE_NOT_FOUND_NUMBERS);
	}

	@Override
	public Collection<? extends ExchangedFileOperation> getOperations(Scope scope, ExchangedFileMode mode,
			PropertyConfiguration configuration) {
		// Unboxed on assignment, so if getValue returned null this would throw
		// NullPointerException. A configuration with the value false yields an operation that
		// passes false on to the import.
		boolean deleteNotFoundNumbers = configuration.getValue(DELETE_NOT_FOUND_NUMBERS);
		return Arrays.asList(
				new DoNotCallListImportFileOperation(DoNotContactCreationType.INTERNAL, deleteNotFoundNumbers));
	}

	@Override
	public boolean isScopeFixed() {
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
