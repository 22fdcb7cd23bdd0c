/*
 * Shows a two-column form for editing a subscription period's end date, with the resulting period
 * length and the subscription name below it. The lowest date the end-date picker offers is the
 * later of the model's start date and its optional earliest end date, and it is recomputed
 * whenever the start date changes. The picker is enabled only while the override security
 * condition for the subscription product's center holds. The period label is rebuilt from the
 * model's start and end dates when the end date binding fires, and reads as whole months, months
 * plus days, or days only.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadControl;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.core.internal.databinding.conversion.ObjectToStringConverter;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.widgets.Composite;

public final class ChangePeriodEndDateView extends
		BaseView<ChangePeriodEndDateModel, ChangePeriodEndDateController> {

	private DateComboBox dcEndDate;
	private ClubLeadLabel lbPeriodValue;
	private ClubLeadLabel lbSubscriptionName;

	/**
	 * Built from the center of the model's subscription product key, so the permission is checked
	 * against that center.
	 */
	private final ICondition condCanOverrideCashSubscriptionPeriodLength = new ActionSecurityCondition(
			Actions.OVERRIDE_SUBSCRIPTION_CASH_SUBSCRIPTION_LENGTH,
			getModel().subscriptionProductKey.get().toCenterKey().toInt());

	public ChangePeriodEndDateView(Composite parent, ChangePeriodEndDateController controller) {
		super(parent, controller);
	}

	@Override
	protected void create() {
		setLayout(GridLayoutFactory.swtDefaults().numColumns(2).margins(0, ScalingTools.scalePixel(10))
				.create());
		new ClubLeadLabel(this,getGeneralText("_eClub_END_DATE"));
		dcEndDate = new DateComboBox(this);
		{
			// The highest date is fixed once here, while the lowest date is kept current by
			// refreshEndDateBoundaries and the start-date listener.
			dcEndDate.setLatestDate(getModel().latestEndDate.get());
			refreshEndDateBoundaries();
		}

		new ClubLeadLabel(this,getGeneralText("_eClub_PERIOD"));
		lbPeriodValue = new ClubLeadLabel(this);
		lbPeriodValue.setLayoutData(UITools.getGridData(HorizontalAlignment.FILL, null));

		lbSubscriptionName = new ClubLeadLabel(this);
		// Spans both columns so the subscription name sits on its own row under the label and
		// value pairs.
		Layouts.applyGridData(lbSubscriptionName).horizontalSpan(2);
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		getModel().startDate.addListener(new IFieldListener<SimpleDate>() {
			@Override
			public void valueChanged(SimpleDate oldValue, SimpleDate newValue) {
				refreshEndDateBoundaries();
			}
		});
	}

	/**
	 * Picks the later of startDate and earliestEndDate as the picker's lowest date, and uses
	 * startDate alone when earliestEndDate is null. For example, with a start on the 1st and an
	 * earliest end on the 20th, the picker starts at the 20th.
	 */
	private void refreshEndDateBoundaries() {
		SimpleDate earliestEndDate = getModel().startDate.get();
		if (getModel().earliestEndDate.get() != null && getModel().earliestEndDate.get().after(earliestEndDate)) {
			earliestEndDate = getModel().earliestEndDate.get();
		}
		dcEndDate.setEarliestDate(earliestEndDate);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);
		binder.bindEnablement(condCanOverrideCashSubscriptionPeriodLength, new ClubLeadControl[] { dcEndDate });
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);
		binder.bindDate(dcEndDate, getModel().endDate);
		binder.bindLabel(lbSubscriptionName, getModel().subscriptionName);

		// The converter ignores its source and reads both dates from the model.
		binder.bindLabel(lbPeriodValue, getModel().endDate, new ObjectToStringConverter() {
			@Override
			public Object convert(Object source) {
				SimpleDate startDate = getModel().startDate.get();
				SimpleDate endDate = getModel().endDate.get();

				// Months are counted up to the day after the end date, so the end day counts as
				// part of the period.
				int months = new SimpleDateInterval(startDate, endDate.getNextDay())
						.getUnits(TimeUnit.MONTH);

				if (months > 0) {
					// An exact match means the period is whole months. For example, a start on the
					// 1st and an end on the last day of that month give a next day one month
					// later, so the label shows the months text with 1.
					if (startDate.add(TimeUnit.MONTH, months).equals(endDate.getNextDay())) {
						return getCustomText("lbPeriod.months", months);
					} else {
						return getCustomText("lbPeriod.monthAndDays", months,
								new SimpleDateInterval(startDate.add(TimeUnit.MONTH, months), endDate)
										.getDays());
					}
				} else {
					// Periods shorter than one month are shown as days between start and end only.
					return getCustomText("lbPeriod.days", new SimpleDateInterval(startDate, endDate)
							.getDays());
				}
			}
		});
	}

}
