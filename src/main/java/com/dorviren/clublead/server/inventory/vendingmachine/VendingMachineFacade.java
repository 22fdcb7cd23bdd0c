/*
 * Declares the remote EJB contract for vending machine work. It covers listing, creating,
 * updating, activating, blocking, deleting and refilling machines, and registering anonymous bulk
 * sales. It also covers card credit, person and product price lookups, and selling products
 * against a card or a person key. As a @Remote interface, its arguments and results are passed by
 * value to callers that may run in another JVM.
 */
package com.dorviren.clublead.server.inventory.vendingmachine;

import com.dorviren.clublead.hardware.device.vending.VendingMachineException;
import com.dorviren.clublead.server.inventory.OtherCenterProductException;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.gl.AccountBlockedException;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonKeyAndExternalId;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.Remote;

@Remote
public interface VendingMachineFacade {
    
    /**
     * One of two listing overloads; this one selects machines by a single center id plus a flag,
     * while the Scope overload further down selects by a scope.
     */
    List<VendingMachineDTO> getVendingMachines(int centerId, boolean activeOnly) throws LicenseException;
    
    int createVendingMachine(VendingMachineCreateDTO vendingMachine) throws LicenseException;
    
    void updateVendingMachine(int vendingMachineId, VendingMachineUpdateDTO vendingMachine) throws ClientException;
    
    void activateVendingMachine(int vendingMachineId) throws LicenseException;
    
    void blockVendingMachine(int vendingMachineId) throws LicenseException;
    
    void deleteVendingMachine(int vendingMachineId) throws LicenseException;
    
    /**
     * Declares account-blocked and other-center-product failures next to the license one, so
     * callers must handle all three.
     */
    VendingMachineRefillDTO refillVendingMachine(int vendingMachineId) throws LicenseException, AccountBlockedException, OtherCenterProductException;
    
    VendingMachineSalesRegistrationPrintDTO getVendingMachineSalesRegistrationPrint(int vendingMachineId) throws ClientException;
    
    VendingMachineSaleResult registerSales(VendingMachineAnonymousBulkSaleDTO request) throws ClientException;
    
    BigDecimal getCredit(String cardIdent, int centerId) throws VendingMachineException;
    
    /**
     * Same lookup as the two-argument overload, with an explicit currency code added.
     */
    BigDecimal getCredit(String cardIdent, int centerId, String currencyCode) throws VendingMachineException;
    
    /**
     * Unlike most methods here, centerId is a boxed Integer, so callers may pass null.
     */
    PersonKeyAndExternalId getPersonByAccessCard(String cardIdent, Integer centerId, String miliCentralIp) throws VendingMachineException, EJBException;
    
    BigDecimal getProductPrice(String forCustomerPriceType, String productNo, int centerId) throws VendingMachineException;
    
    /**
     * Returns nothing; a mismatch can only be reported through one of the declared exceptions.
     */
    void checkPersonKeyMatchCardIdent(PersonKey personKey, String cardIdent, int centerId, String miliCentralIp)
        throws ClientException, VendingMachineException;
    
    VendingMachineSaleInfoDTO sellProduct(String productNo, String cardIdent, int centerId) throws VendingMachineException, ClientException;

    /**
     * Three sellProducts overloads pick the sale context differently: by vending machine id, by
     * the miliCentralIp string, or by a PersonKey with no center id at all.
     */
    VendingMachineSaleInfoDTO sellProducts(String cardIdent, int centerId, int vendingMachineId,
            List<SelectedVendingProductDTO> selectedProducts) throws VendingMachineException, ClientException;

    VendingMachineSaleInfoDTO sellProducts(String cardIdent, int centerId, String miliCentralIp,
            List<SelectedVendingProductDTO> selectedProducts) throws VendingMachineException, ClientException;

    VendingMachineSaleInfoDTO sellProducts(String cardIdent, PersonKey personKey,
            List<SelectedVendingProductDTO> selectedProducts) throws VendingMachineException, ClientException;
    
    /**
     * Declares no checked exceptions, so any failure reaches the caller unchecked.
     */
    public void sellProductRemotelyUsingGantnerDevice(final PersonKey personKey, final int gantnerDeviceId);
    
    /**
     * Boxed Boolean return type, so null is a possible result by signature.
     */
    Boolean validateExternalId(String externalId, Integer systemReferenceId);
    
    List<VendingMachineDTO> getVendingMachines(Scope scope) throws LicenseException;
    
    public VendingMachineReplaceSlidesResultDTO replaceVendingMachineSlides(VendingMachineOverrideSlidesDTO replaceSlideDTO);
    
    public VendingMachineInfoDTO getAvailableVendingMachineInfo(Integer centerId, PersonKey personKey);

    public Collection<VendingMachineInfoDTO> getVendingMachinesIdentificationForPerson(PersonKey personKey);

    
}
