/*
 * Opens the price-override dialog for one recurring service and reports the result. The
 * constructor fills the model, the dialog edits it, and getOverriddenPrice reads it after the
 * dialog closes.
 */
package com.dorviren.clublead.client.membership.sale.recurringservice;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.server.product.recurringservice.SelectableRecurringServiceProductDTO;

import dk.talnotia.eclub.base.scope.CenterInfo;

import java.math.BigDecimal;
import java.util.Optional;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Shell;

public final class OverrideRecurringServicePriceController extends BaseDialogController<OverrideRecurringServicePriceModel> {

	private final OverrideRecurringServicePriceDialog view;

	public OverrideRecurringServicePriceController(Shell parent, CenterInfo center, SelectableRecurringServiceProductDTO recurringService,
			@Nullable BigDecimal overriddenPrice) {
		super(new OverrideRecurringServicePriceModel());
		view = new OverrideRecurringServicePriceDialog(parent, this);
		getModel().center.set(center);
		getModel().recurringService.set(recurringService);
		// With no earlier override, the price starts at the product's customer price (say 100) and
		// override starts off. An earlier override of 90 starts the price at 90 with override on.
		getModel().price.set(overriddenPrice == null ? recurringService.getCustomerPrice() : overriddenPrice);
		getModel().override.set(overriddenPrice != null);
		getModel().originalPrice.set(recurringService.getCustomerPrice());
		initController();
	}

	@Override
	public OverrideRecurringServicePriceDialog getDialog() {
		return view;
	}

	public Optional<BigDecimal> getOverriddenPrice() {
		// While override is unchecked the result is empty, even if the price field was edited.
		if (Boolean.TRUE.equals(getModel().override.get())) {
			return getModel().price.getOptionalUseMe();
		}
		return Optional.empty();
	}

	public void ok() {
		close();
	}

}
