/*
 * Imports delivery lines from a CSV or TXT file that the user picks. The whole file is read into
 * memory and sent to InventoryFacade.generateDeliveryItems, which returns the parsed lines
 * together with per-line errors. Errors are shown first. If at least one line was parsed, a new
 * delivery dialog opens in CREATE mode with those lines filled in. The controller is kept in a
 * field, so after run returns the caller can ask whether the dialog was cancelled and read the
 * delivery and its scope. When no dialog was opened, these report cancelled and null.
 */
package com.dorviren.clublead.client.inventory;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ShowErrorsController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.server.inventory.CreateDeliveryLineDTO;
import com.dorviren.clublead.server.inventory.DeliveryDTO;
import com.dorviren.clublead.server.inventory.ImportInventoryItemsDTO;
import com.dorviren.clublead.server.inventory.InventoryFacade;
import com.dorviren.clublead.server.inventory.InventoryImportErrorDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;

import org.apache.commons.io.IOUtils;
import org.eclipse.swt.SWT;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Action used to import delivery products by File
 */
public class ImportDeliveryProductsAction extends ClubLeadAction {

	private static final Logger log = LoggerFactory.getLogger(ImportDeliveryProductsAction.class);

	private DeliveryController deliveryController = null;

	@Override
	public void run() {
		File importDeliveryFile = SimpleDialogFactory.getFileDialog(Main.getInstance().getMainWindow().getShell(), SWT.OPEN, new String[] { "*.csv", "*.txt" });

		// A null file means the user closed the file dialog without choosing one, so nothing is
		// imported.
		if (importDeliveryFile == null) {
			return;
		}

		try {
			
			final byte[] byteImportDeliveryFile;
			// try-with-resources closes the stream even when reading fails. The complete file
			// content goes to the server as one byte array.
			try (FileInputStream fileIStream = new FileInputStream(importDeliveryFile)) {
				byteImportDeliveryFile = IOUtils.toByteArray(fileIStream);
			}

			ImportInventoryItemsDTO<CreateDeliveryLineDTO> deliveryDTO = FacadeCaller.callFacade(InventoryFacade.class, "Import deliveries",
					new IFacadeCallerProvider<InventoryFacade, ImportInventoryItemsDTO<CreateDeliveryLineDTO>>() {

						@Override
						public ImportInventoryItemsDTO callFacade(final InventoryFacade facade) throws EJBException {
							return facade.generateDeliveryItems(byteImportDeliveryFile);
						}
					});
			
			// Errors are shown before the dialog opens, so a partly failed import still opens the
			// dialog with the lines that did parse.
			showErrors(deliveryDTO);
			
			// The imported lines are copied into a new list before being given to the model.
			List<CreateDeliveryLineDTO> deliveryLines = new ArrayList<>(deliveryDTO.getImportedLines());

			if (!deliveryLines.isEmpty()) {
				// The controller is replaced only when lines were imported. With no lines, no
				// dialog opens.
				deliveryController = new DeliveryController(Main.getInstance().getMainWindow().getShell(), ViewMode.CREATE);
				deliveryController.getModel().deliveryLines.set(deliveryLines);
				deliveryController.open();
			}
			
		} catch (FileNotFoundException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} catch (IOException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}
		
	}

	/**
	 * Collects the exception carried by each import error and opens a single errors dialog, but
	 * only when there is at least one error.
	 */
	private void showErrors(ImportInventoryItemsDTO<CreateDeliveryLineDTO> deliveryDTO) {
		List<ClientRuntimeException> exceptionErrors = new ArrayList<>();
		for (InventoryImportErrorDTO error : deliveryDTO.getImportErrors()) {
			exceptionErrors.add(error.getException());
		}
		if (!exceptionErrors.isEmpty()) {
			ShowErrorsController.openErrorsDialog(Main.getInstance().getMainWindow().getShell(), exceptionErrors);
		}
	}
	
	/**
	 * Reports true when no delivery dialog was opened, for example when no file was chosen or no
	 * lines were imported.
	 */
	public boolean wasCancelled() {
		return deliveryController != null ? deliveryController.wasCancelled() : true;
	}
	
	public Scope getScope() {
		// The delivery dialog's center value, cast to Scope.
		return deliveryController != null ? (Scope) deliveryController.getModel().center.get() : null;
	}
	
	public DeliveryDTO getDelivery() {
		return deliveryController != null ? deliveryController.getModel().delivery.get() : null;
	}

}
