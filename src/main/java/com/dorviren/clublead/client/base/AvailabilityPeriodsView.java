/*
 * Lays out the availability-period screen: a button row, a filter row (scope picker plus
 * include-deleted and include-blocked checkboxes) and a four-column table. bindModel links these
 * widgets to the model fields. Through those bindings, filter changes reach the controller's
 * reload and the table selection fills selectedConfig. Each toolbar action forwards run() to the
 * controller method of the same name, and its enablement comes from a list of conditions built
 * from the scope, the selection, security checks and the controller's can... predicates.
 */
package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.server.configuration.AvailabilityPeriodDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public final class AvailabilityPeriodsView extends BaseView<AvailabilityPeriodsModel, AvailabilityPeriodsController> {

	/**
	 * Text keys passed to getCustomText are resolved in the view's custom bundle and supply the
	 * message attached to each condition.
	 */
	private final ICondition condScopeSelected = new FieldNotNullCondition(getModel().scope, getCustomText("condNoScopeSelected"));

	/**
	 * Edit rights are checked against the selected period's own scope, which getScope extracts
	 * from the DTO. Create rights below are checked against the scope chosen in the filter.
	 */
	private final ICondition condEditAllowed = new FieldSecurityCondition<AvailabilityPeriodDTO>(getModel().selectedConfig, Actions.EDIT_TIME_CONFIGURATION) {
		@Override
		protected Scope getScope(final AvailabilityPeriodDTO value) {
			return value.getScope();
		}
	};

	private final ICondition condCreateAllowed = new FieldSecurityCondition<Scope>(getModel().scope, Actions.EDIT_TIME_CONFIGURATION);

	private final ICondition condConfigSelected = new FieldNotNullCondition(getModel().selectedConfig, getCustomText("condNoConfigSelected"));

	/**
	 * isValid ignores its argument and asks the controller, whose predicates read the selection
	 * directly; that is why each of these checks is combined with condConfigSelected.
	 */
	private ICondition condSelectedBeUndeleted = new GateCondition(condConfigSelected, new FieldCondition<AvailabilityPeriodDTO>(getModel().selectedConfig, getCustomText("condNotDeleted")) {

		@Override
		protected boolean isValid(final AvailabilityPeriodDTO value) {
			return getController().canSelectedBeUndeleted();
		}
	});

	private ICondition condSelectedBeDeleted = new GateCondition(condConfigSelected, new FieldCondition<AvailabilityPeriodDTO>(getModel().selectedConfig, getCustomText("condAlreadyDeleted")) {

		@Override
		protected boolean isValid(final AvailabilityPeriodDTO value) {
			return getController().canSelectedBeDeleted();
		}
	});

	/**
	 * Blocked state is checked for both directions, so at most one of Block and Unblock is enabled
	 * for a given selection.
	 */
	private ICondition condSelectedCanBeBlocked = new GateCondition(condConfigSelected, new FieldCondition<AvailabilityPeriodDTO>(getModel().selectedConfig, getCustomText("condAlreadyBlocked")) {

		@Override
		protected boolean isValid(final AvailabilityPeriodDTO value) {
			return getController().canSelectedBeBlocked();
		}
	});

	private ICondition condSelectedCanBeUnblocked = new GateCondition(condConfigSelected, new FieldCondition<AvailabilityPeriodDTO>(getModel().selectedConfig, getCustomText("condSelectedNotBlocked")) {
		@Override
		protected boolean isValid(final AvailabilityPeriodDTO value) {
			return getController().canSelectedBeUnblocked();
		}
	});

	private final ClubLeadAction actionAdd = new ClubLeadAction(getGeneralText("_eClub_CREATE"), ShockIconsImageDescriptor.ADD_16) {

		@Override
		public void run() {
			getController().actionAdd();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Adding needs a chosen scope and edit permission on that scope; nothing needs to be
			// selected.
			return Arrays.asList(new ICondition[] { condScopeSelected, condCreateAllowed });
		}
	};

	private final ClubLeadAction actionEdit = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {

		@Override
		public void run() {
			getController().actionEdit();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(new ICondition[] { condConfigSelected, condEditAllowed });
		}
	};

	private final ClubLeadAction actionView = new ClubLeadAction(getGeneralText("_eClub_VIEW"), ShockIconsImageDescriptor.INFO_16) {

		@Override
		public void run() {
			getController().actionView();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Viewing only needs a selection and no edit permission.
			return Arrays.asList(new ICondition[] { condConfigSelected });
		}
	};

	private ClubLeadAction actionUndelete = new ClubLeadAction(getGeneralText("_eClub_UNDELETE")) {
		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Undelete, Delete, Block and Unblock each need a selection, the matching state
			// predicate and edit permission on the selected period's scope.
			return Arrays.asList(new ICondition[] { condConfigSelected, condSelectedBeUndeleted, condEditAllowed });
		}

		@Override
		public void run() {
			getController().actionUndelete();
		}
	};

	private final ClubLeadAction actionDelete = new ClubLeadAction(getGeneralText("_eClub_DELETE"), ShockIconsImageDescriptor.TRASH_CAN_16) {

		@Override
		public void run() {
			getController().actionDelete();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(new ICondition[] { condConfigSelected, condSelectedBeDeleted, condEditAllowed });
		}
	};

	private ClubLeadAction actionBlock = new ClubLeadAction(getGeneralText("_eClub_BLOCK"), ShockIconsImageDescriptor.LOCK_CLOSED_16) {
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(new ICondition[] { condConfigSelected, condSelectedCanBeBlocked, condEditAllowed });
		}

		@Override
		public void run() {
			getController().actionBlock();
		}
	};

	private ClubLeadAction actionUnblock = new ClubLeadAction(getGeneralText("_eClub_UNBLOCK"), ShockIconsImageDescriptor.LOCK_OPEN_16) {

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(new ICondition[] { condConfigSelected, condSelectedCanBeUnblocked, condEditAllowed });
		}

		@Override
		public void run() {
			getController().actionUnblock();
		}
	};

	private TableComposite<AvailabilityPeriodDTO> tcConfigs;

	private ScopeComponent scopeComponent;

	private ClubLeadButton btIncludeDeleted;

	private ClubLeadButton btIncludeBlocked;

	public AvailabilityPeriodsView(final Composite parent, final AvailabilityPeriodsController controller) {
		super(parent, controller);
	}

	@Override
	protected void create() {
		// Form layout with a margin of 5; the button composite is created first because cmMain's
		// form data refers to it.
		setLayout(UITools.getFormLayout(5));

		final ButtonComposite buttonComposite = new ButtonComposite(this);
		fillButtonComposite(buttonComposite);

		final Composite cmMain = new Composite(this, SWT.NONE);
		// cmMain is attached from the top edge (offset 0) to the button composite.
		cmMain.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(buttonComposite)));
		fillMainComposite(cmMain);
	}

	private void fillMainComposite(final Composite mainComposite) {
		fillFilterArea(mainComposite);
		fillTableArea(mainComposite);
	}

	private void fillFilterArea(final Composite mainComposite) {
		// Four columns hold the whole filter row: label, scope component and the two checkboxes.
		// The layout is set here, so fillFilterArea must run before fillTableArea adds the table
		// to the same composite.
		final GridLayout gridLayout = new GridLayout(4, false);
		gridLayout.marginWidth = 0;
		mainComposite.setLayout(gridLayout);

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_SCOPE"));
		// The scope picker shows the booking tree, filtered by the availability-period view
		// action.
		scopeComponent = new ScopeComponent(mainComposite, TreeType.BOOKING);
		scopeComponent.addViewFilter(Actions.VIEW_AVAILABILITY_PERIODS_CONFIGURATION);
		final GridData gridData = new GridData();
		// A fixed width hint of 250 keeps the scope picker from resizing with its content.
		gridData.widthHint = 250;
		scopeComponent.setLayoutData(gridData);

		btIncludeDeleted = new ClubLeadButton(mainComposite, SWT.CHECK);
		btIncludeDeleted.setText(getGeneralText("_eClub_INCLUDE_DELETED"));

		btIncludeBlocked = new ClubLeadButton(mainComposite, SWT.CHECK);
		btIncludeBlocked.setText(getGeneralText("_eClub_INCLUDE_BLOCKED"));
	}

	private void fillTableArea(final Composite mainComposite) {
		tcConfigs = new TableComposite<AvailabilityPeriodDTO>(mainComposite);
		final GridData gridData = new GridData(GridData.FILL_BOTH);
		// Spanning all four columns puts the table on its own row below the filters, filling the
		// remaining space.
		gridData.horizontalSpan = 4;
		tcConfigs.setLayoutData(gridData);

		// The last argument of each column is a property name that must match a getter on
		// AvailabilityPeriodDTO, for example "blocked" for getBlocked.
		TableViewerColumnFactory.addFieldColumn(tcConfigs.getTableViewer(), getGeneralText("_eClub_NAME"), "name");
		TableViewerColumnFactory.addFieldColumn(tcConfigs.getTableViewer(), getGeneralText("_eClub_SCOPE"), "scope");
		TableViewerColumnFactory.addFieldColumn(tcConfigs.getTableViewer(), getGeneralText("_eClub_DELETED"), "deleted");
		TableViewerColumnFactory.addFieldColumn(tcConfigs.getTableViewer(), getGeneralText("_eClub_BLOCKED"), "blocked");
	}

	private void fillButtonComposite(final ButtonComposite buttonComposite) {
		// Buttons are added in this order on the left side of the button row.
		buttonComposite.addLeft(actionAdd);
		buttonComposite.addLeft(actionEdit);
		buttonComposite.addLeft(actionView);
		buttonComposite.addLeft(actionDelete);
		buttonComposite.addLeft(actionUndelete);
		buttonComposite.addLeft(actionBlock);
		buttonComposite.addLeft(actionUnblock);
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		// Double-clicking a row runs the edit action, the same as the Edit button.
		tcConfigs.addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));
	}

	@Override
	protected void bindModel(final ModelBinder binder) {
		// Scope and checkbox bindings write into the fields the controller listens to, so user
		// changes to them trigger a reload.
		binder.bindScope(scopeComponent, getModel().scope);
		binder.bindCheck(btIncludeDeleted, getModel().includeDeleted);
		binder.bindCheck(btIncludeBlocked, getModel().includeBlocked);
		binder.bindInput(tcConfigs.getTableViewer(), getModel().configs);
		// A single-selection binding: selectedConfig holds at most one period, and the conditions
		// above depend on it.
		binder.bindSingleSelection(tcConfigs.getTableViewer(), getModel().selectedConfig);
	}

	@Override
	public IHelpContext getHelpContext() {
		return ClubLeadHelpPage.CONFIGURE_TIME_SETTINGS_PAGE;
	}

}
