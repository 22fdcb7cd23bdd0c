/*
 * Builds the selection window: a toggle button for paying at once, one toggle per available plan,
 * a combo of payment agreements, and Finish and Cancel buttons. The plan and agreement widgets are
 * built in createInstallments, which is called from fillMainComposite and again when the
 * controller sees the plan list change. A null check on lbProductName makes that build happen
 * once, and only after the plan list is non-null. Each toggle's action writes its plan, or null
 * for paying at once, into the model, and selection listeners keep the other toggles cleared.
 * bindConditions and bindModel use the widgets built there, so they need the plan list to be set
 * before binding.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.LicenseCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionMinimumSizeCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.ScopeFieldSystemPropertyValueCondition;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.membership.sale.PaymentAgreementLabelProvider;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanType;
import com.dorviren.common.client.uitest.TestAutomationIDs;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.DorvirenButton;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class InstallmentPlanSelectionDialog extends BaseDialogView<InstallmentPlanSelectionModel, InstallmentPlanSelectionController>
{
	/**
	 * True when none of the product's plan types is DEBT; it hides the pay-now button, product
	 * name and info text for debt targets.
	 */
	private ICondition condIsNotDebtPlanTarget = new FieldCondition<InstallmentPlanTarget>(getModel().product, "")
	{
		@Override
		protected boolean isValid(InstallmentPlanTarget value)
		{
			return value.getPlanTypes().stream().noneMatch(t -> t.equals(InstallmentPlanType.DEBT));
		}
	};
	/**
	 * True when the center's MULTIPLE_PAYMENT_AGREEMENTS_ENABLED property has the value true.
	 */
	private final ICondition condMultiplePaymentAgreementEnabled = new ScopeFieldSystemPropertyValueCondition(getModel().center, "",
			SystemPropertyKey.MULTIPLE_PAYMENT_AGREEMENTS_ENABLED,
			new Boolean[] { true });
	/**
	 * True when at least 2 active agreements were loaded; with a single agreement the combo stays
	 * hidden and the preselected one is used.
	 */
	private final ICondition personHasMultipleActivePaymentAgreements = new FieldCollectionMinimumSizeCondition(getModel().activePaymentAgreements, "",
			2);

	@Override
	protected boolean useScrollbar()
	{
		return true;
	}

	@Override
	protected String getTitleKey()
	{
		// Uses the first plan type in the collection's iteration order, so DEBT gives the key
		// "titleDEBT". The target must have at least one plan type, or next() throws
		// NoSuchElementException.
		return "title" + getModel().product.get().getPlanTypes().iterator().next().name();
	}

	private class InstallmentPlanSelectionAction extends ClubLeadAction
	{

		/**
		 * Null for the pay-now action, which the controller treats as paying the full amount.
		 */
		private InstallmentPlanConfigDTO installmentPlan;

		/**
		 * Action without an installment plan, used for paying the full amount at once.
		 *
		 * @param text button text
		 */
		public InstallmentPlanSelectionAction(String text)
		{
			super(text);
			this.installmentPlan = null;
		}

		public InstallmentPlanSelectionAction(InstallmentPlanConfigDTO installmentPlan)
		{
			super(installmentPlan.getName());
			this.installmentPlan = installmentPlan;
		}

		@Override
		public void run()
		{
			// For clip card plans, a date selection controller is opened for the plan and person
			// before the plan is stored.
			if (this.installmentPlan != null && this.installmentPlan.getInstallmentPlanType() == InstallmentPlanType.CLIPCARD)
			{
				InstallmentPlanAgreementDateSelectionController installmentPlanAgreementDateSelectionController = new InstallmentPlanAgreementDateSelectionController(
						getShell(), this.installmentPlan,
						getModel().personKey.get());
				installmentPlanAgreementDateSelectionController.open();
			}

			getModel().selectedInstallmentPlan.set(this.installmentPlan);
		}
	}

	private final ClubLeadAction actionFinish = new ClubLeadAction(getGeneralText("_eClub_FINISH"))
	{
		@Override
		public void run()
		{
			getController().finish();
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL"))
	{
		@Override
		public void run()
		{
			// Both selections are cleared before cancel, so the controller's getters return null
			// or absent to the caller.
			getModel().selectedInstallmentPlan.set(null);
			getModel().selectedPaymentAgreement.set(null);
			getController().cancel();
		}

	};

	/**
	 * Evaluated while the dialog is constructed, which is why personKey must already be set in the
	 * model at that point.
	 */
	private final ICondition condLicenseInstallmentPlansEnabled = new LicenseCondition(getModel().personKey.get().getCenterKey(),
			LicenseType.INSTALLMENT_PLANS);

	private Composite mainComposite;
	private ClubLeadLabel lbProductName;
	private ClubLeadButton btPayNow;
	private ClubLeadLabel infoText;
	private ClubLeadLabel lbPaymentAgreement;
	private ComboViewer cvPaymentAgreement;

	protected InstallmentPlanSelectionDialog(Shell parent, InstallmentPlanSelectionController controller)
	{
		super(parent, controller);

	}


	@Override
	protected void fillMainComposite(Composite mainComposite)
	{

		this.mainComposite = mainComposite;

		this.mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());

		createInstallments();
	}

	void createInstallments()
	{
		// Runs its body only once, and only after the plans have been loaded.
		if (getModel().availableInstallmentPlans.get() != null && lbProductName == null)
		{

			lbProductName = new ClubLeadLabel(mainComposite, "\"" + this.getModel().product.get().getName() + "\"", SWT.NO_FOCUS);

			Composite cmInstallmentPlanButtons = new Composite(mainComposite, SWT.NONE);
			cmInstallmentPlanButtons.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());

			List<ClubLeadButton> buttons = new ArrayList<>();

			ClubLeadAction payNowAction = new InstallmentPlanSelectionAction("Pay Now!");
			this.btPayNow = new ClubLeadButton(cmInstallmentPlanButtons, payNowAction, SWT.TOGGLE | SWT.WRAP);
			this.btPayNow.setLayoutData(GridDataFactory.fillDefaults().align(SWT.FILL, SWT.CENTER).create());
			// Pay-now starts as the selected toggle; the plan toggles start unselected.
			this.btPayNow.setSelection(true);
			TestAutomationIDs.setAutomationID(() -> this.btPayNow, "SelectInstallmentPlanPayNowButton");
			buttons.add(this.btPayNow);

			List<InstallmentPlanConfigDTO> availableInstallmentPlans = getModel().availableInstallmentPlans.get();
			for (InstallmentPlanConfigDTO installmentPlan : availableInstallmentPlans)
			{
				ClubLeadAction action = new InstallmentPlanSelectionAction(installmentPlan);
				ClubLeadButton bt = new ClubLeadButton(cmInstallmentPlanButtons, action, SWT.TOGGLE | SWT.WRAP);
				bt.setLayoutData(GridDataFactory.fillDefaults().align(SWT.FILL, SWT.CENTER).create());
				// Only plan buttons depend on the installment plans license; pay-now stays
				// available without it.
				bt.addCondition(condLicenseInstallmentPlansEnabled);
				buttons.add(bt);
			}

			// Add a selection listener to each button to enforce mutual exclusion
			addSelectionListenerToButtons(buttons);

			Composite agreementComposite = new Composite(mainComposite, SWT.NONE);
			agreementComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());

			lbPaymentAgreement = new ClubLeadLabel(agreementComposite,
					getCustomText("lbSelectPaymentAgreement"));
			lbPaymentAgreement.setLayoutData(GridDataFactory.fillDefaults().align(SWT.FILL, SWT.CENTER).create());

			cvPaymentAgreement = ComponentFactory.getCombo(agreementComposite);
			cvPaymentAgreement.setLabelProvider(new PaymentAgreementLabelProvider());

			cvPaymentAgreement.addSelectionChangedListener(new ISelectionChangedListener()
			{
				@Override
				public void selectionChanged(SelectionChangedEvent selectionChangedEvent)
				{
					// An empty selection gives a null first element, which clears
					// selectedPaymentAgreement.
					StructuredSelection selection = (StructuredSelection) cvPaymentAgreement.getSelection();
					getModel().selectedPaymentAgreement.set((PaymentAgreementDTO) selection.getFirstElement());

				}
			});

			infoText = new ClubLeadLabel(mainComposite, getCustomText("infoText"));
		}
	}

	/**
	 * When a toggle is selected, every other button in the list is deselected. Each button is
	 * matched by comparing its underlying DorvirenButton with the event source.
	 */
	private void addSelectionListenerToButtons(List<ClubLeadButton> buttons)
	{
		for (ClubLeadButton button : buttons)
		{
			button.addSelectionListener(new SelectionAdapter()
			{
				@Override
				public void widgetSelected(SelectionEvent e)
				{
					DorvirenButton selectedButton = (DorvirenButton) e.getSource();
					buttons.forEach(b ->
					{
						if (!(selectedButton).equals(b.getDorvirenButton()))
						{
							b.setSelection(false);
						}
					});
				}
			});
		}
	}

	@Override
	protected void bindConditions(ConditionBinder binder)
	{
		binder.bindVisibility(condIsNotDebtPlanTarget, btPayNow.getControl(), lbProductName.getControl(), infoText.getControl());
		// The combo and its label show only when both conditions hold.
		binder.bindVisibility(condMultiplePaymentAgreementEnabled.and(personHasMultipleActivePaymentAgreements), lbPaymentAgreement.getControl(),
				cvPaymentAgreement.getControl());
	}

	@Override
	protected void bindModel(ModelBinder binder)
	{
		super.bindModel(binder);
		// The combo's input is activePaymentAgreements. Its single selection is bound to a new
		// field that starts with the first agreement at bind time, or null if there is none. The
		// selection listener built in createInstallments copies choices into
		// selectedPaymentAgreement.
		binder.bindInputAndSingleSelection(cvPaymentAgreement, getModel().activePaymentAgreements,
				Field.create(PaymentAgreementDTO.class, getModel().activePaymentAgreements.stream()
						.findFirst().orElse(null)));
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite)
	{
		// Finish is the default button and runs the controller's agreement check before closing.
		buttonComposite.addRightAsDefault(actionFinish);
		buttonComposite.addRight(actionCancel);
	}

}
