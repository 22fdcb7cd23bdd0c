/*
 * Lists the model's features in a table with rank, type and name columns and create, edit and
 * remove buttons. Create and edit run a MapiFeatureController dialog and pass its result to the
 * controller's addFeature or replaceFeature; remove passes the selected feature to removeFeature.
 * Because addFeature first drops any feature of the same type, a feature added or edited here
 * replaces one already listed with that type.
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
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.IColumnFormatter;
import com.dorviren.clublead.server.mapi.MapiFeature;
import com.google.common.collect.Lists;

import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.Composite;

public class MapiFeaturePropertyTypeView extends BaseView<MapiFeaturePropertyTypeModel, MapiFeaturePropertyTypeController> {

	private TableComposite<MapiFeature> table;

	protected MapiFeaturePropertyTypeView(Composite parent, MapiFeaturePropertyTypeController controller) {
		super(parent, controller);
	}

	/**
	 * Non-null only while a row is selected, through the selection binding; it enables edit and
	 * remove.
	 */
	private final ICondition hasSelection = new FieldNotNullCondition(getModel().selected,
			getGeneralText("_eClub_NO_ROW_SELECTED"));

	private final ClubLeadAction createAction = new ClubLeadAction(getGeneralText("_eClub_CREATE")) {
		@Override
		public void run() {
			// A new controller starts in CREATE mode on a new model, so each run begins from a
			// fresh form.
			MapiFeatureController featureController = new MapiFeatureController(table.getShell());
			featureController.open();
			if (!featureController.wasCancelled()) {
				MapiFeature newFeature = featureController.getMapiFeatureFromModel();
				// addFeature removes entries with the same type first, so creating a second
				// feature of a listed type replaces the old one.
				getController().addFeature(newFeature);
			}
		}
	};

	private ClubLeadAction editAction = new ClubLeadAction(getGeneralText("_eClub_EDIT")) {
		@Override
		public void run() {
			MapiFeatureController featureController = new MapiFeatureController(table.getShell());
			MapiFeature original = getModel().selected.get();
			featureController.initForEdit(original);
			featureController.open();
			if (!featureController.wasCancelled()) {
				// replaceFeature removes original and then adds the result, so changing the type
				// to one already listed also drops that other entry; for example, two features of
				// types A and B become one B feature, the edited one, if A is edited into B.
				getController().replaceFeature(original, featureController.getMapiFeatureFromModel());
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
			MapiFeature removedFeature = getModel().selected.get();
			getController().removeFeature(removedFeature);
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Lists.newArrayList(hasSelection);
		}
	};

	@Override
	protected void create() {
		GridDataFactory.fillDefaults().grab(true, true).applyTo(this);
		GridLayoutFactory.fillDefaults().applyTo(this);
		table = new TableComposite<>(this);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(table);
		table.setHeaderVisible(true);
		table.setLinesVisible(true);

		// Double-clicking a row runs the same edit action as the Edit button.
		table.addDoubleClickAction(editAction);

		TableViewer viewer = table.getTableViewer();
		TableViewerColumnFactory.addFieldColumn(viewer, getGeneralText("_eClub_RANK"), "rank");
		// The type column calls getResourceKeyName on each row and shows that key through
		// typeFormatter.
		TableViewerColumnFactory.addMethodColumn(viewer, "getResourceKeyName", getGeneralText("_eClub_TYPE"),
				typeFormatter);
		TableViewerColumnFactory.addFieldColumn(viewer, getGeneralText("_eClub_NAME"), "name");

		ButtonComposite buttonComposite = new ButtonComposite(this);
		GridDataFactory.fillDefaults().applyTo(buttonComposite);
		buttonComposite.addLeft(createAction);
		buttonComposite.addLeft(editAction);
		buttonComposite.addLeft(removeAction);
	}

	/**
	 * Static so the dialog's type combo uses the same lookup, which turns a resource key into
	 * general text.
	 */
	public static final IColumnFormatter<String> typeFormatter = new AbstractColumnFormatter<String>() {
		@Override
		public String getText(String value) {
			return MapiFeaturePropertyTypeView.getGeneralText(value);
		}
	};

	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);
		// Binding input to features lets the controller's list changes reach the table, and single
		// selection feeds selected.
		binder.bindInput(table.getTableViewer(), getModel().features);
		binder.bindSingleSelection(table.getTableViewer(), getModel().selected);
	}
}
