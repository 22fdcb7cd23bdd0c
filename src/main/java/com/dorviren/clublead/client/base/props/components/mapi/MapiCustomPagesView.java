/*
 * Shows the model's custom pages in a table with create, edit and remove buttons. Create and edit
 * open a MapiCustomPageController dialog on the table's shell and, unless it was cancelled, put
 * the page it builds into pages; remove deletes the selected row from pages. The table's selection
 * is bound to the model's selected field, which hasSelection checks to enable edit and remove.
 */
package com.dorviren.clublead.client.base.props.components.mapi;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.server.mapi.MapiCustomPage;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.util.general.ScalingTools;

import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.Composite;

public class MapiCustomPagesView extends BaseView<MapiCustomPagesModel, MapiCustomPagesController> {

	public MapiCustomPagesView(Composite parent, MapiCustomPagesController controller) {
		super(parent, controller);
	}

	/**
	 * Builds a fresh model and dialog on every run; it overrides no enablement conditions, so it
	 * works with or without a selected row.
	 */
	private final ClubLeadAction createAction = new ClubLeadAction(getGeneralText("_eClub_CREATE")) {
		@Override
		public void run() {
			MapiCustomPageModel mapiCustomPagesModel = new MapiCustomPageModel();
			MapiCustomPageController controller = new MapiCustomPageController(table.getShell(),
					mapiCustomPagesModel);
			controller.open();
			if (!controller.wasCancelled()) {
				MapiCustomPage customPage = controller.getMapiCustomPageFromModel();
				getModel().pages.add(customPage);
			}
		}
	};

	private final ClubLeadAction editAction = new ClubLeadAction(getGeneralText("_eClub_EDIT")) {
		@Override
		public void run() {
			// The selection is checked here as well, so a run with no row selected, for instance
			// from the double-click action, does nothing.
			if (table.hasSelection()) {
				MapiCustomPage original = table.getSelectedRow();
				MapiCustomPageModel mapiCustomPagesModel = new MapiCustomPageModel();
				MapiCustomPageController controller = new MapiCustomPageController(table.getShell(),
						mapiCustomPagesModel);
				// Called before open so the dialog starts from the selected page's values instead
				// of an empty model.
				controller.initForEdit(original);
				controller.open();
				if (!controller.wasCancelled()) {
					MapiCustomPage edited = controller.getMapiCustomPageFromModel();
					// The original is removed and the page read back from the dialog is added,
					// rather than the original being changed in place; a cancelled dialog leaves
					// pages untouched.
					getModel().pages.remove(original);
					getModel().pages.add(edited);
				}
			}
		}
		
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Lists.newArrayList(hasSelection);
		}
	};

	private final ClubLeadAction removeAction = new ClubLeadAction(getGeneralText("_eClub_REMOVE")) {
		@Override
		public void run() {
			if (table.hasSelection()) {
				MapiCustomPage selected = table.getSelectedRow();
				getModel().pages.remove(selected);
			}
		}
		
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Lists.newArrayList(hasSelection);
		}
	};

	@Override
	protected void create() {
		// Asks for a preferred size of 700 by 200 pixels, each scaled through
		// ScalingTools.scalePixel, and lets the view grow both ways in its parent.
		GridDataFactory.fillDefaults().hint(ScalingTools.scalePixel(700), ScalingTools.scalePixel(200)).grab(true, true).applyTo(this);
		GridLayoutFactory.fillDefaults().applyTo(this);
		table = new TableComposite<>(this);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(table);
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		table.addDoubleClickAction(editAction);

		TableViewer viewer = table.getTableViewer();
		// Each field column shows the named field of a MapiCustomPage row; type goes through the
		// typeFormatter of MapiCustomPagesPropertyTypeComponent, and the icon column takes its
		// title from custom text.
		TableViewerColumnFactory.addFieldColumn(viewer, getGeneralText("_eClub_RANK"), "rank");
		TableViewerColumnFactory.addFieldColumn(viewer, getGeneralText("_eClub_TYPE"), "type",
				MapiCustomPagesPropertyTypeComponent.typeFormatter);
		TableViewerColumnFactory.addFieldColumn(viewer, getGeneralText("_eClub_NAME"), "name");
		TableViewerColumnFactory.addFieldColumn(viewer, getGeneralText("_eClub_URL"), "url");
		TableViewerColumnFactory.addFieldColumn(viewer, getCustomText("column.title.url.icon"), "urlIcon");

		ButtonComposite buttonComposite = new ButtonComposite(this);
		GridDataFactory.fillDefaults().applyTo(buttonComposite);
		buttonComposite.addLeft(createAction);
		buttonComposite.addLeft(editAction);
		buttonComposite.addLeft(removeAction);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);
		// Input is bound to pages so the actions' changes reach the table, and single selection is
		// bound to selected, which hasSelection reads.
		binder.bindInput(table.getTableViewer(), getModel().pages);
		binder.bindSingleSelection(table.getTableViewer(), getModel().selected);
	}

	private final ICondition hasSelection = new FieldNotNullCondition(getModel().selected,
			getGeneralText("_eClub_NO_ROW_SELECTED"));

	private TableComposite<MapiCustomPage> table;
}
