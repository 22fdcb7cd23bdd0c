/*
 * Registers a single file-exchange agency, with ID 1 and the name "File import". It accepts only
 * incoming files and works on the global system scope tree. It declares no properties, scope
 * filters or batch-job dependencies. For any scope, mode and configuration, its only operation is
 * a new ApplyStepLogOperation. getService builds a new ApplyStepExchangedFileService on each call,
 * and that service in turn lists a new instance of this agency. The two therefore refer to each
 * other only through fresh instances.
 */
package com.dorviren.clublead.server.reports.exap;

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

public class ApplyStepAgency extends BaseExchangedFileAgency {

    public static final int ID = 1;

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public String getName() {
        return "File import";
    }

    @Override
    public Scope getScope() {
        // This is the system tree, which matches the TreeType.SYSTEM that
        // ApplyStepExchangedFileService reports.
        return ScopeProvider.getGlobal().getTree(TreeType.SYSTEM);
    }

    @Override
    public ExchangedFileManager getService() {
        return new ApplyStepExchangedFileService();
    }

    @Override
    public Collection<? extends ExchangedFileOperation> getOperations(Scope scope, ExchangedFileMode mode, PropertyConfiguration configuration) {
        return Arrays.asList(new ApplyStepLogOperation());
    }

    @Override
    public Collection<? extends ScopeFilter> getScopeFilters(SecurityResolver securityResolver) {
        return Collections.emptyList();
    }

    @Override
    public boolean isNativelyCompressed() {
        return false;
    }

    @Override
    public Collection<ExchangedFileMode> getSupportedModes() {
        return Arrays.asList(ExchangedFileMode.INCOMING);
    }

    @Override
    public Collection<? extends Property<?>> getProperties(ExchangedFileMode mode) {
        return Collections.emptyList();
    }

    @Override
    public boolean isScopeFixed() {
        return false;
    }

    @Override
    public Collection<AgencyBatchJobDependency> getDependencies() {
        return Collections.emptyList();
    }

}
