/*
 * Edits a PropertyConfiguration value by embedding a PropertyConfigurationController inside a
 * titled group. init stores the property type, and create must come after it because the
 * controller's holder is taken from that type. The component keeps its own copy of the
 * configuration. setValue pushes that copy into the controller and resizes the shell, while a
 * change listener on the controller copies the controller's configuration back, so getValue
 * reports the user's edits. Scope and enablement are passed on to the controller rather than
 * applied to widgets.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.props.PropertyConfigurationController;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyConfigurationPropertyType;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.client.ClientRef;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;

/**
 * A component for editing property configuration properties
 * 
 */
@SuppressWarnings("unchecked")
public class PropertyConfigurationPropertyTypeComponent extends BasePropertyTypeComponent<PropertyConfiguration> {
    /**
     * Outer composite built in create; updateProperties also uses it to reach the shell it
     * resizes.
     */
    private Composite composite;

    /** current property type */
    private PropertyConfigurationPropertyType type;

    /** PluginProperties Group */
    private Group gpPluginProperties;

    /**
     * Built in createPropertiesGroup, so every method that uses it needs create to have run first.
     */
    private PropertyConfigurationController propertyConfigurationController;

    /**
     * The last configuration, either passed to setValue or reported by the controller's change
     * listener; null until one of those happens.
     */
    private PropertyConfiguration propertyConfiguration;

    @Override
    public void init(PropertyType type, ClientRef clientRef, Object input) {
        // Unchecked cast: the component only works with a PropertyConfigurationPropertyType, and
        // the stored type later supplies the holder in createPropertiesGroup.
        this.type = (PropertyConfigurationPropertyType) type;
    }

    @Override
    public void create(Composite parent) {
        composite = new Composite(parent, SWT.NONE);
        composite.setLayoutData(new GridData(GridData.FILL_BOTH));

        // A single column with zero margins, so the group sits flush with the parent's edges.
        GridLayout gridLayout = new GridLayout(1, false);
        gridLayout.marginHeight = 0;
        gridLayout.marginWidth = 0;
        composite.setLayout(gridLayout);

        createPropertiesGroup(composite);
    }

    /**
     * Create the properties group
     * 
     * @param composite
     */
    private void createPropertiesGroup(Composite composite) {
        gpPluginProperties = new Group(composite, SWT.NONE);
        gpPluginProperties.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        gpPluginProperties.setText(getCustomText("gpProperties"));
        FillLayout layout = new FillLayout();
        layout.marginHeight = 5;
        layout.marginWidth = 5;
        gpPluginProperties.setLayout(layout);

        // Fill excess vertical space.
        Layouts.applyGridData(gpPluginProperties).grabExcessVerticalSpace();

        // Create controller pointing to properties.
        propertyConfigurationController = new PropertyConfigurationController(gpPluginProperties, ViewMode.EDIT, null);
        // Reads type, which only init sets, so init has to come before create.
        propertyConfigurationController.setHolder(type.getPropertyHolder());

        // Listen to configuration changes.
        propertyConfigurationController.addConfigurationChangeListener(new IPropertyConfigurationControllerListener() {
            @Override
            public void configurationChanged() {
                // Keeps propertyConfiguration in step with user edits, so getValue does not need
                // to query the controller.
                propertyConfiguration = propertyConfigurationController.getConfiguration();
            }
        });
    }

    /**
     * Updating properties
     */
    private void updateProperties() {
        propertyConfigurationController.setConfiguration(propertyConfiguration);
        // Once the controller shows the new configuration, the shell is resized to a width of 450
        // with the height computed to fit.
        composite.getShell().setSize(composite.getShell().computeSize(450, SWT.DEFAULT));
    }

    @Override
    public Control getControl() {
        // Returns the controller's view control, not the outer composite.
        return propertyConfigurationController.getView().getControl();
    }

    @Override
    public PropertyConfiguration getValue() {
        return propertyConfiguration;
    }

    @Override
    public void setValue(PropertyConfiguration value) {
        // A null value is ignored, which leaves the previous configuration and the controller's
        // view unchanged.
        if (value != null) {
            propertyConfiguration = value;
            updateProperties();

        }
    }

    @Override
    public void scopeChanged(Scope scope) {
        super.scopeChanged(scope);
        propertyConfigurationController.setScope(scope);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Enablement is expressed as the controller model's view mode, EDIT when enabled and VIEW
        // otherwise, instead of disabling widgets.
        propertyConfigurationController.getModel().setViewMode(enabled ? ViewMode.EDIT
                : ViewMode.VIEW);
    }

    @Override
    public void setupDefaultValue(PropertyConfiguration value) {
        super.setupDefaultValue(value);
    }

}
