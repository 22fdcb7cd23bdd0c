/*
 * Shows seven weekday check buttons and a label with the booking count, bound to the model's day
 * flags and to totalDays.
 */
package com.dorviren.clublead.client.booking.timeschedule;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.time.Weekday;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.function.Function;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DayScheduleView extends BaseView<DayScheduleModel, DayScheduleController> {

	private static final Logger log = LoggerFactory.getLogger(DayScheduleView.class);

	private ClubLeadButton[] dayButtons;
	private ClubLeadLabel totalDays;

	/**
	 * Passes only while totalDays is above 0, so it also fails when days are chosen but the range
	 * holds none of them, or when no dates have been given yet.
	 */
	final ICondition condDaysSelected = Conditions.condition(
			getModel().totalDays, d -> d > 0)
			.withMessage(getCustomText("condNoDaysSelected"));


	protected DayScheduleView(Composite parent, DayScheduleController controller) {
		super(parent, controller);
	}

	@Override
	protected void create() {
		// Eight columns hold the seven day buttons followed by the total label, which grabs the
		// spare width.
		setLayout(GridLayoutFactory.fillDefaults().numColumns(8).create());

		Weekday startingDay = Weekday.MONDAY;

		dayButtons = new ClubLeadButton[7];
		for (int i = 0; i < 7; i++) {
			// Buttons are created from startingDay onward but stored at the slot of their weekday,
			// so dayButtons[k] matches selectedDays[k]; with a starting id of 3, i = 5 gives (3 -
			// 1 + 5) % 7 = 0.
			int dayNumber = (startingDay.getId() - 1 + i) % 7;
			dayButtons[dayNumber] = new ClubLeadButton(this,
					getGeneralText(Weekday.getWeekdays()[dayNumber].getShortResourceKeyName()), SWT.CHECK);
		}

		totalDays = new ClubLeadLabel(this);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(totalDays.getControl());
	}

	/**
	 * Bind model to view.
	 */
	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);

		for (int i = 0; i < 7; i++) {
			binder.bindCheck(dayButtons[i], getModel().selectedDays[i]);
		}
		binder.bindLabel(totalDays, getModel().totalDays,
				(Function<Integer, String>) d -> getCustomText("totalScheduleDays", d));
	}
}
