/*
 * Builds the configuration page as a vertically scrolling pane wrapping a composite, in which a
 * PropertyConfigurationController shows the property configuration in EDIT mode. The model's
 * selectedScope, propertyHolder and configuration fields are bound to that controller through
 * three custom observable values. This way the holder set by the page controller reaches the
 * controls, and the edited configuration flows back into the model. Whenever the controller
 * reports a configuration change, the scroll pane's minimum height is recomputed and the parent is
 * laid out again. Moving on is gated by the configuration view's own validity condition.
 */
package com.dorviren.clublead.client.importdelivery.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.props.PropertyConfigurationConfigurationObservableValue;
import com.dorviren.clublead.client.base.props.PropertyConfigurationController;
import com.dorviren.clublead.client.base.props.PropertyConfigurationHolderObservableValue;
import com.dorviren.clublead.client.base.props.PropertyConfigurationScopeObservableValue;
import com.dorviren.clublead.client.base.props.components.IPropertyConfigurationControllerListener;

import dk.talnotia.eclub.util.general.UITools;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * The view for the {@link ImportDeliveryConfigurationWizardPageController}. Shows the agency properties in a scrollable container.
 */
public class ImportDeliveryConfigurationWizardPageView extends BaseWizardPageView<ImportDeliveryWizardModel, ImportDeliveryConfigurationWizardPageController>{

    /**
     * Set in create. getNextConditions and bindModel both dereference it, so they only work once
     * create has run.
     */
    private PropertyConfigurationController configurationController;

    public ImportDeliveryConfigurationWizardPageView(Composite parent, ImportDeliveryConfigurationWizardPageController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {
        //Create scrollpane
        final ScrolledComposite scrollComposite = ComponentFactory.getScrolledComposite(this, SWT.V_SCROLL);
        // Attachments at ZERO and HUNDRED on both axes make the scroll pane fill the whole page.
        scrollComposite.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED, UITools.ZERO, UITools.HUNDRED));
        
        //Create property container
        Composite cmProperties = new Composite(scrollComposite, SWT.NONE);
        cmProperties.setLayout(new FormLayout());
        cmProperties.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED, UITools.ZERO, UITools.HUNDRED));
    
        //Initialize controller
        configurationController = new PropertyConfigurationController(cmProperties, ViewMode.EDIT, null, null);

        //Resize scrollpane when the configuration changes
        configurationController.addConfigurationChangeListener(new IPropertyConfigurationControllerListener() {
            @Override
            public void configurationChanged() {
                // The content's preferred height, computed with no width or height hint, becomes
                // the minimum height, so the scrollable area tracks the height the property
                // controls now need.
                scrollComposite.setMinHeight(cmProperties.computeSize(SWT.DEFAULT, SWT.DEFAULT).y);
                // Passing true for both arguments lays out the parent and all its descendants and
                // discards cached sizes, so the changed set of controls is placed anew.
                getParent().layout(true, true);
            }
        });
        
        //Set scrollpane content
        scrollComposite.setContent(cmProperties);
    }

    @Override
    protected Collection<ICondition> getNextConditions() {
        return Arrays.asList(
            configurationController.getView().getValidCondition()
        );
    }

    /**
     * Each binding pairs a model field with an observable view onto one aspect of
     * configurationController: the scope it configures, the property holder it shows, and the
     * configuration it produces.
     */
    @Override
    protected void bindModel(ModelBinder bindjer) {
        bindjer.bindCustom(new PropertyConfigurationScopeObservableValue(configurationController),
                           getModel().selectedScope);
        bindjer.bindCustom(new PropertyConfigurationHolderObservableValue(configurationController),
                           getModel().propertyHolder);
        bindjer.bindCustom(new PropertyConfigurationConfigurationObservableValue(configurationController),
                           getModel().configuration);
    }
}
