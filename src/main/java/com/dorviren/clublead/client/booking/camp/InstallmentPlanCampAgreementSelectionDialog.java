/*
 * Builds the dialog in which a user chooses how a camp installment plan is paid: by an existing
 * external payment agreement or by a new one. The view writes the radio choice and the three combo
 * selections into the shared model, and the OK and Cancel actions hand control back to the
 * controller. The condition fields are built from model fields in the constructor. Visibility and
 * enablement of each section are then bound to those conditions, so the lists loaded into the
 * model decide which combos appear. The radio listener additionally shows or hides whole sections
 * when the choice changes.
 */
package com.dorviren.clublead.client.booking.camp;

import com.dorviren.clublead.Separator;
import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ActionSecurityWithDynamicScopeCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.server.booking.camp.CampViewDTO;
import com.dorviren.clublead.server.ltps.PaymentAccount;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.gl.payment.PaymentCycleConfigDTO;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dialog for selecting the payment agreement of a camp installment plan
 */
public class InstallmentPlanCampAgreementSelectionDialog extends
		BaseDialogView<InstallmentPlanCampAgreementSelectionModel, InstallmentPlanCampAgreementSelectionController> {

	private static final Logger log = LoggerFactory.getLogger(InstallmentPlanCampAgreementSelectionDialog.class);
	private static final int DIALOG_WIDTH = 500;
	private static final int DIALOG_HEIGHT = 500;

	/**
	 * The conditions read model fields and are built in the constructor before any widget exists;
	 * bindConditions later attaches them to widgets that fillMainComposite has already created.
	 */
	private final ICondition condExternalAgreementExist;
	private final ICondition condLtpsPaymentCyclesAvailable;
	private final ICondition condLtpsMultiplePaymentCycles;
	private final ICondition condLtpsMultipleCreditors;
	private final ICondition condAllowUseExternalAgreement;
	private Composite content;
	private Composite agreementSeparatorComposite;
	private Composite agreementSelectionComposite;
	private ClubLeadLabel lbSelectExternalPaymentAccount;
	private ClubLeadLabel lbNoExternalAgreementsFound;
	private ComboViewer cvExternalPaymentAccounts;
	private Composite paymentCycleSeparatorComposite;
	private Composite paymentCycleComposite;
	private ClubLeadLabel lbSelectPaymentCycle;

	private ComboViewer cvPaymentCycles;
	private Composite creditorSeparatorComposite;
	private Composite creditorComposite;
	private ClubLeadLabel lbSelectClearingHouseCreditor;
	private ComboViewer cvClearingHouseCreditors;
	private ClubLeadButton btnUseExistingAgreement;
	private ClubLeadButton btnCreateNewAgreement;
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		public void run() {
			getController().ok();
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		public void run() {
			getController().cancel();
		}
	};

	protected InstallmentPlanCampAgreementSelectionDialog(Shell parent,
			InstallmentPlanCampAgreementSelectionController controller) {
		super(parent, controller, 524288);

		condExternalAgreementExist = Conditions.fieldNotEmpty(getModel().externalPaymentAccounts);
		condLtpsPaymentCyclesAvailable = Conditions.fieldNotEmpty(getModel().ltpsPaymentCycles);
		// Passes when the cycle list is null or has any size other than one. With exactly one
		// cycle it fails, which disables the combo; with zero or three cycles it passes.
		condLtpsMultiplePaymentCycles = Conditions.condition(getCustomText("condLtpsMultiplePaymentCycles"),
				getModel().ltpsPaymentCycles, pc -> pc == null || pc.size() != 1);
		// Passes only for a non-null list with more than one creditor, so a single creditor hides
		// the creditor row entirely.
		condLtpsMultipleCreditors = Conditions.condition(getModel().ltpsCreditors, cs -> cs != null && cs.size() > 1);
		// Permission check whose scope is derived from the current center value via
		// getScopeKey().getScope(), so the result follows whichever center is set in the model.
		condAllowUseExternalAgreement = new ActionSecurityWithDynamicScopeCondition<>(
				centerInfo -> centerInfo.getScopeKey().getScope(),
				getModel().center, new Actions[] { Actions.ALLOW_USE_EXTERNAL_AGREEMENT_OPTION });
	}

	@Override
	public Point getSizeHint() {

		// The fixed 500 by 500 base size is scaled to the display, so the dialog keeps its
		// relative size on high-density screens.
		return ScalingTools.scalePoint(DIALOG_WIDTH, DIALOG_HEIGHT);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {

		// Only vertical scrolling is enabled, so the content wraps to the dialog width and grows
		// downward.
		ScrolledComposite scrolledComposite = ComponentFactory.getScrolledComposite(mainComposite, SWT.V_SCROLL, true);
		scrolledComposite.setLayoutData(UITools.getFormData());
		// INHERIT_FORCE makes every child, including labels and radios, paint the group background
		// instead of its own default.
		scrolledComposite.setBackgroundMode(SWT.INHERIT_FORCE);
		scrolledComposite.setBackground(Colors.buttonGroupBackground());

		// Create Inner Composite
		content = new Composite(scrolledComposite, SWT.NONE);
		content.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());
		content.setLayoutData(GridDataFactory.swtDefaults().grab(true, false).create());

		// fill camp label
		fillCampLabel(content, getModel().camp.get());

		// fill header
		new ClubLeadLabel(content, getCustomText("lbPaymentAgreement"));

		// fill Radio buttons
		fillRadioButtonsWithText(content);

		// Create Payment Account Combo for External Agreements
		fillPaymentAgreementSelectionCombo(content);

		// Create Combo for Payment Cycles
		fillPaymentCycleSelectionCombo(content);

		// Create Combo for Clearing House Creditors
		fillClearingHouseCreditorSelectionCombo(content);

		// UX LISTENERS
		SelectionAdapter radioListener = new SelectionAdapter() {

			// Both radios share this handler, so it always reads the state of the use-existing
			// button rather than relying on which widget fired.
			@Override
			public void widgetSelected(SelectionEvent e) {

				boolean useExisting = btnUseExistingAgreement.getSelection();
				getModel().useExistingAgreement.set(useExisting);
				// The agreement section is shown only when the user wants an existing agreement
				// and also holds the permission checked by condAllowUseExternalAgreement.
				agreementSelectionComposite.setVisible(useExisting && condAllowUseExternalAgreement.validate().isOK());
				paymentCycleComposite.setVisible(useExisting);
				creditorComposite.setVisible(useExisting);
				// Re-layout is needed because the visibility changes above do not reflow the grid
				// by themselves.
				content.layout(true, true); // Update layout and redraw
			}
		};
		// These registrations must come after fillRadioButtonsWithText and the combo builders,
		// because the handler dereferences both buttons and all three section composites.
		btnUseExistingAgreement.addSelectionListener(radioListener);
		btnCreateNewAgreement.addSelectionListener(radioListener);

		// register inner composite with scrolled pane
		scrolledComposite.setContent(content);
		// The minimum size is computed once, after all children exist; content added later would
		// not be counted in the scroll area.
		scrolledComposite.setMinSize(content.computeSize(SWT.DEFAULT, SWT.DEFAULT));
	}

	private void fillCampLabel(Composite content, CampViewDTO campView) {
		// Shows the camp name followed by the total amount in parentheses, formatted by
		// CurrencyTools.
		new ClubLeadLabel(content, String.format("%s (%s)", campView.getName(),
				CurrencyTools.amountToString(getModel().totalAmountToPayForCamp.get())));
		ClubLeadLabel campInterval = new ClubLeadLabel(content, DateTools.dateToTinyString(campView.getDateInterval()));
		campInterval.setForeground(Colors.tinyDateIntervalText());
		// An empty label acts as a vertical spacer before the agreement header.
		new Label(content, SWT.NONE);
	}

	private void fillRadioButtonsWithText(Composite content) {
		btnUseExistingAgreement = new ClubLeadButton(content,
				getCustomText("lbUseExistingPaymentAgreement"), SWT.RADIO);
		// Preselected to match the model's useExistingAgreement default of true, so the view and
		// the model agree before any click.
		btnUseExistingAgreement.setSelection(true);
		btnUseExistingAgreement.setLayoutData(GridDataFactory.fillDefaults()
				.indent(ScalingTools.scalePixel(20), ScalingTools.scalePixel(5)).create());

		btnCreateNewAgreement = new ClubLeadButton(content,
				getCustomText("lbCreateNewPaymentAgreement"), SWT.RADIO);
		btnCreateNewAgreement.setLayoutData(GridDataFactory.fillDefaults()
				.indent(ScalingTools.scalePixel(20), ScalingTools.scalePixel(0)).create());
	}

	/**
	 * Creates a two-column row: a left-aligned caption and a horizontal line that grabs the
	 * remaining width. The row composite is returned so callers can bind its visibility separately
	 * from the widgets below it.
	 */
	private Composite fillSeparatorWithText(Composite parent, String labelTextKey) {
		Composite separatorComposite = new Composite(parent, SWT.NONE);
		separatorComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());
		separatorComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		// Label
		ClubLeadLabel separatorText = new ClubLeadLabel(separatorComposite, getCustomText(labelTextKey));
		separatorText.setLayoutData(GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.CENTER).create());

		// Line
		Separator separator = new Separator(separatorComposite, SWT.HORIZONTAL | SWT.SEPARATOR);
		separator.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		return separatorComposite;
	}

	private void fillPaymentAgreementSelectionCombo(Composite content) {
		// Both the select-account label and the "no agreements found" label are created here;
		// bindConditions decides which one is visible.
		agreementSelectionComposite = new Composite(content, SWT.NONE);
		agreementSelectionComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());
		agreementSelectionComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		// Header
		agreementSeparatorComposite = fillSeparatorWithText(agreementSelectionComposite, "lbExternalAgreement");

		// Label
		lbSelectExternalPaymentAccount = new ClubLeadLabel(agreementSelectionComposite,
				getCustomText("lbSelectPaymentAgreement"));
		lbSelectExternalPaymentAccount.getControl()
				.setLayoutData(GridDataFactory.fillDefaults().indent(ScalingTools.scalePixel(20), ScalingTools.scalePixel(0))
						.create());

		// Label - No agreements found

		lbNoExternalAgreementsFound = new ClubLeadLabel(agreementSelectionComposite,
				getCustomText("lbNoExternalAgreementsFound"));
		lbNoExternalAgreementsFound.getControl()
				.setLayoutData(GridDataFactory.fillDefaults().indent(ScalingTools.scalePixel(20), ScalingTools.scalePixel(0))
						.create());

		// ComboBox
		cvExternalPaymentAccounts = ComponentFactory.getCombo(agreementSelectionComposite);
		cvExternalPaymentAccounts.getControl().setLayoutData(GridDataFactory.fillDefaults()
				.indent(ScalingTools.scalePixel(20), ScalingTools.scalePixel(0)).hint(250, SWT.DEFAULT).create());
		// Delegates to formatPaymentAccountLabel, which returns an empty string for malformed
		// accounts, so a bad entry shows as a blank line instead of failing.
		cvExternalPaymentAccounts.setLabelProvider(new LabelProvider() {

			@Override
			public String getText(Object object) {
				return formatPaymentAccountLabel((PaymentAccount) object);
			}
		});

		// bind selected payment account from combobox to model
		cvExternalPaymentAccounts.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent selectionChangedEvent) {
				// An empty selection yields null from getFirstElement, which clears the selected
				// account in the model.
				StructuredSelection selection = (StructuredSelection) cvExternalPaymentAccounts.getSelection();
				getModel().selectedExternalPaymentAccount.set((PaymentAccount) selection.getFirstElement());
			}
		});
	}

	private void fillPaymentCycleSelectionCombo(Composite content) {
		paymentCycleComposite = new Composite(content, SWT.NONE);
		paymentCycleComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());
		paymentCycleComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		// Payment cycle header
		paymentCycleSeparatorComposite = fillSeparatorWithText(paymentCycleComposite,
				"lbSelectPaymentCycle");

		// Inner composite to place lb and cb inline
		Composite innerComposite = new Composite(paymentCycleComposite, SWT.NONE);
		innerComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());
		innerComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		// Label
		lbSelectPaymentCycle = new ClubLeadLabel(innerComposite, getCustomText("lbSelectPaymentCycle"));
		lbSelectPaymentCycle.getControl()
				.setLayoutData(GridDataFactory.fillDefaults().indent(ScalingTools.scalePixel(20), ScalingTools.scalePixel(5))
						.create());

		// ComboBox
		cvPaymentCycles = ComponentFactory.getCombo(innerComposite);
		cvPaymentCycles.getControl()
				.setLayoutData(GridDataFactory.fillDefaults().hint(ScalingTools.scalePixel(200), SWT.DEFAULT).create());
		cvPaymentCycles.setLabelProvider(new LabelProvider() {

			@Override
			public String getText(Object element) {
				// Null-tolerant, so an empty or cleared input renders as blank text.
				return element == null ? "" : ((PaymentCycleConfigDTO) element).getName();
			}
		});

		// bind selected paymentCycle combobox to model
		cvPaymentCycles.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent selectionChangedEvent) {
				StructuredSelection selection = (StructuredSelection) cvPaymentCycles.getSelection();
				// Writes the chosen cycle, or null when the selection is cleared, into the model.
				getModel().selectedLtpsPaymentCycle.set((PaymentCycleConfigDTO) selection.getFirstElement());

			}
		});
	}

	private void fillClearingHouseCreditorSelectionCombo(Composite content) {
		creditorComposite = new Composite(content, SWT.NONE);
		creditorComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());
		creditorComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		// Creditor header
		creditorSeparatorComposite = fillSeparatorWithText(creditorComposite, "lbSelectCreditor");

		// Inner composite to place lb and cb inline
		Composite innerComposite = new Composite(creditorComposite, SWT.NONE);
		innerComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());
		innerComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		// Label
		lbSelectClearingHouseCreditor = new ClubLeadLabel(innerComposite, getCustomText("lbSelectCreditor"));
		lbSelectClearingHouseCreditor.getControl()
				.setLayoutData(GridDataFactory.fillDefaults().indent(ScalingTools.scalePixel(20), ScalingTools.scalePixel(5))
						.create());

		// ComboBox
		cvClearingHouseCreditors = ComponentFactory.getCombo(innerComposite);
		cvClearingHouseCreditors.getControl()
				.setLayoutData(GridDataFactory.fillDefaults().hint(ScalingTools.scalePixel(200), SWT.DEFAULT).create());
		cvClearingHouseCreditors.setLabelProvider(new LabelProvider() {

			@Override
			public String getText(Object element) {
				// Null-tolerant, so an empty or cleared input renders as blank text.
				return element == null ? "" : ((ClearingHouseCreditorDTO) element).getName();
			}
		});

		// bind selected Creditor combobox to model
		cvClearingHouseCreditors.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent selectionChangedEvent) {
				StructuredSelection selection = (StructuredSelection) cvClearingHouseCreditors.getSelection();
				// Writes the chosen creditor, or null when the selection is cleared, into the
				// model.
				getModel().selectedLtpsCreditor.set((ClearingHouseCreditorDTO) selection.getFirstElement());

			}
		});
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {

		// OK is the default button, so pressing Enter runs the controller's ok().
		buttonComposite.addRightAsDefault(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);

		// Each combo takes its items from the model's collection field and keeps its single
		// selection tied to the matching selected field, so lists the controller loads appear
		// without further view code.
		binder.bindInputAndSingleSelection(cvExternalPaymentAccounts, getModel().externalPaymentAccounts,
				getModel().selectedExternalPaymentAccount);
		binder.bindInputAndSingleSelection(cvClearingHouseCreditors, getModel().ltpsCreditors,
				getModel().selectedLtpsCreditor);
		binder.bindInputAndSingleSelection(cvPaymentCycles, getModel().ltpsPaymentCycles,
				getModel().selectedLtpsPaymentCycle);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {

		super.bindConditions(binder);

		// Show the combobox when external PaymentAccounts exist, otherwise a "none found" label
		binder.bindVisibility(lbSelectExternalPaymentAccount, condExternalAgreementExist);
		binder.bindVisibility(cvExternalPaymentAccounts.getControl(), condExternalAgreementExist);
		// The negated condition makes the two labels mutually exclusive: the combo appears when
		// accounts exist, and the notice appears otherwise.
		binder.bindVisibility(lbNoExternalAgreementsFound, condExternalAgreementExist.negate());

		// This binding covers only the permission; the radio listener also hides this section when
		// "create new" is chosen.
		binder.bindVisibility(agreementSelectionComposite, condAllowUseExternalAgreement);

		// If there are paymentCycles to choose from, show list
		binder.bindVisibility(paymentCycleSeparatorComposite, condExternalAgreementExist,
				condLtpsPaymentCyclesAvailable);
		binder.bindVisibility(lbSelectPaymentCycle, condExternalAgreementExist, condLtpsPaymentCyclesAvailable);
		binder.bindVisibility(cvPaymentCycles.getControl(), condExternalAgreementExist,
				condLtpsPaymentCyclesAvailable);

		// Disable the combobox when exactly one payment cycle is available
		binder.bindEnablementAndTooltip(cvPaymentCycles.getControl(), condLtpsMultiplePaymentCycles);

		// If multiple Creditors, show list
		binder.bindVisibility(creditorSeparatorComposite, condExternalAgreementExist, condLtpsMultipleCreditors);
		binder.bindVisibility(lbSelectClearingHouseCreditor, condExternalAgreementExist, condLtpsMultipleCreditors);
		binder.bindVisibility(cvClearingHouseCreditors.getControl(), condExternalAgreementExist, condLtpsMultipleCreditors);

	}

	private String formatPaymentAccountLabel(PaymentAccount paymentAccount) {

		// Stays empty unless every step below succeeds.
		String label = "";

		try {
			String accountNumber = paymentAccount.getAccountNumber();
			// The expiry is expected as month and year separated by "/"; the second part must have
			// at least four characters for substring(2, 4).
			String expDateString[] = paymentAccount.getExpDateString().split("/");
			String SEPERATOR = " - ";

			// An account number shorter than 6 characters makes substring throw
			// StringIndexOutOfBoundsException, which is caught below.
			String labelPrefix = accountNumber.substring(accountNumber.length() - 6) + SEPERATOR + expDateString[0] + "/"
					+ expDateString[1].substring(2, 4) + SEPERATOR + paymentAccount.getType();

			// A purpose of "Other", in any case, is replaced by the account's own label; any other
			// purpose is shown as is.
			String labelSuffix = paymentAccount.getPurpose().equalsIgnoreCase("Other")
					? paymentAccount.getAccountLabel()
					: paymentAccount.getPurpose();

			label = labelPrefix + SEPERATOR + labelSuffix;

		} catch (ClientRuntimeException e) {
			// The label then stays empty and the exception goes to the system handler.
			log.error("Exception while creating label for external agreement");
			// The exception goes to the application-wide handler instead of being rethrown into
			// the label provider.
			SystemExceptionHandler.getSingleton().handle(e);
		} catch (IndexOutOfBoundsException | NullPointerException e) {
			// Malformed account data leaves the label empty.
			log.error("Exception while creating label for external agreement", e);
		}

		return label;
	}

}
