/*
 * Contract for an external party that files are exchanged with. It exposes identity, scope,
 * supported modes, mode-specific properties, and the operations available for a scope, mode and
 * configuration, plus a managing service, declared batch job dependencies and export hooks.
 */
package com.dorviren.clublead.server.file;

import dk.talnotia.eclub.base.Nameable;
import dk.talnotia.eclub.base.SecurityResolver;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeFilter;

import java.io.Serializable;
import java.util.Collection;

public interface ExchangedFileAgency extends Serializable, Nameable {

	/**
	 * BaseExchangedFileAgency builds equals and hashCode on this value, so it must stay stable for
	 * an agency's lifetime.
	 */
	public int getId();

	public String getName();

	public Scope getScope();

	public Collection<? extends ScopeFilter> getScopeFilters(SecurityResolver resolver);

	public ExchangedFileManager getService();
	
	public boolean isNativelyCompressed();
	
	public Collection<ExchangedFileMode> getSupportedModes();

	public Collection<? extends Property<?>> getProperties(ExchangedFileMode mode);

	/**
	 * The operation list depends on all three arguments, so callers must pass the configuration
	 * the file was created with.
	 */
	public Collection<? extends ExchangedFileOperation> getOperations(Scope scope, ExchangedFileMode mode, PropertyConfiguration properties);
	
	public boolean isScopeFixed();

	public void fileExported(int centerId);
	
	public Collection<AgencyBatchJobDependency> getDependencies();

	public boolean isFrequentExportServiceEnabled(ExchangedFileAgency agency);

}
