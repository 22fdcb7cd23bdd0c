/*
 * Builds a dialog that shows and edits a partner benefit's lookup and activation status.
 * fillMainComposite lays out two groups of label/control pairs. bindModel ties each control to the
 * field of PartnerBenefitStatusModel with the same name. bindConditions enables each control from
 * edit mode and per-center action permissions. The condition fields are shared by the controls and
 * by the three button actions, so the same rules decide what can be edited and which buttons
 * appear. OK and Cancel show when any attribute is editable, and Close shows when none is. The
 * buttons hand control to the controller's ok or cancel.
 */
package com.dorviren.clublead.client.partner;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.partner.PartnerBenefitActivationResultDTO;
import com.dorviren.clublead.server.partner.PartnerBenefitLookupResultDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;

public final class PartnerBenefitStatusDialog extends
        BaseDialogView<PartnerBenefitStatusModel, PartnerBenefitStatusController> {

    /**
     * Widgets are assigned in fillMainComposite and stay null until it has run. The condition and
     * model binding methods pass them on, so they depend on that widget creation having happened.
     */
    private ClubLeadText txLookupPartnerPersonId;
    private ClubLeadText txLookupAuthorizationCode;
    private ClubLeadText txLookupAuthorizationCodeOverride;
    private ClubLeadCombo cbLookupResultType;
    private ClubLeadText txLookupPartnerErrorCode;
    private ClubLeadText txLookupPartnerErrorMessage;
    private ClubLeadText txLookupEligibleBenefitId;
    private ClubLeadText txActivationAuthorizationCode;
    private ClubLeadText txActivationAuthorizationCodeOverride;
    private ClubLeadCombo cbActivationResultType;
    private ClubLeadText txActivationPartnerErrorCode;
    private ClubLeadText txActivationPartnerErrorMessage;
    private DateComboBox cbLookupEarliestStartDate;
    private DateComboBox cbLookupLatestStartDate;

    /**
     * Holds when the model's viewModeNew field is in EDIT mode. The custom text looked up under
     * condNotEditing is passed along with it. Every permission condition below is built on top of
     * this one.
     */
    private final ICondition condEditing = new FieldViewModeCondition(getModel().viewModeNew,
            getCustomText("condNotEditing"), ViewMode.EDIT);

    /**
     * Combines edit mode with the general attribute-editing permission. DataCache.getCenter() is
     * evaluated once, while the dialog is constructed, so the permission is checked for the center
     * that is current at that moment.
     */
    private ICondition condCanEditAllAttributes = new MergeCondition(
            condEditing,
            new ActionSecurityCondition(Actions.EDIT_PARTNER_BENEFIT_ATTRIBUTES, DataCache
                    .getCenter()));

    /**
     * Combines edit mode with the permission that covers only the lookup authorization code
     * override.
     */
    private ICondition condCanEditLookupAuthorizationCode = new MergeCondition(
            condEditing,
            new ActionSecurityCondition(Actions.OVERRIDE_PARTNER_BENEFIT_LOOKUP_AUTHORIZATION_CODE,
                    DataCache.getCenter()));

    /**
     * Same pattern for the activation authorization code override, with its own separate
     * permission.
     */
    private ICondition condCanEditActivationAuthorizationCode = new MergeCondition(condEditing,
            new ActionSecurityCondition(Actions.OVERRIDE_PARTNER_BENEFIT_ACTIVATION_AUTHORIZATION_CODE, DataCache.getCenter()));

    /**
     * In edit mode, this is true if at least one of the three permission conditions holds. For
     * example, a user with only the activation override permission still gets OK and Cancel, even
     * though just one field is enabled.
     */
    private ICondition condCanEditAnyAttributes = new MergeCondition(condEditing,
            new OrCondition(condCanEditAllAttributes, condCanEditLookupAuthorizationCode,
                    condCanEditActivationAuthorizationCode));

    /**
     * Complement of condCanEditAnyAttributes, used only to show Close. It is given an empty string
     * as its text.
     */
    private ICondition condCanNotEditAnyAttributes = new NegateCondition(condCanEditAnyAttributes, "");

    public PartnerBenefitStatusDialog(Shell parent, PartnerBenefitStatusController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        // Each group gets a two-column grid further down, and the grid places widgets in creation
        // order. So every label must be created right before its control, or rows will pair the
        // wrong label and control.
        Group gpLookup = new Group(mainComposite, SWT.NONE);
        gpLookup.setText(getCustomText("gpLookup"));

        ClubLeadLabel lbLookupResultType = new ClubLeadLabel(gpLookup);
        lbLookupResultType.setText(getCustomText("lbLookupResultType"));

        this.cbLookupResultType = new ClubLeadCombo(gpLookup);
        // The first entry maps the value null, labelled with the general NONE text, so an unset
        // result type can be shown and chosen. Each enum constant follows in declaration order,
        // labelled with its general text.
        this.cbLookupResultType.add(getGeneralText("_eClub_NONE"), null);

        for (PartnerBenefitLookupResultDTO.ResultType resultType : PartnerBenefitLookupResultDTO.ResultType.values()) {
            this.cbLookupResultType.add(getGeneralText(resultType), resultType);
        }

        ClubLeadLabel lbLookupPartnerPersonId = new ClubLeadLabel(gpLookup);
        lbLookupPartnerPersonId.setText(getCustomText("lbLookupPartnerPersonId"));

        txLookupPartnerPersonId = new ClubLeadText(gpLookup);

        ClubLeadLabel lbLookupAuthorizationCode = new ClubLeadLabel(gpLookup);
        lbLookupAuthorizationCode.setText(getCustomText("lbLookupAuthorizationCode"));

        txLookupAuthorizationCode = new ClubLeadText(gpLookup);

        ClubLeadLabel lbLookupAuthorizationCodeOverride = new ClubLeadLabel(gpLookup);
        lbLookupAuthorizationCodeOverride.setText(getCustomText("lbLookupAuthorizationCodeOverride"));

        txLookupAuthorizationCodeOverride = new ClubLeadText(gpLookup);

        ClubLeadLabel lbLookupPartnerErrorCode = new ClubLeadLabel(gpLookup);
        lbLookupPartnerErrorCode.setText(getCustomText("lbLookupPartnerErrorCode"));

        txLookupPartnerErrorCode = new ClubLeadText(gpLookup);

        ClubLeadLabel lbLookupPartnerErrorMessage = new ClubLeadLabel(gpLookup);
        lbLookupPartnerErrorMessage.setText(getCustomText("lbLookupPartnerErrorMessage"));

        txLookupPartnerErrorMessage = new ClubLeadText(gpLookup);

        ClubLeadLabel lbLookupEligibleBenefitId = new ClubLeadLabel(gpLookup);
        lbLookupEligibleBenefitId.setText(getCustomText("lbLookupEligibleBenefitId"));

        txLookupEligibleBenefitId = new ClubLeadText(gpLookup);

        ClubLeadLabel lbLookupEarliestStartDate = new ClubLeadLabel(gpLookup);
        lbLookupEarliestStartDate.setText(getCustomText("lbLookupEarliestStartDate"));

        cbLookupEarliestStartDate = new DateComboBox(gpLookup);

        ClubLeadLabel lbLookupLatestStartDate = new ClubLeadLabel(gpLookup);
        lbLookupLatestStartDate.setText(getCustomText("lbLookupLatestStartDate"));

        cbLookupLatestStartDate = new DateComboBox(gpLookup);

        // The activation group follows the same label-then-control pattern, with its own result
        // type combo.
        Group gpActivation = new Group(mainComposite, SWT.NONE);
        gpActivation.setText(getCustomText("gpActivation"));

        ClubLeadLabel lbActivationResultType = new ClubLeadLabel(gpActivation);
        lbActivationResultType.setText(getCustomText("lbActivationResultType"));

        this.cbActivationResultType = new ClubLeadCombo(gpActivation);
        // As in the lookup group, null comes first as NONE, and then each activation result type
        // in declaration order.
        this.cbActivationResultType.add(getGeneralText("_eClub_NONE"), null);

        for (PartnerBenefitActivationResultDTO.ResultType resultType : PartnerBenefitActivationResultDTO.ResultType.values()) {
            this.cbActivationResultType.add(getGeneralText(resultType), resultType);
        }

        ClubLeadLabel lbActivationAuthorizationCode = new ClubLeadLabel(gpActivation);
        lbActivationAuthorizationCode.setText(getCustomText("lbActivationAuthorizationCode"));

        txActivationAuthorizationCode = new ClubLeadText(gpActivation);

        ClubLeadLabel lbActivationAuthorizationCodeOverride = new ClubLeadLabel(gpActivation);
        lbActivationAuthorizationCodeOverride.setText(getCustomText("lbActivationAuthorizationCodeOverride"));

        txActivationAuthorizationCodeOverride = new ClubLeadText(gpActivation);

        ClubLeadLabel lbActivationPartnerErrorCode = new ClubLeadLabel(gpActivation);
        lbActivationPartnerErrorCode.setText(getCustomText("lbActivationPartnerErrorCode"));

        txActivationPartnerErrorCode = new ClubLeadText(gpActivation);

        ClubLeadLabel lbActivationPartnerErrorMessage = new ClubLeadLabel(gpActivation);
        lbActivationPartnerErrorMessage.setText(getCustomText("lbActivationPartnerErrorMessage"));

        txActivationPartnerErrorMessage = new ClubLeadText(gpActivation);

        // The main composite stacks the two groups in a single column, and each group is stretched
        // to the full width.
        Layouts.applyGridLayout(mainComposite).numColumns(1);
        Layouts.applyGridData(gpLookup).horizontalAlignment(GridData.FILL).grabExcessHorizontalSpace(true);
        Layouts.applyGridData(gpActivation).horizontalAlignment(GridData.FILL).grabExcessHorizontalSpace(true);

        // Two columns per group, label on the left and control on the right, with a left margin of
        // one.
        Layouts.applyGridLayout(gpLookup).numColumns(2).marginLeft(1);
        Layouts.applyGridLayout(gpActivation).numColumns(2).marginLeft(1);

        Layouts.applyGridData(cbLookupResultType).horizontalAlignment(GridData.FILL);
        // Only this control grabs extra width. In a GridLayout that widens the whole second
        // column, so the other FILL controls in the lookup group stretch to the same width. The
        // date combos below get grid data with no fill set.
        Layouts.applyGridData(txLookupPartnerPersonId).horizontalAlignment(GridData.FILL)
                .grabExcessHorizontalSpace(true);
        Layouts.applyGridData(txLookupAuthorizationCode).horizontalAlignment(GridData.FILL);
        Layouts.applyGridData(txLookupAuthorizationCodeOverride).horizontalAlignment(GridData.FILL);
        Layouts.applyGridData(txLookupPartnerErrorCode).horizontalAlignment(GridData.FILL);
        Layouts.applyGridData(txLookupPartnerErrorMessage).horizontalAlignment(GridData.FILL);
        Layouts.applyGridData(txLookupEligibleBenefitId).horizontalAlignment(GridData.FILL);
        Layouts.applyGridData(cbLookupEarliestStartDate);
        Layouts.applyGridData(cbLookupLatestStartDate);

        Layouts.applyGridData(cbActivationResultType).horizontalAlignment(GridData.FILL);
        // This control widens the activation group's second column, just as the person id field
        // does for the lookup group.
        Layouts.applyGridData(txActivationAuthorizationCode).horizontalAlignment(GridData.FILL)
                .grabExcessHorizontalSpace(true);
        Layouts.applyGridData(txActivationAuthorizationCodeOverride).horizontalAlignment(GridData.FILL);
        Layouts.applyGridData(txActivationPartnerErrorCode).horizontalAlignment(GridData.FILL);
        Layouts.applyGridData(txActivationPartnerErrorMessage).horizontalAlignment(GridData.FILL);
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        // OK and Close are both added as default buttons. Their visibility conditions are exact
        // complements, so only one of them is shown at a time.
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
        buttonComposite.addRightAsDefault(actionClose);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        // Base class condition bindings are applied before this dialog adds its own.
        super.bindConditions(binder);

        // The lookup result type combo is the only control bound with two conditions,
        // condCanEditAllAttributes and condEditing.
        binder.bindEnablement(cbLookupResultType, condCanEditAllAttributes, condEditing);
        binder.bindEnablement(txLookupPartnerPersonId, condCanEditLookupAuthorizationCode);
        binder.bindEnablement(txLookupAuthorizationCode, condCanEditAllAttributes);
        // The lookup override can be edited with only its own override permission.
        binder.bindEnablement(txLookupAuthorizationCodeOverride, condCanEditLookupAuthorizationCode);
        binder.bindEnablement(txLookupPartnerErrorCode, condCanEditAllAttributes);
        binder.bindEnablement(txLookupPartnerErrorMessage, condCanEditAllAttributes);
        binder.bindEnablement(txLookupEligibleBenefitId, condCanEditAllAttributes);

        // In the activation group, only the override field has its own permission. Every other
        // field needs the general attribute permission.
        binder.bindEnablement(cbActivationResultType, condCanEditAllAttributes);
        binder.bindEnablement(txActivationAuthorizationCode, condCanEditAllAttributes);
        binder.bindEnablement(txActivationAuthorizationCodeOverride, condCanEditActivationAuthorizationCode);
        binder.bindEnablement(txActivationPartnerErrorCode, condCanEditAllAttributes);
        binder.bindEnablement(txActivationPartnerErrorMessage, condCanEditAllAttributes);

        // The two lookup start date combos also need the general attribute permission.
        binder.bindEnablement(cbLookupEarliestStartDate, condCanEditAllAttributes);
        binder.bindEnablement(cbLookupLatestStartDate, condCanEditAllAttributes);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // Base model bindings come first. Each control is then bound to the model field with the
        // same name.
        super.bindModel(binder);

        // The combo bindings also pass the enum class, so the combo's item values are tied to a
        // field of that enum type.
        binder.bindComboBox(cbLookupResultType, PartnerBenefitLookupResultDTO.ResultType.class,
                getModel().lookupResultType);
        binder.bindText(txLookupPartnerPersonId, getModel().lookupPartnerPersonId);
        binder.bindText(txLookupAuthorizationCode, getModel().lookupAuthorizationCode);
        binder.bindText(txLookupAuthorizationCodeOverride, getModel().lookupAuthorizationCodeOverride);
        binder.bindText(txLookupPartnerErrorCode, getModel().lookupPartnerErrorCode);
        binder.bindText(txLookupPartnerErrorMessage, getModel().lookupPartnerErrorMessage);
        binder.bindText(txLookupEligibleBenefitId, getModel().lookupEligibleBenefitId);

        binder.bindComboBox(cbActivationResultType, PartnerBenefitActivationResultDTO.ResultType.class,
                getModel().activationResultType);
        binder.bindText(txActivationAuthorizationCode, getModel().activationAuthorizationCode);
        binder.bindText(txActivationAuthorizationCodeOverride, getModel().activationAuthorizationCodeOverride);
        binder.bindText(txActivationPartnerErrorCode, getModel().activationPartnerErrorCode);
        binder.bindText(txActivationPartnerErrorMessage, getModel().activationPartnerErrorMessage);

        // Date combos bind to the model's DateFields through bindDate rather than bindText.
        binder.bindDate(cbLookupEarliestStartDate, getModel().lookupEarliestStartDate);
        binder.bindDate(cbLookupLatestStartDate, getModel().lookupLatestStartDate);
    }

    /**
     * Close replaces OK and Cancel when nothing can be edited. It calls the controller's cancel,
     * just as Cancel does.
     */
    private final ClubLeadAction actionClose = new ClubLeadAction(
            getGeneralText("_eClub_CLOSE")) {

        @Override
        public Collection<ICondition> getVisibilityConditions() {
            return Arrays.asList(condCanNotEditAnyAttributes);
        }

        @Override
        public void run() {
            getController().cancel();
        }
    };

    /**
     * OK is visible only when some attribute is editable, and it passes control to the
     * controller's ok.
     */
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {

        @Override
        public void run() {
            getController().ok();
        }

        @Override
        public Collection<ICondition> getVisibilityConditions() {
            return Arrays.asList(condCanEditAnyAttributes);
        }
    };

    /**
     * Cancel is visible under the same condition as OK and calls the controller's cancel.
     */
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {

        @Override
        public void run() {
            getController().cancel();
        }

        @Override
        public Collection<ICondition> getVisibilityConditions() {
            return Arrays.asList(condCanEditAnyAttributes);
        }
    };

}
