/*
 * Controller for editing a PropertyConfiguration that belongs to a holder in a scope. Changing the
 * holder, scope or roles discards current values and rebuilds defaults through resetToDefaults.
 * Every change of the model's configuration is forwarded to registered listeners, such as the
 * configuration observable. Static helpers group event properties by the class of their type and
 * group column indices by column type.
 */
package com.dorviren.clublead.client.base.props;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.props.components.IPropertyConfigurationControllerListener;
import com.dorviren.clublead.server.events.EventPlugin;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.templates.EventType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

import org.eclipse.swt.widgets.Composite;

public final class PropertyConfigurationController extends BaseController<PropertyConfigurationModel> {
	private final PropertyConfigurationView view;
	/**
	 * A HashSet, so a listener added twice is notified only once, and the notification order is
	 * not defined.
	 */
	private final Collection<IPropertyConfigurationControllerListener> propertyTypeComponentListeners = new HashSet<>();
	
	public PropertyConfigurationController(Composite parent, ViewMode viewMode, Scope scope) {
		this(parent, viewMode, scope, false, null, false);
	}
	
	public PropertyConfigurationController(Composite parent, ViewMode viewMode, Scope scope, boolean displayComboOverride, Map<PropertyType,Object> inputMap) {
		this(parent, viewMode, scope, displayComboOverride, inputMap, false);
	}

	/**
	 * The model is filled before the view is built and initController runs. The configuration
	 * listener is attached afterwards, so it forwards only changes made after construction.
	 */
	public PropertyConfigurationController(Composite parent, ViewMode viewMode, Scope scope, boolean displayComboOverride, Map<PropertyType,Object> inputMap, boolean alignPropertyValueEditors) {
		super(new PropertyConfigurationModel(viewMode));
		getModel().setScope(scope);
		getModel().displayComboOverride.set(displayComboOverride);        
		getModel().actionPropertiesMapping.set(new HashMap<String, String>());
		getModel().initInputMapping.set(inputMap);
		this.view = new PropertyConfigurationView(parent, this, alignPropertyValueEditors);
		initController();

		getModel().configuration.addListener((oldValue, newValue) -> {
			// Iterates over a copy, so a listener may register further listeners during
			// notification without a ConcurrentModificationException.
			for (IPropertyConfigurationControllerListener listener : new ArrayList<IPropertyConfigurationControllerListener>(propertyTypeComponentListeners)) {
				listener.configurationChanged();
			}
		});
	}

	public PropertyConfigurationController(Composite parent, ViewMode viewMode, PropertyHolder holder, Scope scope) {
		this(parent, viewMode, holder, scope, false, null);
	}

	/**
	 * The holder is set only after full construction, so its default configuration already reaches
	 * the forwarding listener.
	 */
	public PropertyConfigurationController(Composite parent, ViewMode viewMode, PropertyHolder holder, Scope scope, boolean displayComboOverride, Map<PropertyType,Object> inputMap) {
		this(parent, viewMode, scope, displayComboOverride, inputMap);
		setHolder(holder);
	}

	public void setHolder(PropertyHolder holder) {
		getModel().setHolder(holder);
		resetToDefaults();
	}
	
	public void setScope(Scope scope) {
		getModel().setScope(scope);
		resetToDefaults();
	}
	
	public void setRoles(Collection<String> roles) {
		getModel().setRoles(roles);
		resetToDefaults();
	}
	
	public Scope getScope() {
		return getModel().getScope();
	}
	
	public PropertyHolder getHolder() {
		return getModel().getHolder();
	}
	
	public PropertyConfiguration getConfiguration() {
		return getModel().configuration.get();
	}
	
	/**
	 * Returns null when no input map was given or when it has no entry for the type.
	 */
	public Object getPropertiesInput(PropertyType type) {
		if(getModel().initInputMapping.isNull()) {
			return null;
		}
		
		return getModel().initInputMapping.get().get(type);
	}
	
	public HashMap<String, String> getActionPropertiesMapping() {
		return getModel().actionPropertiesMapping.get();
	}

	/**
	 * null does not clear the configuration; it resets it to defaults, and the result is null only
	 * when there is no holder.
	 */
	public void setConfiguration(PropertyConfiguration configuration) {
		if (configuration != null) {
			getModel().configuration.set(configuration);
		} else {
			resetToDefaults();
		}
	}
	
	@Override
	public PropertyConfigurationView getView() {
		return view;
	}

	/**
	 * With a holder, the configuration becomes PropertyConfiguration.getDefault for that holder
	 * and the current scope; without one it becomes null, and listeners are notified either way.
	 */
	private void resetToDefaults() {
		if(getModel().getHolder() != null) {
			getModel().configuration.set(PropertyConfiguration.getDefault(getModel().getHolder(), getModel().getScope()));
		} else {
			getModel().configuration.set(null);
		}
	}

	public void addConfigurationChangeListener(IPropertyConfigurationControllerListener propertyTypeComponentListener) {
		propertyTypeComponentListeners.add(propertyTypeComponentListener);
	}

	public void setActionPropertiesMapping(HashMap<String, String> actionPropertiesMapping) {
		getModel().actionPropertiesMapping.set(actionPropertiesMapping);
	}
	
	public void init(EventType eventType) {
		getModel().selectedEventType.set(eventType);
	}
	
	/**
	 * Returns all event {@link Property}s of the given {@link EventPlugin}, grouped by the class of their {@link PropertyType}.
	 */
	static Map<Class<? extends PropertyType>, List<Property>> getPropertiesByType(EventPlugin eventPlugin) {
		// Example: properties A and B whose types are of class T and C of class U give {T: [A, B],
		// U: [C]}, with each list in the iteration order of getEventProperties.
		final Map<Class<? extends PropertyType>, List<Property>> propertiesByType = Maps.newHashMap();
		
		final Collection<? extends Property> eventProperties = eventPlugin.getEventProperties();
		for (Property eventProperty : eventProperties) {
			propertiesByType.computeIfAbsent(eventProperty.getType().getClass(), prop -> Lists.newArrayList())
				.add(eventProperty);
		}
		
		return propertiesByType;
	}
	
	/**
	 * Returns the indices in the given array at which each {@link ColumnType} occurs.
	 */
	static Map<ColumnType, List<Integer>> getColumnIndicesByType(ColumnType[] columnTypes) {
		// Example: [X, Y, X] gives {X: [0, 2], Y: [1]}; an empty array gives an empty map.
		final Map<ColumnType,List<Integer>> columnIndicesByType = Maps.newHashMap();
		
		IntStream.range(0, columnTypes.length)
			.forEach(index -> columnIndicesByType.computeIfAbsent(columnTypes[index], type -> Lists.newArrayList()).add(index));
		
		return columnIndicesByType;
	}
}
