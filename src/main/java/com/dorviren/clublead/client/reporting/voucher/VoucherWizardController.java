/*
 * Drives the voucher registration wizard over one shared VoucherWizardModel. The constructor
 * checks the REGISTER_VOUCHER permission before initController is reached and creates the five
 * page controllers in order. finish() turns the model into a RegisterVoucherDTO with one bill line
 * per expense registration, sends it to BillFacade and prints the returned bill as a receipt.
 */
package com.dorviren.clublead.client.reporting.voucher;

import com.dorviren.clublead.client.base.BaseWizardController;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.reporting.voucher.VoucherWizardModel.Payer;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.gl.BillFacade;
import dk.talnotia.eclub.gl.gl.BillReceiptDTO;
import dk.talnotia.eclub.gl.gl.RegisterVoucherDTO;
import dk.talnotia.eclub.properties.Voucher;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ReceiptUtil;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.ejb.EJBException;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class VoucherWizardController extends BaseWizardController<VoucherWizardModel> {

	public VoucherWizardController(Shell parentShell) {
		super(parentShell, new VoucherWizardModel());

		// A user without the permission gets a SecurityException from the constructor, and
		// initController is never called.
		if (!isUserInRole()) {
			throw new SecurityException("The user is not in the required role: REGISTER_VOUCHER");
		}
		initController();
	}

	private static boolean isUserInRole() {

		ActionSecurityCondition c = new ActionSecurityCondition(Actions.REGISTER_VOUCHER, DataCache.getCenter());

		IStatus s = c.validate();
		return s.isOK();
	}

	protected Point getSizeHint() {
		return new Point(600, 400);
	}

	protected void createPageControllers(Composite wizardPageParentComposite) {

		new VoucherWizard1EnterAmountController(this, wizardPageParentComposite);
		new VoucherWizard2DifferentTypesController(this, wizardPageParentComposite);
		new VoucherWizard3ExpenseTypeController(this, wizardPageParentComposite);
		new VoucherWizard4ExpenseTypesController(this, wizardPageParentComposite);
		new VoucherWizard5PayedByController(this, wizardPageParentComposite);
	}

	/**
	 * Returns false when registration yields no bill, which is also the case after a facade error
	 * has already been handled; otherwise it prints and returns true.
	 */
	protected boolean finish() {
		RegisterVoucherDTO voucher = new RegisterVoucherDTO();
		voucher.setCenter(DataCache.getCenter());
		voucher.setTotalAmount(getModel().getPayedAmount());
		voucher.setPaidFromRegister(isPayedFromRegister());
		// The shop's cash register id is sent whatever the payer, alongside the paid-from-register
		// flag.
		voucher.setCashRegisterId(getCashRegisterId().getId());
		// Null when the register paid, since only the person options produce a payer key.
		voucher.setPayerFIK(getPayerKey());
		voucher.setBillNumber(getModel().getVoucherBillNumber());
		voucher.setVoucherDescription(getModel().getVoucherDescription());

		List<VoucherExpenceRegistration> registrations = getExpenseRegistrations();

		for (VoucherExpenceRegistration reg : registrations) {
			String voucherName = reg.getVoucherName();
			BigDecimal amount = reg.getExpenseAmount();
			String description = reg.getExpenseDescription();
			// Each line's account comes from the configured voucher with the same name, or is null
			// when none matches.
			voucher.addBillLine(getGlobalAccountFromVoucherName(voucherName), amount, description, reg.getVoucherName());
		}
		BillReceiptDTO bill = registerVoucher(voucher);

		if (bill == null) {
			return false;
		}

		ReceiptUtil.print(DataCache.getCenter().getId(), TemplateType.BILL_TEMPLATE, bill);
		return true;

	}

	private FederatedIntegerKey getPayerKey() {
		Payer payer = getModel().getPayer();
		if (payer == Payer.CURRENT_USER) {
			return getCurrentUserKey();
		}

		if (payer == Payer.OTHER_EMPLYEE) {
			return getModel().getPayedBy().getFederatedIntegerKey();
		}

		return null;
	}

	private boolean isPayedFromRegister() {
		boolean payedFromRegister = getModel().getPayer() == Payer.REGISTER;
		return payedFromRegister;
	}

	/**
	 * An EJBException goes to the system handler and yields null; the facade is released in
	 * finally on both the success and the failure path.
	 */
	private BillReceiptDTO registerVoucher(RegisterVoucherDTO voucher) {
		BillFacade facade = FacadeFactory.getFacade(BillFacade.class);

		try {
			BillReceiptDTO bill = facade.registerVoucher(voucher);
			return bill;
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
		return null;
	}

	private FederatedIntegerKey getCashRegisterId() {
		return DataCache.getShopConfiguration().getCashRegisterId();
	}

	private FederatedIntegerKey getCurrentUserKey() {
		return SecurityHandlerManager.getInstance().getCurrent().getPerson().getFederatedIntegerKey();
	}

	private List<VoucherExpenceRegistration> getExpenseRegistrations() {
		// A single expense type becomes one registration carrying the full paid amount, so a
		// payment of 120.00 gives a single bill line of 120.00.
		if (getModel().isOneExpenceType()) {
			VoucherExpenceRegistration registration = new VoucherExpenceRegistration();
			registration.setExpenseAmount(getModel().getPayedAmount());
			registration.setExpenseDescription(getModel().getExpenceDescription());
			registration.setVoucherName(getModel().getExpenceTypeVoucher().getName());

			List<VoucherExpenceRegistration> registrations = new ArrayList<VoucherExpenceRegistration>();
			registrations.add(registration);
			return registrations;
		}

		return getModel().getVoucherExpenceRegistrations();
	}

	/**
	 * Matches by Voucher.equals against a probe that holds only the name, and returns the first
	 * match's account or null.
	 */
	private String getGlobalAccountFromVoucherName(String name) {
		Voucher newVoucher = new Voucher();
		newVoucher.setName(name);
		Set<Voucher> vouchers = DataCache.getSystemConfiguration().getVoucherConfiguration();
		for (Voucher v : vouchers) {
			if (v.equals(newVoucher))
				return v.getAccount();
		}
		return null;
	}
}
