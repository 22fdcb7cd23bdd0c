/*
 * Describes the global subscription types parameter, whose values are lists of strings. It exposes
 * two boolean properties, include_inactive and include_unavailable. getType reads both from the
 * configuration and builds a GlobalProductListPropertyType limited to
 * ProductType.SUBSCRIPTION_PERIOD, passing the default list through. getExecutor returns a new
 * PostgreSQL executor on each call.
 */
package dk.talnotia.eclub.exap.param;

import com.dorviren.clublead.server.privilege.sanction.GlobalProductListPropertyType;

import dk.talnotia.eclub.base.props.BooleanProperty;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.exap.param.postgresql.GlobalSubscriptionTypeParameterExecutorPostgres;
import dk.talnotia.eclub.gl.ic.ProductType;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class GlobalSubscriptionTypeParameterType extends BaseParameterType<List<String>> {

    private static final long serialVersionUID = 1L;

    /**
     * These constants are the keys both listed by getProperties and read in getType, so the same
     * instances must be used in both places for a configured value to be found.
     */
    public static final BooleanProperty INCLUDE_INACTIVE = new BooleanProperty("include_inactive");
    public static final BooleanProperty INCLUDE_UNAVAILABLE = new BooleanProperty("include_unavailable");

    @Override
    public String getId() {
        return "GLOBAL_SUBSCRIPTION_TYPES";
    }


    public String getResourceKeyName() {

        return "ParameterType.GlobalSubscriptionTypes";
    }

    @Override
    public Collection<? extends Property<?>> getProperties() {

        return Arrays.asList(INCLUDE_INACTIVE, INCLUDE_UNAVAILABLE);
    }

    public ParameterExecutor<List<String>> getExecutor() {

        return new GlobalSubscriptionTypeParameterExecutorPostgres();
    }

    @Override
    public PropertyType<List<String>> getType(PropertyConfiguration configuration, List<String> defaultValue) {

        // Without a configuration, inactive and unavailable products are excluded
        final Boolean inactive = configuration != null ? configuration.getValue(INCLUDE_INACTIVE) : Boolean.FALSE;
        final Boolean unavailable = configuration != null ? configuration.getValue(INCLUDE_UNAVAILABLE) : Boolean.FALSE;

        // The four arguments are product type, default list, then the inactive and unavailable
        // flags, in that order.
        return new GlobalProductListPropertyType(ProductType.SUBSCRIPTION_PERIOD, defaultValue, inactive, unavailable);
    }
}
