/*
 * Shows the schedule's start and end dates as two date combo boxes joined by a "to" label, and
 * defines the conditions that check them. One condition requires the start not to fall after the
 * end. Four compare each date with the earliest or latest bound held in the model. Their messages
 * come from suppliers, so getDateErrorMessage builds each message from the field values at the
 * moment it is asked for.
 */
package com.dorviren.clublead.client.booking.timeschedule;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldObserverCondition;
import com.dorviren.clublead.client.base.cond.field.ComparisonOperator;
import com.dorviren.clublead.client.base.cond.field.FieldsComparisonCondition;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DateScheduleView extends BaseView<DateScheduleModel, DateScheduleController> {

	private static final String START_DATE = "startDate";
	private static final String END_DATE = "endDate";

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(DateScheduleView.class);

	private DateComboBox startDate;
	private DateComboBox endDate;

	/**
	 * Passes when either date is still empty or the start is not after the end, so equal dates are
	 * allowed: start 5 March with end 5 March passes, while start 6 March with end 5 March fails.
	 */
	final ICondition condStartBeforeEnd = new BaseFieldObserverCondition(
			getCustomText("condStartNotBeforeEnd"),
			getModel().startDate, getModel().endDate) {

				@Override
				protected boolean isValid() {
					return getModel().startDate.isNull() || getModel().endDate.isNull()
							|| !getModel().startDate.get().after(getModel().endDate.get());
				}

			};


	/**
	 * Each bound check compares one date with one bound field; the message suppliers label the
	 * earliest bound with the start-date text and the latest bound with the end-date text.
	 */
	final ICondition condStartAfterEarliestAllowedDate = new FieldsComparisonCondition(
			() -> getDateErrorMessage(START_DATE, getModel().startDate.get(), START_DATE, getModel().earliestDate.get()),
			getModel().startDate, ComparisonOperator.GREATER_THAN_OR_EQUAL, getModel().earliestDate, true);

	final ICondition condStartBeforeLatestAllowedDate = new FieldsComparisonCondition(
			() -> getDateErrorMessage(START_DATE, getModel().startDate.get(), END_DATE, getModel().latestDate.get()),
			getModel().startDate, ComparisonOperator.LESS_THAN_OR_EQUAL, getModel().latestDate, true);

	final ICondition condEndBeforeLatestAllowedDate = new FieldsComparisonCondition(
			() -> getDateErrorMessage(END_DATE, getModel().endDate.get(), END_DATE, getModel().latestDate.get()),
			getModel().endDate, ComparisonOperator.LESS_THAN_OR_EQUAL, getModel().latestDate, true);

	final ICondition condEndAfterEarliestAllowedDate = new FieldsComparisonCondition(
			() -> getDateErrorMessage(END_DATE, getModel().endDate.get(), START_DATE, getModel().earliestDate.get()),
			getModel().endDate, ComparisonOperator.GREATER_THAN_OR_EQUAL, getModel().earliestDate, true);


	protected DateScheduleView(Composite parent, DateScheduleController controller) {
		super(parent, controller);
	}

	private String getDateErrorMessage(String nameOfChosenDate, SimpleDate chosenDate, String nameOfViolatedDate, SimpleDate violatedDate) {
		// When both bounds are present, one interval message is shown that names the chosen date
		// and the whole allowed range, whichever bound was broken.
		if (getModel().earliestDate.isPresent() && getModel().latestDate.isPresent()) {
			return getCustomText("condDatesOutsideAllowedInterval",
					getCustomText(nameOfChosenDate),
					getModel().earliestDate.get(),
					getModel().latestDate.get());
		} else {
			// With only one bound, the direction picks the wording: a chosen 1 March against a
			// bound of 10 March is before it, so the before message is used.
			if (chosenDate.before(violatedDate)) {
				return getCustomText("condBeforeAllowedDate",
						getCustomText(nameOfChosenDate),
						getCustomText(nameOfViolatedDate),
						violatedDate);
			} else {
				return getCustomText("condAfterAllowedDate",
						getCustomText(nameOfChosenDate),
						getCustomText(nameOfViolatedDate),
						violatedDate);
			}
		}
	}

	@Override
	protected void create() {
		// Three columns put the start combo, the label and the end combo on one row.
		setLayout(GridLayoutFactory.swtDefaults().numColumns(3).create());

		startDate = new DateComboBox(this);
		new ClubLeadLabel(this, getGeneralText("_eClub_TO"));
		endDate = new DateComboBox(this);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);

		binder.bindDate(startDate, getModel().startDate);
		binder.bindDate(endDate, getModel().endDate);
	}
}
