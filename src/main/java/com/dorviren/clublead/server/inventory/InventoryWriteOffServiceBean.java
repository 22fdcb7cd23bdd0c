/*
 * Lists and executes write-offs of stock that came in on delivery lines. The listing scans every
 * movement of each centre in the scope and keeps those with remaining units and a delivery-line
 * reference. It filters them in memory and builds one DTO per source movement. Executing books a
 * pair of WRITE_OFF movements per source through one InventoryBookings: the outgoing one is linked
 * to the source, and the incoming one is linked back to the outgoing one so that the listing can
 * show the last adjustment.
 */
package com.dorviren.clublead.server.inventory;

import com.dorviren.clublead.server.license.LicenseCache;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.ProductService;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.gl.AccountBlockedException;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.license.LicenseResolverImpl;
import dk.talnotia.eclub.time.SimpleDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Write-offs of delivered stock to a new cost price, behind the inventory management licence. The
 * candidates are deliveries' movements with units remaining; a write-off takes the remaining units
 * out at their old unit value and books them back in at the new cost price, the new source pointing
 * at the write-off as its last one.
 */
@Stateless
public class InventoryWriteOffServiceBean implements InventoryWriteOffService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@EJB
	private ProductService productService;

	@EJB
	private SupplierService supplierService;

	@Override
	public List<InventoryWriteOffDeliveryDTO> getWriteOffDeliveryDTOs(Scope scope, FederatedIntegerKey supplierKey, SimpleDate deliveryFrom, SimpleDate deliveryTo, Integer productGroupKey, String productGlobalID, SimpleDate lastAdjustmentFrom, SimpleDate lastAdjustmentTo) throws LicenseException {
		// The licence is checked once for the whole scope, before any row is read.
		new LicenseResolverImpl(LicenseCache.getInstance()).checkLicense(LicenseType.INVENTORY_MANAGEMENT, scope);
		List<InventoryWriteOffDeliveryDTO> result = new ArrayList<>();
		for (CenterInfo center : new ScopeList(scope).getCenters()) {
			for (InventoryTransactionEntity source : em.createNamedQuery(InventoryTransactionEntity.FIND_BY_CENTER, InventoryTransactionEntity.class)
					.setParameter(1, center.getId())
					.getResultList()) {
				// A negative movement always has 0 remaining, so only positive movements that
				// still hold units and came from a delivery line are candidates.
				if (source.getRemaining() <= 0 || source.getReferenceType() != InventoryTransactionReferenceType.DELIVERY_LINE) {
					continue;
				}
				FederatedIntegerSubKey line = (FederatedIntegerSubKey) source.getReference();
				// The delivery key is the line's center and id without its sub id.
				DeliveryEntity delivery = em.find(DeliveryEntity.class, new FederatedIntegerKey(line.getCenter(), line.getId()));
				Product product = productService.getProduct(ProductKey.of(source.getProductKey()));
				SimpleDate deliveryDate = delivery.getDeliveryDate();
				// The last adjustment is the book time of the write-off linked to this source,
				// shown as a day in the centre; it is null when the source was never written off.
				Long lastWriteOff = source.getLastWriteOff() == null ? null : source.getLastWriteOff().getBookTime();
				SimpleDate lastWriteOffDate = lastWriteOff == null ? null : new SimpleDate(lastWriteOff, center);
				// A missing delivery date or last adjustment date fails any bound that is set on
				// it. A product group matches when it is any of the product's groups, not only the
				// primary one.
				if ((supplierKey != null && !supplierKey.equals(delivery.getSupplierKey()))
						|| (deliveryFrom != null && (deliveryDate == null || deliveryDate.before(deliveryFrom)))
						|| (deliveryTo != null && (deliveryDate == null || deliveryDate.after(deliveryTo)))
						|| (productGroupKey != null && !product.getProductGroupKeys().contains(productGroupKey))
						|| (productGlobalID != null && !productGlobalID.equals(product.getGlobalId()))
						|| (lastAdjustmentFrom != null && (lastWriteOffDate == null || lastWriteOffDate.before(lastAdjustmentFrom)))
						|| (lastAdjustmentTo != null && (lastWriteOffDate == null || lastWriteOffDate.after(lastAdjustmentTo)))) {
					continue;
				}
				Supplier supplier = supplierService.searchSupplierByKey(delivery.getSupplierKey());
				// One source key per DTO. The keys set is what executeWriteOffs later reads back,
				// and the sale price goes out beside the source's unit value.
				result.add(new InventoryWriteOffDeliveryDTO(Collections.singleton(source.getId()),
						supplier == null ? null : supplier.getDTO().getCompanyDTO().getName(), delivery.getEntryTime(), product.getKey(), product.getName(),
						lastWriteOff, source.getRemaining(), product.getPrice(), source.getUnitValue()));
			}
		}
		return result;
	}

	@Override
	public void executeWriteOffs(List<InventoryWriteOffCreateDTO> writeOffCreateDTOs) throws LicenseException, AccountBlockedException {
		InventoryBookings bookings = new InventoryBookings(em);
		for (InventoryWriteOffCreateDTO writeOff : writeOffCreateDTOs) {
			for (Integer key : writeOff.getKeys()) {
				InventoryTransactionEntity source = em.find(InventoryTransactionEntity.class, key);
				Inventory inventory = source.getInventory();
				// The licence is checked per source against its inventory's centre, so a list that
				// spans centres stops at the first unlicensed one, after the earlier sources have
				// been booked.
				new LicenseResolverImpl(LicenseCache.getInstance()).checkLicense(LicenseType.INVENTORY_MANAGEMENT, inventory.getCenter());
				Product product = productService.getProduct(ProductKey.of(source.getProductKey()));
				// All remaining units are written off. Example: 4 units remaining at 10 with a new
				// cost of 8 book -4 at 10 (value -40), then +4 at 8 (value +32), lowering the
				// stock value by 8.
				int units = source.getRemaining();
				InventoryTransactionEntity out = bookings.book(inventory, product, InventoryTransactionType.WRITE_OFF, -units, source.getUnitValue(),
						writeOff.getComment());
				// setSource uses up the source's remaining units, so the source drops to 0 and
				// leaves the list of candidates.
				out.setSource(source, units);
				InventoryTransactionEntity in = bookings.book(inventory, product, InventoryTransactionType.WRITE_OFF, units, writeOff.getNewCostPrice(),
						writeOff.getComment());
				// The incoming movement gets the same origin as the outgoing one, which is the
				// source's own first source or the source itself.
				in.setFirstSource(out.getFirstSource());
				// getWriteOffDeliveryDTOs reads this link's book time as the last adjustment of
				// the new source.
				in.setLastWriteOff(out);
			}
		}
	}
}
