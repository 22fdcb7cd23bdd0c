/*
 * Runs a dialog for choosing how many clips to buy for a pack size at a unit price. A
 * SelectClipsForPacksizeController is embedded in the dialog's controller composite. Its validity
 * condition is handed to the dialog's delegate condition, which gates the OK action.
 * getSelectedClips reads the choice from the sub-controller after the dialog closes.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.subscription.PackSize;
import dk.talnotia.eclub.subscription.SelectClipsForPacksizeController;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.swt.widgets.Shell;

public final class SelectRecurringClipsController extends BaseDialogController<SelectRecurringClipsModel> {
	private final SelectRecurringClipsDialog dialog;
	private SelectClipsForPacksizeController subController;

	public SelectRecurringClipsController(Shell _parent, PackSize packSize, BigDecimal unitPrice) {
		super(new SelectRecurringClipsModel());
		// Stored before initController because postInitController reads both values to build the
		// sub-controller.
		getModel().packSize.set(packSize);
		getModel().unitPrice.set(unitPrice);
		dialog = new SelectRecurringClipsDialog(_parent, this);
		initController();
	}

	@Override
	protected void postInitController() {
		super.postInitController();
		// In this dialog the clip-card price can be neither raised nor reduced, the minimum price
		// is zero and the last argument is null.
		boolean canRaiseClipcardPrice = false;
		boolean canReduceClipcardPrice = false;
		BigDecimal minPrice = BigDecimal.ZERO;
		subController = new SelectClipsForPacksizeController(getDialog().getControllerComposite(), getModel().packSize.get(),
				getModel().unitPrice.get(), canRaiseClipcardPrice, canReduceClipcardPrice, minPrice, null);
		// Connects the sub-controller's validity to the OK button's enablement through the
		// dialog's delegate condition.
		getDialog().setDelegateCondition(subController.getValidCondition());
	}

	@Override
	public SelectRecurringClipsDialog getDialog() {
		return dialog;
	}

	public void ok() {
		// No check here; validity is enforced through the OK action's enablement condition
		// instead.
		close();
	}

	Collection<ICondition> getOkConditions() {
		// Before postInitController has created the sub-controller there is nothing to check, so
		// an empty list is returned.
		if (subController != null) {
			return Arrays.asList(subController.getValidCondition());
		}
		return Collections.emptyList();
	}

	public int getSelectedClips() {
		// Requires postInitController to have run, since it reads through the sub-controller.
		return subController.getSelectedClipcardDetails().getSelectedClips().get();
	}

}
