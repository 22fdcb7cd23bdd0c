/*
 * Lets the user pick one of a plugin property type's available plugins from a combo and edit that
 * plugin's settings in a properties group below it. The result is a plugin factory built from the
 * chosen descriptor and its configuration. init must run before create, because the combo's input
 * comes from the property type's available descriptors. Each descriptor is paired with one
 * configuration object in a lazily built, cached map, so settings edited for a plugin survive
 * switching away and back. Each selection change rebuilds the properties group from that map, then
 * fires a value change.
 */
package com.dorviren.clublead.client.base.props.components;

import dk.talnotia.eclub.base.PropertiesController;
import dk.talnotia.eclub.base.props.PluginPropertyType;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.util.ClubLeadPlugin;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;
import dk.talnotia.eclub.util.ClubLeadPluginFactory;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;

public class PluginPropertyTypeComponent<I extends ClubLeadPlugin>
		extends BasePropertyTypeComponent<ClubLeadPluginFactory<I>> {

	private Composite composite;
	private PluginPropertyType<I> pluginPropertyType;

	private ComboViewer cvOptions;

	private Group gpPluginProperties;
	private PropertiesController propertiesController;
	/**
	 * Cache of descriptor to configuration, built on first use by getAvailablePlugins; setValue
	 * may replace entries.
	 */
	private Map<ClubLeadPluginDescriptor<I>, PropertyConfiguration> plugins;

	public PluginPropertyTypeComponent() {
	}

	@Override
	public void init(
            PropertyType<ClubLeadPluginFactory<I>> propertyType,
            ClientRef clientRef,
            Object input) {
		pluginPropertyType = (PluginPropertyType<I>) propertyType;
	}

	@Override
	public void create(Composite parent) {
		composite = new Composite(parent, SWT.NONE);
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));
		GridLayout gbPluginSelLayout = new GridLayout(1, false);
		gbPluginSelLayout.marginHeight = 0;
		gbPluginSelLayout.marginWidth = 0;
		composite.setLayout(gbPluginSelLayout);

		cvOptions = new ComboViewer(composite);
		cvOptions.setContentProvider(new ArrayContentProvider());
		cvOptions.setLabelProvider(new LabelProvider(){
			@Override
			public String getText(Object element) {
				@SuppressWarnings("unchecked")
                ClubLeadPluginDescriptor<I> descriptor = (ClubLeadPluginDescriptor<I>) element;
				// A descriptor's name is tried as a localization key first; with no translation
				// the raw name is shown.
				String text = getGeneralText(descriptor.getName());
				if (text != null)
					return text;
				return descriptor.getName();
			}
		});
		cvOptions.setInput(getAvailablePlugins().keySet());

		createPropertiesGroup(composite);

		initListeners();
	}

	private void createPropertiesGroup(Composite composite) {
		gpPluginProperties = new Group(composite, SWT.NONE);
		gpPluginProperties.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		gpPluginProperties.setText(getCustomText("gpProperties"));
		FillLayout gpPropertiesLayout = new FillLayout();
		gpPropertiesLayout.marginHeight = 5;
		gpPropertiesLayout.marginWidth = 5;
		gpPluginProperties.setLayout(gpPropertiesLayout);
		// The properties controller draws the selected plugin's property editors inside this
		// group.
		propertiesController = new PropertiesController(gpPluginProperties,false);
	}

	private void initListeners() {
		cvOptions.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				// The property editors are rebuilt for the new choice before listeners are told of
				// the change.
				updateProperties();
				fireValueChange();
			}
		});
	}

	private void updateProperties() {
		ClubLeadPluginDescriptor<I> descriptor = getSelectedPluginDescriptor();
		// With nothing selected the property editors are cleared. Otherwise they are rebuilt from
		// the descriptor and its cached configuration, using the cached client.
		if (descriptor == null) {
			propertiesController.clear();
		} else {
			PropertyConfiguration configuration = getSelectedPluginConfiguration();
			propertiesController.update(DataCache.getClientInstanceRef().getClient(), descriptor, configuration);
		}
		// parentUpdater comes from the base class; when one is set, it is handed the composite
		// after its content has changed.
		if (parentUpdater.isPresent())
			parentUpdater.get().update(composite);
	}

	private void select(ClubLeadPluginFactory<I> factory) {
		// A factory without a descriptor selects the property type's default plugin instead. If
		// there is no default either, the combo keeps its current selection.
		if (factory.getDescriptor() != null) {
			cvOptions.setSelection(new StructuredSelection(factory.getDescriptor()));
		} else {
			ClubLeadPluginFactory<I> defaultValue = pluginPropertyType.getDefaultValue();
			if (defaultValue != null) {
				cvOptions.setSelection(new StructuredSelection(defaultValue.getDescriptor()));
			}
		}
	}

	private PropertyConfiguration getSelectedPluginConfiguration() {
		// With nothing selected the descriptor is null, and the HashMap lookup with a null key
		// yields null.
		return getAvailablePlugins().get(getSelectedPluginDescriptor());
	}

	@SuppressWarnings("unchecked")
	private ClubLeadPluginDescriptor<I> getSelectedPluginDescriptor() {
		return (ClubLeadPluginDescriptor<I>)((IStructuredSelection) cvOptions.getSelection()).getFirstElement();
	}

	private Map<ClubLeadPluginDescriptor<I>, PropertyConfiguration> getAvailablePlugins() {
		// Returning the same map on every call keeps the configuration objects stable; rebuilding
		// it would replace them with empty ones and lose settings already edited.
		if (plugins != null)
			return plugins;

		List<ClubLeadPluginDescriptor<I>> availablePluginDescriptors = pluginPropertyType.getAvailablePluginDescriptors();

		plugins = new HashMap<ClubLeadPluginDescriptor<I>, PropertyConfiguration>();
		for (ClubLeadPluginDescriptor<I> descriptor : availablePluginDescriptors) {
			PropertyConfiguration configuration = new PropertyConfiguration();
			plugins.put(descriptor, configuration);
		}
		return plugins;
	}

	public Control getControl() {
		return composite;
	}

	@Override
    public ClubLeadPluginFactory<I> getValue() {
		// A new factory is built on each call from the selected descriptor and its cached
		// configuration; with nothing selected both are null.
		return new ClubLeadPluginFactory<>(getSelectedPluginDescriptor(), getSelectedPluginConfiguration());
	}

	public void setValue(ClubLeadPluginFactory<I> value) {
		if (value != null) {
			// The incoming configuration replaces the cached one before selecting, so the property
			// editors and getValue use the value's settings instead of an empty configuration. A
			// null value leaves the component untouched.
			getAvailablePlugins().put(value.getDescriptor(), value.getConfiguration());
			select(value);
			updateProperties(); 
		}
	}

	@Override
	public void setEnabled(boolean enabled) {
		cvOptions.getControl().setEnabled(enabled);
		propertiesController.setEnableControls(enabled);
	}

	/**
	 * Locks the plugin choice and passes only the given property ids to the properties controller
	 * for enabling.
	 */
	public void setEnabledOnly(Collection<String> propertyIds) {
		cvOptions.getControl().setEnabled(false);
		propertiesController.setEnableControlsOf(propertyIds);
	}

    @Override
    public void setupDefaultValue(ClubLeadPluginFactory<I> t) {
        super.setupDefaultValue(t);
        // Each property that declares a non-null default has it written into the cached
        // configuration for the default's descriptor. Properties without a default keep whatever
        // that configuration already holds.
        PropertyConfiguration configuration = getAvailablePlugins().get(t.getDescriptor());
        for (@SuppressWarnings("rawtypes") Property p : t.getDescriptor().getProperties()) {
            if (p.getDefaultValue() != null)
                configuration.setValue(p, p.getDefaultValue());
        }
    }
}
