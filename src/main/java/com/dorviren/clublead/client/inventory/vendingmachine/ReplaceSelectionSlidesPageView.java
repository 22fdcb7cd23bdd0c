/*
 * Builds the first page of the slide-replacement wizard: a checkbox table of the vending machine's
 * slides, with a row of buttons that check or uncheck every row. Table rows come from the model's
 * vendingMachineSlides list, and the checked rows are bound to selectedVendingMachineSlides, which
 * ReplaceSlidesWizard later turns into slide ids. The wizard can move past this page only once
 * that checked list is non-empty. The select-all and deselect-all buttons close the table filter
 * and then hand the work to the controller.
 */
package com.dorviren.clublead.client.inventory.vendingmachine;

import com.dorviren.clublead.client.base.BaseWizardPageNewView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldListNotEmptyCondition;
import com.dorviren.clublead.client.base.table.CheckboxTableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class ReplaceSelectionSlidesPageView extends
		BaseWizardPageNewView<ReplaceSelectionSlidesModel, ReplaceSelectionSlidesController> {

	/** CONTROLS **/
	private CheckboxTableComposite tcVendingMachineSlides;

	/** CONDITIONS , FIELDS AND ACTIONs **/
	private final ICondition condAnySlideSelected = new FieldListNotEmptyCondition(
			getModel().selectedVendingMachineSlides, "noVendingMachineSlideSelected");

	protected ReplaceSelectionSlidesPageView(Composite parent, ReplaceSelectionSlidesController controller) {
		super(parent, controller);
	}

	@Override
	protected void create() {
		// create with layout
		Layouts.applyGridLayout(this);

		tcVendingMachineSlides = new CheckboxTableComposite(this);
		// The table grabs extra space in both directions, so it takes up any resizing while the
		// button row grabs only horizontal space.
		tcVendingMachineSlides.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		// select - deselect all row
		Composite cmTop = new Composite(this, SWT.NONE);
		// Two columns of unequal width with no margins put the two buttons side by side.
		Layouts.applyGridLayout(cmTop).makeColumnsEqualWidth(false).margins(0, 0).numColumns(2);
		Layouts.applyGridData(cmTop).grabExcessHorizontalSpace(true).fill();
		new ClubLeadButton(cmTop, actionSelectAll);
		new ClubLeadButton(cmTop, actionDeselectAll);

		// Name is added as a property column, while the other three are field columns read from
		// the row's productName, productPrice and productCapacity.
		TableViewerColumn nameColumn = TableViewerColumnFactory.addPropertyColumn(tcVendingMachineSlides
				.getTableViewer(), getGeneralText("_eClub_NAME"), "name");
		// The weights 2, 7, 7 and 2 sum to 18, so name gets 2/18 of the width, product and price
		// 7/18 each, and quantity 2/18.
		tcVendingMachineSlides.setColumnLayoutWeighted(nameColumn, 2);
		TableViewerColumn productColumn = TableViewerColumnFactory.addFieldColumn(tcVendingMachineSlides
				.getTableViewer(), getGeneralText("_eClub_PRODUCT"), "productName");
		tcVendingMachineSlides.setColumnLayoutWeighted(productColumn, 7);
		TableViewerColumn productPriceColumn = TableViewerColumnFactory.addFieldColumn(tcVendingMachineSlides
				.getTableViewer(), getGeneralText("_eClub_PRODUCT_PRICE"), "productPrice");
		tcVendingMachineSlides.setColumnLayoutWeighted(productPriceColumn, 7);
		TableViewerColumn capacityColumn = TableViewerColumnFactory.addFieldColumn(tcVendingMachineSlides
				.getTableViewer(), getGeneralText("_eClub_QUANTITY"), "productCapacity");
		tcVendingMachineSlides.setColumnLayoutWeighted(capacityColumn, 2);
	}

	@Override
	protected Collection<ICondition> getNextConditions() {
		// Next stays blocked until at least one slide is checked, with the message keyed
		// noVendingMachineSlideSelected.
		return Arrays.asList(condAnySlideSelected);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindInput(tcVendingMachineSlides.getTableViewer(), getModel().vendingMachineSlides);
		// Checking a row updates selectedVendingMachineSlides, the list that the next-condition
		// watches and that the wizard reads on finish.
		binder.bindChecked(tcVendingMachineSlides.getCheckboxTableViewer(), getModel().selectedVendingMachineSlides);
	}

	private final ClubLeadAction actionSelectAll = new ClubLeadAction(getCustomText("selectAll")) {

		public void run() {
			// The open filter is closed before the controller checks every row.
			tcVendingMachineSlides.closeFilterCompositeIfShowing();
			getController().selectAll();
		}

		@Override
		public List<ICondition> getVisibilityConditions() {
			// An empty list means no visibility condition restricts this button, and the same
			// holds for deselect-all.
			return Arrays.asList();
		}
	};

	private final ClubLeadAction actionDeselectAll = new ClubLeadAction(getCustomText("deselectAll")) {

		public void run() {
			tcVendingMachineSlides.closeFilterCompositeIfShowing();
			getController().deselectAll();
		}

		@Override
		public List<ICondition> getVisibilityConditions() {
			return Arrays.asList();
		}
	};
}
