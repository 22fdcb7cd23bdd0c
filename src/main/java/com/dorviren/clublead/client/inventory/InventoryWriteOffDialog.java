/*
 * Builds the SWT view for choosing write-off deliveries. Four filter groups (scope and supplier,
 * delivery dates, product group and product, last write-off dates) sit above a multi-select table,
 * with select-all, select-none, add and cancel buttons below. bindModel ties each widget to a
 * field of the model shared with the controller. Filter edits therefore reach the controller's
 * listeners, and reloaded rows and selections flow back into the table. Two conditions on the
 * selected rows gate the selection and add buttons. The dialog also serves as scope and
 * product-group provider for the search components it creates.
 */
package com.dorviren.clublead.client.inventory;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.TableResizeAdapter;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldListNotEmptyCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.IProductGroupProvider;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.LongToDateAndTimeColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.LongToDateColumnFormatter;
import com.dorviren.clublead.server.inventory.InventoryWriteOffDeliveryDTO;
import com.dorviren.clublead.server.inventory.SupplierDTO;
import com.dorviren.clublead.server.product.ProductGroupDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class InventoryWriteOffDialog extends BaseDialogView<InventoryWriteOffModel, InventoryWriteOffController>
		implements IScopeProvider, IProductGroupProvider {

	private static final Logger log = LoggerFactory.getLogger(InventoryWriteOffDialog.class);
	/**
	 * Condition on the selected-rows field that gates both select-none and add.
	 */
	private final ICondition condWriteOffSelected = new FieldListNotEmptyCondition(getModel().selectedWriteOffDeliveries,
			getCustomText("condWriteOffSelected"));
	/**
	 * Holds only while fewer rows are selected than shown. With 3 of 5 selected the action is
	 * enabled; with 5 of 5 it is not. With an empty table, 0 < 0 fails, so select-all stays
	 * disabled.
	 */
	private final ICondition condNotAllSelected = new FieldCondition<List<InventoryWriteOffDeliveryDTO>>(
			getModel().selectedWriteOffDeliveries, getCustomText("condNotAllSelected")) {

		@Override
		protected boolean isValid(List<InventoryWriteOffDeliveryDTO> value) {
			return value.size() < getModel().writeOffDeliveries.get().size();
		}

	};
	private final ClubLeadAction actionSelectAll = new ClubLeadAction(getCustomText("selectAll")) {

		@Override
		public void run() {
			getController().selectAll();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condNotAllSelected);
		}
	};
	private final ClubLeadAction actionSelectNone = new ClubLeadAction(getCustomText("selectNone")) {

		@Override
		public void run() {
			getController().selectNone();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condWriteOffSelected);
		}
	};
	/**
	 * Also fired by double-clicking a table row (see initListeners).
	 */
	private final ClubLeadAction actionAdd = new ClubLeadAction(getGeneralText("_eClub_ADD")) {

		@Override
		public void run() {
			getController().add();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condWriteOffSelected);
		}
	};
	/**
	 * No enablement conditions are overridden here, so cancel uses ClubLeadAction's default
	 * enablement.
	 */
	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {

		@Override
		public void run() {
			getController().cancel();
		}
	};
	/**
	 * The widget fields below are assigned while the main composite is filled, and bindModel and
	 * initListeners dereference them.
	 */
	private ScopeComponent scopeComponent;
	private SearchComponent<SupplierDTO> scSupplier;
	private DateComboBox dcDeliveryFrom;
	private DateComboBox dcDeliveryTo;
	private ComboViewer cvProductGroup;
	private SearchComponent<MasterProductInterface> scProduct;
	private DateComboBox dcLastAdjustmentFrom;
	private DateComboBox dcLastAdjustmentTo;
	private TableComposite<InventoryWriteOffDeliveryDTO> tcDeliveries;

	public InventoryWriteOffDialog(Shell parent, InventoryWriteOffController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		// All four groups are created before any layout data is set, because their attachments
		// refer to one another.
		final Group gpScope = createScopeGroup(mainComposite);
		final Group gpDelivery = createDeliveryGroup(mainComposite);
		final Group gpProduct = createProductGroup(mainComposite);
		final Group gpLastAdjustment = createLastWriteOffGroup(mainComposite);
		// The top edges are at zero and the bottom edges chain scope, then delivery, then product,
		// then last write-off, so all four groups line up with the scope group's bottom.
		gpScope.setLayoutData(UITools.getFormData(UITools.ZERO, new FormAttachment(gpDelivery, -10), UITools.ZERO, null));
		// The delivery group spans from 180 pixels left of the middle to the middle. The last
		// write-off group takes the rightmost 180 pixels, and the product group fills the gap with
		// 10-pixel margins.
		gpDelivery.setLayoutData(UITools.getFormData(new FormAttachment(50, -180), new FormAttachment(50), UITools.ZERO,
				new FormAttachment(gpScope, 0, SWT.BOTTOM)));
		gpProduct.setLayoutData(UITools.getFormData(new FormAttachment(gpDelivery, 10), new FormAttachment(gpLastAdjustment, -10),
				UITools.ZERO, new FormAttachment(gpDelivery, 0, SWT.BOTTOM)));
		gpLastAdjustment.setLayoutData(UITools.getFormData(new FormAttachment(100, -180), UITools.HUNDRED, UITools.ZERO,
				new FormAttachment(gpProduct, 0, SWT.BOTTOM)));
		// The table is created after the groups because its layout data attaches to the scope
		// group.
		createTable(mainComposite);
		tcDeliveries.setLayoutData(UITools.getFormData(new FormAttachment(gpScope, 10), UITools.HUNDRED));
	}

	private Group createScopeGroup(Composite mainComposite) {
		final Group gpScope = new Group(mainComposite, SWT.NONE);
		gpScope.setText(getGeneralText("_eClub_SCOPE"));
		gpScope.setLayout(UITools.getFormLayout(5));
		FormBuilder formBuilder = new FormBuilder(gpScope);
		// The scope tree uses the products tree type.
		scopeComponent = new ScopeComponent(gpScope, TreeType.PRODUCTS);
		formBuilder.addFullRow(getGeneralText("_eClub_SCOPE"), scopeComponent);
		// The dialog itself is passed, so the supplier search can call back into its provider
		// methods.
		scSupplier = ExtendedComponentFactory.getSupplierSearchComponent(gpScope, this);
		formBuilder.addFullRow(getGeneralText("_eClub_SUPPLIER"), scSupplier);
		return gpScope;
	}

	private Group createDeliveryGroup(Composite mainComposite) {
		final Group gpDelivery = new Group(mainComposite, SWT.NONE);
		gpDelivery.setText(getCustomText("gpDeliveryDate"));
		gpDelivery.setLayout(UITools.getFormLayout(5));
		FormBuilder formBuilder = new FormBuilder(gpDelivery);
		dcDeliveryFrom = new DateComboBox(gpDelivery);
		formBuilder.addFullRow(getGeneralText("_eClub_FROM"), dcDeliveryFrom);
		dcDeliveryTo = new DateComboBox(gpDelivery);
		formBuilder.addFullRow(getGeneralText("_eClub_TO"), dcDeliveryTo);

		return gpDelivery;
	}

	private Group createProductGroup(Composite mainComposite) {
		final Group gpProduct = new Group(mainComposite, SWT.NONE);
		gpProduct.setText(getGeneralText("_eClub_PRODUCT"));
		gpProduct.setLayout(UITools.getFormLayout(5));
		FormBuilder formBuilder = new FormBuilder(gpProduct);
		// The combo gets the dummy all-groups element, the same one passed to the binding in
		// bindModel.
		cvProductGroup = ExtendedComponentFactory.getCombo(gpProduct, DummyValueFactory.getProductGroupAll());
		cvProductGroup.setLabelProvider(new LabelProvider() {

			@Override
			public String getText(Object element) {
				// Every combo element is cast to ProductGroupDTO, so any element of another type
				// would throw ClassCastException.
				return ((ProductGroupDTO) element).getName();
			}
		});
		formBuilder.addFullRow(getGeneralText("_eClub_PRODUCT_GROUP"), cvProductGroup.getControl());
		// The dialog is passed as both providers. The search is limited to GOOD products, like the
		// controller's product group query.
		scProduct = ExtendedComponentFactory.getGlobalProductSearchComponent(gpProduct, this, this,
				Collections.singleton(ProductType.GOOD));
		formBuilder.addFullRow(getGeneralText("_eClub_PRODUCT"), scProduct);
		return gpProduct;
	}

	private Group createLastWriteOffGroup(Composite mainComposite) {
		final Group gpLastAdjustment = new Group(mainComposite, SWT.NONE);
		gpLastAdjustment.setText(getCustomText("gpLastWriteOff"));
		gpLastAdjustment.setLayout(UITools.getFormLayout(5));
		FormBuilder formBuilder = new FormBuilder(gpLastAdjustment);
		dcLastAdjustmentFrom = new DateComboBox(gpLastAdjustment);
		formBuilder.addFullRow(getGeneralText("_eClub_FROM"), dcLastAdjustmentFrom);
		dcLastAdjustmentTo = new DateComboBox(gpLastAdjustment);
		formBuilder.addFullRow(getGeneralText("_eClub_TO"), dcLastAdjustmentTo);
		return gpLastAdjustment;
	}

	private void createTable(Composite mainComposite) {
		// MULTI lets several rows be selected, which the multiple-selection binding in bindModel
		// relies on.
		tcDeliveries = new TableComposite<>(mainComposite, SWT.BORDER | SWT.FULL_SELECTION | SWT.MULTI);
		// Every column below is registered with weight 1, so the adapter gives them equal shares
		// of the table width.
		TableResizeAdapter adapter = new TableResizeAdapter(tcDeliveries.getTableViewer().getTable());
		// Center column
		TableViewerColumnFactory.addFieldColumn(tcDeliveries.getTableViewer(), getGeneralText("_eClub_CENTER"),
				"productKey", new AbstractColumnFormatter<FederatedIntegerKey>() {
					@Override
					public String getText(FederatedIntegerKey object) {
						// The center name is resolved from the row's productKey through the global
						// scope provider.
						return ScopeProvider.getGlobal().getCenter(object).getName();
					}
				});
		adapter.addColumnData(new ColumnWeightData(1));
		// Supplier column
		TableViewerColumnFactory.addFieldColumn(tcDeliveries.getTableViewer(), getGeneralText("_eClub_SUPPLIER"),
				"supplier");
		adapter.addColumnData(new ColumnWeightData(1));
		// Delivery date
		TableViewerColumnFactory.addFieldColumn(tcDeliveries.getTableViewer(), getGeneralText("_eClub_DELIVERY_DATE"),
				"delivery", new LongToDateColumnFormatter());
		adapter.addColumnData(new ColumnWeightData(1));
		// Product ID
		TableViewerColumnFactory.addFieldColumn(tcDeliveries.getTableViewer(), getGeneralText("_eClub_PRODUCT_ID"),
				"productKey", LoginNameType.PRODUCT);
		adapter.addColumnData(new ColumnWeightData(1));
		// Product Name
		TableViewerColumnFactory.addFieldColumn(tcDeliveries.getTableViewer(), getGeneralText("_eClub_PRODUCT_NAME"),
				"productName");
		adapter.addColumnData(new ColumnWeightData(1));
		// Last write-off date
		TableViewerColumnFactory.addFieldColumn(tcDeliveries.getTableViewer(), getCustomText("lastWriteOff"),
				"lastWriteOff", new LongToDateAndTimeColumnFormatter());
		adapter.addColumnData(new ColumnWeightData(1));
		// Remaining units
		TableViewerColumnFactory.addFieldColumn(tcDeliveries.getTableViewer(), getCustomText("remainingUnits"),
				"remainingUnits");
		adapter.addColumnData(new ColumnWeightData(1));
		// Cost price
		TableViewerColumnFactory.addFieldColumn(tcDeliveries.getTableViewer(), getGeneralText("_eClub_COST_PRICE"),
				"costPrice");
		adapter.addColumnData(new ColumnWeightData(1));
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		// Selection actions sit on the left and the closing actions on the right.
		buttonComposite.addLeft(actionSelectAll);
		buttonComposite.addLeft(actionSelectNone);
		buttonComposite.addRight(actionAdd);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		// A double-click runs the same add action as the button.
		tcDeliveries.addDoubleClickListener(new ActionDoubleClickAdapter(actionAdd));
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindScope(scopeComponent, (AbstractField) getModel().scope);
		binder.bindSearchSelection(scSupplier, getModel().supplier);
		binder.bindDate(dcDeliveryFrom, getModel().deliveryFrom);
		binder.bindDate(dcDeliveryTo, getModel().deliveryTo);
		// The product group combo gets its items from productGroups, and its single selection is
		// held in selectedProductGroup.
		binder.bindInputAndSingleSelection(cvProductGroup, getModel().productGroups, getModel().selectedProductGroup,
				DummyValueFactory.getProductGroupAll());
		binder.bindSearchSelection(scProduct, getModel().product);
		binder.bindDate(dcLastAdjustmentFrom, getModel().lastAdjustmentFrom);
		binder.bindDate(dcLastAdjustmentTo, getModel().lastAdjustmentTo);
		// Table rows and selection are both model fields, so the controller's reload, selectAll
		// and selectNone update the table directly.
		binder.bindInputAndMultipleSelection(tcDeliveries.getTableViewer(), getModel().writeOffDeliveries,
				getModel().selectedWriteOffDeliveries);
	}

	@Override
	public Scope getScope() {
		// Reads the model at call time, so search components always see the scope currently
		// chosen.
		return getModel().scope.get();
	}

	@Override
	public Integer getProductGroupKey() {
		ProductGroupDTO productGroupDTO = getModel().selectedProductGroup.get();
		// With no group selected this returns null; otherwise it returns the root key, the same
		// value the controller uses as the delivery filter.
		return productGroupDTO == null ? null : productGroupDTO.getRootKey();
	}
}
