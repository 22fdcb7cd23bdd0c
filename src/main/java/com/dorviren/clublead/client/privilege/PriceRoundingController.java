/*
 * Edits a StepRounding: a rounding method, a scale and a sorted list of rounding values. The
 * constructor sets the defaults HALF_UP, scale 0 and an empty list, and initialise replaces them
 * when it is given a non-null rounding. Adding, changing and removing a value each open a
 * RoundingController for that single value. The controller receives the current scale and the
 * other values, and the list is rebuilt sorted afterwards. Lowering the scale rewrites every value
 * to the new scale, and getRounding returns null for an empty list.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.privilege.StepRounding;

import dk.talnotia.eclub.base.RoundingMethod;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PriceRoundingController extends BaseDialogController<PriceRoundingModel> {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(PriceRoundingController.class);

	private final PriceRoundingDialog dialog;

	public PriceRoundingController(Shell parent) {
		super(new PriceRoundingModel());
		getModel().selectedRoundingMethod.set(RoundingMethod.HALF_UP);
		getModel().selectedScale.set(0);
		getModel().roundings.set(Collections.<BigDecimal> emptyList());
		dialog = new PriceRoundingDialog(parent, this);
		initController();
	}

	@Override
	public PriceRoundingDialog getDialog() {
		return dialog;
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		getModel().selectedScale.addListener(new IFieldListener<Integer>() {
			@Override
			public void valueChanged(Integer oldValue, Integer newValue) {
				// Only a decrease rewrites values; raising the scale leaves them unchanged.
				if (newValue < oldValue) {
					// A set is used because rescaling can make values equal. Example: at scale 2,
					// both 1250 and 2250 become 50 and are kept once.
					Set<BigDecimal> roundingsSet = new HashSet<BigDecimal>();
					BigDecimal selectedRounding = getModel().selectedRounding.get();
					for (BigDecimal rounding : getModel().roundings.get()) {
						roundingsSet.add(rescale(newValue, rounding));
					}
					List<BigDecimal> roundings = new ArrayList<BigDecimal>(roundingsSet);
					Collections.sort(roundings);
					getModel().roundings.set(roundings);
					if (selectedRounding != null) {
						// The selection is rescaled in the same way, so it still matches an entry
						// in the new list.
						getModel().selectedRounding.set(rescale(newValue, selectedRounding));
					}
				}
			}

			private BigDecimal rescale(int scale, BigDecimal rounding) {
				// Floors to a multiple of 10^scale and keeps the remainder. Example: with scale 2,
				// 1250 floors to 1200 (12E+2), and 1250 − 1200 gives 50.
				BigDecimal nulledPart = rounding.setScale(-scale, RoundingMode.FLOOR);
				return rounding.subtract(nulledPart);
			}
		});
	}

	/**
	 * The existing values go to RoundingController as a set. The new value is appended, the list
	 * is sorted, and the new value becomes selected.
	 */
	void addRounding() {
		Set<BigDecimal> existingRoundings = new HashSet<BigDecimal>(getModel().roundings.get());
		RoundingController controller = new RoundingController(dialog.getShell(), ViewMode.CREATE, getModel().selectedScale
				.get(), existingRoundings);
		controller.open();
		if (!controller.wasCancelled()) {
			BigDecimal rounding = controller.getRounding();
			List<BigDecimal> roundings = new ArrayList<BigDecimal>(existingRoundings);
			roundings.add(rounding);
			Collections.sort(roundings);
			getModel().roundings.set(roundings);
			getModel().selectedRounding.set(rounding);
		}
	}

	void changeRounding() {
		Set<BigDecimal> existingRoundings = new HashSet<BigDecimal>(getModel().roundings.get());
		// The selected value is left out, so the edited value is compared only with the others,
		// and the old value drops out of the rebuilt list.
		existingRoundings.remove(getModel().selectedRounding.get());

		RoundingController controller = new RoundingController(dialog.getShell(), ViewMode.EDIT, getModel().selectedScale
				.get(), existingRoundings);
		controller.initialise(getModel().selectedRounding.get());
		controller.open();
		if (!controller.wasCancelled()) {
			BigDecimal rounding = controller.getRounding();
			List<BigDecimal> roundings = new ArrayList<BigDecimal>(existingRoundings);
			roundings.add(rounding);
			Collections.sort(roundings);
			getModel().roundings.set(roundings);
			getModel().selectedRounding.set(rounding);
		}
	}

	void removeRounding() {
		// Removes one occurrence of the selected value from a copy, then sets the copy so the
		// field gets a new list.
		Collection<BigDecimal> roundings = new ArrayList<BigDecimal>(getModel().roundings.get());
		roundings.remove(getModel().selectedRounding.get());
		getModel().roundings.set(roundings);
	}

	void ok() {
		close();
	}

	public void initialise(StepRounding rounding) {
		if (rounding != null) {
			getModel().selectedRoundingMethod.set(rounding.getRoundingMethod());
			getModel().selectedScale.set(rounding.getScale());
			getModel().roundings.set(rounding.getRoundings());
			// Only a non-null rounding resets the status; for null, the constructor defaults stay.
			resetModelStatus();
		}
	}

	public StepRounding getRounding() {
		// An empty list yields null, which PriceModificationController.editRounding stores as "no
		// rounding"; otherwise a copy of the list is passed.
		if (getModel().roundings.get().isEmpty()) {
			return null;
		}
		return new StepRounding(getModel().selectedRoundingMethod.get(), getModel().selectedScale.get(), new ArrayList<BigDecimal>(
				getModel().roundings.get()));
	}

}
