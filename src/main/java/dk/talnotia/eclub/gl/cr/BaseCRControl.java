/*
 * Static helpers fetch cash registers, register status entries and invoices from server facades.
 * Each method except getCashRegister gets a facade from FacadeFactory and makes one call. It
 * releases the facade in a finally block, so the facade goes back on success and on failure. An
 * EJBException goes to the singleton SystemExceptionHandler and the method then returns null
 * instead of rethrowing. getCashRegister hands its call to FacadeCaller through an anonymous
 * provider. getFullInvoiceDetails chains two facade calls: it loads the invoice, then asks for
 * additional information on that result.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.gl.cr.CashRegisterStatusDTO;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.List;

import javax.ejb.EJBException;

public class BaseCRControl {

    /**
     * The key is final because the anonymous provider below captures it.
     */
    public static CashRegisterDTO getCashRegister (final FederatedIntegerKey cashRegisterKey) {
        return FacadeCaller.callFacade (CashRegisterFacade.class, "Getting cash register", new IFacadeCallerProvider<CashRegisterFacade, CashRegisterDTO> () {

            @Override
            public CashRegisterDTO callFacade (CashRegisterFacade facade) throws EJBException {
                return facade.getCashRegister (cashRegisterKey);
            }
        });
    }

    public static List<CashRegisterDTO> getCashRegisters (int centerId) {
        CashRegisterFacade cashRegisterFacade = FacadeFactory.getFacade (CashRegisterFacade.class);
        try {
            return cashRegisterFacade.getAllCashRegisters (centerId);
        } catch (EJBException exception) {
            SystemExceptionHandler.getSingleton ().handle (exception);
        } finally {
            // The finally block runs before the returned list reaches the caller, so the facade is
            // released on every path, including exceptions other than EJBException.
            FacadeFactory.releaseFacade (cashRegisterFacade);
        }
        // Reached only after an EJBException was handled, so callers must expect null.
        return null;
    }

    public static List<CashRegisterDTO> getAvailablePOSCashRegisters (int centerKey) {
        CashRegisterFacade cashRegisterFacade = FacadeFactory.getFacade (CashRegisterFacade.class);
        try {
            return cashRegisterFacade.getAvailablePOSCashRegisters (centerKey);
        } catch (EJBException exception) {
            SystemExceptionHandler.getSingleton ().handle (exception);
        } finally {
            FacadeFactory.releaseFacade (cashRegisterFacade);
        }
        return null;
    }

    public static List<CashRegisterStatusDTO> getCashRegisterStates (FederatedIntegerKey cashRegisterKey, SimpleDate date) {
        CashRegisterFacade cashRegisterFacade = FacadeFactory.getFacade (CashRegisterFacade.class);

        try {
            return cashRegisterFacade.getCashRegisterStates (cashRegisterKey, date);
        } catch (EJBException exception) {
            SystemExceptionHandler.getSingleton ().handle (exception);
        } finally {
            FacadeFactory.releaseFacade (cashRegisterFacade);
        }

        return null;
    }

    public static InvoiceDTO getInvoiceDetails (FederatedIntegerKey invoicePK) {

        SalesFacade facade = FacadeFactory.getFacade (SalesFacade.class);
        try {
            return facade.getInvoiceDetails (invoicePK);
        } catch (EJBException exception) {
            SystemExceptionHandler.getSingleton ().handle (exception);
        } finally {
            FacadeFactory.releaseFacade (facade);
        }
        return null;

    }

    public static InvoiceDTO getFullInvoiceDetails (FederatedIntegerKey invoicePK) {

        // If loading the invoice failed, this is null, and null is still passed to
        // getAdditionalInvoiceInformation. The second call uses a fresh facade, because
        // getInvoiceDetails has already released its own.
        InvoiceDTO invoiceDTO = getInvoiceDetails (invoicePK);

        SalesFacade facade = FacadeFactory.getFacade (SalesFacade.class);
        try {
            return facade.getAdditionalInvoiceInformation (invoiceDTO);
        } catch (EJBException exception) {
            SystemExceptionHandler.getSingleton ().handle (exception);
        } finally {
            FacadeFactory.releaseFacade (facade);
        }
        return null;

    }
}
