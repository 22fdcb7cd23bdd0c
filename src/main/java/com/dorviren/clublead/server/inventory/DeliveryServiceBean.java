/*
 * Implements the delivery service as a stateless bean over one persistence context. Each method
 * checks the inventory management licence for a center or a scope, loads or creates DeliveryEntity
 * rows, and returns them through toDTO, which adds the supplier's company name. createDelivery
 * persists the delivery first and then books each line with a nonzero quantity through
 * InventoryBookings, tagging every movement with the delivery line key. getDeliveries reads all
 * deliveries newest first and filters them in memory.
 */
package com.dorviren.clublead.server.inventory;

import com.dorviren.clublead.server.license.LicenseCache;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.server.security.SecurityUtil;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.gl.AccountBlockedException;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.license.LicenseResolverImpl;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Deliveries of products from suppliers into inventories (DeliveryEntity), behind the inventory
 * management licence. Each delivered line enters the inventory as a DELIVERY movement at the line's
 * cost price per unit, referring to the delivery line.
 */
@Stateless
public class DeliveryServiceBean implements DeliveryService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@EJB
	private ProductService productService;

	@EJB
	private SupplierService supplierService;

	@Override
	public DeliveryDTO createDelivery(CenterInfo center, CreateDeliveryDTO createDeliveryDTO) throws LicenseException, AccountBlockedException {
		// Runs first, before anything is created.
		checkLicense(center.getId());
		DeliveryEntity delivery = new DeliveryEntity();
		delivery.create(center, createDeliveryDTO, ServerTimeSource.getMillis(), SecurityUtil.get().getCallerEmployeeKey());
		// Persisted before the bookings. The key was already taken in create, so the line keys
		// used below are settled.
		em.persist(delivery);
		Inventory inventory = getInventory(createDeliveryDTO.getInventoryId());
		InventoryBookings bookings = new InventoryBookings(em);
		for (int index = 0; index < delivery.getLines().size(); index++) {
			DeliveryEntity.Line line = delivery.getLines().get(index);
			// Lines with zero quantity book no movement, which also keeps the division below from
			// dividing by zero.
			if (line.getQuantity() == 0) {
				continue;
			}
			// The unit value is the line total divided by its quantity, rounded half up to four
			// decimals, so 100.00 over 3 units gives 33.3333. A null total books at zero. A
			// negative quantity goes straight to this book overload as one movement rather than
			// through first in, first out.
			BigDecimal unitValue = line.getTotalCostPrice() == null ? BigDecimal.ZERO
					: line.getTotalCostPrice().divide(BigDecimal.valueOf(line.getQuantity()), 4, RoundingMode.HALF_UP);
			// Each movement gets the delivery's comment, not the line's own comment.
			InventoryTransactionEntity transaction = bookings.book(inventory, productService.getProduct(ProductKey.of(line.getProductKey())),
					InventoryTransactionType.DELIVERY, line.getQuantity(), unitValue, createDeliveryDTO.getComment());
			// Links the movement to its line through the same index key that getDTO gives that
			// line.
			transaction.setReference(InventoryTransactionReferenceType.DELIVERY_LINE, delivery.getLineKey(index));
		}
		return toDTO(delivery);
	}

	@Override
	public DeliveryDTO registerDeliveryPayment(RegisterDeliveryPaymentDTO dto) throws LicenseException, AccountBlockedException {
		// Loads the delivery before the licence check because the center comes from the delivery's
		// key. An unknown key therefore fails in find before any licence is checked.
		DeliveryEntity delivery = find(dto.getDeliveryId());
		checkLicense(delivery.getKey().getCenter());
		delivery.registerPayment(dto.getPaidAmount(), dto.getBookDate());
		return toDTO(delivery);
	}

	@Override
	public DeliveryDTO getDelivery(FederatedIntegerKey deliveryKey) throws LicenseException {
		checkLicense(deliveryKey.getCenter());
		return toDTO(find(deliveryKey));
	}

	@Override
	public List<DeliveryDTO> getDeliveries(Scope scope, FederatedIntegerKey supplierKey, SimpleDateInterval dateInterval, String invoiceNoOrderNo, boolean notPaidOnly) throws LicenseException {
		// The licence is checked for the whole scope, not per center, because the deliveries are
		// known only after the query.
		new LicenseResolverImpl(LicenseCache.getInstance()).checkLicense(LicenseType.INVENTORY_MANAGEMENT, scope);
		ScopeList centers = new ScopeList(scope);
		List<DeliveryDTO> result = new ArrayList<>();
		// Deliveries of every center are loaded, newest entry first, and the scope and filters are
		// applied in memory, so the result keeps that order.
		for (DeliveryEntity delivery : em.createNamedQuery(DeliveryEntity.FIND_ALL, DeliveryEntity.class).getResultList()) {
			SimpleDate date = delivery.getDeliveryDate();
			// A delivery is dropped in any of these cases: its center is outside the scope; its
			// supplier differs; it has no date, or a date before the from date or after the to
			// date (dates on either end pass); the text equals neither its invoice number nor its
			// order number; or only unpaid deliveries are asked for and it has a paid amount.
			if (!centers.contains(ScopeProvider.getGlobal().getCenter(delivery.getKey().getCenter()))
					|| (supplierKey != null && !supplierKey.equals(delivery.getSupplierKey()))
					|| (dateInterval != null && (date == null || date.before(dateInterval.getFromDate()) || date.after(dateInterval.getToDate())))
					|| (invoiceNoOrderNo != null && !invoiceNoOrderNo.equals(delivery.getInvoiceNo()) && !invoiceNoOrderNo.equals(delivery.getOrderNo()))
					|| (notPaidOnly && delivery.getPaidAmount() != null)) {
				continue;
			}
			result.add(toDTO(delivery));
		}
		return result;
	}

	private DeliveryEntity find(FederatedIntegerKey deliveryKey) {
		// Builds a fresh key from the center and id for the lookup. A missing delivery becomes an
		// EJBException wrapping ObjectNotFoundException.
		DeliveryEntity delivery = em.find(DeliveryEntity.class, new FederatedIntegerKey(deliveryKey.getCenter(), deliveryKey.getId()));
		if (delivery == null) {
			throw new EJBException(new ObjectNotFoundException("No delivery " + deliveryKey));
		}
		return delivery;
	}

	private DeliveryDTO toDTO(DeliveryEntity delivery) {
		// If no supplier is found, the DTO gets a null supplier name rather than an error.
		Supplier supplier = supplierService.searchSupplierByKey(delivery.getSupplierKey());
		return delivery.getDTO(supplier == null ? null : supplier.getDTO().getCompanyDTO().getName());
	}

	private static Inventory getInventory(int inventoryId) {
		try {
			// An unknown id surfaces as an EJBException, a system exception, so in createDelivery
			// it also undoes the delivery persisted just before.
			return InventoryUtil.getLocalHome().findByPrimaryKey(inventoryId);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	private static void checkLicense(int center) {
		new LicenseResolverImpl(LicenseCache.getInstance()).checkLicense(LicenseType.INVENTORY_MANAGEMENT, center);
	}
}
