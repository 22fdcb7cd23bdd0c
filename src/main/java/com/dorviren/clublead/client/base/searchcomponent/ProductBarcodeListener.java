/*
 * Turns a scanned barcode into a product match in a search component, looking the product up for
 * the current center. eventOccurred queues the work with asyncExec and returns HANDLED at once.
 * The reader therefore sees the event as consumed even when the component ignores the scan or no
 * product is found. The global flag decides whether a scan is accepted whenever the component's
 * shell is the active shell, or only while the component has keyboard focus.
 */
package com.dorviren.clublead.client.base.searchcomponent;

import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.hardware.device.idreader.IDReadEvent;
import com.dorviren.clublead.hardware.device.idreader.IDReadEventResult;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.product.ProductFacade;

import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.devices.UIControlIDDeviceListener;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;

public class ProductBarcodeListener implements UIControlIDDeviceListener {

    /**
     * Supplies the center whose id scopes the barcode lookup. It is read only when the queued
     * Runnable accepts a scan, so the center current at that moment is used.
     */
    private final ICenterProvider centerProvider;
    private final SearchComponent<LocalProductInterface> searchComponent;
    private final boolean global; // true: react while the shell is active, false: only while the component has focus

    public ProductBarcodeListener(ICenterProvider centerProvider, SearchComponent<LocalProductInterface> searchComponent, boolean global) {
        this.centerProvider = centerProvider;
        this.searchComponent = searchComponent;
        this.global = global;
    }

    @Override
    public IDReadEventResult eventOccurred(IDReadEvent event) {
        // The barcode is taken from the event before queuing and kept in a final local so the
        // Runnable can capture it.
        final String barcode = event.getId();
        Display.getDefault().asyncExec(new Runnable() {
            @Override
            public void run() {
                if (global) {
                    // In global mode a scan is dropped when any other shell, such as a dialog, is
                    // the active one.
                    if (searchComponent.getShell() != searchComponent.getDisplay().getActiveShell()) {
                        return;
                    }
                } else {
                    if (!searchComponent.isFocusControl()) {
                        return;
                    }
                }
                ProductFacade productFacade = FacadeFactory.getFacade(ProductFacade.class);
                try {
                    LocalProductInterface product = productFacade.getProductByBarcode(centerProvider.getCenter().getId(), barcode);
                    // A null result means no product has this barcode, and the component keeps its
                    // current value.
                    if (product != null) {
                        searchComponent.setMatch(product);
                    }
                } catch (EJBException e) {
                    SystemExceptionHandler.getSingleton().handle(e);
                } catch (ClientException e) {
                    SystemExceptionHandler.getSingleton().handle(e);
                } finally {
                    // The facade is released in finally, so it is returned after either caught
                    // exception type as well.
                    FacadeFactory.releaseFacade(productFacade);
                }
            }
        });
        // HANDLED is returned before the Runnable runs, so the focus checks and the lookup result
        // cannot change it.
        return IDReadEventResult.HANDLED;
    }

    @Override
    public Control getControl() {
        return searchComponent;
    }

}
