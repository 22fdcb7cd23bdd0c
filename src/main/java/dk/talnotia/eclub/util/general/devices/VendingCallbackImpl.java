/*
 * Answers vending machine requests for credit, product price and sales by forwarding each one to
 * VendingMachineFacade. Credit and price lookups block the caller and turn EJBException into
 * VendingMachineException. A sale runs on its own thread and reports failures only through the
 * supplied callback. Every call fetches a fresh facade, releases it in finally, and logs its
 * duration at debug level.
 */
package dk.talnotia.eclub.util.general.devices;

import com.dorviren.clublead.hardware.device.vending.VendingCallback;
import com.dorviren.clublead.hardware.device.vending.VendingMachineException;
import com.dorviren.clublead.hardware.device.vending.VendingMachineExceptionCallback;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineFacade;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineSaleInfoDTO;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineSaleResult;

import java.math.BigDecimal;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Used to get communication from vending machine
 */
public class VendingCallbackImpl implements VendingCallback {
    private static final Logger log = LoggerFactory.getLogger(VendingCallbackImpl.class);

    @Override
    public BigDecimal getCredit(String dataCarrierId, int vendingMachineKey) throws VendingMachineException {
        // Elapsed nanoseconds are divided by 1000000 and truncated, so 2499999 ns logs as 2 ms.
        // The figure includes fetching and releasing the facade.
        long timeStart = System.nanoTime();
        VendingMachineFacade facade = FacadeFactory.getFacade(VendingMachineFacade.class, false);
        try {
            return facade.getCredit(dataCarrierId, vendingMachineKey);
        } catch (EJBException e) {
            throw new VendingMachineException("Error while getting credit for " + dataCarrierId, e);
        } finally {
            FacadeFactory.releaseFacade(facade);
            log.debug("VendingMachineFacade.getCredit(dataCarrier: " + dataCarrierId + ", vending" + vendingMachineKey + ") took " + (System.nanoTime() - timeStart) / 1000000 + " ms");
        }
    }

    @Override
    public BigDecimal getProductPrice(String dataCarrierId, String selectionName, int vendingMachineKey) throws VendingMachineException {
        long timeStart = System.nanoTime();
        VendingMachineFacade facade = FacadeFactory.getFacade(VendingMachineFacade.class, false);
        try {
            return facade.getProductPrice(dataCarrierId, selectionName, vendingMachineKey);
        } catch (EJBException e) {
            throw new VendingMachineException("Error while getting price for " + dataCarrierId, e);
        } finally {
            FacadeFactory.releaseFacade(facade);
            log.debug("VendingMachineFacade.getProductPrice(dataCarrier: " + dataCarrierId + ", selection: " + selectionName + ", vendingKey: " + vendingMachineKey + ") took " + (System.nanoTime() - timeStart) / 1000000 + " ms");
        }
    }

    @Override
    public void sellProduct(final String dataCarrierId, final String selectionName, final int vendingMachineKey, final VendingMachineExceptionCallback vendingMachineExceptionCallback) throws VendingMachineException {
        // Taken on the calling thread before the worker starts, so the logged time includes thread
        // startup as well as the sale itself.
        final long timeStart = System.nanoTime();
        // The sale runs off the calling thread and sellProduct returns right after start. Nothing
        // is thrown to the caller, and the sale result never returns to it.
        Thread thread = new Thread() {
            @Override
            public void run() {
                VendingMachineFacade facade = FacadeFactory.getFacade(VendingMachineFacade.class, false);
                VendingMachineSaleInfoDTO result;
                try {
                    result = facade.sellProduct(dataCarrierId, selectionName, vendingMachineKey);
                    // The two checks are independent, but a result holds only one value, so at
                    // most one callback fires. Any other result, including success, triggers no
                    // callback.
                    if (result.getVendingMachineSaleResult() == VendingMachineSaleResult.COULD_NOT_CREATE_SHOPPING_BASKET) {
                        vendingMachineExceptionCallback.handleException(new VendingMachineException("Basket could not be created"));
                    }
                    if (result.getVendingMachineSaleResult() == VendingMachineSaleResult.COULD_NOT_CREATE_PAYMENT_SESSION) {
                        vendingMachineExceptionCallback.handleException(new VendingMachineException("Payment session could not be created"));
                    }
                } catch (Exception e) {
                    // Any exception from the facade or from reading the result, including one
                    // caused by a null result, goes to the callback instead of being thrown.
                    // Nothing on this thread could catch it.
                    vendingMachineExceptionCallback.handleException(new VendingMachineException("Error while selling to " + dataCarrierId, e));
                } finally {
                    FacadeFactory.releaseFacade(facade);
                    log.debug("VendingMachineFacade.sellProduct(dataCarrier: " + dataCarrierId + ", selection: " + selectionName + ", vendingKey: " + vendingMachineKey + ") took " + (System.nanoTime() - timeStart) / 1000000 + " ms");
                }
            }
        };
        thread.start();
    }
}
