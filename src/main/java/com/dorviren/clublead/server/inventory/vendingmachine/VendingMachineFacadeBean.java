/*
 * Stateless EJB facade that exposes vending machine administration, credit and price lookups, and
 * sales to remote callers. Most methods first turn a numeric key or an external id into a
 * VendingMachine entity through the entity services, then hand the real work to
 * VendingMachineService. Failed lookups are translated at this boundary: lookups by key become
 * unchecked EJBException, and lookups by external id become VendingMachineException, which also
 * covers machines that are not ACTIVE. The bean keeps no state of its own between calls beyond its
 * injected services. Access is controlled per method, with the class-level roles as the fallback.
 */
package com.dorviren.clublead.server.inventory.vendingmachine;

import com.dorviren.clublead.hardware.device.vending.VendingMachineException;
import com.dorviren.clublead.server.inventory.OtherCenterProductException;
import com.dorviren.clublead.server.paymentsession.PaymentService;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.shoppingbasket.ShoppingBasketService;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.gl.ic.priv.ProductPriceUtil;
import dk.talnotia.eclub.identifier.EntityIdentiferInvalidTargetServiceException;
import dk.talnotia.eclub.identifier.EntityIdentifierBlockedException;
import dk.talnotia.eclub.identifier.EntityIdentifierExpiredException;
import dk.talnotia.eclub.identifier.EntityIdentifierInvalidException;
import dk.talnotia.eclub.identifier.EntityIdentifierNotFoundException;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonKeyAndExternalId;
import dk.talnotia.eclub.person.PersonService;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Methods without their own RolesAllowed inherit only STAFF and SYSTEM from here, which is the
 * case for getPersonByAccessCard and checkPersonKeyMatchCardIdent; every other public method
 * widens or replaces this list.
 */
@RolesAllowed({"STAFF", "SYSTEM"})
@Stateless
public class VendingMachineFacadeBean
        extends FacadeBeanBase
        implements VendingMachineFacade {
    private static final Logger log = LoggerFactory.getLogger(VendingMachineFacadeBean.class);
    @EJB private PersonEntityService personLocalHome;
    @EJB private ShoppingBasketService shoppingBasketService;
    @EJB private PaymentService paymentService;
    @EJB private PersonService personService;
    @EJB private VendingMachineService vendingMachineService;
    @EJB private VendingMachineEntityService vendingMachineEntityService;
    @EJB private VendingMachineSlideEntityService vendingMachineSlideEntityService;

    public void ejbCreate() {}

    @FlushControl @RolesAllowed({"STAFF", "SYSTEM", "CLIENT", "CONTROLLER"})
    public List<VendingMachineDTO> getVendingMachines(int center, boolean includeBlocked) {
        log.info("Retrieving vending machines for center {}, include blocked {}", center, includeBlocked);
        List<VendingMachineDTO> vendingMachineDTOs = new ArrayList<>();
        Collection<? extends VendingMachine> vendingMachines =
                vendingMachineService.getVendingMachines(center, includeBlocked);
        for(VendingMachine vendingMachine : vendingMachines) {
            VendingMachineDTO vendingMachineDTO = vendingMachine.getDTO();
            log.debug("Adding {} to the list of vending machines", vendingMachineDTO);
            vendingMachineDTOs.add(vendingMachineDTO);
        }
        // The three log arguments are passed as an Object array because this logging call takes
        // more than two placeholders.
        log.info("Retrieved {} vending machines for center {}, include blocked {}",
                new Object[]{ vendingMachineDTOs.size(), center, includeBlocked });
        return vendingMachineDTOs;
    }

    @FlushControl @RolesAllowed({"STAFF", "SYSTEM", "CLIENT", "CONTROLLER"})
    public List<VendingMachineDTO> getVendingMachines(Scope scope) {
        log.info("Retrieving vending machines in scope {}", scope);
        // Always passes false for the flag that the center-based overload exposes as
        // includeBlocked, so this scope variant never lets the caller choose to include blocked
        // machines.
        Collection<? extends VendingMachine> vendingMachines = vendingMachineService.getVendingMachines(scope, false);
        // Iterables.transform is only a lazy view; copying it into a new ArrayList makes getDTO
        // run exactly once per machine here, instead of on every later pass over the returned
        // list.
        List<VendingMachineDTO> vendingMachineDTOs = Lists.newArrayList(Iterables.transform(vendingMachines,
                new Function<VendingMachine, VendingMachineDTO>() {
                    public VendingMachineDTO apply(VendingMachine vendingMachineLocal) {
                        VendingMachineDTO result = vendingMachineLocal.getDTO();
                        log.debug("Adding result {}", result);
                        return result;
                    }
                }));
        log.info("Retrieved {} vending machines for scope {}", vendingMachineDTOs.size(), scope);
        return vendingMachineDTOs;
    }

    @RolesAllowed({"STAFF", "SYSTEM", "CLIENT", "CONTROLLER"})
    public VendingMachineReplaceSlidesResultDTO replaceVendingMachineSlides(VendingMachineOverrideSlidesDTO overrideSlidesDTO) {
        log.info("Replace vending machine slides {}", overrideSlidesDTO);
        // Slide ids are resolved eagerly and before any destination machine, so an unknown slide
        // id throws EJBException out of the transform and the service is never called. For
        // example, ids [3, 99] where 99 is missing fails before any machine lookup.
        List<VendingMachineSlide> vendingMachineSlideLocals = Lists.newArrayList(Iterables.transform(
                overrideSlidesDTO.getVendingMachineSlideIds(),
                new Function<Integer, VendingMachineSlide>() {
                    public VendingMachineSlide apply(Integer vendingMachineSlideId) {
                        try {
                            return vendingMachineSlideEntityService.findByPrimaryKey(vendingMachineSlideId);
                        } catch (ObjectNotFoundException e) {
                            throw new EJBException(e);
                        }
                    }
                }));
        // Destination machine ids are resolved the same way; any unknown id aborts the whole call
        // before replaceVendingMachineSlides runs.
        List<VendingMachine> destVendingMachines = Lists.newArrayList(Iterables.transform(
                overrideSlidesDTO.getDestVendingMachineIds(),
                new Function<Integer, VendingMachine>() {
                    public VendingMachine apply(Integer vendingMachineId) {
                        try {
                            return vendingMachineEntityService.findByPrimaryKey(vendingMachineId);
                        } catch (ObjectNotFoundException e) {
                            throw new EJBException(e);
                        }
                    }
                }));
        return vendingMachineService.replaceVendingMachineSlides(vendingMachineSlideLocals,
                destVendingMachines);
    }

    @RolesAllowed({"STAFF", "SYSTEM", "CLIENT", "CONTROLLER"})
    public int createVendingMachine(VendingMachineCreateDTO vendingMachineCreateDTO) {
        // The caller gets back only the primary key that the service assigned to the new machine,
        // not its DTO.
        VendingMachine vendingMachine = vendingMachineService.create(vendingMachineCreateDTO);
        return vendingMachine.getPrimaryKey();
    }

    @RolesAllowed({"STAFF", "SYSTEM", "CLIENT", "CONTROLLER"})
    public void updateVendingMachine(int vendingMachineKey,
            VendingMachineUpdateDTO vendingMachineUpdateDTO) throws ClientException {
        // Same pattern for update, activate, block, delete and refill: look up by primary key,
        // then delegate. A missing key surfaces as an unchecked EJBException, not as the declared
        // ClientException.
        try {
            VendingMachine vendingMachine = vendingMachineEntityService.findByPrimaryKey(vendingMachineKey);
            vendingMachineService.update(vendingMachine, vendingMachineUpdateDTO);
        } catch (ObjectNotFoundException fx) {
            throw new EJBException(fx);
        }
    }

    @RolesAllowed({"STAFF", "SYSTEM", "CLIENT", "CONTROLLER"})
    public void activateVendingMachine(int vendingMachineKey) {
        try {
            VendingMachine vendingMachine = vendingMachineEntityService.findByPrimaryKey(vendingMachineKey);
            vendingMachineService.activate(vendingMachine);
        } catch (ObjectNotFoundException fx) {
            throw new EJBException(fx);
        }
    }

    @RolesAllowed({"STAFF", "SYSTEM", "CLIENT", "CONTROLLER"})
    public void blockVendingMachine(int vendingMachineKey) {
        try {
            VendingMachine vendingMachine = vendingMachineEntityService.findByPrimaryKey(vendingMachineKey);
            vendingMachineService.block(vendingMachine);
        } catch (ObjectNotFoundException fx) {
            throw new EJBException(fx);
        }
    }

    @RolesAllowed({"STAFF", "SYSTEM", "CLIENT", "CONTROLLER"})
    public void deleteVendingMachine(int vendingMachineKey) {
        try {
            VendingMachine vendingMachine = vendingMachineEntityService.findByPrimaryKey(vendingMachineKey);
            vendingMachineService.delete(vendingMachine);
        } catch (ObjectNotFoundException fx) {
            throw new EJBException(fx);
        }
    }

    @RolesAllowed({"STAFF", "SYSTEM", "CLIENT", "CONTROLLER"})
    public VendingMachineRefillDTO refillVendingMachine(int vendingMachineKey)
            throws OtherCenterProductException {
        try {
            // Refill failures specific to products from another center reach the caller as the
            // declared OtherCenterProductException straight from the service; only the lookup
            // failure is wrapped.
            VendingMachine vendingMachine = vendingMachineEntityService.findByPrimaryKey(vendingMachineKey);
            return vendingMachineService.refill(vendingMachine);
        } catch (ObjectNotFoundException fx) {
            throw new EJBException(fx);
        }
    }

    @RolesAllowed({"STAFF", "SYSTEM", "CLIENT", "CONTROLLER"}) @FlushControl
    public VendingMachineSalesRegistrationPrintDTO getVendingMachineSalesRegistrationPrint(
            int vendingMachineKey) throws ClientException {
        try {
            // A missing key becomes EJBException here too, even though ClientException is
            // declared.
            VendingMachine vendingMachine = vendingMachineEntityService.findByPrimaryKey(vendingMachineKey);
            return vendingMachineService.getSalesRegistrationPrint(vendingMachine);
        } catch (ObjectNotFoundException fx) {
            throw new EJBException(fx);
        }
    }

    @RolesAllowed({"STAFF", "SYSTEM", "CLIENT", "CONTROLLER"})
    public VendingMachineSaleResult registerSales(
            VendingMachineAnonymousBulkSaleDTO salesRegistrationDTO) throws ClientException {
        return vendingMachineService.registerSales(salesRegistrationDTO);
    }

    @RolesAllowed({"STAFF", "SYSTEM", "CLIENT", "KIOSK", "CONTROLLER"}) @FlushControl
    public BigDecimal getCredit(String dataCarrierId, int vendingMachineKey)
            throws VendingMachineException {
        // This key-based overload always identifies the card as IdentityMethod.RFCARD and skips
        // the ACTIVE-state check that the external-id overload applies.
        return vendingMachineService.
                getCredit(dataCarrierId, IdentityMethod.RFCARD, vendingMachineKey);
    }

    @RolesAllowed({"STAFF", "SYSTEM", "CLIENT", "KIOSK", "CONTROLLER"}) @FlushControl
    public BigDecimal getCredit(
            String dataCarrierId,
            int cardTypeId,
            String vendingMachineExternalId) throws VendingMachineException {
        // Resolving by external id throws VendingMachineException when the id is unknown or the
        // machine is not ACTIVE, before any credit lookup happens.
        VendingMachine vendingMachineLocal =
                getVendingMachineByExternalId(vendingMachineExternalId);
        return vendingMachineService.getCredit(dataCarrierId,
                IdentityMethod.get(cardTypeId),
                vendingMachineLocal.getPrimaryKey());
    }

    // Only STAFF and SYSTEM may call this, through the class-level annotation. The card type
    // integer is mapped with IdentityMethod.get, and the machine must be ACTIVE.
    public PersonKeyAndExternalId getPersonByAccessCard(String cardID,
            Integer cardType,
            String vendingMachineId) throws VendingMachineException, EJBException {
        try {
            return vendingMachineService
                    .getAndValidatePerson(cardID, IdentityMethod.get(cardType),
                            getVendingMachineByExternalId(vendingMachineId))
                    .getPersonKeyAndExternalId();
        } catch (ObjectNotFoundException e) {
            // An ObjectNotFoundException from the person validation chain becomes an unchecked
            // EJBException with the message "Person not found".
            throw new EJBException("Person not found", e);
        }
    }

    @RolesAllowed({"STAFF", "SYSTEM", "CLIENT", "KIOSK", "CONTROLLER"}) @FlushControl
    public BigDecimal getProductPrice(String dataCarrierId,
            String selectionName,
            int vendingMachineKey) throws VendingMachineException {
        log.debug("Retrieving product price for dataCarrierId {}, selection name {} and vending " +
                "machine key {}", new Object[]{dataCarrierId, selectionName, vendingMachineKey});

        // The payer is resolved by RFCARD only; any identifier problem (blocked, expired, invalid,
        // not found, wrong target service) comes back as null and is reported here as "Person not
        // found" with the data carrier id quoted.
        FederatedIntegerKey payerKey = getPersonKey(dataCarrierId);
        if(payerKey == null)
            throw new VendingMachineException("Person not found: '" + dataCarrierId + "'");

        // The selection name is mapped to the product configured in this machine, and the price is
        // then computed for that specific payer, so two members can get different customer prices
        // for the same selection.
        FederatedIntegerKey productKey =
                vendingMachineService.getVendingMachineProduct(vendingMachineKey, selectionName);
        ProductPrice productPrice =
                ProductPriceUtil.getPriceForPerson(payerKey,
                        ProductKey.fromFederatedIntegerKey(productKey));
        return productPrice.getCustomerPrice();
    }

    public void checkPersonKeyMatchCardIdent(PersonKey personKey,
            String cardId,
            int cardType,
            String vendingMachineId) throws VendingMachineException {
        // The machine must exist and be ACTIVE before the service compares the person key with the
        // card identity. Only the class-level STAFF and SYSTEM roles apply.
        VendingMachine vendingMachine = getVendingMachineByExternalId(vendingMachineId);
        vendingMachineService.checkPersonKeyMatchCardIdent(personKey, cardId,
                IdentityMethod.get(cardType), vendingMachine);
    }

    @RolesAllowed({"STAFF", "SYSTEM", "CLIENT", "KIOSK", "CONTROLLER"})
    public VendingMachineSaleInfoDTO sellProducts(String dataCarrierId,
            int cardTypeId,
            String vendingMachineExternalId,
            List<SelectedVendingProductDTO> selectedProducts)
            throws VendingMachineException, ClientException {

        // Card-based sale addressed by external id: the machine is checked for ACTIVE state here,
        // and the card type integer is mapped through IdentityMethod.get.
        VendingMachine vendingMachine =
                getVendingMachineByExternalId(vendingMachineExternalId);
        return vendingMachineService.sellProducts(dataCarrierId, IdentityMethod.get(cardTypeId),
                vendingMachine, selectedProducts);
    }

    @RolesAllowed({"STAFF", "SYSTEM", "CLIENT", "KIOSK", "CONTROLLER"})
    public VendingMachineSaleInfoDTO sellProducts(String vendingMachineExternalId,
            PersonKey personKey,
            List<SelectedVendingProductDTO> selectedProducts)
            throws VendingMachineException, ClientException {

        // Sale for an already known person key; the machine is still required to exist and be
        // ACTIVE, but no card is involved.
        VendingMachine vendingMachine =
                getVendingMachineByExternalId(vendingMachineExternalId);

        return vendingMachineService.sellProducts(vendingMachine, personKey, selectedProducts);
    }

    @RolesAllowed({"STAFF", "SYSTEM", "CLIENT", "KIOSK", "CONTROLLER"})
    public VendingMachineSaleInfoDTO sellProducts(String dataCarrierId,
            int cardTypeId,
            int vendingMachineKey,
            List<SelectedVendingProductDTO> selectedProducts)
            throws VendingMachineException, ClientException {
        // Key-based lookup goes through VendingMachineService.getVendingMachine rather than the
        // external-id helper, so the ACTIVE check in getVendingMachineByExternalId does not apply
        // on this path.
        VendingMachine vendingMachine =
                vendingMachineService.getVendingMachine(vendingMachineKey);
        return vendingMachineService.
                sellProducts(dataCarrierId, IdentityMethod.get(cardTypeId), vendingMachine,
                        selectedProducts);
    }

    @RolesAllowed({"STAFF", "SYSTEM", "CLIENT", "KIOSK", "CONTROLLER"})
    public VendingMachineSaleInfoDTO sellProduct(String dataCarrierId,
            String selectionName,
            int vendingMachineKey)
            throws VendingMachineException, ClientException {

        // Wraps the single selection name in a one-element list so the sale reuses the key-based
        // sellProducts path, with the card identified as RFCARD.
        SelectedVendingProductDTO productDTO = new SelectedVendingProductDTO(1, selectionName, null);
        List<SelectedVendingProductDTO> selectedProducts = new ArrayList<SelectedVendingProductDTO>();
        selectedProducts.add(productDTO);

        return sellProducts(dataCarrierId, IdentityMethod.RFCARD.getId(), vendingMachineKey,
                selectedProducts);
    }

    // Shared resolver for all external-id entry points. An unknown id gives a
    // VendingMachineException naming the id. A known machine in any state other than ACTIVE gives
    // one naming that state, so callers never receive a blocked or otherwise inactive machine.
    private VendingMachine getVendingMachineByExternalId(String vendingMachineExternalId)
            throws VendingMachineException {
        try {
            VendingMachine vendingMachine =
                    vendingMachineEntityService.findByExternalId(vendingMachineExternalId);
            if(vendingMachine.getState() != VendingMachineState.ACTIVE) {
                throw new VendingMachineException("Vending machine is in invalid state '"
                        + vendingMachine.getState().name() + "'");
            }
            return vendingMachine;
        } catch(ObjectNotFoundException e) {
            throw new VendingMachineException("Vending machine with External Id '" +
                    vendingMachineExternalId + "' not found");
        }
    }

    // Returns null instead of throwing for the five identifier exceptions so the caller can report
    // a uniform message; any other exception from the person service still propagates.
    private FederatedIntegerKey getPersonKey(String dataCarrier) {
        try {
            Person p = personService.getPersonByAccessCard(dataCarrier, IdentityMethod.RFCARD);
            return p.getPrimaryKey();
        } catch (EntityIdentifierBlockedException
                | EntityIdentiferInvalidTargetServiceException
                | EntityIdentifierNotFoundException
                | EntityIdentifierExpiredException
                | EntityIdentifierInvalidException e) {
            return null;
        }
    }

    @RolesAllowed({"STAFF", "SYSTEM", "CLIENT"}) @FlushControl
    public Boolean validateExternalId(String externalId, Integer vendingMachineId) {
        try {
            VendingMachine vendingMachine = vendingMachineEntityService.findByExternalId(externalId);
            if(vendingMachine != null)
                if(vendingMachine.getDTO().getKey() != vendingMachineId) return false;
        }
        catch (ObjectNotFoundException e) {
            // Not finding a machine is the normal "id is free" outcome, so it is only logged at
            // debug level and the method falls through to return true.
            log.debug("No vending machine found with this " + externalId +
                    " external id. So the id is safe to use.");
        }
        return true;
    }

    @RolesAllowed("MEMBER")
    public void sellProductRemotelyUsingGantnerDevice(final PersonKey personKey,
            final int vendingMachineKey) {
        try {
            log.info("Selling a product remotely for vending machine with id {} requested by " +
                    "person key {}", vendingMachineKey, personKey);
            vendingMachineService.sellProductRemotelyUsingGantnerDevice(personKey, vendingMachineKey);
        } catch (VendingMachineException e) {
            throw new EJBException(e);
        }
    }

    @RolesAllowed("MEMBER")
    public VendingMachineInfoDTO getAvailableVendingMachineInfo(Integer vendingMachineKey,
            PersonKey personKey) {
        // A null key fails fast with NullPointerException before the service is called. A null
        // personKey is not checked here and is passed on to the service.
        Preconditions.checkNotNull(vendingMachineKey, "vendingMachineKey must not be null");
        try {
            VendingMachineDTO dto = vendingMachineService.getAvailableVendingMachine(vendingMachineKey, personKey)
                    .getDTO();
            // Only name, key and center key are copied from the full DTO into the member-facing
            // info object. Service failures are wrapped in EJBException just as in the remote sale
            // method.
            return new VendingMachineInfoDTO(dto.getName(), dto.getKey(), dto.getCenterKey());
        } catch (VendingMachineException e) {
            throw new EJBException(e);
        }
    }

    @RolesAllowed("MEMBER")
    public Collection<VendingMachineInfoDTO> getVendingMachinesIdentificationForPerson(
            PersonKey personKey) {
        return vendingMachineService.getGantnerVendingMachinesForCheckedInCenter(personKey);
    }
}
