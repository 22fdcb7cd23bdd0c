/*
 * Describes the one fixed agency behind legacy member card files. It accepts only incoming files
 * and ties them to MemberCardExchangedFileService. It offers one import operation whatever the
 * scope or configuration. Scope selection is narrowed by a single-country filter. It has no
 * properties, no batch job dependencies and no fixed scope.
 */
package com.dorviren.clublead.server.person.card;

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

public class MemberCardExchangedAgency extends BaseExchangedFileAgency
{

    @Override
    public int getId()
    {
        // Constant id 1 for every instance, since the file service hands out a new agency object
        // each time it lists agencies.
        return 1;
    }

    @Override
    public String getName()
    {
        return "Internal agency";
    }

    @Override
    public Scope getScope()
    {
        // Returns null because the agency carries no scope of its own, and isScopeFixed below
        // reports false.
        return null;
    }

    @Override
    public Collection<? extends ScopeFilter> getScopeFilters(SecurityResolver securityResolver)
    {
        return Collections.singleton(new SingleCountryScopeFilter());
    }

    @Override
    public ExchangedFileManager getService()
    {
        // Builds a new service object on each call, and that service in turn builds a new
        // MemberCardExchangedAgency in getAgencies.
        return new MemberCardExchangedFileService();
    }

    @Override
    public boolean isNativelyCompressed()
    {
        return false;
    }

    @Override
    public Collection<ExchangedFileMode> getSupportedModes()
    {
        return Arrays.asList(ExchangedFileMode.INCOMING);
    }

    @Override
    public Collection<? extends Property<?>> getProperties(ExchangedFileMode mode)
    {
        return Collections.emptyList();
    }

    @Override
    public Collection<? extends ExchangedFileOperation> getOperations(Scope scope, ExchangedFileMode mode, PropertyConfiguration configuration)
    {
        // Ignores scope, mode and configuration and returns one new MemberCardImportFileOperation;
        // INCOMING is the only supported mode anyway.
        return Arrays.asList(new MemberCardImportFileOperation());
    }

    @Override
    public boolean isScopeFixed()
    {
        return false;
    }

    @Override
    public Collection<AgencyBatchJobDependency> getDependencies()
    {
        return Collections.emptyList();
    }

}
