/*
 * Describes the single outgoing letters agency, which runs over the global members tree. From a
 * stored property configuration it builds two operations: a generation step that gets the selected
 * message type groups and the group-by-center flag, and a cancel step. It also creates the letters
 * file service that lists it. There is no compression setting, no scope filter and no batch job
 * dependency.
 */
package com.dorviren.clublead.server.messaging;

import com.dorviren.clublead.server.file.AgencyBatchJobDependency;
import com.dorviren.clublead.server.file.BaseExchangedFileAgency;
import com.dorviren.clublead.server.file.ExchangedFileManager;
import com.dorviren.clublead.server.file.ExchangedFileMode;
import com.dorviren.clublead.server.file.ExchangedFileOperation;

import dk.talnotia.eclub.base.SecurityResolver;
import dk.talnotia.eclub.base.props.BooleanProperty;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeFilter;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.templates.EventTypeGroup;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public class LettersExchangedFileAgency extends BaseExchangedFileAgency {

    /**
     * Shared by getOperations to read the stored groups and by getProperties to offer the setting,
     * so both must use this same instance.
     */
    private static final MessageTypeGroupsProperty GROUPS_PROPERTY = new MessageTypeGroupsProperty();
    /**
     * The no-op validateValue accepts any value, including null, so a missing setting is handled
     * in getOperations instead.
     */
    private static final BooleanProperty GROUP_BY_CENTER = new BooleanProperty("groupByCenter") {
        @Override
        public void validateValue(Boolean newValue, BundleHandle bh) {
        }
    };

    @Override
    public int getId() {
        return 0;
    }

    @Override
    public String getName() {
        return "Default";
    }

    @Override
    public Scope getScope() {
        return ScopeProvider.getGlobal().getTree(TreeType.MEMBERS);
    }

    @Override
    public Collection<? extends ExchangedFileOperation> getOperations(Scope scope, ExchangedFileMode mode,
            PropertyConfiguration propertyConfiguration) {
        // The groups property rejects null or empty arrays when validated, so at least one group
        // is expected here.
        EventTypeGroup[] groups = propertyConfiguration.getValue(GROUPS_PROPERTY);

        Boolean groupByCenter = propertyConfiguration.getValue(GROUP_BY_CENTER);

        // A null groupByCenter falls back to false, so a configuration saved without the flag
        // generates letters without center grouping.
        return Arrays.asList(new LettersGenerationOperation(Arrays.asList(groups), groupByCenter == null ? false
                : groupByCenter), new LettersCancelOperation());
    }

    @Override
    public Collection<? extends Property<?>> getProperties(ExchangedFileMode mode) {
        // The order here is the order in which the two settings are listed for the agency.
        return Arrays.asList(GROUPS_PROPERTY, GROUP_BY_CENTER);
    }

    @Override
    public Collection<? extends ScopeFilter> getScopeFilters(SecurityResolver securityResolver) {
        return Collections.emptyList();
    }

    @Override
    public ExchangedFileManager getService() {
        return new LettersExchangedFileService();
    }

    @Override
    public Collection<ExchangedFileMode> getSupportedModes() {
        // Letters are only produced, never received, so OUTGOING is the only mode.
        return Collections.singleton(ExchangedFileMode.OUTGOING);
    }

    @Override
    public boolean isNativelyCompressed() {
        return true;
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
