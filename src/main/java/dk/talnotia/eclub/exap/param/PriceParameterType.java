/*
 * Defines a decimal price parameter with no settings. getType ignores the configuration and wraps
 * only the default in a BigDecimalPropertyType. getExecutor returns a new PostgreSQL executor on
 * each call.
 */
package dk.talnotia.eclub.exap.param;

import dk.talnotia.eclub.base.props.BigDecimalPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.exap.param.postgresql.PriceParameterExecutorPostgres;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;

public class PriceParameterType extends BaseParameterType<BigDecimal> {

    @Override
    public String getId() {
        return "PRICE";
    }

    public String getResourceKeyName() {
        return "_eClub_PRICE";
    }

    public ParameterExecutor<BigDecimal> getExecutor() {
        return new PriceParameterExecutorPostgres();
    }

    @Override
    public PropertyType<BigDecimal> getType(PropertyConfiguration configuration, BigDecimal defaultValue) {
        // Only the default reaches BigDecimalPropertyType; the raw cast adapts its declared type
        // to PropertyType<BigDecimal>.
        return (PropertyType) new BigDecimalPropertyType(defaultValue);
    }

    @Override
    public Collection<? extends Property<?>> getProperties() {
        // Empty because nothing is configurable, which matches getType ignoring its configuration.
        return Collections.emptyList();
    }
}
