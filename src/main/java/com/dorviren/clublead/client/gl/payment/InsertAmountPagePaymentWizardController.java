/*
 * Controls the insert-amount page of the payment wizard. The constructor hands the parent wizard's
 * fields to the model, builds the view, then initializes. Once set up, the page preselects the
 * invoice list when there are invoices, otherwise the payment request list when there are
 * requests, otherwise the account. getTotalAmountForSelection adds up the open amounts of ticked
 * payment requests and the amounts of ticked invoices.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseWizardPageNewController;
import com.dorviren.clublead.client.base.BaseWizardPageNewView;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.MapField;
import com.dorviren.clublead.util.Prices;
import com.dorviren.gl.ar.InvoicePayableDTO;

import dk.talnotia.eclub.gl.ar.AccountReceivableDTO;
import dk.talnotia.eclub.gl.payment.OpenPaymentRequestSpecificationDTO;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Objects;

import org.eclipse.swt.widgets.Composite;

public class InsertAmountPagePaymentWizardController extends
		AbstractAmountPagePaymentWizardController<InsertAmountPagePaymentWizardModel> {

	private final InsertAmountPagePaymentWizardView view;

	protected InsertAmountPagePaymentWizardController(
			Composite parent,
			PaymentWizardController parentController,
			Field<AccountReceivableDTO> accountField,
			IntegerField maxCredit,
			MapField<OpenPaymentRequestSpecificationDTO, BooleanField> mapOpenPaymentRequestSpecsSelection,
			Collection<InvoicePayableDTO> invoicesForPaying,
			BigDecimalField amount,
			InsertAmountPagePaymentWizardModel model) {
		super(parentController, model);
		// Null invoices are rejected before anything is handed to the model, which checks the same
		// rule itself.
		Objects.requireNonNull(invoicesForPaying, "invoicesForPaying must not be null");
		// Model fields are filled before the view is built and before initController runs.
		getModel().setParentModelFields(accountField, maxCredit, mapOpenPaymentRequestSpecsSelection,
				invoicesForPaying, amount);
		view = new InsertAmountPagePaymentWizardView(parent, this);
		initController();
	}

	@Override
	protected void postInitController() {
		super.postInitController();

		// Invoices take priority over payment requests, and the account is chosen only when both
		// maps are empty.
		if (!getModel().invoicesForPayout.get().isEmpty()) {
			getModel().selectedList.set(InsertAmountPagePaymentWizardModel.ListSelection.INVOICES);
		} else if (!getModel().mapOpenPaymentRequestSpecsSelection.get().isEmpty()) {
			getModel().selectedList.set(InsertAmountPagePaymentWizardModel.ListSelection.PAYMENT_REQUESTS);
		} else {
			getModel().selectedList.set(InsertAmountPagePaymentWizardModel.ListSelection.ACCOUNT);
		}

	}

	@Override
	protected InsertAmountPagePaymentWizardModel createNewModel() {
		return new InsertAmountPagePaymentWizardModel();
	}

	@Override
	protected void postRefresh() {
		super.postRefresh();
		// Focus is reset on the view after every refresh.
		view.setControlFocus();
	}

	@Override
	public BaseWizardPageNewView<InsertAmountPagePaymentWizardModel, ? extends BaseWizardPageNewController<InsertAmountPagePaymentWizardModel>> getView() {
		return view;
	}

	BigDecimal getTotalAmountForSelection() {

		// Only entries whose BooleanField is true are counted, and the sum starts from Prices.ZERO
		// so empty maps give zero. For example, requests open 100 (ticked) and 50 (unticked) plus
		// an invoice of 30 (ticked) give 130.
		BigDecimal paymentRequestTotal = getModel().mapOpenPaymentRequestSpecsSelection.get().entrySet().stream()
				.filter(e -> e.getValue().get())
				.map(e -> e.getKey().getOpenAmount())
				.reduce(Prices.ZERO, BigDecimal::add);

		BigDecimal invoiceTotal = getModel().invoicesForPayout.get().entrySet().stream()
						.filter(e -> e.getValue().get())
						.map(e -> e.getKey().getAmount())
						.reduce(Prices.ZERO, BigDecimal::add);

		return paymentRequestTotal.add(invoiceTotal);

	}

}
