/*
 * Shows the candidate products in a table with global id and name columns and lets the user pick
 * one. The table's input and single selection are bound to the model's products and
 * selectedProduct. The controller's reload fills the table, and clicking a row writes the choice
 * back into the model. Select is enabled only while a product is selected. Both the Select button
 * and a double click call the controller's actionSelect, while Cancel calls its cancel.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;

import dk.talnotia.eclub.gl.ic.intf.ProductInterface;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SelectMainSubscriptionDialog extends
		BaseDialogView<SelectMainSubscriptionModel, SelectMainSubscriptionController> {
	private static final Logger log = LoggerFactory
			.getLogger(SelectMainSubscriptionDialog.class);

	/**
	 * Kept in a field because the anonymous actions below call back into the controller.
	 */
	private final SelectMainSubscriptionController controller;

	private TableComposite tcProducts;

	/**
	 * Holds only while a row is selected; used both to enable Select and as a header condition.
	 */
	private final ICondition condProductSelected = new FieldNotNullCondition(
			getModel().selectedProduct,
			getCustomText("condNoProductSelected"));

	private final ClubLeadAction actionSelect = new ClubLeadAction(getGeneralText("_eClub_SELECT")) {
		@Override
		public void run() {
			controller.actionSelect();
		}

		// Without a selection the Select button stays disabled.
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(new ICondition[] { condProductSelected });
		}
	};
	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			controller.cancel();
		}
	};

	public SelectMainSubscriptionDialog(Shell parent,
			SelectMainSubscriptionController controller) {
		super(parent, controller);

		this.controller = controller;
	}

	@Override
	protected void fillMainComposite(final Composite mainComposite) {
		tcProducts = new TableComposite<ProductInterface>(mainComposite);
		// Attached at 0 and 100 on all four sides, so the table fills the main composite.
		tcProducts
				.setLayoutData(UITools.getFormData(new FormAttachment(0),
						new FormAttachment(100), new FormAttachment(0),
						new FormAttachment(100)));

		// The last argument names the product field shown in the column.
		TableViewerColumnFactory.addFieldColumn(
				tcProducts.getTableViewer(),
				getGeneralText("_eClub_GLOBAL_ID"), "globalId");
		TableViewerColumnFactory.addFieldColumn(
				tcProducts.getTableViewer(),
				getGeneralText("_eClub_NAME"), "name");
	}

	@Override
	protected Collection<ICondition> getHeaderConditions() {
		return Arrays.asList(new ICondition[] { condProductSelected });
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		// A double click runs actionSelect, the same path as the Select button.
		tcProducts.getTableViewer().addDoubleClickListener(
				new ActionDoubleClickAdapter(actionSelect));
	}

	@Override
	protected void fillButtonComposite(final ButtonComposite buttonComposite) {
		buttonComposite.addRight(actionSelect);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);
		binder.bindInput(tcProducts.getTableViewer(), getModel().products);
		binder.bindSingleSelection(tcProducts.getTableViewer(), getModel().selectedProduct);
	}
}
