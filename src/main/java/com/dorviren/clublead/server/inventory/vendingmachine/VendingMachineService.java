/*
 * Local business interface for vending machines. Machines carry a state of ACTIVE, BLOCKED or
 * DELETED: the listing methods never return deleted ones, and selling or remote release needs an
 * active machine. Card-based calls first resolve the person from the card id and identity method
 * in the machine's center, and fail with VendingMachineException when no person is found.
 */
package com.dorviren.clublead.server.inventory.vendingmachine;

import com.dorviren.clublead.hardware.device.vending.VendingMachineException;
import com.dorviren.clublead.server.inventory.OtherCenterProductException;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

/**
 * Vending machines: their set-up and life cycle, refills, and the sales made on them with a
 * person's card or key.
 */
@Local
public interface VendingMachineService {

    /** The vending machines of the center, with the blocked ones when asked. */
    Collection<? extends VendingMachine> getVendingMachines(int center, boolean includeBlocked);

    /** The vending machines of the scope, with the blocked ones when asked. */
    Collection<? extends VendingMachine> getVendingMachines(Scope scope, boolean includeBlocked);

    /** Copies the slides to each of the destination machines, replacing their own. */
    VendingMachineReplaceSlidesResultDTO replaceVendingMachineSlides(List<VendingMachineSlide> slides,
            List<VendingMachine> destVendingMachines);

    /**
     * Stores a new active machine together with the slides its DTO lists.
     */
    VendingMachine create(VendingMachineCreateDTO vendingMachineCreateDTO);

    /**
     * Overwrites the machine's values. When the DTO carries a slide list, the machine's slides are
     * replaced by it; otherwise they are kept.
     */
    void update(VendingMachine vendingMachine, VendingMachineUpdateDTO vendingMachineUpdateDTO) throws ClientException;

    /**
     * Sets the state to ACTIVE, so the machine is listed and can sell again.
     */
    void activate(VendingMachine vendingMachine);

    /**
     * Sets the state to BLOCKED: the machine is listed only when blocked machines are asked for,
     * and sales are refused.
     */
    void block(VendingMachine vendingMachine);

    /**
     * Sets the state to DELETED; the row stays, but no listing returns it.
     */
    void delete(VendingMachine vendingMachine);

    /** Refills every slide of the machine; fails when a slide holds a product of another center. */
    VendingMachineRefillDTO refill(VendingMachine vendingMachine) throws OtherCenterProductException;

    /**
     * Lists each product on the machine once, with the names of the slides that hold it.
     */
    VendingMachineSalesRegistrationPrintDTO getSalesRegistrationPrint(VendingMachine vendingMachine) throws ClientException;

    /** Registers sales made on a machine without a known buyer. */
    VendingMachineSaleResult registerSales(VendingMachineAnonymousBulkSaleDTO salesRegistrationDTO) throws ClientException;

    /** What the person identified by the data carrier can still spend on the machine. */
    BigDecimal getCredit(String dataCarrierId, IdentityMethod identityMethod, int vendingMachineKey) throws VendingMachineException;

    /** The person identified by the card, checked to be allowed to buy on the machine. */
    Person getAndValidatePerson(String cardId, IdentityMethod identityMethod, VendingMachine vendingMachine)
            throws VendingMachineException, ObjectNotFoundException;

    /** The product in the selection of the machine. */
    FederatedIntegerKey getVendingMachineProduct(int vendingMachineKey, String selectionName) throws VendingMachineException;

    /** Fails when the card does not identify the person. */
    void checkPersonKeyMatchCardIdent(PersonKey personKey, String cardId, IdentityMethod identityMethod,
            VendingMachine vendingMachine) throws VendingMachineException;

    /** Sells the selected products to the person identified by the data carrier. */
    VendingMachineSaleInfoDTO sellProducts(String dataCarrierId, IdentityMethod identityMethod, VendingMachine vendingMachine,
            List<SelectedVendingProductDTO> selectedProducts) throws VendingMachineException, ClientException;

    /** Sells the selected products to the person. */
    VendingMachineSaleInfoDTO sellProducts(VendingMachine vendingMachine, PersonKey personKey,
            List<SelectedVendingProductDTO> selectedProducts) throws VendingMachineException, ClientException;

    /**
     * The machine with the key, whatever its state; a missing machine becomes a
     * VendingMachineException.
     */
    VendingMachine getVendingMachine(int vendingMachineKey) throws VendingMachineException;

    /** Has the Gantner device of the machine hand out a product to the person. */
    void sellProductRemotelyUsingGantnerDevice(PersonKey personKey, int vendingMachineKey) throws VendingMachineException;

    /** The machine, when the person may use it now. */
    VendingMachine getAvailableVendingMachine(Integer vendingMachineKey, PersonKey personKey) throws VendingMachineException;

    /** The Gantner vending machines of the center the person is checked in at. */
    Collection<VendingMachineInfoDTO> getGantnerVendingMachinesForCheckedInCenter(PersonKey personKey);
}
