/*
 * Adapts the archive URL provider editor to the property-type component contract. Values go in and
 * out through the model, the control is the controller's view, and the validity conditions are the
 * view's. create must run first, because getControl and getValidityConditions reach the controller
 * that it builds.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.server.controller.ArchiveURLProvider;

import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

public final class ArchiveURLProviderPropertyTypeComponent extends BasePropertyTypeComponent<ArchiveURLProvider> {

    /**
     * Created with the component, so getValue and setValue work on the model even before create.
     */
    private final ArchiveURLProviderModel model = new ArchiveURLProviderModel();
    
    private ArchiveURLProviderController controller;

    @Override
    public void create(Composite parent) {
        this.controller = new ArchiveURLProviderController(model, parent);
    }

    @Override
    public ArchiveURLProviderView getControl() {
        return controller.getView();
    }

    @Override
    public ArchiveURLProvider getValue() {
        return model.getArchiveURLProvider();
    }

    @Override
    public void setValue(ArchiveURLProvider value) {
        model.setArchiveURLProvider(value);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Switches the model between edit and view mode instead of enabling or disabling widgets
        // directly.
        model.viewModeNew.set(enabled ? ViewMode.EDIT : ViewMode.VIEW);
    }

    @Override
    public Collection<ICondition> getValidityConditions() {
        return controller.getView().getValidityConditions();
    }
    
}
