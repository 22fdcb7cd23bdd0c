/*
 * Builds an SWT panel for the binding end date settings. It is a bordered composite with a
 * separator heading, a radio group of four change types, and two indented sub-panels: a period
 * span with a round checkbox, and a fixed date picker. The constructor creates the conditions and
 * widgets. bindConditions then shows each sub-panel only while its radio type is selected and
 * hides the whole panel for retention campaigns. bindModel links the widgets to the nested model's
 * fields, and both binding methods rely on the constructor having filled the widget and condition
 * fields. Texts come from the custom bundle, with a marked UK fallback.
 */
package com.dorviren.clublead.client.campaign;

import static com.dorviren.clublead.campaign.SubscriptionCampaignPrivilegeChangesBindingEndDateType.EXTEND_BY_PRIVILEGE_PERIOD;
import static com.dorviren.clublead.campaign.SubscriptionCampaignPrivilegeChangesBindingEndDateType.FIXED_DATE;
import static com.dorviren.clublead.campaign.SubscriptionCampaignPrivilegeChangesBindingEndDateType.NONE;
import static com.dorviren.clublead.campaign.SubscriptionCampaignPrivilegeChangesBindingEndDateType.RELATIVE_TO_START_DATE;
import static com.dorviren.clublead.server.campaign.SubscriptionCampaignApplyFor.RETENTION;

import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.comp.time.TimeSpanComposite;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotEqualsCondition;
import com.dorviren.clublead.client.base.cond.monitor.VisibilityLayoutChangeHandler;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignApplyFor;

import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * Visualizes configuration of privilege binding end date changes in case of a campaign.
 */
public class SubscriptionCampaignPrivilegeChangesBindingEndDateView {

    private final SubscriptionCampaignPrivilegeChangesBindingEndDateModel model;
    /**
     * Campaign type field of the outer model, used here only to hide the panel for RETENTION.
     */
    private final Field<SubscriptionCampaignApplyFor> campaignApplyFor;

    private final Composite parent;

    private ClubLeadRadioGroup rgBindingEndDate;
    private TimeSpanComposite tscPeriodSpan;
    private ClubLeadButton chPeriodRound;
    private Composite cmRelativeToStartDate;
    private ICondition condRelativeToStartDate;
    private ICondition condFixedDate;
    private ICondition condNotRetentionCampaign;
    private Composite cmFixedDate;
    private DateComboBox dcFixedDate;

    public SubscriptionCampaignPrivilegeChangesBindingEndDateView(Composite composite,
            SubscriptionCampaignPrivilegeChangesBindingEndDateModel model,
            Field<SubscriptionCampaignApplyFor> campaignApplyFor) {
        // All widgets are built inside this new bordered composite, not in the given one, so a
        // single visibility binding can hide the whole panel.
        this.parent = new Composite(composite, SWT.BORDER);
        this.model = model;
        this.campaignApplyFor = campaignApplyFor;
        initConditions();
        initView();
    }

    private void initView() {
        // Grabs space in both directions inside the caller's grid layout, which the caller's
        // composite must therefore use.
        parent.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
        parent.setLayout(GridLayoutFactory.swtDefaults().create());

        new SeparatorComponent(parent, GridLayoutFactory.swtDefaults().create(),
                getCustomText("scPrivilegeChangesBindingEndDate"));

        rgBindingEndDate = new ClubLeadRadioGroup();
        // The radio options appear in the order they are added. The relative sub-panel is built
        // right after its option, and FIXED_DATE is added later so that each sub-panel sits under
        // its own radio.
        rgBindingEndDate.add(parent, NONE);
        rgBindingEndDate.add(parent, EXTEND_BY_PRIVILEGE_PERIOD);
        rgBindingEndDate.add(parent, RELATIVE_TO_START_DATE);

        cmRelativeToStartDate = new Composite(parent, SWT.NONE);
        // Indented by 30 pixels so the sub-panel reads as part of the radio option above it.
        cmRelativeToStartDate
                .setLayoutData(GridDataFactory.fillDefaults().grab(true, false).indent(30, 0).create());
        cmRelativeToStartDate.setLayout(
                GridLayoutFactory.swtDefaults().margins(0, 0).numColumns(3).spacing(15, 5).create());

        new ClubLeadLabel(cmRelativeToStartDate, getCustomText("lbPeriodSpan"));
        tscPeriodSpan = new TimeSpanComposite(cmRelativeToStartDate, SWT.NONE);
        chPeriodRound = new ClubLeadButton(cmRelativeToStartDate, getCustomText("chPeriodRound"), SWT.CHECK);

        rgBindingEndDate.add(parent, FIXED_DATE);

        cmFixedDate = new Composite(parent, SWT.NONE);
        cmFixedDate.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).indent(30, 0).create());
        cmFixedDate.setLayout(
                GridLayoutFactory.swtDefaults().margins(0, 0).numColumns(1).spacing(15, 5).create());
        dcFixedDate = new DateComboBox(cmFixedDate);
    }

    private void initConditions() {
        // Visible only while changeType equals RELATIVE_TO_START_DATE; both sub-panel conditions
        // read the model field, not the radio widget.
        condRelativeToStartDate = new FieldEqualsCondition(model.changeType, "", RELATIVE_TO_START_DATE);
        condFixedDate = new FieldEqualsCondition(model.changeType, "", FIXED_DATE);
        // Uses the not-equals form, so the panel also shows while no campaign type is selected.
        condNotRetentionCampaign = new FieldNotEqualsCondition(campaignApplyFor, "", RETENTION);
    }

    /**
     * Convenience method for getting a UI text from bundle acquired by the specified key.
     *
     * <p>
     * A simple wrapper around {@link BundleHandle#getText(String, Object...)}
     * </p>
     *
     * @param bundleKey key into bundle
     * @param parameters
     *            arguments that will be inserted into the text at certain places, see
     *            {@link java.text.MessageFormat} for more
     * @return the characters as a {@link String}
     */
    protected final String getCustomText(String bundleKey, Object... parameters) {
        // If the custom bundle rejects the key with an IllegalArgumentException, the UK bundle's
        // text is returned with a " * " prefix. If the UK bundle also fails, that exception
        // reaches the caller.
        try {
            return getCustomBundle().getText(bundleKey, parameters);
        } catch (IllegalArgumentException e) {
            return " * " + getCustomBundleUK().getText(bundleKey, parameters);
        }
    }

    /**
     * @return custom {@link BundleHandle}
     */
    protected final BundleHandle getCustomBundle() {
        // Looked up by getClass(), so a subclass resolves its own bundle rather than this class's.
        return FrontControl.getApplicationResources().getCustomBundleHandle(getClass());
    }

    /**
     * @return custom UK {@link BundleHandle}
     */
    protected final BundleHandle getCustomBundleUK() {
        return FrontControl.getApplicationResources().getCustomBundleHandleUK(getClass());
    }

    public void bindConditions(ConditionBinder binder,
            VisibilityLayoutChangeHandler visibilityLayoutChangeHandler) {
        // The handler is passed with each binding so the layout can be updated when a composite is
        // shown or hidden.
        binder.bindVisibility(cmRelativeToStartDate, visibilityLayoutChangeHandler,
                condRelativeToStartDate);
        binder.bindVisibility(cmFixedDate, visibilityLayoutChangeHandler, condFixedDate);
        // Hides the entire bordered panel, sub-panels included, whenever the campaign type is
        // RETENTION.
        binder.bindVisibility(parent, visibilityLayoutChangeHandler, condNotRetentionCampaign);
    }

    public void bindModel(ModelBinder binder) {
        // The radio values are the change-type constants added in initView, so selecting one
        // writes that constant into changeType and drives the conditions above.
        binder.bindRadio(rgBindingEndDate, model.changeType);
        binder.bindTimeSpan(tscPeriodSpan, model.relativeToStartDatePeriodSpan);
        binder.bindCheck(chPeriodRound, model.relativeToStartDatePeriodRound);
        binder.bindDate(dcFixedDate, model.fixedDate);
    }

}
