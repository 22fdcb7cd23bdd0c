/*
 * Edits one price modification in a dialog. init copies an existing PriceModification into the
 * model by type, the dialog binds its widgets to those model fields, and after OK
 * getPriceModification builds a new PriceModification from the fields for the selected type. The
 * model holds percentages as 0–100 values, while PriceModification holds fractions, so init
 * multiplies by 100 and getPriceModification divides by 100. The rounding step is edited in a
 * nested PriceRoundingController, and the result is written back only when that dialog is not
 * cancelled.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.server.privilege.StepRounding;
import com.dorviren.clublead.server.privilege.price.FixedRebatePriceModification;
import com.dorviren.clublead.server.privilege.price.FreePriceModification;
import com.dorviren.clublead.server.privilege.price.NoPriceModification;
import com.dorviren.clublead.server.privilege.price.OverridePriceModification;
import com.dorviren.clublead.server.privilege.price.PercentageRebatePriceModification;
import com.dorviren.clublead.server.privilege.price.PriceModification;
import com.dorviren.clublead.server.privilege.price.PriceModificationType;

import java.math.BigDecimal;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PriceModificationController extends BaseDialogController<PriceModificationModel> {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(PriceModificationController.class);

	private final PriceModificationDialog dialog;

	public PriceModificationController(Shell parent) {
		super(new PriceModificationModel());
		dialog = new PriceModificationDialog(parent, this);
		// Runs after dialog is assigned, so getDialog() no longer returns null from this point on.
		initController();
	}

	/**
	 * Only the fields for the given type are filled; NONE and FREE set just the type, and the
	 * other value fields keep their defaults. resetModelStatus comes last, after every set above.
	 */
	public void init(PriceModification priceModification) {
		getModel().type.set(priceModification.getType());
		if (priceModification.getType() == PriceModificationType.OVERRIDE) {
			getModel().override.set(priceModification.getAmount());
			getModel().fixedPriceIgnoreProRata.set(priceModification.isSkipProRataPriceAdjustment());
		} else if (priceModification.getType() == PriceModificationType.FIXED_REBATE) {
			getModel().fixedRebate.set(priceModification.getAmount());
		} else if (priceModification.getType() == PriceModificationType.PERCENTAGE_REBATE) {
			// Example: a stored fraction of 0.15 is shown as 15.
			getModel().percentageRebate.set(priceModification.getAmount().multiply(new BigDecimal(100)));
			String rounding = priceModification.getRounding();
			// A null rounding string leaves the model rounding null; any other string is parsed by
			// the StepRounding constructor.
			getModel().rounding.set(rounding == null ? null : new StepRounding(rounding));
		}
		resetModelStatus();
	}

	@Override
	public PriceModificationDialog getDialog() {
		return dialog;
	}

	/**
	 * Reads only the fields that belong to the selected type, so values left in the other fields
	 * are ignored. NONE and FREE return shared instances.
	 */
	public PriceModification getPriceModification() {
		PriceModificationType type = getModel().type.get();
		if (type == PriceModificationType.NONE) {
			return NoPriceModification.getInstance();
		} else if (type == PriceModificationType.FREE) {
			return FreePriceModification.getInstance();
		} else if (type == PriceModificationType.OVERRIDE) {
			return new OverridePriceModification(getModel().override.get(), getModel().fixedPriceIgnoreProRata.get());
		} else if (type == PriceModificationType.FIXED_REBATE) {
			return new FixedRebatePriceModification(getModel().fixedRebate.get());
		} else if (type == PriceModificationType.PERCENTAGE_REBATE) {
			// Example: 15 in the field becomes 0.15. Dividing by 100 always gives an exact
			// decimal, so this divide without a MathContext cannot throw.
			return new PercentageRebatePriceModification(getModel().percentageRebate.get().divide(
					new BigDecimal(100)), getModel().rounding.get());
		} else {
			// Reached for a null type or for any type constant not handled above.
			throw new IllegalStateException("Unknown type");
		}
	}

	void editRounding() {
		PriceRoundingController controller = new PriceRoundingController(dialog.getShell());
		controller.initialise(getModel().rounding.get());
		controller.open();
		// open() has returned by the time wasCancelled is read. A null rounding from getRounding,
		// which happens when the list was emptied, clears the rounding.
		if (!controller.wasCancelled()) {
			getModel().rounding.set(controller.getRounding());
		}
	}

	/**
	 * Only closes the dialog; the caller then reads the result through getPriceModification.
	 */
	void ok() {
		close();
	}

}
