/*
 * Builds the transfer page of the cash register close wizard: read-only counted cash, editable
 * notes and optional coins amounts to transfer, read-only transfer total and amount left, a target
 * register combo and a bank slip identifier field. create() builds the widgets and bindModel()
 * ties each one to a field of the shared CashRegisterCloseWizardModel. Both methods check the
 * controller's transferOnlyNotes(), so the coins widget is either created and bound or skipped in
 * both. The two conditions from getNextConditions() gate moving on: the amount left must not be
 * negative, and the bank slip identifier must match the configured pattern when one is set.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.StringFieldNotBlankCondition;
import com.dorviren.clublead.client.base.field.AbstractField;

import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CashRegisterCloseTransferWizardPageView extends
		BaseWizardPageView<CashRegisterCloseWizardModel, CashRegisterCloseTransferWizardPageController> {

	private static final Logger log = LoggerFactory.getLogger(CashRegisterCloseTransferWizardPageView.class);

	/**
	 * Label text read once per view; the same value is passed both to the combo factory and to the
	 * combo's selection binding.
	 */
	private final String bank = getCustomText("bankOrSafe");

	/**
	 * Shows the model's countedCashAmount; the field is made non-editable in create().
	 */
	private ClubLeadCurrencyText txCountedCashAmount;

	private ClubLeadCurrencyText txTransferAmountNotes;

	/**
	 * Stays null when the controller reports transferOnlyNotes(), so any use must follow the same
	 * check.
	 */
	private ClubLeadCurrencyText txTransferAmountCoins;

	private ClubLeadCurrencyText txTransferAmountTotal;

	private ClubLeadCurrencyText txAmountLeft;

	private ComboViewer cvTransferCashRegister;

	/**
	 * Validates the model's amountLeft field and shows the condNegativeCashRegister text when it
	 * fails.
	 */
	private ICondition condNotNegativeCashRegister = new FieldCondition<BigDecimal>((AbstractField) getModel().amountLeft,
			getCustomText("condNegativeCashRegister")) {

		@Override
		protected boolean isValid(BigDecimal value) {
			// An empty amount counts as valid, so the page is not blocked while nothing has been
			// entered or computed.
			if (value == null) {
				return true;
			}
			// Zero or more passes, for example 0.00 or 12.50, while -0.01 fails.
			return value.compareTo(BigDecimal.ZERO) >= 0;
		}
	};

	// Only checked when a bank slip identifier format is configured
	private ICondition condBankSlipIdentifierFormat = new GateCondition(new StringFieldNotBlankCondition(
			(AbstractField) getModel().bankSlipIdentifierRegExp, ""), new FieldCondition<String>((AbstractField) getModel().bankSlipIdentifier,
			getCustomText("condBankSlipIdentifierFormat")) {

		// Only reached when the gate's first condition holds, meaning the configured pattern is
		// not blank.
		@Override
		protected boolean isValid(String value) {
			// Once a pattern is configured the identifier becomes required, because an empty or
			// null value fails.
			if (value == null || value.length() == 0)
				return false;
			// String.matches must match the whole value: with a pattern of \d{6}, "123456" passes
			// but "A123456" and "12345" fail. The pattern is read from the model on each check.
			return value.matches(CashRegisterCloseTransferWizardPageView.this.getModel().bankSlipIdentifierRegExp.get());
		}

	});

	private ClubLeadText txBankSlipIdentifier;

	public CashRegisterCloseTransferWizardPageView(Composite parent, CashRegisterCloseTransferWizardPageController controller) {
		super(parent, controller);
	}

	@Override
	protected Collection<ICondition> getNextConditions() {
		// Both conditions must hold before the wizard moves past this page.
		return Arrays.asList(condNotNegativeCashRegister, condBankSlipIdentifierFormat);
	}

	/**
	 * Rows are added top to bottom in call order; amount fields get width 100 while the combo and
	 * bank slip field get 200.
	 */
	protected void create() {
		FormBuilder formBuilder = new FormBuilder(this);

		// Total in cash registry
		txCountedCashAmount = new ClubLeadCurrencyText(this);
		txCountedCashAmount.setEditable(false);
		formBuilder.addFixedRow(getCustomText("lbTotalInCashRegister"), txCountedCashAmount, 100);

		// Amount to transfer
		txTransferAmountNotes = new ClubLeadCurrencyText(this);
		formBuilder.addFixedRow(getCustomText("lbAmountToTransferInNotes"), txTransferAmountNotes, 100);

		// The coins row appears only when transfers are not limited to notes; bindModel() repeats
		// this check.
		if (!getController().transferOnlyNotes()) {
			txTransferAmountCoins = new ClubLeadCurrencyText(this);
			formBuilder.addFixedRow(getCustomText("lbAmountToTransferInCoins"), txTransferAmountCoins, 100);
		}

		txTransferAmountTotal = new ClubLeadCurrencyText(this);
		txTransferAmountTotal.setEditable(false);
		formBuilder.addFixedRow(getCustomText("lbTotalTransferAmount"), txTransferAmountTotal, 100);

		// Left in cash registry
		txAmountLeft = new ClubLeadCurrencyText(this, new BigDecimal("-99999999.99"));
		txAmountLeft.setEditable(false);
		formBuilder.addFixedRow(getCustomText("lbLeftInCashRegister"), txAmountLeft, 100);

		// Combo transfer cash registry
		cvTransferCashRegister = ComponentFactory.getCombo(this, bank);
		cvTransferCashRegister.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				// Logs at debug level every time the combo asks for an element's label.
				log.debug("getText: element=" + element);
				// Register entries are shown by their name.
				if (element instanceof CashRegisterDTO) {
					CashRegisterDTO cashRegister = (CashRegisterDTO) element;
					return cashRegister.getName();
				}
				// Any element that is not a CashRegisterDTO is cast to String and shown as is; a
				// null element yields null.
				return (String) element;
			}
		});
		formBuilder.addFixedRow(getCustomText("lbTransferCashRegister"), cvTransferCashRegister.getControl(), 200);

		txBankSlipIdentifier = new ClubLeadText(this, Integer.valueOf(30));
		formBuilder.addFixedRow(getCustomText("lbBankSlipIdentifier"), txBankSlipIdentifier.getControl(), 200);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindBigDecimal(txCountedCashAmount, getModel().countedCashAmount);

		binder.bindBigDecimal(txTransferAmountNotes, getModel().transferAmountNotes);

		// Must mirror the check in create(), since txTransferAmountCoins is null when only notes
		// are transferred.
		if (!getController().transferOnlyNotes()) {
			binder.bindBigDecimal(txTransferAmountCoins, getModel().transferAmountCoins);
		}

		binder.bindBigDecimal(txTransferAmountTotal, getModel().transferAmountTotal);

		binder.bindBigDecimal(txAmountLeft, getModel().amountLeft);

		// The combo's input comes from transferCashRegisters and the chosen entry is written to
		// selectedTransferCashRegister, which finish() in the wizard controller reads.
		binder.bindInputAndSingleSelection(cvTransferCashRegister, getModel().transferCashRegisters,
				getModel().selectedTransferCashRegister, bank);

		binder.bindText(txBankSlipIdentifier, getModel().bankSlipIdentifier);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);
		// Only the bank slip format condition gets a decoration on its field here, so the user
		// sees a format error next to that field.
		binder.bindDecoration(txBankSlipIdentifier.getControl(), condBankSlipIdentifierFormat);
	}
}
