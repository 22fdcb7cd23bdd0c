/*
 * Builds and wires the inventory transactions screen: a row of filter groups (where, what, when)
 * above a table of transactions. create() makes every widget and table column. bindModel() then
 * links each widget to a field of InventoryTransactionsModel. bindConditions() ties control
 * enablement and tooltips to the conditions declared as fields. Both binding methods read widget
 * fields that only create() assigns, so they rely on create() having run first. Table columns get
 * their cell values from InventoryTransactionFullDTO, mostly through named properties and partly
 * through computed content providers.
 */
package com.dorviren.clublead.client.inventory;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComponent;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.group.DorvirenGroup;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.searchcomponent.FieldScopeProvider;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.LongToDateColumnFormatter;
import com.dorviren.clublead.client.base.table.providers.BaseColumnColorProvider;
import com.dorviren.clublead.client.base.table.providers.IColumnColorProvider;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;
import com.dorviren.clublead.server.inventory.InventoryDTO;
import com.dorviren.clublead.server.inventory.InventoryTransactionFullDTO;
import com.dorviren.clublead.server.inventory.InventoryTransactionReferenceType;
import com.dorviren.clublead.server.inventory.SupplierDTO;
import com.dorviren.clublead.util.BigDecimals;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.statelog.ReportPeriodDTO;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.math.BigDecimal;
import java.util.Collections;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.RowLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * View typed on its model and controller; every condition and binding reads its fields through
 * getModel().
 */
public final class InventoryTransactionsView extends BaseView<InventoryTransactionsModel, InventoryTransactionsController> {

	private static final Logger log = LoggerFactory.getLogger(InventoryTransactionsView.class);

	/**
	 * Watches the model's scope field and carries the message from custom text key
	 * condNoScopeSelected; bindConditions uses it to gate the product, report period and supplier
	 * controls.
	 */
	private final ICondition condScopeSelected = new FieldNotNullCondition(getModel().scope, getCustomText(
			"condNoScopeSelected"));
	/**
	 * Stricter than condScopeSelected: a non-null scope is not enough, its type must be
	 * ScopeType.CENTER; it gates only the inventory combo.
	 */
	private final ICondition condCenterSelected = new FieldCondition<Scope>(getModel().scope, getCustomText(
			"condNoCenterSelected")) {

		@Override
		protected boolean isValid(Scope value) {
			return value != null && value.getScopeType() == ScopeType.CENTER;
		}
	};
	/**
	 * A FieldNullCondition on selectedReportPeriod, paired with the date interval combos in
	 * bindConditions so manual dates and a report period act as alternatives.
	 */
	private final ICondition condReportPeriodNotSelected = new FieldNullCondition(getModel().selectedReportPeriod,
			getCustomText("condReportPeriodSelected"));

	private ScopeComponent scCenter;
	private SearchComponent<MasterProductInterface> scProduct;
	private ComboViewer cvReportPeriod;
	private DateIntervalComponent dicInterval;
	private TableComposite<InventoryTransactionFullDTO> tcTransactions;
	private ComboViewer cvInventory;
	private SearchComponent<SupplierDTO> scSupplier;
	private ClubLeadText txInvoiceNoOrderNo;
	private ComboViewer cvTransactionType;

	public InventoryTransactionsView(Composite parent, final InventoryTransactionsController controller) {
		super(parent, controller);
	}

	/**
	 * Layout: the view is a one-column grid whose first row is a wrapping RowLayout of the three
	 * filter groups, and whose second row is the transaction table.
	 */
	protected void create() {
		setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());

		Composite cmTop = new Composite(this, SWT.NONE);
		// wrap(true) lets the groups flow onto a new line in a narrow window; grabbing only
		// horizontal space leaves the vertical space to the table.
		cmTop.setLayout(RowLayoutFactory.fillDefaults().wrap(true).pack(true).fill(true).create());
		cmTop.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		DorvirenGroup grWhere = new DorvirenGroup(cmTop, SWT.NONE);
		grWhere.setText(getCustomText("grWhere"));
		grWhere.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());

		new ClubLeadLabel(grWhere, getGeneralText("_eClub_CENTER"));
		// Scope tree of TreeType.PRODUCTS; the width hint is 200 pixels scaled for the display,
		// and -1 keeps the default height.
		scCenter = new ScopeComponent(grWhere, TreeType.PRODUCTS);
		scCenter.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(200), -1).create());

		new ClubLeadLabel(grWhere, getGeneralText("_eClub_INVENTORY"));
		// Seeded with DUMMY_INVENTORY, the same value bindModel passes for this combo. The label
		// provider casts every element to InventoryDTO, so the input and the dummy must both be of
		// that type.
		cvInventory = ComponentFactory.getCombo(grWhere, InventoryTransactionsModel.DUMMY_INVENTORY);
		cvInventory.setLabelProvider(new LabelProvider() {

			@Override
			public String getText(Object element) {
				return ((InventoryDTO) element).getName();
			}
		});

		// Vertical separator between the groups
		new Label(cmTop, SWT.SEPARATOR | SWT.VERTICAL);

		DorvirenGroup grWhat = new DorvirenGroup(cmTop, SWT.NONE);
		grWhat.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());
		grWhat.setText(getCustomText("grWhat"));

		new ClubLeadLabel(grWhat, getGeneralText("_eClub_PRODUCT"));
		// Offers only ProductType.GOOD products; the FieldScopeProvider reads the model's scope
		// field, so the search follows the selected center.
		scProduct = ExtendedComponentFactory.getGlobalProductSearchComponent(grWhat, new FieldScopeProvider(getModel().scope), null, Collections
				.singleton(ProductType.GOOD));
		scProduct.setLayoutData(GridDataFactory.fillDefaults().hint(ScalingTools.scalePixel(200), -1).create());

		new ClubLeadLabel(grWhat, getGeneralText("_eClub_SUPPLIER"));
		// Uses the same scope-following provider as the product search, so suppliers are looked up
		// within the selected scope.
		scSupplier = ExtendedComponentFactory.getSupplierSearchComponent(grWhat, new FieldScopeProvider(getModel().scope));
		scSupplier.setLayoutData(GridDataFactory.fillDefaults().hint(ScalingTools.scalePixel(200), -1).create());
		
		new ClubLeadLabel(grWhat, getGeneralText("_eClub_INVOICE_NO") +"/"+getGeneralText("_eClub_ORDER_NO"));
		txInvoiceNoOrderNo = new ClubLeadText(grWhat, 50);
		txInvoiceNoOrderNo.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(100), -1).create());

		new ClubLeadLabel(grWhat, getGeneralText("_eClub_TRANSACTION_TYPE"));
		// Seeded with DummyValueFactory.getAll(), which bindModel also passes as the placeholder
		// value for transaction types.
		cvTransactionType = ComponentFactory.getTypeCombo(grWhat, DummyValueFactory.getAll());

		// Vertical separator between the groups
		new Label(cmTop, SWT.SEPARATOR | SWT.VERTICAL);

		DorvirenGroup grWhen = new DorvirenGroup(cmTop, SWT.NONE);
		grWhen.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());
		grWhen.setText(getCustomText("grWhen"));

		new ClubLeadLabel(grWhen, getGeneralText("_eClub_REPORT_PERIOD"));
		// Same pattern as the inventory combo: the label provider casts each element to
		// ReportPeriodDTO, including DUMMY_REPORT_PERIOD.
		cvReportPeriod = ComponentFactory.getCombo(grWhen, InventoryTransactionsModel.DUMMY_REPORT_PERIOD);
		cvReportPeriod.setLabelProvider(new LabelProvider() {

			@Override
			public String getText(Object element) {
				return ((ReportPeriodDTO) element).getName();
			}
		});

		// Both date combos get the same scaled width hint of 110 pixels so the from and to fields
		// line up.
		dicInterval = new DateIntervalComponent(grWhen);
		dicInterval.getFromCombo().setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(110), -1).create());
		dicInterval.getToCombo().setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(110), -1).create());

		tcTransactions = new TableComposite<InventoryTransactionFullDTO>(this);
		tcTransactions.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		// Fixed RGB green for the debit column whatever the row; the credit provider below returns
		// the system red.
		IColumnColorProvider<InventoryTransactionFullDTO> debetColorProvider = new BaseColumnColorProvider<InventoryTransactionFullDTO>() {

			@Override
			public Color getForeground(InventoryTransactionFullDTO element) {
				return ColorMap.getInstance().getColor(47, 187, 0);
			}
		};

		IColumnColorProvider<InventoryTransactionFullDTO> creditColorProvider = new BaseColumnColorProvider<InventoryTransactionFullDTO>() {

			@Override
			public Color getForeground(InventoryTransactionFullDTO element) {
				return ColorMap.getInstance().getSystemColor(SWT.COLOR_RED);
			}
		};

		// The returned column is not kept; this column needs no width or sort setting later.
		TableViewerColumnFactory.addFieldColumn(tcTransactions.getTableViewer(), getGeneralText("_eClub_BOOK_TIME"), "bookTime",
				new LongToDateColumnFormatter()).getColumn();
		TableViewerColumn columnName = TableViewerColumnFactory.addFieldColumn(tcTransactions.getTableViewer(), getGeneralText("_eClub_PRODUCT_NAME"),
				"productName");
		TableViewerColumn columnType = TableViewerColumnFactory.addFieldColumn(tcTransactions.getTableViewer(), getGeneralText("_eClub_TYPE"), "type");
		TableViewerColumn columnQuantity = TableViewerColumnFactory.addFieldColumn(tcTransactions.getTableViewer(), getGeneralText("_eClub_QUANTITY"), "quantity");
		TableViewerColumnFactory.addFieldColumn(tcTransactions.getTableViewer(), getGeneralText("_eClub_COST_PRICE"), "unitValue");
		// Debit cell: null unless quantity is positive, otherwise unit value times quantity, e.g.
		// quantity 3 at unit value 10.00 gives 30.00.
		TableViewerColumnFactory.addColumn(tcTransactions.getTableViewer(), getGeneralText("_eClub_DEBET"), new SimpleColumnContentProvider<InventoryTransactionFullDTO, BigDecimal>(BigDecimal.class){

			@Override
			public BigDecimal getContent(InventoryTransactionFullDTO element)
			{
				int quantity = element.getQuantity();
				if(quantity <= 0)
					return null;
				return BigDecimals.multiply(element.getUnitValue(), quantity);
			}
		}, null, debetColorProvider);
		// Credit cell: null unless quantity is negative, and the sign is kept, e.g. quantity -2 at
		// 10.00 gives -20.00. A zero quantity gives null in both the debit and the credit column.
		TableViewerColumnFactory.addColumn(tcTransactions.getTableViewer(), getGeneralText("_eClub_CREDIT"), new SimpleColumnContentProvider<InventoryTransactionFullDTO, BigDecimal>(BigDecimal.class){

			@Override
			public BigDecimal getContent(InventoryTransactionFullDTO element)
			{
				int quantity = element.getQuantity();
				if( quantity >= 0 )
					return null;
				return BigDecimals.multiply(element.getUnitValue(), quantity);
			}
		}, null, creditColorProvider);
		TableViewerColumn columnBalanceQuantity = TableViewerColumnFactory.addFieldColumn(tcTransactions.getTableViewer(), getCustomText("thTotalQuantity"),
				"balanceQuantity");
		TableViewerColumnFactory.addFieldColumn(tcTransactions.getTableViewer(), getGeneralText("_eClub_TOTAL_AMOUNT"), "balanceValue");
		TableViewerColumnFactory.addFieldColumn(tcTransactions.getTableViewer(), getGeneralText("_eClub_INVENTORY"), "inventory");
		TableViewerColumnFactory.addFieldColumn(tcTransactions.getTableViewer(), getGeneralText("_eClub_COMMENT"), "comment");
		TableViewerColumnFactory.addFieldColumn(tcTransactions.getTableViewer(), getGeneralText("_eClub_SUPPLIER"), "supplierName");
		TableViewerColumnFactory.addFieldColumn(tcTransactions.getTableViewer(), getGeneralText("_eClub_EMPLOYEE"), "employeeName");
		// The product key column passes LoginNameType.PRODUCT as an extra argument to the column
		// factory.
		TableViewerColumnFactory.addFieldColumn(tcTransactions.getTableViewer(), getGeneralText("_eClub_PRODUCT_ID"), "productKey", LoginNameType.PRODUCT);
		TableViewerColumn columnEntryTime = TableViewerColumnFactory.addFieldColumn(tcTransactions.getTableViewer(), getGeneralText("_eClub_ENTRY_TIME"),
				"entryTime");
		// Reference cell: null when the reference type is NONE, otherwise the raw reference
		// string; any other type, including a null type, shows the reference.
		TableViewerColumn columnRef = TableViewerColumnFactory.addColumn(tcTransactions.getTableViewer(), getGeneralText("_eClub_REF"), new SimpleColumnContentProvider<InventoryTransactionFullDTO, String>(String.class){

			@Override
			public String getContent(InventoryTransactionFullDTO element)
			{
				InventoryTransactionReferenceType refType = element.getReferenceType();
			
				if(refType == InventoryTransactionReferenceType.NONE)
					return null;
					
				return element.getReference();
			}
		});

		// Name, type and reference share the free width in weights 2:1:1, while both quantity
		// columns are fixed at 50 pixels.
		tcTransactions.setColumnLayoutWeighted(columnName, 2);
		tcTransactions.setColumnLayoutWeighted(columnType, 1);
		tcTransactions.setColumnLayoutPixel(columnQuantity, 50);
		tcTransactions.setColumnLayoutPixel(columnBalanceQuantity, 50);
		tcTransactions.setColumnLayoutWeighted(columnRef, 1);
		// The initial order is by entry time, the column kept in columnEntryTime.
		tcTransactions.sort(columnEntryTime, true);
	}

	/**
	 * Each widget is paired with one model field. For combos, both the option list and the
	 * selected value are bound, with the same dummy used when the combo was created.
	 */
	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindScope(scCenter, getModel().scope);
		binder.bindInputAndSingleSelection(cvInventory, getModel().inventories, getModel().selectedInventory, InventoryTransactionsModel.DUMMY_INVENTORY);
		binder.bindSearchSelection(scProduct, getModel().product);
		binder.bindSearchSelection(scSupplier, getModel().supplier);
		binder.bindText(txInvoiceNoOrderNo, getModel().invoiceNoOrderNo);
		binder.bindInputAndSingleSelection(cvReportPeriod, getModel().reportPeriods, getModel().selectedReportPeriod, InventoryTransactionsModel.DUMMY_REPORT_PERIOD);
		binder.bindDateInterval(dicInterval, getModel().interval);
		// The table's rows come from the model's transactions field, so new results reach the
		// table through that field and not through the viewer.
		binder.bindInput(tcTransactions.getTableViewer(), getModel().transactions);
		binder.bindInputAndSingleSelection(cvTransactionType,getModel().transactionTypes,getModel().selectedTransactionType,DummyValueFactory.getAll());
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		// The base conditions are bound first, and the view-specific enablement is added on top.
		super.bindConditions(binder);

		// The from and to date controls follow condReportPeriodNotSelected, for both enablement
		// and tooltip.
		binder.bindEnablementAndTooltip(condReportPeriodNotSelected, new Control[] { dicInterval.getFromCombo().getControl(), dicInterval.getToCombo().getControl() });
		// Product search, report period and supplier need some scope, of any type.
		binder.bindEnablementAndTooltip(condScopeSelected, new Control[] { scProduct, cvReportPeriod.getControl(), scSupplier });
		// This overload takes the control first and an array of conditions, the reverse of the two
		// calls above; the inventory combo needs a CENTER scope.
		binder.bindEnablementAndTooltip(cvInventory.getControl(), new ICondition[] { condCenterSelected });
	}

	/**
	 * Points the help system at the inventory transactions page for this view.
	 */
	public IHelpContext getHelpContext() {
		return ClubLeadHelpPage.INVENTORY_TRANSACTIONS_PAGE;
	}
}
