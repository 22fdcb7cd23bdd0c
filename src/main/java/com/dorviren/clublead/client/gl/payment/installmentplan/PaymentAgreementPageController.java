/*
 * A wizard page that lets the user either pick one of the person's existing payment agreements or
 * create a new one before moving on. The constructor builds the view, puts the person's agreement
 * options into the model and preselects the first one. The view binds its radio group to
 * paymentAgreementOption and its combo to selectedPaymentAgreementKey. Pressing Next with the
 * new-agreement option opens a separate creation wizard and stores the created key in both
 * selectedPaymentAgreementKey and createdPaymentAgreement. Once createdPaymentAgreement holds a
 * value, the view disables both choices and later Next presses pass straight through.
 */
package com.dorviren.clublead.client.gl.payment.installmentplan;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.Condition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.gl.payment.NewPaymentAgreementWizardController;
import com.dorviren.clublead.client.gl.payment.PaymentAgreementSelectionUtil;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.props.LabelValue;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.BooleanSupplier;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class PaymentAgreementPageController extends BaseWizardPageController<BaseInstallmentPlanModel, BaseInstallmentPlanController> {
	private final PaymentAgreementPageView view;

	protected PaymentAgreementPageController(BaseInstallmentPlanController parentController, Composite parent) {
		super(parentController);

		this.view = new PaymentAgreementPageView(parent, this);
		// Fills the model before initController runs, so initialization sees the agreement list
		// and the default selection.
		loadAccounts();
		initController();
	}

	private void loadAccounts() {
		// The result is stored even when it is empty; the appear condition below checks for
		// emptiness.
		List<LabelValue<PaymentAgreementKey>> paymentAgreements = PaymentAgreementSelectionUtil.getOptions(getModel().personKey.get(), true);
		getModel().paymentAgreementListProperty.set(paymentAgreements);

		// With no options, nothing is preselected and selectedPaymentAgreementKey keeps any
		// earlier value.
		if (!paymentAgreements.isEmpty()) {
			getModel().selectedPaymentAgreementKey.set(paymentAgreements.get(0).getValue());
		}
	}

	/**
	 * Returns the new agreement's key only when the wizard was not cancelled and reports a created
	 * agreement; otherwise it returns absent.
	 */
	private Optional<PaymentAgreementKey> createPaymentAgreement() {
		// Fetches the person synchronously through the facade so the creation wizard can be opened
		// with that person as payer.
		PersonDTO payer = FacadeClient.blocking(PersonFacade.class).getPerson(getModel().personKey.get());

		NewPaymentAgreementWizardController agreementController = new NewPaymentAgreementWizardController(getView().getShell(), ViewMode.CREATE, payer,
				Optional.absent(), false);
		agreementController.open();

		if (!agreementController.wasCancelled() && agreementController.getCreatedPaymentAgreement().isPresent()) {
			return agreementController.getCreatedPaymentAgreement();
		}

		return Optional.absent();
	}

	@Override
	protected boolean leavingPageForNext() {
		// Once an agreement has been created, Next succeeds without reopening the creation wizard
		// and without calling the base check.
		if (getModel().createdPaymentAgreement.isPresent()) { return true; }

		InstallmentPlanPaymentAgreementOption option = getModel().paymentAgreementOption.get();
		switch (option) {
			case SELECT_EXISITING:
				// Here Next succeeds only if a key is selected; the base leavingPageForNext is not
				// consulted in this branch.
				return getModel().selectedPaymentAgreementKey.isPresent();
			case NEW_PAYMENT_AGREEMENT:
				// Each Next press with this option opens the creation wizard again until one
				// succeeds; cancelling returns false, so the user stays on the page.
				Optional<PaymentAgreementKey> createdKey = createPaymentAgreement();
				if (createdKey.isPresent()) {
					getModel().selectedPaymentAgreementKey.set(createdKey.get());
					getModel().createdPaymentAgreement.set(createdKey.get()); // set model fields to keep state if user goes from page and back to page again
					return super.leavingPageForNext();
				}
				return false;
			default:
				// Any option value without a case here stops the wizard with an exception instead
				// of silently passing.
				throw new IllegalStateException("The Option " + option + " is not implemented yet.");
		}
	}

	/**
	 * Gives two conditions for showing the page: the multiple-payment-agreements system property
	 * for the person's center, and a non-empty agreement list.
	 */
	protected Collection<ICondition> getAppearConditions() {
		Collection<ICondition> conditions = Lists.newArrayList();
		// The cast selects the BooleanSupplier overload, so the property is read each time the
		// condition is evaluated, not once here.
		conditions.add(Conditions.condition((BooleanSupplier) () -> SystemPropertyProviderUtil.getValue(SystemPropertyKey.MULTIPLE_PAYMENT_AGREEMENTS_ENABLED,
				getModel().personKey.get().getCenterKey())));
		conditions.add(Conditions.condition((BooleanSupplier) () -> getModel().paymentAgreementListProperty.isPresent()
				&& !getModel().paymentAgreementListProperty.get().isEmpty()));
		return conditions;
	}

	@Override
	public PaymentAgreementPageView getView() {
		return view;
	}

	public class PaymentAgreementPageView extends BaseWizardPageView<BaseInstallmentPlanModel, PaymentAgreementPageController> {
		private ClubLeadRadioGroup rgOptions;

		private ClubLeadCombo cvPaymentAgreements;
		private Composite cChoosePaymentAgreement;

		/**
		 * True once createdPaymentAgreement holds a value; its negation drives the enablement
		 * bindings in bindConditions.
		 */
		private final Condition condPaymentAgreementCreated = Conditions.condition(getModel().createdPaymentAgreement, Objects::nonNull);

		protected PaymentAgreementPageView(Composite parent, PaymentAgreementPageController controller) {
			super(parent, controller);
		}

		/**
		 * The option composite has two columns: the select-existing radio button, then an indented
		 * composite holding the combo, then the new-agreement radio button.
		 */
		protected void create() {
			Composite composite = new Composite(this, SWT.NONE);
			composite.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());

			Composite optionComposite = new Composite(composite, SWT.NONE);
			optionComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());

			rgOptions = new ClubLeadRadioGroup();
			rgOptions.add(optionComposite, InstallmentPlanPaymentAgreementOption.SELECT_EXISITING);
			cChoosePaymentAgreement = new Composite(optionComposite, SWT.NONE);
			cChoosePaymentAgreement
					.setLayout(GridLayoutFactory.swtDefaults().margins(ScalingTools.scalePixel(20), ScalingTools.scalePixel(10)).numColumns(2).create());
			cvPaymentAgreements = new ClubLeadCombo(cChoosePaymentAgreement);
			// The combo is filled once from the model list, showing each label and storing its
			// key; later changes to the list do not reach it.
			for (LabelValue<PaymentAgreementKey> paymentAgreement : getModel().paymentAgreementListProperty.get()) {
				cvPaymentAgreements.add(paymentAgreement.getLabel(), paymentAgreement.getValue());
			}
			rgOptions.add(optionComposite, InstallmentPlanPaymentAgreementOption.NEW_PAYMENT_AGREEMENT);
		}

		@Override
		protected void bindModel(ModelBinder binder) {
			super.bindModel(binder);

			binder.bindRadio(rgOptions, getModel().paymentAgreementOption);
			// The combo selection and the model key stay in sync, so the first option preselected
			// by loadAccounts shows as selected.
			binder.bindComboBox(cvPaymentAgreements, PaymentAgreementKey.class, getModel().selectedPaymentAgreementKey);
		}

		@Override
		protected void bindConditions(ConditionBinder binder) {
			super.bindConditions(binder);

			binder.bindEnablement(condPaymentAgreementCreated.negate(), rgOptions.getButtons()); // once a new payment agreement is created no option can be
																									// changed.
			binder.bindEnablement(condPaymentAgreementCreated.negate(), new Control[] { cvPaymentAgreements.getControl() }); // once a new payment agreement
																											// is created no other one can be selected
		}

	}

}
