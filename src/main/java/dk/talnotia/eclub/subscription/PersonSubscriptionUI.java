/*
 * Shows one person's subscriptions as a table and offers the actions that change them. Each main
 * subscription row is followed by its add-on subscriptions and its assigned add-ons. Data and
 * server actions come from the PersonSubscriptionCTR controller. After an action succeeds,
 * updateSubscriptionsTable rebuilds the rows, resets the selection and then refreshes, in order,
 * the status label, the three period-list tabs and the button enablements. Which enablement rules
 * apply depends on whether the selected row's key is a SubscriptionDTO or a SubscriptionAddonDTO.
 * createUI must build every widget before initData or any listener runs, because those paths read
 * the widget fields without null checks.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.FirstInvalidCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.LicenseCondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.security.ISecurityHandler;
import com.dorviren.clublead.client.base.tab.TabFolderController;
import com.dorviren.clublead.client.subscription.SubscriptionPrivilegeUsageController;
import com.dorviren.clublead.client.subscription.addon.AddonTerminationWizardController;
import com.dorviren.clublead.client.subscription.blocked.BlockedPeriodListController;
import com.dorviren.clublead.client.subscription.free.FreePeriodListController;
import com.dorviren.clublead.client.subscription.freeze.FreezePeriodListController;
import com.dorviren.clublead.common.base.file.SystemInfoUtil;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.hardware.device.shortcut.ShortcutEvent;
import com.dorviren.clublead.hardware.device.shortcut.ShortcutKey;
import com.dorviren.clublead.hardware.device.shortcut.ShortcutListener;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonDTO;
import com.dorviren.server.documentation.DocumentationRequirementDTO;
import com.dorviren.server.documentation.DocumentationRequirementFacade;
import com.dorviren.server.subscription.SubscriptionAddOnFacade;
import com.google.common.collect.ImmutableMap;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.MembershipType;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.TableRowDTO;
import dk.talnotia.eclub.base.TableRowMark;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.cr.LocalCashRegisterCondition;
import dk.talnotia.eclub.cr.UsableCashRegisterCondition;
import dk.talnotia.eclub.federation.CenterFacade;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.main.TerminateSubscriptionAction;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.person.SignableReceiptDTO;
import dk.talnotia.eclub.person.signature.SignExistingReceiptAction;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.AttributeStringConstants;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.keyboards.DefaultShortcutListener;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.composite.UIComposer;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.tables.TableComposer;
import dk.talnotia.eclub.util.swt.tables.TableTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.RoleSecurityCondition;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Besides building the widgets, the class listens for hardware shortcut keys and forwards them to
 * tab navigation or to the shared default shortcut listener.
 */
public class PersonSubscriptionUI extends UIComposer implements ShortcutListener, AttributeStringConstants {
	
	private static final Logger log = LoggerFactory.getLogger(PersonSubscriptionUI.class);

	/**
	 * Supplies the person, the subscription lists and the server-side operations. Its grandparent,
	 * reached through getParent().getParent(), is the person window, which is used for reloads,
	 * flushes, dialog handling and tab changes.
	 */
	private final PersonSubscriptionCTR control;
	/**
	 * The checkbox state is passed to control.getSubscriptions. It also decides whether cancelled
	 * or already ended assigned add-ons are listed. Its disposed state is the guard that stops a
	 * table rebuild once the UI is gone.
	 */
	private Button chIncludeInactive;
	/**
	 * Each element is a TableRowDTO whose key is either a SubscriptionDTO or a
	 * SubscriptionAddonDTO. The selection helpers and the enablement logic branch on that key
	 * type.
	 */
	private TableViewer tvSubscriptions;
	private ClubLeadButton btChangeSubscription;
	private ClubLeadButton btRegretSubscription;
	private ClubLeadButton btAddAddon;
	private ClubLeadButton btApplyRecurringService;
	private ClubLeadButton btPrepay;
	private ClubLeadButton btStopSubscription;
	private ClubLeadButton btEditSecondaryMembers;
	private ClubLeadButton btReactivateSubscription;
	private ClubLeadLabel lbSelectedSubscriptionStatus;
	/**
	 * Used as the only visibility condition of actionAssignAddon, so the add-on button appears
	 * only under the ADD_ON license.
	 */
	protected final ICondition condAddOnLicense = new LicenseCondition(LicenseType.ADD_ON);
	/**
	 * Handles both kinds of row. For a subscription it asks for confirmation, cancels by id,
	 * rebuilds the table and reloads the person. For an add-on it asks for confirmation and
	 * cancels by the add-on key. The second branch calls isSelectedSubscription again, so it reads
	 * the selection as it stands after any rebuild done by the first branch. Focus moves to the
	 * checkbox only when a cancellation succeeded.
	 */
	private final ClubLeadAction actionCancelSubscription = new ClubLeadAction(getGeneralText("_eClub_CANCEL_SUBSCRIPTION"), ShockIconsImageDescriptor.TRASH_CAN_16) {
		@Override
		public void run() {
			boolean success = false;
			if (isSelectedSubscription() && DialogFactory.openConfirmDialog("ConfirmCancelSubscription")) {
				success = control.cancelSubscription(getSelectedSubscription().getId());
				if (success) {
					updateSubscriptions();
					control.reloadPerson();
				}
			}
			if (!isSelectedSubscription() && DialogFactory.openConfirmDialog("ConfirmCancelAddon")) {
				success = control.cancelAddon(getSelectedAddon().getKey());
				if (success) {
					updateSubscriptions();
				}
			}
			if (success) {
				chIncludeInactive.setFocus();
			}
		}
	};
	
	/**
	 * Assigns an add-on to the selected subscription through the controller. The rebuild is
	 * skipped when the composite was disposed during the assignment, because
	 * updateSubscriptionsTable touches its widgets.
	 */
	private final ClubLeadAction actionAssignAddon = new ClubLeadAction(getCustomText("btAddAddon"), ShockIconsImageDescriptor.ADD_16) {
		@Override
		public void run() {
			boolean success = control.assignAddon(getSelectedSubscription());
			if (success && !getComposite().isDisposed()) {
				updateSubscriptions();
			}
		}
		
		@Override
		public Collection<ICondition> getVisibilityConditions() {
			return Arrays.asList(condAddOnLicense);
		}
	};
	
	/**
	 * Chooses the prepay flow by subscription type. Recurring types other than clipcard use the
	 * EFT prepay, CLIPCARD uses the recurring-clipcard prepay, and any other type does nothing.
	 * Whether the button is usable at all is decided in setPrepayConditions.
	 */
	private final ClubLeadAction actionPrepay = new ClubLeadAction(getGeneralText("_eClub_PREPAY"), ShockIconsImageDescriptor.BILL_16) {
		@Override
		public void run() {
			if(getSelectedSubscription().getType().isRecurringNotClipcard()) {
				control.prepayEFTSubscription(getSelectedSubscription());
			} else if(getSelectedSubscription().getType().equals(SubscriptionTypeType.CLIPCARD)) {
				control.prepayRecurringClipCard(getSelectedSubscription());
			}
		}
	};
	
	/**
	 * Created without a label; its text is set on btReactivateSubscription when that button is
	 * added in fillSubscriptionsComposite.
	 */
	private final ClubLeadAction actionReactivateMembership = new ClubLeadAction() {
		@Override
		public void run() {
			actionNewMembershipFromReactivatedSubscription();
		}
	};
	
	private ClubLeadButton btViewSubscription;
	private ClubLeadButton btCancelSubscription;
	private FreePeriodListController freePeriodListController;
	private BlockedPeriodListController blockedPeriodListController;
	private FreezePeriodListController freezePeriodListController;
	private TabFolderController tfController;
	/**
	 * Tooltip bundle keys shared by several buttons: one is used when no subscription row is
	 * available, the other when the subscription has ENDED.
	 */
	private static final String CONDITION_NO_SUBSCRIPTION_BUNDLE_KEY = "condNoSubscriptionSelected";
	private static final String CONDITION_SUBSCRIPTION_INACTIVE_BUNDLE_KEY = "condSubscriptionInactive";
		
	/**
	 * Only stores the controller. The widgets and listeners are made in createUI, and the table
	 * data is loaded in initData.
	 */
	public PersonSubscriptionUI(final Composite composite, final PersonSubscriptionCTR control) {
		super(composite);
		this.control = control;
	}

	@Override
	protected void createUI() {
		composite.setLayout(UITools.getFormLayout(-2));
		
		final Composite subscriptionsComposite = new Composite(composite, SWT.NONE);
		// The subscriptions area takes the top half of the form, from 0 to 50 percent. The tab
		// folder below is attached to its bottom edge.
		subscriptionsComposite.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(50)));
		// The grid has three columns. Full-width elements such as the stop-renewal label, the
		// table and the button bar use a horizontal span of 3, while the status label and the
		// checkbox share one row.
		subscriptionsComposite.setLayout(UITools.getGridLayout(3, 10, 10, 5, 5));
		fillSubscriptionsComposite(subscriptionsComposite);
		
		tfController = new TabFolderController(composite);		
		tfController.getView().setLayoutData(
			UITools.getFormData(
				new FormAttachment(subscriptionsComposite), 
				new FormAttachment(100)
			)
		);
		// Each period list gets the same controller. The freeze tab is selected first, and the
		// lists receive their data later from initPeriodLists and updatePeriodLists.
		freezePeriodListController = tfController.addTabItem(
			parent -> new FreezePeriodListController(parent, control), 
			getGeneralText("_eClub_FREEZE")
		);
		freePeriodListController = tfController.addTabItem(
			parent -> new FreePeriodListController(parent, control), 
			getCustomText("tbFreePeriods")
		);
		blockedPeriodListController = tfController.addTabItem(
			parent -> new BlockedPeriodListController(parent, control), 
			getCustomText("tbBlockedPeriods")
		);
		tfController.select(freezePeriodListController);
		// Must run last because the listeners are attached to the table, the checkbox and the
		// buttons created above.
		initListeners();
	}

	private void fillSubscriptionsComposite(final Composite subscriptionsComposite) {
		
		// The warning label is added only when the controller reports that subscription renewal is
		// stopped. It uses the blocked-row text colour and spans the full grid width.
		if (control.isStopSubscriptionRenewal()) {
			final ClubLeadLabel lbStopRenewal = new ClubLeadLabel(subscriptionsComposite, getCustomText("lbStopRenewal"), SWT.NONE);
			lbStopRenewal.setForeground(Colors.subscriptionBlockedNotSelectedTableTextForeground());
			Layouts.applyGridData(lbStopRenewal).horizontalSpan(3);
		}
		
		lbSelectedSubscriptionStatus = new ClubLeadLabel(subscriptionsComposite, "", SWT.NONE);
		lbSelectedSubscriptionStatus.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		chIncludeInactive = new Button(subscriptionsComposite, SWT.CHECK);
		chIncludeInactive.setText(getCustomText("chIncludeInactive"));
		chIncludeInactive.setLayoutData(new GridData(896));
		
		final Composite subscriptionsTableComposite = new Composite(subscriptionsComposite, SWT.BORDER);
		GridData gridData = new GridData(GridData.FILL_BOTH);
		gridData.horizontalSpan = 3;
		subscriptionsTableComposite.setLayoutData(gridData);
		// Built with an empty table of the same column types and headers that
		// updateSubscriptionsTable fills later, so the columns exist before any data arrives.
		final TableComposer tableComposer = new TableComposer(subscriptionsTableComposite, 65544, getEmptySubscriptionsTable(), true);
		tvSubscriptions = tableComposer.getTableViewer();
		// On macOS, columns 4 to 7 get a fixed width of 90 pixels. In the arrays built by
		// SubscriptionRowBuilder these indices hold the price, start date, end date and binding
		// end date.
		if (SystemInfoUtil.isOSX()) {
			tableComposer.setColumnLayoutData(4, new ColumnPixelData(90));
			tableComposer.setColumnLayoutData(5, new ColumnPixelData(90));
			tableComposer.setColumnLayoutData(6, new ColumnPixelData(90));
			tableComposer.setColumnLayoutData(7, new ColumnPixelData(90));
		}

		final ButtonComposite buttonComposite = new ButtonComposite(subscriptionsComposite);
		gridData = new GridData(GridData.FILL_HORIZONTAL);
		gridData.horizontalSpan = 3;
		buttonComposite.setLayoutData(gridData);
		
		// The view, change and edit-secondary-members buttons are plain buttons wired in
		// initListeners. The buttons created from actions run those actions directly.
		btViewSubscription = buttonComposite.addLeft(getGeneralText("_eClub_VIEW"), ShockIconsImageDescriptor.INFO_16);
		btChangeSubscription = buttonComposite.addLeft(getGeneralText("_eClub_CHANGE"), ShockIconsImageDescriptor.GEAR_16);
		btEditSecondaryMembers = buttonComposite.addLeft(getCustomText("btEditSecondaryMembers"), ShockIconsImageDescriptor.GEAR_16);
		
		btAddAddon = buttonComposite.addLeft(actionAssignAddon);
		btPrepay = buttonComposite.addLeft(actionPrepay);
		btReactivateSubscription = buttonComposite.addRight(actionReactivateMembership);
		btReactivateSubscription.setText(getCustomText("btReactivateSubscription"));
		btRegretSubscription = buttonComposite.addRight(getCustomText("BT_RegretSubscription"));
		btStopSubscription = buttonComposite.addRight(getCustomText("CancelStop"), ShockIconsImageDescriptor.TRASH_CAN_16);
		btCancelSubscription = buttonComposite.addRight(actionCancelSubscription);
	}

	/**
	 * Attaches all widget listeners and registers for hardware shortcuts. It assumes every field
	 * was assigned by fillSubscriptionsComposite.
	 */
	private void initListeners() {
		chIncludeInactive.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				updateSubscriptions();
			}
		});
		// Enablements are recomputed for every selection. The status label and the period tabs are
		// refreshed only when a subscription row is selected, so after picking an add-on they keep
		// showing the last subscription.
		tvSubscriptions.getTable().addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent event) {
				updateEnablements();
				if (isSelectedSubscription()) {
					updateSelectedSubscriptionStatus();
					updatePeriodLists();
				}
			}
		});	
		// An open gesture on a row acts like the view button; viewSubscriptionPressed ignores
		// add-on rows.
		tvSubscriptions.addOpenListener(e -> {
			viewSubscriptionPressed();
		});
		btChangeSubscription.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				// The home-club warning runs first. Change proceeds only when that warning does
				// not apply or the user accepts it.
				if (checkHomeClub()) {
					changeSubscriptionPressed();
				}
			}
		});
		btEditSecondaryMembers.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				// Rebuilds the table only when the controller reports that secondary members were
				// changed.
				boolean updated = editSecondaryMembersAction();
				if (updated) {
					updateSubscriptions();
				}
			}
		});
		btRegretSubscription.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				regretSubscriptionPressed();
			}
		});
		btStopSubscription.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				stopPressed();
			}
		});
		
		// Registers with the global shortcut source and unregisters when the composite is
		// disposed, so a closed UI no longer receives key events.
		HardwareUtil.addShortcutListener(this);
		composite.addDisposeListener(e -> HardwareUtil.removeShortcutListener(this));
		
		btViewSubscription.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {				
				viewSubscriptionPressed();					
			}
		});
	}

	/**
	 * Public entry point that loads the table and everything derived from it. The stop flows also
	 * call it after they finish.
	 */
	public void initData() {
		updateSubscriptionsTable(); 
	}

	/**
	 * Rebuilds the table and also refreshes the person window's account deduction info, but only
	 * while that window's main person UI is alive.
	 */
	private void updateSubscriptions() {
		updateSubscriptionsTable(); 
		if (control.getParent().getParent().getMainPersonUI().isAlive()) {
			control.getParent().getParent().updatePersonAccountDeductioninfo();
		}
	}
	
	/**
	 * Rebuilds the rows from the controller's list, styles each row, resets the selection and then
	 * refreshes the status label, the period lists and the enablements in that order.
	 */
	private void updateSubscriptionsTable() {		
		// The checkbox stands for the whole composite; after disposal no widget here may be
		// touched.
		if(chIncludeInactive.isDisposed()) {
			return;
		}
		
		final List<SubscriptionDTO> subscriptions = control.getSubscriptions(chIncludeInactive.getSelection());
		
		// A null list clears the table input. It is distinct from an empty list, which produces an
		// empty TableDataDTO.
		if (subscriptions == null) {
			tvSubscriptions.setInput(null);
		} else {
			final TableDataDTO subscriptionsTable = getEmptySubscriptionsTable();
			// Only main subscriptions start a group. For each one the rows are added in this
			// order: the main row, then every add-on subscription whose main id equals its id,
			// then its assigned add-ons. For the list [A main id 1, B add-on of 1, C main id 2]
			// the rows are A, B, C. An add-on subscription whose main is not in the list gets no
			// row.
			for(final SubscriptionDTO subscription : subscriptions) {
				
				if(subscription.isMainSubscription()) {
					final TableRowDTO row = subscriptionsTable.addTableRow(subscription, buildSubscriptionRow(subscription));
					
					// Transferred subscriptions are marked OLD, which the table uses for styling.
					if(subscription.isTransferred()) {
						row.setMark(TableRowMark.OLD);
					}
					
					for (final SubscriptionDTO addOn : subscriptions) {
						
						if (addOn.isAddonSubscription() && addOn.getMainSubscriptionId().equals(subscription.getId())) {
							subscriptionsTable.addTableRow(addOn, buildSubscriptionRow(addOn));
						}
					}
					
					// "Today" is taken in the subscription's own center so that the add-on filter
					// matches that center's date.
					SimpleDate today = SimpleDate.getToday(subscription.getSubscriptionKey().getCenterId());
					for (final SubscriptionAddonDTO addon : subscription.getAssignedAddons()) {						
						// Unless inactive rows are requested, assigned add-ons are hidden when
						// cancelled or when their end date is strictly before today. An add-on
						// ending today is still listed.
						if (!chIncludeInactive.getSelection() && (addon.isCancelled() || (addon.getEndDate() != null && addon.getEndDate().before(today)))) {
							continue;
						}
						
						subscriptionsTable.addTableRow(addon, buildAddonRow(addon));
					}
				}
			}
			
			// The input is set first because the image and colour helpers look up rows already in
			// the viewer. Add-ons and add-on subscriptions get the SUB image in column 2.
			tvSubscriptions.setInput(subscriptionsTable);
			for (int i = 0; i < subscriptionsTable.getRowCount(); ++i) {
				final TableRowDTO row = subscriptionsTable.getRow(i);
				if (row.getKey() instanceof SubscriptionAddonDTO) {
					TableTools.setTableRowImage(
						tvSubscriptions, 
						row, 
						ImageContainer.getInstance().getImage(CustomImageDescriptor.SUB),
						2
					);
					
					final SubscriptionAddonDTO dto = (SubscriptionAddonDTO) row.getKey();
					TableTools.setTableRowNotSelectedForegroundColor(
						tvSubscriptions, 
						row, 
						getTableRowForegroundColorForSubscriptionAddOn(dto)
					);
				} else {
					final SubscriptionDTO subDTO = (SubscriptionDTO) row.getKey();
					if(subDTO.isAddonSubscription()){
						TableTools.setTableRowImage(
							tvSubscriptions, 
							row, 
							ImageContainer.getInstance().getImage(CustomImageDescriptor.SUB),
							2
						);
					}
					TableTools.setTableRowNotSelectedForegroundColor(
						tvSubscriptions, 
						row, 
						getTableRowForegroundColorForSubscription(subDTO)
					);
				}
			}
		}
		
		// With one row or none the table is deselected; the selection helpers still fall back to
		// row 0. With more rows, or with a null list, select(0) is called, which on a null input
		// leaves nothing to select.
		if (subscriptions != null && subscriptions.size() <= 1) {
			tvSubscriptions.getTable().deselectAll();
		} else {
			tvSubscriptions.getTable().select(0);
		}
		// The period lists are first reset with the person status and then loaded for the selected
		// subscription. Enablements come last so they see the final selection.
		updateSelectedSubscriptionStatus();
		initPeriodLists();
		updatePeriodLists();		
		updateEnablements();
	}
	
	/**
	 * Precedence runs: secondary membership first, then CREATED, then FROZEN, then the BLOCKED
	 * sub-state, else the default colour. A frozen subscription that is also blocked therefore
	 * shows the frozen colour.
	 */
	private Color getTableRowForegroundColorForSubscription(final SubscriptionDTO subscription) {		
		if (isSecondaryMembership(subscription)) {
			return Colors.subscriptionWithOtherOwnerNotSelectedTableTextForeground();
		} else if (subscription.getState() == SubscriptionState.CREATED) {
			return Colors.subscriptionCreatedNotSelectedTableTextForeground();
		} else if (subscription.getState() == SubscriptionState.FROZEN) {
			return Colors.subscriptionFrozenNotSelectedTableTextForeground();
		} else if (subscription.getSubState() == SubscriptionSubState.BLOCKED) {
			return Colors.subscriptionBlockedNotSelectedTableTextForeground();
		}
		
		return Colors.tableTextForeground();
	}

	private boolean isSecondaryMembership(final SubscriptionDTO subscription) {		
		return getMembershipType(subscription) == MembershipType.SECONDARY;
	}
	
	/**
	 * PRIMARY when the subscription's owner key equals the shown person's key, otherwise
	 * SECONDARY. A null subscription yields null, so isSecondaryMembership is false for it.
	 */
	private MembershipType getMembershipType(final SubscriptionDTO subscription) {
		if (subscription == null) {
			return null;
		}
		return Objects.equals(subscription.getOwnerKey(), control.getPersonDTO().getPersonKey()) ? MembershipType.PRIMARY : MembershipType.SECONDARY;
	}

	/**
	 * An add-on shows the frozen colour when it is cancelled, has not started, has ended before
	 * today, or its main subscription is FROZEN. Otherwise it takes the main subscription's
	 * colour. "Today" comes from the main subscription's home center.
	 */
	private Color getTableRowForegroundColorForSubscriptionAddOn(final SubscriptionAddonDTO subscriptionAddOn) {
		SimpleDate today = SimpleDate.getToday(subscriptionAddOn.getSubscription().getSubscriptionHomeCenter().intValue());
		
		if (subscriptionAddOn.isCancelled()) {
			return Colors.subscriptionFrozenNotSelectedTableTextForeground();
		}
		if (subscriptionAddOn.getStartDate().after(today)) {
			return Colors.subscriptionFrozenNotSelectedTableTextForeground();
		}
		if (subscriptionAddOn.getEndDate() != null && subscriptionAddOn.getEndDate().before(today)) {
			return Colors.subscriptionFrozenNotSelectedTableTextForeground();
		}
		if (subscriptionAddOn.getSubscription().getState() == SubscriptionState.FROZEN) {
			return Colors.subscriptionFrozenNotSelectedTableTextForeground();
		}
				
		return getTableRowForegroundColorForSubscription(subscriptionAddOn.getSubscription());
	}

	private TableDataDTO getEmptySubscriptionsTable() {
		return new TableDataDTO(SubscriptionFacadeInterface.MEMBERSHIP_SUBSCRIPTION_TABLE_TYPES, SubscriptionFacadeInterface.MEMBERSHIP_SUBSCRIPTION_TABLE_HEADER);
	}
	
	/**
	 * Makes one blocking server call per row to load the price list. The price is the one in force
	 * on today's date in the subscription's center. Recurring clipcards get their clip count
	 * appended to the name. The state columns receive resource key names, not translated text.
	 */
	private Object[] buildSubscriptionRow(final SubscriptionDTO dto) {		
		SubscriptionPriceInfoDTO info =  FacadeClient
			.blocking(SubscriptionFacade.class, "Loading prices")
			.getSubscriptionPrices(dto.getSubscriptionKey());
		SubscriptionPriceDTO currentPrice = info.getPrice(SimpleDate.getToday(dto.getSubscriptionKey().getCenterId()));
		
		String name = dto.getRecurringClipcardClips().isPresent()
			? dto.getName() + " " + getGeneralText("_eClub_RECURRING_CLIPS", dto.getRecurringClipcardClips().get())
			: dto.getName();
		return new SubscriptionRowBuilder()
				.setName(name)
				.setSubscriptionHomeCenter(ScopeProvider
					.getGlobal()
					.getCenter(dto.getSubscriptionHomeCenter().intValue())
					.getFullName())
				.setStateResourceKeyName(dto.getState().getResourceKeyName())
				.setSubStateResourceKeyName(dto.getSubState().getResourceKeyName())
				.setCurrentPrice(currentPrice.getPrice())
				.setStartDate(dto.getStartDate())
				.setEndDate(dto.getEndDate())
				.setBindingEndDate(dto.getBindingEndDate())
				.setBilledUntilDate(dto.getBilledUntilDate())
				.build();
	}
	
	/**
	 * Builds the name from the product's override name, then the add-on center's name when its
	 * scope differs from the subscription center, then " x" plus the quantity when above 1.
	 * Quantity 3 gives "Name x3"; quantity 1 adds nothing.
	 */
	private Object[] buildAddonRow(final SubscriptionAddonDTO dto) {
		String name = dto.getAddOnProduct().getOverrideData().getName();
		if (dto.isAddOnScopeDifferentFromSubscriptionCenter()) {
			name += " (" + dto.getCenter().getName() + ")"; 
		}
		if (dto.getQuantity() > 1) {
			name += " x" + dto.getQuantity(); 
		}
		
		// Starts from the main subscription's translated state. A cancelled, not yet started or
		// already ended add-on replaces it, checked in that order.
		String stateResourceKeyName = getGeneralText(dto.getSubscription().getState());
		
		if (dto.isCancelled()) {
			stateResourceKeyName = "_eClub_CANCELLED";
		} else if (dto.getStartDate().after(SimpleDate.getToday(dto.getCenter().getId()))) {
			stateResourceKeyName = getGeneralText("_eClub_NOT_STARTED");
		} else if (dto.getEndDate() != null && dto.getEndDate().before(SimpleDate.getToday(dto.getCenter().getId()))) {
			stateResourceKeyName = getGeneralText("_eClub_ENDED");
		}
		
		// The FROZEN and BLOCKED labels apply only to an uncancelled add-on strictly inside its
		// period. On its start day or end day today is not strictly after or before, so the labels
		// are not set. The price is the rebated product price, and billed-until stays null for
		// add-on rows.
		String subStateResourceKeyName = null;
		SimpleDate todayDate = SimpleDate.getToday(dto.getCenter());
		if (!dto.isCancelled()) {			
			if (todayDate.after(dto.getStartDate()) && (dto.getEndDate() == null || todayDate.before(dto.getEndDate()))) {
				if (SubscriptionState.FROZEN == dto.getSubscription().getState()) {
					stateResourceKeyName = getGeneralText("_eClub_FROZEN");
				}
				if (SubscriptionSubState.BLOCKED == dto.getSubscription().getSubState()) {
					subStateResourceKeyName = getGeneralText("_eClub_BLOCKED");
				}
			}
		}
		
		return new SubscriptionRowBuilder()
				.setName(name)
				.setSubscriptionHomeCenter(
					ScopeProvider
						.getGlobal()
						.getCenter(dto.getSubscription().getSubscriptionHomeCenter().intValue())
						.getFullName()
				)
				.setStateResourceKeyName(stateResourceKeyName)
				.setSubStateResourceKeyName(subStateResourceKeyName)
				.setCurrentPrice(dto.getProductPrice().getRebatedPrice())
				.setStartDate(dto.getStartDate())
				.setEndDate(dto.getEndDate())
				.setBindingEndDate(dto.getBindingEndDate())
				.build();
	}
	
	/**
	 * Uses the same row-0 fallback as the other helpers. BLOCKED wins over FROZEN, which wins over
	 * CREATED; other states clear the text. The foreground colour is set even when the text is
	 * empty.
	 */
	private void updateSelectedSubscriptionStatus() {
		final SubscriptionDTO subDTO = getSelectedSubscription();
		if(subDTO == null){
			lbSelectedSubscriptionStatus.setText("");
		} else{
			final String txPrefix = subDTO.getName() + ": ";
			if(subDTO.getSubState() == SubscriptionSubState.BLOCKED) {
				lbSelectedSubscriptionStatus.setText(txPrefix + getGeneralText("_eClub_BLOCKED"));
			}else if(subDTO.getState() == SubscriptionState.FROZEN){
				lbSelectedSubscriptionStatus.setText(txPrefix + getGeneralText("_eClub_FROZEN"));
			}else if(subDTO.getState() == SubscriptionState.CREATED){
				lbSelectedSubscriptionStatus.setText(txPrefix + getGeneralText("_eClub_NOT_STARTED"));
			}else{
				lbSelectedSubscriptionStatus.setText("");
			}
					
			lbSelectedSubscriptionStatus.getControl().setForeground(getTableRowForegroundColorForSubscription(subDTO));
		}
	}

	/**
	 * isSelectedSubscription is true when the table is empty, so an empty table goes through the
	 * subscription branch, where the null checks disable the buttons.
	 */
	private void updateEnablements() {
		if (isSelectedSubscription()) {
			updateEnablementForSubscriptionSelection();
		} else {
			updateEnablementForAddonSelection();
		}
	}
	
	/**
	 * Returns false only when both binding end dates are set, today is after the main
	 * subscription's binding end and before the add-on's binding end, and the current user lacks
	 * the matching role in the client center. Example: main binding ended last month and add-on
	 * binding runs to next month; without the role this gives false.
	 */
	private boolean canCancelMainWhenSubscriptionOutsideOfBindingPeriod(SubscriptionAddonDTO selectedAddon) {
		SimpleDate today = SimpleDate.getToday(DataCache.getCenter());
		SubscriptionDTO mainSubscription = selectedAddon.getSubscription();
		if (mainSubscription.getBindingEndDate() != null && selectedAddon.getBindingEndDate() != null
			&& today.after(mainSubscription.getBindingEndDate())
			&& today.before(selectedAddon.getBindingEndDate())
			&& !FrontControl.getApplicationResources()
				.getSecurityHandlerManager()
				.getCurrent()
				.hasRoleInScope(
						Actions.STOP_ADDON_AND_MAIN_INSIDE_BINDING_PERIOD_WHEN_MEMBERSHIP_OUTSIDE_BINDING_PERIOD, 
						DataCache.getCenter()
				)) {
			return false;
		}
		return true;
	}
	
	/**
	 * Uses the same binding-period test as the method above. In that case the STOP_ONLY_ADDON role
	 * is also enough to return true, so the result is false only when the user has neither role.
	 */
	private boolean canCancelAddonWhenSubscriptionOutsideOfBindingPeriod(SubscriptionAddonDTO selectedAddon) {
		SimpleDate today = SimpleDate.getToday(DataCache.getCenter());
		SubscriptionDTO mainSubscription = selectedAddon.getSubscription();
		if (mainSubscription.getBindingEndDate() != null && selectedAddon.getBindingEndDate() != null
			&& today.after(mainSubscription.getBindingEndDate())
			&& today.before(selectedAddon.getBindingEndDate())
			&& !FrontControl.getApplicationResources()
				.getSecurityHandlerManager()
				.getCurrent()
				.hasRoleInScope(
						Actions.STOP_ADDON_AND_MAIN_INSIDE_BINDING_PERIOD_WHEN_MEMBERSHIP_OUTSIDE_BINDING_PERIOD, 
						DataCache.getCenter()
				)) {
			if (!FrontControl.getApplicationResources()
				.getSecurityHandlerManager()
				.getCurrent()
				.hasRoleInScope(
						Actions.STOP_ONLY_ADDON_INSIDE_BINDING_PERIOD_WHEN_MEMBERSHIP_OUTSIDE_BINDING_PERIOD, 
						DataCache.getCenter()
				)) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * The view, prepay, regret, add-add-on and reactivate buttons are switched off with the add-on
	 * tooltip. The other buttons get fresh condition chains: setCondition starts each chain and
	 * addCondition appends to it.
	 */
	private void updateEnablementForAddonSelection() {
		btViewSubscription.setCondition(false, "condAddonSelected");
		btPrepay.setCondition(false, "condAddonSelected");
		btRegretSubscription.setCondition(false, "condAddonSelected");
		
		btAddAddon.setCondition(false, "condAddonSelected");
		btReactivateSubscription.setCondition(false, "condAddonSelected");
		
		final SubscriptionAddonDTO selectedAddon = getSelectedAddon();
		// An add-on counts as secondary when its main subscription is owned by someone other than
		// the shown person.
		boolean secondaryMembershipAddOn = isSecondaryMembership(selectedAddon.getSubscription());
		btChangeSubscription.setCondition(!selectedAddon.isEnded(), "condAddonEnded");
		btChangeSubscription.addCondition(!selectedAddon.isCancelled() , "condAddonCancelled");
		// Changing an add-on needs either a product that must be configured or the price-override
		// role in the client center.
		btChangeSubscription.addCondition(
				selectedAddon.getAddOnProduct().getDefinitionData().mustConfigure()||
				FrontControl.getApplicationResources()
				.getSecurityHandlerManager()
				.getCurrent()
				.hasRoleInScope(Actions.OVERRIDE_SUBSCRIPTION_ADD_ON_PRICE, DataCache.getCenter())
				,"condAddOnConfigurable");
		btChangeSubscription.addCondition(!secondaryMembershipAddOn, "condSecondaryMembershipSubscriptionAddOn");
		
				
		btEditSecondaryMembers.setCondition(!selectedAddon.isEnded(), "condAddonEnded");
		btEditSecondaryMembers.addCondition(!selectedAddon.isCancelled() , "condAddonCancelled");
		btEditSecondaryMembers.addCondition(selectedAddon.getAddOnProduct().getDefinitionData().isSecondaryMembershipAddOn(), "condSecondaryMembershipAddOn");
		btEditSecondaryMembers.addCondition(!secondaryMembershipAddOn, "condSecondaryMembershipSubscriptionAddOn");
	
		// The required-add-on override role is checked in the person's home club, while the cancel
		// role below is checked in the subscription's center.
		Scope personCenter = getHomeClub();
		boolean isRequired = selectedAddon.getAddOnProduct().getDefinitionData().getRequired();
		boolean canOverrideRequiredAddon = FrontControl.getApplicationResources()
				.getSecurityHandlerManager()
				.getCurrent()
				.hasRoleInScope(Actions.OVERRIDE_REQUIRED_ADDON, personCenter);
		btStopSubscription.setCondition(!isRequired || canOverrideRequiredAddon, "condAddonRequired");
		btStopSubscription.addCondition(!selectedAddon.isEnded(), "condAddonEnded");
		btStopSubscription.addCondition(!selectedAddon.isCancelled() , "condAddonCancelled");
		btStopSubscription.addCondition(!secondaryMembershipAddOn, "condSecondaryMembershipAddOn");
		
		btCancelSubscription.setCondition(!isRequired || canOverrideRequiredAddon, "condAddonRequired");
		btCancelSubscription.addCondition(!selectedAddon.isEnded(), "condAddonEnded");
		btCancelSubscription.addCondition(!selectedAddon.isCancelled() , "condAddonCancelled");
		btCancelSubscription.addCondition(!secondaryMembershipAddOn, "condSecondaryMembershipAddOn");		
		btCancelSubscription.addRole(Actions.CANCEL_SUBSCRIPTION, 
				selectedAddon.getSubscription().getSubscriptionKey().getCenterId());
		
		// An EFT add-on that already has an end date is under termination, so the stop button
		// becomes "cancel stop". This requires the cancel-termination role, a subscription that
		// was not regretted and a main subscription without an end date. The bar is laid out again
		// because the text may change the button width.
		if (selectedAddon.getSubscription().getType() == SubscriptionTypeType.EFT && selectedAddon.getEndDate() != null) {
			btStopSubscription.addRole(Actions.CANCEL_TERMINATION, 
					selectedAddon.getSubscription().getSubscriptionKey().getCenterId());
			btStopSubscription.addCondition(selectedAddon.getSubscription().getSubState() !=SubscriptionSubState.REGRETTED, "condSubscriptionRegretted");				
			btStopSubscription.setText(getCustomText("CancelStop"));	
			btStopSubscription.addCondition(selectedAddon.getSubscription().getEndDate() == null, "condSubscriptionUnderTermination");
			btStopSubscription.getControl().getParent().layout(true, true);
		}
	}

	/**
	 * Rebuilds every button's roles and conditions for the selected subscription row. With no
	 * subscription, only the null-based conditions are set before the early return.
	 */
	private void updateEnablementForSubscriptionSelection() {
		PersonDTO person = control.getPersonDTO();
		FederatedIntegerKey personKey = person.getFederatedIntegerKey();
		SubscriptionDTO subscriptionDTO = getSelectedSubscription();
		
		// These two buttons only get roles added further down, so their old roles are cleared
		// here. The other buttons have their roles replaced through setRole.
		btEditSecondaryMembers.clearRoles();
		btReactivateSubscription.clearRoles();
		btEditSecondaryMembers.setCondition(false, "condSecondaryMembershipAddOn");
		btViewSubscription.setCondition(subscriptionDTO != null, CONDITION_NO_SUBSCRIPTION_BUNDLE_KEY);
		btChangeSubscription.setCondition(subscriptionDTO != null, CONDITION_NO_SUBSCRIPTION_BUNDLE_KEY);
		btAddAddon.setCondition(subscriptionDTO != null, CONDITION_NO_SUBSCRIPTION_BUNDLE_KEY);
		btPrepay.setCondition(subscriptionDTO != null, CONDITION_NO_SUBSCRIPTION_BUNDLE_KEY);
		btRegretSubscription.setCondition(subscriptionDTO != null, CONDITION_NO_SUBSCRIPTION_BUNDLE_KEY);
		
		btStopSubscription.setCondition(subscriptionDTO != null, CONDITION_NO_SUBSCRIPTION_BUNDLE_KEY);
		btCancelSubscription.setCondition(subscriptionDTO != null, CONDITION_NO_SUBSCRIPTION_BUNDLE_KEY);
		// Restarts the stop button's chain with a check that the end date may be overridden past
		// the binding end date. That check includes the null test.
		btStopSubscription.setCondition(subscriptionDTO != null && TerminateSubscriptionAction.isAllowedToOverrideBindingEndDate(subscriptionDTO), "condEndDateAutomaticallySetToBindingEndDate");
		btReactivateSubscription.setCondition(subscriptionDTO != null, CONDITION_NO_SUBSCRIPTION_BUNDLE_KEY);
		
		boolean isEditable = control.getPersonDTO().isEditable();
		// An uneditable person blocks the six edit buttons listed in addConditionOnEditButtons.
		addConditionOnEditButtons(isEditable, "condUneditablePersonStatus");
		
		// Regret needs a usable cash register and a register local to the person. Change needs
		// only the local-register condition.
		btRegretSubscription.addCondition(UsableCashRegisterCondition.getInstance());
		btRegretSubscription.addCondition(new LocalCashRegisterCondition(personKey));
		btChangeSubscription.addCondition(new LocalCashRegisterCondition(personKey));
		
		// block sale to inactive members
		Actions requiredActionForSale = person.getStatus() == PersonStatus.ACTIVE || person.getStatus() == PersonStatus.TEMPORARYINACTIVE
			? Actions.SELL_SUBSCRIPTION_TO_ACTIVE_PERSON
			: Actions.SELL_SUBSCRIPTION_TO_INACTIVE_PERSON;
		
		// Runs before the null return. For a null subscription isSecondaryMembership is false, so
		// this condition passes.
		final boolean secondaryMembership = isSecondaryMembership(subscriptionDTO);
		addConditionOnEditButtons(!secondaryMembership, "condSecondaryMembershipSubscription");
		
		if(subscriptionDTO == null) {
			return;
		}
		
		final int subscriptionCenter = subscriptionDTO.getSubscriptionKey().getCenterId();
		
		boolean allowSubscriptionChanges = !subscriptionDTO.isRestrictAllChanges();
		addConditionOnEditButtons(allowSubscriptionChanges, "condSubscriptionChangeNotAllowed");		
		btEditSecondaryMembers.addCondition(allowSubscriptionChanges, "condSubscriptionChangeNotAllowed");
		
		// Change needs both the edit role and the sale role picked above from the person status.
		// The other edit buttons need only the edit role, scoped to the subscription's center.
		btChangeSubscription.setRole(Actions.EDIT_PERSON_SUBSCRIPTIONS, subscriptionCenter);
		btChangeSubscription.addRole(requiredActionForSale, subscriptionCenter);
		btRegretSubscription.setRole(Actions.EDIT_PERSON_SUBSCRIPTIONS, subscriptionCenter);
		
		btAddAddon.setRole(Actions.EDIT_PERSON_SUBSCRIPTIONS, subscriptionCenter);
		btPrepay.setRole(Actions.EDIT_PERSON_SUBSCRIPTIONS, subscriptionCenter);
		btStopSubscription.setRole(Actions.EDIT_PERSON_SUBSCRIPTIONS, subscriptionCenter);
		btCancelSubscription.setRole(Actions.EDIT_PERSON_SUBSCRIPTIONS, subscriptionCenter);
		// A sponsored subscription that has assigned add-ons gets the sponsored-edit role set on
		// six buttons.
		if (subscriptionDTO.getAssignedAddons() != null && !subscriptionDTO.getAssignedAddons().isEmpty()) {
			if(subscriptionDTO.getSponsored()) {
				btChangeSubscription.setRole(Actions.EDIT_SPONSORED_SUBSCRIPTION, subscriptionCenter);
				btRegretSubscription.setRole(Actions.EDIT_SPONSORED_SUBSCRIPTION, subscriptionCenter);
				btAddAddon.setRole(Actions.EDIT_SPONSORED_SUBSCRIPTION, subscriptionCenter);
				btPrepay.setRole(Actions.EDIT_SPONSORED_SUBSCRIPTION, subscriptionCenter);
				btStopSubscription.setRole(Actions.EDIT_SPONSORED_SUBSCRIPTION, subscriptionCenter);
				btCancelSubscription.setRole(Actions.EDIT_SPONSORED_SUBSCRIPTION, subscriptionCenter);
			}
		}
		
		// A transferred subscription is judged by its original creation date, so transferring it
		// does not restart the "created today" window.
		SimpleCondition conditionSubscriptionCreatedToday = new SimpleCondition(
			getCustomText("condSubscriptionCreatedToday")) {

			@Override
			protected boolean isValid() {				
				SimpleDate creationDate = subscriptionDTO.getTransferredFromCreationDate() != null 
					? subscriptionDTO.getTransferredFromCreationDate() 
					: subscriptionDTO.getCreationDate();
				return creationDate.isToday(subscriptionCenter);
			}};		

		// Matches a subscription that a change created for a future start: start date after today
		// in its center, state CREATED, and sub-state UPGRADED, DOWNGRADED or CHANGED.
		SimpleCondition conditionFutureSubscriptionCreatedByChange = new SimpleCondition() {
			
			@Override
			protected boolean isValid() {				
				
				return subscriptionDTO.getStartDate() != null
					&& SimpleDate.getToday(subscriptionCenter).before(subscriptionDTO.getStartDate())
					&& subscriptionDTO.getState() == SubscriptionState.CREATED
					&& (subscriptionDTO.getSubState() == SubscriptionSubState.UPGRADED
						|| subscriptionDTO.getSubState() == SubscriptionSubState.DOWNGRADED
						|| subscriptionDTO.getSubState() == SubscriptionSubState.CHANGED);
			}
		};
		
		// Cancel is allowed when any one holds: the subscription was created today and the user
		// may cancel sales; the user may cancel subscriptions; or the change-created future check
		// combined with its role through FirstInvalidCondition.
		btCancelSubscription.addCondition(new OrCondition(
			new MergeCondition(
				conditionSubscriptionCreatedToday, new ActionSecurityCondition(Actions.CANCEL_SALES, subscriptionCenter)), 
				new ActionSecurityCondition(Actions.CANCEL_SUBSCRIPTION, subscriptionCenter),
				new FirstInvalidCondition(
					conditionFutureSubscriptionCreatedByChange,
					new ActionSecurityCondition(Actions.CANCEL_FUTURE_SUBSCRIPTION_CREATED_BY_CHANGE, subscriptionCenter)
				)
			)
		);
		
		// Any state other than ENDED counts as active here. The stop and cancel buttons get their
		// own state rules further down.
		boolean active = subscriptionDTO.getState() != SubscriptionState.ENDED;
		btChangeSubscription.addCondition(active, CONDITION_SUBSCRIPTION_INACTIVE_BUNDLE_KEY);
		btRegretSubscription.addCondition(active, CONDITION_SUBSCRIPTION_INACTIVE_BUNDLE_KEY);
		btAddAddon.addCondition(active, CONDITION_SUBSCRIPTION_INACTIVE_BUNDLE_KEY);
		btPrepay.addCondition(active, CONDITION_SUBSCRIPTION_INACTIVE_BUNDLE_KEY);
		
		// allow prepay of subscription if recurring and active
		setPrepayConditions(subscriptionDTO);
		
		// allow change only if sub type has possible changes
		btChangeSubscription.addCondition(subscriptionDTO.canBeChanged(), "condSubscriptionUnchangeable");
		
		btChangeSubscription.addCondition(!subscriptionDTO.getRecurringClipcardClips().isPresent(), "condIndividualClips");
		
		// Change needs an end date strictly after today, while stop accepts an end date that is
		// today. Example: ending today leaves stop usable but change disabled.
		if (subscriptionDTO.getEndDate() != null) {
			btChangeSubscription.addCondition(subscriptionDTO.getEndDate().after(DateTools.today()), "condSubscriptionEndDate");
		}
		
		// Either upgrade or downgrade permission is enough. For corporate persons the corporate
		// roles replace this result instead of adding to it.
		boolean hasActions = getSecurityHandler().hasRoleInScope(Actions.UPGRADE_SUBSCRIPTION, subscriptionCenter);
		hasActions = hasActions || getSecurityHandler().hasRoleInScope(Actions.DOWNGRADE, subscriptionCenter);
		
		if (person.getPersonType() == PersonType.CORPORATE) {
            hasActions = getSecurityHandler().hasRoleInScope(Actions.UPGRADE_SUBSCRIPTION_CORPORATE_PERSON, subscriptionCenter);
            hasActions = hasActions || getSecurityHandler().hasRoleInScope(Actions.DOWNGRADE_SUBSCRIPTION_CORPORATE_PERSON, subscriptionCenter);
        }
		
		btChangeSubscription.addCondition(hasActions, "condRequiredRole");
		
		// Evaluated lazily because the subscription is captured; it blocks both change and
		// add-add-on for course subscriptions.
		final SimpleCondition condNotCourseSubscription = new SimpleCondition(getCustomText("condCourseSubscription")) {
			@Override
			protected boolean isValid() {
				return !subscriptionDTO.getType().isCourse();				
			}
		};
		btChangeSubscription.addCondition(condNotCourseSubscription);
		btAddAddon.addCondition(condNotCourseSubscription);
		
		// allow regret of a non-clipcard only when the subscription has the "can regret" flag set,
		// and of a clipcard only within the configured regret days after creation
		
		if (subscriptionDTO.getType() != SubscriptionTypeType.CLIPCARD) {			
			btRegretSubscription.addCondition(subscriptionDTO.getExtendedSubscriptionData().isPresent()
				&& subscriptionDTO.getExtendedSubscriptionData().get().isCanRegretSubscription(), "condSubscriptionNotRegrettable");
		} else {
			// The regret window is read from a system property for the client center, and 0 turns
			// clipcard regret off. Example: created on the 1st with 14 days gives the 15th, so
			// regret is allowed only on days before the 15th.
			int recurringCCRegretDays = DataCache.getSystemPropertyValue(SystemPropertyKey.RECURRING_CLIPCARD_REGRET_DAYS, DataCache.getCenter());
			SimpleDate recurringCCCreationDatePlusRegretDays = subscriptionDTO.getCreationDate().add(TimeUnit.DAY, recurringCCRegretDays);
			SimpleDate today = SimpleDate.getToday(DataCache.getCenter());
			boolean recurringCCWithinRegretDays = (recurringCCRegretDays != 0 && today.before(recurringCCCreationDatePlusRegretDays)); 
			btRegretSubscription.addCondition(recurringCCWithinRegretDays, "condRecurringClipcardNotWithnRegretPeriod");
		}
		// This holds the main state, not the sub-state; the sub-state is read separately into
		// subSubState.
		SubscriptionState subState = subscriptionDTO.getState();
		
		// Stop is possible only for ACTIVE, FROZEN or CREATED. A CREATED subscription with
		// sub-state EXTENDED is excluded.
		btStopSubscription.addCondition(subState == SubscriptionState.ACTIVE || subState == SubscriptionState.FROZEN || subState == SubscriptionState.CREATED, "condSubscriptionNotActiveOrCreated");
		btStopSubscription.addCondition(subState != SubscriptionState.CREATED || subscriptionDTO.getSubState() != SubscriptionSubState.EXTENDED, "condCreatedExtendedNotStopable");
		//If subscription is in window or ended state, it cannot be cancelled.
		btCancelSubscription.addCondition(subState != SubscriptionState.WINDOW && subState != SubscriptionState.ENDED, "condSubscriptionNotWindowOrEnded");
		SubscriptionSubState subSubState = subscriptionDTO.getSubState();
		
		//If the subscription is active or frozen and extended it cannot be stopped.
		btStopSubscription.addCondition((subState != SubscriptionState.ACTIVE && subState != SubscriptionState.FROZEN) || subSubState != SubscriptionSubState.EXTENDED, "condSubscriptionActiveAndExtended");	
		//If the active subscription is extended subscription we cant cancel it
		btCancelSubscription.addCondition((subState != SubscriptionState.ACTIVE && subState != SubscriptionState.FROZEN) || subSubState != SubscriptionSubState.EXTENDED, "condSubscriptionNotActiveExtended");
		
		// A subscription whose end date has passed cannot be stopped. An end date of today is
		// still accepted.
		if (subscriptionDTO.getEndDate() != null) {
			btStopSubscription.addCondition(!subscriptionDTO.getEndDate().before(DateTools.today()), "condSubscriptionEndDate");
		}
		
		// When a pending stop may be cancelled, the button becomes "cancel stop" and needs the
		// cancel-termination role. Otherwise it stops the subscription, and CASH subscriptions
		// also need the cash-stop role. The text changes, so the bar is laid out again.
		if (TerminateSubscriptionAction.isCancelStopAllowed(subscriptionDTO)) {
			btStopSubscription.addRole(Actions.CANCEL_TERMINATION, 
				subscriptionDTO.getSubscriptionKey().getCenterId());
			btStopSubscription.addCondition(subscriptionDTO.getSubState() !=SubscriptionSubState.REGRETTED, "condSubscriptionRegretted");				
			btStopSubscription.setText(getCustomText("CancelStop"));	
		} else {
			btStopSubscription.addRole(Actions.STOP_MEMBERSHIP, subscriptionCenter);
			if(subscriptionDTO.getType() == SubscriptionTypeType.CASH) {
				btStopSubscription.addRole(Actions.STOP_CASH_MEMBERSHIP, subscriptionCenter);
			}
			btStopSubscription.setText(getGeneralText("_eClub_STOP"));
		}
		btStopSubscription.getControl().getParent().layout(true, true);
		// An add-on subscription cannot be stopped while its main subscription, looked up by id in
		// the controller's cached list, already has an end date.
		if (!subscriptionDTO.isMainSubscription()) {
			List<SubscriptionDTO> cachedSubscriptions = control.getCachedSubscriptions();
			for (SubscriptionDTO subscription : cachedSubscriptions) {
				if (subscription.getId().equals(subscriptionDTO.getMainSubscriptionId())) {
					btStopSubscription.addCondition(subscription.getEndDate() == null, "condMainSubscriptionUnderTermination");
				}
			}			
		}
		
		// When the subscription names a change role, that role's condition is added to every
		// button that modifies the subscription.
		Integer roleChangeId = subscriptionDTO.getChangeRoleId();
		if (roleChangeId != null) {
			String roleName = subscriptionDTO.getChangeRoleName();
			RoleSecurityCondition changeCondition = new RoleSecurityCondition(roleName, subscriptionCenter);
			btChangeSubscription.addCondition(changeCondition);
			btRegretSubscription.addCondition(changeCondition);
			btStopSubscription.addCondition(changeCondition);
			btCancelSubscription.addCondition(changeCondition);			
			btEditSecondaryMembers.addCondition(changeCondition);
			btAddAddon.addCondition(changeCondition);
			btPrepay.addCondition(changeCondition);
		}
		
		// Reactivation requires the subscription to allow it, to be in window state
		// and the member's club to be in the same country as the client center
				
		Boolean isReactivationAllowed = subscriptionDTO.getIsReactivationAllowed() == null ? Boolean.FALSE : subscriptionDTO.getIsReactivationAllowed();
		// Reactivation needs WINDOW state, the subscription's own permission (null is read as not
		// allowed) and matching countries.
		Boolean isSubscriptionInWindowState = subState == SubscriptionState.WINDOW;		
		
		//Getting the country of the member's home club
		String memberClubCountry = FacadeClient
				.blocking(CenterFacade.class)
				.getCenter(person.getPersonKey().getCenterKey().toInt())
				.getAddress()
				.getCountry();		
		
		//Getting the client center's country and comparing it with the member's club country
		String clientCountry = FrontControl.getApplicationResources().getLocalCenter().getCountryInfo().getCountryCode().getExternalName();
		// Makes a blocking server call for the home club's address country and compares it as an
		// exact, case-sensitive string with the client center's country external name.
		Boolean isMemberCountrySameAsClientContry = memberClubCountry.equals(clientCountry);
				
		btReactivateSubscription.addRole(Actions.REACTIVATE_SUBSCRIPTION, subscriptionCenter);
		btReactivateSubscription.addCondition(isSubscriptionInWindowState, "condSubscriptionNotInWindowState");
		btReactivateSubscription.addCondition(isReactivationAllowed, "condReactivationAllowedForSubscription");
		btReactivateSubscription.addCondition(isMemberCountrySameAsClientContry, "condMemberCountrySameAsClientContry");											
	}

	/**
	 * Covers the six modifying buttons. View, edit-secondary-members and reactivate are not
	 * included.
	 */
	protected void addConditionOnEditButtons(boolean condition, String tooltipBundleKey) {
		btChangeSubscription.addCondition(condition, tooltipBundleKey);
		btAddAddon.addCondition(condition, tooltipBundleKey);
		btPrepay.addCondition(condition, tooltipBundleKey);
		btRegretSubscription.addCondition(condition, tooltipBundleKey);
		btStopSubscription.addCondition(condition, tooltipBundleKey);
		btCancelSubscription.addCondition(condition, tooltipBundleKey);
	}
	
	/**
	 * Only EFT and CLIPCARD can be prepaid. Any other type maps to null, which fails the
	 * prepayable condition and adds no role.
	 */
	private static final Map<SubscriptionTypeType, Actions> ACTIONS_FOR_PREPAYING_SUBSCRIPTION_TYPE_TYPE = new ImmutableMap.Builder<SubscriptionTypeType, Actions>()
		.put(SubscriptionTypeType.EFT, Actions.PREPAY_EFT_SUBSCRIPTION)
		.put(SubscriptionTypeType.CLIPCARD, Actions.PREPAY_CLIPCARD_SUBSCRIPTION)
		.build();
	
	/**
	 * Prepay needs a recurring type, a mapped prepay role in the subscription's center, a period
	 * not already billed and a subscription that is not sponsored.
	 */
	protected void setPrepayConditions(final SubscriptionDTO subscriptionDTO) {
		btPrepay.addCondition(subscriptionDTO.getType().isRecurring(), "condSubscriptionNotRecurring");
		
		final Actions prepayAction = ACTIONS_FOR_PREPAYING_SUBSCRIPTION_TYPE_TYPE.get(subscriptionDTO.getType());
		btPrepay.addCondition(prepayAction != null, "condSubscriptionTypeNotPrepayable");
		if (prepayAction != null) {
			final int subscriptionCenter = subscriptionDTO.getSubscriptionKey().getCenterId();
			btPrepay.addRole(prepayAction, subscriptionCenter);
		}
		
		// Already paid means the end date is on or before billed-until. Example: billed until the
		// 31st and ending on the 31st counts as paid; ending on the 1st of the next month allows
		// prepay.
		boolean isAlreadyPaid = subscriptionDTO.getBilledUntilDate() != null 
			&& subscriptionDTO.getEndDate() != null 
			&& !subscriptionDTO.getEndDate().after(subscriptionDTO.getBilledUntilDate());
		btPrepay.addCondition(!isAlreadyPaid, "condAlreadyPaid");
		
		btPrepay.addCondition(!subscriptionDTO.getSponsored(), "condSponsored");
	}
	
	private ISecurityHandler getSecurityHandler() {
		return FrontControl.getApplicationResources().getSecurityHandlerManager().getCurrent();
	}

	/**
	 * Falls back to row 0 when nothing is selected, and returns true when there is no row at all.
	 * Callers therefore treat an empty table as the subscription branch.
	 */
	private boolean isSelectedSubscription() {
		Object selection = TableTools.getSelectedObjectFromTable(tvSubscriptions);
		if(selection == null){
			selection = TableTools.getObjectFromTable(tvSubscriptions, 0);
		}
		return selection == null || selection instanceof SubscriptionDTO;
	}

	/**
	 * Mirror of isSelectedSubscription with the same row-0 fallback. It also returns true on an
	 * empty table, so an empty table is both a subscription and an add-on here.
	 */
	private boolean isSelectedAddonSubscription() {
		Object selection = TableTools.getSelectedObjectFromTable(tvSubscriptions);
		if(selection == null){
			selection = TableTools.getObjectFromTable(tvSubscriptions, 0);
		}
		return selection == null || selection instanceof SubscriptionAddonDTO;
	}

	/**
	 * Casts without checking. Callers reach it only after isSelectedSubscription, or accept that
	 * row 0 is a subscription. It returns null when the table has no rows.
	 */
	private SubscriptionDTO getSelectedSubscription() {
		SubscriptionDTO sub = (SubscriptionDTO) TableTools.getSelectedObjectFromTable(tvSubscriptions);
		if(sub == null){
			sub = (SubscriptionDTO) TableTools.getObjectFromTable(tvSubscriptions, 0);
		}
		return sub;
	}
	
	/**
	 * Walks upward from the selected row, the selected row included, to the nearest main
	 * subscription row. This relies on updateSubscriptionsTable listing each main subscription
	 * before its add-ons. It returns null when nothing is selected (index -1) or no subscription
	 * row lies above.
	 */
	private SubscriptionDTO getSubscriptionForSelectedAddOn() {
		for (int i = tvSubscriptions.getTable().getSelectionIndex(); i >= 0; --i) {
			// Viewer elements are the TableRowDTO objects put in by updateSubscriptionsTable.
			TableRowDTO row = (TableRowDTO) tvSubscriptions.getElementAt(i);
			if (row.getKey() instanceof SubscriptionDTO && ((SubscriptionDTO) row.getKey()).isMainSubscription()) {
				return (SubscriptionDTO) row.getKey();
			}
		}
		
		return null;
	}

	/**
	 * Casts without checking, like getSelectedSubscription, so it is called only on paths where an
	 * add-on row is selected or sits at row 0.
	 */
	private SubscriptionAddonDTO getSelectedAddon() {
		SubscriptionAddonDTO addon = (SubscriptionAddonDTO) TableTools.getSelectedObjectFromTable(tvSubscriptions);
		if(addon == null){
			addon = (SubscriptionAddonDTO) TableTools.getObjectFromTable(tvSubscriptions, 0);
		}
		return addon;
	}
	
	/**
	 * Opens the subscription dialog only for subscription rows. A secondary membership opens
	 * read-only (VIEW); the owner's own opens in EDIT. The sales employee, staff and documentation
	 * requirement are loaded by blocking calls first.
	 */
	private void viewSubscriptionPressed() {					
		if (!isSelectedSubscription()) {
			return;
		}
		
		final SubscriptionDTO subscription = getSelectedSubscription();
		if(subscription != null) {							
			final MembershipType membershipType = getMembershipType(subscription); 
			final DocumentationRequirementDTO documentationRequirement = getDocumentationRequirement(subscription);
			SubscriptionCTR subscriptionCTR = new SubscriptionCTR(
					this.control, 
					membershipType == MembershipType.SECONDARY ? UIMode.VIEW : UIMode.EDIT, 
					subscription, 
					membershipType, 
					BaseSubscriptionCTR.getSalesEmployeeDTO(subscription.getId()), 
					BaseSubscriptionCTR.getAssignedStaff(subscription.getId()),
					documentationRequirement);		
			// The dialog is created, initialised and opened in this order. The table is rebuilt
			// afterwards whether or not anything changed.
			subscriptionCTR.create(composite);			
			subscriptionCTR.init();			
			subscriptionCTR.openDialog();			
			updateSubscriptions();			
		}
	}

	/**
	 * The result may be null and is passed to SubscriptionCTR as it is.
	 */
	private @Nullable DocumentationRequirementDTO getDocumentationRequirement(final SubscriptionDTO subscription) {
		return FacadeClient
				.blocking(DocumentationRequirementFacade.class)
				.getDocumentationRequirement(subscription.getOwnerKey(), subscription.getSubscriptionKey());
	}
	
	/**
	 * Add-on rows go to the controller's add-on change and return. Subscription rows first show
	 * the add-ons-to-be-cancelled warning and stop if it is declined.
	 */
	private void changeSubscriptionPressed() {		
		if (isSelectedAddonSubscription()) {
			if (control.changeAddonSubscription(getSelectedAddon())) {
				updateSubscriptions();
			}
			return;
		}
		SubscriptionDTO selectedSubscription = getSelectedSubscription();
		
		if (!warnAddOnsToBeCancelled(selectedSubscription)) {
			return;
		}
		
		Shell shell = getComposite().getShell();
		final boolean isDialog = control.getParent().getParent().isDialog();
		// When the person window is a dialog, the wizard is parented to the main person UI's
		// shell, and the dialog is closed before the wizard runs.
		if (isDialog) {  
			shell = control.getParent().getParent().getMainPersonUI().getComposite().getParent().getShell();
			control.getParent().getParent().closeDialog();
		}
			
	    WizardSubscriptionUpgradeDowngradeAction wizardSubscriptionUpgradeDowngradeAction =
	        new WizardSubscriptionUpgradeDowngradeAction(shell, control.getPersonDTO(), selectedSubscription);
	    wizardSubscriptionUpgradeDowngradeAction.run();
	    
		// After the wizard, the person is reloaded and the subscriptions tab reopened, but only
		// for a non-dialog window when the wizard did not redirect to the front desk.
		if (!isDialog && !wizardSubscriptionUpgradeDowngradeAction.isRedirectedToFrontdesk()) {
			control.reloadPerson();
			control.getParent().getParent().flushAll();
			control.getParent().getParent().openSubscriptions();
		}
	}
	
	private boolean editSecondaryMembersAction() {
		// Passes the selected add-on together with its main subscription, found by walking up the
		// table rows.
		return control.editSecondaryMembers(getSelectedAddon(), getSubscriptionForSelectedAddOn());
	}

	/**
	 * @return true if selected OK.
	 */
	private boolean openRegretSubscriptionWarning(final FederatedIntegerKey subscriptionKey) {
		final String regretDescriptionKey = control.getRegretSubscriptionKey(subscriptionKey);		
		String specificText = ClientBundleHandleFactory.getGeneral().getText(regretDescriptionKey);
		// The specific text stays blank when there is no key, or when the bundle returns the key
		// unchanged because it has no entry for it.
		if(regretDescriptionKey == null || specificText.equals(regretDescriptionKey)) {
			specificText = "";
		}
		
		return MessageDialog.openConfirm(
			getComposite().getShell(), 
			getCustomText("confirmRegret.title"),
			getCustomText("confirmRegret.text") + "\n\n" + specificText			
			);
	}
	
	/**
	 * After confirmation, any privilege usages up to the regret end date are shown first;
	 * cancelling that dialog aborts. This method does not rebuild the table itself.
	 */
	private void regretSubscriptionPressed() {
		if(openRegretSubscriptionWarning(getSelectedSubscription().getId())) {
			final SubscriptionDTO subscriptionDTO = getSelectedSubscription();
			final SubscriptionPrivilegeUsageController controller = new SubscriptionPrivilegeUsageController(composite.getShell());
			controller.init(subscriptionDTO.getId(), control.getRegretSubscriptionEndDate(subscriptionDTO.getId()));
			if(controller.anyUsages()) {
				controller.open();
				if(controller.wasCancelled()) {
					return;
				}
			}
			control.regretSubscription(subscriptionDTO.getId());
		}
	}
	
	/**
	 * Routes to the subscription or add-on flow and then returns focus to the composite, unless a
	 * flow disposed it.
	 */
	private void stopPressed() {
		if(isSelectedSubscription()) {
			stopSubscription();
		} else {
			stopAddon();
		}
		if(!getComposite().isDisposed()) {
			getComposite().setFocus();
		}
	}
	
	/**
	 * An EFT add-on that already has an end date has its pending stop cancelled on the server, and
	 * the returned receipt is offered for signing. Any other add-on goes through the termination
	 * wizard, and the table is reloaded unless the wizard was cancelled.
	 */
	private void stopAddon() {		
		SubscriptionAddonDTO selectedAddon = getSelectedAddon();
		if(selectedAddon.getSubscription().getType() == SubscriptionTypeType.EFT && selectedAddon.getEndDate() != null) {
			SignableReceiptDTO receipt = FacadeClient.blocking(SubscriptionAddOnFacade.class, "Stopping addon").cancelSubscriptionAddOnStop(selectedAddon.getKey(), DataCache.getCenterKey());
			new SignExistingReceiptAction(getComposite().getShell(), receipt).runIfValid();
			initData();
		} else {
			final AddonTerminationWizardController wizard = new AddonTerminationWizardController(getComposite().getShell(), selectedAddon);
			wizard.open();
			if(!wizard.wasCancelled()) {
				initData();
			}
		}
	}
	
	private void stopSubscription() {
		final SubscriptionDTO subscription = getSelectedSubscription();
		// For an add-on subscription the action also receives its main subscription, found by
		// walking up the rows; for a main subscription it gets null.
		final TerminateSubscriptionAction action = new TerminateSubscriptionAction(
			control.getPersonDTO(), subscription, subscription.isAddonSubscription() ? getSubscriptionForSelectedAddOn() : null);
		// On success the table is reloaded and the person window's accounts are flushed.
		if (action.executeWithReloadStatus()) {
			initData();
			control.getParent().getParent().flushAccounts();
		}
	}
	
	
	/**
	 * Resolves the person's home center to a Scope, used for the required-add-on override role
	 * check.
	 */
	private Scope getHomeClub() {
		CenterKey personCentreID = control.getPersonDTO().getPersonKey().getCenterKey();
		return ScopeProvider.getGlobal().getCenter(personCentreID);
	}
	
	/**
	 * Returns true when the warning does not apply (runIfValid is false); otherwise it returns the
	 * user's answer. warnAddOnsToBeCancelled follows the same pattern.
	 */
	private boolean checkHomeClub() {
		HomeClubWarningAction action = new HomeClubWarningAction(composite.getShell(), control.getPersonDTO().getPersonKey());
		if (!action.runIfValid()) {
			return true;
		}
		return action.getOK();
	}

	private boolean warnAddOnsToBeCancelled(SubscriptionDTO subscription) {
		AddOnsToBeCancelledWarning action = new AddOnsToBeCancelledWarning(composite.getShell(), subscription);
		if (!action.runIfValid()) {
			return true;
		}
		return action.getOK();
	}
	
	/**
	 * The membership key moves to the next tab asynchronously on the default display. The listed
	 * keys are handed to the shared default listener, and all other keys are ignored.
	 */
	@Override
	public void eventOccurred(final ShortcutEvent event) {
		log.debug("adminKeyboardEvent: event={}" , event);
		if (event.getButton() == ShortcutKey.MEMBERSHIP_BUTTON) {
			// membership button -> next tab
			Display.getDefault().asyncExec(() -> control.getParent().nextTab());
		} else if (event.getButton() == ShortcutKey.JOURNAL_BUTTON || event.getButton() == ShortcutKey.ANONYMOUS_SHOP_BUTTON
			|| event.getButton() == ShortcutKey.ACCOUNT_BUTTON
			|| event.getButton() == ShortcutKey.RELATIONS_BUTTON
			|| event.getButton() == ShortcutKey.BOOKING_BUTTON
			|| event.getButton() == ShortcutKey.RUN_WAITING_LIST_BUTTON
			|| event.getButton() == ShortcutKey.FOCUS_CHECKIN_LIST_BUTTON
			|| event.getButton() == ShortcutKey.CLEAR_CUSTOMER_BUTTON
			|| event.getButton() == ShortcutKey.FOCUS_PC_LIST_BUTTON) {
			DefaultShortcutListener.getInstance().eventOccurred(event);
		}
	}
	
	/**
	 * Resets all three period lists with the person's status; updatePeriodLists then loads them
	 * for a subscription.
	 */
	private void initPeriodLists() {
		freezePeriodListController.init(control.getPersonDTO().getStatus());
		freePeriodListController.init(control.getPersonDTO().getStatus());
		blockedPeriodListController.init(control.getPersonDTO().getStatus());
	}
	
	/**
	 * Passes the selected subscription, which may be null, with its membership type, and then
	 * flushes the tab folder so the tabs redraw.
	 */
	private void updatePeriodLists() {
		SubscriptionDTO selectedSubscription = getSelectedSubscription();
		MembershipType membershipType = getMembershipType(selectedSubscription);
		freePeriodListController.init(selectedSubscription, membershipType);
		blockedPeriodListController.init(selectedSubscription, membershipType);
		freezePeriodListController.init(selectedSubscription, membershipType);
		tfController.flushAll();
	}
	
	/**
	 * Collects one row's nine cell values in a fixed order. Add-on rows leave billed-until null.
	 */
	private static final class SubscriptionRowBuilder {

	    private String name;
	    private String subscriptionHomeCenter;
	    private String stateResourceKeyName;
	    private String subStateResourceKeyName;
	    private BigDecimal currentPrice;
	    private SimpleDate startDate;
	    private SimpleDate endDate;
	    private SimpleDate bindingEndDate;
	    private SimpleDate billedUntilDate;

	    SubscriptionRowBuilder setName(final String name) {
	        this.name = name;
	        return this;
	    }

	    SubscriptionRowBuilder setSubscriptionHomeCenter(final String subscriptionHomeCenter) {
	        this.subscriptionHomeCenter = subscriptionHomeCenter;
	        return this;
	    }

	    SubscriptionRowBuilder setStateResourceKeyName(final String stateResourceKeyName) {
	        this.stateResourceKeyName = stateResourceKeyName;
	        return this;
	    }

	    SubscriptionRowBuilder setSubStateResourceKeyName(final String subStateResourceKeyName) {
	        this.subStateResourceKeyName = subStateResourceKeyName;
	        return this;
	    }

	    SubscriptionRowBuilder setCurrentPrice(final BigDecimal currentPrice) {
	        this.currentPrice = currentPrice;
	        return this;
	    }

	    SubscriptionRowBuilder setStartDate(final SimpleDate startDate) {
	        this.startDate = startDate;
	        return this;
	    }

	    SubscriptionRowBuilder setEndDate(final SimpleDate endDate) {
	        this.endDate = endDate;
	        return this;
	    }

	    SubscriptionRowBuilder setBindingEndDate(final SimpleDate bindingEndDate) {
	        this.bindingEndDate = bindingEndDate;
	        return this;
	    }

	    SubscriptionRowBuilder setBilledUntilDate(final SimpleDate billedUntilDate) {
	        this.billedUntilDate = billedUntilDate;
	        return this;
	    }

	    /**
	     * The order here must match the column types and headers of the subscriptions table, and
	     * the macOS column widths in fillSubscriptionsComposite rely on it.
	     */
	    Object[] build() {
	        return new Object[] {
	            name,
	            subscriptionHomeCenter,
	            stateResourceKeyName,
	            subStateResourceKeyName,
	            currentPrice,
	            startDate,
	            endDate,
	            bindingEndDate,
	            billedUntilDate
	        };
	    }
	}
	
	/**
	 * Starts the reactivation wizard for the selected subscription row. The table is not rebuilt
	 * afterwards.
	 */
	public void actionNewMembershipFromReactivatedSubscription() {
		WizardSubscriptionReactivationAction wizardSubscriptionReactivationAction =
		        new WizardSubscriptionReactivationAction(control.getPersonDTO(), getSelectedSubscription());
		wizardSubscriptionReactivationAction.run();
    }
	
}
