/*
 * Shows options in a two-column table of key (the option's value) and label, with Add, Edit and
 * Remove buttons that call back into StringOptionsController. The table's input and single
 * selection are bound to the model's options and selectedOption fields. Add needs edit mode, while
 * Edit and Remove also need a selection. Double-clicking a row is routed to the Edit action.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.SimpleView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;

import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class StringOptionsView extends SimpleView<StringOptionsModel, StringOptionsController> {
	private static final Logger log = LoggerFactory.getLogger(StringOptionsView.class);

	private final ICondition condOptionSelected = new FieldNotNullCondition(getModel().selectedOption,
			getCustomText("condNoOptionSelected"));
	/**
	 * Only EDIT passes. Any other view mode, such as VIEW set by a disabled property component,
	 * disables all three actions.
	 */
	private final ICondition condEditing = new FieldViewModeCondition(getModel().viewModeNew,
			getCustomText("condViewing"), new ViewMode[] { ViewMode.EDIT });
	
	// actions

	private final ClubLeadAction actionAdd = new ClubLeadAction(getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16) {
		@Override
		public void run() {
			getController().actionAdd();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condEditing);
		}
	};

	private final ClubLeadAction actionEdit = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {
		@Override
		public void run() {
			getController().actionEdit();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Requiring a selection keeps actionEdit from reading a null selectedOption in the
			// controller.
			return Arrays.asList(condEditing, condOptionSelected);
		}
	};

	private final ClubLeadAction actionRemove = new ClubLeadAction(getGeneralText("_eClub_REMOVE"),
			ShockIconsImageDescriptor.TRASH_CAN_16) {
		@Override
		public void run() {
			getController().actionRemove();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condEditing, condOptionSelected);
		}
	};

	private TableComposite tcOptions;

	public StringOptionsView(Composite parent, StringOptionsController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(final Composite mainComposite) {
		// A fill layout with no margin lets the table take the whole main area.
		mainComposite.setLayout(UITools.getFillLayout(0));
		tcOptions = new TableComposite<>(mainComposite);
		String key = CommonBundleHandleFactory.getGeneral().getText("_eClub_KEY");
		String value = CommonBundleHandleFactory.getGeneral().getText("_eClub_VALUE");
		// The columns read the StringOption properties named value and label, under the general
		// KEY and VALUE captions.
		TableViewerColumnFactory.addFieldColumn(tcOptions.getTableViewer(), key, "value");
		TableViewerColumnFactory.addFieldColumn(tcOptions.getTableViewer(), value, "label");
	}

	@Override
	protected void fillButtonComposite(final ButtonComposite buttonComposite) {
		buttonComposite.addLeft(actionAdd);
		buttonComposite.addLeft(actionEdit);
		buttonComposite.addLeft(actionRemove);
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		// Double-clicking a row goes through actionEdit, so it opens the same dialog as the Edit
		// button.
		tcOptions.addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// Binding the selection lets the controller read the chosen row, and also lets it select
		// the added or edited option afterwards.
		binder.bindInputAndSingleSelection(tcOptions.getTableViewer(), getModel().options, getModel().selectedOption);
	}
}
