/*
 * Stateless bean behind VendingMachineService that works on machines only through the
 * VendingMachine interface and the entity services; state changes are made by calling setters on
 * the machine, and no save call follows here. Slides are matched by name everywhere: findSlide
 * picks the first slide with the given name, and getLinesByProduct groups slides by product name.
 * Both card sale paths end in the person-key sellProducts, while registerSales reports its
 * failures as result values instead of exceptions.
 */
package com.dorviren.clublead.server.inventory.vendingmachine;

import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.dorviren.clublead.hardware.device.vending.VendingMachineException;
import com.dorviren.clublead.server.inventory.InventoryUtil;
import com.dorviren.clublead.server.inventory.OtherCenterProductException;
import com.dorviren.clublead.server.paymentsession.PaymentService;
import com.dorviren.clublead.server.shoppingbasket.ShoppingBasket;
import com.dorviren.clublead.server.shoppingbasket.ShoppingBasketService;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.SalesInfoTO;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemToAddDTO;
import dk.talnotia.eclub.gl.ic.priv.ProductDeductionService;
import dk.talnotia.eclub.identifier.EntityIdentifierService;
import dk.talnotia.eclub.identifier.EntityTargetKey;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.ClientException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Vending machines of the centers: their life cycle (ACTIVE, BLOCKED, DELETED), their slides, refill
 * and sales registration lists, and sales. A person identified by a card at a machine buys through a
 * shopping basket sold on the person's cash account on the machine's cash register; anonymous sales
 * a machine reports are put in a basket on a payment session of that register. Remote release
 * through a Gantner device needs the hardware connection, which the server does not hold.
 */
@Stateless
public class VendingMachineServiceBean implements VendingMachineService {

    private static final Logger log = LoggerFactory.getLogger(VendingMachineServiceBean.class);

    @EJB
    private VendingMachineEntityService vendingMachineEntityService;

    @EJB
    private VendingMachineSlideEntityService vendingMachineSlideEntityService;

    @EJB
    private ShoppingBasketService shoppingBasketService;

    @EJB
    private PaymentService paymentService;

    /**
     * Resolves a card id and identity method to the entity it identifies; used only by getPerson.
     */
    @EJB
    private EntityIdentifierService entityIdentifierService;

    /**
     * Reads a person's cash account balance for getCredit.
     */
    @EJB
    private ProductDeductionService productDeductionService;

    @Override
    public Collection<? extends VendingMachine> getVendingMachines(int center, boolean includeBlocked) {
        List<VendingMachine> machines = new ArrayList<>();
        for (VendingMachine machine : vendingMachineEntityService.findByCenter(center)) {
            // ACTIVE machines are always kept, BLOCKED ones only when includeBlocked is true, and
            // DELETED ones never. For example, states ACTIVE, BLOCKED and DELETED with
            // includeBlocked false leave one machine.
            if (machine.getState() == VendingMachineState.ACTIVE || (includeBlocked && machine.getState() == VendingMachineState.BLOCKED)) {
                machines.add(machine);
            }
        }
        return machines;
    }

    @Override
    public Collection<? extends VendingMachine> getVendingMachines(Scope scope, boolean includeBlocked) {
        List<VendingMachine> machines = new ArrayList<>();
        // The scope is expanded into its centers, and each center's machines are appended in that
        // order, each center's list ordered by id.
        for (CenterInfo center : new ScopeList(scope).getCenters()) {
            machines.addAll(getVendingMachines(center.getId(), includeBlocked));
        }
        return machines;
    }

    @Override
    public VendingMachineReplaceSlidesResultDTO replaceVendingMachineSlides(List<VendingMachineSlide> slides, List<VendingMachine> destVendingMachines) {
        VendingMachineReplaceSlidesResultDTO result = new VendingMachineReplaceSlidesResultDTO();
        for (VendingMachine machine : destVendingMachines) {
            for (VendingMachineSlide slide : slides) {
                VendingMachineSlideDTO slideDTO = slide.getDTO();
                // Source slides are matched to the destination's slides by name. Destination
                // slides with no same-named source slide stay unchanged, and a missing destination
                // slide is reported, not created.
                VendingMachineSlide destSlide = findSlide(machine, slideDTO.getName());
                if (destSlide == null) {
                    result.addError(machine.getDTO(), slideDTO, "No slide " + slideDTO.getName());
                } else if (slideDTO.getProductKey().getCenter() != machine.getCenter().getId()) {
                    result.addError(machine.getDTO(), slideDTO, "The product belongs to another center");
                } else {
                    // The destination slide is updated from the source slide's DTO; each machine
                    // and slide pair ends up in the result as either an error or a success.
                    destSlide.update(slideDTO);
                    result.addSuccess(machine.getDTO(), slideDTO);
                }
            }
        }
        return result;
    }

    @Override
    public VendingMachine create(VendingMachineCreateDTO vendingMachineCreateDTO) {
        return vendingMachineEntityService.create(vendingMachineCreateDTO);
    }

    @Override
    public void update(VendingMachine vendingMachine, VendingMachineUpdateDTO vendingMachineUpdateDTO) throws ClientException {
        vendingMachine.update(vendingMachineUpdateDTO);
        // A null slide list keeps the current slides, and an empty list removes them all. The
        // machine's values are written first, then all old slides are removed before the new ones
        // are created with this machine's key.
        if (vendingMachineUpdateDTO.getVendingMachineSlideDTOs() != null) {
            vendingMachineSlideEntityService.removeAll(vendingMachine.getVendingMachineSlides());
            for (VendingMachineSlideCreateDTO slide : vendingMachineUpdateDTO.getVendingMachineSlideDTOs()) {
                vendingMachineSlideEntityService.create(new VendingMachineSlideCreateDTO(vendingMachine.getKey(), slide.getName(), slide.getProductKey(),
                        slide.getProductName(), slide.getProductPrice(), slide.getProductCapacity()));
            }
        }
    }

    @Override
    public void activate(VendingMachine vendingMachine) {
        vendingMachine.setState(VendingMachineState.ACTIVE);
    }

    @Override
    public void block(VendingMachine vendingMachine) {
        vendingMachine.setState(VendingMachineState.BLOCKED);
    }

    @Override
    public void delete(VendingMachine vendingMachine) {
        // Deletion only changes the state: the row and its slides remain, findByPrimaryKey still
        // finds the machine, and getAvailableVendingMachine and sellProducts refuse it.
        vendingMachine.setState(VendingMachineState.DELETED);
    }

    @Override
    public VendingMachineRefillDTO refill(VendingMachine vendingMachine) throws OtherCenterProductException {
        // The refill list is built from the slides, one line per product name holding the summed
        // capacity of its slides. For example, slides A1 and A2 with Cola at capacities 10 and 8
        // give one Cola line of 18 that names A1 and A2.
        Map<String, VendingMachineSalesRegistrationPrintLineDTO> lines = getLinesByProduct(vendingMachine);
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (VendingMachineSlide slide : vendingMachine.getVendingMachineSlides()) {
            // Keyed by product name, like getLinesByProduct, so two distinct products with the
            // same name are merged into one line.
            counts.merge(slide.getProduct().getName(), slide.getProductCapacity(), Integer::sum);
        }
        List<VendingMachineRefillLineDTO> refillLines = new ArrayList<>();
        for (VendingMachineSalesRegistrationPrintLineDTO line : lines.values()) {
            refillLines.add(new VendingMachineRefillLineDTO(line.getProductName(), counts.get(line.getProductName()), line.getSlideNames()));
        }
        String inventoryName = null;
        // The default inventory of the machine's center names the refill list; without one, the
        // name is left null and the refill still goes ahead.
        try {
            inventoryName = InventoryUtil.getLocalHome().findDefaultByCenter(vendingMachine.getCenter().getId()).getName();
        } catch (ObjectNotFoundException e) {
            log.debug("No default inventory in center {}", vendingMachine.getCenter().getId());
        }
        // The last argument is true only when the machine has no slides.
        return new VendingMachineRefillDTO(vendingMachine.getCenter().getId(), vendingMachine.getName(), ServerTimeSource.getMillis(),
                Collections.singletonList(new VendingMachineRefillInventoryDTO(inventoryName, refillLines)), refillLines.isEmpty());
    }

    @Override
    public VendingMachineSalesRegistrationPrintDTO getSalesRegistrationPrint(VendingMachine vendingMachine) throws ClientException {
        // Uses the same product grouping as refill, without counts, stamped with the current
        // server time.
        return new VendingMachineSalesRegistrationPrintDTO(vendingMachine.getCenter().getId(), vendingMachine.getName(), ServerTimeSource.getMillis(),
                new ArrayList<>(getLinesByProduct(vendingMachine).values()));
    }

    @Override
    public VendingMachineSaleResult registerSales(VendingMachineAnonymousBulkSaleDTO salesRegistrationDTO) throws ClientException {
        VendingMachine vendingMachine;
        try {
            // An unknown machine key is not turned into a result value; it is thrown as an
            // unchecked EJBException.
            vendingMachine = vendingMachineEntityService.findByPrimaryKey(salesRegistrationDTO.getVendingMachineKey());
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
        ShoppingBasket shoppingBasket;
        try {
            // The basket steps run together: any runtime failure while creating the basket, adding
            // the reported quantities without a person, or moving it to the machine's cash
            // register gives COULD_NOT_CREATE_SHOPPING_BASKET.
            shoppingBasket = shoppingBasketService.createShoppingBasketForAPI(vendingMachine.getCenter().getId(), null);
            List<ShoppingBasketItemToAddDTO> items = new ArrayList<>();
            // Each map entry is a product key with the number sold; for example, one product with
            // 3 becomes one basket item of quantity 3.
            for (Map.Entry<FederatedIntegerKey, Integer> sale : salesRegistrationDTO.getProductSales().entrySet()) {
                items.add(new ShoppingBasketItemToAddDTO(sale.getKey(), sale.getValue(), null));
            }
            shoppingBasketService.addItems(shoppingBasket, items, null);
            shoppingBasketService.overrideCashRegisterAndEmployeeKey(shoppingBasket, vendingMachine.getCashRegisterKey(), null);
        } catch (RuntimeException e) {
            log.warn("Could not create the shopping basket of the sales of vending machine {}", vendingMachine.getKey(), e);
            return VendingMachineSaleResult.COULD_NOT_CREATE_SHOPPING_BASKET;
        }
        try {
            // The basket is turned into a payment session for an invoice sale, and the session is
            // tagged with the basket id; a runtime failure here gives
            // COULD_NOT_CREATE_PAYMENT_SESSION.
            paymentService.createInvoiceSalePaymentSession(shoppingBasketService.createPaymentSession(shoppingBasket)).setShoppingBasketId(shoppingBasket.getId());
        } catch (RuntimeException e) {
            log.warn("Could not create the payment session of the sales of vending machine {}", vendingMachine.getKey(), e);
            return VendingMachineSaleResult.COULD_NOT_CREATE_PAYMENT_SESSION;
        }
        return VendingMachineSaleResult.SUCCESS;
    }

    @Override
    public BigDecimal getCredit(String dataCarrierId, IdentityMethod identityMethod, int vendingMachineKey) throws VendingMachineException {
        // An unknown machine key or unknown card fails with VendingMachineException before any
        // balance is read; the machine's state is not checked.
        Person person = getPerson(dataCarrierId, identityMethod, getVendingMachine(vendingMachineKey));
        return productDeductionService.getCashAccountBalance(person.getPersonKeyAndExternalId().getPersonKey().toFederatedIntegerKey());
    }

    @Override
    public Person getAndValidatePerson(String cardId, IdentityMethod identityMethod, VendingMachine vendingMachine) throws VendingMachineException, ObjectNotFoundException {
        // Only looks the person up and applies no further rule. A missing person arrives as
        // VendingMachineException, not as ObjectNotFoundException.
        return getPerson(cardId, identityMethod, vendingMachine);
    }

    @Override
    public FederatedIntegerKey getVendingMachineProduct(int vendingMachineKey, String selectionName) throws VendingMachineException {
        // Loads the machine by key, then takes the first slide with exactly this name, so a name
        // that differs only in case is not found.
        VendingMachineSlide slide = findSlide(getVendingMachine(vendingMachineKey), selectionName);
        if (slide == null) {
            throw new VendingMachineException("No slide '" + selectionName + "' in vending machine " + vendingMachineKey);
        }
        return slide.getProduct().getKey();
    }

    @Override
    public void checkPersonKeyMatchCardIdent(PersonKey personKey, String cardId, IdentityMethod identityMethod, VendingMachine vendingMachine) throws VendingMachineException {
        PersonKey cardPersonKey = getPerson(cardId, identityMethod, vendingMachine).getPersonKeyAndExternalId().getPersonKey();
        // The card's person must be exactly personKey; any other person, or a card with no person,
        // fails.
        if (!cardPersonKey.equals(personKey)) {
            throw new VendingMachineException("The card does not belong to person " + personKey);
        }
    }

    @Override
    public VendingMachineSaleInfoDTO sellProducts(String dataCarrierId, IdentityMethod identityMethod, VendingMachine vendingMachine, List<SelectedVendingProductDTO> selectedProducts) throws VendingMachineException, ClientException {
        Person person = getPerson(dataCarrierId, identityMethod, vendingMachine);
        // Resolves the buyer from the card, then continues in the person-key variant, which does
        // the state check.
        return sellProducts(vendingMachine, person.getPersonKeyAndExternalId().getPersonKey(), selectedProducts);
    }

    @Override
    public VendingMachineSaleInfoDTO sellProducts(VendingMachine vendingMachine, PersonKey personKey, List<SelectedVendingProductDTO> selectedProducts) throws VendingMachineException, ClientException {
        // Only ACTIVE machines sell; blocked and deleted ones fail before any basket is created.
        if (vendingMachine.getState() != VendingMachineState.ACTIVE) {
            throw new VendingMachineException("Vending machine " + vendingMachine.getKey() + " is " + vendingMachine.getState());
        }
        ShoppingBasket shoppingBasket = shoppingBasketService.createShoppingBasketForAPI(vendingMachine.getCenter().getId(), null);
        List<ShoppingBasketItemToAddDTO> items = new ArrayList<>();
        for (SelectedVendingProductDTO selected : selectedProducts) {
            // An explicit product key wins. Otherwise the machine is reloaded by key and the
            // selection name is looked up in its slides, and a missing slide aborts the sale with
            // VendingMachineException.
            FederatedIntegerKey productKey = selected.getProductKey() != null ? selected.getProductKey()
                    : getVendingMachineProduct(vendingMachine.getKey(), selected.getSelectionName());
            // Each item is bound to the buyer's key.
            items.add(new ShoppingBasketItemToAddDTO(productKey, selected.getQuantity(), personKey.toFederatedIntegerKey()));
        }
        shoppingBasketService.addItems(shoppingBasket, items, null);
        // The basket is moved to the machine's cash register before its total is read and before
        // it is sold.
        shoppingBasketService.overrideCashRegisterAndEmployeeKey(shoppingBasket, vendingMachine.getCashRegisterKey(), null);
        // The total is taken before selling, so the returned amount is the basket total as it
        // stood at that moment.
        BigDecimal amount = shoppingBasketService.getStatus(shoppingBasket).getTotalAmount();
        List<SalesInfoTO> sales = shoppingBasketService.sellOnCashAccount(shoppingBasket, personKey.toFederatedIntegerKey());
        // The invoice key comes from the first sale's invoice line; it is null when nothing was
        // sold or that line has no id.
        InvoiceKey invoiceKey = sales.isEmpty() || sales.get(0).getInvoiceLine().getId() == null ? null
                : InvoiceKey.from(sales.get(0).getInvoiceLine().getId().getCenter(), sales.get(0).getInvoiceLine().getId().getId());
        // The basket key is returned in its string form.
        return new VendingMachineSaleInfoDTO(VendingMachineSaleResult.SUCCESS, amount, shoppingBasket.getKey().toString(), invoiceKey);
    }

    @Override
    public VendingMachine getVendingMachine(int vendingMachineKey) throws VendingMachineException {
        try {
            return vendingMachineEntityService.findByPrimaryKey(vendingMachineKey);
        } catch (ObjectNotFoundException e) {
            // A missing machine is wrapped in a VendingMachineException, with the original
            // exception as its cause.
            throw new VendingMachineException("No vending machine " + vendingMachineKey, e);
        }
    }

    @Override
    public void sellProductRemotelyUsingGantnerDevice(PersonKey personKey, int vendingMachineKey) throws VendingMachineException {
        // Always throws. The machine is first resolved through getAvailableVendingMachine, so an
        // unknown or non-active machine reports that error instead; otherwise the message names
        // the machine.
        throw new VendingMachineException("Vending machine " + getAvailableVendingMachine(vendingMachineKey, personKey).getName()
                + " cannot be released from here: no Gantner device connection is deployed with the server");
    }

    @Override
    public VendingMachine getAvailableVendingMachine(Integer vendingMachineKey, PersonKey personKey) throws VendingMachineException {
        VendingMachine vendingMachine = getVendingMachine(vendingMachineKey);
        // Only the state is checked; the person key plays no part in the result.
        if (vendingMachine.getState() != VendingMachineState.ACTIVE) {
            throw new VendingMachineException("Vending machine " + vendingMachineKey + " is " + vendingMachine.getState());
        }
        return vendingMachine;
    }

    @Override
    public Collection<VendingMachineInfoDTO> getGantnerVendingMachinesForCheckedInCenter(PersonKey personKey) {
        List<VendingMachineInfoDTO> machines = new ArrayList<>();
        // The center is taken from the person key, and only that center's ACTIVE machines are
        // listed, each as name, key and center id.
        for (VendingMachine machine : getVendingMachines(personKey.getCenter(), false)) {
            machines.add(new VendingMachineInfoDTO(machine.getName(), machine.getKey(), machine.getCenter().getId()));
        }
        return machines;
    }

    /**
     * Returns the first slide with an equal name, or null; names are compared case-sensitively,
     * and a null name matches nothing.
     */
    private static VendingMachineSlide findSlide(VendingMachine vendingMachine, String name) {
        for (VendingMachineSlide slide : vendingMachine.getVendingMachineSlides()) {
            if (slide.getName().equals(name)) {
                return slide;
            }
        }
        return null;
    }

    /**
     * The LinkedHashMap keeps products in the order first seen across the slides; each further
     * slide of a known product name only adds its slide name to that product's line.
     */
    private static Map<String, VendingMachineSalesRegistrationPrintLineDTO> getLinesByProduct(VendingMachine vendingMachine) {
        Map<String, VendingMachineSalesRegistrationPrintLineDTO> lines = new LinkedHashMap<>();
        for (VendingMachineSlide slide : vendingMachine.getVendingMachineSlides()) {
            Product product = slide.getProduct();
            VendingMachineSalesRegistrationPrintLineDTO line = lines.get(product.getName());
            if (line == null) {
                line = new VendingMachineSalesRegistrationPrintLineDTO(product.getKey(), product.getName(), new ArrayList<String>());
                lines.put(product.getName(), line);
            }
            line.getSlideNames().add(slide.getName());
        }
        return lines;
    }

    private Person getPerson(String cardId, IdentityMethod identityMethod, VendingMachine vendingMachine) throws VendingMachineException {
        try {
            // Asks the identifier service for the card's target in the machine's center; the
            // target's reference is then taken as the person's primary key.
            EntityTargetKey<?> target = entityIdentifierService.findTarget(cardId, identityMethod, vendingMachine.getCenter(), false,
                    Collections.<Class>emptyList());
            return PersonUtil.getLocalHome().findByPrimaryKey((FederatedIntegerKey) target.getReference());
        } catch (ClientException | ObjectNotFoundException | ClassCastException e) {
            throw new VendingMachineException("Person not found: '" + cardId + "'", e);
        }
    }
}
