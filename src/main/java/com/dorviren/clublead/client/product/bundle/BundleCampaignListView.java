/*
 * Builds the bundle campaign list screen: a scope picker, two check boxes and a campaign table,
 * with add, view, edit, block and unblock buttons. User input flows into BundleCampaignListModel
 * through the ModelBinder. Each button's action is enabled only while its conditions on the
 * model's scope and selected campaign hold. Running an action hands control to the matching
 * BundleCampaignListController method, and a double click in the table runs the edit action.
 */
package com.dorviren.clublead.client.product.bundle;

import com.dorviren.clublead.client.base.SimpleView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.server.product.bundle.BundleCampaignDTO;
import com.dorviren.clublead.server.product.bundle.BundleCampaignState;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.LicenseScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BundleCampaignListView extends SimpleView<BundleCampaignListModel, BundleCampaignListController> {

	private static final Logger log = LoggerFactory.getLogger(BundleCampaignListView.class);

	// Conditions
	private final ICondition condScopeSelected = new FieldNotNullCondition(getModel().scope, getCustomText("condNoScopeSelected"));

	/**
	 * Holds while a table row is selected. It is the first condition of the edit, view, block and
	 * unblock actions, and it is also wrapped by the two state checks below.
	 */
	private final ICondition condCampaignSelected = new FieldNotNullCondition(getModel().selectedCampaign, getCustomText("condNoCampaignSelected"));

	/**
	 * Combines condCampaignSelected with a check on the selected DTO's state. Blocking is offered
	 * only for a campaign whose state is ACTIVE, and the check carries the already-blocked text as
	 * its message.
	 */
	private final ICondition condBlockable = new GateCondition(condCampaignSelected, new BaseFieldCondition<BundleCampaignDTO>(getModel().selectedCampaign, getCustomText("condAlreadyBlocked")) {
		@Override
		protected boolean isValid(BundleCampaignDTO value) {
			return value.getState() == BundleCampaignState.ACTIVE;
		}
	});

	/**
	 * Mirrors condBlockable: unblocking is offered only when the selected campaign's state is
	 * BLOCKED, with the already-unblocked text as its message.
	 */
	private final ICondition condUnblockable = new GateCondition(condCampaignSelected, new BaseFieldCondition<BundleCampaignDTO>(getModel().selectedCampaign, getCustomText("condAlreadyUnblocked")) {
		@Override
		protected boolean isValid(BundleCampaignDTO value) {
			return value.getState() == BundleCampaignState.BLOCKED;
		}
	});

	// actions
	private final ClubLeadAction actionAdd = new ClubLeadAction(getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16) {
		@Override
		public void run() {
			// Adding needs only a scope and no selection, so it can be used while the table is
			// empty.
			controller.actionAdd();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(new ICondition[] { condScopeSelected });
		}
	};

	private final ClubLeadAction actionEdit = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {
		@Override
		public void run() {
			controller.actionEdit();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(new ICondition[] { condCampaignSelected });
		}
	};

	private final ClubLeadAction actionView = new ClubLeadAction(getGeneralText("_eClub_VIEW"), ShockIconsImageDescriptor.INFO_16) {
		@Override
		public void run() {
			controller.actionView();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(new ICondition[] { condCampaignSelected });
		}
	};

	private final ClubLeadAction actionBlock = new ClubLeadAction(getGeneralText("_eClub_BLOCK"), ShockIconsImageDescriptor.LOCK_CLOSED_16) {
		@Override
		public void run() {
			controller.actionBlock();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(new ICondition[] { condCampaignSelected, condBlockable });
		}
	};

	private final ClubLeadAction actionUnblock = new ClubLeadAction(getGeneralText("_eClub_UNBLOCK"), ShockIconsImageDescriptor.LOCK_OPEN_16) {
		@Override
		public void run() {
			controller.actionUnblock();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(new ICondition[] { condCampaignSelected, condUnblockable });
		}
	};

	// controller
	private final BundleCampaignListController controller;

	// components
	private ScopeComponent scopeComponent;
	private ClubLeadButton btIncludeBlocked;
	private TableComposite<BundleCampaignDTO> tcCampaigns;
	private ClubLeadButton chIncludeExpired;

	/**
	 * The controller is kept in a field because the anonymous actions above call into it from
	 * run().
	 */
	public BundleCampaignListView(Composite parent, BundleCampaignListController controller) {
		super(parent, controller);
		this.controller = controller;
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		// Four columns fit one row holding the label, the scope picker and the two check boxes;
		// the table below spans all four.
		mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(4).margins(0, 0).spacing(10, 10).create());

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_SCOPE"));
		scopeComponent = new ScopeComponent(mainComposite, TreeType.PRODUCTS);
		// The scope tree is narrowed by Actions.EDIT_BUNDLE_CAMPAIGN and by the bundle products
		// license, which is resolved through the feature resolver from DataCache.
		scopeComponent.addViewFilter(Actions.EDIT_BUNDLE_CAMPAIGN);
		scopeComponent.addViewFilter(new LicenseScopeFilter(LicenseType.BUNDLE_PRODUCTS, DataCache.getFeatureResolver()));

		// Gives the scope picker a preferred width of 250 pixels instead of its computed size.
		GridData gridData = new GridData();
		gridData.widthHint = 250;
		scopeComponent.setLayoutData(gridData);

		btIncludeBlocked = new ClubLeadButton(mainComposite, getGeneralText("_eClub_INCLUDE_BLOCKED"), SWT.CHECK);

		chIncludeExpired = new ClubLeadButton(mainComposite, getCustomText("chIncludeExpired"), SWT.CHECK);

		tcCampaigns = new TableComposite<>(mainComposite);
		// The table fills and grabs the remaining space in both directions and spans the four
		// columns, so it takes the area under the filter row.
		tcCampaigns.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).span(4, 1).create());
		TableViewerColumnFactory.addFieldColumn(tcCampaigns.getTableViewer(), getGeneralText("_eClub_NAME"), "name");
		TableViewerColumnFactory.addFieldColumn(tcCampaigns.getTableViewer(), getGeneralText("_eClub_SCOPE"), "scope");
		// The status column below also reads timeInterval, so the interval feeds two columns: the
		// raw interval and a status derived from it.
		TableViewerColumnFactory.addFieldColumn(tcCampaigns.getTableViewer(), getGeneralText("_eClub_INTERVAL"), "timeInterval");
		TableViewerColumnFactory.addFieldColumn(tcCampaigns.getTableViewer(), getGeneralText("_eClub_STATUS"), "timeInterval", new AbstractColumnFormatter<TimeInterval>() {
			@Override
			public String getText(TimeInterval object) {
				// Status is derived from ServerTimeSource.getMillis(). An interval that includes
				// now is active, one whose stop lies before now is expired, and any other
				// interval, such as one that starts later, is planned. For example, with now at
				// 1000, an interval whose stop is 900 does not include now, and because 900 < 1000
				// it is shown as expired.
				if (object.includes(ServerTimeSource.getMillis())) {
					return getGeneralText("_eClub_ACTIVE");
				} else if (object.getStop() < ServerTimeSource.getMillis()) {
					return getGeneralText("_eClub_EXPIRED");
				} else {
					return getGeneralText("_eClub_PLANNED");
				}
			}
		});
		TableViewerColumnFactory.addFieldColumn(tcCampaigns.getTableViewer(), getGeneralText("_eClub_BLOCKED"), "state", new AbstractColumnFormatter<BundleCampaignState>() {
			@Override
			public Image getImage(BundleCampaignState object) {
				// Only blocked campaigns get a lock icon; returning null leaves the cell without
				// an image for every other state.
				if (object == BundleCampaignState.BLOCKED) {
					return ImageContainer.getInstance().getImage(ShockIconsImageDescriptor.LOCK_CLOSED_16);
				} else {
					return null;
				}
			}
		});
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addLeft(actionAdd);
		buttonComposite.addLeft(actionView);
		buttonComposite.addLeft(actionEdit);
		buttonComposite.addLeft(actionBlock);
		buttonComposite.addLeft(actionUnblock);
	}

	@Override
	protected void initListeners() {
		// The superclass listeners are registered first. After that, a double click on a row runs
		// actionEdit, not actionView.
		super.initListeners();
		tcCampaigns.addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindScope(scopeComponent, getModel().scope);
		binder.bindCheck(btIncludeBlocked, getModel().includeBlocked);
		binder.bindCheck(chIncludeExpired, getModel().includeExpired);
		// The table's input comes from campaigns, and its single selection is written to
		// selectedCampaign, which drives every condition built on that field.
		binder.bindInputAndSingleSelection(tcCampaigns.getTableViewer(), getModel().campaigns, getModel().selectedCampaign);
	}

	@Override
	public IHelpContext getHelpContext() {
		return ClubLeadHelpPage.CONFIGURE_PRODUCT_ADDON_SERVICES;
	}
}
