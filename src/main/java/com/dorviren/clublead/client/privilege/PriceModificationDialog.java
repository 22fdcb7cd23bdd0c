/*
 * Builds the price modification form: one radio button per type, an input beside each type that
 * needs a value, an ignore-pro-rata check under the override amount, and a read-only rounding text
 * with an edit button. Conditions tie each input to its radio button, so an input is enabled and
 * given a tooltip only while its type is selected. A gated not-null check marks a missing value
 * for that type. The same three gated checks drive both the header and the enablement of OK.
 * Widgets are bound to PriceModificationModel fields, and the actions call back into
 * PriceModificationController.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.server.privilege.price.PriceModificationType;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PriceModificationDialog extends BaseDialogView<PriceModificationModel, PriceModificationController> {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(PriceModificationDialog.class);

	/**
	 * Holds only while the type field equals OVERRIDE; the custom text is its message when it
	 * fails.
	 */
	private final ICondition condOverride = new FieldEqualsCondition(getModel().type, getCustomText("condNotOverride"),
			PriceModificationType.OVERRIDE);

	/**
	 * Pairs condOverride, as the gate, with a not-null check on the override amount. The
	 * fixed-rebate and percentage-rebate pairs below follow the same pattern.
	 */
	private final ICondition condOverrideNotNull = new GateCondition(condOverride, new FieldNotNullCondition(
			getModel().override, getCustomText("condOverrideNull")));

	private final ICondition condFixedRebate = new FieldEqualsCondition(getModel().type,
			getCustomText("condNotFixedRebate"), PriceModificationType.FIXED_REBATE);

	private final ICondition condFixedRebateNotNull = new GateCondition(condFixedRebate, new FieldNotNullCondition(
			getModel().fixedRebate, getCustomText("condFixedRebateNull")));

	private final ICondition condPercentageRebate = new FieldEqualsCondition(getModel().type,
			getCustomText("condNotPercentageRebate"), PriceModificationType.PERCENTAGE_REBATE);

	private final ICondition condPercentageRebateNotNull = new GateCondition(condPercentageRebate,
			new FieldNotNullCondition(getModel().percentageRebate, getCustomText("condPercentageRebateNull")));

	/**
	 * Enabled only while PERCENTAGE_REBATE is selected, because rounding is used only by the
	 * percentage rebate.
	 */
	private final ClubLeadAction actionEditRounding = new ClubLeadAction(ImageButtonType.EDIT) {

		@Override
		public void run() {
			getController().editRounding();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condPercentageRebate);
		}

	};

	/**
	 * Lists the same three gated checks as getHeaderConditions, so OK and the header judge the
	 * form alike.
	 */
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {

		@Override
		public void run() {
			getController().ok();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condOverrideNotNull, condFixedRebateNotNull, condPercentageRebateNotNull);
		}

	};

	/**
	 * Declares no enablement conditions; cancel goes to the base controller.
	 */
	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {

		@Override
		public void run() {
			getController().cancel();
		}

	};

	private ClubLeadRadioGroup radioGroup;
	private ClubLeadCurrencyText txOverride;
	private ClubLeadCurrencyText txFixedRebate;
	private ClubLeadButton chFixedPriceIgnoreProRata;
	private ClubLeadNumberText txPercentageRebate;
	private ClubLeadText txRounding;
	private ClubLeadButton btRounding;

	public PriceModificationDialog(Shell parent, PriceModificationController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		// Two columns: a radio button in the first and its input in the second. NONE and FREE span
		// both columns because they have no input.
		GridLayout gridLayout = new GridLayout(2, false);
		gridLayout.horizontalSpacing = 10;
		mainComposite.setLayout(gridLayout);

		radioGroup = new ClubLeadRadioGroup();

		addRadio(mainComposite, PriceModificationType.NONE, 2);
		addRadio(mainComposite, PriceModificationType.FREE, 2);
		addRadio(mainComposite, PriceModificationType.OVERRIDE, 1);
		txOverride = new ClubLeadCurrencyText(mainComposite, BigDecimal.ZERO);
		txOverride.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// Placed directly after the override amount, so the check gets its own row, right-aligned
		// under that input.
		addIgnoreProRata(mainComposite);
		addRadio(mainComposite, PriceModificationType.FIXED_REBATE, 1);
		txFixedRebate = new ClubLeadCurrencyText(mainComposite, BigDecimal.ZERO);
		txFixedRebate.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		addRadio(mainComposite, PriceModificationType.PERCENTAGE_REBATE, 1);
		txPercentageRebate = new ClubLeadNumberText(mainComposite, BigDecimal.ZERO, new BigDecimal(100), 2);
		txPercentageRebate.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// The suffix only shows the value in percent units; the model value is 0–100, not a
		// fraction.
		txPercentageRebate.setSuffix(" %");

		// The label fills the first column of the rounding row, where the other rows have a radio
		// button.
		new ClubLeadLabel(mainComposite, getCustomText("rounding"), SWT.TRAIL);

		// A nested two-column composite lets the text and the edit button share the outer second
		// column.
		Composite cmRounding = new Composite(mainComposite, SWT.NONE);
		cmRounding.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		cmRounding.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());
		txRounding = new ClubLeadText(cmRounding);
		// Read-only, so the rounding changes only through actionEditRounding.
		txRounding.setEditable(false);
		txRounding.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		btRounding = new ClubLeadButton(cmRounding, actionEditRounding);
	}

	/**
	 * Registers the button with radioGroup under its type, which lets bindRadio map the selection
	 * to the type field. A span of 1 leaves the second column free for an input.
	 */
	private void addRadio(Composite mainComposite, PriceModificationType type, int span) {
		ClubLeadButton button = new ClubLeadButton(mainComposite, SWT.RADIO);
		button.setText(getGeneralText(type));
		GridData gridData = new GridData();
		gridData.horizontalSpan = span;
		gridData.heightHint = 20;
		button.setLayoutData(gridData);
		radioGroup.add(button, type);
	}

	private void addIgnoreProRata(Composite mainComposite) {
		GridData gridData = new GridData(GridData.HORIZONTAL_ALIGN_END);
		gridData.horizontalSpan = 2;
		gridData.heightHint = 20;

		chFixedPriceIgnoreProRata = new ClubLeadButton(mainComposite, SWT.CHECK);
		chFixedPriceIgnoreProRata.setText(getCustomText("fixedPriceIgnoreProRata"));
		chFixedPriceIgnoreProRata.setLayoutData(gridData);
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRight(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected Collection<ICondition> getHeaderConditions() {
		return Arrays.asList(condOverrideNotNull, condFixedRebateNotNull, condPercentageRebateNotNull);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);
		binder.bindDecoration(txOverride.getControl(), condOverrideNotNull);
		binder.bindDecoration(txFixedRebate.getControl(), condFixedRebateNotNull);
		binder.bindDecoration(txPercentageRebate.getControl(), condPercentageRebateNotNull);
		// Enablement uses the plain type conditions rather than the not-null ones, so an empty
		// input stays editable while its type is selected.
		binder.bindEnablement(txOverride.getControl(), condOverride);
		binder.bindEnablement(txFixedRebate.getControl(), condFixedRebate);
		// The pro-rata check belongs to OVERRIDE and is enabled only with it.
		binder.bindEnablement(chFixedPriceIgnoreProRata.getControl(), condOverride);
		binder.bindEnablement(txPercentageRebate.getControl(), condPercentageRebate);
		binder.bindTooltip(txOverride.getControl(), condOverride);
		binder.bindTooltip(txFixedRebate.getControl(), condFixedRebate);
		binder.bindTooltip(chFixedPriceIgnoreProRata.getControl(), condOverride);
		binder.bindTooltip(txPercentageRebate.getControl(), condPercentageRebate);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindRadio(radioGroup, getModel().type);
		binder.bindBigDecimal(txOverride, getModel().override);
		binder.bindBigDecimal(txFixedRebate, getModel().fixedRebate);
		binder.bindCheck(chFixedPriceIgnoreProRata, getModel().fixedPriceIgnoreProRata);
		binder.bindBigDecimal(txPercentageRebate, getModel().percentageRebate);
		// The rounding is shown as text through RoundingConverter; the text is never read back,
		// because the field is read-only.
		binder.bindText(txRounding, getModel().rounding, new RoundingConverter());
	}

}
