/*
 * Runs the last page of the voucher wizard, where the user picks who paid: the cash register, the
 * logged-in user, or another employee chosen in a person picker. The constructor builds every
 * condition against the shared wizard model before any widget exists. create() lays out the three
 * radio rows and then groups the buttons, and bindModel needs that group and the picker, so
 * create() must have run first. The radio group writes the model's payer field and the picker
 * writes payedByEmployee. getNextConditions then decides whether the page may advance: a payer
 * must be chosen, a paying person must be in the center's country, and a register payment must fit
 * the register balance.
 */
package com.dorviren.clublead.client.reporting.voucher;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.bind.ExtendedModelBinder;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.ICustomValidator;
import com.dorviren.clublead.client.base.cond.model.ModelFieldCustomCondition;
import com.dorviren.clublead.client.base.cond.model.ModelFieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.model.ModelFieldNotNullCondition;
import com.dorviren.clublead.client.reporting.voucher.VoucherWizardModel.Payer;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.cr.CashCondition;
import dk.talnotia.eclub.cr.CashierCondition;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;
import dk.talnotia.eclub.util.swt.widget.PersonComponent;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class VoucherWizard5PayedByView extends BaseWizardPageView<VoucherWizardModel, VoucherWizard5PayedByController> {

	// {{ Widgets
	private ClubLeadRadioGroup rdgPayer;

	private ClubLeadButton rbPayerRegister;
	private Label lbForPayerRegister;
	private Label lbDescriptionForPayerRegister;

	private ClubLeadButton rbPayerCurrentUser;
	private Label lbForPayerCurrentUser;
	private Label lbDescriptionForPayerCurrentUser;

	private ClubLeadButton rbPayerOtherEmplyee;
	private Label lbForPayerOtherEmplyee;
	private Label lbDescriptionForPayerOtherEmplyee;
	/**
	 * Package-visible and read by sameCountryValidator when it runs, not when it is built, so the
	 * picker must exist by the time payer conditions are checked.
	 */
	PersonComponent pcPayingEmployee;

	// }}

	// {{ Conditions
	private ICondition condRadioBtnSelected;
	/**
	 * Checks the payer option itself, but resolves the person behind it at check time: the
	 * logged-in user for CURRENT_USER, and the picker's current selection (not the model field)
	 * for OTHER_EMPLYEE.
	 */
	private ICustomValidator<VoucherWizardModel.Payer> sameCountryValidator;
	private ICondition condPayerInSameCountry;
	private ICondition condEmployeeSet;
	/**
	 * These three equality conditions carry no user-facing message and serve as the first argument
	 * of GateCondition, pairing each payer choice with the checks that concern it.
	 */
	private ModelFieldEqualsCondition condCurrentUser;
	private ModelFieldEqualsCondition condOtherEmployee;
	private ModelFieldEqualsCondition condRegister;
	/**
	 * Receives totalExpenseAmount and passes only when the register balance is known and not below
	 * it: balance 500 with amount 500 gives compareTo 0 and passes, while amount 500.01 fails; a
	 * null balance fails without reaching compareTo.
	 */
	private ICustomValidator<BigDecimal> checkBalanceValidator;
	private ICondition condCheckRegistryBalance;
	/**
	 * Permission for paying by person at the current center; only the current-user and
	 * other-employee buttons get it, while the register button is governed by the cash register
	 * condition instead.
	 */
	private ICondition condActionSelectPayer;
	// }}

	public VoucherWizard5PayedByView(Composite parent, VoucherWizard5PayedByController controller) {
		super(parent, controller);

		// Fails while payer is null, which holds until one of the radio buttons has been selected.
		condRadioBtnSelected = new ModelFieldNotNullCondition(getModel(), getCustomText("condRadioBtnSelected"),
				VoucherWizardModel.MEMBERS.payer);

		sameCountryValidator = new ICustomValidator<VoucherWizardModel.Payer>() {

			@Override
			public boolean validate(Payer value) {
				PersonKey personKey = null;
				if (value == VoucherWizardModel.Payer.CURRENT_USER) {
					personKey = SecurityHandlerManager.getInstance().getCurrent().getPerson().getPersonKey();
				} else if (value == VoucherWizardModel.Payer.OTHER_EMPLYEE) {
					// With no person selected, personKey stays null and the check below returns
					// false rather than failing.
					if (pcPayingEmployee.getSelectedPerson() != null) {
						personKey = pcPayingEmployee.getSelectedPerson().getPersonKey();
					}
				} else if (value == VoucherWizardModel.Payer.REGISTER) {
					// A register payment involves no person, so the country check is skipped.
					return true;
				} else {
					// A null payer also lands here and throws IllegalArgumentException instead of
					// returning false.
					throw new IllegalArgumentException("Unkown option: " + value);
				}

				if (personKey == null) {
					return false;
				}

				// The payer's center country id is compared with the logged-in center's country
				// id, ignoring case, so "dk" and "DK" count as the same country.
				return ScopeProvider.getGlobal().getCenter(personKey).getCountryInfo().getId()
						.equalsIgnoreCase(getCenterCountryCode());
			}

			private String getCenterCountryCode() {
				return DataCache.getCenter().getCountryInfo().getId();
			}
		};

		condPayerInSameCountry = new ModelFieldCustomCondition(getModel(),
				getCustomText("condEmplyeeNotInSameCountryAsCenter"), VoucherWizardModel.MEMBERS.payer,
				sameCountryValidator);
		condEmployeeSet = new ModelFieldNotNullCondition(getModel(), getCustomText("condNoEmplyeeSet"),
				VoucherWizardModel.MEMBERS.payedByEmployee);
		condCurrentUser = new ModelFieldEqualsCondition(getModel(), "", VoucherWizardModel.MEMBERS.payer,
				VoucherWizardModel.Payer.CURRENT_USER);
		condOtherEmployee = new ModelFieldEqualsCondition(getModel(), "", VoucherWizardModel.MEMBERS.payer,
				VoucherWizardModel.Payer.OTHER_EMPLYEE);
		condRegister = new ModelFieldEqualsCondition(getModel(), "", VoucherWizardModel.MEMBERS.payer,
				VoucherWizardModel.Payer.REGISTER);

		checkBalanceValidator = new ICustomValidator<BigDecimal>() {

			@Override
			public boolean validate(BigDecimal value) {
				return getModel().getCashRegisterBalance() != null
						&& getModel().getCashRegisterBalance().compareTo(value) >= 0;
			}
		};
		// The balance check reads totalExpenseAmount and is paired with condRegister, so it
		// concerns only register payments.
		condCheckRegistryBalance = new GateCondition(condRegister,
				new ModelFieldCustomCondition(getModel(),
						getCustomText("condAmountGreaterThanRegistryBalance"),
						VoucherWizardModel.MEMBERS.totalExpenseAmount, checkBalanceValidator));

		condActionSelectPayer = new ActionSecurityCondition(Actions.EXPENSE_VOUCHER_PAID_BY_PERSON,
				DataCache.getCenter().getId());
	}

	/**
	 * Widgets are built before listeners are attached, so listeners can refer to them.
	 */
	protected void create() {
		layoutWidgets();
		initListeners();
	}

	/**
	 * Places one radio row: the button at the left edge on the given top, its label 10 px to the
	 * right on the same top, and the italic description aligned with the label's left edge, 15 px
	 * below its bottom. Callers chain the rows by passing an attachment to the row above.
	 */
	private void layoutRadioComposite(ClubLeadButton btRadio, Label lbRadioLabel, Label lbDesc,
			FormAttachment topAttachement) {
		btRadio.setLayoutData(UITools.getFormDataLeftTop(UITools.ZERO, topAttachement));

		lbRadioLabel.setLayoutData(UITools.getFormDataLeftTop(
				new FormAttachment(btRadio.getControl(), 10, SWT.RIGHT), topAttachement));
		lbDesc.setLayoutData(UITools.getFormDataLeftTop(
						new FormAttachment(lbRadioLabel, 0, SWT.LEFT),
						new FormAttachment(lbRadioLabel, 15, SWT.BOTTOM)));

	}

	private void layoutWidgets() {

		// Vertical gap, in pixels, between one row's description and the next row.
		int intShiftY = 25;

		setLayout(UITools.getFormLayout(50, 20));

		// {{ Add components and fill data (register)
		rbPayerRegister = new ClubLeadButton(this, SWT.RADIO);
		lbForPayerRegister = new Label(this, SWT.NONE);
		lbForPayerRegister.setText(getCustomText("labelForPayerRegister"));

		lbDescriptionForPayerRegister = new Label(this, SWT.NONE);
		lbDescriptionForPayerRegister.setText(getCustomText("labelDescriptionForPayerRegister"));
		lbDescriptionForPayerRegister.setFont(FontFactory.changeFontStyle(
				lbDescriptionForPayerRegister.getFont(), SWT.ITALIC));

		// The register row is the first row, attached at the top.
		layoutRadioComposite(rbPayerRegister, lbForPayerRegister, lbDescriptionForPayerRegister,
				UITools.ZERO);
		// }}

		// Add components and fill data (current user)
		rbPayerCurrentUser = new ClubLeadButton(this, SWT.RADIO);

		lbForPayerCurrentUser = new Label(this, SWT.NONE);
		lbDescriptionForPayerCurrentUser = new Label(this, SWT.NONE);

		lbForPayerCurrentUser.setText(getCustomText("labelForPayerCurrentUser"));
		lbDescriptionForPayerCurrentUser.setText(getCustomText("labelDescriptionForPayerCurrentUser"));
		lbDescriptionForPayerCurrentUser.setFont(FontFactory.changeFontStyle(
				lbDescriptionForPayerCurrentUser.getFont(), SWT.ITALIC));

		// The current-user row starts 25 px below the register description.
		layoutRadioComposite(rbPayerCurrentUser, lbForPayerCurrentUser, lbDescriptionForPayerCurrentUser,
				new FormAttachment(lbDescriptionForPayerRegister, intShiftY, SWT.BOTTOM));

		// {{ Add components and fill data (other user)
		rbPayerOtherEmplyee = new ClubLeadButton(this, SWT.RADIO);

		lbForPayerOtherEmplyee = new Label(this, SWT.NONE);
		lbDescriptionForPayerOtherEmplyee = new Label(this, SWT.NONE);
		lbForPayerOtherEmplyee.setText(getCustomText("labelForPayerOtherEmplyee"));
		lbDescriptionForPayerOtherEmplyee.setText(getCustomText("labelDescriptionForPayerOtherEmplyee"));
		lbDescriptionForPayerOtherEmplyee.setFont(FontFactory.changeFontStyle(
				lbDescriptionForPayerOtherEmplyee.getFont(), SWT.ITALIC));

		pcPayingEmployee = new PersonComponent(this, true, false);
		// The picker uses the same top attachment as the other-employee row, so it lines up beside
		// that row's label.
		pcPayingEmployee.setLayoutData(UITools.getFormData(new FormAttachment(lbForPayerOtherEmplyee, 10),
				UITools.FIFTY, new FormAttachment(lbDescriptionForPayerCurrentUser, intShiftY, SWT.BOTTOM),
				null));

		pcPayingEmployee.setVisible(true);

		layoutRadioComposite(rbPayerOtherEmplyee, lbForPayerOtherEmplyee, lbDescriptionForPayerOtherEmplyee,
				new FormAttachment(lbDescriptionForPayerCurrentUser, intShiftY, SWT.BOTTOM));

		// {{ Initial security
		rbPayerCurrentUser.addCondition(condActionSelectPayer);
		rbPayerOtherEmplyee.addCondition(condActionSelectPayer);
		// }}
		associateRadioGroup();
	}

	private void associateRadioGroup() {
		// Maps each button to the Payer value that bindRadio writes into the model when that
		// button is selected.
		rdgPayer = new ClubLeadRadioGroup();
		rdgPayer.add(rbPayerCurrentUser, Payer.CURRENT_USER);
		rdgPayer.add(rbPayerOtherEmplyee, Payer.OTHER_EMPLYEE);
		rdgPayer.add(rbPayerRegister, Payer.REGISTER);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {

		super.bindConditions(binder);

		// The selection-required marker is shown on the current-user button only.
		binder.bindDecoration(rbPayerCurrentUser.getControl(), new ICondition[] { condRadioBtnSelected });

		// The register option is enabled only under the default cash register condition, whose
		// result also supplies the tooltip.
		binder.bindEnablementAndTooltip(rbPayerRegister.getControl(), new ICondition[] { CashCondition
				.getDefaulCashRegisterCondition() });
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// The plain binder binds the radio group, and the extended wrapper is needed only for the
		// person picker.
		ExtendedModelBinder exBinder = new ExtendedModelBinder(binder);

		binder.bindRadio(rdgPayer, VoucherWizardModel.MEMBERS.payer);
		exBinder.bindPerson(pcPayingEmployee, VoucherWizardModel.MEMBERS.payedByEmployee);
	}

	@Override
	protected Collection<ICondition> getNextConditions() {
		// Checked in list order on each call, with the GateCondition wrappers created anew each
		// time. OTHER_EMPLYEE needs a chosen employee in the center's country, CURRENT_USER needs
		// the same country, and REGISTER needs enough balance plus the cashier condition.
		return Arrays.asList(new ICondition[] {
				condRadioBtnSelected,
				new GateCondition(condOtherEmployee, condEmployeeSet),
				new GateCondition(condOtherEmployee, condPayerInSameCountry),
				new GateCondition(condCurrentUser, condPayerInSameCountry),
				condCheckRegistryBalance,
				new GateCondition(condRegister, new CashierCondition())
		});
	}
}
