/*
 * Shows the plugin rows in a main composite and, next to it, a button strip holding the add
 * action. The add action is enabled only while fewer rows than the model's limit exist and the
 * view mode is editable. Each click asks the controller for one more blank row.
 */
package com.dorviren.clublead.client.privilege.group.config;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.field.LambdaFieldCondition;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

final class PrivilegeGroupPluginConfigurationView extends BaseView<PrivilegeGroupPluginConfigurationModel, PrivilegeGroupPluginConfigurationController> {

    private final Composite mainComposite;
    private final ButtonComposite addComposite;

    final GridLayoutFactory layout = GridLayoutFactory.fillDefaults().margins(5, 5);

    /**
     * Bound to the candidates field. Its validity comes from the controller's canAddMorePlugins,
     * and its message is built from the model's row limit.
     */
    final ICondition condCanAddMorePlugins = new LambdaFieldCondition(getModel().candidates,
            getCustomText("condCanAddMorePlugins", getModel().maxConfigurations.get()),
            getController()::canAddMorePlugins);

    final ICondition condIsEditableMode = new SimpleCondition(getCustomText("condIsEditOrCreateViewMode")) {

        protected boolean isValid() {
            return getController().isEditable();
        }
    };

    PrivilegeGroupPluginConfigurationView(final Composite parent, final PrivilegeGroupPluginConfigurationController controller) {
        super(parent, controller);
        // Both composites are children of the given parent, created in this order.
        this.mainComposite = new Composite(parent, SWT.NONE);
        this.addComposite = new ButtonComposite(parent);
    }

    /**
     * Every call makes a new composite in mainComposite with the shared 5-pixel margins, meant to
     * host exactly one row.
     */
    Composite getSubComposite() {
        Composite cmSubComposite = new Composite(mainComposite, SWT.NONE);
        layout.applyTo(cmSubComposite);
        return cmSubComposite;
    }

    private final ClubLeadAction actionAddPlugin = new ClubLeadAction(getCustomText("actionAddPlugin")) {

        @Override
        public void run() {
            getController().addPluginOption();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condCanAddMorePlugins, condIsEditableMode);
        }
    };

    /**
     * Applies the shared layout to both composites and places the add action on the left of the
     * button strip.
     */
    protected void create() {
        this.layout.applyTo(mainComposite);
        this.layout.applyTo(addComposite);
        this.addComposite.addLeft(actionAddPlugin);
    }

    /**
     * With changed and all both true, the parent re-lays out every descendant, so rows that were
     * added or disposed take effect.
     */
    void relayout() {
        this.getParent().layout(true, true);
    }
}
