/*
 * Adapts one stored data cleaning agency to the exchanged file framework;
 * DataCleaningExchangedFileService builds each instance from the agency's id, name, scope and
 * plugin abilities. Incoming mode is always offered, and outgoing only when the plugin supports
 * it. Incoming files get parse, process and cancel operations. Outgoing files get collect,
 * generate and cancel operations, and the collect step carries the parameters configured through
 * the outgoing file parameters property.
 */
package com.dorviren.clublead.server.person.dc.file;

import com.dorviren.clublead.person.dc.DatacleaningOutgoingFileType;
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

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class DataCleaningExchangedFileAgency extends BaseExchangedFileAgency
{
    private final int id;
    private final String name;
    private final Scope scope;
    /**
     * File types the plugin can produce. The outgoing parameters property gets them both when it
     * is listed and when its configured value is read.
     */
    private final List<DatacleaningOutgoingFileType> supportedOutgoingFileTypes;
    private final boolean supportsOutgoing;

    public DataCleaningExchangedFileAgency(final int id, final String name, final Scope scope, final List<DatacleaningOutgoingFileType> supportedOutgoingFileTypes, final boolean supportsOutgoing)
    {
        this.id = id;
        this.name = name;
        this.scope = scope;
        this.supportedOutgoingFileTypes = supportedOutgoingFileTypes;
        this.supportsOutgoing = supportsOutgoing;
    }

    @Override
    public int getId()
    {
        return id;
    }

    @Override
    public String getName()
    {
        return name;
    }

    @Override
    public Scope getScope()
    {
        return scope;
    }

    @Override
    public ExchangedFileManager getService()
    {
        return new DataCleaningExchangedFileService();
    }

    @Override
    public boolean isNativelyCompressed()
    {
        return false;
    }

    @Override
    public Collection<ExchangedFileMode> getSupportedModes()
    {
        // With supportsOutgoing false the result is just INCOMING; with true it is INCOMING
        // followed by OUTGOING.
        return supportsOutgoing ? Arrays.asList(ExchangedFileMode.INCOMING, ExchangedFileMode.OUTGOING)
                : Arrays.asList(ExchangedFileMode.INCOMING);
    }

    @Override
    public Collection<? extends Property<?>> getProperties(ExchangedFileMode mode)
    {
        // Incoming files have no settings. Any other mode, in practice OUTGOING, exposes one
        // property for the outgoing file parameters, limited to the plugin's file types.
        if (mode == ExchangedFileMode.INCOMING)
        {
            return Collections.emptyList();
        }
        return Arrays.asList(new DataCleaningOutgoingFileParametersProperty(supportedOutgoingFileTypes));
    }

    @Override
    public Collection<? extends ExchangedFileOperation> getOperations(Scope scope, ExchangedFileMode mode, PropertyConfiguration configuration)
    {
        // Only the parse operation is given the agency id.
        if (mode == ExchangedFileMode.INCOMING)
        {
            return Arrays.asList(
                    new DataCleaningParseOperation(id),
                    new DataCleaningProcessOperation(),
                    new DataCleaningIncomingCancelOperation());
        }
        // Builds a property of the same kind and file types as the one from getProperties to read
        // the configured outgoing parameters; the value read is fixed into the collect operation.
        final DCOutgoingFileParameters parameters = configuration.getValue(new DataCleaningOutgoingFileParametersProperty(supportedOutgoingFileTypes));
        return Arrays.asList(
                new DataCleaningCollectOperation(parameters),
                new DataCleaningGenerateOperation(),
                new DataCleaningOutgoingCancelOperation());
    }

    @Override
    public Collection<? extends ScopeFilter> getScopeFilters(final SecurityResolver securityResolver)
    {
        // No scope filters, since each agency already carries its own scope.
        return Collections.emptyList();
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
