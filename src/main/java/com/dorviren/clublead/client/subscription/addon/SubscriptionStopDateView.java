/*
 * Builds a panel where the user picks a subscription stop date, either from a table of termination
 * dates or by entering a custom date, with two radio buttons deciding which sub-panel is visible.
 * create lays out the widgets, bindConditions ties visibility and enablement to model and security
 * conditions, and bindModel connects the widgets to model fields such as dateSelectionType,
 * selectedListDate and selectedCustomDate. getConditions hands gated validation rules to the
 * caller, so each group of checks is paired with its own selection mode. The condition fields read
 * getModel() as the view is constructed, so the model and its subscriptionKey must already be set
 * by then.
 */
package com.dorviren.clublead.client.subscription.addon;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.monitor.VisibilityLayoutChangeHandler;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.subscription.addon.SubscriptionStopDateModel.DateSelectionType;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.subscription.policy.TerminationDate;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SubscriptionStopDateView extends BaseView<SubscriptionStopDateModel, SubscriptionStopDateController> {

	private static final Logger log = LoggerFactory.getLogger(SubscriptionStopDateView.class);

	private ClubLeadButton btSelectManually;

	private ClubLeadRadioGroup radioGroup;

    /**
     * Holds when the radio value is SELECT_FROM_LIST; it drives the list panel's visibility and
     * gates the list validation in getConditions.
     */
    private ICondition condDateFromListSelected = new FieldEqualsCondition(getModel().dateSelectionType, "",
            new DateSelectionType[] { DateSelectionType.SELECT_FROM_LIST });

    private ICondition condDateFromCustomSelected = new FieldEqualsCondition(getModel().dateSelectionType, "",
            new DateSelectionType[] { DateSelectionType.SELECT_MANUALLY });

	/**
	 * Controls whether the manual-date radio is enabled, based on three stop actions checked for
	 * the subscription's center.
	 */
	private final ICondition condCanSetDateManually = new ActionSecurityCondition( new Actions[] {
			Actions.STOP_MEMBERSHIP_WITHIN_BINDING_PERIOD,
			Actions.STOP_ADDON_AND_MAIN_INSIDE_BINDING_PERIOD_WHEN_MEMBERSHIP_OUTSIDE_BINDING_PERIOD,
			Actions.STOP_ONLY_ADDON_INSIDE_BINDING_PERIOD_WHEN_MEMBERSHIP_OUTSIDE_BINDING_PERIOD },
			getModel().subscriptionKey.get().getCenter());

	private ClubLeadButton btShowDatesInsideBinding;

	private TableViewer terminationDates;

	private Composite dateList;

	private Composite dateSelection;

	private DateComboBox customDate;

	/**
	 * Same kind of check as condCanSetDateManually, but it also lists
	 * STOP_MEMBERSHIP_NO_MATTER_WHAT; it is used for the checkbox that reveals dates inside the
	 * binding period.
	 */
	private final ICondition condCanSelectInBindingPeriod = new ActionSecurityCondition( new Actions[] {
	        Actions.STOP_MEMBERSHIP_WITHIN_BINDING_PERIOD,
	        Actions.STOP_MEMBERSHIP_NO_MATTER_WHAT,
	        Actions.STOP_ADDON_AND_MAIN_INSIDE_BINDING_PERIOD_WHEN_MEMBERSHIP_OUTSIDE_BINDING_PERIOD,
	        Actions.STOP_ONLY_ADDON_INSIDE_BINDING_PERIOD_WHEN_MEMBERSHIP_OUTSIDE_BINDING_PERIOD },
	        getModel().subscriptionKey.get().getCenter());

	   // the subscription must not be a cash subscription
    private final ICondition condIsNotCashSubscription = new FieldEqualsCondition<Boolean>(getModel().isNotCashSubscription,
            getCustomText("condIsCashSubscription"), new Boolean[] { true });

	/**
	 * Both "date chosen" checks use the condMissingEndDate text, so the user sees the same message
	 * in either mode.
	 */
	private ICondition condDateSelectedInList = new FieldNotNullCondition(getModel().selectedListDate,
			getCustomText("condMissingEndDate"));

	private ICondition condDateSelectedInCustom = new FieldNotNullCondition(getModel().selectedCustomDate,
			getCustomText("condMissingEndDate"));

	/**
	 * A null date passes here so that only condDateSelectedInCustom reports a missing date; a stop
	 * date equal to the start date passes because only a strictly earlier date fails.
	 */
	private ICondition condStopDateNotBeforeStartDate = new FieldCondition<SimpleDate>(getModel().selectedCustomDate,
			getCustomText("condStopDateBeforeStartDate")) {
		@Override
		protected boolean isValid(SimpleDate value) {
			return value == null || !value.before(getModel().startDate.get());
		}
	};

	private ICondition condStopDateNotAfterEndDate = new FieldCondition<SimpleDate>(getModel().selectedCustomDate,
			getCustomText("condStopDateAfterEndDate")) {
		@Override
		protected boolean isValid(SimpleDate value) {
			// A null end date means the subscription is open-ended, so there is no upper bound to
			// check.
			return value == null || (getModel().endDate.get() == null || !value.after(getModel().endDate.get()));
		}
	};

	private ICondition condStopDateNotBeforeToday = new FieldCondition<SimpleDate>(getModel().selectedCustomDate,
            getCustomText("condStopDateBeforeToday")) {
        @Override
        protected boolean isValid(SimpleDate value) {
            // Today is computed for the subscription's center, so the date limit follows that
            // center rather than the client machine.
            return value == null || !value.before(SimpleDate.getToday(getModel().subscriptionKey.get().getCenter()));
        }
    };

	private VisibilityLayoutChangeHandler visibilityLayoutChangeHandler;

	/**
	 * The handler is stored for bindConditions, which passes it along whenever a panel's
	 * visibility changes.
	 */
	public SubscriptionStopDateView(Composite parent, SubscriptionStopDateController controller, VisibilityLayoutChangeHandler visibilityLayoutChangeHandler) {
		super(parent, controller);
		this.visibilityLayoutChangeHandler = visibilityLayoutChangeHandler;

	}

	@Override
	protected void create() {
		// A single column stacks the widgets in creation order: list radio, list panel, manual
		// radio, date panel.
		setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());

		ClubLeadButton btSelectFromList = new ClubLeadButton(this, getCustomText("btSelectFromList"), SWT.RADIO);

        dateList = new Composite(this, SWT.NONE);
		// The 20-pixel indent places each panel under its radio button; only this panel grabs
		// extra vertical space, for the table.
		dateList.setLayoutData(GridDataFactory.swtDefaults().indent(20, 0).grab(false, true).create());
		fillDateList(dateList);

		btSelectManually = new ClubLeadButton(this, getCustomText("btSelectManually"), SWT.RADIO);

		dateSelection = new Composite(this, SWT.NONE);
		dateSelection.setLayoutData(GridDataFactory.swtDefaults().indent(20, 0).create());
		fillDateSelection(dateSelection);

		// The group is filled after both buttons exist; bindModel binds it to dateSelectionType,
		// and each button maps to one DateSelectionType value.
		radioGroup = new ClubLeadRadioGroup();
		radioGroup.add(btSelectFromList, DateSelectionType.SELECT_FROM_LIST);
		radioGroup.add(btSelectManually, DateSelectionType.SELECT_MANUALLY);

	}

	private void fillDateList(Composite composite) {
		composite.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());

		// table of the possible termination dates
		TableComposite<TerminationDate> tableComposite = new TableComposite<TerminationDate>(composite);
		// Kept in a field so bindModel can bind the table's input and selection.
		terminationDates = tableComposite.getTableViewer();

	    // Columns read TerminationDate properties by name ("lastTrainingDate", "inBinding"), so
	    // renaming those properties breaks the columns.
	    TableViewerColumn column = TableViewerColumnFactory.addFieldColumn(tableComposite.getTableViewer(), getGeneralText("_eClub_DATE"), "lastTrainingDate");
        tableComposite.setColumnLayoutPixel(column, 100);

	    column = TableViewerColumnFactory.addCheckFieldColumn(tableComposite.getTableViewer(), getCustomText("lbInBindingPeriod"), "inBinding");
        tableComposite.setColumnLayoutPixel(column, 100);

        // The checkbox sits below the table in the same panel and is hidden together with it.
        btShowDatesInsideBinding = new ClubLeadButton(composite, getCustomText("lbShowDatesInsideBindingPeriod"), SWT.CHECK);

		// The 300-pixel height hint gives the table a fixed starting height.
		tableComposite.setLayoutData(GridDataFactory.swtDefaults().hint(SWT.DEFAULT, 300).grab(false, true).create());
	}

	private void fillDateSelection(Composite composite) {
		composite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());

		new ClubLeadLabel(composite, getCustomText("lbLastPayDate"));
		customDate = new DateComboBox(composite, SWT.BORDER);

	}


	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);
		// The checkbox is bound to both the binding-period permission and the non-cash check.
		binder.bindEnablementAndTooltip(btShowDatesInsideBinding.getControl(), new ICondition[] {condCanSelectInBindingPeriod, condIsNotCashSubscription});
		// The two panels are tied to opposite values of the radio selection, so switching the
		// radio swaps which panel is shown.
		binder.bindVisibility(dateList, visibilityLayoutChangeHandler, new ICondition[] {condDateFromListSelected});
		binder.bindVisibility(dateSelection, visibilityLayoutChangeHandler, new ICondition[] {condDateFromCustomSelected});
		binder.bindEnablementAndTooltip(btSelectManually.getControl(), new ICondition[]{condCanSetDateManually});
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindCheck(btShowDatesInsideBinding, getModel().showDatesInsideBinding);
		// The table's rows come from terminationDates, and its single selection is written to
		// selectedListDate.
		binder.bindInputAndSingleSelection(terminationDates, getModel().terminationDates, getModel().selectedListDate);
		binder.bindRadio(radioGroup, getModel().dateSelectionType);
		binder.bindDate(customDate, getModel().selectedCustomDate);
	}

	public Collection<ICondition> getConditions() {
		Collection<ICondition> conditions = new ArrayList<ICondition>();
		// Each gate's first condition is the selection mode, so list checks and custom-date checks
		// are tied to their own mode.
		conditions.add(new GateCondition(condDateFromListSelected, condDateSelectedInList));
		conditions.add(new GateCondition(condDateFromCustomSelected, condDateSelectedInCustom, condStopDateNotBeforeStartDate, condStopDateNotAfterEndDate, condStopDateNotBeforeToday));
		return conditions;
	}
}
