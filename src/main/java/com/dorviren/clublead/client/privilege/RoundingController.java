/*
 * Drives the rounding entry dialog: it seeds a new RoundingModel with view mode, scale and
 * existing roundings, builds the dialog, and converts between a stored rounding and the digits
 * typed. When scale is zero or below, only trailing digits are entered. initialise shifts the
 * stored value up for display, and getRounding shifts it back down, using hasLeadingZero to choose
 * between one and two places.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;

import java.math.BigDecimal;
import java.util.Set;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RoundingController extends BaseDialogController<RoundingModel> {

	private static final Logger log = LoggerFactory.getLogger(RoundingController.class);
	
	private final RoundingDialog dialog;
	
	/**
	 * hasLeadingZero starts false and becomes true only through the dialog's listener or
	 * insertLeadingZero.
	 */
	public RoundingController(Shell parent, ViewMode viewMode, int scale, Set<BigDecimal> existingRoundings) {
		super(new RoundingModel());
		
		model.viewModeNew.set(viewMode);
		model.scale.set(scale);
		model.existingRoundings.set(existingRoundings);
		model.hasLeadingZero.set(false);
		
		dialog = new RoundingDialog(parent, this);
		
		initController();
	}
	
	@Override
	public BaseDialogView getDialog() {
		return dialog;
	}
	
	void ok() {
		close();
	}
	
	// ---- interface
	
	/** must be called before opening the dialog */
	public void initialise(BigDecimal rounding) {
		// With scale 0, a stored 0.05 becomes 5.00. That is below ten, so a zero is inserted and
		// the field reads as 05, keeping it distinct from 0.50.
		int scale = model.scale.get();
		if (scale <= 0) {
			rounding = rounding.movePointRight(2);
		}
		model.rounding.set(rounding);
		if (scale == 0 && rounding.compareTo(BigDecimal.TEN) < 0) {
			dialog.insertLeadingZero();
		}
	}
	
	/** converts the entered model value back to a rounding */
	public BigDecimal getRounding() {
		int scale = model.scale.get();
		BigDecimal rounding = model.rounding.get();
		// With scale 0: 5 with no leading zero gives 0.5, then 0.50; 05 gives 0.05; 25 gives 0.25.
		// A negative scale always shifts two places. setScale(2) without a rounding mode throws
		// ArithmeticException if more than two non-zero decimals remain.
		if (scale <= 0) {
			if (scale == 0 && rounding.compareTo(BigDecimal.TEN) < 0 && 
					!model.hasLeadingZero.get()) {
				rounding = rounding.movePointLeft(1);
			} else {
				rounding = rounding.movePointLeft(2);
			}
		}
		return rounding.setScale(2);
	}
}
