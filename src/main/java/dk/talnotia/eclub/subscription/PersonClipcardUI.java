/*
 * Shows one customer's clipcard purchases in a two-level tree next to a usage panel, with buttons
 * to sell, adjust clips, change the end date, assign staff, transfer, buy out and view clips. Data
 * comes from the PersonClipcardCTR controller: updateClipcardsTable loads the list into the tree,
 * filtered by the include-old checkbox, then refreshes the usage panel for the selected card and
 * recomputes every button's role and conditions. Top-level rows can be AggregatedClipcardInfo
 * groups with ClipcardInfoDTO children. Only a selected child row yields a clipcard key, so
 * several buttons need a child selected rather than a group. The shortcut listener is registered
 * in initListeners and removed when the composite is disposed.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.TreeResizeAdapter;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.LicenseCondition;
import com.dorviren.clublead.client.base.group.DorvirenGroup;
import com.dorviren.clublead.client.base.table.DorvirenColumnFactory;
import com.dorviren.clublead.client.base.table.TreeComposite;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;
import com.dorviren.clublead.client.gl.card.CardClipUsageController;
import com.dorviren.clublead.client.gl.cr.AbstractPaymentListener;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.hardware.device.shortcut.ShortcutEvent;
import com.dorviren.clublead.hardware.device.shortcut.ShortcutKey;
import com.dorviren.clublead.hardware.device.shortcut.ShortcutListener;
import com.dorviren.clublead.server.product.ClipcardFacade;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.control.DorvirenTabFolderCTR;
import dk.talnotia.eclub.control.TabFolderCTR;
import dk.talnotia.eclub.cr.LocalCashRegisterCondition;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.cr.ShoppingBasketAction;
import dk.talnotia.eclub.gl.cr.ShoppingBasketActionData;
import dk.talnotia.eclub.gl.cr.ShoppingBasketDataFactory;
import dk.talnotia.eclub.gl.ic.ClipCardInfoTO;
import dk.talnotia.eclub.gl.ic.ClipCardSelectionController;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.clipcards.BuyoutClipcardController;
import dk.talnotia.eclub.subscription.clipcards.RefundCampClipcardAction;
import dk.talnotia.eclub.subscription.clipcards.ViewClipsController;
import dk.talnotia.eclub.subscription.clipcards.ViewClipsParameterBuilder;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.keyboards.DefaultShortcutListener;
import dk.talnotia.eclub.util.swt.composite.UIComposer;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.tables.StyleUtil;
import dk.talnotia.eclub.util.swt.tables.TableTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLicenseCondition;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PersonClipcardUI extends UIComposer implements ShortcutListener {

	private static final Logger log = LoggerFactory.getLogger(PersonClipcardUI.class);

	/**
	 * Source of the clipcard list, the customer key and the customer flags used for enablement; it
	 * is also handed to the usage panel's controller.
	 */
	private PersonClipcardCTR control;
	private TreeViewer ttvClipcards;
	private ClubLeadButton chIncludeOldClipcards;
	private ClubLeadButton btAdjustClips;
	private ClubLeadButton btTransferClips;
	private ClubLeadButton btNewCard;
	private ClubLeadButton btCreditClips;
	private ClubLeadButton btAssignStaff;
	private ClubLeadButton btViewClips;
	private CardClipUsageController usagesController;
	/**
	 * Keeps child cards that still have clips. A card with 0 clips left is dropped from the buyout
	 * lists built in buyoutClipcardPressed.
	 */
	private final Predicate<ClipcardInfoDTO> predicateClipcardContainsClips = (ClipcardInfoDTO clipcard) -> clipcard.getClipsLeft().intValue() > 0;

	/**
	 * Gives the tree two levels. The roots are the items of the input list, only
	 * AggregatedClipcardInfo rows report children, and a child finds its group through its own
	 * parent link. Returning null children for other rows is harmless because hasChildren is false
	 * for them.
	 */
	private ITreeContentProvider clipcardContentProvider = new ITreeContentProvider() {
		public Object[] getChildren(Object row) {
			if (row instanceof AggregatedClipcardInfo) {
				return ((AggregatedClipcardInfo) row).getChildren().toArray(new ClipcardInfoDTO[0]);
			}
			return null;
		}

		public Object getParent(Object row) {
			if (row instanceof ClipcardInfoDTO) {
				return ((ClipcardInfoDTO) row).getParent();
			}
			return null;
		}

		public boolean hasChildren(Object row) {
			return row instanceof AggregatedClipcardInfo;
		}

		public Object[] getElements(Object input) {
			// The input is always the List that updateClipcardsTable passes to setInput; any other
			// input type would fail this cast.
			List<ClipcardInfo> clipcards = (List<ClipcardInfo>) input;
			return clipcards.toArray(new ClipcardInfo[0]);
		}

		public void dispose() {

		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

		}
	};

	/**
	 * Opens the expiry editor for whatever row is selected, group or child. After a confirmed edit
	 * it reloads both tables and reselects the edited row.
	 */
	private final ClubLeadAction actionAdjustEndDate = new ClubLeadAction(getCustomText("btAdjustEndDate"), ShockIconsImageDescriptor.GEAR_16) {

		@Override
		public void run() {
			EditClipcardExpiryDateController controller = new EditClipcardExpiryDateController(getComposite().getShell(), TableTools.getSelectedItem(ttvClipcards, ClipcardInfo.class));
			controller.open();
			if (!controller.wasCancelled()) {
				// The selection is captured before the reload because setInput swaps in new row
				// objects, and selectObjectByObjectId has to find the match among them.
				ClipcardInfo selectedClipcardNode = TableTools.getSelectedItem(ttvClipcards, ClipcardInfo.class);
				updateClipcardsTable();
				updateClipcardsUsageTable();
				selectObjectByObjectId(selectedClipcardNode);
			}
		};
	};

	/**
	 * Lets staff be assigned to the selected card, after checking that the card is active and that
	 * at least one staff group is available.
	 */
	private final ClubLeadAction actionAssignStaff = new ClubLeadAction(getCustomText("btAssignStaff"), ShockIconsImageDescriptor.GEAR_16) {

		@Override
		public void run() {

			ClipcardFacade clipcardFacade = FacadeClient.blocking(ClipcardFacade.class);
			ClipcardInfo selectedClipcardInfo = TableTools.getSelectedItem(ttvClipcards, ClipcardInfo.class);
			// Assumes a row is selected. The button's condition in updateEnablements keeps it
			// disabled without a selection.
			if (selectedClipcardInfo.getState().isInactive()) {
				DialogFactory.openErrorDialog("clipcardNotActive");
				return;
			}

			// Asks the server for a suggested staff setup, using the card, its product, the
			// current center, the logged-in employee and the customer.
			AssignedStaffClipcardInfoDTO defaultStaffInfo = clipcardFacade.getSuggestedStaffClipcardInfo(selectedClipcardInfo.getClipcardKey(), selectedClipcardInfo.getClipcardProductKey(), DataCache.getCenter(), SessionHandler.getInstance().getActiveSession().getEmployeeKey(), PersonKey.fromFederatedIntegerKey(control.getCustomerKey()));
			if (defaultStaffInfo.getAvailablePersonStaffGroups().isEmpty()) {
				DialogFactory.openErrorDialog("noStaffGroupPresent");
				return;
			}
			boolean cardHasStaffAssigned = selectedClipcardInfo.getAssignedStaff() != null;
			// Only the staff part of the configuration dialog is initialised; the other arguments
			// are passed as null.
			ConfigureClipcardController controller = new ConfigureClipcardController(getComposite().getShell(), null, null, null, null);
			controller.initStaff(defaultStaffInfo.getAvailablePersonStaffGroups(), defaultStaffInfo.getDefaultStaffKey().orNull(), cardHasStaffAssigned, true);
			controller.open();
			if (!controller.wasCancelled()) {
				// If no staff is chosen, this becomes null and is then sent to the server as an
				// absent Optional.
				PersonKey selectedStaffPersonKey = controller.getSelectedStaff().orElse(null);
				try {
					clipcardFacade.setClipcardAssignedStaff(selectedClipcardInfo, Optional.fromNullable(selectedStaffPersonKey), Optional.fromNullable(controller.getNote()));
				} catch (ClientException e) {
					DialogFactory.openErrorDialog("noteNotCreated");
				}

				updateClipcardsTable();
				updateClipcardsUsageTable();
				selectObjectByObjectId(selectedClipcardInfo);
			}

		};
	};

	/**
	 * Transfers the selected child card to another person. getSelectedCard().get() would throw on
	 * a group row or an empty selection, but the button requires a clipcard key, which only a
	 * child row provides.
	 */
	private ClubLeadAction actionTransfer = new ClubLeadAction(getCustomText("BtTransferClips")) {
		@Override
		public void run() {
			// The transfer dialog is given the country info of the center that owns the card.
			TransferClipCardController clipCardController = new TransferClipCardController(composite.getShell(), ScopeProvider.getGlobal().getCenter(getSelectedCard().get().getClipcardKey().toCenterKey()).getCountryInfo());
			clipCardController.open();

			PersonDTO transferTo = clipCardController.getTransferTo();
			// The target person is read before the cancel check. The transfer only goes ahead when
			// the dialog was not cancelled and a person was chosen.
			if (!clipCardController.wasCancelled() && transferTo != null) {
				// The controller reports success as a boolean. Only on success is the list
				// reloaded and a confirmation shown with the target's full name and login name.
				if (control.transferClipCard(transferTo.getFederatedIntegerKey(), getSelectedCard().get().getClipcardKey().toFederatedIntegerSubKey())) {

					updateClipcardsTable();

					String loginName = transferTo.getPersonKey().toLoginName();
					String fullName = transferTo.getPersonName().getFull();
					DialogFactory.getGeneralDialog(composite.getShell(), SWT.ICON_INFORMATION, getCustomText("titleCardTransferred"), getCustomText("textCardTransferred", fullName, loginName), new String[] { getGeneralText("_eClub_OK") });
				}
			}
		}
	};
	/**
	 * Set in fillCardsGroup like the other buttons, even though it is declared after the actions.
	 */
	private ClubLeadButton btAdjustEndDate;

	/**
	 * Only stores the controller. createUI builds the widgets, and initData needs the tree and
	 * checkbox that createUI creates.
	 */
	public PersonClipcardUI(Composite parent, PersonClipcardCTR control) {
		super(parent);
		this.control = control;
	}

	@Override
	protected void createUI() {
		// Layout:
		// |----------------------Purchases--|----Clipcards usage---|
		// | |---Include old cards
		// | |----------------------------- |
		// | |----------------------------- |
		// | |------------------------------|
		// | |New|Adjust Clips|Adjust endda...
		DorvirenGroup gpClipcards = new DorvirenGroup(composite, SWT.NONE, getCustomText("LB_Purchases"));
		// The purchases group runs from 0 to 55 percent of the form. The usage group is attached
		// to the purchases group with an offset of 5 and runs to 100 percent.
		gpClipcards.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(55)));
		fillCardsGroup(gpClipcards);
		DorvirenGroup gpClipcardsUsage = new DorvirenGroup(composite, SWT.NONE, getCustomText("LB_Clipcard_usage"));
		gpClipcardsUsage.setLayoutData(UITools.getFormData(new FormAttachment(gpClipcards, 5), new FormAttachment(100)));
		fillUsageGroup(gpClipcardsUsage);
		// Listeners are attached last because they refer to the buttons, the tree and the usage
		// controller created just above.
		initListeners();
	}

	/**
	 * Builds the checkbox, the tree and the button row. Buttons built from actions run those
	 * actions themselves. New, adjust clips, buyout and view only get their handlers in
	 * initListeners.
	 */
	private void fillCardsGroup(Composite gpClipcards) {
		gpClipcards.setLayout(GridLayoutFactory.fillDefaults().create());

		chIncludeOldClipcards = new ClubLeadButton(gpClipcards, SWT.CHECK);
		chIncludeOldClipcards.setText(getCustomText("btIncludeOldClipcards"));
		chIncludeOldClipcards.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING));

		Composite cmClipcards = new Composite(gpClipcards, SWT.NONE);
		Layouts.applyGridLayout(cmClipcards).fillDefaults();
		Layouts.applyGridData(cmClipcards).grab(true, true).fill();
		ttvClipcards = createClipcardTreeTable(cmClipcards);
		GridData gridData = new GridData(GridData.FILL_BOTH);
		ttvClipcards.getControl().setLayoutData(gridData);
		ButtonComposite buttonComposite = new ButtonComposite(gpClipcards);
		buttonComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		btNewCard = buttonComposite.addLeft(getGeneralText("_eClub_NEW"), ShockIconsImageDescriptor.ADD_16);
		btAdjustClips = buttonComposite.addLeft(getCustomText("BT_Adjust_clips"), ShockIconsImageDescriptor.GEAR_16);
		btAdjustEndDate = buttonComposite.addLeft(actionAdjustEndDate);
		btAssignStaff = buttonComposite.addLeft(actionAssignStaff);
		btTransferClips = buttonComposite.addLeft(actionTransfer);
		btCreditClips = buttonComposite.addLeft(getCustomText("lbBuyoutCard"));
		btViewClips = buttonComposite.addLeft(getGeneralText("_eClub_VIEW"), ShockIconsImageDescriptor.INFO_16);
	}

	/**
	 * Searches each top-level row of the current input for an object matching the old node and
	 * selects the first match, or clears the selection when none is found. The selection listener
	 * then refreshes usage and enablement.
	 */
	private void selectObjectByObjectId(final ClipcardInfo selectedClipcardNode) {
		List<ClipcardInfo> clipcardsInput = (List<ClipcardInfo>) ttvClipcards.getInput();
		Optional<ClipcardInfo> foundClipcard = Optional.absent();
		for (ClipcardInfo input : clipcardsInput) {
			foundClipcard = input.lookupClipcardObject(selectedClipcardNode);
			if (foundClipcard.isPresent()) {
				break;
			}
		}
		ttvClipcards.setSelection(foundClipcard.isPresent() ? new StructuredSelection(foundClipcard.get()) : StructuredSelection.EMPTY);

	}

	/**
	 * Builds seven columns with weights 4,2,2,2,2,2,2. The name column therefore gets 4 of 16
	 * parts, a quarter of the width. Every cell casts its row to ClipcardInfo, so group rows and
	 * child rows must both implement it.
	 */
	private TreeViewer createClipcardTreeTable(Composite parent) {
		TreeComposite<AggregatedClipcardInfo> treeComposite = new TreeComposite<>(parent, this.clipcardContentProvider);
		treeComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		ViewerColumn column = DorvirenColumnFactory.addColumn(treeComposite.getViewer(), getGeneralText("_eClub_NAME"), new SimpleColumnContentProvider<Object, String>(String.class) {

			@Override
			public String getContent(Object element) {
				return ((ClipcardInfo) element).getProductName();
			}
		});
		treeComposite.setColumnLayout(column, new ColumnWeightData(4));

		column = DorvirenColumnFactory.addColumn(treeComposite.getViewer(), getGeneralText("_eClub_CENTER"), new SimpleColumnContentProvider<Object, String>(String.class) {

			@Override
			public String getContent(Object element) {
				return ((ClipcardInfo) element).getCenter().getName();
			}
		});
		treeComposite.setColumnLayout(column, new ColumnWeightData(2));

		column = DorvirenColumnFactory.addColumn(treeComposite.getViewer(), getGeneralText("_eClub_ASSIGNED_STAFF"), new SimpleColumnContentProvider<Object, String>(String.class) {

			@Override
			public String getContent(Object element) {
				return ((ClipcardInfo) element).getAssignedStaff();
			}
		});
		treeComposite.setColumnLayout(column, new ColumnWeightData(2));

		column = DorvirenColumnFactory.addColumn(treeComposite.getViewer(), getGeneralText("_eClub_CLIPS"), new SimpleColumnContentProvider<Object, String>(String.class) {

			@Override
			public String getContent(Object element) {
				// Shows the clips-left number as text. For a group row this is its own clips-left
				// value.
				return ((ClipcardInfo) element).getClipsLeft().toString();
			}
		});
		treeComposite.setColumnLayout(column, new ColumnWeightData(2));

		column = DorvirenColumnFactory.addColumn(treeComposite.getViewer(), getGeneralText("_eClub_START"), new SimpleColumnContentProvider<Object, String>(String.class) {

			@Override
			public String getContent(Object element) {
				SimpleDateTime startTime = ((ClipcardInfo) element).getValidFrom();
				// A card with no start date shows an empty cell instead of failing in the date
				// formatter.
				if (startTime == null) {
					return "";
				} else {
					return DateTools.dateToPrettyString(startTime);
				}
			}
		});
		treeComposite.setColumnLayout(column, new ColumnWeightData(2));

		column = DorvirenColumnFactory.addColumn(treeComposite.getViewer(), getGeneralText("_eClub_STOP"), new SimpleColumnContentProvider<Object, String>(String.class) {

			@Override
			public String getContent(Object element) {
				SimpleDateTime stopTime = ((ClipcardInfo) element).getValidUntil();
				if (stopTime == null) {
					return "";
				} else {
					return DateTools.dateToPrettyString(stopTime);
				}
			}
		});
		treeComposite.setColumnLayout(column, new ColumnWeightData(2));

		column = DorvirenColumnFactory.addColumn(treeComposite.getViewer(), getGeneralText("_eClub_STATE"), new SimpleColumnContentProvider<Object, String>(String.class) {

			@Override
			public String getContent(Object element) {
				ClipcardInfo clipcardInfoDTO = (ClipcardInfo) element;

				// The state is shown as translated general text. A null state gives a blank cell.
				return clipcardInfoDTO.getState() != null ? PersonClipcardUI.getGeneralText(clipcardInfoDTO.getState()) : "";

			}
		});
		treeComposite.setColumnLayout(column, new ColumnWeightData(2));

		TreeViewer treeViewer = treeComposite.getViewer();
		// The resize adapter is attached as a control listener on the tree, together with the
		// common table style and visible headers.
		TreeResizeAdapter resizeAdapter = new TreeResizeAdapter(treeViewer.getTree());
		StyleUtil.apply(treeViewer);
		treeViewer.getTree().addControlListener(resizeAdapter);
		treeViewer.getTree().setHeaderVisible(true);

		return treeViewer;
	}

	/**
	 * FillLayout lets the usage controller's content fill the whole group. The controller gets the
	 * same PersonClipcardCTR as this view.
	 */
	private void fillUsageGroup(Composite gpClipcardsUsage) {
		gpClipcardsUsage.setLayout(new FillLayout());
		usagesController = new CardClipUsageController(gpClipcardsUsage, control);
	}

	private void initListeners() {

		// Any selection change, by the user or by setSelection, reloads the usage panel and the
		// button states.
		ttvClipcards.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				updateClipcardsUsageTable();
			}
		});

		// Toggling the checkbox reloads the list with or without old cards, because
		// updateClipcardsTable reads the checkbox on every call.
		chIncludeOldClipcards.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				updateClipcardsTable();

			}
		});

		btNewCard.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				newClipcardPressed();
			}
		});

		// The listener is registered globally. The dispose listener below removes it, so a
		// disposed view stops receiving shortcut events.
		HardwareUtil.addShortcutListener(this);

		this.composite.addDisposeListener(new DisposeListener() {

			@Override
			public void widgetDisposed(DisposeEvent e) {
				HardwareUtil.removeShortcutListener(PersonClipcardUI.this);
			}
		});

		this.btAdjustClips.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				adjustClipcardPressed();
			}
		});

		this.btCreditClips.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				buyoutClipcardPressed();
			}
		});

		btViewClips.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent selectionEvent) {
				viewClipsPressed();
			}
		});
	}

	/**
	 * Loads the list the first time; it must be called after createUI.
	 */
	public void initData() {
		updateClipcardsTable();
	}

	/**
	 * Returns a card only when a child ClipcardInfoDTO row is selected. A group row or an empty
	 * selection gives absent.
	 */
	private Optional<ClipcardInfoDTO> getSelectedCard() {
		ClipcardInfo clipcardInfo = TableTools.getSelectedItem(ttvClipcards, ClipcardInfo.class);
		Optional<ClipcardInfoDTO> clipcardInfoDTO = Optional.absent();
		if (clipcardInfo instanceof ClipcardInfoDTO) {
			clipcardInfoDTO = Optional.of((ClipcardInfoDTO) clipcardInfo);
		}
		return clipcardInfoDTO;

	}

	/**
	 * Like getSelectedCard, but also accepts a camp group row, because a refund can start from the
	 * camp itself.
	 */
	private Optional<ClipcardInfo> getSelectedCardForRefund() {
		ClipcardInfo clipcardInfo = TableTools.getSelectedItem(ttvClipcards, ClipcardInfo.class);
		Optional<ClipcardInfo> result = Optional.absent();
		if (clipcardInfo instanceof ClipcardInfoDTO || clipcardInfo instanceof AggregatedCampClipcardInfoDTO) {
			result = Optional.of(clipcardInfo);
		}
		return result;

	}

	/**
	 * Null when no child card is selected. This null reaches the usage controller and drives the
	 * selection conditions in updateEnablements.
	 */
	private FederatedIntegerSubKey getSelectedCardKey() {
		Optional<ClipcardInfoDTO> selectedCard = getSelectedCard();
		return selectedCard.isPresent() ? selectedCard.get().getClipcardKey().toFederatedIntegerSubKey() : null;
	}

	/**
	 * Reloading the tree also refreshes the usage panel and the enablement, so callers need no
	 * separate call.
	 */
	void updateClipcardsTable() {
		ttvClipcards.setInput(control.getClipcards(chIncludeOldClipcards.getSelection()));
		updateClipcardsUsageTable();
	}

	private void updateClipcardsUsageTable() {
		FederatedIntegerSubKey cardKey = getSelectedCardKey();
		usagesController.init(cardKey);
		updateEnablements();
	}

	/**
	 * Runs after every reload and selection change. The condition message keys name the reason
	 * each button is disabled.
	 */
	private void updateEnablements() {
		FederatedIntegerKey customerKey = control.getCustomerKey();
		int customerCenter = customerKey.getCenter();
		boolean isEditable = control.isCustomerEditable();
		// The clipcard licence is checked for the customer's center, not for the session's center.
		LicenseCondition licenseCondition = new LicenseCondition(ScopeProvider.getGlobal().getCenter(customerCenter), LicenseType.CLIPCARDS);
		btNewCard.setRole(Actions.EDIT_PERSON_CLIPCARDS, customerCenter);
		btNewCard.setCondition(isEditable, "condUneditablePersonStatus");
		btNewCard.addCondition(new LocalCashRegisterCondition(customerKey));
		btNewCard.addCondition(!control.isHomeClubBlocked(), "condHomeClubBlockedClipCard");
		btNewCard.addCondition(new ClubLeadLicenseCondition(customerCenter));
		btNewCard.addCondition(licenseCondition);
		btNewCard.addCondition(!control.isCustomerBlacklisted(), "condPersonBlacklisted");
		btAdjustClips.setRole(Actions.ADJUST_CLIPS, customerCenter);
		btAdjustEndDate.setRole(Actions.EDIT_CLIPCARD_EXPIRY_DATE, customerCenter);
		btTransferClips.setRole(Actions.TRANSFER_CLIPCARD, customerCenter);
		// clipcardInfo can be a group or a child row, while clipcardKey exists only for a child
		// row. So adjust clips and transfer need a child card, whereas end date, staff and view
		// accept any selected row.
		ClipcardInfo clipcardInfo = TableTools.getSelectedItem(ttvClipcards, ClipcardInfo.class);
		FederatedIntegerSubKey clipcardKey = getSelectedCardKey();

		btAdjustClips.setCondition(clipcardKey != null, "condNoClipcardSelected");
		btAdjustEndDate.setCondition(clipcardInfo != null || clipcardKey != null, "condNoClipcardSelected");
		btTransferClips.setCondition(clipcardKey != null, "condNoClipcardSelected");
		btAssignStaff.setRole(Actions.EDIT_CLIPCARD_ASSIGNED_STAFF, customerCenter);
		btAssignStaff.setCondition(clipcardInfo != null || clipcardKey != null, "condNoClipcardSelected");
		// Assigning staff also needs the selected row to already carry a staff group.
		btAssignStaff.addCondition(clipcardInfo != null && clipcardInfo.getAssignedStaffGroup().isPresent(), "condNoStaffAssigned");

		// Buyout conditions are cleared first and then only added to, so each call rebuilds them
		// from scratch.
		btCreditClips.clearConditions();
		btViewClips.setCondition(clipcardInfo != null, "condNoClipcardSelected");

		// just if clipcard is marked then this variable contain clipcard object
		if (clipcardKey != null) {
			// The full card is fetched for the checks below. For example, an expired card disables
			// adjust, transfer and buyout. The end date button is not checked for expiry, so it
			// stays usable if the card is also not blocked, cancelled or overdue. A finished card
			// with 3 clips left still allows an end date change, but a finished card with 0 clips
			// left does not.
			ClipcardDTO clipcard = control.getClipcard(clipcardKey);
			btAdjustClips.setCondition(!clipcard.isExpired(), "condClipcardNotValid");
			btAdjustClips.addCondition(!clipcard.isBlocked() && !clipcard.isCancelled(), "condClipcardBlockedOrCancelled");
			btAdjustClips.addCondition(!clipcard.isOverdue(), "condOverduedClipcard");
			// A card that started with 0 clips can be neither adjusted nor bought out.
			btAdjustClips.addCondition(clipcard.getClipsInitial() > 0, "condClipcardHadNoInitialClips");
			btTransferClips.addCondition(!clipcard.isExpired(), "condClipcardNotValid");
			btTransferClips.addCondition(!clipcard.isBlocked() && !clipcard.isCancelled() && !clipcard.isFinished(), "condClipcardBlockedCancelledOrFinished");
			btTransferClips.addCondition(!clipcard.isOverdue(), "condOverduedClipcard");
			btAdjustEndDate.addCondition(!clipcard.isBlocked() && !clipcard.isCancelled() && (!clipcard.isFinished() || clipcard.getClipsLeft() > 0), "condClipcardBlockedCancelledOrFinished");
			btAdjustEndDate.addCondition(!clipcard.isOverdue(), "condOverduedClipcard");
			// A card that belongs to a main subscription cannot be transferred.
			btTransferClips.addCondition(clipcard.getMainSubscriptionKey() == null, "condClipcardPartOfSubscription");
			btCreditClips.addCondition(!clipcard.isBlocked() && !clipcard.isCancelled() && !clipcard.isFinished(), "condClipcardBlockedCancelledOrFinished");
			btCreditClips.addCondition(!clipcard.isOverdue(), "condOverduedClipcard");
			btCreditClips.addCondition(!clipcard.isExpired(), "condClipcardNotValid");
			btCreditClips.addCondition(clipcard.getClipsInitial() > 0, "condClipcardHadNoInitialClips");
		} else {
			// With a group row or no selection, buyout is allowed only when the selected row has
			// clips left.
			btCreditClips.addCondition(campAggregationClipcardHasClipsToRefund(), "condNoClipsToRefund");
		}
		btCreditClips.setRole(Actions.BUYOUT_CLIPCARD, customerCenter);
		// Buying out a card from a recurring subscription also needs a separate permission.
		if (clipcardInfo instanceof ClipcardInfoDTO && ((ClipcardInfoDTO) clipcardInfo).getRecurringSubscriptionKey().isPresent()) {
			btCreditClips.addCondition(new ActionSecurityCondition(Actions.BUYOUT_SINGLE_RECURRING_CLIPCARD));
		}
	}

	/**
	 * Looks only at the selected row's own clips-left value. With no selection the result is
	 * false.
	 */
	private boolean campAggregationClipcardHasClipsToRefund() {
		ClipcardInfo clipcardInfo = TableTools.getSelectedItem(ttvClipcards, ClipcardInfo.class);
		return clipcardInfo != null && clipcardInfo.getClipsLeft().intValue() > 0;
	}

	/**
	 * Opens the adjust dialog on the full card. Its open result tells whether data changed, and
	 * only then are both tables reloaded.
	 */
	private void adjustClipcardPressed() {
		Optional<ClipcardInfoDTO> card = getSelectedCard();
		if (card.isPresent()) {
			ClipcardAdjustCTR clipcardAdjustCTR = new ClipcardAdjustCTR(control.getClipcard(card.get().getClipcardKey().toFederatedIntegerSubKey()));
			clipcardAdjustCTR.create(composite.getShell());
			boolean mustReload = clipcardAdjustCTR.open();
			if (mustReload) {
				updateClipcardsUsageTable();
				updateClipcardsTable();
			}
		}
	}

	/**
	 * Lets the user pick a clipcard product, then puts it into a shopping basket for this customer
	 * and switches the main window to the shop.
	 */
	private void newClipcardPressed() {
		ClipCardSelectionController controller = new ClipCardSelectionController(composite.getShell(), control.getPersonBasedDTO().getFederatedIntegerKey());
		controller.open();
		if (controller.wasCancelled()) {
			return;
		}

		ClipcardPrivilegePriceDTO product = controller.getSelectedClipCard();

		// Assigned staff comes from the product's selected staff; a missing value becomes null.
		ClipCardInfoTO extraInfo = new ClipCardInfoTO(null).withAssignedStaff(PersonKey.fromNullableFederatedIntegerKey(product.getSelectedStaff()).orNull());
		// The quantity defaults to 1 when the dialog gives none. A missing total price leaves the
		// override null.
		int clipcardQuantity = controller.getSelectedClipcardDetails().getSelectedClips().or(1);
		BigDecimal overridePrice = controller.getSelectedClipcardDetails().getTotalPrice().orNull();
		extraInfo = extraInfo.withOverrideTotalPrice(overridePrice);

		// A system property for the current center decides whether a sale without payment is
		// committed automatically.
		boolean autoCommit = DataCache.getSystemPropertyValue(SystemPropertyKey.AUTO_COMMIT_CLIPCARD_SALE_NO_PAYMENT, DataCache.getCenter());

		// The payment listener does nothing when the session completes.
		ShoppingBasketActionData data = ShoppingBasketDataFactory.get().autoCommit(autoCommit).productKey(controller.getSelectedClipCard().getProductKey(), control.getCustomerKey(), extraInfo, clipcardQuantity).paymentListener(new AbstractPaymentListener() {
			public void sessionCompleted() {
			};
		}).create();

		// The basket action runs only if valid. The shop view is opened for the person in any
		// case.
		new ShoppingBasketAction(data).runIfValid();
		Main.getInstance().getMainWindow().getShopApp().showForPersonBasedDTO(control.getPersonBasedDTO());
	}

	/**
	 * Refunds a camp selection through RefundCampClipcardAction and a single card through the
	 * buyout dialog. The card list is refreshed through the controller afterwards, even when
	 * nothing was selected.
	 */
	private void buyoutClipcardPressed() {
		Optional<ClipcardInfo> clipcardInfo = getSelectedCardForRefund();
		if (clipcardInfo.isPresent()) {
			if (isCampClipcard(clipcardInfo.get())) {
				List<AggregatedCampClipcardInfoDTO> allAggregatedCamps = getAllAggregatedCamps();
				// Gathers, across all camp groups, every child card with clips left. For example,
				// a camp with children holding 2 and 0 clips plus a second camp with one child
				// holding 1 clip give two cards here, and two cards for the refund action if the
				// first camp is selected.
				List<ClipcardInfoDTO> allAggregatedCampsClipcardInfos = allAggregatedCamps.stream().map(AggregatedCampClipcardInfoDTO::getChildren).flatMap(Collection::stream).filter(ClipcardInfoDTO.class::isInstance).map(ClipcardInfoDTO.class::cast).filter(predicateClipcardContainsClips).collect(Collectors.toList());
				List<BuyoutClipcardInfoDTO> all = control.getBuyoutClipcardInfoDTOs(allAggregatedCampsClipcardInfos);
				AggregatedCampClipcardInfoDTO selectedCamp = getAggregatedCampClipcardForSelection(clipcardInfo.get());
				// Only the selected camp's children with clips left go into its own buyout list.
				List<ClipcardInfoDTO> selectedCampClipcardInfos = selectedCamp.getChildren().stream().filter(predicateClipcardContainsClips).collect(Collectors.toList());
				List<BuyoutClipcardInfoDTO> selectedCampBuyouts = control.getBuyoutClipcardInfoDTOs(selectedCampClipcardInfos);
				new RefundCampClipcardAction(composite, clipcardInfo.get(), control.getPersonBasedDTO(), selectedCampBuyouts, all).runIfValid();
			} else if (clipcardInfo.get() instanceof ClipcardInfoDTO) {
				BuyoutClipcardInfoDTO buyoutClipcardInfoDTO = control.getBuyoutClipcardInfoDTO((ClipcardInfoDTO) clipcardInfo.get());
				BuyoutClipcardController controller = new BuyoutClipcardController(composite.getShell(), buyoutClipcardInfoDTO, control.getPersonBasedDTO());
				controller.open();
			}
		}
		control.refreshCards();
	}

	private void viewClipsPressed() {
		Optional<ClipcardInfoDTO> selectedCard = getSelectedCard();
		if (selectedCard.isPresent()) {
			ViewClipsController viewClipsController = new ViewClipsController(new ViewClipsParameterBuilder().setParent(composite.getShell()).setClipCardInfo(selectedCard.get()).setCustomerKey(control.getCustomerKey()).build());
			viewClipsController.open();
		}
	}

	/**
	 * Returns the row itself if it is a camp group. Otherwise it returns the first camp group
	 * whose children contain the row, and throws when no group does.
	 */
	private AggregatedCampClipcardInfoDTO getAggregatedCampClipcardForSelection(ClipcardInfo clipcardInfo) {
		if (clipcardInfo instanceof AggregatedCampClipcardInfoDTO) {
			return (AggregatedCampClipcardInfoDTO) clipcardInfo;
		}
		return getAllAggregatedCamps().stream().filter(x -> x.getChildren().contains(clipcardInfo)).findFirst().orElseThrow(() -> new RuntimeException("Aggregated clipcard has no children"));
	}

	/**
	 * A row counts as a camp card when it is a camp group or a child whose parent is one.
	 */
	private boolean isCampClipcard(ClipcardInfo clipcardInfo) {
		if (clipcardInfo instanceof AggregatedCampClipcardInfoDTO) {
			return true;
		}
		return isParentAggregatedCampClipcard(clipcardInfo);
	}

	private boolean isParentAggregatedCampClipcard(ClipcardInfo clipcardInfo) {
		if (clipcardInfo instanceof ClipcardInfoDTO) {
			ClipcardInfoDTO dto = (ClipcardInfoDTO) clipcardInfo;
			return dto.getParent() instanceof AggregatedCampClipcardInfoDTO;
		}
		return false;
	}

	/**
	 * Treats the tree widget's data as the list of top-level rows and keeps only the camp groups,
	 * in list order.
	 */
	public List<AggregatedCampClipcardInfoDTO> getAllAggregatedCamps() {
		return ((List<?>) ttvClipcards.getTree().getData()).stream().filter(AggregatedCampClipcardInfoDTO.class::isInstance).map(AggregatedCampClipcardInfoDTO.class::cast).collect(Collectors.toList());
	}

	/**
	 * The membership key moves the parent tab folder to its next tab. The other listed keys are
	 * passed on to the default listener, and all remaining keys are ignored.
	 */
	@Override
	public void eventOccurred(ShortcutEvent event) {
		log.debug("adminKeyboardEvent: event=" + event);
		if (event.getButton() == ShortcutKey.MEMBERSHIP_BUTTON) {
			// The tab switch is queued with asyncExec so that it runs on the display thread.
			Display.getDefault().asyncExec(new Runnable() {
				@Override
				public void run() {
					// Only the two known tab folder types are handled; any other parent leaves the
					// tab unchanged.
					if (control.getParent() instanceof DorvirenTabFolderCTR) {
						((DorvirenTabFolderCTR) control.getParent()).nextTab();
					} else if (control.getParent() instanceof TabFolderCTR) {
						((TabFolderCTR) control.getParent()).nextTab();
					}

				}
			});
		} else {
			if (event.getButton() == ShortcutKey.JOURNAL_BUTTON || event.getButton() == ShortcutKey.ANONYMOUS_SHOP_BUTTON || event.getButton() == ShortcutKey.ACCOUNT_BUTTON || event.getButton() == ShortcutKey.RELATIONS_BUTTON || event.getButton() == ShortcutKey.BOOKING_BUTTON || event.getButton() == ShortcutKey.RUN_WAITING_LIST_BUTTON || event.getButton() == ShortcutKey.FOCUS_CHECKIN_LIST_BUTTON || event.getButton() == ShortcutKey.CLEAR_CUSTOMER_BUTTON || event.getButton() == ShortcutKey.FOCUS_PC_LIST_BUTTON) {
				// Send events to DefaultShortcutListener
				DefaultShortcutListener.getInstance().eventOccurred(event);
			}
		}
	}

}
