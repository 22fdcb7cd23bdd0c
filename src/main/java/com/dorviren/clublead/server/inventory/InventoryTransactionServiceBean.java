/*
 * Implements InventoryTransactionService. The booking methods hand their work to a fresh
 * InventoryBookings over the injected EntityManager: take for movements that remove units first
 * in, first out, and book for signed changes. The reports scan InventoryTransactionEntity rows of
 * one inventory or of every centre in a Scope. They read balances from the latest movement rather
 * than adding up rows, and they look up the product, delivery, inventory and employee for each
 * row.
 */
package com.dorviren.clublead.server.inventory;

import com.dorviren.clublead.util.Barcode;
import com.dorviren.clublead.server.product.ProductGroup;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.google.common.base.Optional;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.gl.AccountBlockedException;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.person.EmployeeUtil;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeInterval;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stock movements of products in the inventories (InventoryTransactionEntity). Units enter an
 * inventory as sources with a unit value (a delivery, a positive adjustment or recount, a transfer in)
 * and leave it first in, first out: a leaving movement is booked once per source it takes units
 * from, at that source's unit value; units beyond the stock leave at the product's cost price. Each
 * movement holds the product's quantity and value in the inventory after it. Listings leave out
 * movements entered after the period's close (the hard close when there is one, else the soft one).
 */
@Stateless
public class InventoryTransactionServiceBean implements InventoryTransactionService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@EJB
	private ProductService productService;

	@Override
	public List<InventoryTransactionFullDTO> getTransactions(Scope scope, Inventory inventory, String productGlobalId, Supplier supplier, String invoiceNoOrderNo, InventoryTransactionType transactionType, SimpleDateInterval interval, long softCloseTime, Long hardCloseTime) {
		List<InventoryTransactionFullDTO> result = new ArrayList<>();
		// Rows come from one inventory or from every centre in the scope, and all filters below
		// run in memory on them.
		for (InventoryTransactionEntity transaction : findTransactions(scope, inventory)) {
			long time = transaction.getBookTime();
			// The filters apply in order: the type, the book time within the interval taken for
			// the product's centre, then the entry time against the hard close when given, else
			// the soft close. A movement entered exactly at the close time is kept.
			if ((transactionType != null && transaction.getType() != transactionType)
					|| (interval != null && !new TimeInterval(interval, transaction.getProductKey().getCenter()).includes(time))
					|| transaction.getDTO().getEntryTime() > (hardCloseTime != null ? hardCloseTime : softCloseTime)) {
				continue;
			}
			// The product is loaded for every row still in the list, even without a global id
			// filter, because its name goes into the output.
			Product product = productService.getProduct(ProductKey.of(transaction.getProductKey()));
			if (productGlobalId != null && !productGlobalId.equals(product.getGlobalId())) {
				continue;
			}
			// Only movements that reference a delivery line have a delivery. The rest get null, so
			// a supplier or invoice/order filter always drops them.
			DeliveryEntity delivery = getDelivery(transaction);
			// invoiceNoOrderNo matches when it equals either the delivery's invoice number or its
			// order number.
			if ((supplier != null && (delivery == null || !delivery.getSupplierKey().equals(supplier.getKey())))
					|| (invoiceNoOrderNo != null && (delivery == null
							|| !(invoiceNoOrderNo.equals(delivery.getInvoiceNo()) || invoiceNoOrderNo.equals(delivery.getOrderNo()))))) {
				continue;
			}
			Object reference = transaction.getReference();
			// transaction.getInventory() looks the inventory up for every row and throws
			// EJBException if it no longer exists. The employee name is null when the employee
			// cannot be found.
			result.add(new InventoryTransactionFullDTO(transaction.getId(), transaction.getType(), transaction.getComment(), transaction.getProductKey(),
					product.getName(), transaction.getDTO().getEntryTime(), time, transaction.getQuantity(), transaction.getUnitValue(),
					transaction.getReferenceType(), reference == null ? null : reference.toString(), transaction.getEmployeeKey(),
					transaction.getEmployeeKey() == null ? null : getPersonName(transaction.getEmployeeKey()), transaction.getBalanceQuantity(),
					transaction.getBalanceValue(), delivery == null ? null : delivery.getSupplierKey(), null, transaction.getInventory().getName()));
		}
		return result;
	}

	@Override
	public Collection<InventoryTransaction> internalUse(Product product, int quantity, String comment) throws AccountBlockedException {
		try {
			// Units are always taken from the default inventory of the product's own centre; a
			// centre without one ends in EJBException.
			Inventory inventory = InventoryUtil.getLocalHome().findDefaultByCenter(product.getKey().getCenter());
			return bookings().take(inventory, product, InventoryTransactionType.INTERNAL_USE, quantity, comment);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public InventoryProductStatusDTO getProductStatus(Inventory inventory, FederatedIntegerKey productKey) {
		// An upper bound of Long.MAX_VALUE takes the latest movement whatever its book time.
		InventoryTransactionEntity latest = bookings().getLatest(inventory, productKey, Long.MAX_VALUE);
		return latest == null ? new InventoryProductStatusDTO(0, BigDecimal.ZERO)
				: new InventoryProductStatusDTO(latest.getBalanceQuantity(), latest.getBalanceValue());
	}

	@Override
	public void registerRecount(Inventory inventory, Product product, int adjustment, String comment, boolean book) throws AccountBlockedException {
		// With book false or a zero adjustment nothing is booked, but the last recount date is
		// still stamped, so a product counted as correct counts as recounted.
		if (book && adjustment != 0) {
			bookings().book(inventory, product, InventoryTransactionType.RECOUNT, adjustment, comment);
		}
		product.setLastRecountDate(ServerTimeSource.getMillis());
	}

	@Override
	public void adjustment(Inventory inventory, Product product, int count, String comment) throws AccountBlockedException {
		// The count is booked as the signed change, so a negative count lowers the stock through
		// book rather than take.
		bookings().book(inventory, product, InventoryTransactionType.ADJUSTMENT, count, comment);
	}

	@Override
	public void faulty(Inventory inventory, Product product, int count, String comment) throws AccountBlockedException {
		// Uses take, like internal use and the outgoing side of a transfer, so count is the number
		// of units leaving stock.
		bookings().take(inventory, product, InventoryTransactionType.FAULTY, count, comment);
	}

	@Override
	public List<InventoryStatusDTO> getInventoryStatus(Scope scope, Inventory inventory, String globalId, boolean onlyInInventory, Optional<Long> onDate) {
		// Without a date the bound is Long.MAX_VALUE, which gives each product's latest balance.
		long time = onDate.isPresent() ? onDate.get() : Long.MAX_VALUE;
		List<Inventory> inventories = new ArrayList<>();
		// A given inventory overrides the scope; otherwise the inventories of every centre in the
		// scope are reported.
		if (inventory != null) {
			inventories.add(inventory);
		} else {
			for (CenterInfo center : new ScopeList(scope).getCenters()) {
				inventories.addAll(InventoryUtil.getLocalHome().findByCenter(center.getId()));
			}
		}
		List<InventoryStatusDTO> result = new ArrayList<>();
		for (Inventory each : inventories) {
			// Products come from the inventory's own centre. Only GOOD products are reported, and
			// globalId narrows the result to one product.
			for (Product product : productService.getProducts(each.getCenterKey())) {
				if (product.getType() != ProductType.GOOD || (globalId != null && !globalId.equals(product.getGlobalId()))) {
					continue;
				}
				InventoryTransactionEntity latest = bookings().getLatest(each, product.getKey(), time);
				// onlyInInventory drops products with no movement or a balance of exactly zero; a
				// negative balance is still reported.
				if (onlyInInventory && (latest == null || latest.getBalanceQuantity() == 0)) {
					continue;
				}
				ProductGroup group = product.getPrimaryProductGroup();
				Optional<Long> lastRecount = product.getLastRecountDate();
				// Barcodes are always an empty list here. The last recount date is turned into a
				// day in the inventory's centre.
				result.add(new InventoryStatusDTO(each.getId(), each.getName(), product.getKey(), product.getName(), product.getExternalId(),
						Collections.<Barcode>emptyList(), latest == null ? 0 : latest.getBalanceQuantity(),
						latest == null ? BigDecimal.ZERO : latest.getBalanceValue(), group == null ? null : group.getName(),
						lastRecount.isPresent() ? Optional.of(new SimpleDate(lastRecount.get(), each.getCenterKey())) : Optional.<SimpleDate>absent()));
			}
		}
		return result;
	}

	@Override
	public void transfer(Inventory fromInventory, Inventory toInventory, Product product, int quantity, String comment) throws OtherCenterProductException, AccountBlockedException {
		Product toProduct = product;
		// Within one centre the same product is used on both sides; across centres the product
		// with the same global id is looked up in the target centre.
		if (fromInventory.getCenter() != toInventory.getCenter()) {
			try {
				toProduct = productService.getProductByGlobalId(product.getGlobalId(), toInventory.getCenterKey());
			} catch (ObjectNotFoundException e) {
				throw new OtherCenterUndefinedProductException(product.getKey(), product.getName(),
						ScopeProvider.getGlobal().getCenter(toInventory.getCenter()));
			}
		}
		// Each outgoing movement from take is mirrored by an incoming one of the opposite sign at
		// the same unit value, so the value moves with its first-in-first-out layers. Example:
		// taking 8 from sources holding 5 at 10 and 3 at 12 gives outgoing rows -5 and -3, booked
		// in as +5 at 10 and +3 at 12.
		for (InventoryTransaction out : bookings().take(fromInventory, product, InventoryTransactionType.TRANSFER, quantity, comment)) {
			InventoryTransactionEntity in = bookings().book(toInventory, toProduct, InventoryTransactionType.TRANSFER, -out.getQuantity(), out.getUnitValue(), comment);
			// The incoming movement inherits the origin of its units, so later transfers and
			// write-offs still lead back to the first source.
			in.setFirstSource(out.getFirstSource());
		}
	}

	private InventoryBookings bookings() {
		// A new InventoryBookings is built on each call, sharing this bean's EntityManager and so
		// its persistence context.
		return new InventoryBookings(em);
	}

	private List<InventoryTransactionEntity> findTransactions(Scope scope, Inventory inventory) {
		if (inventory != null) {
			return em.createNamedQuery(InventoryTransactionEntity.FIND_BY_INVENTORY, InventoryTransactionEntity.class)
					.setParameter(1, inventory.getId())
					.getResultList();
		}
		// The per-centre lists are joined one after another, so the combined list is ordered by id
		// only within each centre.
		List<InventoryTransactionEntity> transactions = new ArrayList<>();
		for (CenterInfo center : new ScopeList(scope).getCenters()) {
			transactions.addAll(em.createNamedQuery(InventoryTransactionEntity.FIND_BY_CENTER, InventoryTransactionEntity.class)
					.setParameter(1, center.getId())
					.getResultList());
		}
		return transactions;
	}

	private DeliveryEntity getDelivery(InventoryTransactionEntity transaction) {
		// Only delivery-line references lead to a delivery. The delivery's key is the line key
		// without its sub id.
		if (transaction.getReferenceType() != InventoryTransactionReferenceType.DELIVERY_LINE) {
			return null;
		}
		FederatedIntegerSubKey line = (FederatedIntegerSubKey) transaction.getReference();
		return em.find(DeliveryEntity.class, new FederatedIntegerKey(line.getCenter(), line.getId()));
	}

	private static PersonName getPersonName(FederatedIntegerKey employeeKey) {
		try {
			// An unknown employee gives a null name instead of failing the whole listing.
			return EmployeeUtil.getLocalHome().findByPrimaryKey(employeeKey).getPerson().getPersonName();
		} catch (ObjectNotFoundException e) {
			return null;
		}
	}
}
