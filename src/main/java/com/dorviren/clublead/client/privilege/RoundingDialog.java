/*
 * Entry dialog for a single rounding value. When scale is zero or below, a small integer field
 * with a prefix takes only the trailing digits. Otherwise a decimal field takes the whole value
 * with two decimals. OK is allowed once a value is entered and its converted form is not in
 * existingRoundings. A listener records in hasLeadingZero whether the digits start with 0, and the
 * controller uses that to pick the decimal shift.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import java.math.BigDecimal;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class RoundingDialog extends BaseDialogView<RoundingModel, RoundingController> {
	
	private final ICondition condRoundingEntered = new FieldNotNullCondition(model.rounding, 
			getCustomText("condRoundingEntered"));
	/**
	 * Compares the controller's converted rounding, not the raw field value, so the check uses the
	 * same form as the stored roundings.
	 */
	private final ICondition condNotExistingRounding = new FieldCondition<BigDecimal>(model.rounding, 
			getCustomText("condNotExistingRounding")) {
				@Override
				protected boolean isValid(BigDecimal value) {
					return !model.existingRoundings.get().contains(controller.getRounding());
				}
			};
	
	// --- action ---
	private final ClubLeadAction actionOK = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			controller.ok();
		}
		
		@Override
		public Collection<ICondition> getEnablementConditions() {
			// The gate makes the duplicate check, which goes through getRounding, apply only once
			// a value has been entered.
			return Arrays.asList(condRoundingEntered, new GateCondition(condRoundingEntered,condNotExistingRounding));
		}
	};
	
	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			controller.cancel();
		}
	};
	
	// ---- view components --
	private ClubLeadNumberText txRounding;
	
	protected RoundingDialog(Shell parent, RoundingController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		mainComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());
		
		new ClubLeadLabel(mainComposite, getCustomText("lbRounding"));
		
		int scale = model.scale.get();
		if (scale <= 0) { // if scale is not positive, only the trailing digits are entered
			// Scale 0 allows 0 to 99, and a negative scale allows 0 to 9. With "." as separator
			// the prefix is "x." or "x.x".
			txRounding = new ClubLeadNumberText(mainComposite, Integer.valueOf(0), Integer.valueOf(scale==0?99:9));
			txRounding.setPrefix("x"+new DecimalFormatSymbols(DataCache.getLocale()).getDecimalSeparator()+(scale==0?"":"x"));
		} else {
			// Maximum is scale nines plus ".99"; for example, scale 2 gives 99.99.
			StringBuffer buffer = new StringBuffer();
			for (int i=0; i<scale; i++) {
				buffer.append(9);
			}
			buffer.append(".99");
			
			int numbDigits = 2;
			txRounding = new ClubLeadNumberText(mainComposite, BigDecimal.ZERO, new BigDecimal(buffer.toString()), numbDigits);
		}
		txRounding.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		txRounding.setFocus();
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRight(actionOK);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected String getTitleKey() {
		// The title key gets the lowercase view mode name appended, so each mode can have its own
		// title.
		return super.getTitleKey()+"."+model.getViewMode().name().toLowerCase();
	}
	
	@Override
	protected void initListeners() {
		super.initListeners();
		
		txRounding.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				// True only for scale zero or below when the text after its first two characters
				// starts with 0. getRounding uses it to tell 05 (0.05) from 5 (0.50).
				model.hasLeadingZero.set(model.scale.get()<=0 && txRounding.getText().substring(2).startsWith("0"));
			}
		});
	}
	
	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);

		binder.bindBigDecimal(txRounding, model.rounding);
	}
	
	/**
	 * Puts a 0 before the last character, so "x.5" becomes "x.05". It also sets the flag so
	 * getRounding shifts two places.
	 */
	void insertLeadingZero() {
		String rounding = txRounding.getText();
		txRounding.setText(rounding.substring(0, rounding.length()-1)+"0"+rounding.substring(rounding.length()-1));
		model.hasLeadingZero.set(true);
	}
}
