/*
 * Builds the free-period window. It has a read-only block with the subscription's name and dates,
 * a duration block with start and end date pickers and a day count, and a note field. All of these
 * are bound to the shared FreePeriodModel. Validation conditions held as fields decorate the
 * inputs, fill the header and decide whether OK is enabled. The earliest and latest dates computed
 * by the controller limit the pickers, and OK and Cancel hand off to FreePeriodController's ok and
 * cancel.
 */
package com.dorviren.clublead.client.subscription.free;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.SimpleDateToStringConverter;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;

import dk.talnotia.eclub.gl.ic.StartOrEndDateWithinUpfrontPaymentPeriodPredicate;
import dk.talnotia.eclub.gl.ic.SubscriptionPeriodPartInfoTO;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class FreePeriodDialog extends BaseDialogView<FreePeriodModel, FreePeriodController> {

    private static final Logger log = LoggerFactory.getLogger(FreePeriodDialog.class);

    /**
     * Each condition pairs a model field with a message key; these not-null checks guard the two
     * dates and, below, the note.
     */
    private final ICondition condStartDateNotNull = new FieldNotNullCondition((AbstractField) getModel().startDate, getCustomText("condNoStartDate"));
    private final ICondition condEndDateNotNull = new FieldNotNullCondition((AbstractField) getModel().endDate, getCustomText("condNoEndDate"));

    /**
     * Holds when subscriptionType is one of SubscriptionTypeType.getRecurringTypes(). It is bound
     * only to the start picker's enablement and tooltip, not to OK. For any other type the start
     * picker is disabled, while OK is unaffected by this condition.
     */
    private final ICondition condEFTRecurringClipcardSubscription = new FieldEqualsCondition(getModel().subscriptionType,
            getCustomText("condOnlyValidForEFTSubscriptions"), SubscriptionTypeType.getRecurringTypes());

    private final ICondition condTextNotNull = new FieldNotNullCondition((AbstractField) getModel().text, getCustomText("condNoText"));
    /**
     * Null passes here, so only condTextNotNull reports a missing note; 200 characters pass and
     * 201 fail. The check reads the model field rather than the v argument.
     */
    private final ICondition condTextNotTooLong = new FieldCondition<String>((AbstractField) getModel().text, getCustomText("condTextTooLong")) {
        @Override
        protected boolean isValid(String v) {
            return getModel().text.get() == null || getModel().text.get().length() <= 200;
        }
    };

    /**
     * Fails only when the subscription is on an installment plan, both dates are set, and the
     * predicate finds the chosen start or end inside an upfront payment period of the loaded
     * period parts. In every other case it holds, and parts not loaded count as an empty list.
     */
    private final ICondition condFreePeriodWithinSubscriptionInstallmentPlanPeriod = new BaseFieldCondition<SubscriptionDTO>(
            getModel().subscription, getCustomText("condFreePeriodWithinSubscriptionInitialPeriod")) {
        @Override
        protected boolean isValid(SubscriptionDTO subscription) {
            if (getModel().isInstallmentPlan.get() && getModel().startDate.isPresent() && getModel().endDate.isPresent()) {
                Collection<SubscriptionPeriodPartInfoTO> existingSubscriptionPeriodParts = getModel().subscriptionPeriodParts.or(Collections.emptyList());
                SimpleDate startDate = getModel().startDate.get();
                SimpleDate endDate = getModel().endDate.get();
                return !StartOrEndDateWithinUpfrontPaymentPeriodPredicate
                        .test(existingSubscriptionPeriodParts, new SimpleDateInterval(startDate, endDate));
            } else {
                return true;
            }
        }
    };

    /**
     * OK is enabled only while all five listed conditions hold; getHeaderConditions reuses the
     * same list.
     */
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            controller.ok();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condStartDateNotNull, condEndDateNotNull, condFreePeriodWithinSubscriptionInstallmentPlanPeriod,
                    condTextNotNull, condTextNotTooLong);
        }
    };

    /**
     * Delegates to the controller's cancel.
     */
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            controller.cancel();
        }
    };

    /**
     * Assigned after super(...) returns, so it is null during the superclass constructor; the
     * actions read it only when they run.
     */
    private final FreePeriodController controller;

    private ClubLeadLabel lbSubscriptionName;

    private DateComboBox dcbStartDate;
    private DateComboBox dcbEndDate;
    private ClubLeadNumberText txDays;

    private ClubLeadLabel lbSubscriptionStartDate;
    private ClubLeadLabel lbSubscriptionEndDate;
    private ClubLeadLabel lbSubscriptionBilledUntilDate;

    private ClubLeadText txText;

    public FreePeriodDialog(final Shell parent, FreePeriodController controller) {
        super(parent, controller);
        this.controller = controller;
    }

    /**
     * Each row is a label followed by its control in a two-column grid. The note section uses one
     * column, so the text area sits under its label.
     */
    protected void fillMainComposite(Composite mainComposite) {
        mainComposite.setLayout(new GridLayout(1, false));

        SeparatorComponent scSubscription = new SeparatorComponent(mainComposite, new GridLayout(2, false),
                getGeneralText("_eClub_SUBSCRIPTION"));

        new ClubLeadLabel(scSubscription.getInnerComposite(), getGeneralText("_eClub_NAME"));
        lbSubscriptionName = new ClubLeadLabel(scSubscription.getInnerComposite(), "");

        new ClubLeadLabel(scSubscription.getInnerComposite(), getGeneralText("_eClub_START_DATE"));
        lbSubscriptionStartDate = new ClubLeadLabel(scSubscription.getInnerComposite(), "");

        new ClubLeadLabel(scSubscription.getInnerComposite(), getGeneralText("_eClub_END_DATE"));
        lbSubscriptionEndDate = new ClubLeadLabel(scSubscription.getInnerComposite(), "");

        new ClubLeadLabel(scSubscription.getInnerComposite(), getGeneralText("_eClub_BILLED_UNTIL"));
        lbSubscriptionBilledUntilDate = new ClubLeadLabel(scSubscription.getInnerComposite(), "");

        SeparatorComponent scDuration = new SeparatorComponent(mainComposite, new GridLayout(2, false),
                getCustomText("scDuration"));

        new ClubLeadLabel(scDuration.getInnerComposite(), getGeneralText("_eClub_START_DATE"));
        dcbStartDate = new DateComboBox(scDuration.getInnerComposite());

        new ClubLeadLabel(scDuration.getInnerComposite(), getGeneralText("_eClub_END_DATE"));
        dcbEndDate = new DateComboBox(scDuration.getInnerComposite());

        dcbStartDate.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        dcbEndDate.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        //Days
        new ClubLeadLabel(scDuration.getInnerComposite(), getGeneralText("_eClub_DAYS"));
        txDays = new ClubLeadNumberText(scDuration.getInnerComposite(), 1, null);
        // Kept narrow at 30 pixels wide; -1 (SWT.DEFAULT) leaves the height at its default.
        txDays.setLayoutData(GridDataFactory.swtDefaults().hint(30, -1).create());

        SeparatorComponent scNote = new SeparatorComponent(mainComposite, new GridLayout(1, false), getCustomText("scNote"));

        new ClubLeadLabel(scNote.getInnerComposite(), getGeneralText("_eClub_TEXT"));
        // A multi-line, wrapping text area, stretched horizontally and given a 100-pixel height
        // hint.
        txText = new ClubLeadText(scNote.getInnerComposite(), null, SWT.MULTI | SWT.BORDER | SWT.WRAP);
        txText.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).hint(-1, 100).create());
    }

    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRight(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);

        // Decorations mark invalid inputs. The note area shows its marker at the top-left and
        // carries both text conditions.
        binder.bindDecoration(dcbStartDate.getControl(), condStartDateNotNull);
        binder.bindDecoration(dcbEndDate.getControl(), condEndDateNotNull);
        binder.bindDecoration(txText.getControl(), SWT.LEFT | SWT.TOP, condTextNotNull, condTextNotTooLong);

        binder.bindEnablementAndTooltip(dcbStartDate.getControl(), condEFTRecurringClipcardSubscription);
    }

    protected Collection<ICondition> getHeaderConditions() {
        return actionOk.getEnablementConditions();
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // Subscription dates are shown as text through SimpleDateToStringConverter.
        binder.bindLabel(lbSubscriptionName, getModel().subscriptionName);
        binder.bindLabel(lbSubscriptionStartDate, (AbstractField) getModel().subscriptionStartDate, new SimpleDateToStringConverter());
        binder.bindLabel(lbSubscriptionEndDate, (AbstractField) getModel().subscriptionEndDate, new SimpleDateToStringConverter());
        binder.bindLabel(lbSubscriptionBilledUntilDate, (AbstractField) getModel().subscriptionBilledUntilDate, new SimpleDateToStringConverter());

        // The pickers get both their value and the earliest and latest limits that the
        // controller's init sets.
        binder.bindDate(dcbStartDate, getModel().startDate);
        binder.bindEarliestDate(dcbStartDate, (AbstractField) getModel().earliestStartDate);
        binder.bindLatestDate(dcbStartDate, (AbstractField) getModel().latestStartDate);

        binder.bindEarliestDate(dcbEndDate, (AbstractField) getModel().earliestEndDate);
        binder.bindLatestDate(dcbEndDate, (AbstractField) getModel().latestEndDate);
        binder.bindDate(dcbEndDate, getModel().endDate);

        // Typing a day count goes through the controller's days listener, which moves the end
        // date.
        binder.bindInteger(txDays, getModel().days);

        binder.bindText(txText, getModel().text);
    }
}
