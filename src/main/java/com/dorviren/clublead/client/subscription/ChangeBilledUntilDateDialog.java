/*
 * Shows a subscription's key dates read-only and lets the user pick a new billed-until date, with
 * the actual work done by ChangeBilledUntilDateController. Three "Use" buttons ask the controller
 * to copy the end date, the binding end date or the standard billed-until date into the edited
 * value. The edited date is bound to the model's billedUntilDate and limited to the range from
 * startDate to endDate. Conditions built on model fields drive the header messages, the error
 * decoration on the date box, the days-changed label, button visibility and whether OK is enabled.
 */
package com.dorviren.clublead.client.subscription;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.SimpleDateToStringConverter;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.AbstractFieldCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.ObservableField;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ChangeBilledUntilDateDialog
        extends BaseDialogView<ChangeBilledUntilDateModel, ChangeBilledUntilDateController> {

    private final static Logger log = LoggerFactory
            .getLogger(ChangeBilledUntilDateDialog.class);

    private final ICondition condBilledUntilNotNull =
            new FieldNotNullCondition(getModel().billedUntilDate,
                    getCustomText("condBilledUntilNull"));

    private final ICondition condBindingEndDateNotNull =
            new FieldNotNullCondition(getModel().bindingEndDate,
                    getCustomText("condNoBindingEndDate"));

    private final ICondition condEndDateNotNull =
            new FieldNotNullCondition(getModel().endDate,
                    getCustomText("condNoEndDate"));

    /**
     * Gives an info status whose message is built from the daysChanged value whenever that value
     * is set and non-zero; for example, 14 yields info with the "condDaysChanged" text formatted
     * with 14, while null or 0 yields OK and shows nothing.
     */
    private final ICondition condDaysChanged =
        new AbstractFieldCondition<Integer>(getModel().daysChanged) {

            @Override
            public ConditionDescription getConditionDescription() {
                return new ConditionDescription(IStatus.INFO, getMessage());
            }

            private String getMessage() {
                return getCustomText("condDaysChanged", getValue());
            }

            @Override
            public IStatus validate() {

                if (getValue() == null || getValue().equals(0)) {
                    return ValidationStatus.ok();
                } else {
                    return ValidationStatus.info(getMessage());
                }
            }

        };


    /**
     * Compares daysChanged against 0; it is an enablement condition of OK and also appears among
     * the header conditions.
     */
    private final ICondition condAnyChange =
            new FieldNotEqualsCondition(getModel().daysChanged,
                    getCustomText("condNoChange"),
                    0);

    /**
     * The inner check reads currentBilledUntilDate and is valid when that is null or when the
     * binding end date is not before it. A binding end date equal to the current billed-until date
     * still passes. It calls before on bindingEndDate.get(), which needs a set binding end date,
     * so it is wrapped in a gate with the binding-end-date not-null condition.
     */
    private final ICondition condBindingEndDateNotBeforeCurrentBilledUntil =
            new GateCondition(this.condBindingEndDateNotNull,
                    new BaseFieldCondition<SimpleDate>(getModel().currentBilledUntilDate,
                            getCustomText("condBindingEndDateBeforeCurrentBilledUntil")) {

                @Override
                protected boolean isValid(SimpleDate value) {
                    if(value == null) {
                        return true;
                    } else {
                        return !getModel().bindingEndDate.get().before(value);
                    }
                }

            });



    /**
     * Copying the binding end date is only offered when that date exists and does not lie before
     * the current billed-until date.
     */
    private final ClubLeadAction actionUseBindingEndDate = new ClubLeadAction(getCustomText("actionUse")) {

        @Override
        public void run() {
            getController().actionUseBindingEndDate();
        }

        @Override
        public Collection<ICondition> getVisibilityConditions() {
            return Arrays.asList(
                    condBindingEndDateNotNull,
                    condBindingEndDateNotBeforeCurrentBilledUntil
                    );
        }


    };


    private final ClubLeadAction actionUseEndDate = new ClubLeadAction(getCustomText("actionUse")) {

        @Override
        public void run() {
            getController().actionUseEndDate();
        }

        @Override
        public Collection<ICondition> getVisibilityConditions() {
            return Arrays.asList(
                    condEndDateNotNull
                    );
        }

    };


    /**
     * Declares no visibility conditions of its own, unlike the other two "Use" actions.
     */
    private final ClubLeadAction actionUseStandardBilledUntilDate = new ClubLeadAction(getCustomText("actionUse")) {

        @Override
        public void run() {
            getController().actionUseStandardBilledUntilDate();

        }

    };

    /**
     * OK is enabled only while a billed-until date is chosen and the condition on daysChanged
     * against 0 holds.
     */
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {

        @Override
        public void run() {
            getController().ok();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condBilledUntilNotNull, condAnyChange);
        }

    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {

        @Override
        public void run() {
            getController().cancel();
        }

    };


    private ClubLeadLabel lbStartDate;
    private ClubLeadLabel lbEndDate;
    private ClubLeadLabel lbBindingEndDate;
    private ClubLeadLabel lbStandardBilledUntilDate;
    private DateComboBox dcbBilledUntilDate;
    private ClubLeadLabel lbCurrentBilledUntilDate;
    private CLabel lbDaysChanged;

    public ChangeBilledUntilDateDialog(Shell parent, ChangeBilledUntilDateController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        mainComposite.setLayout(GridLayoutFactory.swtDefaults().create());


        // The info section is a two-column grid in which each row holds a caption label followed
        // by its value.
        SeparatorComponent scInfo = new SeparatorComponent(mainComposite,
                GridLayoutFactory.swtDefaults().numColumns(2).create(),
                getCustomText("scInfo"));

        new ClubLeadLabel(scInfo.getInnerComposite(), getGeneralText("_eClub_START_DATE"));
        lbStartDate = new ClubLeadLabel(scInfo.getInnerComposite());

        new ClubLeadLabel(scInfo.getInnerComposite(), getGeneralText("_eClub_END_DATE"));
        // The value and its "Use" button share one cell of the outer grid through a nested
        // two-column composite with zero margins, so the row lines up with rows that have no
        // button.
        Composite cmEndDate = new Composite(scInfo.getInnerComposite(), SWT.NONE);
        cmEndDate.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).margins(0, 0).create());
        lbEndDate = new ClubLeadLabel(cmEndDate);
        new ClubLeadButton(cmEndDate, actionUseEndDate);

        new ClubLeadLabel(scInfo.getInnerComposite(), getGeneralText("_eClub_BINDING_PERIOD_END_DATE"));
        Composite cmBindingEndDate = new Composite(scInfo.getInnerComposite(), SWT.NONE);
        cmBindingEndDate.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).margins(0, 0).create());
        lbBindingEndDate = new ClubLeadLabel(cmBindingEndDate);
        new ClubLeadButton(cmBindingEndDate, actionUseBindingEndDate);

        new ClubLeadLabel(scInfo.getInnerComposite(), getCustomText("lbStandardBilledUntilDate"));
        Composite cmStandardBilledUntilDate = new Composite(scInfo.getInnerComposite(), SWT.NONE);
        cmStandardBilledUntilDate.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).margins(0, 0).create());
        lbStandardBilledUntilDate = new ClubLeadLabel(cmStandardBilledUntilDate);
        new ClubLeadButton(cmStandardBilledUntilDate, actionUseStandardBilledUntilDate);

        new ClubLeadLabel(scInfo.getInnerComposite(), getCustomText("lbCurrentBilledUntilDate"));
        lbCurrentBilledUntilDate = new ClubLeadLabel(scInfo.getInnerComposite());


        SeparatorComponent scChange = new SeparatorComponent(mainComposite,
                GridLayoutFactory.swtDefaults().numColumns(2).create(), getCustomText("scChange"));


        new ClubLeadLabel(scChange.getInnerComposite(), getGeneralText("_eClub_BILLED_UNTIL"));
        dcbBilledUntilDate = new DateComboBox(scChange.getInnerComposite());

        // An empty label fills the first column so the days-changed label sits under the date box
        // in the second column.
        new ClubLeadLabel(scChange.getInnerComposite());

        lbDaysChanged = new CLabel(scChange.getInnerComposite(), SWT.NONE);

    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected Collection<ICondition> getHeaderConditions() {
        return Arrays.asList(condBilledUntilNotNull, condDaysChanged, condAnyChange);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        // The base bindings are applied first, and the dialog-specific condition bindings are
        // added after them.
        super.bindConditions(binder);

        binder.bindDecoration(dcbBilledUntilDate, condBilledUntilNotNull);

        // The label shows the info message of condDaysChanged, so it stays empty while daysChanged
        // is null or 0.
        binder.bindLabel(lbDaysChanged, condDaysChanged);
    }

    @Override
    protected void bindModel(ModelBinder binder) {

        // binding for non editable fields

        binder.bindLabel(lbStartDate, getModel().startDate, new SimpleDateToStringConverter());
        // Each read-only date is shown through a SimpleDate-to-text converter, so these labels
        // update when the model field changes.
        binder.bindLabel(lbEndDate, getModel().endDate, new SimpleDateToStringConverter());
        binder.bindLabel(lbBindingEndDate, getModel().bindingEndDate, new SimpleDateToStringConverter());
        binder.bindLabel(lbCurrentBilledUntilDate, getModel().currentBilledUntilDate, new SimpleDateToStringConverter());
        binder.bindLabel(lbStandardBilledUntilDate, getModel().standardBilledUntilDate, new SimpleDateToStringConverter());


        // input field binding

        binder.bindDate(dcbBilledUntilDate, getModel().billedUntilDate);
        // The picker is bounded by the subscription's start and end dates, so a billed-until date
        // outside that range cannot be chosen there.
        binder.bindEarliestDate(dcbBilledUntilDate, getModel().startDate);
        binder.bindLatestDate(dcbBilledUntilDate, getModel().endDate);


    }
}
