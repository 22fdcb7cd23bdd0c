/*
 * Describes an easy extract as a target type and a scope set at construction, plus an ordered map
 * from extract id to parameter values that grows through addGroup. Callers read the groups back
 * through a read-only view.
 */
package dk.talnotia.eclub.reports.exap;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.dorviren.clublead.server.extract.ExtractSpecification;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.exap.TargetType;

/**
 * An easy extract: the entities of a target type in a scope that every chosen extract finds, each extract (by
 * id) with the values given for its parameters.
 */
public class EasyExtractSpecificationDTO implements ExtractSpecification {

	private static final long serialVersionUID = 1L;

	private final TargetType targetType;
	private final Scope scope;
	/**
	 * A LinkedHashMap keeps the extracts in the order they were first added.
	 */
	private final Map<Integer, PropertyConfiguration> groups = new LinkedHashMap<>();

	public EasyExtractSpecificationDTO(final TargetType targetType, final Scope scope) {
		this.targetType = targetType;
		this.scope = scope;
	}

	/**
	 * Adds an extract with the values of its parameters; the extracts keep the order they are added in.
	 */
	public void addGroup(final int extractId, final PropertyConfiguration configuration) {
		// Adding an id again replaces its configuration but keeps its original position in the
		// order.
		groups.put(extractId, configuration);
	}

	/**
	 * @return the extracts by id, each with the values of its parameters
	 */
	public Map<Integer, PropertyConfiguration> getGroups() {
		// The view is read-only but live, so groups added later show through it, and trying to
		// change it throws UnsupportedOperationException.
		return Collections.unmodifiableMap(groups);
	}

	/**
	 * @return the target type's name, as an easy extract has no name of its own
	 */
	@Override
	public String getName() {
		// The target type must not be null; a null type makes this throw NullPointerException.
		return targetType.toString();
	}

	@Override
	public Scope getScope() {
		return scope;
	}

	@Override
	public TargetType getTargetType() {
		return targetType;
	}
}
