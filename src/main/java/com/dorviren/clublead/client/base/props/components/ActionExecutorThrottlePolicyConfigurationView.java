/*
 * Two-column composite with a label and a number text for the throttle timeout in seconds. The
 * text is created with the bounds 1 and the configuration's MAX_TIMEOUT_SECONDS and is bound to
 * the model's timeoutSeconds. A not-null condition on that field decorates the text and is the
 * only validity condition the view offers. Enabling or disabling the view also sets the text's
 * enabled state.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.base.props.ActionExecutorThrottlePolicyConfiguration;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

/**
 * Composite for configuration of {@link ActionExecutorThrottlePolicyConfiguration}
 *
 * @see ActionExecutorThrottlePolicyConfigurationController
 */
public final class ActionExecutorThrottlePolicyConfigurationView extends
            BaseView<ActionExecutorThrottlePolicyConfigurationModel, ActionExecutorThrottlePolicyConfigurationController> {

    private ClubLeadLabel lbTimeoutSeconds;
    private ClubLeadNumberText txTimeoutSeconds;

    /**
     * Holds only while timeoutSeconds is not null. It is the one condition the property component
     * reports as its validity.
     */
    private ICondition condTimeoutSpecified = new FieldNotNullCondition((AbstractField) getModel().timeoutSeconds,
                                                                        getCustomText("condTimeoutSpecified"));

    /**
     * Constructor for ActionExecutorThrottlePolicyConfigurationView.
     *
     * @param parent
     *            Composite
     * @param controller
     *            {@link ActionExecutorThrottlePolicyConfigurationController}
     */
    public ActionExecutorThrottlePolicyConfigurationView(Composite parent, ActionExecutorThrottlePolicyConfigurationController controller) {
        super(parent, controller);
    }

    /**
     * @return the conditions that must hold for a valid configuration
     */
    public Collection<ICondition> getValidityConditions() {
        return Arrays.<ICondition> asList(condTimeoutSpecified);
    }

    /**
     * @see com.dorviren.clublead.client.base.BaseComposite#create()
     */
    @Override
    protected void create() {
        lbTimeoutSeconds = new ClubLeadLabel(this);
        lbTimeoutSeconds.setText(getCustomText("lbTimeoutSeconds"));

        // Bounds are 1 and the configuration's MAX_TIMEOUT_SECONDS.
        txTimeoutSeconds = new ClubLeadNumberText(this, 1L, ActionExecutorThrottlePolicyConfiguration.MAX_TIMEOUT_SECONDS);

        // Applied after both widgets exist. The label takes the spare horizontal space, so the
        // number text stays at its own size on the right.
        Layouts.applyGridLayout(this).numColumns(2).noMargins();
        Layouts.applyGridData(lbTimeoutSeconds).grabExcessHorizontalSpace(true);
        Layouts.applyGridData(txTimeoutSeconds);
    }

    /**
     * @see com.dorviren.clublead.client.base.BaseView#bindConditions(com.dorviren.clublead.client.base.cond.ConditionBinder)
     */
    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);

        // Decorates the number text while the timeout condition fails.
        binder.bindDecoration(txTimeoutSeconds, condTimeoutSpecified);
    }

    /**
     * @see com.dorviren.clublead.client.base.BaseView#bindModel(com.dorviren.clublead.client.base.bind.ModelBinder)
     */
    @Override
    protected void bindModel(ModelBinder binder) {
        super.bindModel(binder);

        // Binds the text to the shared model field that getValue and setValue of the property
        // component use.
        binder.bindLong(txTimeoutSeconds, getModel().timeoutSeconds);
    }

    /**
     * @see com.dorviren.clublead.client.base.BaseView#setEnabled(boolean)
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // Enables or disables the number text explicitly, in addition to the base class call.
        txTimeoutSeconds.setEnabled(enabled);
    }
}
