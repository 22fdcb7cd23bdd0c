/*
 * Lays out the transfer form and wires it to `InventoryTransferModel` and
 * `InventoryTransferController`. The form has source center and inventory, target center and
 * inventory, product, read-only stock status, quantity and comment. Each required model field has
 * a not-null condition. These conditions decorate their widgets, enable dependent inputs, feed the
 * header, and together decide whether OK is enabled. `bindModel` ties every widget to its model
 * field, so user edits reach the controller's field listeners.
 */
package com.dorviren.clublead.client.inventory;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.BarcodeListenerMode;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.searchcomponent.FieldCenterProvider;
import com.dorviren.clublead.server.inventory.InventoryDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class InventoryTransferDialog
		extends BaseDialogView<InventoryTransferModel, InventoryTransferController> {

	private static final Logger log = LoggerFactory.getLogger(InventoryTransferDialog.class);

	/**
	 * Each condition holds while its model field is non-null and carries the localized message
	 * shown when it fails. These fields are initialised from `getModel()` during construction.
	 */
	private final ICondition condFromCenterSelected = new FieldNotNullCondition((AbstractField) getModel().fromCenter,
			getCustomText("condNoFromCenterSelected"));

	private final ICondition condFromInventorySelected = new FieldNotNullCondition(getModel().selectedFromInventory,
			getCustomText("condNoFromInventorySelected"));

	private final ICondition condToCenterSelected = new FieldNotNullCondition((AbstractField) getModel().toCenter,
			getCustomText("condNoToCenterSelected"));

	private final ICondition condToInventorySelected = new FieldNotNullCondition(getModel().selectedToInventory,
			getCustomText("condNoToInventorySelected"));

	private final ICondition condProductSelected = new FieldNotNullCondition(getModel().product,
			getCustomText("condNoProductSelected"));

	private final ICondition condQuantityEntered = new FieldNotNullCondition((AbstractField) getModel().quantity,
			getCustomText("condQuantityNotEntered"));

	private final ICondition condCommentPresent = new FieldNotNullCondition((AbstractField) getModel().comment,
			getCustomText("condCommentMissing"));

	/**
	 * OK is enabled only while all seven conditions hold. Its `run` hands off to the controller,
	 * which performs the transfer and closes the dialog.
	 */
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			getController().ok();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// `getHeaderConditions` also returns this list, so the header reports the same missing
			// inputs that disable OK.
			return Arrays.asList(
					condFromCenterSelected,
					condFromInventorySelected,
					condToCenterSelected,
					condToInventorySelected,
					condProductSelected,
					condQuantityEntered,
					condCommentPresent
			);
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().cancel();
		}
	};

	private ScopeComponent scFromCenter;
	private ComboViewer cvFromInventory;

	private SearchComponent<LocalProductInterface> scProduct;
	private ClubLeadText txStatus;
	private ClubLeadNumberText txQuantity;
	private ClubLeadText txComment;

	private ComboViewer cvToInventory;
	private ScopeComponent scToCenter;

	public InventoryTransferDialog(Shell parent, InventoryTransferController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		// Two columns: a label on the left and its input on the right, row by row.
		mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).spacing(15, 5).create());

		// From
		new ClubLeadLabel(mainComposite, getCustomText("lbFromCenter"));
		// Only center-type scopes can be selected, and the tree is filtered by the
		// `TRANSFER_INVENTORY` action.
		scFromCenter = new ScopeComponent(mainComposite, TreeType.PRODUCTS);
		scFromCenter.addSelectFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));
		scFromCenter.addViewFilter(Actions.TRANSFER_INVENTORY);

		new ClubLeadLabel(mainComposite, getCustomText("lbFromInventory"));
		cvFromInventory = ComponentFactory.getCombo(mainComposite);
		cvFromInventory.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				return ((InventoryDTO) element).getName();
			}
		});
		cvFromInventory.getControl().setLayoutData(GridDataFactory.swtDefaults().hint(100, -1).create());

		// To
		new ClubLeadLabel(mainComposite, getCustomText("lbToCenter"));
		scToCenter = new ScopeComponent(mainComposite, TreeType.PRODUCTS);
		scToCenter.addSelectFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));
		scToCenter.addViewFilter(Actions.TRANSFER_INVENTORY);
		// Only the target center gets a default here, because the controller already sets the
		// source center in the model.
		scToCenter.selectDefault();

		new ClubLeadLabel(mainComposite, getCustomText("lbToInventory"));
		cvToInventory = ComponentFactory.getCombo(mainComposite);
		cvToInventory.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				return ((InventoryDTO) element).getName();
			}
		});
		cvToInventory.getControl().setLayoutData(GridDataFactory.swtDefaults().hint(100, -1).create());

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_PRODUCT"));
		// The `FieldCenterProvider` reads `fromCenter`, so product searches run against the source
		// center and only goods are offered.
		scProduct = ExtendedComponentFactory.getLocalProductSearchComponent(mainComposite,
				new FieldCenterProvider(getModel().fromCenter), Collections.singleton(ProductType.GOOD),
				false,
				true, true, BarcodeListenerMode.GLOBAL, null);
		scProduct.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_STATUS"));
		txStatus = new ClubLeadText(mainComposite);
		// Disabled because the stock status is display-only and filled by the controller's
		// `loadStatus`.
		txStatus.setEnabled(false);
		txStatus.getControl().setLayoutData(GridDataFactory.swtDefaults().hint(40, -1).create());

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_QUANTITY"));
		txQuantity = new ClubLeadNumberText(mainComposite, Integer.valueOf(0), null);
		txQuantity.getControl().setLayoutData(GridDataFactory.swtDefaults().hint(40, -1).create());

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_COMMENT"));
		txComment = new ClubLeadText(mainComposite, Integer.valueOf(100));
		txComment.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		// Both buttons are right-aligned, OK first and then Cancel.
		buttonComposite.addRight(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);

		// Each widget shows a decoration while its own condition fails.
		binder.bindDecoration(scFromCenter, condFromCenterSelected);
		binder.bindDecoration(cvFromInventory.getControl(), condFromInventorySelected);
		binder.bindDecoration(scToCenter, condToCenterSelected);
		binder.bindDecoration(cvToInventory.getControl(), condToInventorySelected);
		binder.bindDecoration(scProduct, condProductSelected);
		binder.bindDecoration(txQuantity, condQuantityEntered);
		binder.bindDecoration(txComment, condCommentPresent);

		// The inventory combos stay disabled until their center is chosen, since their lists come
		// from that center. Product search likewise waits for a source center.
		binder.bindEnablementAndTooltip(cvFromInventory.getControl(), condFromCenterSelected);
		binder.bindEnablementAndTooltip(cvToInventory.getControl(), condToCenterSelected);
		binder.bindEnablementAndTooltip(scProduct, condFromCenterSelected);
	}

	@Override
	protected Collection<ICondition> getHeaderConditions() {
		return actionOk.getEnablementConditions();
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// The cast to `AbstractField` matches the `bindScope` signature for the `CenterField`.
		binder.bindScope(scFromCenter, (AbstractField) getModel().fromCenter);
		// Each inventory combo takes its items from the collection field and writes the chosen
		// item to the matching selection field. That selection field is also what the controller
		// sets when it picks a default.
		binder.bindInputAndSingleSelection(cvFromInventory, getModel().fromInventories, getModel().selectedFromInventory);
		binder.bindScope(scToCenter, (AbstractField) getModel().toCenter);
		binder.bindInputAndSingleSelection(cvToInventory, getModel().toInventories, getModel().selectedToInventory);
		binder.bindSearchSelection(scProduct, getModel().product);
		binder.bindText(txStatus, getModel().status);
		binder.bindInteger(txQuantity, getModel().quantity);
		binder.bindText(txComment, getModel().comment);
	}
}
