/*
 * Supplies a PropertiesView with a property holder and, for each property, the list of string
 * values it may take. update builds a fresh map: values are fetched remotely through
 * ClientControlUtil when enabled and some property is LOCAL, and values for GLOBAL properties are
 * computed locally. It then stores the map, holder, configuration and scope in the model and
 * rebuilds the view. lastClientRef and lastRemoteGetSuccessfull carry the result of the previous
 * remote fetch across calls, so a client whose fetch failed is not queried again.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.properties.SelectMultiStringProperty;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.properties.PossibleValuesType;
import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyHolder;
import dk.talnotia.eclub.util.appframework.server.control.ClientControlUtil;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.control.DriverPropertyValuesResponseData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.widgets.Composite;

/**
 * Class designed to show properties on the client. 
 */
public final class PropertiesController extends BaseController<PropertiesModel> {
	
	/**
	 * Fixed at construction; when false, update never makes a remote call.
	 */
	private final boolean useRemotePossibleValues;
	
	private ClientRef lastClientRef;
	
	/**
	 * Starts true so the first fetch for any client goes ahead.
	 */
	private boolean lastRemoteGetSuccessfull = true;
	
	private final PropertiesView view;
	
	/**
	 * Constructor
	 * 
	 * @param parent
	 * @param useRemotePossibleValues true if this Properties Controller should use remote 
	 * possible values
	 * @param updatePropertyConfigurationFieldValueDirectly - false if the model should be
	 * untouched when value changes
	 */
	public PropertiesController(final Composite parent, final boolean useRemotePossibleValues,
			final boolean updatePropertyConfigurationFieldValueDirectly) {
		// Scope and configuration start as null.
		this(parent, useRemotePossibleValues, updatePropertyConfigurationFieldValueDirectly, null, null);
	}
	
	
	public PropertiesController(final Composite parent, final boolean useRemotePossibleValues,
			final boolean updatePropertyConfigurationFieldValueDirectly, Scope scope, PropertyConfiguration configuration) {
		// Scope and configuration are put into the model before the view is built, so the view can
		// read them from the start.
		super(new PropertiesModel());
		this.useRemotePossibleValues = useRemotePossibleValues;
		getModel().selectedScope.set(scope);
		getModel().propertyConfiguration.set(configuration);
		view = new PropertiesView(parent, this, updatePropertyConfigurationFieldValueDirectly);
		initController();
	}
	
	
	public PropertiesController(final Composite parent, final boolean useRemotePossibleValues) {
		this(parent, useRemotePossibleValues, true);
	}
	
	/**
	 * selectedScope is left as it is.
	 */
	public void clear() {
		getModel().possibleValues.set(null);
		getModel().propertyHolder.set(null);
		getModel().propertyConfiguration.set(null);
	}
	
	public PropertyConfiguration getConfiguration() {
		return getModel().propertyConfiguration.get();
	}
	
	public void update(final ClientRef clientRef, final PropertyHolder holder, final PropertyConfiguration configuration) {
		update(clientRef, holder, configuration, null);
	}
	
	public void update(final ClientRef clientRef, final PropertyHolder holder, final PropertyConfiguration configuration,
			Scope scope) {
		final Map<Property, List<String>> possibleValues = new HashMap<>();
		if(useRemotePossibleValues) {
			addRemotePossibleValues(possibleValues, holder, clientRef);
		}
		// Runs after the remote step, so a GLOBAL property's locally computed list replaces any
		// list the remote response put under the same key.
		addGlobalPossibleValues(possibleValues, holder, scope);
		getModel().possibleValues.set(possibleValues);
		getModel().propertyHolder.set(holder);
		getModel().propertyConfiguration.set(configuration);
		// The three-argument update passes null here, clearing any scope set before.
		getModel().selectedScope.set(scope);
		getView().rebuild();
	}
	
	private void addGlobalPossibleValues(Map<Property, List<String>> possibleValues, PropertyHolder holder, Scope selectedScope) {
		for(Property property : holder.getProperties()) {
			if(property.getPossibleValuesType() == PossibleValuesType.GLOBAL) {
				// Raw Collection because it holds either SelectMultiStringProperty objects or
				// plain possible values.
				Collection objectValues = new ArrayList<>();
				if(property instanceof SelectMultiStringProperty) {
					SelectMultiStringProperty subProperty = (SelectMultiStringProperty) property;
					// A SelectMultiStringProperty that has a parent property gets an empty list;
					// one without a parent gets the objects valid for the selected scope.
					if(subProperty.getParentProperty() == null) {
						objectValues.addAll((subProperty).getPossibleObjectValues(selectedScope));
					}
				} else {
					objectValues = property.getPossibleValues();
				}
				List<String> stringValues = new ArrayList<>();
				for(Object objectValue : objectValues) {
					String stringValue;
					// Multi-select objects are shown by their object name; other values are
					// formatted by the property's parser.
					if(property instanceof SelectMultiStringProperty) {
						stringValue = ((SelectMultiStringProperty)property).getObjectName(objectValue);
					} else {
						stringValue = property.getParser().format(objectValue);
					}
					stringValues.add(stringValue);
				}
				possibleValues.put(property, stringValues);
			}
		}
	}
	
	public void setEnableControls(final boolean enable) {
		view.setEnableControls(enable);
	}
	
	public void setEnableControlsOf(final Collection<String> propertyIds) {
		view.setEnableControlsOf(propertyIds);
	}
	
	private void addRemotePossibleValues(final Map<Property, List<String>> possibleValues, final PropertyHolder holder,
			final ClientRef clientRef) {
		boolean remotePossibleValuesNeeded = false;
		final Collection<? extends Property> properties = holder.getProperties();
		for(final Property property : properties) {
			final PossibleValuesType possibleValuesType = property.getPossibleValuesType();
			// A remote call is needed only when at least one property is LOCAL.
			if(possibleValuesType == PossibleValuesType.LOCAL) {
				remotePossibleValuesNeeded = true;
			}
		}
		if( !remotePossibleValuesNeeded ) {
			return;
		}
		// skip a new remote call if the last call for the same client failed
		if(clientRef.equals(lastClientRef) && !lastRemoteGetSuccessfull) {
			return;
		}
		final DriverPropertyValuesResponseData remotePossibleValues = ClientControlUtil.getPropertyValues(holder, clientRef);
		if(remotePossibleValues != null) {
			for(Property property : holder.getProperties()) {
				// Every property in the holder gets an entry from the response, including
				// non-LOCAL ones.
				final List<String> values = remotePossibleValues.getValues(property.getId());
				possibleValues.put(property, values);
			}
			lastRemoteGetSuccessfull = true;
		} else {
			lastRemoteGetSuccessfull = false;
		}
		// Set only when a call was actually made, so skipped calls keep the previous client and
		// result.
		lastClientRef = clientRef;
	}

	@Override
	public PropertiesView getView() {
		return view;
	}
}
