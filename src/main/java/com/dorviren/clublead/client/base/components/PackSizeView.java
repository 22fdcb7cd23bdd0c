/*
 * Builds a clip-card size editor made of a clip count field, a checkbox that turns on pack-size
 * mode, and a free-text pack size field, all bound to a PackSizeModel. When the checkbox is
 * ticked, the clip count is forced to 1 and only the pack-size text is enabled. When it is
 * unticked, the pack size is cleared and only the clip count is enabled. Every input is disabled
 * unless the model reports pack-size functionality as available, and the checkbox is also disabled
 * once lockClipcardSizeType has been called. initValidationControl registers the clip count and
 * pack size with a ValidationControl, so out-of-range counts and malformed sizes are reported
 * against their labels.
 */
package com.dorviren.clublead.client.base.components;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.Condition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;

import dk.talnotia.eclub.subscription.PackSize;
import dk.talnotia.eclub.util.general.validators.ValidationControl;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.SWTControlWrapper;

import org.apache.commons.lang.StringUtils;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class PackSizeView extends BaseView<PackSizeModel, PackSizeController> {
	
	private ClubLeadButton chUsePackSize;
	private ClubLeadText txPackSize;
	private Label lbNumberClips;
	private Label lbPackSize;
	private ClubLeadNumberText txNumberClips;
	/**
	 * Inclusive bounds for the clip count, used by both the validator and the message shown when
	 * it fails.
	 */
	private static final int CLIPS_MINIMUM = 1;
	private static final int CLIPS_MAXIMUM = 999;
	
	/**
	 * True while usePackSize equals true. It is used as is and negated, so at most one of the two
	 * text inputs is enabled at a time.
	 */
	private ICondition condUseClipSizeChecked = new FieldEqualsCondition(getModel().usePackSize, getCustomText("condUseClipSize"), true);
	
	Condition condPackSizeFunctionalityAvailable = Conditions.condition(getModel().packSizeFunctionalityAvailable)
			.withMessage(getCustomText("condClipcardEnabled"));
	/**
	 * The condition's lambda reads this field each time it is evaluated rather than capturing its
	 * value once.
	 */
	private boolean clipcardSizeTypeLocked = false;
	
	Condition condChangeClipcardSizeType = Conditions.condition(() -> !clipcardSizeTypeLocked)
			.withMessage(getCustomText("condChangeClipcardSizeType"));
	
	protected PackSizeView(Composite parent, PackSizeController controller) {
		super(parent, controller);
	}
	
	@Override
	protected void create() {
		init(getParent());
	}
	
	private void init(Composite parent) {
		lbNumberClips = new Label(parent, SWT.NONE);
		lbNumberClips.setText(getGeneralText("_eClub_CLIPS"));
		
		txNumberClips = new ClubLeadNumberText(parent, SWT.NONE);
		
		chUsePackSize = new ClubLeadButton(parent, SWT.CHECK);
		
		lbPackSize = new Label(parent, SWT.NONE);
		lbPackSize.setText(getGeneralText("_eClub_CLIP_SIZE"));
		
		txPackSize = new ClubLeadText(parent, Integer.valueOf(SWT.BORDER));
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		
		// Ticking the checkbox resets the clip count to 1 and unticking it clears the pack size,
		// so the field that becomes disabled does not keep a stale value. A null newValue matches
		// neither branch and changes nothing.
		getModel().usePackSize.addListener((oldValue, newValue) -> {
			if (Boolean.TRUE.equals(newValue)) {
				getModel().numberOfClips.set(1);
			}
			if (Boolean.FALSE.equals(newValue)) {
				getModel().packSize.set(null);
			}
		});
	}
	
	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);
		binder.bindEnablement(txPackSize, condPackSizeFunctionalityAvailable.and(condUseClipSizeChecked));
		binder.bindEnablement(txNumberClips, condPackSizeFunctionalityAvailable.and(Conditions.negate(condUseClipSizeChecked)));
		binder.bindEnablement(chUsePackSize, condPackSizeFunctionalityAvailable.and(condChangeClipcardSizeType));
	}
	
	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);
		binder.bindCheck(chUsePackSize, getModel().usePackSize);
		binder.bindText(txPackSize, getModel().packSize);
		binder.bindInteger(txNumberClips, getModel().numberOfClips);
	}
	
	/**
	 * Nothing in this class clears the flag again.
	 */
	public void lockClipcardSizeType() {
		clipcardSizeTypeLocked = true;
	}
	
	/**
	 * Sets the checkbox enablement directly, outside the condition binding made in bindConditions.
	 */
	public void disablePackSize() {
		chUsePackSize.setEnabled(false);
	}
	
	public void enablePackSize() {
		chUsePackSize.setEnabled(true);
	}
	
	public void initValidationControl(ValidationControl validationControl) {
		validationControl.setControl(new SWTControlWrapper("_eClub_CLIPS", txNumberClips.getControl(),
				lbNumberClips, getCustomText("condValidNumberOfClips", Integer.valueOf(CLIPS_MINIMUM), Integer.valueOf(CLIPS_MAXIMUM))));
	
		// Empty input passes so the count may be left blank. Otherwise the text is parsed and
		// range-checked, so "0" and "1000" fail while "12" passes.
		validationControl.addValidator("_eClub_CLIPS", (clips) -> StringUtils.isEmpty(clips)
				|| Integer.parseInt(clips) >= CLIPS_MINIMUM && Integer.parseInt(clips) <= CLIPS_MAXIMUM);
		
		// The checkbox is registered with no label and no message, and no validator is added for
		// it.
		validationControl.setControl(new SWTControlWrapper("_eClub_USE_CLIP_SIZE", chUsePackSize.getControl(), null));
		validationControl.setControl(new SWTControlWrapper("_eClub_CLIP_SIZE", txPackSize.getControl(), lbPackSize, getCustomText("packSizeFormatError")));
		
		// Empty text is accepted, and any other text must pass PackSize.isValid.
		validationControl.addValidator("_eClub_CLIP_SIZE", (packsize) -> StringUtils.isEmpty(packsize)
				|| PackSize.isValid(packsize));
	}
}
