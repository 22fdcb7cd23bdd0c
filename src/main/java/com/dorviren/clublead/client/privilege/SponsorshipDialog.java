/*
 * Lays out a radio choice of sponsorship type, a currency field for a fixed amount, a percent
 * field, and a read-only rounding text with an edit button, and binds them to SponsorshipModel.
 * Conditions built on the model's type, fixed and percentage fields drive enablement, tooltips,
 * error decorations, the header and whether OK can be used. As a result, each amount input is only
 * active while its own type is chosen. The conditions and actions are field initialisers, so they
 * exist before any widget is built.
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
import com.dorviren.clublead.server.privilege.sponsor.SponsorshipType;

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

public final class SponsorshipDialog extends BaseDialogView<SponsorshipModel, SponsorshipController> {
	private static final Logger log = LoggerFactory.getLogger(SponsorshipDialog.class);

	/**
	 * Holds only while FIXED is the chosen type; the custom text is the message tied to the
	 * failing case.
	 */
	private final ICondition condFixed = new FieldEqualsCondition(getModel().type, getCustomText("condNotFixed"), SponsorshipType.FIXED);
	/**
	 * Pairs the FIXED type check with a not-null check on the fixed amount. OK requires both this
	 * and the percentage counterpart, and the type can match at most one of the two.
	 */
	private final ICondition condFixedNotNull = new GateCondition(
	        condFixed,
	        new FieldNotNullCondition(getModel().fixed, getCustomText("condFixedNull")));

	private final ICondition condPercentage = new FieldEqualsCondition(getModel().type, getCustomText("condNotPercentage"), SponsorshipType.PERCENTAGE);
	private final ICondition condPercentageNotNull = new GateCondition(
	        condPercentage,
	        new FieldNotNullCondition(getModel().percentage, getCustomText("condPercentageNull")));

	/**
	 * Rounding is editable only while PERCENTAGE is chosen, which matches the only type whose
	 * rounding the controller stores and reads.
	 */
	private final ClubLeadAction actionEditRounding = new ClubLeadAction(ImageButtonType.EDIT) {
		@Override
		public void run() {
			getController().editRounding();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condPercentage);
		}
	};

	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			// Uses the controller field, which is assigned only after the superclass constructor
			// returns. run fires on a user action, so the field is set by then.
			controller.ok();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Uses the same two conditions as getHeaderConditions, so OK and the header depend on
			// the same checks.
			return Arrays.asList(condFixedNotNull, condPercentageNotNull);
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			controller.cancel();
		}
	};

	private final SponsorshipController controller;

	private ClubLeadRadioGroup radioGroup;
	private ClubLeadCurrencyText txFixed;
	private ClubLeadNumberText txPercentage;

	private ClubLeadText txRounding;
	private ClubLeadButton btRounding;

	public SponsorshipDialog(Shell parent, SponsorshipController controller) {
		super(parent, controller);
		this.controller = controller;
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		// Two columns: the NONE and FULL radios span both. FIXED, PERCENTAGE and the rounding
		// label each take the left column, with their input on the right.
		GridLayout gridLayout = new GridLayout(2, false);
		gridLayout.horizontalSpacing = 10;
		mainComposite.setLayout(gridLayout);

		// radio buttons
		radioGroup = new ClubLeadRadioGroup();

		addRadio(mainComposite, SponsorshipType.NONE, 2);

		addRadio(mainComposite, SponsorshipType.FULL, 2);

		addRadio(mainComposite, SponsorshipType.FIXED, 1);
		txFixed = new ClubLeadCurrencyText(mainComposite, BigDecimal.ZERO);
		txFixed.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		addRadio(mainComposite, SponsorshipType.PERCENTAGE, 1);
		txPercentage = new ClubLeadNumberText(mainComposite, BigDecimal.ZERO, new BigDecimal(100), 2);
		txPercentage.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		txPercentage.setSuffix(" %");

		// The rounding row holds a read-only text and an edit button in a nested two-column
		// composite.
		new ClubLeadLabel(mainComposite, getCustomText("rounding"), SWT.RIGHT);
		Composite cmRounding = new Composite(mainComposite, SWT.NONE);
		cmRounding.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		cmRounding.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());
		txRounding = new ClubLeadText(cmRounding);
		// The text cannot be typed into; the rounding only changes through the edit button, which
		// goes to the controller's rounding dialog.
		txRounding.setEditable(false);
		txRounding.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		btRounding = new ClubLeadButton(cmRounding, actionEditRounding);
	}

	private void addRadio(Composite mainComposite, SponsorshipType type, int span) {
		ClubLeadButton button = new ClubLeadButton(mainComposite, SWT.RADIO);
		button.setText(getGeneralText(type));
		GridData gridData = new GridData();
		gridData.horizontalSpan = span;
		gridData.heightHint = 20;
		button.setLayoutData(gridData);
		// Registering each button with its type is what lets bindRadio in bindModel map the
		// selected button to the model's type field.
		radioGroup.add(button, type);

	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRight(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected Collection<ICondition> getHeaderConditions() {
		return Arrays.asList(condFixedNotNull, condPercentageNotNull);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		// Decorations use the gated not-null conditions, while enablement and tooltips use the
		// plain type conditions, so each amount field is editable only for its own type.
		super.bindConditions(binder);

		// decorations

		binder.bindDecoration(txFixed.getControl(), condFixedNotNull);
		binder.bindDecoration(txPercentage.getControl(), condPercentageNotNull);

		// enablement

		binder.bindEnablement(txFixed.getControl(), condFixed);
		binder.bindEnablement(txPercentage.getControl(), condPercentage);

		binder.bindTooltip(txFixed.getControl(), condFixed);
		binder.bindTooltip(txPercentage.getControl(), condPercentage);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// Every binding here needs a widget created in fillMainComposite, so this must run after
		// it.
		binder.bindRadio(radioGroup, getModel().type);
		binder.bindBigDecimal(txFixed, getModel().fixed);
		binder.bindBigDecimal(txPercentage, getModel().percentage);
		// RoundingConverter turns the model's StepRounding into the shown text; the model holds
		// null when init found no rounding.
		binder.bindText(txRounding, getModel().rounding, new RoundingConverter());
	}
}
