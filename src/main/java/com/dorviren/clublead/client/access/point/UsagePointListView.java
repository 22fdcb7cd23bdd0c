/*
 * Builds the usage point list screen: a center picker and an include-deleted check box on top, a
 * two-column table in the middle and a row of action buttons at the bottom. Each control is bound
 * to a model field, so choosing a center, ticking the box or selecting a row writes to the model,
 * and the model's usage point list fills the table. Button enablement depends on conditions over
 * the chosen center and the selected row. The state checks ask the controller, and every action
 * hands its work to the controller.
 */
package com.dorviren.clublead.client.access.point;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.providers.FieldColumnContentProvider;
import com.dorviren.clublead.server.base.usage.FullUsagePointDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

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

public class UsagePointListView extends BaseView<UsagePointListModel, UsagePointListController> {

	private static final Logger log = LoggerFactory.getLogger(UsagePointListView.class);

	private final UsagePointListController controller;

	private ScopeComponent scopeComponent;
	private Label lbScope;
	private ClubLeadButton chIncludeDeleted;
	private TableComposite<FullUsagePointDTO> tcUsagePoints;

	/**
	 * These conditions are created by field initializers, which run before the constructor body
	 * assigns controller. The anonymous conditions below therefore read controller only inside
	 * isValid, when they are evaluated, and not while they are built.
	 */
	private final ICondition condUsagePointSelected = new FieldNotNullCondition(getModel().selectedUsagePoint, getCustomText("condNoUsagePoingSelected"));
	/**
	 * Gates the Create action and is also bound as a decoration on the scope picker in
	 * bindConditions.
	 */
	private final ICondition condCenterSelected = new FieldNotNullCondition((AbstractField) getModel().center,  getCustomText("condNoCenterSelected"));

	/**
	 * The value passed to isValid is ignored and validity comes from the controller. Each action
	 * below pairs these checks with condUsagePointSelected, so they are only evaluated together
	 * with the requirement that a row is selected.
	 */
	private final ICondition condSelectedActive = new FieldCondition<FullUsagePointDTO>(getModel().selectedUsagePoint, getCustomText("condSelectedUsagePointNotActive")) {
		@Override
		protected boolean isValid(FullUsagePointDTO value) {
			return controller.isSelectedActive();
		}
	};

	private final ICondition condSelectedNotDeleted = new FieldCondition<FullUsagePointDTO>(getModel().selectedUsagePoint, getCustomText("condSelectedUsagePointIsDeleted")) {
		@Override
		protected boolean isValid(FullUsagePointDTO value) {
			return controller.isSelectedNotDeleted();
		}
	};

	private final ICondition condSelectedActivatable = new FieldCondition<FullUsagePointDTO>(getModel().selectedUsagePoint, getCustomText("condSelectedUsagePointCannotBeActivated")) {
		@Override
		protected boolean isValid(FullUsagePointDTO value) {
			return controller.isSelectedActivatable();
		}
	};



	/**
	 * Create needs only a center. Edit and delete need a selected row that is not deleted.
	 * Activate and inactivate each need a selected row plus the matching state check from the
	 * controller.
	 */
	private final ClubLeadAction actionCreate = new ClubLeadAction(getGeneralText("_eClub_CREATE"), ShockIconsImageDescriptor.ADD_16) {

		@Override
		public void run() {
			controller.actionCreate();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condCenterSelected);
		}
	};

	private final ClubLeadAction actionEdit = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condUsagePointSelected, condSelectedNotDeleted);
		}

		@Override
		public void run() {
			controller.actionEdit();
		}
	};

	private final ClubLeadAction actionDelete = new ClubLeadAction(getGeneralText("_eClub_DELETE"), ShockIconsImageDescriptor.TRASH_CAN_16) {

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condUsagePointSelected, condSelectedNotDeleted);
		}

		@Override
		public void run() {
			controller.actionDelete();
		}
	};

	private final ClubLeadAction actionActivate = new ClubLeadAction(getCustomText("actionActivate"), ShockIconsImageDescriptor.LOCK_OPEN_16) {

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condUsagePointSelected, condSelectedActivatable);
		}

		@Override
		public void run() {
			controller.actionActivate();
		}
	};

	private final ClubLeadAction actionInactivate = new ClubLeadAction(getCustomText("actionInactivate"), ShockIconsImageDescriptor.LOCK_CLOSED_16) {

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condUsagePointSelected, condSelectedActive);
		}

		@Override
		public void run() {
			controller.actionInactivate();
		}
	};

	/**
	 * The constructor keeps its own reference to the controller so the inner action and condition
	 * classes can call it.
	 */
	public UsagePointListView(Composite parent, UsagePointListController controller) {
		super(parent, controller);

		this.controller = controller;
	}

	@Override
	protected void create() {
		setLayout(UITools.getFormLayout(5));

		// The top and button composites are built first because the table's form attachments refer
		// to both. This places the table between them, with an offset of -5 against the button
		// row.
		final Composite topComposite = fillTopComposite();
		final Composite buttonComposite = fillButtonComposite();

		tcUsagePoints = new TableComposite<>(this);
		tcUsagePoints.setLayoutData(UITools.getFormData(new FormAttachment(topComposite), new FormAttachment(buttonComposite, -5)));

		// This adds two columns, name and state. Each column's provider is given a path that
		// starts at usagePoint and is read from every FullUsagePointDTO row.
		TableViewerColumnFactory.addColumn(tcUsagePoints.getTableViewer(), getGeneralText("_eClub_NAME"),
				new FieldColumnContentProvider("usagePoint", "name"));

		TableViewerColumnFactory.addColumn(tcUsagePoints.getTableViewer(), getGeneralText("_eClub_STATE"),
				new FieldColumnContentProvider("usagePoint", "state"));

	}

	private Composite fillTopComposite() {
		final Composite topComposite = new Composite(this, SWT.NONE);
		// The grid has five columns but only three controls are added, so the label, picker and
		// check box sit on a single row.
		topComposite.setLayout(new GridLayout(5, false));
		topComposite.setLayoutData(UITools.getFormData(new FormAttachment(0), null));

		lbScope = new Label(topComposite, SWT.NONE);
		lbScope.setText(getGeneralText("_eClub_CENTER"));

		scopeComponent = new ScopeComponent(topComposite, TreeType.BOOKING);
		// The scope tree is filtered by the EDIT_ACCESS_POINT action, and only scopes of type
		// CENTER pass the select filter.
		scopeComponent.addViewFilter(Actions.EDIT_ACCESS_POINT);
		scopeComponent.addSelectFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));

		final GridData gridData = new GridData();
		// A 7-pixel indent separates the picker from its label.
		gridData.horizontalIndent = 7;
		scopeComponent.setLayoutData(gridData);

		chIncludeDeleted = new ClubLeadButton(topComposite, getCustomText("chIncludedDeleted"), SWT.CHECK);

		return topComposite;
	}

	protected ButtonComposite fillButtonComposite() {
		final ButtonComposite buttonComposite = new ButtonComposite(this);
		// The buttons are added on the left in this order: create, edit, activate, inactivate,
		// delete.
		buttonComposite.addLeft(actionCreate);
		buttonComposite.addLeft(actionEdit);
		buttonComposite.addLeft(actionActivate);
		buttonComposite.addLeft(actionInactivate);
		buttonComposite.addLeft(actionDelete);
		return buttonComposite;
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);

		// The scope picker is decorated by condCenterSelected, so it reflects whether a center is
		// null.
		binder.bindDecoration(scopeComponent, condCenterSelected);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// Binding the single selection is what sets selectedUsagePoint, the field that every
		// row-dependent condition is built on.
		binder.bindScope(scopeComponent, (AbstractField) getModel().center);
		binder.bindCheck(chIncludeDeleted, getModel().includeDeleted);
		binder.bindInput(tcUsagePoints.getTableViewer(), getModel().usagePoints);
		binder.bindSingleSelection(tcUsagePoints.getTableViewer(), getModel().selectedUsagePoint);
	}

	@Override
	protected void initListeners() {
		// Double-clicking a row goes through actionEdit, the same action as the Edit button.
		tcUsagePoints.getTableViewer().addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));
	}

	@Override
	public IHelpContext getHelpContext() {
		return ClubLeadHelpPage.CONFIGURE_ACCESS_POINT_PAGE;
	}

}
