/*
 * Drives the dialog for entering how many items were sold from one vending machine. The
 * constructor fetches the machine's sales registration print from the server and stores it in the
 * model together with the machine key. Only then does it build the dialog, which lays out one
 * entry field per product and slide from that print. When the user confirms, ok() collects the
 * per-product totals from the dialog and sends them under a fresh correlation ID. The dialog
 * closes only if the server reports success.
 */
package com.dorviren.clublead.client.inventory.vendingmachine;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.server.inventory.vendingmachine.SalesCorrelationID;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineAnonymousBulkSaleDTO;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineFacade;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineSaleResult;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineSalesRegistrationPrintDTO;

import dk.talnotia.eclub.util.ClientException;

import javax.ejb.EJBException;

import org.apache.commons.lang.RandomStringUtils;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VendingMachineSalesRegistrationController extends BaseDialogController<VendingMachineSalesRegistrationModel> {
	private static final Logger log = LoggerFactory.getLogger(VendingMachineSalesRegistrationController.class);
	
	private final VendingMachineSalesRegistrationDialog dialog;
	
	public VendingMachineSalesRegistrationController(Shell parent, int vendingMachineKey) {
		super(new VendingMachineSalesRegistrationModel());
		// The key must be in the model before the next line, because the facade call in
		// getSalesRegistrationPrint reads it from there.
		getModel().vendingMachineKey.set(vendingMachineKey);
		// Set before the dialog is created, since the dialog's main composite builds its rows from
		// this print.
		getModel().salesRegistrationPrint.set(getSalesRegistrationPrint());
		dialog = new VendingMachineSalesRegistrationDialog(parent, this);
		initController();
	}

	@Override
	public BaseDialogView getDialog() {
		return dialog;
	}
	
	private VendingMachineSalesRegistrationPrintDTO getSalesRegistrationPrint() {
		return FacadeCaller.callFacade(VendingMachineFacade.class,
				"Getting vending machine sales registration information",
				new IFacadeCallerProvider<VendingMachineFacade, VendingMachineSalesRegistrationPrintDTO>() {
					@Override
					public VendingMachineSalesRegistrationPrintDTO callFacade(VendingMachineFacade facade) throws EJBException, ClientException {
						return facade.getVendingMachineSalesRegistrationPrint(getModel().vendingMachineKey.get());
					}
				});
	}
	
	/**
	 * Registers the entered sales as one anonymous bulk sale and closes the dialog on success
	 */
	void ok() {
		// Each confirmation gets a new ID of type SALE with eight random letters and digits. The
		// same ID is logged at the start and on success, so one attempt can be followed across log
		// lines.
		SalesCorrelationID saleCorrelationId = SalesCorrelationID.forType(SalesCorrelationID.Type.SALE, RandomStringUtils.randomAlphanumeric(8));
		log.debug("Starting sale with correlation ID {}", saleCorrelationId);
		
		final VendingMachineAnonymousBulkSaleDTO sales = new VendingMachineAnonymousBulkSaleDTO(saleCorrelationId,
				getModel().vendingMachineKey.get(), dialog.getVendingMachineSales());
		VendingMachineSaleResult result = FacadeCaller.callFacade(VendingMachineFacade.class,
				"Registering vending machine sales",
				new IFacadeCallerProvider<VendingMachineFacade, VendingMachineSaleResult>() {
					@Override
					public VendingMachineSaleResult callFacade(VendingMachineFacade facade) throws EJBException, ClientException {
						return facade.registerSales(sales);
					}
				});

		// For any other result, including null, close() is not called, so the dialog stays open
		// and its number fields keep what was entered.
		if (result == VendingMachineSaleResult.SUCCESS) {
			log.debug("Sale with correlation ID {} was a success", saleCorrelationId);
			close();
		}
	}
}
