/*
 * Dialog view with one currency field for entering a new price, bound to
 * ChangeSinglePriceModel.price. OK's enablement combines the non-null price check with any extra
 * conditions the controller's extension supplies for that same field. OK and Cancel call the
 * controller's ok() and cancel(), and the controller afterwards returns the entered value from
 * getNewPrice().
 */
package com.dorviren.clublead.client.subscription;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.VerticalAlignment;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.math.BigDecimal;
import java.util.Collection;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This dialog is used when just price of subscription changed
 * 
 */
public final class ChangeSinglePriceDialog extends BaseDialogView<ChangeSinglePriceModel, ChangeSinglePriceController> {

	private static final Logger log = LoggerFactory.getLogger(ChangeSinglePriceDialog.class);

	/**
	 * Decorates the price field and is always part of OK's enablement, whatever the extension
	 * adds.
	 */
	private final ICondition condPriceEntered = new FieldNotNullCondition(getModel().price, getCustomText("condPriceNotEntered"));

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) { //$NON-NLS-1$
		@Override
		public void run() {
			getController().cancel();
		}
	};

	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) { //$NON-NLS-1$
		@Override
		public void run() {
			getController().ok();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// A new list is built on every call, and the extension is asked afresh each time. It
			// receives the model's price field so its conditions can test the entered value.
			Collection<ICondition> list = Lists.newArrayList();

			// own condition plus the ones supplied by the controller extension
			list.add(condPriceEntered);
			// With the default EMPTY_EXTENSION nothing is added, so OK depends on the price alone.
			// A null return from an extension would make addAll throw a NullPointerException.
			list.addAll(getController().getExtension().enablementCustomConditionsOkButton(getModel().price));

			return list;
		}
	};

	private ClubLeadCurrencyText txPrice;

	public ChangeSinglePriceDialog(Shell parent, ChangeSinglePriceController controller) {
		super(parent, controller);
	}

	protected void fillMainComposite(Composite mainComposite) {
		mainComposite.setLayout(GridLayoutFactory.swtDefaults().spacing(10, 5).numColumns(2).create());

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_PRICE"));
		// The currency field is given the locale of the center held in DataCache.
		txPrice = new ClubLeadCurrencyText(mainComposite, BigDecimal.ZERO, null, DataCache.getCenter().getLocale(), 67696);
		txPrice.setLayoutData(UITools.getGridData(Integer.valueOf(100), Integer.valueOf(20), Boolean.FALSE, Boolean.FALSE, HorizontalAlignment.FILL, VerticalAlignment.CENTER));
	}

	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRightAsDefault(actionOk);
		buttonComposite.addRight(actionCancel);

	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);
		binder.bindDecoration(txPrice, condPriceEntered);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// This binds the same field that the extension receives, so its custom conditions see what
		// the user types.
		binder.bindBigDecimal(txPrice, getModel().price);
	}
}
