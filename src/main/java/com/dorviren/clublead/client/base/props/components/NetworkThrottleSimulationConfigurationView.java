/*
 * Builds a form for two network profiles, a simulated one and a base one, each switched on by a
 * check box and described by download bandwidth, upload bandwidth and latency number fields. The
 * condition fields are built during construction from the model's fields. create lays out the
 * widgets, bindModel ties each widget to its model field, and bindConditions attaches the validity
 * conditions to the number fields as decorations. Each number field's rule is a not-null check
 * merged with a range check, combined through a GateCondition with its profile's check box
 * condition. getValidityConditions hands the same six condition objects to callers outside the
 * view.
 */
package com.dorviren.clublead.client.base.props.components;

import static com.dorviren.clublead.common.client.swt.Layouts.applyGridData;
import static com.dorviren.clublead.common.client.swt.Layouts.applyGridLayout;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldInRangeCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.LongField;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * This {@link BaseView Base View} provides input form fields for
 * {@link NetworkThrottleSimulationConfigurationModel}
 * 
 * 
 */
public final class NetworkThrottleSimulationConfigurationView
        extends BaseView<NetworkThrottleSimulationConfigurationModel, NetworkThrottleSimulationConfigurationController> {

    /**
     * True when simulatedNetworkRestriction equals true, which is the field the enable-throttling
     * check box is bound to in bindModel; its message reuses the check box text. It must be
     * declared before the three simulated conditions below, because field initializers run in
     * declaration order and those conditions read it.
     */
    private final ICondition throttlingEnabled = new FieldEqualsCondition<Boolean>(
            getModel().simulatedNetworkRestriction,
            getCustomText("enableThrottling"),
            true);
    /**
     * Latency rule for the simulated profile: the prefix "simulated" makes validLatency look up
     * keys such as simulatedLatencyNotNull and simulatedLatencyInRange.
     */
    private final ICondition simulatedNetworkLatencyValid = new GateCondition(throttlingEnabled,
            validLatency(getModel().simulatedNetworkLatency, "simulated"));
    /**
     * Download bandwidth rule for the simulated profile; the prefix yields keys like
     * simulatedNetworkDownloadBandwidthNotNull.
     */
    private final ICondition simulatedNetworkDownloadBandwidthValid = new GateCondition(throttlingEnabled,
            validBandwidth(getModel().simulatedNetworkDownloadBandwidth, "simulatedNetworkDownload"));
    /**
     * Same as the download rule, with keys such as simulatedNetworkUploadBandwidthNotTooHigh.
     */
    private final ICondition simulatedNetworkUploadBandwidthValid = new GateCondition(throttlingEnabled,
            validBandwidth(getModel().simulatedNetworkUploadBandwidth, "simulatedNetworkUpload"));

    /**
     * Counterpart of throttlingEnabled for the base profile; it is true while the use-base-network
     * check box bound to baseNetworkRestriction is ticked.
     */
    private final ICondition baseNetworkUsed = new FieldEqualsCondition<Boolean>(getModel().baseNetworkRestriction,
            getCustomText("useBaseNetwork"),
            true);
    /**
     * The base network rules are wrapped in a GateCondition on baseNetworkUsed. The simulated ones
     * above are gated on the enable-throttling check box in the same way.
     */
    private final ICondition baseNetworkLatencyValid = new GateCondition(baseNetworkUsed,
            validLatency(getModel().baseNetworkLatency, "base"));
    /**
     * Download and upload bandwidth rules for the base profile, built from the baseNetworkDownload
     * and baseNetworkUpload prefixes.
     */
    private final ICondition baseNetworkDownloadBandwidthValid = new GateCondition(baseNetworkUsed,
            validBandwidth(
                    getModel().baseNetworkDownloadBandwidth,
                    "baseNetworkDownload"));
    private final ICondition baseNetworkUploadBandwidthValid = new GateCondition(baseNetworkUsed,
            validBandwidth(
                    getModel().baseNetworkUploadBandwidth,
                    "baseNetworkUpload"));

    /**
     * These widgets are assigned in create and then read by bindModel and bindConditions, so both
     * of those rely on create having run first.
     */
    private ClubLeadButton enableThrottling;
    private ClubLeadNumberText simulatedNetworkDownloadBandwidth;
    private ClubLeadNumberText simulatedNetworkUploadBandwidth;
    private ClubLeadNumberText simulatedNetworkLatency;

    private ClubLeadButton useBaseNetwork;
    private ClubLeadNumberText baseNetworkDownloadBandwidth;
    private ClubLeadNumberText baseNetworkUploadBandwidth;
    private ClubLeadNumberText baseNetworkLatency;

    public NetworkThrottleSimulationConfigurationView( //
            final Composite parent,
            final NetworkThrottleSimulationConfigurationController controller //
    ) {
        super(parent, controller);
    }

    /**
     * Fills one panel with a 4-column grid, filled left to right in creation order, so each
     * widget's column depends on how many widgets were created before it. Trace of the simulated
     * block: the check box spans all 4 columns of the first row. The next row holds an empty cell,
     * the bandwidth label, the download field and its unit. The row after that holds two empty
     * cells, the upload field and its unit. The last row holds an empty cell, the latency label,
     * the field and its unit. The base block repeats the same four rows.
     */
    protected void create() {
        final Composite panel = new Composite(this, SWT.NONE);
        { // top check box
            enableThrottling = new ClubLeadButton(panel, SWT.CHECK);
            enableThrottling.setText(getCustomText("enableThrottling"));
            // leading empty cell of the next line
            emptyGridCell(panel);
        }
        // simulated connection (no block: its labels are laid out below)
            final ClubLeadLabel simulatedNetworkBandwidthLabel = new ClubLeadLabel(panel,
                    getCustomText("simulatedNetworkBandwidth"));
            simulatedNetworkDownloadBandwidth = new ClubLeadNumberText(panel);
            new ClubLeadLabel(panel, getCustomText("simulatedNetworkDownloadBandwidthUnit"));
            // empty next line
            emptyGridCell(panel);
            // This second empty cell sits under the bandwidth label, so the upload field lines up
            // under the download field in column 3.
            emptyGridCell(panel);
            simulatedNetworkUploadBandwidth = new ClubLeadNumberText(panel);
            new ClubLeadLabel(panel, getCustomText("simulatedNetworkUploadBandwidthUnit"));
            // Leading empty cell of the latency row.
            emptyGridCell(panel);

            final ClubLeadLabel simulatedNetworkLatencyLabel = new ClubLeadLabel(panel,
                    getCustomText("simulatedNetworkLatency"));
            simulatedNetworkLatency = new ClubLeadNumberText(panel);
            new ClubLeadLabel(panel, getCustomText("simulatedNetworkLatencyUnit"));

        { // use base network
            useBaseNetwork = new ClubLeadButton(panel, SWT.CHECK);
            useBaseNetwork.setText(getCustomText("useBaseNetwork"));
            emptyGridCell(panel);
        }
        // base network connection (no block: its labels are laid out below)
            final ClubLeadLabel baseNetworkDownloadBandwidthLabel = new ClubLeadLabel(panel,
                    getCustomText("baseNetworkBandwidth"));
            baseNetworkDownloadBandwidth = new ClubLeadNumberText(panel);
            new ClubLeadLabel(panel, getCustomText("baseNetworkDownloadBandwidthUnit"));
            // empty next line
            emptyGridCell(panel);
            // The two empty cells put the base upload field under the base download field.
            emptyGridCell(panel);
            baseNetworkUploadBandwidth = new ClubLeadNumberText(panel);
            new ClubLeadLabel(panel, getCustomText("baseNetworkUploadBandwidthUnit"));
            // Leading empty cell of the base latency row.
            emptyGridCell(panel);

            final ClubLeadLabel baseNetworkLatencyLabel = new ClubLeadLabel(panel,
                    getCustomText("baseNetworkLatency"));
            baseNetworkLatency = new ClubLeadNumberText(panel);
            new ClubLeadLabel(panel, getCustomText("baseNetworkLatencyUnit"));


        // layout in the view
        applyGridLayout(this).noMargins();
        // min size and always fill
        applyGridData(panel).widthHint(600).heightHint(300).fill().grabExcessHorizontalSpace(true);
        // 4 grid columns in panel and some extra horizontal margin
        applyGridLayout(panel).numColumns(4).noMargins().horizontalSpacing(10);

        // top level enable check box should span whole width (4 columns)
        applyGridData(enableThrottling).horizontalSpan(4);

        // indent labels
        applyGridData(simulatedNetworkBandwidthLabel).horizontalIndent(20);
        applyGridData(simulatedNetworkLatencyLabel).horizontalIndent(20);

        applyGridData(baseNetworkDownloadBandwidthLabel).horizontalIndent(20);
        applyGridData(baseNetworkLatencyLabel).horizontalIndent(20);

        // Spans all 4 columns like the top check box, with extra space above it to separate the
        // base block from the simulated one.
        applyGridData(useBaseNetwork).horizontalSpan(4).verticalIndent(10);
    }

    /**
     * Fills one grid cell with an empty SWT label, which pads the grid without showing any text.
     */
    private void emptyGridCell(final Composite panel) {
        new Label(panel, SWT.NONE);
    }

    /**
     * Attaches each validity condition to the number field it checks, so each field's decoration
     * follows its own rule; the check boxes get no decoration.
     */
    @Override
    protected void bindConditions(final ConditionBinder binder) {
        binder.bindDecoration(simulatedNetworkLatency, simulatedNetworkLatencyValid);
        binder.bindDecoration(simulatedNetworkDownloadBandwidth, simulatedNetworkDownloadBandwidthValid);
        binder.bindDecoration(simulatedNetworkUploadBandwidth, simulatedNetworkUploadBandwidthValid);

        binder.bindDecoration(baseNetworkLatency, baseNetworkLatencyValid);
        binder.bindDecoration(baseNetworkDownloadBandwidth, baseNetworkDownloadBandwidthValid);
        binder.bindDecoration(baseNetworkUploadBandwidth, baseNetworkUploadBandwidthValid);
    }

    /**
     * Binds the two check boxes to the boolean fields that the gate conditions test, and binds
     * each number field to its LongField, so the conditions see the values the user enters.
     */
    @Override
    protected void bindModel(final ModelBinder binder) {
        binder.bindCheck(enableThrottling, getModel().simulatedNetworkRestriction);
        binder.bindLong(simulatedNetworkLatency, getModel().simulatedNetworkLatency);
        binder.bindLong(simulatedNetworkDownloadBandwidth, getModel().simulatedNetworkDownloadBandwidth);
        binder.bindLong(simulatedNetworkUploadBandwidth, getModel().simulatedNetworkUploadBandwidth);

        binder.bindCheck(useBaseNetwork, getModel().baseNetworkRestriction);
        binder.bindLong(baseNetworkLatency, getModel().baseNetworkLatency);
        binder.bindLong(baseNetworkDownloadBandwidth, getModel().baseNetworkDownloadBandwidth);
        binder.bindLong(baseNetworkUploadBandwidth, getModel().baseNetworkUploadBandwidth);
    }

    /**
     * Returns the six validity conditions, simulated ones first and base ones after, as a
     * fixed-size list backed by an array, so callers cannot add or remove entries.
     */
    public Collection<ICondition> getValidityConditions() {
        return Arrays.asList(
                simulatedNetworkLatencyValid,
                simulatedNetworkDownloadBandwidthValid,
                simulatedNetworkUploadBandwidthValid,
                baseNetworkLatencyValid,
                baseNetworkDownloadBandwidthValid,
                baseNetworkUploadBandwidthValid);
    }

    /**
     * Joins two conditions with MergeCondition: the field must not be null, and it must lie
     * between 0 and 1000. Every message key is the prefix plus a fixed suffix; for example, base
     * plus LatencyNotTooHigh gives baseLatencyNotTooHigh.
     */
    private ICondition validLatency(final LongField latencyField, final String customBundlePrefix) {
        final ICondition notEmptyCondition = new FieldNotNullCondition(latencyField,
                getCustomText(customBundlePrefix + "LatencyNotNull"));

        final ICondition inRangeCondition = new FieldInRangeCondition(latencyField, 0l, 1000l,
                getCustomText(customBundlePrefix + "LatencyNotBelowZero"),
                getCustomText(customBundlePrefix + "LatencyNotTooHigh"),
                getCustomText(customBundlePrefix + "LatencyInRange"));

        return new MergeCondition(notEmptyCondition, inRangeCondition);
    }

    /**
     * Same shape as validLatency but with a range of 1 to 1,000,000 (1000l * 1000l), so a value of
     * 0 passes the not-null check and still falls outside the range. For example, the prefix
     * simulatedNetworkUpload plus BandwidthInRange gives simulatedNetworkUploadBandwidthInRange.
     */
    private ICondition validBandwidth(final LongField bandwidthField, final String customBundlePrefix) {
        final ICondition notEmptyCondition = new FieldNotNullCondition(bandwidthField,
                getCustomText(customBundlePrefix + "BandwidthNotNull"));

        final ICondition inRangeCondition = new FieldInRangeCondition(bandwidthField, 1l, 1000l * 1000l,
                getCustomText(customBundlePrefix + "BandwidthNotBelowZero"),
                getCustomText(customBundlePrefix + "BandwidthNotTooHigh"),
                getCustomText(customBundlePrefix + "BandwidthInRange"));

        return new MergeCondition(notEmptyCondition, inRangeCondition);
    }

}
