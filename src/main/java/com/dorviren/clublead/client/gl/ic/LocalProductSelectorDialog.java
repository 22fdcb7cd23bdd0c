/*
 * Builds a dialog for picking one local product. The top row holds a free-text filter and group
 * and type combos, and a product table sits below with OK and Cancel buttons. The filter wraps the
 * model's product collection, and the table shows the filter's output. The table's single
 * selection writes into the model's selectedProduct, and that field decides whether OK is enabled,
 * shows a decoration on the table and fills the header warning. The listener and binding methods
 * use widgets that fillMainComposite creates, so they assume it has already run.
 */
package com.dorviren.clublead.client.gl.ic;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.server.product.ProductGroupDTO;

import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.FreeTextCollectionFilter;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LocalProductSelectorDialog extends BaseDialogView<LocalProductSelectorModel, LocalProductSelectorController> {

	private final static Logger log = LoggerFactory.getLogger(LocalProductSelectorDialog.class);

	/**
	 * Invalid while the model's selectedProduct is null. It is shared by the OK action's
	 * enablement, the table decoration and the header conditions, so all three change together.
	 */
	private final ICondition condProductSelected = new FieldNotNullCondition(getModel().selectedProduct,
	        getCustomText("condNoProductSelected"));

	/**
	 * OK hands control to the controller, and its only enablement rule is that a product is
	 * selected.
	 */
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condProductSelected);
		};
		public void run() {
			getController().ok();
		};
	};

	/**
	 * Cancel has no enablement conditions, so it can be used at any time.
	 */
	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		public void run() {
			getController().cancel();
		};
	};

	private ComboViewer cvType;
	private ComboViewer cvGroup;
	private TableComposite tcProducts;
	private FreeTextCollectionFilter<LocalProductInterface> freeTextFilter;

	public LocalProductSelectorDialog(Shell parent, LocalProductSelectorController controller) {
		super(parent, controller);
	}

	protected void fillMainComposite(Composite mainComposite) {
		mainComposite.setLayout(GridLayoutFactory.swtDefaults().create());

		// The top row grabs only horizontal space, so the spare height goes to the product table
		// below it.
		Composite cmTop = new Composite(mainComposite, SWT.NONE);
		cmTop.setLayout(GridLayoutFactory.swtDefaults().numColumns(5).create());
		cmTop.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		
		// The filter takes the full model.products collection as input. Its filtered field, not
		// the raw collection, is what bindModel feeds to the table.
		freeTextFilter = new FreeTextCollectionFilter<LocalProductInterface>(cmTop, getModel().products);

		new ClubLeadLabel(cmTop, getGeneralText("_eClub_GROUP"));
		// The combo is created with the "all groups" dummy value, and bindModel passes the same
		// value again as the all-choice for this combo.
		cvGroup = ComponentFactory.getCombo(cmTop, DummyValueFactory.getProductGroupAll());
		// Every element is cast to ProductGroupDTO, so the combo input, including the dummy "all"
		// entry, must hold only that type.
		cvGroup.setLabelProvider(new LabelProvider() {
			public String getText(Object element) {
				return ((ProductGroupDTO) element).getName();
			}
		});
		
		new ClubLeadLabel(cmTop, getGeneralText("_eClub_TYPE"));
		cvType = ComponentFactory.getTypeCombo(cmTop, DummyValueFactory.getAll());

		tcProducts = new TableComposite(mainComposite);
		tcProducts.setLayoutData(GridDataFactory.fillDefaults().grab(true, true)
				.create());
		// The field columns read the named properties of each row. The price column gets its value
		// by calling getPrice on each row instead.
		TableViewerColumnFactory.addFieldColumn(tcProducts.getTableViewer(),
				getGeneralText( "_eClub_NAME"), "name");
		TableViewerColumnFactory.addFieldColumn(tcProducts.getTableViewer(),
				getGeneralText("_eClub_GLOBAL_ID"), "globalId");
		TableViewerColumnFactory.addFieldColumn(tcProducts.getTableViewer(),
				getGeneralText("_eClub_TYPE"), "productType");
		TableViewerColumnFactory.addMethodColumn(tcProducts.getTableViewer(),
				"getPrice", getGeneralText("_eClub_PRICE"));
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		// A double-click on a row runs the same OK action as the button.
		tcProducts.addDoubleClickListener(new ActionDoubleClickAdapter(actionOk));
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);
		// Shows the selection condition's state directly on the table, so an empty selection is
		// marked where the user has to act.
		binder.bindDecoration(tcProducts, condProductSelected);
	}

	protected Collection<ICondition> getHeaderConditions() {
		// Reuses the OK action's list so the header warning and the button state come from one
		// condition.
		return actionOk.getEnablementConditions();
	}

	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		// OK is placed as the default button and Cancel sits beside it on the right.
		buttonComposite.addRightAsDefault(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		
		// Each combo gets its list and its selected-value field from the model, plus the dummy
		// value that stands for "all".
		binder.bindInputAndSingleSelection(cvGroup, getModel().productGroups, getModel().selectedProductGroup, DummyValueFactory.getProductGroupAll());
		binder.bindInputAndSingleSelection(cvType, getModel().types, getModel().selectedType, DummyValueFactory.getAll());
		// The table's rows come from the filtered field. Picking a row sets selectedProduct, which
		// in turn enables OK.
		binder.bindInputAndSingleSelection(tcProducts.getTableViewer(), freeTextFilter.getFilteredField(),
		        getModel().selectedProduct);
	}

	
}
