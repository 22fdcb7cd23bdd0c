/*
 * Lets the user choose how many free days and free months to use on a subscription and from which
 * date, and shows the resulting end date read-only. All values live in UseFreeDaysModel. bindModel
 * ties the widgets to the model fields, and bindConditions attaches validation conditions to the
 * widgets. The OK action is enabled only when its condition list holds, and the same list feeds
 * the dialog header. OK and Cancel hand off to the controller. The conditions are field
 * initializers that call getModel(), so they rely on it returning the model once the superclass
 * constructor has returned.
 */
package com.dorviren.clublead.client.subscription;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.gl.ic.StartOrEndDateWithinUpfrontPaymentPeriodPredicate;
import dk.talnotia.eclub.gl.ic.SubscriptionPeriodPartInfoTO;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class UseFreeDaysDialog extends BaseDialogView<UseFreeDaysModel, UseFreeDaysController> {
    private static final Logger log = LoggerFactory.getLogger(UseFreeDaysDialog.class);

    /**
     * Used twice: as a decoration on the from-date combo and as one of OK's enablement conditions.
     */
    private final ICondition condFromDateNotNull =
            new FieldNotNullCondition(getModel().fromDate, getCustomText("condNoFromDateSelected"));

    /**
     * Not in OK's enablement list; it only drives enablement and tooltip of the from-date control,
     * so a CASH subscription type locks the from date without blocking OK.
     */
    private final ICondition condNotCash =
            new FieldNotEqualsCondition<>(getModel().subscriptionTypeType, getCustomText("condCashSubscription"), SubscriptionTypeType.CASH);

    private final ICondition condFreeDaysToUseNotNull =
            new FieldNotNullCondition(getModel().freeDaysToUse, getCustomText("condFreDaysToUseNotEntered"));

    /**
     * A null entry fails here as well as in the not-null condition. Example: with 10 days
     * available, entering 10 passes and 11 fails.
     */
    private final ICondition condFreeDaysToUseNotTooHigh = new BaseFieldCondition<Integer>(getModel().freeDaysToUse, getCustomText("condFreeDaysToUseTooHigh")) {
        @Override
        protected boolean isValid(Integer inputValue) {
            return inputValue != null && inputValue <= getModel().freeDaysAvailable.get();
        }
    };

    private final ICondition condFreeMonthsToUseNotNull =
            new FieldNotNullCondition(getModel().freeMonthsToUse, getCustomText("condFreeMonthsToUseNotEntered"));

    /**
     * Same rule as for days, against freeMonthsAvailable: with 3 available, 3 passes and 4 fails.
     */
    private final ICondition condFreeMonthsToUseNotTooHigh = new BaseFieldCondition<Integer>(getModel().freeMonthsToUse, getCustomText("condFreeMonthsToUseTooHigh")) {
        @Override
        protected boolean isValid(Integer inputValue) {
            return inputValue != null && inputValue <= getModel().freeMonthsAvailable.get();
        }
    };

    /**
     * With no latestToDate set, any to date passes, even null.
     */
    private final ICondition condToDateNotAfterEndDate = new BaseFieldCondition<SimpleDate>(getModel().toDate, getCustomText("condToDateNotAfterEndDate")) {
        @Override
        protected boolean isValid(SimpleDate inputValue) {
            if (getModel().latestToDate.get() == null) {
                return true;
            }

            // Only a later date is rejected, so a to date equal to latestToDate passes.
            return inputValue != null && !inputValue.after(getModel().latestToDate.get());
        }
    };

    // For installment plans the selected free period must not start or end inside the upfront payment period
    private final ICondition condFreePeriodWithinSubscriptionInitialPaymentPeriod =
            new BaseFieldCondition<SubscriptionDTO>(getModel().subscription, getCustomText("condFreePeriodWithinSubscriptionInitialPeriod")) {
                @Override
                protected boolean isValid(SubscriptionDTO inputValue) {
                    // Asks the controller to refresh the to date before reading it, so each
                    // evaluation of this condition also acts on the controller.
                    getController().refreshToDate();

                    // Only installment plans with both dates set are checked; every other case
                    // passes.
                    if (getModel().isInstallmentPlan.get() && getModel().fromDate.isPresent() && getModel().toDate.isPresent()) {
                        // An unset period-parts field counts as no parts.
                        Collection<SubscriptionPeriodPartInfoTO> existingSubscriptionPeriodParts = getModel().subscriptionPeriodParts.or(Collections.emptyList());

                        SimpleDateInterval selectedFreeDaysInterval = new SimpleDateInterval(getModel().fromDate.get(), getModel().toDate.get());

                        // Negated, so the period is valid only when the predicate finds neither
                        // its start nor its end inside the upfront payment period.
                        return !StartOrEndDateWithinUpfrontPaymentPeriodPredicate.test(existingSubscriptionPeriodParts, selectedFreeDaysInterval);
                    }

                    return true;
                }
            };

    /**
     * OK is enabled only while all seven listed conditions hold.
     */
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            getController().ok();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // A new list is built on each call; getHeaderConditions reuses this method, so the
            // header reports the same conditions that gate OK.
            return Arrays.asList(condFromDateNotNull, condFreeDaysToUseNotNull, condFreeDaysToUseNotTooHigh, condFreeMonthsToUseNotNull, condFreeMonthsToUseNotTooHigh, condToDateNotAfterEndDate, condFreePeriodWithinSubscriptionInitialPaymentPeriod);
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().cancel();
        }
    };

    /**
     * Assigned in fillMainComposite; bindConditions and bindModel dereference them, so those must
     * run after it.
     */
    private DateComboBox dcb_FromDate;
    private ClubLeadNumberText tx_FreeDaysAvailable;
    private ClubLeadNumberText tx_FreeDaysToUse;
    private ClubLeadNumberText tx_FreeMonthsAvailable;
    private ClubLeadNumberText tx_FreeMonthsToUse;
    private DateComboBox dcb_ToDate;

    public UseFreeDaysDialog(Shell parent, UseFreeDaysController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        // Four columns give two label/value pairs per row for the counts; the date rows span the
        // remaining three columns.
        mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(4).create());

        new ClubLeadLabel(mainComposite, getCustomText("lbFreeDaysAvailable"));
        this.tx_FreeDaysAvailable = new ClubLeadNumberText(mainComposite);
        // Available counts are display-only; they serve as the upper limits in the too-high
        // conditions.
        this.tx_FreeDaysAvailable.setEditable(false);
        this.tx_FreeDaysAvailable.setLayoutData(GridDataFactory.swtDefaults().hint(30, -1).create());

        new ClubLeadLabel(mainComposite, getCustomText("lbFreeMonthsAvailable"));
        this.tx_FreeMonthsAvailable = new ClubLeadNumberText(mainComposite);
        this.tx_FreeMonthsAvailable.setEditable(false);
        this.tx_FreeMonthsAvailable.setLayoutData(GridDataFactory.swtDefaults().hint(30, -1).create());

        new ClubLeadLabel(mainComposite, getCustomText("lbFreeDaysToUse"));
        this.tx_FreeDaysToUse = new ClubLeadNumberText(mainComposite, 1, null);
        this.tx_FreeDaysToUse.setLayoutData(GridDataFactory.swtDefaults().hint(30, -1).create());

        new ClubLeadLabel(mainComposite, getCustomText("lbFreeMonthsToUse"));
        this.tx_FreeMonthsToUse = new ClubLeadNumberText(mainComposite, 1, null);
        this.tx_FreeMonthsToUse.setLayoutData(GridDataFactory.swtDefaults().hint(30, -1).create());

        // One GridData instance is shared by both date combos, so each date takes the full width
        // beside its label.
        final GridData span3LayoutData = GridDataFactory.swtDefaults().span(3, 1).create();

        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_FROM_DATE"));
        this.dcb_FromDate = new DateComboBox(mainComposite);
        this.dcb_FromDate.setLayoutData(span3LayoutData);

        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_TO_DATE"));
        this.dcb_ToDate = new DateComboBox(mainComposite);
        // Disabled so the user cannot edit the to date; it only shows the model's toDate.
        this.dcb_ToDate.setEnabled(false);
        this.dcb_ToDate.setLayoutData(span3LayoutData);
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        // Keeps the base class's bindings before adding this dialog's own.
        super.bindConditions(binder);

        binder.bindDecoration(this.dcb_FromDate.getControl(), condFromDateNotNull);
        binder.bindDecoration(this.tx_FreeDaysToUse, condFreeDaysToUseNotNull, condFreeDaysToUseNotTooHigh);
        binder.bindDecoration(this.tx_FreeMonthsToUse, condFreeMonthsToUseNotNull, condFreeMonthsToUseNotTooHigh);
        binder.bindDecoration(this.dcb_ToDate, condToDateNotAfterEndDate);

        binder.bindEnablementAndTooltip(this.dcb_FromDate.getControl(), condNotCash);
    }

    @Override
    protected Collection<ICondition> getHeaderConditions() {
        return actionOk.getEnablementConditions();
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindDate(this.dcb_FromDate, getModel().fromDate);
        // The earliest and latest from dates bound what the from-date combo offers.
        binder.bindEarliestDate(this.dcb_FromDate, getModel().earliestFromDate);
        binder.bindLatestDate(this.dcb_FromDate, getModel().latestFromDate);

        binder.bindInteger(this.tx_FreeDaysAvailable, getModel().freeDaysAvailable);
        binder.bindInteger(this.tx_FreeDaysToUse, getModel().freeDaysToUse);

        binder.bindInteger(this.tx_FreeMonthsAvailable, getModel().freeMonthsAvailable);
        binder.bindInteger(this.tx_FreeMonthsToUse, getModel().freeMonthsToUse);

        binder.bindDate(this.dcb_ToDate, getModel().toDate);
    }
}
