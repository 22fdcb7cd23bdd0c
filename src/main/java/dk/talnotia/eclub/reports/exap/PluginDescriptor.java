/*
 * Takes a one-time snapshot of an apply plugin's metadata and property lists when it is
 * constructed. Because the values are copied, a descriptor can be kept and sent without the
 * plugin. The registry bean builds unregistered descriptors with a null key and createStep set to
 * false.
 */
package dk.talnotia.eclub.reports.exap;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.dorviren.clublead.server.reports.exap.ApplyStepKey;
import com.dorviren.clublead.server.reports.exap.BasePlugin;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.person.exap.TargetType;

/**
 * What a client needs to know about an apply step without loading the plugin itself: its key and
 * name, the role and license it needs, the kind of entities it works on, whether it creates
 * entities rather than changing given ones, and its properties.
 */
public class PluginDescriptor implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null for a plugin that the registry does not know.
	 */
	private final ApplyStepKey applyStepKey;
	private final String name;
	private final Actions requiredRole;
	private final LicenseType requiredLicense;
	private final TargetType<?> targetType;
	private final boolean createStep;
	private final List<Property<?>> staticProperties;
	private final List<Property<?>> dynamicProperties;
	private final List<Property<?>> staticOrDynamicProperties;

	/**
	 * Describes the plugin, copying its properties.
	 *
	 * @param createStep whether the step creates its entities, so no entity keys are given to it
	 */
	public PluginDescriptor(final ApplyStepKey applyStepKey, final BasePlugin plugin, final boolean createStep) {
		this.applyStepKey = applyStepKey;
		// Every value is read from the plugin once, so later changes to the plugin are not seen.
		this.name = plugin.getName();
		this.requiredRole = plugin.getRequiredRole();
		this.requiredLicense = plugin.getRequiredLicense();
		this.targetType = plugin.getType();
		this.createStep = createStep;
		// Each list is copied on its own, so a property returned by more than one plugin method
		// appears in each matching list.
		this.staticProperties = copy(plugin.getStaticProperties());
		this.dynamicProperties = copy(plugin.getDynamicProperties());
		this.staticOrDynamicProperties = copy(plugin.getStaticOrDynamicProperties());
	}

	private static List<Property<?>> copy(final List<? extends Property<?>> properties) {
		// The list is copied into a new ArrayList before it is wrapped, so it neither follows
		// changes to the plugin's list nor can be changed through the getters. A null list throws
		// NullPointerException.
		return Collections.unmodifiableList(new ArrayList<>(properties));
	}

	public ApplyStepKey getApplyStepKey() {
		return applyStepKey;
	}

	public String getName() {
		return name;
	}

	public Actions getRequiredRole() {
		return requiredRole;
	}

	/**
	 * @return the license the step needs, or null when it needs none
	 */
	public LicenseType getRequiredLicense() {
		return requiredLicense;
	}

	public TargetType<?> getTargetType() {
		return targetType;
	}

	public boolean hasCreateStep() {
		return createStep;
	}

	/**
	 * @return whether the step has any property to set
	 */
	public boolean hasProperties() {
		// This is true when any of the three lists is non-empty. For example, one dynamic property
		// and nothing else gives true.
		return !staticProperties.isEmpty() || !dynamicProperties.isEmpty() || !staticOrDynamicProperties.isEmpty();
	}

	public List<Property<?>> getStaticProperties() {
		return staticProperties;
	}

	public List<Property<?>> getDynamicProperties() {
		return dynamicProperties;
	}

	public List<Property<?>> getStaticOrDynamicProperties() {
		return staticOrDynamicProperties;
	}

	/**
	 * @return the static, the dynamic and the static-or-dynamic properties, in that order
	 */
	public List<Property<?>> getAllProperties() {
		// A fresh mutable list is built on every call. For example, one static, two dynamic and no
		// static-or-dynamic properties give three items, with the static one first.
		List<Property<?>> all = new ArrayList<>(staticProperties);
		all.addAll(dynamicProperties);
		all.addAll(staticOrDynamicProperties);
		return all;
	}

	@Override
	public String toString() {
		// Gives the plugin's name, which is null if the plugin had none.
		return name;
	}
}
