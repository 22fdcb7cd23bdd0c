/*
 * Builds the receiver group list screen: a scope selector, an include-blocked checkbox, an
 * include-expired checkbox for campaign groups, and a table of groups with action buttons.
 * bindModel ties each widget to a model field. User input flows into the model, where the
 * controller's listeners react, and fetched groups flow back into the table. Each button's
 * enablement comes from ICondition objects over the scope and selection fields plus edit-privilege
 * checks, and running an action calls the matching controller method. Expired groups are filtered
 * on the client, so toggling that checkbox only refreshes the table.
 */
package com.dorviren.clublead.client.privilege.group;

import com.dorviren.clublead.client.base.SimpleView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.TableResizeAdapter;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ActionSecurityWithDynamicScopeCondition;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.model.ModelFieldNotEqualsCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.FederatedIntegerColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.OptionalValueColumnFormatterAdapter;
import com.dorviren.clublead.client.base.table.formatters.TimestampColumnFormatter;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupDTO;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupStatus;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupType;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The View used to list, create, edit, view, block, unblock and copy ReceiverGroupDTO.
 */
public final class ReceiverGroupListView extends SimpleView<ReceiverGroupListModel, ReceiverGroupListController> {

	private static final Logger log = LoggerFactory.getLogger(ReceiverGroupListView.class);

	private final ICondition condScopeSelected = new FieldNotNullCondition(getModel().scope, getCustomText("condNoScopeSelected"));
	private final ICondition condReceiverGroupSelected = new FieldNotNullCondition(getModel().selectedReceiverGroup, getCustomText("condNoReceiverGroupSelected"));
	/**
	 * Checks EDIT_PRIVILEGE_RECEIVER_GROUP in the scope chosen in the filter; the identity lambda
	 * treats the field value as the scope itself.
	 */
	private final ICondition condActionInFilteredScope = new ActionSecurityWithDynamicScopeCondition(s -> s, getModel().scope, new Actions[] { Actions.EDIT_PRIVILEGE_RECEIVER_GROUP, });
	/**
	 * Makes the same privilege check, but in the scope of the selected group read through
	 * getScope. Acting on a group therefore depends on rights where that group lives, not on the
	 * filter.
	 */
	private final ICondition condActionInScopeOfSelected = new ActionSecurityWithDynamicScopeCondition<>(ReceiverGroupDTO::getScope, getModel().selectedReceiverGroup, new Actions[] { Actions.EDIT_PRIVILEGE_RECEIVER_GROUP, });
	/**
	 * GateCondition pairs the not-blocked test with the selection check, because isValid
	 * dereferences the DTO and so needs a selected group.
	 */
	private final ICondition condBlockable = new GateCondition(condReceiverGroupSelected, new FieldCondition<ReceiverGroupDTO>(getModel().selectedReceiverGroup, getCustomText("condAlreadyBlocked")) {
		@Override
		public boolean isValid(ReceiverGroupDTO value) {
			return !value.isBlocked();
		}
	});
	/**
	 * Mirror of condBlockable: it is valid only when the selected group is blocked.
	 */
	private final ICondition condUnblockable = new GateCondition(condReceiverGroupSelected, new FieldCondition<ReceiverGroupDTO>(getModel().selectedReceiverGroup, getCustomText("condAlreadyUnblocked")) {
		@Override
		public boolean isValid(ReceiverGroupDTO value) {
			return value.isBlocked();
		}
	});

	/**
	 * Compares the model field named "scope" with the global scope, so adding is disabled while
	 * the filter is set to global.
	 */
	private final ICondition condScopeNotGlobal = new ModelFieldNotEqualsCondition(getModel(), getCustomText("condScopeIsGlobal"), "scope", ScopeProvider.getGlobal());

	private final ClubLeadAction actionAdd = new ClubLeadAction(getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16) {

		@Override
		public void run() {
			getController().actionAdd();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Add needs a filter scope that is set, is not global, and in which the user holds the
			// edit privilege.
			return Arrays.asList(condScopeSelected, condScopeNotGlobal, condActionInFilteredScope);
		}

	};

	private final ClubLeadAction actionEdit = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {

		@Override
		public void run() {
			getController().actionEdit();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condReceiverGroupSelected, condActionInScopeOfSelected);
		}

	};

	private final ClubLeadAction actionView = new ClubLeadAction(getGeneralText("_eClub_VIEW"), ShockIconsImageDescriptor.INFO_16) {

		@Override
		public void run() {
			getController().actionView();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Viewing needs only a selection, with no privilege check.
			return Arrays.asList(condReceiverGroupSelected);
		}

	};

	private final ClubLeadAction actionBlock = new ClubLeadAction(getGeneralText("_eClub_BLOCK"), ShockIconsImageDescriptor.LOCK_CLOSED_16) {

		@Override
		public void run() {
			getController().actionBlock();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// The selection check is listed before condBlockable, which also depends on a
			// selection.
			return Arrays.asList(condReceiverGroupSelected, condBlockable, condActionInScopeOfSelected);
		}

	};

	private final ClubLeadAction actionUnblock = new ClubLeadAction(getGeneralText("_eClub_UNBLOCK"), ShockIconsImageDescriptor.LOCK_OPEN_16) {

		@Override
		public void run() {
			getController().actionUnblock();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condReceiverGroupSelected, condUnblockable, condActionInScopeOfSelected);
		}

	};

	/**
	 * Created for every type, but added to the button bar only for campaign groups.
	 */
	private final ClubLeadAction actionCopy = new ClubLeadAction(getGeneralText("_eClub_COPY"), ShockIconsImageDescriptor.COPY_16) {

		@Override
		public void run() {
			getController().actionCopy();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condReceiverGroupSelected, condActionInScopeOfSelected);
		}

	};

	/**
	 * These widgets are created in fillMainComposite and bound in bindModel. chIncludeExpired
	 * stays null unless the type is CAMPAIGN.
	 */
	private ScopeComponent scopeComponent;
	private ClubLeadButton btIncludeBlocked;
	private TableComposite tcReceiverGroups;
	private ClubLeadButton chIncludeExpired;

	/**
	 * Constructor
	 *
	 * @param parent the parent {@link Composite}
	 * @param controller the {@link ReceiverGroupListController}
	 */
	ReceiverGroupListView(Composite parent, ReceiverGroupListController controller) {
		super(parent, controller);
	}

	protected void fillMainComposite(Composite mainComposite) {
		// Uses four columns: label, scope selector, include-blocked and, for campaigns,
		// include-expired. With only three widgets the fourth cell stays empty, and the table,
		// which spans four columns, wraps to a new row.
		mainComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(4).margins(0, 0).spacing(10, 10).create());

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_SCOPE"));
		scopeComponent = new ScopeComponent(mainComposite, ScopeProvider.getGlobal(), TreeType.SYSTEM);
		// Passes the action tied to the group type as a view filter on the scope tree, so type
		// must already be set in the model.
		scopeComponent.addViewFilter(getModel().type.get().getAction());
		GridData gridData = new GridData();
		gridData.widthHint = 250;
		scopeComponent.setLayoutData(gridData);

		btIncludeBlocked = new ClubLeadButton(mainComposite, getGeneralText("_eClub_INCLUDE_BLOCKED"), SWT.CHECK);

		if (getModel().type.get() == ReceiverGroupType.CAMPAIGN) {
			chIncludeExpired = new ClubLeadButton(mainComposite, getCustomText("chIncludeExpired"), SWT.CHECK);
		}

		tcReceiverGroups = new TableComposite(mainComposite);
		gridData = new GridData(GridData.FILL_BOTH);
		gridData.horizontalSpan = 4;
		tcReceiverGroups.setLayoutData(gridData);
		TableResizeAdapter resizeAdapter = new TableResizeAdapter(tcReceiverGroups.getTableViewer());
		tcReceiverGroups.addTableResizeAdapter(resizeAdapter);

		tcReceiverGroups.getTableViewer().addFilter(new ViewerFilter() {
			@Override public boolean select(Viewer viewer, Object input, Object element) {
				// Keeps a row if expired groups are included or its status is not EXPIRED. For
				// example, with includeExpired false an EXPIRED campaign group is hidden. For
				// non-campaign types the checkbox is absent, so includeExpired stays false.
				return getModel().includeExpired.get() || ((ReceiverGroupDTO)element).getStatus() != ReceiverGroupStatus.EXPIRED;
			}
		});

		TableViewerColumnFactory.addFieldColumn(tcReceiverGroups.getTableViewer(), getGeneralText("_eClub_NAME"), "name");
		// Only the name column is given explicit pixel data for the resize adapter.
		resizeAdapter.addColumnData(new ColumnPixelData(200));
		TableViewerColumnFactory.addFieldColumn(tcReceiverGroups.getTableViewer(), getGeneralText("_eClub_SCOPE"), "scope");
		if (getModel().type.get() == ReceiverGroupType.CAMPAIGN) {
			TableViewerColumnFactory.addFieldColumn(tcReceiverGroups.getTableViewer(), getGeneralText("_eClub_INTERVAL"), "interval");
			TableViewerColumnFactory.addFieldColumn(tcReceiverGroups.getTableViewer(), getGeneralText("_eClub_STATUS"), "status");
		}
		// The code-plugin column depends on the CAMPAIGN_CODES license for the current center, not
		// on the group type.
		if (DataCache.getFeatureResolver().isLicenseEnabled(LicenseType.CAMPAIGN_CODES, DataCache.getCenter())) {
			TableViewerColumnFactory.addFieldColumn(tcReceiverGroups.getTableViewer(), getGeneralText("_eClub_CODE_PLUGIN"), "campaignCodesPlugin");
		}
		TableViewerColumnFactory.addBlockedFieldColumn(tcReceiverGroups.getTableViewer(), getGeneralText("_eClub_BLOCKED"), "blocked");
		// The audit columns read nested property paths such as auditData.creationTime, with their
		// formatters wrapped in OptionalValueColumnFormatterAdapter.
		TableViewerColumnFactory.addFieldColumn(tcReceiverGroups.getTableViewer(), getGeneralText("_eClub_CREATION_DATE"), new String[] { "auditData", "creationTime" }, new OptionalValueColumnFormatterAdapter(new TimestampColumnFormatter()), null);
		TableViewerColumnFactory.addFieldColumn(tcReceiverGroups.getTableViewer(), getGeneralText("_eClub_CREATED_BY"), new String[] { "auditData", "creatorKey" }, new OptionalValueColumnFormatterAdapter(new FederatedIntegerColumnFormatter(LoginNameType.PERSON)), null);
		TableViewerColumnFactory.addFieldColumn(tcReceiverGroups.getTableViewer(), getGeneralText("_eClub_LAST_UPDATE"), new String[] { "auditData", "lastEditTime" }, new OptionalValueColumnFormatterAdapter(new TimestampColumnFormatter()), null);
		TableViewerColumnFactory.addFieldColumn(tcReceiverGroups.getTableViewer(), getGeneralText("_eClub_UPDATED_BY"), new String[] { "auditData", "lastEditorKey" }, new OptionalValueColumnFormatterAdapter(new FederatedIntegerColumnFormatter(LoginNameType.PERSON)), null);
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		// Double-clicking a row triggers the edit action.
		tcReceiverGroups.addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));
		getModel().includeExpired.addListener(new IFieldListener<Boolean>() {

			@Override
			public void valueChanged(Boolean oldValue, Boolean newValue) {
				// The refresh re-runs the viewer filter on rows already loaded. There is no server
				// call, because the controller does not listen to includeExpired.
				tcReceiverGroups.getTableViewer().refresh();
			}
		});
	}

	protected void fillButtonComposite(ButtonComposite buttonComposite) {

		buttonComposite.addLeft(actionAdd);
		buttonComposite.addLeft(actionView);
		buttonComposite.addLeft(actionEdit);
		buttonComposite.addLeft(actionBlock);
		buttonComposite.addLeft(actionUnblock);
		// Copy is offered only for campaign groups.
		if (getModel().type.get() == ReceiverGroupType.CAMPAIGN) {
			buttonComposite.addLeft(actionCopy);
		}

	}

	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);

		binder.bindScope(scopeComponent, getModel().scope);
		binder.bindCheck(btIncludeBlocked, getModel().includeBlocked);
		// The null check is needed because the checkbox exists only for campaign groups.
		if (chIncludeExpired != null) {
			binder.bindCheck(chIncludeExpired, getModel().includeExpired);
		}
		binder.bindInput(tcReceiverGroups.getTableViewer(), getModel().receiverGroups);
		// Table selection feeds selectedReceiverGroup, which the selection conditions and
		// controller actions read.
		binder.bindSingleSelection(tcReceiverGroups.getTableViewer(), getModel().selectedReceiverGroup);

	}

	/**
	 * Returns the {@link IHelpContext} for this view.
	 */
	public IHelpContext getHelpContext() {
		return ClubLeadHelpPage.PRIVILEGE_TARGET_GROUPS_PAGE;
	}

}
