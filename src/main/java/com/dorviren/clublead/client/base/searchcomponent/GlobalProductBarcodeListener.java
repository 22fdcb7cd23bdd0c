/*
 * Turns a scanned barcode into a product match on a search component. The queued task acts only if
 * the search component has focus when it runs, asks the master product facade for the product with
 * that barcode in the scope from the scope provider, and sets it as the match when one is found.
 */
package com.dorviren.clublead.client.base.searchcomponent;

import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.hardware.device.idreader.IDReadEvent;
import com.dorviren.clublead.hardware.device.idreader.IDReadEventResult;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ic.MasterProductFacade;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.devices.UIControlIDDeviceListener;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;

/**
 * Barcode listener that will set the search component when focused
 *
 */
public class GlobalProductBarcodeListener implements UIControlIDDeviceListener {

	private final IScopeProvider scopeProvider;
	private final SearchComponent<MasterProductInterface> searchComponent;

	public GlobalProductBarcodeListener(IScopeProvider scopeProvider,
			SearchComponent<MasterProductInterface> searchComponent) {
		this.scopeProvider = scopeProvider;
		this.searchComponent = searchComponent;
	}

	@Override
	public IDReadEventResult eventOccurred(final IDReadEvent event) {
		// The barcode is read here; the lookup runs later on the UI thread and the event is always reported as handled.
		final String barcode = event.getId();
		// asyncExec returns at once, so the result returned below cannot depend on focus or on
		// whether a product was found.
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				// Focus is checked when the queued task runs, not when the barcode was read.
				if (!GlobalProductBarcodeListener.this.searchComponent.isFocusControl()) {
					return;
				}
				// The facade is acquired before the try and released in finally, so it is released
				// after a failed lookup as well.
				MasterProductFacade facade = FacadeFactory.getFacade(MasterProductFacade.class);
				try {
					Scope scope = GlobalProductBarcodeListener.this.scopeProvider.getScope();
					MasterProductInterface product = facade.getProductByBarcode(scope, barcode);
					// A null product leaves the current match as it is.
					if (product != null) {
						GlobalProductBarcodeListener.this.searchComponent.setMatch(product);
					}
				} catch (EJBException e) {
					// Facade and client errors are passed to the shared SystemExceptionHandler
					// rather than thrown out of the UI task.
					SystemExceptionHandler.getSingleton().handle(e);
				} catch (ClientException e) {
					SystemExceptionHandler.getSingleton().handle(e);
				} finally {
					FacadeFactory.releaseFacade(facade);
				}
			}
		});
		return IDReadEventResult.HANDLED;
	}

	@Override
	public Control getControl() {
		return this.searchComponent;
	}

}
