/*
 * Remote EJB contract for inventory work: managing inventories, querying transactions and stock
 * status, and booking internal use, adjustments, recounts and transfers. It also covers managing
 * suppliers and deliveries, writing off delivered stock and importing inventory lines from
 * uploaded file bytes. Inventories are addressed by int id, and products, suppliers and deliveries
 * by FederatedIntegerKey. List queries take a Scope plus filters. Supplier, delivery and write-off
 * methods declare LicenseException, and stock-booking methods such as internalUse, adjust and
 * transfer declare AccountBlockedException.
 */
package com.dorviren.clublead.server.inventory;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.gl.AccountBlockedException;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.Collection;
import java.util.List;

import javax.ejb.Remote;

@Remote
public interface InventoryFacade {

    List<InventoryDTO> getInventories(int centerId, boolean accounts);

    int addInventory(int centerId, String name);

    void updateInventory(int inventoryId, String name);

    void openInventory(int inventoryId);

    void lockInventory(int inventoryId);

    void deleteInventory(int inventoryId) throws DefaultInventoryDeleteException, InventoryNotEmptyException;

    void makeInventoryDefault(int inventoryId);

    /**
     * The boxed Integer parameters inventoryId and employeeId can take null, unlike the int
     * inventory ids used elsewhere in this interface.
     */
    Collection<InventoryTransactionFullDTO> getTransactions(
            Scope scope,
            Integer inventoryId,
            String product,
            FederatedIntegerKey productKey,
            String supplier,
            InventoryTransactionType type,
            Integer employeeId,
            SimpleDateInterval dateInterval);

    /**
     * The result is an InternalUseTemplateData, ready for rendering through its toTemplateData.
     */
    InternalUseTemplateData internalUse(FederatedIntegerKey productKey, int inventoryId, String comment) throws AccountBlockedException;

    InventoryProductStatusDTO getProductStatus(int inventoryId, FederatedIntegerKey productKey);

    void adjust(int inventoryId, FederatedIntegerKey productKey, InventoryAdjustmentType adjustmentType, int quantity, boolean approved,
                String comment
    ) throws AccountBlockedException;

    /**
     * Batch recount with one shared comment. It differs from the single-item overload at the end,
     * which takes an employee login name and declares no checked exception.
     */
    void recount(int inventoryId, Collection<InventoryRecountDTO> recounts, String comment) throws AccountBlockedException;

    /**
     * fromMillis uses Guava's Optional, not java.util.Optional.
     */
    List<InventoryStatusDTO> getInventoryStatus(Scope scope, Integer inventoryId, String product, boolean accounts,
                                                Optional<Long> fromMillis);

    SupplierDTO createSupplier(FederatedIntegerKey supplierKey, CreateSupplierDTO supplier) throws LicenseException;

    SupplierDTO updateSupplier(FederatedIntegerKey supplierKey, UpdateSupplierDTO supplier) throws LicenseException;

    SupplierDTO getSupplier(FederatedIntegerKey supplierKey) throws LicenseException;

    SupplierDTO searchSupplierByKey(final FederatedIntegerKey supplierKey) throws LicenseException;

    List<SupplierDTO> searchSupplierByExternalID(final Scope scope, final String externalID) throws LicenseException;

    List<SupplierDTO> searchSupplierByName(final Scope scope, final String name) throws LicenseException;

    DeliveryDTO createDelivery(int inventoryId, CreateDeliveryDTO delivery) throws LicenseException, AccountBlockedException;

    DeliveryDTO registerDeliveryPayment(RegisterDeliveryPaymentDTO delivery) throws LicenseException, AccountBlockedException;

    DeliveryDTO getDelivery(FederatedIntegerKey key) throws LicenseException;

    /**
     * inventoryFrom and inventoryTo are inventory ids, matching the int inventory ids used by the
     * other methods.
     */
    void transfer(FederatedIntegerKey productKey, int inventoryFrom, int inventoryTo, int quantity, String comment)
            throws OtherCenterProductException, AccountBlockedException;

    List<DeliveryDTO> getDeliveries(Scope scope, FederatedIntegerKey supplierKey, SimpleDateInterval dateInterval,
                                    String deliveryCriteria, boolean showUnpaid) throws LicenseException;

    List<InventoryWriteOffDeliveryDTO> getWriteOffDeliveryDTOs(Scope scope,
                                                               FederatedIntegerKey productKey,
                                                               SimpleDate fromDate,
                                                               SimpleDate toDate,
                                                               Integer inventoryId,
                                                               String productName,
                                                               SimpleDate deliveryFromDate,
                                                               SimpleDate deliveryToDate) throws LicenseException;

    void executeWriteOffs(List<InventoryWriteOffCreateDTO> createDTOS) throws LicenseException, AccountBlockedException;

    /**
     * Returns a raw ImportInventoryItemsDTO, so callers get unchecked line types, unlike
     * mergeImportInventoryItemsInStatus, whose lines are typed as InventoryStatusDTO.
     */
    ImportInventoryItemsDTO generateDeliveryItems(final byte[] fileAsBytes);

    ImportInventoryItemsDTO<InventoryStatusDTO> mergeImportInventoryItemsInStatus(final byte[] fileAsBytes,
                                                                                  Collection<InventoryStatusDTO> inventoryStatusDTOs,
                                                                                  final Scope scope,
                                                                                  Integer inventoryId,
                                                                                  String product,
                                                                                  boolean accounts);

    void recount(int inventoryId, InventoryRecountDTO recount, String employeeLoginName);
}
