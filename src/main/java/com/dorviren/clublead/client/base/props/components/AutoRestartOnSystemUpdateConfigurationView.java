/*
 * Lays out an enabled checkbox, a delay-type combo and two groups of minute inputs, one for a
 * random range and one for a fixed delay, and binds each widget to the matching field of
 * AutoRestartOnSystemUpdateConfigurationModel. A chain of conditions built from those fields
 * decides what is visible and which inputs are decorated. The type row depends on the enabled
 * flag, each group depends on the enabled flag merged with its delay type, and the minute checks
 * are wrapped in gates built on those selections. getValidityConditions hands the four minute
 * checks to the property component, which reports them as its validity conditions.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.field.ComparisonOperator;
import com.dorviren.clublead.client.base.cond.field.FieldComparisonCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldsComparisonCondition;
import com.dorviren.clublead.client.base.field.ObservableField;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.restart.RestartDelayType;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

public class AutoRestartOnSystemUpdateConfigurationView
        extends BaseView<AutoRestartOnSystemUpdateConfigurationModel, AutoRestartOnSystemUpdateConfigurationController> {

    private ClubLeadButton btEnabled;
    private ClubLeadLabel lbRestartDelayType;
    private ClubLeadCombo cbRestartDelayType;
    private Group gpRandomRestartConfiguration;
    private ClubLeadNumberText txRandomRestartDelayToMinutes;
    private ClubLeadNumberText txRandomRestartDelayFromMinutes;
    private Group gpFixedRestartConfiguration;
    private ClubLeadNumberText txFixedRestartDelayMinutes;

    /**
     * Compares the enabled field with Boolean.TRUE. Both delay-type conditions below are built on
     * it, and it is the condition bound to the visibility of the type label and combo.
     */
    private final ICondition condMustSelectRestartDelay = new FieldEqualsCondition((ObservableField) this.getModel().enabled,
            this.getCustomText("condMustSelectRestartDelay"), Boolean.TRUE);
    /**
     * Merged with the enabled check, so the random group depends on both the checkbox and the
     * RANDOM type; the type comparison gets a null message.
     */
    private final ICondition condRandomRestartDelaySelected = new MergeCondition(this.condMustSelectRestartDelay,
            new FieldEqualsCondition(this.getModel().restartDelayType, null, RestartDelayType.RANDOM));
    private final ICondition condFixedRestartDelaySelected = new MergeCondition(this.condMustSelectRestartDelay,
            new FieldEqualsCondition(this.getModel().restartDelayType, null, RestartDelayType.FIXED));
    /**
     * Compares randomRestartDelayFromMinutes with GREATER_THAN_OR_EQUAL 0, so 0 passes and -1
     * fails. It is wrapped in a GateCondition whose first argument is the random-selected
     * condition.
     */
    private final ICondition condRandomRestartDelayFromSecondsGreaterThanZero = new GateCondition(
            this.condRandomRestartDelaySelected,
            new FieldComparisonCondition(
                    this.getCustomText("condRandomRestartDelayFromMinutesGreaterThanOrEqual", 0),
                    this.getModel().randomRestartDelayFromMinutes,
                    ComparisonOperator.GREATER_THAN_OR_EQUAL,
                    0,
                    false));
    /**
     * Applies the same GREATER_THAN_OR_EQUAL 0 test to randomRestartDelayToMinutes, wrapped in a
     * gate on the same random-selected condition.
     */
    private final ICondition condRandomRestartDelayToSecondsGreaterThanZero = new GateCondition(
            this.condRandomRestartDelaySelected,
            new FieldComparisonCondition(
                    this.getCustomText("condRandomRestartDelayToMinutesGreaterThanOrEqual"),
                    this.getModel().randomRestartDelayToMinutes,
                    ComparisonOperator.GREATER_THAN_OR_EQUAL,
                    0,
                    false));
    /**
     * Three nested gates put the range comparison behind the random selection and both bound
     * checks. The comparison needs the to value to be strictly greater than the from value, so
     * from 5 and to 30 passes while from 10 and to 10 fails.
     */
    private final ICondition condRandomRestartDelayToSecondsGreaterThanFromSeconds = new GateCondition(
            this.condRandomRestartDelaySelected,
            new GateCondition(this.condRandomRestartDelayFromSecondsGreaterThanZero,
                    new GateCondition(this.condRandomRestartDelayToSecondsGreaterThanZero,
                            new FieldsComparisonCondition(
                                    this.getCustomText("condRandomRestartDelayToMinutesGreaterThanFromSeconds"),
                                    this.getModel().randomRestartDelayToMinutes,
                                    ComparisonOperator.GREATER_THAN,
                                    this.getModel().randomRestartDelayFromMinutes))));
    /**
     * Uses a strict GREATER_THAN 0, unlike the random bounds: a fixed delay of 1 minute passes and
     * 0 fails.
     */
    private final ICondition condFixedRestartDelaySecondsGreaterThanZero = new GateCondition(
            this.condFixedRestartDelaySelected,
            new FieldComparisonCondition(
                    this.getCustomText("condFixedRestartDelayMinutesGreaterThan", 0),
                    this.getModel().fixedRestartDelayMinutes,
                    ComparisonOperator.GREATER_THAN,
                    0,
                    false));

    public AutoRestartOnSystemUpdateConfigurationView(final Composite parent,
                                                      final AutoRestartOnSystemUpdateConfigurationController controller) {
        super(parent, controller);
    }

    @SuppressWarnings("unused")
    @Override
    protected void create() {
        // All widgets sit on an inner panel, so the 300 by 140 size hints applied later fix the
        // size of the editor's content rather than the view itself.
        final Composite panel = new Composite(this, SWT.NONE);

        final ClubLeadLabel lbEnabled = new ClubLeadLabel(panel);
        lbEnabled.setText(this.getCustomText("lbEnabled"));

        this.btEnabled = new ClubLeadButton(panel, SWT.CHECK);

        this.lbRestartDelayType = new ClubLeadLabel(panel);
        this.lbRestartDelayType.setText(this.getCustomText("lbRestartDelayType"));

        this.cbRestartDelayType = new ClubLeadCombo(panel);
        // Only FIXED and RANDOM are added as entries; NONE, which the model also maps, has no
        // entry here.
        this.cbRestartDelayType.add(this.getGeneralText(RestartDelayType.FIXED), RestartDelayType.FIXED);
        this.cbRestartDelayType.add(this.getGeneralText(RestartDelayType.RANDOM), RestartDelayType.RANDOM);

        this.gpRandomRestartConfiguration = new Group(panel, SWT.NONE);
        this.gpRandomRestartConfiguration.setText(this.getCustomText("gpRandomRestartConfiguration"));

        final ClubLeadLabel randomDelayRestartAfterLabel = new ClubLeadLabel(this.gpRandomRestartConfiguration);
        randomDelayRestartAfterLabel.setText(this.getCustomText("lbRandomDelayRestartAfter"));

        this.txRandomRestartDelayFromMinutes = new ClubLeadNumberText(this.gpRandomRestartConfiguration, 1, 999);

        final ClubLeadLabel randomDelayAndLabel = new ClubLeadLabel(this.gpRandomRestartConfiguration);
        randomDelayAndLabel.setText(this.getCustomText("lbRandomDelayAnd"));

        this.txRandomRestartDelayToMinutes = new ClubLeadNumberText(this.gpRandomRestartConfiguration, 1, 999);

        final ClubLeadLabel randomDelayMinutesLabel = new ClubLeadLabel(this.gpRandomRestartConfiguration);
        randomDelayMinutesLabel.setText(this.getCustomText("lbRandomDelayMinutes"));

        this.gpFixedRestartConfiguration = new Group(panel, SWT.NONE);
        this.gpFixedRestartConfiguration.setText(this.getCustomText("gpFixedRestartConfiguration"));

        final ClubLeadLabel fixedDelayRestartAfterLabel = new ClubLeadLabel(this.gpFixedRestartConfiguration);
        fixedDelayRestartAfterLabel.setText(this.getCustomText("lbFixedDelayRestartAfter"));

        this.txFixedRestartDelayMinutes = new ClubLeadNumberText(this.gpFixedRestartConfiguration, 1, 999);

        final ClubLeadLabel fixedDelayMinutesLabel = new ClubLeadLabel(this.gpFixedRestartConfiguration);
        fixedDelayMinutesLabel.setText(this.getCustomText("lbFixedDelayMinutes"));

        Layouts.applyGridLayout(this)
                .noMargins();
        Layouts.applyGridData(panel)
                .widthHint(300)
                .heightHint(140);
        // Two columns: the enabled label and checkbox form the first row, the type label and combo
        // form the second, and each group spans both columns below.
        Layouts.applyGridLayout(panel)
                .numColumns(2)
                .noMargins();
        Layouts.applyGridData(lbEnabled)
                .widthHint(140);
        Layouts.applyGridData(this.lbRestartDelayType);
        Layouts.applyGridData(this.cbRestartDelayType);
        Layouts.applyGridData(this.gpRandomRestartConfiguration)
                .horizontalSpan(2)
                .grabExcessHorizontalSpace(true)
                .fill();
        Layouts.applyGridData(this.gpFixedRestartConfiguration)
                .horizontalSpan(2)
                .grabExcessHorizontalSpace(true)
                .fill();
        Layouts.applyGridData(this.txRandomRestartDelayFromMinutes)
                .widthHint(18);
        Layouts.applyGridData(this.txRandomRestartDelayToMinutes)
                .widthHint(18);
        Layouts.applyGridData(this.txFixedRestartDelayMinutes)
                .widthHint(18);
        // Five columns fit the five children of the random group (label, from field, label, to
        // field, label) on one line; the fixed group below has three children and three columns.
        Layouts.applyGridLayout(this.gpRandomRestartConfiguration)
                .numColumns(5)
                .horizontalSpacing(12);
        Layouts.applyGridLayout(this.gpFixedRestartConfiguration)
                .numColumns(3)
                .horizontalSpacing(12);
    }

    @Override
    protected void bindModel(final ModelBinder binder) {
        super.bindModel(binder);

        // Each widget is bound to the model field that getConfiguration later reads.
        binder.bindCheck(this.btEnabled, this.getModel().enabled);
        binder.bindComboBox(this.cbRestartDelayType, RestartDelayType.class, this.getModel().restartDelayType);
        binder.bindInteger(this.txRandomRestartDelayFromMinutes, this.getModel().randomRestartDelayFromMinutes);
        binder.bindInteger(this.txRandomRestartDelayToMinutes, this.getModel().randomRestartDelayToMinutes);
        binder.bindInteger(this.txFixedRestartDelayMinutes, this.getModel().fixedRestartDelayMinutes);
    }

    @Override
    protected void bindConditions(final ConditionBinder binder) {
        super.bindConditions(binder);

        // The type label and combo show or hide with the enabled condition, and each minute group
        // with its merged type condition.
        binder.bindVisibility(this.lbRestartDelayType, this, this.condMustSelectRestartDelay);
        binder.bindVisibility(this.cbRestartDelayType, this, this.condMustSelectRestartDelay);
        binder.bindVisibility(this.gpRandomRestartConfiguration, this, this.condRandomRestartDelaySelected);
        // The range comparison decorates both random fields, so a to value that is not above the
        // from value marks both inputs.
        binder.bindDecoration(this.txRandomRestartDelayFromMinutes,
                this.condRandomRestartDelayFromSecondsGreaterThanZero,
                this.condRandomRestartDelayToSecondsGreaterThanFromSeconds);
        binder.bindDecoration(this.txRandomRestartDelayToMinutes,
                this.condRandomRestartDelayToSecondsGreaterThanZero,
                this.condRandomRestartDelayToSecondsGreaterThanFromSeconds);
        binder.bindVisibility(this.gpFixedRestartConfiguration, this, this.condFixedRestartDelaySelected);
        binder.bindDecoration(this.txFixedRestartDelayMinutes, this.condFixedRestartDelaySecondsGreaterThanZero);
    }

    @Override
    protected void refreshLayout() {
        super.refreshLayout();

        // re-layout the grandparent so the surrounding container adapts to the changed content
        this.getParent()
                .getParent()
                .layout(true, true);
    }

    /**
     * Returns only the four minute checks and no visibility conditions.
     */
    public Collection<ICondition> getValidityConditions() {
        return Arrays.asList(
                this.condRandomRestartDelayFromSecondsGreaterThanZero,
                this.condRandomRestartDelayToSecondsGreaterThanZero,
                this.condRandomRestartDelayToSecondsGreaterThanFromSeconds,
                this.condFixedRestartDelaySecondsGreaterThanZero);
    }
}
