/*
 * Wraps a stored extract and adds the parameter values chosen for a run. The name, scope, target
 * type and properties are all read from the wrapped extract on each call. The configuration is the
 * only mutable part and stays null until setConfiguration is called.
 */
package dk.talnotia.eclub.reports.exap;

import java.util.Collection;

import com.dorviren.clublead.server.extract.ExtractSpecification;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.exap.ExtractDTO;
import dk.talnotia.eclub.person.exap.TargetType;

/**
 * A stored extract chosen to be run, with the values given for its parameters.
 */
public class GroupExtractSpecificationDTO implements ExtractSpecification, PropertyHolder {

	private static final long serialVersionUID = 1L;

	/**
	 * Must not be null, since every delegating getter dereferences it.
	 */
	private final ExtractDTO extract;
	private PropertyConfiguration configuration;

	public GroupExtractSpecificationDTO(final ExtractDTO extract) {
		this.extract = extract;
	}

	public ExtractDTO getExtract() {
		return extract;
	}

	@Override
	public String getName() {
		return extract.getName();
	}

	@Override
	public Scope getScope() {
		return extract.getScope();
	}

	@Override
	public TargetType getTargetType() {
		// The target type is the extract's type.
		return extract.getType();
	}

	/**
	 * @return the extract's parameters as properties
	 */
	public Collection<? extends Property<?>> getProperties() {
		// The extract's own collection is returned as is, without a copy.
		return extract.getProperties();
	}

	/**
	 * @return the values given for the parameters, or null before any are given
	 */
	public PropertyConfiguration getConfiguration() {
		return configuration;
	}

	public void setConfiguration(final PropertyConfiguration configuration) {
		// Replaces any earlier configuration; passing null returns the holder to its unset state.
		this.configuration = configuration;
	}
}
