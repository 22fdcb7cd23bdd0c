/*
 * Drives the fifth voucher wizard page: it builds the page's view and, each time the page is
 * entered from the previous one, reads the configured cash register's current balance through the
 * server facade into VoucherWizardModel.
 */
package com.dorviren.clublead.client.reporting.voucher;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.CashRegisterFacade;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.math.BigDecimal;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public class VoucherWizard5PayedByController extends BaseWizardPageController<VoucherWizardModel, VoucherWizardController> {

	private VoucherWizard5PayedByView view;

	protected VoucherWizard5PayedByController(VoucherWizardController exampleEntityWizardController,
					Composite wizardPageParentComposite) {
		super(exampleEntityWizardController);
		view = new VoucherWizard5PayedByView(wizardPageParentComposite, this);
		initController();
	}

	@Override
	protected boolean enteringPageFromPrevious() {
		// The balance is stored even when null, and the method always returns true, so a missing
		// register or a server error does not stop the page from being entered.
		final BigDecimal cashRegisterBalance = getCashRegisterBalance();
		getModel().setCashRegisterBalance(cashRegisterBalance);
		return true;
	}

	@Override
	public VoucherWizard5PayedByView getView() {
		return view;
	}

	private BigDecimal getCashRegisterBalance() {
		// Returns null when no register is configured, or after an EJBException has been passed to
		// the system handler. The finally block releases the facade on both the success and the
		// failure paths.
		final FederatedIntegerKey cashRegisterId = DataCache.getShopConfiguration().getCashRegisterId();
		if (cashRegisterId == null) {
			return null;
		}

		final CashRegisterFacade cashRegisterFacade = FacadeFactory.getFacade(CashRegisterFacade.class);
		try {
			return cashRegisterFacade.getCashBalance(cashRegisterId);
		} catch (final EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return null;
		} finally {
			FacadeFactory.releaseFacade(cashRegisterFacade);
		}
	}
}
