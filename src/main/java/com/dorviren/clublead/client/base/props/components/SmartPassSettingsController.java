/*
 * Connects the SmartPass settings model to its view and converts between the model's three string
 * fields and a SmartPassSettings value. The constructor creates the model, then the view, and
 * calls initController last, after the view field has been set.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.identifier.smartpass.SmartPassSettings;

import org.eclipse.swt.widgets.Composite;

class SmartPassSettingsController extends BaseController<SmartPassSettingsModel> {
    private final SmartPassSettingsView view;

    SmartPassSettingsController(Composite parentComposite) {
        super(new SmartPassSettingsModel());
        view = new SmartPassSettingsView(parentComposite, this);
        initController();
    }

    @Override
    public SmartPassSettingsView getView() {
        return view;
    }

    /**
     * Builds a new settings object from the current model values on every call.
     */
    SmartPassSettings getSmartPassSettings() {
        return new SmartPassSettings(getModel().refreshToken.get(),
                getModel().applePassLayoutID.get(),
                getModel().googlePassLayoutID.get());
    }

    /**
     * Copying the values into the model updates the view's bound text fields.
     */
    void setSmartPassSettings(SmartPassSettings smartPassSettings) {
        getModel().refreshToken.set(smartPassSettings.getRefreshToken());
        getModel().applePassLayoutID.set(smartPassSettings.getAppleLayoutID());
        getModel().googlePassLayoutID.set(smartPassSettings.getGoogleLayoutID());
    }
}
