/*
 * Builds the SWT view for the recount: labels for the center and inventory name, a comment field,
 * and a table of holders with an editable quantity column. OK is enabled only once a comment is
 * entered, and the header shows the same condition. Import is enabled only when the model holds an
 * import delegate. The buttons hand off to the controller's ok, cancel and importInventoryLines.
 * bindModel connects the widgets to the model fields, so the controller changes the view by
 * setting model values, for example selectedHolder.
 */
package com.dorviren.clublead.client.inventory;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.ScopeToStringConverter;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class InventoryRecountDialog extends BaseDialogView<InventoryRecountModel, InventoryRecountController> {
	
	private static final Logger log = LoggerFactory.getLogger(InventoryRecountDialog.class);
	
	/**
	 * One condition is shared by OK enablement, the header conditions and the decoration on the
	 * comment text, so all three report the same missing comment.
	 */
	private final ICondition condCommentEntered = new FieldNotNullCondition((AbstractField) getModel().comment, getCustomText("condNoCommentEntered"));

	/**
	 * Disables Import while the model's delegate field is null.
	 */
	private final ICondition condHasImportInventoryDelegate = new FieldNotNullCondition(getModel().importInventoryDelegate, getCustomText("condHasNotImportInventoryDelegate"));

	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override public void run() { getController().ok(); }

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condCommentEntered);
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override public void run() { getController().cancel(); }
	};

	private final ClubLeadAction actionImport = new ClubLeadAction(getGeneralText("_eClub_IMPORT")) {
		@Override public void run() { getController().importInventoryLines(); }

		@Override
		public List<ICondition> getEnablementConditions() {
			return Arrays.asList(condHasImportInventoryDelegate);
		}
	};

	private ClubLeadLabel lbCenter;
	private ClubLeadLabel lbInventory;
	private ClubLeadText txComment;
	private TableComposite<InventoryRecountHolder> tcHolders;

	public InventoryRecountDialog(Shell parent, InventoryRecountController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		// Two columns hold label and value pairs, and the table below spans both columns.
		mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).spacing(15, 5).create());

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_CENTER"));
		lbCenter = new ClubLeadLabel(mainComposite);

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_INVENTORY"));
		lbInventory = new ClubLeadLabel(mainComposite);

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_COMMENT"));
		txComment = new ClubLeadText(mainComposite, 100);
		// The comment text gets a width hint of 300, while -1 keeps the default height.
		txComment.setLayoutData(GridDataFactory.swtDefaults().hint(300, -1).create());

		tcHolders = new TableComposite<>(mainComposite);
		tcHolders.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).grab(true, true).create());

		TableViewer tv = tcHolders.getTableViewer();
		TableViewerColumnFactory.addFieldColumn(tv, getGeneralText("_eClub_PRODUCT"), "productName");
		TableViewerColumnFactory.addFieldColumn(tv, getGeneralText("_eClub_EXTERNAL_ID"), "externalId");
		TableViewerColumnFactory.addFieldColumn(tv, getGeneralText("_eClub_PRODUCT_GROUP"), "productGroup");
		// The columns are added in order: product 0, external id 1, group 2, quantity 3. The
		// quantity editor reads and writes recount and is given InventoryRecountHolder::copy; that
		// column index is why revealSelectedHolder edits column 3.
		TableViewerColumnFactory.addEditableIntegerColumn(tcHolders, getModel().holders, getGeneralText("_eClub_QUANTITY"), InventoryRecountHolder::getRecount, InventoryRecountHolder::setRecount, InventoryRecountHolder::copy, null);
		TableViewerColumnFactory.addColumn(tv, getCustomText("cLastRecount"), new SimpleColumnContentProvider<InventoryRecountHolder, SimpleDate>(SimpleDate.class) {
			@Override
			public SimpleDate getContent(InventoryRecountHolder element) {
				// An absent last-recount date is turned into null, which leaves the cell empty.
				return element.getLastRecountDate().orNull();
			}
		});

		// Expected count is only shown to users allowed to view inventory counts in this center
		if (SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.VIEW_INVENTORY_COUNT, getModel().getCenter())) {
			TableViewerColumnFactory.addFieldColumn(tv, getCustomText("coExpectedCount"), "expectedCount");
		}
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);
		// Marks the comment text itself when no comment has been entered.
		binder.bindDecoration(txComment, condCommentEntered);
	}

	@Override
	protected Collection<ICondition> getHeaderConditions() {
		// The header shows exactly the OK conditions, so the user sees why OK is disabled.
		return actionOk.getEnablementConditions();
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		// OK and Cancel sit on the right, and Import on the left.
		buttonComposite.addRight(actionOk);
		buttonComposite.addRight(actionCancel);
		buttonComposite.addLeft(actionImport);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// The center is bound by property name and shown through a scope-to-string converter;
		// inventoryName is bound the same way.
		binder.bindLabel(lbCenter, "center", new ScopeToStringConverter());
		binder.bindLabel(lbInventory, "inventoryName");
		binder.bindText(txComment, getModel().comment);
		// The table input follows holders, and its single selection is tied to selectedHolder in
		// both directions, which lets the scan handler select a row just by setting that field.
		binder.bindInputAndSingleSelection(tcHolders.getTableViewer(), getModel().holders, getModel().selectedHolder);
	}

	/**
	 * Scrolls the selected row into view and starts editing column 3, the quantity column, so that
	 * after a scan the user can type the count at once.
	 */
	public void revealSelectedHolder() {
 		InventoryRecountHolder holder = getModel().selectedHolder.get();
 		tcHolders.getTableViewer().reveal(holder);
 		tcHolders.getTableViewer().editElement(holder, 3);
	}
}
