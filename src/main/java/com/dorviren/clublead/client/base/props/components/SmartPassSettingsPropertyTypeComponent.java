/*
 * Exposes the SmartPass settings editor as a property component of type SmartPassSettings by
 * delegating to a SmartPassSettingsController. create must be called before any other method,
 * because it creates the controller that they all use.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.identifier.smartpass.SmartPassSettings;

import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class SmartPassSettingsPropertyTypeComponent extends BasePropertyTypeComponent<SmartPassSettings> {
    private SmartPassSettingsController smartPassSettingsController;

    @Override
    public void create(Composite parentComposite) {
        smartPassSettingsController = new SmartPassSettingsController(parentComposite);
        // Stretches the settings view across the parent's width.
        getControl().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    }

    @Override
    public Control getControl() {
        return smartPassSettingsController.getView();
    }

    @Override
    public SmartPassSettings getValue() {
        return smartPassSettingsController.getSmartPassSettings();
    }

    @Override
    public void setValue(SmartPassSettings smartPassSettings) {
        smartPassSettingsController.setSmartPassSettings(smartPassSettings);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Disabling the view composite blocks input to all of its child fields at once.
        getControl().setEnabled(enabled);
    }
}
