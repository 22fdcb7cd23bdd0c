/*
 * Shows the gates of a chosen center in a table, with a center picker above it and a row of action
 * buttons below it. The buttons hand their work to the controller. Create is enabled only while a
 * center is set, and Edit, Delete and Open only while a table row is selected. bindModel ties the
 * picker, the table rows and the table selection to model fields, and those fields drive the
 * button conditions.
 */
package com.dorviren.clublead.client.access.gate;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.server.base.usage.GateDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GateListView extends BaseView<GateListModel, GateListController> {
	private final static Logger log = LoggerFactory.getLogger(GateListView.class);

	/**
	 * The anonymous actions call this field only when they run, so it holds the controller passed
	 * to the constructor.
	 */
	private final GateListController controller;

	private ScopeComponent scopeComponent;
	private Label lbScope;

	private TableComposite<GateDTO> tcGates;

	/**
	 * True only while the model's selectedGate is non-null. Edit, Delete and Open all share this
	 * one instance, so the three buttons enable and disable together.
	 */
	private final ICondition condGateSelected = new FieldNotNullCondition(getModel().selectedGate,
			getCustomText("condNoGateSelected"));

	/**
	 * True only while a center is picked. It gates the Create action and is also bound as a
	 * decoration on the scope picker in bindConditions.
	 */
	private final ICondition condCenterSelected = new FieldNotNullCondition((AbstractField) getModel().center,
			getCustomText("condNoCenterSelected"));

	/**
	 * Create needs only a center, because a new gate belongs to that center rather than to a
	 * selected row.
	 */
	private final ClubLeadAction actionCreate = new ClubLeadAction(getGeneralText("_eClub_CREATE"),
			ShockIconsImageDescriptor.ADD_16) {
		@Override
		public void run() {
			controller.actionCreate();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condCenterSelected);
		}
	};

	private final ClubLeadAction actionEdit = new ClubLeadAction(getGeneralText("_eClub_EDIT"),
			ShockIconsImageDescriptor.GEAR_16) {
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condGateSelected);
		}

		@Override
		public void run() {
			controller.actionEdit();
		}
	};

	private final ClubLeadAction actionDelete = new ClubLeadAction(getGeneralText("_eClub_DELETE"),
			ShockIconsImageDescriptor.TRASH_CAN_16) {
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condGateSelected);
		}

		@Override
		public void run() {
			controller.actionDelete();
		}
	};

	private final ClubLeadAction actionOpen = new ClubLeadAction(getGeneralText("_eClub_OPEN"),
			ShockIconsImageDescriptor.LOCK_OPEN_16) {
		@Override
		public void run() {
			controller.actionOpen();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condGateSelected);
		}
	};

	public GateListView(Composite parent, GateListController controller) {
		super(parent, controller);

		this.controller = controller;
	}

	/**
	 * The top and button composites are built first because the table's form data attaches its
	 * edges to both of them, so they must already exist.
	 */
	protected void create() {
		setLayout(UITools.getFormLayout(5));

		Composite topComposite = fillTopComposite();

		Composite buttonComposite = fillButtonComposite();

		fillContentComposite(topComposite, buttonComposite);
	}

	private void fillContentComposite(Composite topComposite, Composite buttonComposite) {
		tcGates = new TableComposite<GateDTO>(this);
		// The table's top edge attaches to the bottom of topComposite, and its bottom edge sits 5
		// pixels above the button composite, so the table fills the space between them.
		tcGates.setLayoutData(
				UITools.getFormData(new FormAttachment(topComposite), new FormAttachment(buttonComposite, -5)));

		// Each string after the header is one step of a property path on the row's gate. For
		// example, "device", "descriptor", "name" reads the gate's device, then that device's
		// descriptor, then the descriptor's name.
		TableViewerColumnFactory.addFieldColumn(tcGates.getTableViewer(), getGeneralText("_eClub_NAME"),
				"name");
		TableViewerColumnFactory.addFieldColumn(tcGates.getTableViewer(),
				getCustomText("thClientName"), "client", "name");
		TableViewerColumnFactory.addFieldColumn(tcGates.getTableViewer(),
				getCustomText("thDeviceName"), "device", "descriptor", "name");
		TableViewerColumnFactory.addFieldColumn(tcGates.getTableViewer(),
				getCustomText("thDeviceSubId"), "device", "subId");
	}

	private Composite fillTopComposite() {
		Composite topComposite = new Composite(this, SWT.NONE);
		topComposite.setLayout(new GridLayout(5, false));
		// Attached only at the top with offset 0 and no bottom attachment, so the composite keeps
		// its natural height.
		topComposite.setLayoutData(UITools.getFormData(new FormAttachment(0), null));

		lbScope = new Label(topComposite, SWT.NONE);
		lbScope.setText(getGeneralText("_eClub_CENTER"));

		scopeComponent = new ScopeComponent(topComposite, TreeType.BOOKING);
		// The view filter limits the tree to the EDIT_GATE action. The select filter allows only
		// CENTER-type nodes to be picked.
		scopeComponent.addViewFilter(Actions.EDIT_GATE);
		scopeComponent.addSelectFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));
		GridData gridData = new GridData();
		// Indents the picker 7 pixels from the label on its left.
		gridData.horizontalIndent = 7;
		scopeComponent.setLayoutData(gridData);

		return topComposite;
	}

	/**
	 * Buttons are added left-aligned in this order: create, edit, delete, open.
	 */
	protected ButtonComposite fillButtonComposite() {
		ButtonComposite buttonComposite = new ButtonComposite(this);
		buttonComposite.addLeft(actionCreate);
		buttonComposite.addLeft(actionEdit);
		buttonComposite.addLeft(actionDelete);
		buttonComposite.addLeft(actionOpen);
		return buttonComposite;
	}

	@Override
	protected void initListeners() {
		// A double-click on a row triggers actionEdit, the same action as the Edit button.
		tcGates.getTableViewer().addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);

		binder.bindDecoration(scopeComponent, condCenterSelected);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// Picking a center writes model.center, the gates list supplies the table rows, and the
		// single selection writes selectedGate. Because condGateSelected watches selectedGate, the
		// buttons follow the table selection.
		binder.bindScope(scopeComponent, (AbstractField) getModel().center);
		binder.bindInput(tcGates.getTableViewer(), getModel().gates);
		binder.bindSingleSelection(tcGates.getTableViewer(), getModel().selectedGate);
	}
}
