/*
 * Holds the observable state of the inventory transactions screen: filter inputs, option lists for
 * the selectors, and the fetched transactions. The fields are package-private and final, so the
 * controller and view in this package read and set them directly and can register listeners on
 * them.
 */
package com.dorviren.clublead.client.inventory;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateIntervalField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.inventory.InventoryDTO;
import com.dorviren.clublead.server.inventory.InventoryState;
import com.dorviren.clublead.server.inventory.InventoryTransactionFullDTO;
import com.dorviren.clublead.server.inventory.InventoryTransactionType;
import com.dorviren.clublead.server.inventory.SupplierDTO;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.statelog.ReportPeriodDTO;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class InventoryTransactionsModel extends BaseModel {

    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(InventoryTransactionsModel.class);

    /**
     * These are shared static entries built once when the class loads, each with id -1 and a label
     * taken from the general text bundle.
     */
    final static ReportPeriodDTO DUMMY_REPORT_PERIOD = new ReportPeriodDTO(-1, ScopeProvider.getGlobal(), ClientBundleHandleFactory.getGeneral().getText("_eClub_CUSTOMIZED"), null, null, 1L, null);
    final static InventoryDTO DUMMY_INVENTORY = new InventoryDTO(-1, -1, ClientBundleHandleFactory.getGeneral().getText("_eClub_ALL"), false, InventoryState.OPEN);

    /**
     * The root filter: the controller loads nothing while it is null, and a new value reloads
     * periods, inventories and transactions.
     */
    final ScopeField scope = new ScopeField();

    /**
     * This list is filled only for a center scope and set to null for other scope types.
     */
    final CollectionField<InventoryDTO> inventories = new CollectionField<InventoryDTO>();
    final Field<InventoryDTO> selectedInventory = new Field<InventoryDTO>(InventoryDTO.class);

    /**
     * The controller clears this product when a newly chosen scope falls outside the product's
     * scope.
     */
    final Field<MasterProductInterface> product = new Field<MasterProductInterface>(MasterProductInterface.class);
    final Field<SupplierDTO> supplier = new Field<SupplierDTO>(SupplierDTO.class);

    /**
     * A single free-text filter, passed unchanged to the transaction query.
     */
    final StringField invoiceNoOrderNo = new StringField();

    final CollectionField<ReportPeriodDTO> reportPeriods = new CollectionField<ReportPeriodDTO>();
    final Field<ReportPeriodDTO> selectedReportPeriod = new Field<ReportPeriodDTO>(ReportPeriodDTO.class);
    /**
     * The controller overwrites this interval when a non-null report period is selected.
     */
    final DateIntervalField interval = new DateIntervalField();

    /**
     * This holds the result of the last transaction query and is replaced as a whole on each
     * reload.
     */
    final CollectionField<InventoryTransactionFullDTO> transactions = new CollectionField<InventoryTransactionFullDTO>();

    /**
     * The controller fills this once, sorted by localized text, for the type selector.
     */
    final CollectionField<InventoryTransactionType> transactionTypes = new CollectionField<InventoryTransactionType>();
    final Field<InventoryTransactionType> selectedTransactionType = new Field<InventoryTransactionType>(InventoryTransactionType.class);

}
