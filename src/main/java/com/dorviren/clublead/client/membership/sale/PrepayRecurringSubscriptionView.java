/*
 * Builds a three-column SWT form where the user enters how many periods of a recurring
 * subscription to prepay, with a time-unit label and a read-only price beside it. The count text,
 * the unit label and the price text are bound to the model's subscriptionNumberOfPeriods,
 * subscriptionPeriod and price fields. Each edit of the count is passed as text to the
 * controller's calculatePriceForPeriod. The price box only shows the bound value and cannot be
 * edited.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;

import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import java.math.BigDecimal;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public final class PrepayRecurringSubscriptionView extends BaseView<PrepayRecurringSubscriptionModel, PrepayRecurringSubscriptionController> {

	private ClubLeadCurrencyText txPrice;
	private ClubLeadNumberText txtNumberOfPeriods;
	private ClubLeadLabel lbTimeUnit;

	PrepayRecurringSubscriptionView(Composite parent, PrepayRecurringSubscriptionController controller) {
		super(parent, controller);
	}

	/**
	 * The period count is valid only when it is set and at least 1, so an empty field or 0 fails
	 * with the "condPeriodsEntered" text.
	 */
	final ICondition condPeriodsEnetered = new FieldCondition<Integer>(getModel().subscriptionNumberOfPeriods, getCustomText("condPeriodsEntered")) {
		@Override
		protected boolean isValid(final Integer _value) {
			return _value != null && _value.intValue() > 0;
		}
	};

	@Override
	protected void create() {
		setLayout(GridLayoutFactory.fillDefaults().margins(10, 10).numColumns(3).create());
		new ClubLeadLabel(this, getCustomText("lbPrepaidPeriod"));
		txtNumberOfPeriods = new ClubLeadNumberText(this, SWT.NONE);
		// Typed counts are bounded from 1 up to the maximum that the controller reports for this
		// subscription.
		txtNumberOfPeriods.setBoundaries(BigDecimal.ONE, getController().getMaxNumberOfPeriodsForSubscription());
		txtNumberOfPeriods.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).hint(100, -1).create());

		lbTimeUnit = new ClubLeadLabel(this);
		lbTimeUnit.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).hint(100, -1).create());

		new ClubLeadLabel(this, getCustomText("lbPrepaidInitalPrice"));
		// The currency is formatted with the locale of the model's center, so that field must be
		// set before create runs.
		txPrice = new ClubLeadCurrencyText(this, null, null, getModel().center.get().getLocale());
		// Disabled because the price is derived from the period count, not typed.
		txPrice.setEnabled(false);
		txPrice.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).hint(100, -1).create());
	}

	@Override
	protected void initListeners() {
		txtNumberOfPeriods.addModifyListener(evt -> {
			// Null, empty and "0" text all send the literal "0", so clearing the box still
			// recalculates the price as zero periods.
			if (txtNumberOfPeriods.getText() == null || txtNumberOfPeriods.getText().isEmpty() || txtNumberOfPeriods.getText().equals("0")) {
				getController().calculatePriceForPeriod("0");
			} else {
				try {
					// Any other text is passed as typed, and a NumberFormatException is swallowed
					// so input that does not parse does not escape the listener.
					getController().calculatePriceForPeriod(txtNumberOfPeriods.getText());
				} catch (NumberFormatException exc) {
					// Do nothing.
				}
			}
		});
	}

	@Override
	protected void bindModel(ModelBinder _binder) {
		_binder.bindBigDecimal(txPrice, getModel().price);
		_binder.bindInteger(txtNumberOfPeriods, getModel().subscriptionNumberOfPeriods);
		_binder.bindLabel(lbTimeUnit, getModel().subscriptionPeriod);
	}

}
