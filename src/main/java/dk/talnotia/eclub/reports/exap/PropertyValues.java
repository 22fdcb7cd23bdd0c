/*
 * Static helpers that resolve an overridable property value for a tabular row through a data
 * property configuration. The Optional-taking overloads unwrap their arguments and delegate to the
 * next overload, ending in the configuration lookup.
 */
package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.tabular.TabularRow;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.props.DataPropertyConfiguration;
import dk.talnotia.eclub.base.props.Property;

@SuppressWarnings("deprecation")
public final class PropertyValues {

    private PropertyValues() {
    }

    public static <T> T getOverridable(Property<T> property, Optional<TabularRow> row, Optional<DataPropertyConfiguration> dataPropertyConfiguration) {
        Preconditions.checkNotNull(row);
        // An absent row fails here with IllegalArgumentException, before the other arguments are
        // checked.
        Preconditions.checkArgument(row.isPresent());
        return getOverridable(property, row.get(), dataPropertyConfiguration);
    }

    public static <T> T getOverridable(Property<T> property, TabularRow row, Optional<DataPropertyConfiguration> configuration) {
        Preconditions.checkNotNull(property);
        Preconditions.checkNotNull(row);
        Preconditions.checkNotNull(configuration);
        // An absent configuration is rejected the same way; null arguments fail with
        // NullPointerException.
        Preconditions.checkArgument(configuration.isPresent());
        return getOverridable(property, row, configuration.get());
    }

    public static <T> T getOverridable(Property<T> property, TabularRow row, DataPropertyConfiguration configuration) {
        Preconditions.checkNotNull(property);
        Preconditions.checkNotNull(row);
        Preconditions.checkNotNull(configuration);
        return configuration.getOverridablePropertyValue(row, property);
    }
}
