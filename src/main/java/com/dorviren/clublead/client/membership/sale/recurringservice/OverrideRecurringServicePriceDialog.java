/*
 * Builds the price-override dialog: one row with the service name, an override check box with its
 * label, and a currency field, plus OK and Cancel buttons. The check box and the price field are
 * bound to the model's override and price fields, so edits go straight into the model the
 * controller reads. The price field is enabled only while override is checked. OK is enabled only
 * under the condition on actionOk, and it closes the dialog through the controller's ok().
 */
package com.dorviren.clublead.client.membership.sale.recurringservice;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.server.product.recurringservice.SelectableRecurringServiceProductDTO;

import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public final class OverrideRecurringServicePriceDialog
		extends BaseDialogView<OverrideRecurringServicePriceModel, OverrideRecurringServicePriceController> {

	public OverrideRecurringServicePriceDialog(Shell parent, OverrideRecurringServicePriceController controller) {
		super(parent, controller);
	}

	private final ICondition condOverrideSelected = new FieldEqualsCondition<>(getModel().override,
			getCustomText("condOverrideNotSelected"), Boolean.TRUE);

	/**
	 * compareTo ignores scale, so 100 and 100.00 count as unchanged.
	 */
	private final ICondition condPriceChanged = Conditions.condition(getModel().price, p -> p.compareTo(getModel().originalPrice.get()) != 0)
			.withMessage(getCustomText("condPriceNotChanged"));

	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {

		@Override
		public void run() {
			getController().ok();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// OK is enabled when override is off or the price differs from the original. With an
			// original of 100: override on with price 100 disables OK, price 90 enables it, and
			// unchecking override enables it whatever the price.
			return Collections.singletonList(Conditions.or(condPriceChanged, condOverrideSelected.negate()));
		}

	};

	private ClubLeadCurrencyText price;

	private ClubLeadButton chOverride;

	protected void fillMainComposite(final Composite mainComposite) {
		// Four columns match the four widgets below, so they all sit on one row.
		mainComposite.setLayout(GridLayoutFactory.swtDefaults().margins(ScalingTools.scalePoint(10, 10)).numColumns(4).create());

		// The service here and the center further down are read from the model, so both must be
		// set before the view is filled.
		final SelectableRecurringServiceProductDTO recurringService = getModel().recurringService.get();
		new ClubLeadLabel(mainComposite, recurringService.getName());
		chOverride = new ClubLeadButton(mainComposite, SWT.CHECK);
		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_OVERRIDE"));
		price = new ClubLeadCurrencyText(mainComposite, BigDecimal.ZERO, null, getModel().center.get().getLocale());
		// The price field takes spare width and is at least 100 scaled pixels wide.
		GridDataFactory.fillDefaults().minSize(ScalingTools.scalePixel(100), SWT.DEFAULT).grab(true, false).applyTo(price.getControl());
	}

	protected void fillButtonComposite(final ButtonComposite buttonComposite) {
		buttonComposite.addRightAsDefault(actionOk);
		buttonComposite.addRight(ClubLeadAction.cancel(getController()));
	}

	@Override
	protected void bindConditions(final ConditionBinder binder) {
		super.bindConditions(binder);
		// The price field is editable only while override is checked.
		binder.bindEnablement(price, condOverrideSelected);
	}

	@Override
	protected void bindModel(final ModelBinder binder) {
		super.bindModel(binder);
		binder.bindBigDecimal(price, getModel().price);
		binder.bindCheck(chOverride, getModel().override);
	}

}
