/*
 * Builds the row for editing the prepaid price of one subscription's initial period, laid out in a
 * two-column grid. A currency text is bound to the model price and a check box to roundUp. A
 * Revert button runs the controller's revert and is shown only while the model's revertEnabled is
 * true. condMinimumPrice checks the entered price against the model's minimumPrice.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.math.BigDecimal;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public final class PrepayInitialPeriodView extends BaseView<PrepayInitialPeriodModel,PrepayInitialPeriodController> {

	PrepayInitialPeriodView(final Composite parent, final PrepayInitialPeriodController controller) {
		super(parent, controller);
	}

	/**
	 * Accepts the price only if it is non-null, strictly positive and at least minimumPrice. With
	 * a minimum of 100, 99.50 fails and 100 passes. 0 fails even when the minimum is 0, because
	 * signum() must be 1.
	 */
	final ICondition condMinimumPrice = new FieldCondition<BigDecimal>(getModel().price, getCustomText("condMinimumPrice")) { //$NON-NLS-1$
		@Override
		protected boolean isValid(final BigDecimal value) {
			return value != null 
					&& value.signum() > 0 
					&& value.compareTo(getModel().minimumPrice.get()) >= 0;
		}
	};
	
	
	@Override
	protected void create() {
		
		// Two columns so that each label sits to the left of its control. The margins of 10 pad
		// the whole row.
		this.setLayout(GridLayoutFactory.fillDefaults().margins(10, 10).numColumns(2).create());
		
		{
			final ClubLeadLabel label = new ClubLeadLabel(this, getCustomText("lbPrepaidInitalPrice")); //$NON-NLS-1$
		}
		
		// Amounts are formatted with the center's locale, so the model's center must be set before
		// create runs.
		txPrice = new ClubLeadCurrencyText(this,
				null, null, getModel().center.get().getLocale());
		
		// The price field takes the spare width, with a preferred width of 75.
		txPrice.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).hint(75, -1).create());
		
		{
			// The wrap style and a 200 width hint make long label text break onto new lines rather
			// than widen the grid.
			final ClubLeadLabel label = new ClubLeadLabel(this, getCustomText("lbRoundUpPeriod"), SWT.WRAP); //$NON-NLS-1$
			label.setLayoutData(GridDataFactory.fillDefaults().hint(200, -1).create());
		}
		
		btRoundUp = new ClubLeadButton(this, SWT.CHECK);
		
		// As the fifth child of the two-column grid, the button starts a third row in the first
		// column.
		btRevert = new ClubLeadButton(this, revertAction);

	}
	/**
	 * Holds while revertEnabled equals true. The empty string is the message passed to the
	 * condition.
	 */
	private ICondition condRevertEnabled = new FieldEqualsCondition(getModel().revertEnabled, "", new Boolean[]{true});
	private final ClubLeadAction revertAction = new ClubLeadAction(getGeneralText("_eClub_REVERT")) {
		@Override
		public void run() {
			getController().revert();
		};
	};



	@Override
	protected void bindModel(final ModelBinder binder) {
		// The price typed here is the model value that condMinimumPrice validates.
		binder.bindBigDecimal(txPrice,
				getModel().price);
		
		binder.bindCheck(btRoundUp, getModel().roundUp);
	}
	@Override
	protected void bindConditions(final ConditionBinder binder) {
		super.bindConditions(binder);
		
		// The base conditions are kept, and the revert button is hidden whenever revertEnabled is
		// not true.
		binder.bindVisibility(btRevert, condRevertEnabled);
	}
	
	private ClubLeadCurrencyText txPrice;
	private ClubLeadButton btRoundUp;
	private ClubLeadButton btRevert;

}
