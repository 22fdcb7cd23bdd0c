/*
 * Describes the single agency behind the person-data export service: it covers the global MEMBERS
 * scope tree with no scope filters or configurable properties, supports only outgoing files, and
 * offers a generate operation and a cancel operation. The service and this agency build each
 * other. getService creates a fresh PersonDataExchangedFileService, and that service's constructor
 * creates a new agency instance, so identity between agency objects is not preserved across calls.
 */
package com.dorviren.clublead.server.person.export;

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
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public class PersonDataExchangedFileAgency extends BaseExchangedFileAgency
{
	@Override
	public int getId()
	{
		// The only agency id; the service's loadAgency returns its own agency for any id, so this
		// value is not used to choose between agencies there.
		return 0;
	}


	@Override
	public String getName()
	{
		return "Default";
	}


	@Override
	public Scope getScope()
	{
		// The agency always works on the members tree of the global scope, and isScopeFixed
		// returns true.
		return ScopeProvider.getGlobal().getTree( TreeType.MEMBERS );
	}


	@Override
	public Collection< ? extends ScopeFilter > getScopeFilters( final SecurityResolver securityResolver )
	{
		return Collections.emptyList();
	}


	@Override
	public ExchangedFileManager getService()
	{
		return new PersonDataExchangedFileService();
	}


	@Override
	public boolean isNativelyCompressed()
	{
		return false;
	}


	@Override
	public Collection< ExchangedFileMode > getSupportedModes()
	{
		return Collections.singleton( ExchangedFileMode.OUTGOING );
	}


	@Override
	public Collection< ? extends Property< ? > > getProperties( final ExchangedFileMode mode )
	{
		return Collections.emptyList();
	}


	@Override
	public Collection< ? extends ExchangedFileOperation > getOperations( final Scope scope , final ExchangedFileMode mode , final PropertyConfiguration properties )
	{
		// New operation instances are built on each call, generate first, whatever scope, mode and
		// properties are passed.
		return Arrays.asList( new PersonDataGenerateOperation() , new PersonDataCancelOperation() );
	}


	@Override
	public boolean isScopeFixed()
	{
		return true;
	}


	@Override
	public Collection< AgencyBatchJobDependency > getDependencies()
	{
		return Collections.emptyList();
	}
}
