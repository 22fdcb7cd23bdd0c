/*
 * Configuration page view that embeds a PropertyConfigurationController in EDIT mode inside a
 * FormLayout composite. The page's Next condition is that controller's validity condition.
 * bindModel links the controller's scope, property holder and configuration to the model's
 * selectedScope, propertyHolder and configuration. The property holder is the one the page
 * controller resets whenever the selected agency changes.
 */
package com.dorviren.clublead.client.exportdelivery.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.props.PropertyConfigurationConfigurationObservableValue;
import com.dorviren.clublead.client.base.props.PropertyConfigurationController;
import com.dorviren.clublead.client.base.props.PropertyConfigurationHolderObservableValue;
import com.dorviren.clublead.client.base.props.PropertyConfigurationScopeObservableValue;

import dk.talnotia.eclub.util.general.UITools;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;

@SuppressWarnings("serial")
public class ExportDeliveryConfigurationWizardPageView extends BaseWizardPageView<ExportDeliveryWizardModel, ExportDeliveryConfigurationWizardPageController>
{

    /**
     * Assigned in create; getNextConditions and bindModel both dereference it, so both must run
     * after create.
     */
    private PropertyConfigurationController configurationController;

    // ------------------------------------------------------------------------
    // Constructors
    // ------------------------------------------------------------------------

    public ExportDeliveryConfigurationWizardPageView(Composite parent, ExportDeliveryConfigurationWizardPageController controller)
    {
        super(parent, controller);
    }

    // ------------------------------------------------------------------------
    // View initialization
    // ------------------------------------------------------------------------

    @Override
    protected void create()
    {
        Composite cmProperties = new Composite(this, SWT.NONE);
        cmProperties.setLayout(new FormLayout());
        cmProperties.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED, UITools.ZERO, UITools.HUNDRED));

        configurationController = new PropertyConfigurationController(cmProperties, ViewMode.EDIT, null, null);
    }

    @Override
    protected Collection<ICondition> getNextConditions()
    {
        // The editor's validity condition is the only one supplied, so no other page state is
        // checked here.
        return Collections.singletonList(configurationController.getView().getValidCondition());
    }

    // ------------------------------------------------------------------------
    // Binding model values to UI components
    // ------------------------------------------------------------------------

    @Override
    protected void bindModel(ModelBinder binder)
    {
        // selectedScope is passed as a raw AbstractField, while propertyHolder and configuration
        // are passed without a cast.
        binder.bindCustom(new PropertyConfigurationScopeObservableValue(configurationController), (AbstractField) getModel().selectedScope);
        binder.bindCustom(new PropertyConfigurationHolderObservableValue(configurationController), getModel().propertyHolder);
        binder.bindCustom(new PropertyConfigurationConfigurationObservableValue(configurationController), getModel().configuration);
    }

}
