/*
 * Builds the SWT screen for the subscription campaign list: a filter row, a campaign table
 * spanning the full width, and a row of action buttons. bindModel ties each widget to a model
 * field, so a user edit changes the model, and the controller's listeners then reload the list.
 * Each button's ClubLeadAction delegates run to a controller method. Its enablement comes from the
 * condition fields declared at the top, which combine the selection, the campaign state and the
 * user's action rights. Double-clicking a table row runs the edit action.
 */
package com.dorviren.clublead.client.campaign;

import com.dorviren.clublead.client.base.SimpleView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ActionSecurityWithDynamicScopeCondition;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignDTO;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignState;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.LicenseScopeFilter;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds the components for the SubscriptionCampaignListView.
 */
public final class SubscriptionCampaignListView extends SimpleView<SubscriptionCampaignListModel, SubscriptionCampaignListController> {

	private static final Logger log = LoggerFactory.getLogger(SubscriptionCampaignListView.class);

	/**
	 * Requires a scope to be chosen in the scope selector. The add action depends on it.
	 */
	private final ICondition condScopeSelected = new FieldNotNullCondition<>(getModel().scope,
			getCustomText("condNoScopeSelected"));

	private final ICondition condCampaignSelected = new FieldNotNullCondition<>(getModel().selectedCampaign,
			getCustomText("condNoCampaignSelected"));

	/**
	 * Combines the campaign-selected condition with a state check. Blocking is allowed only when
	 * the selected campaign's state is ACTIVE.
	 */
	private final ICondition condBlockable = new GateCondition(condCampaignSelected,
			new BaseFieldCondition<SubscriptionCampaignDTO>(getModel().selectedCampaign, getCustomText("condAlreadyBlocked")) {

				@Override
				protected boolean isValid(final SubscriptionCampaignDTO value) {
					return value.getState() == SubscriptionCampaignState.ACTIVE;
				}
			});

	/**
	 * The mirror of condBlockable: unblocking is allowed only for a selected campaign whose state
	 * is BLOCKED.
	 */
	private final ICondition condUnblockable = new GateCondition(condCampaignSelected,
			new BaseFieldCondition<SubscriptionCampaignDTO>(getModel().selectedCampaign, getCustomText("condAlreadyUnblocked")) {

				@Override
				protected boolean isValid(final SubscriptionCampaignDTO value) {
					return value.getState() == SubscriptionCampaignState.BLOCKED;
				}
			});

	/**
	 * Checks the EDIT_STARTUP_CAMPAIGN right in the selected campaign's own scope, which getScope
	 * extracts. Edit and copy depend on it.
	 */
	private final ActionSecurityWithDynamicScopeCondition<SubscriptionCampaignDTO> condHaveEditAction = new ActionSecurityWithDynamicScopeCondition<>(
			SubscriptionCampaignDTO::getScope, getModel().selectedCampaign, Actions.EDIT_STARTUP_CAMPAIGN);

	/**
	 * Checks the same right in the scope filter itself, passed through unchanged. This is for
	 * adding, where no campaign exists yet.
	 */
	private final ActionSecurityWithDynamicScopeCondition<Scope> condHaveEditActionInSelectedScope = new ActionSecurityWithDynamicScopeCondition<>(
			scope -> scope, getModel().scope, Actions.EDIT_STARTUP_CAMPAIGN);

	/**
	 * Adding needs a chosen scope and the edit right in that scope.
	 */
	private final ClubLeadAction actionAdd = new ClubLeadAction(getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16) {

		@Override
		public void run() {
			controller.actionAdd();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condScopeSelected, condHaveEditActionInSelectedScope);
		}
	};

	private final ClubLeadAction actionEdit = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {

		@Override
		public void run() {
			controller.actionEdit();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condCampaignSelected, condHaveEditAction);
		}
	};

	private final ClubLeadAction actionCopy = new ClubLeadAction(getGeneralText("_eClub_COPY"), ShockIconsImageDescriptor.COPY_16) {

		@Override
		public void run() {
			controller.actionCopy();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condCampaignSelected, condHaveEditAction);
		}
	};

	/**
	 * Viewing needs only a selection, with no rights check.
	 */
	private final ClubLeadAction actionView = new ClubLeadAction(getGeneralText("_eClub_VIEW"), ShockIconsImageDescriptor.INFO_16) {

		@Override
		public void run() {
			controller.actionView();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Collections.singletonList(condCampaignSelected);
		}
	};

	/**
	 * Block and unblock are gated by selection and state only, with no rights condition.
	 */
	private final ClubLeadAction actionBlock = new ClubLeadAction(getGeneralText("_eClub_BLOCK"), ShockIconsImageDescriptor.LOCK_CLOSED_16) {

		@Override
		public void run() {
			controller.actionBlock();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condCampaignSelected, condBlockable);
		}
	};

	private final ClubLeadAction actionUnblock = new ClubLeadAction(getGeneralText("_eClub_UNBLOCK"), ShockIconsImageDescriptor.LOCK_OPEN_16) {

		@Override
		public void run() {
			controller.actionUnblock();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condCampaignSelected, condUnblockable);
		}
	};

	private final SubscriptionCampaignListController controller;

	private ScopeComponent scopeComponent;

	private ClubLeadButton btIncludeBlocked;

	private TableComposite<SubscriptionCampaignDTO> tcCampaigns;

	private ClubLeadButton chIncludeExpired;

	private ComboViewer cvCampaignTypeFilter;

	/**
	 * Constructor.
	 * 
	 * @param parent the parent
	 * @param controller the controller
	 */
	public SubscriptionCampaignListView(final Composite parent, final SubscriptionCampaignListController controller) {
		super(parent, controller);

		this.controller = controller;
	}

	protected void fillMainComposite(final Composite mainComposite) {
		// Six columns hold the filter row in order: scope label, scope tree, type label, type
		// combo, and the two check boxes. The table then spans all six columns on a row of its
		// own.
		mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(6).margins(0, 0).spacing(10, 10).create());

		// Scope and type
		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_SCOPE"));
		scopeComponent = new ScopeComponent(mainComposite, TreeType.SUBSCRIPTIONS);
		// The scope tree is limited by two filters: the EDIT_STARTUP_CAMPAIGN action and the
		// STARTUP_CAMPAIGN license.
		scopeComponent.addViewFilter(Actions.EDIT_STARTUP_CAMPAIGN);
		scopeComponent.addViewFilter(new LicenseScopeFilter(LicenseType.STARTUP_CAMPAIGN, DataCache.getFeatureResolver()));
		GridData gridData = new GridData();
		gridData.widthHint = 250;
		scopeComponent.setLayoutData(gridData);

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_CAMPAIGN_TYPE"));
		// The combo gets DummyValueFactory.getAll() as an extra entry. bindModel passes the same
		// value, so the combo and the model agree on it.
		cvCampaignTypeFilter = ComponentFactory.getTypeCombo(mainComposite, DummyValueFactory.getAll());

		// Filter
		btIncludeBlocked = new ClubLeadButton(mainComposite, getGeneralText("_eClub_INCLUDE_BLOCKED"), SWT.CHECK);

		// Filter
		chIncludeExpired = new ClubLeadButton(mainComposite, getCustomText("chIncludeExpired"), SWT.CHECK);

		tcCampaigns = generateCampaignOverviewTable(mainComposite);
	}

	private TableComposite<SubscriptionCampaignDTO> generateCampaignOverviewTable(final Composite mainComposite) {
		final TableComposite<SubscriptionCampaignDTO> campaignTable = new TableComposite<>(mainComposite);
		// The table grabs the spare space and spans all six grid columns.
		campaignTable.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).span(6, 1).create());

		TableViewerColumn addFieldColumn = campaignTable.addColumn(getGeneralText("_eClub_ID"), "id");
		addFieldColumn.getColumn().setWidth(50);
		campaignTable.addColumn(getGeneralText("_eClub_NAME"), "name");
		campaignTable.addColumn(getGeneralText("_eClub_SCOPE"), "scope");
		campaignTable.addColumn(getGeneralText("_eClub_INTERVAL"), "interval");

		// The license is checked once for the center when the table is built, so the code plugin
		// column is either present or absent for the life of the view.
		if (DataCache.getFeatureResolver().isLicenseEnabled(LicenseType.CAMPAIGN_CODES, DataCache.getCenter())) {
			campaignTable.addColumn(getGeneralText("_eClub_CODE_PLUGIN"), "campaignCodesPlugin");
		}

		campaignTable.addColumn(getGeneralText("_eClub_CAMPAIGN_TYPE"), "campaignApplyFor");

		// The status is derived rather than read: BLOCKED wins first. Otherwise the interval is
		// compared with server time, giving ACTIVE if now is inside it, EXPIRED if its stop lies
		// before now, and PLANNED in any other case, such as an interval that starts tomorrow.
		campaignTable.addColumn(getGeneralText("_eClub_STATUS"), SubscriptionCampaignDTO.class, new AbstractColumnFormatter<SubscriptionCampaignDTO>() {

			@Override
			public String getText(SubscriptionCampaignDTO object) {
				if (object.getState() == SubscriptionCampaignState.BLOCKED) {
					return getGeneralText("_eClub_BLOCKED");
				} else {
					TimeInterval interval = object.getInterval();
					if (interval.includes(ServerTimeSource.getMillis())) {
						return getGeneralText("_eClub_ACTIVE");
					} else {
						if (interval.getStop() < ServerTimeSource.getMillis()) {
							return getGeneralText("_eClub_EXPIRED");
						} else {
							return getGeneralText("_eClub_PLANNED");
						}
					}
				}
			}
		});

		return campaignTable;
	}

	protected void fillButtonComposite(final ButtonComposite buttonComposite) {
		// Every button is added on the left, in the order shown.
		buttonComposite.addLeft(actionAdd);
		buttonComposite.addLeft(actionView);
		buttonComposite.addLeft(actionEdit);
		buttonComposite.addLeft(actionBlock);
		buttonComposite.addLeft(actionUnblock);
		buttonComposite.addLeft(actionCopy);
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		// A double-click runs the same action as the Edit button.
		tcCampaigns.addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));
	}

	@Override
	protected void bindModel(final ModelBinder binder) {
		binder.bindScope(scopeComponent, getModel().scope);
		binder.bindCheck(btIncludeBlocked, getModel().includeBlocked);
		binder.bindCheck(chIncludeExpired, getModel().includeExpired);
		binder.bindInputAndSingleSelection(tcCampaigns.getTableViewer(), getModel().campaigns, getModel().selectedCampaign);
		// The type combo's input is the model's campaignTypes plus the getAll entry, and its
		// single selection feeds the field that the controller reloads on.
		binder.bindInputAndSingleSelection(cvCampaignTypeFilter, getModel().campaignTypes, getModel().selectedSubscriptionCampaignApplyFor, DummyValueFactory.getAll());
	}

	public IHelpContext getHelpContext() {
		return ClubLeadHelpPage.STARTUP_CAMPAIGN_CONFIGURATION;
	}

}
