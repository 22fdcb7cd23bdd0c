/*
 * Stateless EJB facade for inventory work: managing inventories, querying transactions and stock
 * status, booking internal use, adjustments, recounts and transfers, importing delivery and
 * stocktaking files, and passing supplier, delivery and write-off calls through to their services.
 * Most methods turn integer or federated ids into entities through home lookups and then delegate
 * to the injected services. A missing entity surfaces as an unchecked EJBException rather than a
 * checked one. Recount paths read the product's current quantity first and register only the
 * difference. The two import methods parse raw bytes with the data-exchange plugin configured for
 * the center or scope, and turn parse and lookup failures into error DTOs returned beside the good
 * lines, so one bad line does not abort the import.
 */
package com.dorviren.clublead.server.inventory;

import com.dorviren.clublead.inventory.CreatedListNewItemsDO;
import com.dorviren.clublead.inventory.DataExchangeInventoryPlugin;
import com.dorviren.clublead.inventory.DeliveryItemDO;
import com.dorviren.clublead.inventory.ImportInventoryParseException;
import com.dorviren.clublead.inventory.InventoryItemDO;
import com.dorviren.clublead.inventory.InventoryItemType;
import com.dorviren.clublead.server.file.FileFacadeBean;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.product.ProductFacade;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.util.Barcode;
import com.dorviren.clublead.util.BarcodeMatcher;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.gl.AccountBlockedException;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.person.PersonFullNameCache;
import dk.talnotia.eclub.statelog.ReportPeriod;
import dk.talnotia.eclub.statelog.ReportPeriodDTO;
import dk.talnotia.eclub.statelog.ReportPeriodUtil;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.ClubLeadPluginFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.FlushModeType;
import javax.persistence.PersistenceContext;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.Predicate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Stateless
@RolesAllowed({ "STAFF", "SYSTEM" })
public class InventoryFacadeBean extends FacadeBeanBase implements InventoryFacade {
	private static final Logger log = LoggerFactory.getLogger(FileFacadeBean.class);

	@EJB
	private ProductFacade productFacade;

	@EJB
	private InventoryService inventoryService;

	@EJB
	private InventoryTransactionService inventoryTransactionService;

	@EJB
	private DeliveryService deliveryService;
	
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@EJB
	private InventoryWriteOffService inventoryWriteOffService;

	@EJB
	private SupplierService supplierService;

	// Empty lifecycle hook; every collaborator is injected by the container, so there is nothing
	// to set up here.
	public void ejbCreate() {

	}

	@FlushControl
	public List<InventoryDTO> getInventories(int center, boolean includeDeleted) {
		// Converts each inventory entity to its DTO, then sorts by InventoryDTO's natural ordering
		// so callers get a stable order regardless of how the service returned them.
		List<InventoryDTO> dtos = new ArrayList<InventoryDTO>();

		Collection<Inventory> inventories = inventoryService.getInventories(center, includeDeleted);
		for (Inventory inventory : inventories) {
			dtos.add(inventory.getDTO());
		}

		Collections.sort(dtos);

		return dtos;
	}

	@Override
	public int addInventory(int center, String name) {
		Inventory inventory = inventoryService.add(center, name);
		// Returns the generated primary key of the new inventory so the client can address it in
		// later calls such as open, lock or makeDefault.
		return inventory.getPrimaryKey();
	}

	@Override
	public void updateInventory(int id, String name) {
		try {
			// The same lookup-then-delegate pattern is used by the following state-change methods;
			// an unknown id is rethrown as EJBException, which the container treats as a system
			// exception and rolls back.
			Inventory inventory = InventoryUtil.getLocalHome().findByPrimaryKey(id);
			inventoryService.update(inventory, name);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public void openInventory(int id) {
		try {
			Inventory inventory = InventoryUtil.getLocalHome().findByPrimaryKey(id);
			inventoryService.open(inventory);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public void lockInventory(int id) {
		try {
			Inventory inventory = InventoryUtil.getLocalHome().findByPrimaryKey(id);
			inventoryService.lock(inventory);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public void deleteInventory(int id) throws DefaultInventoryDeleteException, InventoryNotEmptyException {
		try {
			Inventory inventory = InventoryUtil.getLocalHome().findByPrimaryKey(id);
			inventoryService.delete(inventory);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public void makeInventoryDefault(int id) {
		try {
			Inventory inventory = InventoryUtil.getLocalHome().findByPrimaryKey(id);
			inventoryService.makeDefault(inventory);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@FlushControl
	@Override
	public Collection<InventoryTransactionFullDTO> getTransactions(Scope scope, Integer inventoryId, String productGlobalId, FederatedIntegerKey supplierKey, String invoiceNoOrderNo, InventoryTransactionType transactionType, Integer reportPeriodKey, SimpleDateInterval interval) {
		try {
			final long softCloseTime;
			final Long hardCloseTime;
			// A report period, when given, overrides the interval argument entirely: its start and
			// end dates become the interval and its own soft and hard close times are used.
			if (reportPeriodKey != null) {
				ReportPeriod reportPeriod = ReportPeriodUtil.getLocalHome().findByPrimaryKey(reportPeriodKey);
				ReportPeriodDTO reportPeriodDTO = reportPeriod.getDTO();
				interval = new SimpleDateInterval(reportPeriodDTO.getPeriodStartDate(), reportPeriodDTO.getPeriodEndDate());

				softCloseTime = reportPeriodDTO.getInitialCloseTime();
				hardCloseTime = reportPeriodDTO.getHardCloseTime();
			} else {
				// Without a period, the soft close is the end of the interval's last day in the
				// scope's earliest time zone and there is no hard close, so interval must be
				// non-null in this branch.
				softCloseTime = interval.getToDate().getEndOfDay(scope.getEarliestTimeZone());
				hardCloseTime = null;
			}

			Inventory inventory = null;
			if (inventoryId != null) {
				inventory = InventoryUtil.getLocalHome().findByPrimaryKey(inventoryId);
			}

			Supplier supplier = null;
			if (supplierKey != null) {
				supplier = SupplierUtil.getLocalHome().findByPrimaryKey(supplierKey);
			}

			List<InventoryTransactionFullDTO> transactions = inventoryTransactionService.getTransactions(scope, inventory, productGlobalId, supplier, invoiceNoOrderNo, transactionType, interval, softCloseTime, hardCloseTime);
			return transactions;
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public InternalUseTemplateData internalUse(FederatedIntegerKey productKey, int quantity, String comment) throws AccountBlockedException {
		getSecurityChecker().isCallerInScopedRole(Actions.USE_PRODUCT_INTERNALLY, productKey.getCenter());

		try {
			ProductService productService = ServiceLookup.byType(ProductService.class);
			Product product = productService.getProduct(productKey);

			Collection<InventoryTransaction> transactions = inventoryTransactionService.internalUse(product, quantity, comment);

			// Sums the value of every transaction the internal use produced, starting from zero at
			// scale 4; BigDecimal addition keeps the larger scale of its operands.
			BigDecimal value = new BigDecimal("0").setScale(4);
			for (InventoryTransaction transaction : transactions) {
				value = value.add(transaction.getDTO().getTotalValue());
			}

			// Booking time and employee are taken from the first transaction only, which relies on
			// the service returning at least one; an empty collection would throw
			// NoSuchElementException here.
			InventoryTransaction firstTransaction = transactions.iterator().next();
			InventoryTransactionDTO firstTransactionDTO = firstTransaction.getDTO();

			CenterInfo center = ScopeProvider.getGlobal().getCenter(productKey);
			PersonName employeeName = PersonFullNameCache.getInstance().getEmployeeName(firstTransactionDTO.getEmployeeKey());

			return new InternalUseTemplateData(center, productKey, product.getName(), quantity, value, firstTransactionDTO.getBookTime(), comment, firstTransactionDTO.getEmployeeKey(), employeeName);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	@FlushControl
	public InventoryProductStatusDTO getProductStatus(int inventoryId, FederatedIntegerKey productKey) {
		try {
			Inventory inventory = InventoryUtil.getLocalHome().findByPrimaryKey(inventoryId);

			return inventoryTransactionService.getProductStatus(inventory, productKey);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}
	
	@Override
	public void adjust(int inventoryId, FederatedIntegerKey productKey, InventoryAdjustmentType type, int count, boolean faulty, String comment) throws AccountBlockedException {
		// With COMMIT flush mode the persistence context writes pending changes only at commit
		// rather than before each query run inside this method.
		em.setFlushMode(FlushModeType.COMMIT);

		try {
			Inventory inventory = InventoryUtil.getLocalHome().findByPrimaryKey(inventoryId);
			ProductService productService = ServiceLookup.byType(ProductService.class);
			Product product = productService.getProduct(productKey);

			// For RECOUNT, count is the absolute quantity counted, not a delta; e.g. 12 in stock
			// and 9 counted gives an adjustment of -3.
			if (type == InventoryAdjustmentType.RECOUNT) {
				InventoryProductStatusDTO status = inventoryTransactionService.getProductStatus(inventory, productKey);

				int adjustment = count - status.getQuantity();

				inventoryTransactionService.registerRecount(inventory, product, adjustment, comment, true);
			} else if (type == InventoryAdjustmentType.POSITIVE) {
				inventoryTransactionService.adjustment(inventory, product, count, comment);
			} else if (type == InventoryAdjustmentType.NEGATIVE) {
				if (faulty) {
					inventoryTransactionService.faulty(inventory, product, count, comment);
				} else {
					inventoryTransactionService.adjustment(inventory, product, -count, comment);
				}
			}
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public void recount(int inventoryId, Collection<InventoryRecountDTO> recounts, String comment) throws AccountBlockedException {
		try {
			Inventory inventory = InventoryUtil.getLocalHome().findByPrimaryKey(inventoryId);

			// Each recount line is handled independently: current quantity is read and only the
			// difference to the counted value is registered. An empty collection still requires
			// the inventory to exist but books nothing.
			for (InventoryRecountDTO recount : recounts) {
				ProductService productService = ServiceLookup.byType(ProductService.class);
				Product product = productService.getProduct(recount.getProductKey());

				InventoryProductStatusDTO status = inventoryTransactionService.getProductStatus(inventory, recount.getProductKey());
				int quantity = status.getQuantity();
				int adjustment = recount.getRecount() - quantity;

				inventoryTransactionService.registerRecount(inventory, product, adjustment, comment, true);
			}
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public void recount(int inventoryId, InventoryRecountDTO recount, String comment) throws AccountBlockedException {
		try {
			// Single-line variant of the collection recount above, with the same difference
			// calculation; e.g. counted 20 against 17 in stock registers +3.
			Inventory inventory = InventoryUtil.getLocalHome().findByPrimaryKey(inventoryId);

			ProductService productService = ServiceLookup.byType(ProductService.class);
			Product product = productService.getProduct(recount.getProductKey());

			InventoryProductStatusDTO status = inventoryTransactionService.getProductStatus(inventory, recount.getProductKey());
			int quantity = status.getQuantity();
			int adjustment = recount.getRecount() - quantity;

			inventoryTransactionService.registerRecount(inventory, product, adjustment, comment, true);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public ImportInventoryItemsDTO<CreateDeliveryLineDTO> generateDeliveryItems(byte[] itemsInput) {

		// The center comes from the caller's security context, and the system property for that
		// center decides which data-exchange plugin parses the file.
		int centerId = SecurityUtil.getCenter().getId();
		DataExchangeInventoryPlugin dataExchangePlugin = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.INVENTORY_DATA_EXCHANGE, centerId).getPlugin();

		CreatedListNewItemsDO<DeliveryItemDO> createItem = dataExchangePlugin.parse(centerId, InventoryItemType.DELIVERY, itemsInput);

		List<CreateDeliveryLineDTO> deliveryLines = new ArrayList<>();
		List<InventoryImportErrorDTO> deliveryErrors = new ArrayList<>();
		// Lines the plugin could not parse are carried over as errors; the good lines are still
		// processed below.
		for (ClientRuntimeException error : createItem.getErrors()) {
			deliveryErrors.add(new InventoryImportErrorDTO(error));
		}

		// Start creating the order based on the imported deliveryItems
		for (DeliveryItemDO deliveryImportItem : createItem.getItems()) {

			LocalProductInterface product = null;
			Optional<Barcode> scannedBarcode = Optional.absent();
			try {
				// Both a ClientException and an EJBException from the barcode lookup are recorded
				// as an import error naming the offending line, and that line is skipped instead
				// of failing the whole import.
				product = productFacade.getProductByBarcode(centerId, deliveryImportItem.getBarcode());
				scannedBarcode = BarcodeMatcher.match(deliveryImportItem.getBarcode(), product.getBarcodes());
			} catch (ClientException e) {
				deliveryErrors.add(new InventoryImportErrorDTO(new ImportInventoryParseException(deliveryImportItem.toString(), e)));
				continue;
			} catch (EJBException e) {
				deliveryErrors.add(new InventoryImportErrorDTO(new ImportInventoryParseException(deliveryImportItem.toString(), e)));
				continue;
			}
			// Getting the quantity of the barcode for that scanned product.
			int itemsPerParcel = scannedBarcode.isPresent() ? scannedBarcode.get().getQuantity() : 1;
			// The matched barcode may stand for a parcel of several units; e.g. a barcode with
			// quantity 6 and an item count of 4 gives 24 units, costed at 24 times the product's
			// cost price. An unmatched barcode counts as one unit per item.
			int totalItems = itemsPerParcel * deliveryImportItem.getItemCount();

			BigDecimal totalCost = product.getCostPrice().multiply(BigDecimal.valueOf(totalItems));

			deliveryLines.add(new CreateDeliveryLineDTO(product.getProductKey(), product.getName(), totalItems, deliveryImportItem.getItemCount(), itemsPerParcel, totalCost, false, "Imported by CSV",
					false));
		}

		return new ImportInventoryItemsDTO<CreateDeliveryLineDTO>(deliveryLines, deliveryErrors);
	}

	@Override
	public ImportInventoryItemsDTO<InventoryStatusDTO> mergeImportInventoryItemsInStatus(byte[] inventoryItemsInput, Collection<InventoryStatusDTO> statuses, Scope scope, Integer inventoryId,
			String globalId, boolean onlyInInventory) {
		Inventory inventory = null;
		try {
			inventory = InventoryUtil.getLocalHome().findByPrimaryKey(inventoryId);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}

		// The caller's statuses carry recounts already entered on the client; they are copied so
		// the input collection is not modified.
		List<InventoryStatusDTO> currentRecountedStatuses = new ArrayList<InventoryStatusDTO>(statuses);
		// Fresh status for the inventory, fetched without the only-in-inventory restriction and
		// without a date so every product is present before client values are overlaid.
		List<InventoryStatusDTO> currentInventoryStatus = getInventoryStatus(scope, inventoryId, globalId, false, Optional.<Long> absent());

		for (InventoryStatusDTO currentRecounted : currentRecountedStatuses) {
			// indexOf relies on InventoryStatusDTO.equals to find the matching fresh entry; a
			// match is replaced by the client's version so its recount becomes the starting point
			// for imported counts.
			int index = currentInventoryStatus.indexOf(currentRecounted);
			if (index > -1) {
				currentInventoryStatus.set(index, currentRecounted);
			}
		}

		List<InventoryStatusDTO> inventoryStatusCollection = new ArrayList<InventoryStatusDTO>(currentInventoryStatus);

		// Unlike delivery import, the plugin is selected per scope here, and the scope id is
		// passed to the parser.
		DataExchangeInventoryPlugin dataExchangePlugin = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.INVENTORY_DATA_EXCHANGE, scope).getPlugin();

		CreatedListNewItemsDO<InventoryItemDO> createInventoryItem = dataExchangePlugin.parse(scope.getScopeId(), InventoryItemType.INVENTORY, inventoryItemsInput);

		List<InventoryImportErrorDTO> inventoryErrors = new ArrayList<>();
		for (ClientRuntimeException error : createInventoryItem.getErrors()) {
			inventoryErrors.add(new InventoryImportErrorDTO(error));
		}

		// Apply the imported inventory items to the recount of their statuses
		for (InventoryItemDO inventoryImportItem : createInventoryItem.getItems()) {
			// The lookup runs against the updated status list, so several lines for one product
			// each build on the entry left by the previous line.
			InventoryStatusDTO status = findInventoryStatusByBarcode(inventoryImportItem.getBarcode(), inventoryStatusCollection);
			if (status == null) {
				// This barcode is not in the stocktaking list, then error
				inventoryErrors.add(new InventoryImportErrorDTO(new ImportInventoryBarcodeNotFoundException(inventoryImportItem, inventory.getName())));
				continue;
			}

			Optional<Barcode> itemBarcode = BarcodeMatcher.match(inventoryImportItem.getBarcode(), status.getProductBarcodes());

			// Quantity of the matched barcode, or 1 if no barcode matched
			int matchedBarcodeQuantity = itemBarcode.isPresent() ? itemBarcode.get().getQuantity() : 1;

			// New recount is the previous recount (0 if unset) plus barcode quantity times item
			// count; e.g. recount 5, a 12-unit barcode and 2 items gives 29.
			Integer recountQuantity = (status.getRecount() != null ? status.getRecount().intValue() : 0) + matchedBarcodeQuantity * inventoryImportItem.getItemCount();
			InventoryStatusDTO newStatus = new InventoryStatusDTO(status.getInventoryId(), status.getInventoryName(), status.getProductKey(), status.getProductName(), status.getProductExternalId(),
					status.getProductBarcodes(), status.getQuantity(), recountQuantity, status.getValue(), status.getPrimaryProductGroup());
			// the quantity for recount is incremented in the table for that status.
			// Remove the status from the list to update the recount of that status
			inventoryStatusCollection.remove(status);

			inventoryStatusCollection.add(0, newStatus);
		}

		if (onlyInInventory) {
			// Drops entries whose quantity and recount are both null or zero, so products neither
			// in stock nor counted do not appear.
			CollectionUtils.filter(inventoryStatusCollection, new Predicate<InventoryStatusDTO>() {
				@Override
				public boolean evaluate(InventoryStatusDTO status) {
					if ((status.getQuantity() == null || status.getQuantity() == 0) && (status.getRecount() == null || status.getRecount() == 0)) {
						return false;
					}
					return true;
				}
			});
		}

		// Collapses any entries left for the same product into one by summing their recounts.
		List<InventoryStatusDTO> finalInventoryStatus = mergeRecountsOfSameProduct(inventoryStatusCollection);

		return new ImportInventoryItemsDTO<InventoryStatusDTO>(finalInventoryStatus, inventoryErrors);
	}

	// Keeps the first entry seen per product key and adds later entries' recounts into it,
	// mutating that kept DTO; e.g. recounts 3 and 4 for one key yield one entry with 7. The result
	// follows HashMap order, not input order, and a repeated product needs non-null recounts on
	// both entries to unbox.
	private List<InventoryStatusDTO> mergeRecountsOfSameProduct(List<InventoryStatusDTO> inventoryStatusForRecount) {
		HashMap<FederatedIntegerKey, InventoryStatusDTO> statusMap = new HashMap<>();
		for (InventoryStatusDTO status : inventoryStatusForRecount) {
			FederatedIntegerKey productKey = status.getProductKey();
			if (!statusMap.containsKey(productKey)) {
				statusMap.put(productKey, status);
			} else {
				Integer recountValue = statusMap.get(productKey).getRecount() + status.getRecount();
				statusMap.get(productKey).setRecount(recountValue);
			}
		}
		return new ArrayList<>(statusMap.values());
	}

	// Linear scan with exact string comparison; the first status owning a matching barcode wins
	// and null means no product in the list carries it.
	private InventoryStatusDTO findInventoryStatusByBarcode(String barcodeReference, List<InventoryStatusDTO> statusList) {
		for (InventoryStatusDTO status : statusList) {
			List<Barcode> barcodes = status.getProductBarcodes();
			for (Barcode barcode : barcodes) {
				if (barcode.getBarcode().equals(barcodeReference)) {
					return status;
				}
			}
		}
		return null;
	}

	@Override
	@FlushControl
	public List<InventoryStatusDTO> getInventoryStatus(Scope scope, Integer inventoryId, String globalId, boolean onlyInInventory, Optional<Long> onDate) {
		try {
			// A null inventory id is passed on as a null inventory, leaving the service to decide
			// what that covers in the scope.
			Inventory inventory = inventoryId != null ? InventoryUtil.getLocalHome().findByPrimaryKey(inventoryId) : null;

			return inventoryTransactionService.getInventoryStatus(scope, inventory, globalId, onlyInInventory, onDate);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	// SUPPLIERS

	@Override
	public SupplierDTO createSupplier(FederatedIntegerKey companyKey, CreateSupplierDTO createSupplierDTO) throws LicenseException {
		// Returns the DTO of the supplier the service just created for the given company.
		return supplierService.createSupplier(companyKey, createSupplierDTO).getDTO();
	}

	@Override
	public SupplierDTO updateSupplier(FederatedIntegerKey supplierKey, UpdateSupplierDTO updateSupplierDTO) throws LicenseException {
		return supplierService.updateSupplier(supplierKey, updateSupplierDTO);
	}

	@Override
	@FlushControl
	public SupplierDTO getSupplier(FederatedIntegerKey companyKey) throws LicenseException {
		Supplier supplier = supplierService.getSupplier(companyKey);

		// A company without a supplier yields null instead of an exception, so callers must handle
		// a null result.
		return (supplier == null) ? null : supplier.getDTO();
	}

	@Override
	@FlushControl
	public SupplierDTO searchSupplierByKey(FederatedIntegerKey supplierKey) throws LicenseException {
		Supplier supplier = supplierService.searchSupplierByKey(supplierKey);

		if (supplier == null) {
			return null;
		}

		return supplier.getDTO();
	}

	private List<SupplierDTO> toSupplierList(Collection<Supplier> suppliers) {
		// Shared by both supplier searches: converts entities to DTOs and sorts them by
		// SupplierDTO's natural ordering.
		List<SupplierDTO> supplierDTOs = new ArrayList<SupplierDTO>();

		for (Supplier supplier : suppliers) {
			supplierDTOs.add(supplier.getDTO());
		}

		Collections.sort(supplierDTOs);

		return supplierDTOs;
	}

	@Override
	@FlushControl
	public List<SupplierDTO> searchSupplierByExternalID(Scope scope, String externalID) throws LicenseException {
		return toSupplierList(supplierService.searchSupplierByExternalID(scope, externalID));
	}

	@Override
	@FlushControl
	public List<SupplierDTO> searchSupplierByName(Scope scope, String name) throws LicenseException {
		return toSupplierList(supplierService.searchSupplierByName(scope, name));
	}

	// DELIVERIES

	@Override
	public DeliveryDTO createDelivery(int centerKey, CreateDeliveryDTO createDeliveryDTO) throws LicenseException, AccountBlockedException {
		// The integer center key is resolved to its CenterInfo through the global scope provider
		// before the delivery is created.
		return deliveryService.createDelivery(ScopeProvider.getGlobal().getCenter(centerKey), createDeliveryDTO);
	}

	@Override
	public DeliveryDTO registerDeliveryPayment(RegisterDeliveryPaymentDTO dto) throws LicenseException, AccountBlockedException {
		return deliveryService.registerDeliveryPayment(dto);
	}

	@Override
	@FlushControl
	public DeliveryDTO getDelivery(FederatedIntegerKey deliveryKey) throws LicenseException {
		return deliveryService.getDelivery(deliveryKey);
	}

	// TRANSFER OF GOODS

	@Override
	public void transfer(FederatedIntegerKey productKey, int fromInventoryKey, int toInventoryKey, int quantity, String comment) throws OtherCenterProductException, AccountBlockedException {
		try {
			// Both inventories are looked up before the product, so an unknown id on either side
			// ends as EJBException before any stock is moved.
			Inventory fromInventory = InventoryUtil.getLocalHome().findByPrimaryKey(fromInventoryKey);
			Inventory toInventory = InventoryUtil.getLocalHome().findByPrimaryKey(toInventoryKey);

			ProductService productService = ServiceLookup.byType(ProductService.class);
			Product product = productService.getProduct(productKey);

			inventoryTransactionService.transfer(fromInventory, toInventory, product, quantity, comment);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@FlushControl
	@Override
	public List<DeliveryDTO> getDeliveries(Scope scope, FederatedIntegerKey supplierKey, SimpleDateInterval dateInterval, String invoiceNoOrderNo, boolean notPaidOnly) throws LicenseException {
		// Pure delegation; filtering by supplier, dates, invoice or order number and the unpaid
		// flag is done by the delivery service.
		return deliveryService.getDeliveries(scope, supplierKey, dateInterval, invoiceNoOrderNo, notPaidOnly);
	}
	
	@FlushControl
	@Override
	public List<InventoryWriteOffDeliveryDTO> getWriteOffDeliveryDTOs(Scope scope, FederatedIntegerKey supplierKey, SimpleDate deliveryFrom, SimpleDate deliveryTo, Integer productGroupKey, String productGlobalID, SimpleDate lastAdjustmentFrom, SimpleDate lastAdjustmentTo) throws LicenseException {
		// Pure delegation to the write-off service, which applies all the delivery, product and
		// adjustment-date filters.
		return inventoryWriteOffService.getWriteOffDeliveryDTOs(scope, supplierKey, deliveryFrom, deliveryTo, productGroupKey, productGlobalID, lastAdjustmentFrom, lastAdjustmentTo);
	}
	
	@Override
	public void executeWriteOffs(List<InventoryWriteOffCreateDTO> writeOffCreateDTOs) throws LicenseException, AccountBlockedException {
		// Executes the whole list in one service call, so every write-off runs inside this
		// method's container transaction.
		inventoryWriteOffService.executeWriteOffs(writeOffCreateDTOs);
	}
}
