/*
 * Full stored extract: the update DTO plus operations that read its query and parameters. The
 * single constructor runs every inherited setter, so groups and parameters are copied exactly as a
 * setter would copy them. Parameters become ExtractParameterProperty objects, so their values are
 * entered through the property machinery, and their defaults can be collected into a
 * PropertyConfiguration. A static helper pulls parameter names out of the query text, and
 * instances sort by name without regard to case.
 */
package dk.talnotia.eclub.person.exap;

import com.dorviren.clublead.server.extract.ExtractGroupDTO;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.exap.param.ExtractParameterProperty;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A stored extract. Its parameters become properties (see getProperties), so that the values to
 * run it with can be entered like any other settings.
 */
public class ExtractDTO extends ExtractUpdateDTO implements Comparable<ExtractDTO>, PropertyHolder {

    private static final long serialVersionUID = 1L;

    /**
     * A parameter marker in a query, e.g. $$personId$$.
     */
    private static final Pattern PARAMETER_MARKER = Pattern.compile("\\$\\$(\\w+)\\$\\$");

    public ExtractDTO(final int id, final Scope scope, final String name, final String description, final boolean blocked,
            final String reportName, final byte[] report, final String query, final TargetType<?> type,
            final boolean apiEnabled, final Integer timeout, final Collection<ExtractGroupDTO> groups,
            final Collection<ExtractParameterDTO> parameters, final boolean frequentExport) {
        // The id is fixed first by the superclass; the setters then copy groups and parameters, so
        // the DTO shares neither collection with the caller.
        super(id);
        setScope(scope);
        setName(name);
        setDescription(description);
        setBlocked(blocked);
        setReportName(reportName);
        setReport(report);
        setQuery(query);
        setType(type);
        setApiEnabled(apiEnabled);
        setTimeout(timeout);
        setGroups(groups);
        setParameters(parameters);
        setFrequentExport(frequentExport);
    }

    public ExtractKey getKey() {
        // A new key object is made on each call.
        return ExtractKey.of(getId());
    }

    /**
     * @return the names of the parameter markers in the query, each once, in order of first use;
     *         e.g. "... where id = $$personId$$" gives [personId]
     */
    public static Collection<String> extractParameterNames(final String query) {
        // A LinkedHashSet drops repeated names but keeps the order of first use, so "$$a$$ and
        // $$b$$ or $$a$$" gives [a, b].
        final Collection<String> names = new LinkedHashSet<>();
        // A null query gives an empty collection rather than an error.
        if (query != null) {
            final Matcher matcher = PARAMETER_MARKER.matcher(query);
            // Each find resumes after the previous match, so in "$$a$$b$$" the closing dollars of
            // a cannot open a second marker, and the result is [a] alone.
            while (matcher.find()) {
                names.add(matcher.group(1));
            }
        }
        return names;
    }

    /**
     * @return one property per parameter, in parameter order, named and described by the
     *         parameter's label and description
     */
    public Collection<? extends Property<?>> getProperties() {
        final List<Property<?>> properties = new ArrayList<>();
        // The list is built anew on each call, so it always follows the current parameter list.
        for (final ExtractParameterDTO parameter : getParameters()) {
            properties.add(new ExtractParameterProperty(parameter));
        }
        return properties;
    }

    /**
     * @return a configuration holding the default value of every parameter that has one
     */
    public PropertyConfiguration getDefaultValuesConfiguration() {
        final PropertyConfiguration configuration = new PropertyConfiguration();
        for (final Property<?> property : getProperties()) {
            // The cast holds because this class's getProperties only adds ExtractParameterProperty
            // objects.
            final ExtractParameterProperty parameterProperty = (ExtractParameterProperty) property;
            // setValue is never called for a parameter without a default, so the configuration
            // gets nothing for it.
            if (parameterProperty.getParameter().getDefaultValue() != null) {
                configuration.setValue(parameterProperty, parameterProperty.getParameter().getDefaultValue());
            }
        }
        return configuration;
    }

    /**
     * Orders by name, ignoring case.
     */
    @Override
    public int compareTo(final ExtractDTO o) {
        // A null name counts as the empty string, so nameless extracts sort before every named one
        // and compare equal to each other.
        final String own = getName() == null ? "" : getName();
        final String other = o.getName() == null ? "" : o.getName();
        return own.compareToIgnoreCase(other);
    }

    @Override
    public String toString() {
        return "[ExtractDTO: id=" + getId() + " name=" + getName() + " type=" + getType() + "]";
    }
}
