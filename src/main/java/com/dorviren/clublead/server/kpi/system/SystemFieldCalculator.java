/*
 * Computes a field value by handing the center and date to a plugin calculator built from the
 * stored plugin and property configuration; values of other fields are never read. Validation runs
 * in two stages: the configuration is checked against the plugin first, and the plugin calculator
 * is checked only if that passes. No dependencies are declared and calculating from dependent
 * values is refused, so callers must use calculate with a center and date.
 */
package com.dorviren.clublead.server.kpi.system;

import com.dorviren.clublead.server.kpi.FieldCalculator;
import com.dorviren.clublead.server.kpi.FieldDependency;
import com.dorviren.clublead.server.kpi.UncalculableException;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.time.SimpleDate;

import io.opentelemetry.instrumentation.annotations.WithSpan;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBException;

/**
 * A SystemFieldCalculator is a {@link FieldCalculator} which calculates the value of the field based
 * on a plugin and properties.
 */
public final class SystemFieldCalculator implements FieldCalculator
{
    private final SystemFieldPlugin plugin;
    private final PropertyConfiguration configuration;

    public SystemFieldCalculator(final SystemFieldPlugin plugin, final PropertyConfiguration configuration)
    {
        this.plugin = plugin;
        this.configuration = configuration;
    }

    /**
     * A new plugin calculator is requested from the plugin on each call, so calculate and validate
     * each work with their own instance built from the same configuration.
     */
    @WithSpan
    private SystemFieldPluginCalculator getCalculator()
    {
        return plugin.getCalculator(configuration);
    }

    /** {@inheritDoc} */
    @WithSpan
    @Override
    public BigDecimal calculate(final CenterInfo center, final SimpleDate date, final Map<String, BigDecimal> dependentValues)
    {
        // Ignores the dependentValues parameter!
        SystemFieldPluginCalculator calculator = getCalculator();
        return calculator.calculate(center, date);
    }

    /** {@inheritDoc} */
    @WithSpan
    @Override
    public void validate()
    {
        // PropertyValidationException is checked and validate declares none, so it is rethrown
        // wrapped in the unchecked EJBException; when that happens the plugin calculator is never
        // validated.
        try
        {
            configuration.validate(plugin, null);
        }
        catch (PropertyValidationException e)
        {
            throw new EJBException(e);
        }

        getCalculator().validate();
    }

    @Override
    public Set<FieldDependency> getDependencies()
    {
        return Collections.emptySet();
    }

    @Override
    public boolean canCalculateFromDependentValues()
    {
        return false;
    }

    @WithSpan
    @Override
    public BigDecimal calculateFromDependentValues(final Map<String, BigDecimal> dependentValues) throws UncalculableException
    {
        throw new UncalculableException("Can not be calculated from only dependent values.");
    }
}
