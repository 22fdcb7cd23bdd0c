/*
 * Loads a cash register's status detail rows from the server and turns them into the cash and
 * non-cash summary tables shown by CashRegisterStatusView. reloadCashRegisterStatusDetails fetches
 * the detail rows and puts a synthetic total row at index 0. updateTotalRowForSummary then fills
 * that row and records every extended transaction type seen. The two rebuild methods read that
 * recorded set to decide which optional summary rows appear, so the types must be collected before
 * the summaries are built. The controller also prints a status document and sends fiscal receipt
 * requests for the selected register.
 */
package com.dorviren.clublead.client.gl.cr;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.server.gl.cr.CashRegisterStatusDTO;
import com.dorviren.clublead.util.BigDecimals;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.cr.CashRegisterDTO;
import dk.talnotia.eclub.gl.cr.CashRegisterFacade;
import dk.talnotia.eclub.gl.cr.CashRegisterStatusDetailsPaymentColumn;
import dk.talnotia.eclub.gl.cr.CashRegisterStatusDetailsRow;
import dk.talnotia.eclub.gl.cr.CashRegisterStatusDetailsRowType;
import dk.talnotia.eclub.gl.cr.CashRegisterStatusSummaryRow;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionExtendedType;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionType;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DocumentUtil;
import dk.talnotia.eclub.util.general.ReceiptUtil;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.ejb.EJBException;

import org.apache.commons.collections.CollectionUtils;
import org.eclipse.swt.widgets.Composite;

public class CashRegisterStatusController extends BaseController<CashRegisterStatusModel> {

    /**
     * Created in the constructor before initController runs, and read later by postInitController,
     * the non-cash rebuild and the fiscal receipt dialogs.
     */
    private final CashRegisterStatusView view;
    /**
     * Synthetic row kept at index 0 of allRowsData by reloadCashRegisterStatusDetails. It is
     * recomputed in place by updateTotalRowForSummary and is null until a load has succeeded.
     */
    private CashRegisterStatusDetailsTotalRow totalRow;
    /**
     * Union of the extended transaction types found on the loaded detail rows. It is cleared only
     * at the start of a reload and only added to afterwards, so hasTypeTransaction and the rebuild
     * methods see every type from the current load.
     */
    private Set<CashRegisterTransactionExtendedType> presentCrtExtTypes;
    /**
     * Built once at class load from the row-type helpers and shared by all instances. Summary rows
     * that count only customer transactions use this array.
     */
    private static CashRegisterStatusDetailsRowType[] customerRowTypes = CashRegisterStatusDetailsRowType.getAllCustomers().toArray(new CashRegisterStatusDetailsRowType[0]);
    /**
     * All non-total row types, used for rows that must count everything except the synthetic
     * total, such as the closing balance and the grand totals.
     */
    private static CashRegisterStatusDetailsRowType[] allTypes = CashRegisterStatusDetailsRowType.getAllNonTotal().toArray(new CashRegisterStatusDetailsRowType[0]);
    /**
     * Complement of the customer types. The credit card adjustment sub-row uses it so that the
     * registered and adjustment sub-rows split the card amount between them.
     */
    private static CashRegisterStatusDetailsRowType[] nonCustomerRowTypes =CashRegisterStatusDetailsRowType.getAllNonCustomers().toArray(new CashRegisterStatusDetailsRowType[0]);;
    /**
     * Fixed at construction: true only for the constructor that takes an explicit register key. It
     * selects where postInitController gets the register from and whether the view receives a key.
     */
    private boolean isDialog;
	/**
	 * Only set by the dialog constructor; postInitController reads it only when isDialog is true.
	 */
	private FederatedIntegerKey cashRegisterId = null;

	/**
	 * Report key of the last reload. A null value means the open register rather than a closed
	 * report, which isOpenCR reports and the balance row label follows.
	 */
	private FederatedIntegerSubKey cashregisterReportId;

    /**
     * Opens the status for the given register rather than the shop's configured one. Both fields
     * are assigned before initController() runs.
     */
    public CashRegisterStatusController(Composite parent, FederatedIntegerKey cashRegisterId) {
        // A fresh model is created here, so its initialized flag is presumably unset and
        // postInitController will initialise it from this register's center.
        this(parent, new CashRegisterStatusModel(), true, cashRegisterId);
    }
    
    public CashRegisterStatusController(Composite parent, CashRegisterStatusModel model) {
        // Embedded use: the caller supplies the model and no register key, so the register comes
        // from the shop configuration.
        this(parent, model, false, null);
    }

    /**
     * Shared by both public constructors; isDialog and cashRegisterId decide how
     * postInitController picks the register.
     */
    private CashRegisterStatusController(Composite parent, CashRegisterStatusModel model, boolean isDialog, FederatedIntegerKey cashRegisterId) {

        super(model);
        // The fields are assigned before the view is created and before initController, so any
        // hook triggered during that setup already sees the mode, the key and an empty type set.
        this.isDialog = isDialog;
        this.cashRegisterId = cashRegisterId;
        this.presentCrtExtTypes = new HashSet<CashRegisterTransactionExtendedType>();
        this.view = new CashRegisterStatusView(parent, this);
        // Both summary lists start out as empty lists, because the rebuild methods clear and fill
        // them in place rather than replacing them.
        getModel().cashRowsData.set(new ArrayList<CashRegisterStatusSummaryRow>());
        getModel().nonCashRowsData.set(new ArrayList<CashRegisterStatusSummaryRow>());
        
        // Runs last, once the view and the model lists exist.
        initController();
    }
    
	@Override
	protected void postInitController() {
		
		// An already initialized model, such as one passed in by the caller, is left untouched;
		// only the view data is refreshed below.
		if (!getModel().initialized.get()) {

			if (!isDialog) {
			
				// Non-dialog mode takes the register from the shop configuration. With no register
				// configured, the model is initialised with a null center instead of failing.
				FederatedIntegerKey cashRegisterId = DataCache.getShopConfiguration().getCashRegisterId();
				
				getModel().init(cashRegisterId == null ? null : ScopeProvider.getGlobal().getCenter(cashRegisterId.getCenter()));
			} else {
				// Dialog mode resolves the center from the key passed to the constructor. That key
				// is never null in this mode, because only the dialog constructor sets isDialog.
				getModel().init(ScopeProvider.getGlobal().getCenter(cashRegisterId.getCenter())); 
			}
		}
		
		// The view gets the explicit register key only in dialog mode; otherwise it gets null. The
		// layout call then lays out the whole tree again, since the data may have changed the size
		// of the widgets.
		view.initData(isDialog?cashRegisterId:null);
		view.layout(true, true);
	}    
    

	@Override
	public CashRegisterStatusModel createNewModel() {
		return new CashRegisterStatusModel();
	}
		
	@Override
	public CashRegisterStatusView getView() {
		return view;
	}
	
	public boolean isDialog() {
		return isDialog;
	}
	public void closeDialog() {

	};
	/**
	 * Fetches the status DTO for one register, or for one of its reports, through the facade with
	 * a progress message. It then prints it with the status template on the center that owns the
	 * register key.
	 */
	public void generateCashRegisterStatus(final FederatedIntegerKey cashRegisterKey, final FederatedIntegerSubKey cashRegisterStatusKey) {
		
		final CashRegisterStatusDTO cashRegisterStatusDTO = FacadeCaller.callFacade(CashRegisterFacade.class, "Generating cash register status", new IFacadeCallerProvider<CashRegisterFacade, CashRegisterStatusDTO>() {
			@Override	public CashRegisterStatusDTO callFacade(CashRegisterFacade facade) throws EJBException {
				return facade.getCashRegisterStatus(cashRegisterKey, cashRegisterStatusKey);
			}
		});
		
		// A shop setting chooses between the receipt printer and the document printer; the same
		// DTO and template are passed to either one.
		boolean useReceiptPrinter = DataCache.getShopConfiguration().isUseReceiptPrinterForCashRegisterSummary();
		
		if (useReceiptPrinter) {
			ReceiptUtil.print(cashRegisterKey.getCenter(), TemplateType.CASH_REGISTER_STATUS, cashRegisterStatusDTO);
		} else {
			DocumentUtil.print(cashRegisterKey.getCenter(), TemplateType.CASH_REGISTER_STATUS, cashRegisterStatusDTO);
		}
	}

	
	/**
	 * Recomputes the synthetic total row from the detail rows. A null summaryRow totals every
	 * top-level non-total row; a non-null one totals only the rows its filter accepts, so choosing
	 * a summary row narrows the total to that category. It does nothing until a load has created
	 * both the total row and the row list.
	 */
	public void updateTotalRowForSummary(CashRegisterStatusSummaryRow summaryRow) {

		if (totalRow != null && getModel().allRowsData.get() != null) {

			// Amounts are cleared first because addAmounts accumulates. Without the reset, every
			// call would add onto the totals from the previous call.
			totalRow.resetAllAmounts();
			
			CashRegisterStatusDetailsRow initialAmountRow = null;

	    	for (CashRegisterStatusDetailsRow row : getModel().allRowsData.get()) {
	    		// Sub rows and the total row itself never add to the total. Only rows that pass
	    		// the optional summary filter count.
	    		if (!row.getRowType().isSubRow() && !row.getRowType().isTotal() && (summaryRow == null || summaryRow.filter(row))) {
	    			// If several INITIAL_AMOUNT rows pass the filter, the last one wins. If none
	    			// passes, the field is set back to null below, so the balance is not adjusted.
	    			if (row.getRowType() == CashRegisterStatusDetailsRowType.INITIAL_AMOUNT) {
	    				initialAmountRow = row;
	    			}
	    			totalRow.addAmounts(row);
	    		}
	    		// Types are collected from every row, whatever the filter says, so narrowing the
	    		// total to one summary row never hides types from the visibility checks.
	    		presentCrtExtTypes.addAll(row.getAmountTypes());
	    	}
	    	
	    	totalRow.setInitialAmountRow(initialAmountRow);

		}
	
	}
	
    /**
     * Total row whose balance leaves out the opening amount. Amounts come from the inherited
     * accumulation, and getBalance removes the initial amount row that updateTotalRowForSummary
     * hands in.
     */
    private static class CashRegisterStatusDetailsTotalRow extends CashRegisterStatusDetailsRow {
        
    	/**
    	 * Null when no INITIAL_AMOUNT row was included in the last total. In that case getBalance
    	 * returns the inherited balance unchanged.
    	 */
    	private CashRegisterStatusDetailsRow initialAmountRow;
    	
        private CashRegisterStatusDetailsTotalRow() {
            // Typed TOTAL and stamped with the current server time; the label comes from the TOTAL
            // resource key.
            super(CashRegisterStatusDetailsRowType.TOTAL,
                  ServerTimeSource.getMillis(),
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  CashRegisterStatusDetailsRowType.TOTAL.getResourceKeyName(),
                  -1);
        }
        
        private final void setInitialAmountRow(CashRegisterStatusDetailsRow initialAmountRow) {
        	this.initialAmountRow = initialAmountRow;
        }

		@Override
		public BigDecimal getBalance() {
			// Starts from the inherited balance, which may be null when nothing was accumulated.
			BigDecimal balance = super.getBalance();
			
			if (initialAmountRow != null) {
				if (balance == null) {
					balance = BigDecimal.ZERO;
				}
				
				// For each amount type present on the total, that type's initial amount is
				// subtracted. Example: a balance of 500 and an initial cash amount of 200 give
				// 300. Types missing from the initial row contribute nothing.
				for (CashRegisterTransactionExtendedType crtExtType : super.getAmountTypes()) {
					BigDecimal amount = initialAmountRow.getAmount(crtExtType);
					
					if (amount != null) {
						balance = balance.add(amount.negate());
					}
				}
				
				// A result that compares as zero, such as 0.00, is turned into null, which also
				// covers the case where the balance started as null and nothing was subtracted.
				if (balance.floatValue() == 0) {
					balance = null;
				}
			}
			
			return balance;
		}
		
    }


    /**
     * Loads detail rows for a register and an optional report, prepends the total row, fills the
     * type set and rebuilds both summaries. It returns the new list, with the total at index 0, or
     * null after an EJBException has been passed to the system handler.
     */
    public List<CashRegisterStatusDetailsRow> reloadCashRegisterStatusDetails(final FederatedIntegerKey cashRegisterKey, FederatedIntegerSubKey cashregisterReportId) {

    	// Stored first, because rebuildCashSummaryRows calls isOpenCR, which reads this field to
    	// pick the balance label.
    	this.cashregisterReportId = cashregisterReportId;
    	
		// Everything from the previous load is dropped before the call, so a failed load leaves
		// empty tables and an empty type set rather than stale data.
		getModel().allRowsData.set(new ArrayList<CashRegisterStatusDetailsRow>());
		getModel().cashRowsData.get().clear();
		getModel().nonCashRowsData.get().clear();
		presentCrtExtTypes.clear();
		
        CashRegisterFacade cashRegisterFacade;
        
		try {
			
			// Blocking facade with a progress message; the call below may take long.
			cashRegisterFacade = FacadeClient.blocking(CashRegisterFacade.class, "Loading cash register transactions. \nThis may take some time, please be patient");
			
			// Copied into a new ArrayList so the total row can be inserted at the front of a list
			// the controller owns.
			getModel().allRowsData.set(new ArrayList<>(cashRegisterFacade.getCashRegisterStatusDetails(cashRegisterKey, cashregisterReportId)));
			
	    	if (getModel().allRowsData.get() != null) {
	    		
	    		totalRow = new CashRegisterStatusDetailsTotalRow();
	    		
	    		// Index 0 keeps the total as the first row of the details list.
	    		getModel().allRowsData.get().add(0, totalRow);
	    		
	        	// Must run before the rebuild calls below, because it fills presentCrtExtTypes,
	        	// which decides which optional summary rows they add.
	        	this.updateTotalRowForSummary(null);
	    	
	    	} else {
	    		totalRow = null;
	    	}

	    	
	        // Divide the rows into the needed summary categories
	        rebuildCashSummaryRows();
	        // Reads otherPaymentColumn from the view, so the view must already exist, which the
	        // constructor guarantees.
	        rebuildNonCashSummaryRows();
	        // Runs after both lists are built, so every cash summary row is recalculated against
	        // the final detail list, including the total row.
	        rebuildCashRegisterStatusSummaryTableData();
	
	        return getModel().allRowsData.get();
			
		} catch(EJBException rx) {
			SystemExceptionHandler.getSingleton().handle(rx);
		} 

		return null;

    }
    
    public  Object getCashRegisterStatusCashSummary() {
        return null; 
    }
    
    /**
     * Replaces the three row lists with new empty ones and clears all three selections. totalRow
     * and presentCrtExtTypes keep their values until the next reload resets them.
     */
    public void clearTables() {
        getModel().cashRowsData.set(new ArrayList<CashRegisterStatusSummaryRow>());
        getModel().nonCashRowsData.set(new ArrayList<CashRegisterStatusSummaryRow>());
        getModel().selectedCashRowData.set(null);
        getModel().selectedNonCashRowData.set(null);
        getModel().allRowsData.set(new ArrayList<CashRegisterStatusDetailsRow>());
        getModel().selectedDetailsRow.set(null);
    }
    
    public Object getCashRegisterStatusNonCashSummary() {
        return null;
    }

    /**
     * Build the cash part of the summary
     */
    private void rebuildCashSummaryRows() {
        // Each summary row gets the current detail list through its constructor. The rows are
        // rebuilt from scratch on every reload instead of being updated in place.
        getModel().cashRowsData.get().clear();

        Collection<CashRegisterStatusDetailsRow> allRows = getModel().allRowsData.get();

        // Opening balance: only the INITIAL_AMOUNT row type, cash column only.
        CashRegisterStatusSummaryRow openingBalance = new CashRegisterStatusSummaryRow(
                                                                                       ClientBundleHandleFactory.getGeneral().getText("_eClub_CRT_INITIAL_CASH"), 1,
                                                                                       false, new CashRegisterStatusDetailsRowType[] {CashRegisterStatusDetailsRowType.INITIAL_AMOUNT},
                                                                                       new CashRegisterStatusDetailsPaymentColumn[] {CashRegisterStatusDetailsPaymentColumn.CASH}, allRows);
        // Customer cash movement across the cash, change and payout columns. The cash in, change
        // and customer payout rows that follow split the same customer rows by a single column
        // each.
        CashRegisterStatusSummaryRow cashPayments = new CashRegisterStatusSummaryRow(ClientBundleHandleFactory.getGeneral().getText("_eClub_CS_CASH_PAYMENT"), 1,
                                                                                     false, customerRowTypes, 
                                                                                     new CashRegisterStatusDetailsPaymentColumn[] {CashRegisterStatusDetailsPaymentColumn.CASH,
                                                                                     CashRegisterStatusDetailsPaymentColumn.CHANGE,
                                                                                     CashRegisterStatusDetailsPaymentColumn.PAYOUT},
                                                                                     true, allRows);
        CashRegisterStatusSummaryRow cashIn = new CashRegisterStatusSummaryRow(ClientBundleHandleFactory.getGeneral().getText(
                                                                                                                              CashRegisterStatusDetailsPaymentColumn.CASH.getResourceKeyName()), 2, false,
                                                                               customerRowTypes,
                                                                               new CashRegisterStatusDetailsPaymentColumn[] {CashRegisterStatusDetailsPaymentColumn.CASH}, allRows);
        CashRegisterStatusSummaryRow change = new CashRegisterStatusSummaryRow(ClientBundleHandleFactory.getGeneral().getText(
                                                                                                                              CashRegisterStatusDetailsPaymentColumn.CHANGE.getResourceKeyName()), 2, false,
                                                                               customerRowTypes,
                                                                               new CashRegisterStatusDetailsPaymentColumn[] {CashRegisterStatusDetailsPaymentColumn.CHANGE}, allRows);
        
        CashRegisterStatusSummaryRow customerPayout = new CashRegisterStatusSummaryRow(ClientBundleHandleFactory.getGeneral().getText(
                                                                                                                                      CashRegisterStatusDetailsPaymentColumn.PAYOUT.getResourceKeyName()), 2, false,
                                                                                       customerRowTypes,
                                                                                       new CashRegisterStatusDetailsPaymentColumn[] {CashRegisterStatusDetailsPaymentColumn.PAYOUT}, allRows);
        
        // Same three columns as cashPayments but flagged as a total row, so it closes the customer
        // cash block.
        CashRegisterStatusSummaryRow cashPaymentsTotal = new CashRegisterStatusSummaryRow(ClientBundleHandleFactory.getGeneral().getText("_eClub_TOTAL"), 2,
                                                                                          true, customerRowTypes,
                                                                                          new CashRegisterStatusDetailsPaymentColumn[] {CashRegisterStatusDetailsPaymentColumn.CASH,
                                                                                          CashRegisterStatusDetailsPaymentColumn.PAYOUT,
                                                                                          CashRegisterStatusDetailsPaymentColumn.CHANGE}, allRows);
        
        // Payouts made from the register that are not customer payments; it is shown only when
        // register payout or voucher transactions were loaded.
        CashRegisterStatusSummaryRow purchasePayout = new CashRegisterStatusSummaryRow(ClientBundleHandleFactory.getGeneral().getText(
                                                                                                                                       CashRegisterStatusDetailsRowType.PAYOUT.getResourceKeyName()), 1, false,
                                                                                        new CashRegisterStatusDetailsRowType[] {CashRegisterStatusDetailsRowType.PAYOUT, 
                                                                                        CashRegisterStatusDetailsRowType.BILL},                                                              
                                                                                        new CashRegisterStatusDetailsPaymentColumn[] {CashRegisterStatusDetailsPaymentColumn.PAYOUT}, allRows);
        
        CashRegisterStatusSummaryRow adjustments = new CashRegisterStatusSummaryRow(ClientBundleHandleFactory.getGeneral().getText(
                                                                                                                                    CashRegisterTransactionType.CASH_ADJUST.getResourceKeyName()), 1, false, new CashRegisterStatusDetailsRowType[] {CashRegisterStatusDetailsRowType.ADJUSTMENT},
                                                                                    new CashRegisterStatusDetailsPaymentColumn[] {CashRegisterStatusDetailsPaymentColumn.CASH}, allRows);
        CashRegisterStatusSummaryRow closingAdjustments = new CashRegisterStatusSummaryRow(ClientBundleHandleFactory.getGeneral().getText(
                                                                                                                                          CashRegisterTransactionType.CLOSING_CASH_ADJUST.getResourceKeyName()), 1, false, new CashRegisterStatusDetailsRowType[] {CashRegisterStatusDetailsRowType.CLOSING_ADJUSTMENT},
                                                                                           new CashRegisterStatusDetailsPaymentColumn[] {CashRegisterStatusDetailsPaymentColumn.CASH}, allRows);

        CashRegisterStatusSummaryRow manualFinanceTransactions = new CashRegisterStatusSummaryRow(ClientBundleHandleFactory.getGeneral().getText(
                                                                                                                                                CashRegisterTransactionType.MANUAL.getResourceKeyName()), 1, false, new CashRegisterStatusDetailsRowType[] {CashRegisterStatusDetailsRowType.MANUAL},
                                                                                                  new CashRegisterStatusDetailsPaymentColumn[] {CashRegisterStatusDetailsPaymentColumn.CASH}, allRows);

        // Bank transfers count both incoming cash and payouts; they are shown when either note or
        // coin transfer types are present.
        CashRegisterStatusSummaryRow bank = new CashRegisterStatusSummaryRow(ClientBundleHandleFactory.getGeneral().getText(
                                                                                                                            CashRegisterStatusDetailsRowType.BANK_TRANSFER.getResourceKeyName()), 1, false, new CashRegisterStatusDetailsRowType[] {CashRegisterStatusDetailsRowType.BANK_TRANSFER},
                                                                             new CashRegisterStatusDetailsPaymentColumn[] {CashRegisterStatusDetailsPaymentColumn.CASH,
                                                                             CashRegisterStatusDetailsPaymentColumn.PAYOUT}, allRows);
        CashRegisterStatusSummaryRow cashRegister = new CashRegisterStatusSummaryRow(ClientBundleHandleFactory.getGeneral().getText(
                                                                                                                                    CashRegisterStatusDetailsRowType.CASH_REGISTER_TRANSFER.getResourceKeyName()), 1, false,
                                                                                     new CashRegisterStatusDetailsRowType[] {CashRegisterStatusDetailsRowType.CASH_REGISTER_TRANSFER},
                                                                                     new CashRegisterStatusDetailsPaymentColumn[] {CashRegisterStatusDetailsPaymentColumn.CASH,
                                                                                     CashRegisterStatusDetailsPaymentColumn.PAYOUT}, allRows);
        // Closing or current balance over all non-total row types and the three cash columns. The
        // label switches to the current balance when no report key is set, because an open
        // register has no closing figure yet.
        CashRegisterStatusSummaryRow balance = new CashRegisterStatusSummaryRow(isOpenCR() ? 
        																		"CURRENT_CASHREGISTER_BALANCE" :
                																"CLOSING_CASHREGISTER_BALANCE", 1,
                																true, allTypes, 
                																new CashRegisterStatusDetailsPaymentColumn[] {CashRegisterStatusDetailsPaymentColumn.CASH,
                																CashRegisterStatusDetailsPaymentColumn.CHANGE,
                																CashRegisterStatusDetailsPaymentColumn.PAYOUT}, 
                																allRows);

        // The order of these adds is the display order. The six customer rows and the adjustments
        // row are always present; the rest depend on hasTypeTransaction.
        getModel().cashRowsData.get().add(openingBalance);
        getModel().cashRowsData.get().add(cashPayments);
        getModel().cashRowsData.get().add(cashIn);
        getModel().cashRowsData.get().add(change);
        getModel().cashRowsData.get().add(customerPayout);
        getModel().cashRowsData.get().add(cashPaymentsTotal);
        
        // Optional rows appear only when a matching extended type was seen on the loaded rows.
        // Example: a load that contains no manual transactions never shows the manual finance row.
        if (hasTypeTransaction(CashRegisterTransactionExtendedType.getExtType(CashRegisterTransactionType.CASHREGISTER_PAYOUT)) ||
        	hasTypeTransaction(CashRegisterTransactionExtendedType.getExtType(CashRegisterTransactionType.VOUCHER))) {
    		getModel().cashRowsData.get().add(purchasePayout);
    	}
        
        getModel().cashRowsData.get().add(adjustments);
        
        if (hasTypeTransaction(CashRegisterTransactionExtendedType.getExtType(CashRegisterTransactionType.CLOSING_CASH_ADJUST))) {
        	getModel().cashRowsData.get().add(closingAdjustments);
        }
        
        if (hasTypeTransaction(CashRegisterTransactionExtendedType.getExtType(CashRegisterTransactionType.MANUAL))) {
        	getModel().cashRowsData.get().add(manualFinanceTransactions);
        }
        
        if (hasTypeTransaction(CashRegisterTransactionExtendedType.getExtType(CashRegisterTransactionType.TRANSFER_BANK_CASH_NOTES)) ||
        	hasTypeTransaction(CashRegisterTransactionExtendedType.getExtType(CashRegisterTransactionType.TRANSFER_BANK_CASH_COINS))) {
        	getModel().cashRowsData.get().add(bank);
        }
        
        if (hasTypeTransaction(CashRegisterTransactionExtendedType.getExtType(CashRegisterTransactionType.TRANSFER_CASH_REGISTER_CASH))) {
        	getModel().cashRowsData.get().add(cashRegister);
        }
        
        // The balance row is always added last, after any optional rows.
        getModel().cashRowsData.get().add(balance);
        
    }
    
    
    /**
     * Build the non cash part of the summary
     */
    private void rebuildNonCashSummaryRows() {
    	
        // The view's "other" payment column supplies the sub columns for payment types that have
        // no dedicated row here.
        getModel().nonCashRowsData.get().clear();
        
        CashRegisterStatusDetailsPaymentColumn otherPaymentColumn = getView().getOtherPaymentColumn();

        Collection<CashRegisterStatusDetailsRow> allRows = getModel().allRowsData.get();

        // Card row used when no card adjustment exists: customer rows only, with no registered or
        // adjustment split and no separate total.
        CashRegisterStatusSummaryRow creditCardWithoutAdjustment = new CashRegisterStatusSummaryRow(ClientBundleHandleFactory.getGeneral().getText(
                                                                                                             CashRegisterStatusDetailsPaymentColumn.CREDITCARD.getResourceKeyName()), 1, false, 
                                                                                                             customerRowTypes,
                                                                                                             new CashRegisterStatusDetailsPaymentColumn[] {CashRegisterStatusDetailsPaymentColumn.CREDITCARD}, 
                                                                                                             true, allRows);
        
        // Card row used when an adjustment exists: it counts all non-total types, so it equals the
        // registered customer part plus the adjustment part shown below it.
        CashRegisterStatusSummaryRow creditCardWithAdjustment = new CashRegisterStatusSummaryRow(ClientBundleHandleFactory.getGeneral().getText(
                CashRegisterStatusDetailsPaymentColumn.CREDITCARD.getResourceKeyName()), 1, false, 
                allTypes,
                new CashRegisterStatusDetailsPaymentColumn[] {CashRegisterStatusDetailsPaymentColumn.CREDITCARD}, 
                true, allRows);
        
        CashRegisterStatusSummaryRow creditCardRegistered = new CashRegisterStatusSummaryRow("Registered", 2, false, 
																		customerRowTypes,
																		new CashRegisterStatusDetailsPaymentColumn[] {CashRegisterStatusDetailsPaymentColumn.CREDITCARD}, 
																		true, allRows);
        
        CashRegisterStatusSummaryRow creditCardAdjustments = new CashRegisterStatusSummaryRow(ClientBundleHandleFactory.getGeneral().getText(
                CashRegisterStatusDetailsRowType.ADJUSTMENT.getResourceKeyName()), 2, false, 
                nonCustomerRowTypes,
                new CashRegisterStatusDetailsPaymentColumn[] {CashRegisterStatusDetailsPaymentColumn.CREDITCARD}, 
                allRows);
        
    	// One row per known card type, sorted by display name, plus a final row for rows without a
    	// card type, which is the null filter. Empty ones are removed later by filterEmpty.
    	List<CashRegisterStatusSummaryRow> creditCardTotalByCardType = Lists.newArrayList();
    	for (CreditCardType cardType : CreditCardType.getAllSortedByDisplayName()) {
    		creditCardTotalByCardType.add(new CashRegisterStatusSummaryRow(cardType.getResourceKeyName(), 2, false, new RowFilterByCardType(cardType, allTypes), new CashRegisterStatusDetailsPaymentColumn[] {CashRegisterStatusDetailsPaymentColumn.CREDITCARD}, true, false, allRows));
    	}
    	
		creditCardTotalByCardType.add(new CashRegisterStatusSummaryRow(ClientBundleHandleFactory.getGeneral().getText("_eClub_UNKNOWN_CARD_TYPE"), 2, false, new RowFilterByCardType(null, allTypes), new CashRegisterStatusDetailsPaymentColumn[] {CashRegisterStatusDetailsPaymentColumn.CREDITCARD}, true, false, allRows));

        CashRegisterStatusSummaryRow creditCardTotal = new CashRegisterStatusSummaryRow(ClientBundleHandleFactory.getGeneral().getText("_eClub_TOTAL"), 2, true, 
        																				allTypes,
        																				new CashRegisterStatusDetailsPaymentColumn[] {CashRegisterStatusDetailsPaymentColumn.CREDITCARD},
        																				false, allRows);
        
        CashRegisterStatusSummaryRow debtorAccount = new CashRegisterStatusSummaryRow(ClientBundleHandleFactory.getGeneral().getText("_eClub_ACCOUNT"), 1, false, 
                                                                                      customerRowTypes,
                                                                                      new CashRegisterStatusDetailsPaymentColumn[] {CashRegisterStatusDetailsPaymentColumn.CASH_ACCOUNT, 
                                                                                      CashRegisterStatusDetailsPaymentColumn.PAYMENT_ACCOUNT, 
                                                                                      CashRegisterStatusDetailsPaymentColumn.INSTALLMENT_PLAN}, true, allRows);

        CashRegisterStatusSummaryRow cashAccount = new CashRegisterStatusSummaryRow(ClientBundleHandleFactory.getGeneral().getText("_eClub_CRT_CARD"), 2, false, 
                                                                                    customerRowTypes,
                                                                                    new CashRegisterStatusDetailsPaymentColumn[] {CashRegisterStatusDetailsPaymentColumn.CASH_ACCOUNT}, allRows);
        
        CashRegisterStatusSummaryRow paymentAccount = new CashRegisterStatusSummaryRow(ClientBundleHandleFactory.getGeneral().getText("_eClub_CRT_PAYMENT_AR"), 2, false, 
                                                                                       customerRowTypes,
                                                                                       new CashRegisterStatusDetailsPaymentColumn[] {CashRegisterStatusDetailsPaymentColumn.PAYMENT_ACCOUNT},
                                                                                       allRows);
        
        CashRegisterStatusSummaryRow installmentPlan = new CashRegisterStatusSummaryRow(ClientBundleHandleFactory.getGeneral().getText(
                "_eClub_CRT_INSTALLMENT_PLAN"), 2, false, 
                customerRowTypes,
                new CashRegisterStatusDetailsPaymentColumn[] {CashRegisterStatusDetailsPaymentColumn.INSTALLMENT_PLAN},
                allRows);
        
        // Debtor account total over all non-total types and the three account columns, shown under
        // the account sub-rows.
        CashRegisterStatusSummaryRow debtorAccountTotal = new CashRegisterStatusSummaryRow(ClientBundleHandleFactory.getGeneral().getText("_eClub_TOTAL"), 2, true, 
                                                                                           allTypes,
                                                                                           new CashRegisterStatusDetailsPaymentColumn[] {CashRegisterStatusDetailsPaymentColumn.CASH_ACCOUNT,
                                                                                           CashRegisterStatusDetailsPaymentColumn.PAYMENT_ACCOUNT, 
                                                                                           CashRegisterStatusDetailsPaymentColumn.INSTALLMENT_PLAN}, allRows);
        
        CashRegisterStatusSummaryRow other = new CashRegisterStatusSummaryRow(ClientBundleHandleFactory.getGeneral().getText("_eClub_OTHER"), 1, false, 
                                                                              customerRowTypes,
                                                                              otherPaymentColumn.getSubColumns(), true, allRows);
        
        // Holds only the "other" sub columns that have a matching type in the loaded data. The
        // list is never added to the model itself; its size decides whether the other and
        // otherTotal rows appear.
        ArrayList<CashRegisterStatusSummaryRow> otherSummaryRows = new ArrayList<CashRegisterStatusSummaryRow>();

        if (otherPaymentColumn.getSubColumns().length > 0) {
            for (int i = 0; i < otherPaymentColumn.getSubColumns().length; i++) {
                // A sub column counts as present when any of its extended types was seen. Example:
                // a sub column whose types were all absent from this load gets no row.
                if (CollectionUtils.containsAny(presentCrtExtTypes, otherPaymentColumn.getSubColumns()[i].getCashRegisterTransactionExtendedTypes())) {
                    otherSummaryRows.add(new CashRegisterStatusSummaryRow(otherPaymentColumn.getSubColumns()[i].getResourceKeyName(), 2, false, 
                                                                          customerRowTypes,
                                                                          new CashRegisterStatusDetailsPaymentColumn[] {otherPaymentColumn.getSubColumns()[i]}, allRows));
                }
            }
        }
        
        CashRegisterStatusSummaryRow otherTotal = new CashRegisterStatusSummaryRow(ClientBundleHandleFactory.getGeneral().getText(
                                                                                                              "_eClub_TOTAL"), 2, true, 
                                                                                                              customerRowTypes,
                                                                                   otherPaymentColumn.getSubColumns(), allRows);

        // Grand total for the non-cash side: the other, account and credit card columns over all
        // non-total types. It is always appended last.
        CashRegisterStatusSummaryRow nonCashTotal = new CashRegisterStatusSummaryRow(ClientBundleHandleFactory.getGeneral().getText("_eClub_TOTAL"), 1, true, 
                                                                                     allTypes,
                                                                                     new CashRegisterStatusDetailsPaymentColumn[] {otherPaymentColumn,
                                                                                     CashRegisterStatusDetailsPaymentColumn.ACCOUNT,
                                                                                     CashRegisterStatusDetailsPaymentColumn.CREDITCARD}, allRows);
        // The card block has two layouts. With adjustments it shows the full row, the registered
        // and adjustment split, the non-empty card-type rows and a total. Without them it shows
        // the customer-only row and the non-empty card-type rows.
        if (hasCreditCardAjustment()) {
        	
        	getModel().nonCashRowsData.get().add(creditCardWithAdjustment);

        	getModel().nonCashRowsData.get().add(creditCardRegistered);
        	
        	getModel().nonCashRowsData.get().add(creditCardAdjustments);

        	getModel().nonCashRowsData.get().addAll(filterEmpty(creditCardTotalByCardType));
        	
        	getModel().nonCashRowsData.get().add(creditCardTotal);
        	
        } else {

        	getModel().nonCashRowsData.get().add(creditCardWithoutAdjustment);
        	
        	getModel().nonCashRowsData.get().addAll(filterEmpty(creditCardTotalByCardType));
        }
        
        // The debtor account block appears if any of the four account types is present; inside it,
        // each sub-row has its own narrower check before the block total is appended.
        if (	presentCrtExtTypes.contains(CashRegisterTransactionExtendedType.getExtType(CashRegisterTransactionType.CASH_AR)) ||
        		presentCrtExtTypes.contains(CashRegisterTransactionExtendedType.getExtType(CashRegisterTransactionType.PAYOUT_CASH_AR)) ||
        		presentCrtExtTypes.contains(CashRegisterTransactionExtendedType.getExtType(CashRegisterTransactionType.PAYMENT_AR)) ||
        		presentCrtExtTypes.contains(CashRegisterTransactionExtendedType.getExtType(CashRegisterTransactionType.PAYOUT_PAYMENT_AR))) {
        	
            getModel().nonCashRowsData.get().add(debtorAccount);
	            
	            if (	presentCrtExtTypes.contains(CashRegisterTransactionExtendedType.getExtType(CashRegisterTransactionType.CASH_AR)) ||
	            		presentCrtExtTypes.contains(CashRegisterTransactionExtendedType.getExtType(CashRegisterTransactionType.PAYOUT_CASH_AR))) {
	            	getModel().nonCashRowsData.get().add(cashAccount);
	            }

	            if (	presentCrtExtTypes.contains(CashRegisterTransactionExtendedType.getExtType(CashRegisterTransactionType.PAYMENT_AR)) ||
	            		presentCrtExtTypes.contains(CashRegisterTransactionExtendedType.getExtType(CashRegisterTransactionType.PAYOUT_PAYMENT_AR))) {
	            	getModel().nonCashRowsData.get().add(paymentAccount);
	            }
	            
	            if (presentCrtExtTypes.contains(CashRegisterTransactionExtendedType.getExtType(CashRegisterTransactionType.INSTALLMENT_PLAN))) {
	            	getModel().nonCashRowsData.get().add(installmentPlan);
	            }
	
	            getModel().nonCashRowsData.get().add(debtorAccountTotal);
        }
        
        // The other block is added only when at least one of its sub columns had matching data.
        if (otherSummaryRows.size() > 0) {
            
        	getModel().nonCashRowsData.get().add(other);
        	
        	getModel().nonCashRowsData.get().add(otherTotal);
        	
        }
        
        getModel().nonCashRowsData.get().add(nonCashTotal);

    }

    private boolean isOpenCR(){
    	// A null report key means the open register; any report key means a report that has been
    	// closed.
    	return this.cashregisterReportId == null;
    }
    

    
    /**
     * Recalculates each cash summary row against the current detail list.
     */
    private void rebuildCashRegisterStatusSummaryTableData() {

        for (CashRegisterStatusSummaryRow row : getModel().cashRowsData.get()) {
            row.setValues(getModel().allRowsData.get());
        }
    }
    
    
    
    private boolean hasTypeTransaction(CashRegisterTransactionExtendedType extType) {
    	
    	// A null or empty detail list counts as having no transactions, whatever the type set
    	// holds.
    	if (getModel().allRowsData.get() == null || getModel().allRowsData.get().isEmpty()) {
    		return false;
    	}
    	
    	return presentCrtExtTypes.contains(extType); 	
    }

    /**
     * True if either an ordinary or a closing credit card adjustment type was loaded; it selects
     * the card layout in rebuildNonCashSummaryRows.
     */
    private boolean hasCreditCardAjustment() {
    	return hasTypeTransaction(CashRegisterTransactionExtendedType.getExtType(CashRegisterTransactionType.CREDIT_CARD_ADJUST)) || 
        	   hasTypeTransaction(CashRegisterTransactionExtendedType.getExtType(CashRegisterTransactionType.CLOSING_CREDIT_CARD_ADJUST));
    }

    /**
     * Return list of rows that are not zero
     * @param rowsToFilter
     * @return a filtered list of rows, that contains rows where (subtotal or/and total) amounts are not zero
     */
    private List<CashRegisterStatusSummaryRow> filterEmpty(List<CashRegisterStatusSummaryRow> rowsToFilter) {
    	// A new list is returned and the input is left untouched. A row is kept when its subtotal
    	// or its total is non-zero, with null treated as zero. Example: a subtotal of null and a
    	// total of 0 drops the row, while a subtotal of 0 and a total of 15 keeps it.
    	List<CashRegisterStatusSummaryRow> filteredRows = Lists.newArrayList();
    	
        for (CashRegisterStatusSummaryRow row : rowsToFilter) {            
            if (!BigDecimals.isZeroOrNull(row.getSubTotalAmount()) || !BigDecimals.isZeroOrNull(row.getTotalAmount())) {
            	filteredRows.add(row);
            }
        }
    	return filteredRows;
    }

	/**
	 * Asks the server to send a zero fiscal receipt for the register selected in the model. The
	 * confirmation dialog opens only if the call returns without throwing; a
	 * ClientRuntimeException goes to the system handler instead.
	 */
	void sendZeroFiscalReceipt() {
		try {
			FacadeClient.blocking(CashRegisterFacade.class).sendZeroFiscalReceipt(getModel().selectedCashRegister.get().getKey());
			DialogFactory.openInformationDialog(view.getShell(), "ZeroFiscalReceipt");
		} catch (ClientRuntimeException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}
	}

	/**
	 * Same pattern as sendZeroFiscalReceipt, for a manually triggered monthly fiscal receipt. It
	 * also needs a register to be selected in the model.
	 */
	void generateMonthlyFiscalReceipt() {
		try {
			FacadeClient.blocking(CashRegisterFacade.class).generateManualMonthlyFiscalReceipt(getModel().selectedCashRegister.get().getKey());
			DialogFactory.openInformationDialog(view.getShell(), "MonthlyFiscalReceipt");
		} catch (ClientRuntimeException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}
		
	}
}
