/*
 * Runs the inventory recount dialog: it fills the model with one holder per product, lets the user
 * type counted quantities, and sends them to the inventory facade. A barcode scan looks up the
 * product and selects and opens the matching row for editing. Import reads a chosen file as bytes
 * and rebuilds the holder list through the delegate, starting from the current holders. The
 * scanner listener is added in initListeners and removed when the dialog is disposed, so scans
 * stop reaching a closed dialog. Callers supply the rows through initData; ok submits only the
 * rows that have a recount and then closes the dialog.
 */
package com.dorviren.clublead.client.inventory;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.hardware.device.idreader.IDReadEvent;
import com.dorviren.clublead.hardware.device.idreader.IDReadEventResult;
import com.dorviren.clublead.server.inventory.InventoryFacade;
import com.dorviren.clublead.server.inventory.InventoryRecountDTO;
import com.dorviren.clublead.server.inventory.InventoryStatusDTO;
import com.dorviren.clublead.server.product.ProductFacade;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.devices.UIControlIDDeviceListener;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.EJBException;

import org.apache.commons.io.IOUtils;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class InventoryRecountController extends BaseDialogController<InventoryRecountModel> implements UIControlIDDeviceListener {

	/**
	 * Turns the current holders back into status DTOs, so that an import can build its new list on
	 * top of what is already shown.
	 */
	public interface HolderInventoryStatusMerger {
		Collection<InventoryStatusDTO> merge(Collection<InventoryRecountHolder> holders);

	}

	/**
	 * This is delegate class that provides conversion from the CSV format to the list of the
	 * stuff that you need to count.
	 *
	 */
	public abstract static class ImportInventoryDelegate {
		private final HolderInventoryStatusMerger holderInventoryStatusMerger;

		/**
		 * A null merger is refused here, so every instance has a merger available for
		 * generateInventoryHoldersFromOld.
		 */
		public ImportInventoryDelegate(final HolderInventoryStatusMerger holderInventoryStatusMerger) {
			if (holderInventoryStatusMerger == null) {
				throw new IllegalArgumentException("Where is the holder inventory status merger?. This is null");
			}
			this.holderInventoryStatusMerger = holderInventoryStatusMerger;
		}

		/**
		 * Subclasses parse the raw file bytes and combine them with the given statuses to produce
		 * the rows to count.
		 */
		public abstract Collection<InventoryRecountHolder> generateInventoryHolders(Collection<InventoryStatusDTO> inventoryDTOs, final byte[] inventoryItemsInput);

		/**
		 * The old holders are first merged into status DTOs and then passed with the file bytes to
		 * generateInventoryHolders; the result is a new collection that the caller installs, and
		 * the old holders are left untouched.
		 */
		public Collection<InventoryRecountHolder> generateInventoryHoldersFromOld(Collection<InventoryRecountHolder> oldHolder, final byte[] inventoryItemsInput) {
			final Collection<InventoryStatusDTO> statuses=new ArrayList<>();
			if(holderInventoryStatusMerger!=null) {
				statuses.addAll(holderInventoryStatusMerger.merge(oldHolder));
			}
			return generateInventoryHolders(statuses, inventoryItemsInput);
		}

	}

	private static final Logger log = LoggerFactory.getLogger(InventoryRecountController.class);

	private final InventoryRecountDialog dialog;

	/**
	 * The model must exist before super is called, and the dialog is created with this controller
	 * and assigned before initController runs.
	 */
	public InventoryRecountController(Shell parent, CenterInfo center, int inventoryId, String inventoryName, ImportInventoryDelegate importInventoryDelegate) {
		super(new InventoryRecountModel(center, inventoryId, inventoryName, importInventoryDelegate));
		dialog = new InventoryRecountDialog(parent, this);
		initController();
	}

	/**
	 * Replaces the whole holder list, which is the table input, so recounts typed into the
	 * previous rows are not carried over.
	 */
	public void initData(Collection<InventoryRecountHolder> holders) {
		getModel().holders.set(holders);
		resetModelStatus();
	}

	@Override
	protected Point getSizeHint() {
		// The dialog opens with a fixed preferred size of 800 by 600 pixels.
		return new Point(800, 600);
	}

	@Override
	public InventoryRecountDialog getDialog() {
		return dialog;
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		HardwareUtil.addBarcodeScannerListener(this);
		// Unregisters on dispose so the global scanner listener list does not keep a reference to
		// a dialog that is gone.
		dialog.addDisposeListener(new DisposeListener() {

			@Override public void widgetDisposed(DisposeEvent event) {
				HardwareUtil.removeBarcodeScannerListener(InventoryRecountController.this);
			}
		});
	}

	// Implements UIControlIDDeviceListener
	@Override
	public IDReadEventResult eventOccurred(final IDReadEvent event) {
		// The scan event can arrive off the UI thread, so the lookup and selection run later on
		// the SWT display thread; HANDLED is returned before that work has finished.
		dialog.getDisplay().asyncExec(new Runnable() {
			@Override
			public void run() {
				LocalProductInterface product = getProduct(event.getId());
				// When no product comes back for the barcode, the scan is silently ignored.
				if (product == null) {
					return;
				}
				Collection<InventoryRecountHolder> holders = getModel().holders.get();
				// A linear search by product key: the first matching row is selected and opened
				// for editing, and if no row matches, the current selection stays as it is.
				for (InventoryRecountHolder holder : holders) {
					if (holder.getProductKey().equals(product.getProductKey())) {
						getModel().selectedHolder.set(holder);
						dialog.revealSelectedHolder();
						break;
					}
				}
			}
		});
		return IDReadEventResult.HANDLED;
	}

	private LocalProductInterface getProduct(final String barcode) {
		// Looks the barcode up through the product facade, limited to the center held in the
		// model.
		return FacadeCaller.callFacade(ProductFacade.class, "Loading product from barcode", new IFacadeCallerProvider<ProductFacade, LocalProductInterface>() {
			@Override
			public LocalProductInterface callFacade(ProductFacade facade) throws EJBException, ClientException {
				return facade.getProductByBarcode(getModel().getCenter().getId(), barcode);
			}
		});
	}

	/**
	 * Collects only rows whose recount is not null. For example, with 10 rows and quantities typed
	 * into 3 of them, 3 DTOs are built, each with its product key, recount and expected count.
	 * Each one is sent in its own facade call. A failed call shows an error naming that product
	 * key, and the loop carries on. The dialog closes after the last call whether or not any call
	 * failed.
	 */
	public void ok() {
		Collection<InventoryRecountDTO> recounts = new ArrayList<>();
		Collection<InventoryRecountHolder> holders = getModel().holders.get();
		for (InventoryRecountHolder holder : holders) {
			if (holder.getRecount() != null) {
				recounts.add(new InventoryRecountDTO(holder.getProductKey(), holder.getRecount(), holder.getExpectedCount()));
			}
		}
		for (final InventoryRecountDTO recount : recounts) {
			final boolean ok = FacadeCaller.callFacade(InventoryFacade.class, "Updating inventory status", new IFacadeCaller<InventoryFacade>() {
				@Override
				public void callFacade(InventoryFacade facade) throws EJBException {
					// The same comment from the model is attached to every recount sent in this
					// loop.
					facade.recount(getModel().getInventoryId(), recount, getModel().comment.get());
				}
			});
			if (!ok) {
				DialogFactory.openErrorDialog("inventoryRecountError", recount.getProductKey());
			}
		}
		close();
	}

	@Override
	public Control getControl() {
		return dialog;
	}

	public void importInventoryLines() {
		// Does nothing when no import delegate was given; the dialog's import action is also
		// disabled in that case.
		if (!getModel().importInventoryDelegate.isNull()) {
			File importDeliveryFile=SimpleDialogFactory.getFileDialog(Main.getInstance().getMainWindow().getShell(), SWT.OPEN, new String[] { "*.csv", "*.txt" });
			try {
				// The whole file is read into memory, and the delegate receives the bytes together
				// with the current holders.
				FileInputStream fileIStream=new FileInputStream(importDeliveryFile);
				byte[] byteImportInventoryFile=IOUtils.toByteArray(fileIStream);
				final Collection<InventoryRecountHolder> newInventoryRecountHolders = getModel().importInventoryDelegate.get().generateInventoryHoldersFromOld(getModel().holders.get(),byteImportInventoryFile);
				// Installing the result through initData replaces the table contents with the
				// imported rows.
				initData(newInventoryRecountHolders);
			} catch (FileNotFoundException e) {
				// On a read error the exception goes to the shared handler, and the existing
				// holders are left unchanged.
				SystemExceptionHandler.getSingleton().handle(e);
			} catch (IOException e) {
				SystemExceptionHandler.getSingleton().handle(e);
			}
		}
	}
}
