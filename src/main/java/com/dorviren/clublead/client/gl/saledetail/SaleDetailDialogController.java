/*
 * Loads one sale (invoice) into a dialog and lets the user change who it was sold on behalf of.
 * Initialization fetches the invoice asynchronously by its key. The model is filled first, then
 * installment-plan and cash-register payment data come from blocking facade calls, and the current
 * sales employee is fetched in a second async query. validateSellOnBehalf checks a reassignment
 * and updateSoldOnBehalfOf saves it.
 */
package com.dorviren.clublead.client.gl.saledetail;

import com.dorviren.client.call.Async;
import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.DialogCancelStatus;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.dorviren.clublead.server.booking.group.PersonStaffGroupFacade;
import com.dorviren.clublead.server.payment.InstallmentPlanFacade;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.server.payment.InstallmentPlanPresentationDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.BaseGLControl;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.ar.InvoiceLineDTO;
import dk.talnotia.eclub.gl.ar.TransactionReceiptCTR;
import dk.talnotia.eclub.gl.cr.CashRegisterFacade;
import dk.talnotia.eclub.gl.cr.CashRegisterKey;
import dk.talnotia.eclub.gl.cr.CashRegisterPaymentsTableRowDTO;
import dk.talnotia.eclub.gl.cr.InvoiceSalesEmployeeFacade;
import dk.talnotia.eclub.gl.cr.SalesFacade;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;
import dk.talnotia.eclub.gl.gl.TransactionReceipt;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimpleEmployeeDTO;
import dk.talnotia.eclub.util.appframework.resources.ClientSession;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.ejb.EJBException;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

public final class SaleDetailDialogController extends BaseDialogController<SaleDetailDialogModel> {

	private final SaleDetailDialogView dialog;

	private final FederatedIntegerKey invoiceKey;

	public SaleDetailDialogController(final Shell shell, final FederatedIntegerKey invoiceKey) {
		super(new SaleDetailDialogModel());

		this.dialog = new SaleDetailDialogView(shell, this);
		this.invoiceKey = invoiceKey;
		initController();
	}

	@Override
	protected void preInitController() {
		super.preInitController();
		// The loading status stays until setInvoice replaces it with OK when the async result
		// arrives.
		getModel().setLoading();
		
		// setInvoice must run first in this callback because the later steps read invoiceLines
		// (hasNoCommissions) and invoiceId (setSoldOnBehalfOf) from the model.
		Async.query(SalesFacade.class, sf -> sf.getInvoiceDetails(invoiceKey)).done(invoice -> {
			getModel().setInvoice(invoice);
			loadInstallmentPlanData(invoice);
			loadCashRegisterPaymentTableData(invoice);
			if (saleAllowedOnBehalfOfOther())
				this.setSoldOnBehalfOf();
		});
	}

	/**
	 * The installment tab shows only when the lines reference exactly one distinct plan, e.g. two
	 * lines both on plan A dedupe to one key. With no plan, or two different plans, the fields are
	 * cleared and the tab is hidden. A null lookup result leaves the fields unchanged and the tab
	 * visible.
	 */
	private void loadInstallmentPlanData(final InvoiceDTO invoice) {
		Set<InstallmentPlanKey> installmentPlanKeys = getInstallmentPlanKeys(invoice);
		
		if (installmentPlanKeys != null && installmentPlanKeys.size() == 1) {
			var installmentPlanKey = installmentPlanKeys.iterator().next();
			InstallmentPlanPresentationDTO planDetails = FacadeClient.blocking(InstallmentPlanFacade.class).getInstallmentPlanDetails(installmentPlanKey);
			
			if (planDetails != null) {
				getModel().installmentPlanName.set(planDetails.getName());
				getModel().installments.set(planDetails.getInstallments());
			}
		}
		else {
			getModel().installmentPlanName.set(null);
			getModel().installments.set(null);
			getDialog().hideInstallmentTab(); //hide tab unless exactly one installment plan is present
		}
		
		if(hasNoCommissions()) {
			getDialog().hideCommissionablesTab();
		}
	}

	private Set<InstallmentPlanKey> getInstallmentPlanKeys(final InvoiceDTO invoice) {
		// Returns null for a null invoice or no lines, and an empty set when no line has a plan;
		// the caller treats both as not exactly one.
		if (invoice == null || invoice.getInvoiceLines() == null || invoice.getInvoiceLines().length == 0) {
			return null;
		}
		// Null lines and lines without a plan are skipped, and the LinkedHashSet keeps distinct
		// keys in first-seen order.
		return Arrays.stream(invoice.getInvoiceLines())
				.filter(Objects::nonNull)
				.map(InvoiceLineDTO::getInstallmentPlanKey)
				.filter(Optional::isPresent)
				.map(Optional::get)
				.collect(Collectors.toCollection(LinkedHashSet::new));
	}

	private void loadCashRegisterPaymentTableData(final InvoiceDTO invoice) {
		
		// Payments need both the cash register key and the payment session id; if either is
		// missing, the table is cleared.
		if (invoice.getCashRegisterKey() == null || invoice.getPaymentSessionId() == null) {
			getModel().cashRegisterPayments.set(null);
			return;
		}

		var cashRegisterKey = CashRegisterKey.of(invoice.getCashRegisterKey());
		var paymentSessionKey = PaymentSessionKey.of(invoice.getPaymentSessionId());

		final List<CashRegisterPaymentsTableRowDTO> tableData = 
				FacadeClient.blocking(CashRegisterFacade.class).getCashRegisterPaymentTableData(
						cashRegisterKey, paymentSessionKey);

		getModel().cashRegisterPayments.set(tableData);
	}
	
	private void setSoldOnBehalfOf() {
		// Rebuilds the invoice key from the formatted invoiceId set by setInvoice. An absent
		// result leaves the model as it is, so the commission fields keep the original seller.
		Async.query(InvoiceSalesEmployeeFacade.class,
				iF -> iF.getSalesEmployee(InvoiceKey.fromString(getModel().invoiceId.get())))
				.done(employee -> {
					if (employee.isPresent()) {
						getModel().setSoldOnBehalfOf(Optional.of(employee.get()));
					}
				});
	}
	
	private boolean saleAllowedOnBehalfOfOther() {
		// Reads the switch for the center from DataCache.getCenter(), not for the model's center
		// field that validateSellOnBehalf uses.
		return DataCache.getSystemPropertyValue(SystemPropertyKey.ALLOW_SELLING_ON_BEHALF_OF_OTHERS, DataCache.getCenter());
	}

	public void actionViewTransactionReceipt() {
		TransactionReceipt receipt = BaseGLControl.getTransactionReceiptFromInvoiceKey(invoiceKey);
		TransactionReceiptCTR receiptCTR = new TransactionReceiptCTR(receipt);
		receiptCTR.create(getDialog().getShell());
	}

	@Override
	public SaleDetailDialogView getDialog() {
		return dialog;
	}

	protected Point getSizeHint() {
		// 700 by 600 pixels, scaled by ScalingTools for the display.
		return new Point(ScalingTools.scalePixel(700), ScalingTools.scalePixel(600));
	}

	@Override
	protected DialogCancelStatus getCancelStatus() {
		return DialogCancelStatus.ALLOWED;
	}
	
	public void updateSoldOnBehalfOf() {
		// The logged-in employee is read before the facade call and is passed as the one making
		// the change.
		final EmployeeKey employeeMakingTheChange = getLoggedInEmployee();
		FacadeCaller.callFacade(InvoiceSalesEmployeeFacade.class, "",
				new IFacadeCaller<InvoiceSalesEmployeeFacade>() {
					
					@Override
					public void callFacade(InvoiceSalesEmployeeFacade facade) throws EJBException {
						final InvoiceKey invoiceKey = InvoiceKey.fromString(getModel().invoiceId.get()); 
						// A present choice is written as the new seller. An empty choice resets
						// the invoice to its original seller.
						if (getModel().soldOnBehalfOf.isValuePresent()) {
							facade.updateInvoiceSale(invoiceKey,
									EmployeeKey.of(getModel().soldOnBehalfOf.getValue().getKey()),
									employeeMakingTheChange);
						}
						else {
							facade.resetToOriginalSeller(invoiceKey, employeeMakingTheChange);
						}
					}
				});
	}
	
	private EmployeeKey getLoggedInEmployee() {
		ClientSession activeSession = SessionHandler.getInstance().getActiveSession();
		return activeSession.getEmployeeKey();
	}
	
	boolean validateSellOnBehalf() {
		// The check applies only when the invoice's center blocks commissionable sales and at
		// least one line is commissionable. It then needs a chosen employee who is eligible for
		// commissions at the invoice key's center, otherwise it shows the error and returns false.
		if(DataCache.getSystemPropertyValue(SystemPropertyKey.BLOCK_SALE_OF_COMMISSIONABLE_PRODUCTS, getModel().center.getCenterKey())) {
			boolean containsCommissionable = getModel().invoiceLines.stream().map(InvoiceLineDTO::getInvoiceLine).anyMatch(InvoiceLine::isCommissionable);
			if(containsCommissionable) {
				PersonKey personKey = getModel().soldOnBehalfOf.get().isPresent() ? getModel().soldOnBehalfOf.get().get().getPerson().getPersonKey() : null;
				if(personKey == null) {
					SimpleDialogFactory.openErrorDialog(getView().getShell(), "CommissionableSellOnBehalf");
					return false;
				}
				boolean eligibleForCommissions = FacadeClient.blocking(PersonStaffGroupFacade.class).isPersonEligibleForCommissions(personKey, invoiceKey.getCenterKey());
				 if(!eligibleForCommissions) {
					SimpleDialogFactory.openErrorDialog(getView().getShell(), "CommissionableSellOnBehalf");
					return false;
				}
			}
		}
		return true;
	}
	
	private boolean hasNoCommissions() {
		// True when the current center does not block commissionable sales or no line is
		// commissionable; this hides the commissionables tab, and it needs invoiceLines from
		// setInvoice.
		return !DataCache.getSystemPropertyValue(SystemPropertyKey.BLOCK_SALE_OF_COMMISSIONABLE_PRODUCTS, DataCache.getCenter()) ||
				getModel().invoiceLines.stream().map(InvoiceLineDTO::getInvoiceLine).noneMatch(InvoiceLine::isCommissionable);
	}
	
}
