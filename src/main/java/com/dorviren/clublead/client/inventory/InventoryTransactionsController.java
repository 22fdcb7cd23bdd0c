/*
 * Drives a screen that lists inventory transactions for a scope, filtered by inventory, product,
 * supplier, invoice or order number, transaction type, report period and date interval. The
 * constructor seeds the model with the current center and a one-month interval, fills the option
 * lists and the first result, and only then builds the view. Listeners on the model's filter
 * fields query the server again through FacadeCaller when a filter changes. A scope change also
 * reloads report periods and inventories, and picking a report period overwrites the interval with
 * that period's dates. All state is kept in the InventoryTransactionsModel shared with the view.
 */
package com.dorviren.clublead.client.inventory;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.inventory.InventoryDTO;
import com.dorviren.clublead.server.inventory.InventoryFacade;
import com.dorviren.clublead.server.inventory.InventoryTransactionFullDTO;
import com.dorviren.clublead.server.inventory.InventoryTransactionType;
import com.dorviren.clublead.server.inventory.SupplierDTO;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.statelog.ReportPeriodDTO;
import dk.talnotia.eclub.statelog.ReportPeriodFacade;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public final class InventoryTransactionsController extends BaseController<InventoryTransactionsModel> {

    private final InventoryTransactionsView view;

    /**
     * The loads run before the view is created, so the view starts on a model that already holds
     * the scope, interval, option lists and transactions; initController runs last, after view has
     * been assigned.
     */
    public InventoryTransactionsController(Composite parent) {
        super(new InventoryTransactionsModel());
        
        CenterInfo defaultScope = DataCache.getCenter();
        getModel().scope.set(defaultScope);
        SimpleDate today = SimpleDate.getToday(defaultScope);
        // The interval ends today and starts the day after the same day one month back, so if
        // today is 15 March it covers 16 February to 15 March.
        getModel().interval.set(new SimpleDateInterval(today.remove(TimeUnit.MONTH, 1).getNextDay(), today));
        // Inventories and report periods load before transactions, because loadTransactions reads
        // selectedInventory and selectedReportPeriod, which these loads may reset to null.
        loadInventories();
        loadReportPeriods();
        loadTransactionTypes();
        loadTransactions();
        
        view = new InventoryTransactionsView(parent, this);
        
        initController();
    }

    @Override
    public InventoryTransactionsView getView() {
        return view;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        
        // One listener instance is shared by every filter field, so a change to any filter fetches
        // again with all current filter values.
        IFieldListener<Object> loadListener = new IFieldListener<Object>() {
            @Override
            public void valueChanged(Object oldValue, Object newValue) {
                loadTransactions();
            }
        };
        
        getModel().scope.addListener(loadListener);
        getModel().selectedInventory.addListener(loadListener);
        getModel().product.addListener(loadListener);
        getModel().supplier.addListener(loadListener);
        getModel().selectedReportPeriod.addListener(loadListener);
        getModel().interval.addListener(loadListener);
        getModel().invoiceNoOrderNo.addListener(loadListener);
        getModel().selectedTransactionType.addListener(loadListener);
        
        getModel().selectedReportPeriod.addListener(new IFieldListener<ReportPeriodDTO>() {
            @Override
            public void valueChanged(ReportPeriodDTO oldValue, ReportPeriodDTO newValue) {
                // A non-null period replaces the interval with its start and end dates; clearing
                // the period leaves the last interval in place.
                if (newValue != null)
                    getModel().interval.set(new SimpleDateInterval(newValue.getPeriodStartDate(), newValue.getPeriodEndDate()));
                loadTransactions();
            }
        });
        
        getModel().scope.addListener(new IFieldListener<Scope>() {
            @Override
            public void valueChanged(Scope oldValue, Scope newValue) {
                // With no scope there is nothing to load; loadTransactions would also return at
                // once on a null scope.
                if (newValue == null)
                    return;
                
                loadReportPeriods();
                loadInventories();
                MasterProductInterface product = getModel().product.get();
                // A chosen product stays only if its scope contains the new scope; for example, a
                // product scoped to one center is cleared when another center is picked.
                if (product != null && !product.getScope().contains(newValue))
                    getModel().product.set(null);
                loadTransactions();
            }
        });
    }
    
    private void loadInventories() {
        final Scope scope = getModel().scope.get();
        if (scope == null) return;
        // Inventories are fetched only for a center scope; for any other scope type the list and
        // the selection are cleared.
        if (scope.getScopeType() != ScopeType.CENTER) {
            getModel().inventories.set(null);
            getModel().selectedInventory.set(null);
        } else {
            List<InventoryDTO> inventories = FacadeCaller.callFacade(InventoryFacade.class, "Loading inventories", new IFacadeCallerProvider<InventoryFacade, List<InventoryDTO>>() {
                @Override
                public List<InventoryDTO> callFacade(InventoryFacade facade) throws EJBException {
                    return facade.getInventories(scope.getScopeId(), false);
                }
            });
            getModel().inventories.set(inventories);
            // The selection is reset after every fetch, so an inventory from the previous center
            // does not stay selected.
            getModel().selectedInventory.set(null);
        }
    }
    
    private void loadReportPeriods() {
        final Scope scope = getModel().scope.get();
        if (scope == null) return;
        List<ReportPeriodDTO> periods = FacadeCaller.callFacade(ReportPeriodFacade.class, "Loading report periods", new IFacadeCallerProvider<ReportPeriodFacade, List<ReportPeriodDTO>>() {
            @Override
            public List<ReportPeriodDTO> callFacade(ReportPeriodFacade facade) throws EJBException {
                return facade.getCoveringReportPeriods(scope);
            }           
        });
        getModel().reportPeriods.set(periods);
        ReportPeriodDTO selected = getModel().selectedReportPeriod.get();
        // The selected period is kept only if the new list contains it by equals; otherwise it is
        // cleared.
        if (selected != null && !periods.contains(selected))
            getModel().selectedReportPeriod.set(null);
    }
    
    private void loadTransactions() {
        final Scope scope = getModel().scope.get();
        if (scope == null) return;
        InventoryDTO inventory = getModel().selectedInventory.get();
        // Each filter left unset is passed to the facade as null.
        final Integer inventoryId = inventory != null ? inventory.getId() : null;
        ReportPeriodDTO reportPeriod = getModel().selectedReportPeriod.get();
        final Integer reportPeriodKey = reportPeriod != null ? reportPeriod.getID() : null;
        MasterProductInterface product = getModel().product.get();
        final String productGlobalId = product != null ? product.getGlobalId() : null;
        SupplierDTO supplier = getModel().supplier.get();
        final FederatedIntegerKey supplierKey = supplier != null ? supplier.getKey() : null;
        Collection<InventoryTransactionFullDTO> transactions = FacadeCaller.callFacade(InventoryFacade.class, "Loading transactions", new IFacadeCallerProvider<InventoryFacade, Collection<InventoryTransactionFullDTO>>() {
            @Override
            public Collection<InventoryTransactionFullDTO> callFacade(InventoryFacade facade) throws EJBException {
                // The invoice or order number, transaction type and interval are read inside the
                // provider, when the facade call runs, rather than captured beforehand like the
                // other filters.
                return facade.getTransactions(scope, inventoryId, productGlobalId, supplierKey, getModel().invoiceNoOrderNo.get(), getModel().selectedTransactionType.get(), reportPeriodKey, getModel().interval.get());
            }
        });
        getModel().transactions.set(transactions);
    }
    
    private void loadTransactionTypes() {
        // Arrays.asList gives a fixed-size list backed by the values() array, and Collections.sort
        // can reorder it in place because sorting only sets elements.
        List<InventoryTransactionType> types = Arrays.asList(InventoryTransactionType.values());
        // Sort by the localized display text
        Collections.sort(types, new Comparator<InventoryTransactionType>() {
            @Override
            public int compare(InventoryTransactionType arg0, InventoryTransactionType arg1) {
                // The order follows the bundle texts, so it can differ between languages, and
                // String.compareTo is case-sensitive.
                return ClientBundleHandleFactory.getGeneral().getText(arg0).compareTo(
                       ClientBundleHandleFactory.getGeneral().getText(arg1));
            }
        });
        getModel().transactionTypes.set(types);
    }
}
