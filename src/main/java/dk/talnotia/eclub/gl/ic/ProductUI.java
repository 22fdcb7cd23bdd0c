/*
 * Builds and drives an SWT form for creating, copying, overriding or editing a product. The form
 * has a left half (names, comments, prices, web sales) and a right half (groups, account
 * configuration, barcodes, roles, staff group, flags, purchase restrictions, commissions). The
 * constructor builds every widget through createUI and wires the listeners. A caller then loads a
 * local or master product with one of the initData overloads, which ends by snapshotting the
 * widget state so contentModified can later report edits, and buildLocalProduct or
 * buildMasterProduct copies the widget values back onto a DTO. Working state shared between these
 * steps lives in fields: the price list, barcode lists, selected staff group and installment
 * plans, while dataMode, set by setDataMode, is read by the master initData and by
 * buildMasterProduct.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.components.ProductGroupsComposite;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.product.Commissionable;
import com.dorviren.clublead.client.product.WebSalesDescriptionController;
import com.dorviren.clublead.client.product.account.ProductAccountConfigurationSelectionController;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.booking.group.GroupFacade;
import com.dorviren.clublead.server.booking.group.StaffGroupDTO;
import com.dorviren.clublead.server.booking.group.StaffGroupFacade;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;
import com.dorviren.clublead.util.Barcode;
import com.google.common.base.Joiner;
import com.google.common.base.Optional;
import com.google.common.base.Strings;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.TableRowDTO;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.gl.ic.intf.LocalClipcardProductInterface;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.gl.ic.intf.LocalSubscriptionProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterClipcardProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterSubscriptionProductInterface;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.person.RoleFacade;
import dk.talnotia.eclub.person.RoleOrActionType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.CompositeTools;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.general.comparators.ProductPriceDTOComparator;
import dk.talnotia.eclub.util.general.validators.ValidationControl;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.composite.UIComposer;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.tables.TableComposer;
import dk.talnotia.eclub.util.swt.tables.TableTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadGlobalNamesText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;
import dk.talnotia.eclub.util.swt.widget.SWTControlWrapper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * UI for product creation and editing.
 */
public class ProductUI extends UIComposer {
    private static final Logger log = LoggerFactory.getLogger(ProductUI.class);

    /**
     * Controller that supplies the product scope for dialogs and role searches, and the UI mode
     * that initView checks.
     */
    private final ProductCTR control;

    // Selection of installment plans for clipcard product
    private final ClubLeadAction actionSelectInstallmentPlanConfigs = new ClubLeadAction(ImageButtonType.EDIT) {

	@Override
	public void run() {
	    // Seeds the dialog with the current selection, which stays null until the master initData
	    // loads one. The list and its text are replaced only when the dialog is confirmed, so
	    // cancelling keeps the previous choice. This action is reachable only through the button
	    // built for master clipcard products.
	    InstallmentPlanConfigSelectionController controller = new InstallmentPlanConfigSelectionController(
		    composite.getShell(), control.getScope(), selectedInstallmentPlanConfigs);

	    controller.open();

	    if (!controller.wasCancelled()) {
		selectedInstallmentPlanConfigs = controller.getSelectedInstallmentPlanConfigs();

		setInstallmentPlanConfigText();
	    }
	};
    };

    /**
     * Bound to the staff-group check box and branching on its state: a ticked box opens a
     * selection dialog, an unticked box drops the selection and clears the name field.
     */
    private final ClubLeadAction actionSelectAssignedStaffGroup = new ClubLeadAction() {
	@Override
	public void run() {
	    if (chAssignStaffGroup.getSelection()) {
		AssignedStaffGroupSelectionController controller = new AssignedStaffGroupSelectionController(
			composite.getShell(), control.getScope(), selectedStaffGroup);

		controller.open();

		if (!controller.wasCancelled()) {
		    selectedStaffGroup = controller.getSelectedStaffGroup();
		    // The dialog may hand back no group or a nameless one. The name field then keeps
		    // whatever it showed before, while selectedStaffGroup takes the returned value.
		    if (selectedStaffGroup != null && selectedStaffGroup.getName() != null) {
			txAssignedStaffGroup.setText(selectedStaffGroup.getName());
		    }
		    chAssignStaffGroup.setSelection(true);
		} else {
		    // On cancel the box falls back to whether a group came from the loaded product. For a
		    // new product, ticking the box and cancelling unticks it again; for a product loaded
		    // with a group it stays ticked and the earlier selection is kept.
		    chAssignStaffGroup.setSelection(assignedStaffGroupPersisted);
		}
	    } else {
		// Clearing here is what makes both build methods write no assigned staff group.
		selectedStaffGroup = null;
		txAssignedStaffGroup.setText("");
	    }
	}
    };

    // GUI Components
    private Label lbGlobalName;
    /**
     * Editable only for master products and limited to 30 characters; initData and setDataMode
     * lock or unlock it further.
     */
    private ClubLeadGlobalNamesText txGlobalName;

    private Label lbProductName;
    private Text txProductName;

    private Label lbComments;
    private Text txComments;

    private Label lbTodaysPrice;
    private ClubLeadCurrencyText txTodaysPrice;

    private Label lbTodaysCostPrice;
    private ClubLeadCurrencyText txTodaysCostPrice;

    private Label lbTodaysMinimumPrice;
    private ClubLeadCurrencyText txTodaysMinimumPrice;

    private TableViewer tvPrices;

    private Button btAdd;
    private ClubLeadButton btRemove;

    private Label lbProductGroup;
    private ProductGroupsComposite productGroupsComposite;

    private Label lbBarcode;
    private Button btEditBarcodes;

    private Label lbExternalID;
    private Text txExternalID;

    private Label lbRequiredRole;
    private Label lbRequiredRoleChanges;
    private Button chSellOutsideBundle;
    private Button chPurchaseRequiresPriv;
    private Button chReturnable;
    private Button chBlocked;
    private Button chCanBeSoldOutsideHomeCenter;
    private ClubLeadButton chAssignStaffGroup;
    private Text txAssignedStaffGroup;
    /**
     * Group chosen in the dialog or loaded by initData. The build methods store its top node ID
     * when it has one and otherwise its key.
     */
    private StaffGroupDTO selectedStaffGroup;
    private ProductPurchaseRestrictionController productPurchaseRestrictionController;

    private final ProductType productType;
    private final boolean isLocalProduct;

    private SearchComponent<RoleDTO> scRequiredRole;
    private SearchComponent<RoleDTO> scRequiredRoleChanges;
    private ClubLeadLabel lbOverrideTextAndPriceRole;
    private SearchComponent<RoleDTO> scOverrideTextAndPriceRole;
    /**
     * Fixed at construction: true only for service products when the current user holds the
     * service-product edit action in the current center. The override label and search exist only
     * when it is true, and every later use checks it first.
     */
    private final boolean showOverrideTextAndPriceRoleSelection;

    private ClubLeadLabel lbInstallmentPlans;
    private Composite installmentPlanComposite;
    private ClubLeadText txSelectedInstallmentPlanConfigs;

    private ClubLeadNumberText txSalesCommission;
    private ClubLeadNumberText txSalesUnits;

    private ClubLeadNumberText txPeriodCommission;

    private ClubLeadNumberText txClipcardUsageCommission;

    private ClubLeadCurrencyText txFlatRateCommission;

    private ClubLeadCombo<Commissionable> cbCommissionable;

    // GUI State
    private boolean assignedStaffGroupPersisted;

    /**
     * Working list of dated prices for master products. It is sorted in place whenever the table
     * is refreshed and edited by the add and remove buttons. It starts empty so buildMasterProduct
     * has a list even if no product was loaded.
     */
    protected List<ProductPriceDTO> priceList;

    /**
     * Null until setDataMode is called; a null mode counts as neither an edit nor a copy mode in
     * the checks that read it.
     */
    private DataMode dataMode;

    /**
     * Barcodes currently on the product. The barcode dialog replaces the whole list, and both
     * build methods write it back.
     */
    protected List<Barcode> productBarcodes;
    /**
     * Barcodes listed as deleted on a master product. Only the master initData sets it, and the
     * barcode dialog is told whether any exist.
     */
    protected List<Barcode> oldProductBarcodes;
    private ProductAccountConfigurationSelectionController productAccountConfigurations;
    private ClubLeadLabel lbProductAccountConfigurations;
    /**
     * Installment plans chosen for a master clipcard product; setInstallmentPlanConfigText
     * iterates it whenever the plan text field exists.
     */
    private List<InstallmentPlanConfigDTO> selectedInstallmentPlanConfigs;
    private WebSalesDescriptionController webSalesDescriptionController;

    public ProductUI(Composite parent, ProductCTR control, ProductType productType, boolean isLocalProduct) {
	super(parent);
	this.control = control;
	this.productType = productType;
	this.isLocalProduct = isLocalProduct;
	// Computed before createUI because fillRightComposite decides from it whether to build the
	// override role row.
	showOverrideTextAndPriceRoleSelection = productType == ProductType.SERVICE
		&& SecurityHandlerManager.getInstance().getCurrent()

		.hasRoleInScope(Actions.EDIT_SERVICE_PRODUCT, DataCache.getCenter());

	priceList = new ArrayList<ProductPriceDTO>();
	createUI();
    }

    @Override
    protected void createUI() {
	composite.setLayout(UITools.getFormLayout(3, 5));

	// ---------------------------------------------------------------
	// Left Composite
	// ---------------------------------------------------------------
	Composite leftComposite = new Composite(composite, SWT.NONE);
	leftComposite.setLayout(UITools.getFormLayout(0, 0));
	// The left half spans from the left edge to 10 pixels short of the middle, at full height. The
	// right half starts 10 pixels past the middle, leaving a 20-pixel gutter.
	leftComposite.setLayoutData(UITools.getFormData(new FormAttachment(0, 0), new FormAttachment(50, -10),
		new FormAttachment(0, 0), new FormAttachment(100, 0)));
	fillLeftComposite(leftComposite);

	// ---------------------------------------------------------------
	// Right Composite
	// ---------------------------------------------------------------
	Composite rightComposite = new Composite(composite, SWT.NONE);
	rightComposite.setLayout(UITools.getFormLayout(0, 0));
	rightComposite.setLayoutData(UITools.getFormData(new FormAttachment(50, 10), new FormAttachment(100, 0),
		new FormAttachment(0, 0), new FormAttachment(100, 0)));
	// The left half must be filled first, because fillRightComposite configures the web sales
	// controller that fillLeftComposite creates.
	fillRightComposite(rightComposite);

	txGlobalName.setFocus();

	// Listeners are attached last because they reference the buttons, price table and web sales
	// controller created by both fill methods.
	initListeners();
    }

    /**
     * Method to fill the left composite.
     * 
     * @param leftComposite
     */
    private void fillLeftComposite(Composite leftComposite) {
	FormBuilder formBuilder = new FormBuilder(leftComposite);
	// FormBuilder stacks each label and control as a full-width row, top down, in the order the
	// rows are added.
	formBuilder.setEnlargeLabels(30);
	// GlobalId
	txGlobalName = new ClubLeadGlobalNamesText(leftComposite, SWT.BORDER);

	txGlobalName.setEnabled(!isLocalProduct);
	txGlobalName.setTextLimit(30);
	lbGlobalName = formBuilder.addFullRow(getCustomText("LB_GlobalName"), txGlobalName.getControl());

	// Product Name
	txProductName = new Text(leftComposite, SWT.BORDER);
	txProductName.setTextLimit(80);
	lbProductName = formBuilder.addFullRow(getCustomText("LB_ProductName"), txProductName);

	// Comments
	txComments = new Text(leftComposite, SWT.BORDER);
	// The returned comments label becomes the top anchor of the prices group below.
	lbComments = formBuilder.addFullRow(getCustomText("LB_Comments"), txComments);

	// Prices
	Group pricesGroup = new Group(leftComposite, SWT.NULL);
	pricesGroup.setFont(FontFactory.changeFontStyle(pricesGroup.getFont(), SWT.BOLD));
	pricesGroup.setText(getCustomText("LB_Prices"));
	pricesGroup.setLayout(UITools.getFormLayout(5, 5));
	fillPricesGroup(pricesGroup);

	// Web sales
	Group webGroup = new Group(leftComposite, SWT.NONE);
	webGroup.setText(getGeneralText("_eClub_WEB_SALES"));
	// Anchored to the bottom edge with its top a scaled 260 pixels above it, so the web sales
	// group keeps a fixed height however tall the window is.
	webGroup.setLayoutData(UITools.getFormData(//
		new FormAttachment(0), //
		new FormAttachment(100), //
		new FormAttachment(100, ScalingTools.scalePixel(-260)), //
		new FormAttachment(100)//
	));
	Layouts.applyGridLayout(webGroup);
	webSalesDescriptionController = new WebSalesDescriptionController(webGroup);
	webSalesDescriptionController.setLayoutData(GridDataFactory.fillDefaults().create());

	// Attached only now because its bottom edge refers to the web group created above. The prices
	// group stretches from 10 pixels under the comments row to 10 scaled pixels above the web
	// group, taking all remaining height.
	pricesGroup.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(100),
		new FormAttachment(lbComments, 10), //
		new FormAttachment(webGroup, ScalingTools.scalePixel(-10))));
    }

    /**
     * Method to fill the right composite.
     * 
     * @param rightComposite
     */
    private void fillRightComposite(Composite rightComposite) {
	// //////////////////////////////////////////////////////////
	// Product Group
	// //////////////////////////////////////////////////////////
	lbProductGroup = new Label(rightComposite, SWT.NONE);
	lbProductGroup.setText(getCustomText("LB_ProductGroup"));
	productGroupsComposite = new ProductGroupsComposite(rightComposite, true);
	// Local products pick groups in the current center, master products in the controller's scope.
	productGroupsComposite.scope.set(isLocalProduct ? DataCache.getCenter() : control.getScope());

	// //////////////////////////////////////////////////////////
	// Account configurations
	// //////////////////////////////////////////////////////////
	lbProductAccountConfigurations = new ClubLeadLabel(rightComposite,
		getGeneralText("_eClub_ACCOUNT_CONFIGURATION"));

	productAccountConfigurations = new ProductAccountConfigurationSelectionController(rightComposite, true);
	// Registered as a listener so the account configuration choices follow the product groups the
	// user selects.
	productGroupsComposite.addProductGroupSelectionListener(productAccountConfigurations);

	// //////////////////////////////////////////////////////////
	// Barcode
	// //////////////////////////////////////////////////////////
	lbBarcode = new Label(rightComposite, SWT.NONE);
	lbBarcode.setText(getCustomText("LB_Barcode"));

	btEditBarcodes = new Button(rightComposite, SWT.PUSH);
	btEditBarcodes.setText(getCustomText("BT_EditBarcodes"));

	// //////////////////////////////////////////////////////////
	// External ID
	// //////////////////////////////////////////////////////////
	lbExternalID = new Label(rightComposite, SWT.NONE);
	lbExternalID.setText(getCustomText("LB_ExternalID"));
	txExternalID = new Text(rightComposite, SWT.BORDER);
	txExternalID.setTextLimit(60);

	// //////////////////////////////////////////////////////////
	// Required role
	// //////////////////////////////////////////////////////////
	lbRequiredRole = new Label(rightComposite, SWT.WRAP);
	lbRequiredRole.setText(getCustomText("LB_RequiredRole") + " " + getCustomText("lbRequiredRoleSubscription"));
	// The scope is supplied through a lambda, so each search uses the controller's scope at the
	// moment it runs.
	scRequiredRole = ExtendedComponentFactory.getRoleSearchComponent(rightComposite,
		() -> control.getScope(), RoleOrActionType.ROLES);

	// //////////////////////////////////////////////////////////
	// Required role Changes
	// //////////////////////////////////////////////////////////
	lbRequiredRoleChanges = new Label(rightComposite, SWT.WRAP);
	lbRequiredRoleChanges
		.setText(getCustomText("LB_RequiredRoleChanges") + " " + getCustomText("lbRequiredRoleChangesOnly"));
	scRequiredRoleChanges = ExtendedComponentFactory.getRoleSearchComponent(rightComposite,
		() -> control.getScope(), RoleOrActionType.ROLES);

	// //////////////////////////////////////////////////////////
	// Required role override price and text
	// //////////////////////////////////////////////////////////
	if (showOverrideTextAndPriceRoleSelection) {
	    lbOverrideTextAndPriceRole = new ClubLeadLabel(rightComposite, SWT.WRAP);
	    lbOverrideTextAndPriceRole.setText(getCustomText("lbOverrideTextAndPriceRole"));
	    scOverrideTextAndPriceRole = ExtendedComponentFactory.getRoleSearchComponent(rightComposite,
		    () -> control.getScope(), RoleOrActionType.ROLES);
	}

	// //////////////////////////////////////////////////////////
	// Assigned staff group
	// //////////////////////////////////////////////////////////
	chAssignStaffGroup = new ClubLeadButton(rightComposite, actionSelectAssignedStaffGroup, SWT.CHECK);
	chAssignStaffGroup.setText(getCustomText("LB_Assign_Staff_Group"));
	chAssignStaffGroup.setSelection(false);
	chAssignStaffGroup.setEnabled(productType == ProductType.CLIPCARD);
	Label lbAssignStaffGroup = new Label(rightComposite, SWT.WRAP);
	lbAssignStaffGroup.setText(getCustomText("LB_Staff_Group"));
	txAssignedStaffGroup = new Text(rightComposite, SWT.BORDER);
	txAssignedStaffGroup.setTextLimit(60);
	txAssignedStaffGroup.setEditable(false);

	// //////////////////////////////////////////////////////////
	// Sell Outside Bundle
	// //////////////////////////////////////////////////////////
	chSellOutsideBundle = new Button(rightComposite, SWT.CHECK);
	chSellOutsideBundle.setText(getCustomText("LB_Show_In_Sale"));
	// Always disabled and ticked by default; both initData overloads overwrite the tick from the
	// loaded product.
	chSellOutsideBundle.setEnabled(false);
	chSellOutsideBundle.setSelection(true);

	// //////////////////////////////////////////////////////////
	// Purchase Requires Priv
	// //////////////////////////////////////////////////////////
	chPurchaseRequiresPriv = new Button(rightComposite, SWT.CHECK);
	chPurchaseRequiresPriv.setText(getCustomText("LB_Purchase_Required_Priv"));

	// //////////////////////////////////////////////////////////
	// Returnable
	// //////////////////////////////////////////////////////////
	chReturnable = new Button(rightComposite, SWT.CHECK);
	chReturnable.setText(getCustomText("chReturnable"));
	chReturnable.setEnabled(productType == ProductType.GOOD);

	// //////////////////////////////////////////////////////////
	// Blocked
	// //////////////////////////////////////////////////////////
	chBlocked = new Button(rightComposite, SWT.CHECK);
	chBlocked.setText(getCustomText(isLocalProduct ? "LB_Blocked" : "LB_Definition_Blocked"));
	// Shown only for local products, with a different label for master definitions; setDataMode
	// later disables it in every mode.
	chBlocked.setVisible(isLocalProduct);

	// The show-on-web option is allowed only for master products; for local ones the controller
	// receives the localized message explaining why.
	webSalesDescriptionController.setShowOnWebCondition(Conditions
		.condition((BooleanSupplier) () -> !isLocalProduct).withMessage(getCustomText("condIsLocalProduct")));

	// //////////////////////////////////////////////////////////
	// chCanBeSoldOutsideHomeCenter
	// //////////////////////////////////////////////////////////
	chCanBeSoldOutsideHomeCenter = new Button(rightComposite, SWT.CHECK);
	chCanBeSoldOutsideHomeCenter.setText(getCustomText("LB_CanBeSoldOutsideHomeCenter"));
	boolean enabled = false;
	// Only the three subscription types can change this box. Every other type leaves it disabled,
	// but its tick is still loaded and written.
	if (productType == ProductType.SUBSCRIPTION_NEW || productType == ProductType.SUBSCRIPTION_PERIOD
		|| productType == ProductType.SUBSCRIPTION_PRO_RATA_PERIOD) {
	    enabled = true;
	}
	chCanBeSoldOutsideHomeCenter.setEnabled(enabled);

	// //////////////////////////////////////////////////////////
	// InstallmentPlan
	// //////////////////////////////////////////////////////////
	if (!isLocalProduct && productType == ProductType.CLIPCARD) {
	    lbInstallmentPlans = new ClubLeadLabel(rightComposite, getCustomText("lbInstallmentPlans"));
	    installmentPlanComposite = new Composite(rightComposite, SWT.NONE);
	    installmentPlanComposite
		    .setLayout(GridLayoutFactory.swtDefaults().equalWidth(false).numColumns(2).create());

	    txSelectedInstallmentPlanConfigs = new ClubLeadText(installmentPlanComposite);
	    txSelectedInstallmentPlanConfigs.setEditable(false);
	    GridData gridData = new GridData();
	    gridData.grabExcessHorizontalSpace = true;
	    gridData.widthHint = 500;
	    txSelectedInstallmentPlanConfigs.setLayoutData(gridData);

	    new ClubLeadButton(installmentPlanComposite, actionSelectInstallmentPlanConfigs);
	}

	// //////////////////////////////////////////////////////////
	// Do the GUI
	// //////////////////////////////////////////////////////////
	final int FIRST = 40;
	final int SECOND = 50;

	final RowBuilder rb = new RowBuilder(0, 0, 0, 0);

	// Each setSpaceBetweenRows call sets the gap used for the rows added after it, which is why it
	// is repeated wherever the gap changes.
	rb.setSpaceBetweenRows(5);
	rb.addLeadingControl(lbProductGroup, FIRST);
	rb.addControl(productGroupsComposite, 100);

	rb.setSpaceBetweenRows(25);
	rb.addLeadingControl(lbProductAccountConfigurations.getControl(), FIRST);
	rb.addControl(productAccountConfigurations.getView(), 100);

	rb.setSpaceBetweenRows(25);
	rb.addLeadingControl(lbBarcode, FIRST);
	rb.addControl(btEditBarcodes, 100);

	rb.setSpaceBetweenRows(20);
	rb.addLeadingControl(lbExternalID, FIRST);
	rb.addControl(txExternalID, 100);

	rb.addLeadingControl(lbRequiredRole, FIRST);
	rb.addControl(scRequiredRole, 100);

	// The changes-role row is laid out only for period subscriptions and hidden otherwise. The
	// hidden search still holds any role the master initData loaded, and buildMasterProduct still
	// writes it back.
	if (productType.equals(ProductType.SUBSCRIPTION_PERIOD)) {
	    rb.addLeadingControl(lbRequiredRoleChanges, FIRST);
	    rb.addControl(scRequiredRoleChanges, 100);
	} else {
	    lbRequiredRoleChanges.setVisible(false);
	    scRequiredRoleChanges.setVisible(false);
	}

	if (showOverrideTextAndPriceRoleSelection) {
	    rb.addLeadingControl(lbOverrideTextAndPriceRole.getControl(), FIRST);
	    rb.addControl(scOverrideTextAndPriceRole, 100);
	}

	rb.setSpaceBetweenRows(20);
	rb.addLeadingControl(chAssignStaffGroup.getControl(), FIRST);
	rb.addControl(lbAssignStaffGroup, 60);
	rb.addControl(txAssignedStaffGroup, 100);

	rb.setSpaceBetweenRows(35);
	rb.addLeadingControl(chSellOutsideBundle, SECOND);
	rb.addControl(chBlocked, 100);

	rb.setSpaceBetweenRows(8);
	rb.addLeadingControl(chPurchaseRequiresPriv, SECOND);

	rb.setSpaceBetweenRows(8);
	rb.addLeadingControl(chReturnable, SECOND);

	rb.setSpaceBetweenRows(8);
	rb.addLeadingControl(chCanBeSoldOutsideHomeCenter, SECOND);

	// The control that ends the last row becomes the top anchor of the purchase restriction group.
	// That is the installment plan composite for master clipcards and the sold-outside-home-center
	// box otherwise.
	final Control topAttachmentControl;
	if (!isLocalProduct && productType == ProductType.CLIPCARD) {
	    rb.setSpaceBetweenRows(8);
	    rb.addLeadingControl(lbInstallmentPlans.getControl(), FIRST);
	    rb.addControl(installmentPlanComposite, 100);
	    topAttachmentControl = installmentPlanComposite;
	} else {
	    topAttachmentControl = chCanBeSoldOutsideHomeCenter;
	}

	Group gpProductPurchaseRestriction = new Group(rightComposite, SWT.NONE);
	gpProductPurchaseRestriction.setLayout(new FillLayout());
	gpProductPurchaseRestriction.setText(getCustomText("GR_Purchasing_Frequency"));
	// With no bottom attachment the group takes its natural height; the commission group is then
	// placed 25 pixels below it.
	gpProductPurchaseRestriction.setLayoutData(UITools.getFormData(//
		new FormAttachment(0), //
		new FormAttachment(100), //
		new FormAttachment(topAttachmentControl, 25), //
		null//
	));
	productPurchaseRestrictionController = new ProductPurchaseRestrictionController(gpProductPurchaseRestriction);

	// Commission / units
	Group gpCommissionUnits = new Group(rightComposite, SWT.NONE);
	gpCommissionUnits.setText(getCustomText("gpCommissionUnits"));
	// Two-column grid in which each label is followed by its field.
	gpCommissionUnits.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).margins(10, 10).create());

	new ClubLeadLabel(gpCommissionUnits, getGeneralText("_eClub_SALES_COMMISSION"));
	txSalesCommission = new ClubLeadNumberText(gpCommissionUnits, SWT.NONE);

	new ClubLeadLabel(gpCommissionUnits, getGeneralText("_eClub_SALES_UNITS"));
	txSalesUnits = new ClubLeadNumberText(gpCommissionUnits, SWT.NONE);

	final ClubLeadLabel lbPeriodCommission = new ClubLeadLabel(gpCommissionUnits,
		getGeneralText("_eClub_PERIOD_COMMISSION"));
	txPeriodCommission = new ClubLeadNumberText(gpCommissionUnits, SWT.NONE);

	// The clipcard usage field is created only for clipcard products. Both initData overloads and
	// both build methods touch it only when the product object is a clipcard interface, so product
	// type and object kind must agree.
	if (productType.equals(ProductType.CLIPCARD)) {
	    new ClubLeadLabel(gpCommissionUnits, getGeneralText("_eClub_CLIPCARD_USAGE_COMMISSION"));
	    txClipcardUsageCommission = new ClubLeadNumberText(gpCommissionUnits, SWT.NONE);
	}

	// The period commission pair is always created, so the field is never null, but it is left out
	// of the grid layout unless the product is a period subscription. Its value is still loaded
	// and written for every type.
	if (productType != ProductType.SUBSCRIPTION_PERIOD) {
	    Layouts.applyGridData(lbPeriodCommission).exclude(true);
	    Layouts.applyGridData(txPeriodCommission).exclude(true);
	}

	// Flat Rate Commision
	final ClubLeadLabel lbFlatRateCommission = new ClubLeadLabel(gpCommissionUnits,
		getGeneralText("_eClub_FLAT_RATE_COMMISSION"));
	// Starts at zero and is excluded from the layout for subscription add-ons, though the build
	// methods still write its value.
	txFlatRateCommission = new ClubLeadCurrencyText(gpCommissionUnits, BigDecimal.ZERO);

	if (productType == ProductType.SUBSCRIPTION_ADDON) {
	    Layouts.applyGridData(lbFlatRateCommission).exclude(true);
	    Layouts.applyGridData(txFlatRateCommission).exclude(true);
	}

	// Comissionable
	new ClubLeadLabel(gpCommissionUnits, getGeneralText("_eClub_COMMISSIONABLE"));

	cbCommissionable = new ClubLeadCombo<Commissionable>(gpCommissionUnits);
	// Entries follow the enum's declaration order with localized text. The first entry is the
	// default, which the initData overloads may replace by matching the display text.
	for (Commissionable commissionableSelection : Commissionable.values()) {
	    cbCommissionable.add(getGeneralText(commissionableSelection.getResourceKeyName()),
		    commissionableSelection);
	}
	cbCommissionable.select(0);

	gpCommissionUnits.setLayoutData(UITools.getFormData(//
		new FormAttachment(0), //
		new FormAttachment(100), //
		new FormAttachment(gpProductPurchaseRestriction, 25), //
		null//
	));
    }

    /**
     * Method to fill the prices group.
     * 
     * @param pricesGroup
     */
    private void fillPricesGroup(Group pricesGroup) {
	// Together these two flags make all three price fields editable only for local products, whose
	// single price is typed directly. Master products get read-only "today" fields fed from the
	// dated price table.
	final boolean nonMaster = !isLocalProduct;
	final boolean nonLocal = isLocalProduct;

	// Todays price
	lbTodaysPrice = new Label(pricesGroup, SWT.NONE);
	lbTodaysPrice.setText(getCustomText(nonMaster ? "LB_Todays_Price" : "LB_Price"));
	txTodaysPrice = new ClubLeadCurrencyText(pricesGroup);
	txTodaysPrice.setEnabled(nonLocal);

	// Todays cost price
	lbTodaysCostPrice = new Label(pricesGroup, SWT.NONE);
	lbTodaysCostPrice.setText(getCustomText(nonMaster ? "LB_Todays_Price_Cost" : "LB_Price_Cost"));
	txTodaysCostPrice = new ClubLeadCurrencyText(pricesGroup);
	txTodaysCostPrice.setEnabled(nonLocal);

	// Todays minimum price
	lbTodaysMinimumPrice = new Label(pricesGroup, SWT.NONE);
	lbTodaysMinimumPrice.setText(getCustomText(nonMaster ? "LB_Todays_Price_Min" : "LB_Price_Min"));
	txTodaysMinimumPrice = new ClubLeadCurrencyText(pricesGroup);
	txTodaysMinimumPrice.setEnabled(!nonMaster);

	// Button - Add
	btAdd = new Button(pricesGroup, SWT.PUSH);
	btAdd.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_ADD"));
	// The add and remove buttons and the price table appear only for master products;
	// initListeners wires the buttons under the same condition.
	btAdd.setVisible(!isLocalProduct);
	// Button - Remove

	btRemove = new ClubLeadButton(pricesGroup, SWT.PUSH);
	btRemove.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_REMOVE"));
	btRemove.setVisible(!isLocalProduct);
	// ///////////////////////////////////////////////////////////////////////////////
	final int FIRST = 45;
	final int SECOND = 60;

	RowBuilder rb = new RowBuilder(0, 0, 0, 0);
	rb.setSpaceBetweenRows(5);
	rb.addLeadingControl(lbTodaysPrice, FIRST);
	rb.addControl(txTodaysPrice.getTextControl(), SECOND);

	rb.setSpaceBetweenRows(12);
	rb.addLeadingControl(lbTodaysCostPrice, FIRST);
	rb.addControl(txTodaysCostPrice.getTextControl(), SECOND);

	rb.addLeadingControl(lbTodaysMinimumPrice, FIRST);
	rb.addControl(txTodaysMinimumPrice.getTextControl(), SECOND);

	// Buttons
	rb.setSpaceBetweenRows(5);
	// The add button sits at the bottom of its row, and the price table is stretched between the
	// minimum-price field and the top of that button.
	rb.addVerticalAlignedLeadingControl(btAdd, SECOND, 78, SWT.BOTTOM);
	rb.addControl(btRemove.getControl(), 82, 100);

	// Price table
	final Composite pricesTableComposite = new Composite(pricesGroup, SWT.NONE);
	pricesTableComposite.setVisible(!isLocalProduct);
	pricesTableComposite.setLayoutData(UITools.getFormData(new FormAttachment(0, 0), new FormAttachment(100, 0),
		new FormAttachment(txTodaysMinimumPrice.getTextControl(), 5, SWT.BOTTOM), new FormAttachment(btAdd, -5,
			SWT.TOP)));

	// Read-only, multi-select table whose column types and headers come from the master product
	// facade; updatePriceTable supplies its rows.
	TableComposer tableComposer = new TableComposer(pricesTableComposite,
		SWT.MULTI | SWT.FULL_SELECTION | SWT.BORDER | SWT.READ_ONLY,
		new TableDataDTO(MasterProductFacadeInterface.PRODUCT_PRICE_TABLE_TYPES,
			MasterProductFacadeInterface.PRODUCT_PRICE_TABLE_HEADER));

	tvPrices = tableComposer.getTableViewer();
	tvPrices.getTable().setLinesVisible(true);
    }

    /**
     * Disables all controls when in view mode.
     */
    public void initView() {
	// Meant to run after loading data. Later enable calls, such as those setDataMode makes when
	// copying, switch individual controls back on.
	if (control.getMode() == UIMode.VIEW) {
	    CompositeTools.enableControls(composite, false);
	}
    }

    /**
     * Method to initialize the data.
     * 
     * @param localProduct
     */
    public void initData(LocalProductInterface localProduct) {
	// An existing local product uses the center derived from its product key; a new one, passed as
	// null, uses the current center.
	productAccountConfigurations.init(localProduct != null
		? ScopeProvider.getGlobal().getCenter(localProduct.getProductKey()) : DataCache.getCenter(),
		productType);

	if (localProduct != null) {
	    // Init general product data
	    webSalesDescriptionController.init(localProduct.getGlobalId(),
		    ScopeProvider.getGlobal().getCenter(localProduct.getProductKey()).getScopeKey(),
		    localProduct.getWebSalesDescription().orNull());

	    txProductName.setText(Strings.nullToEmpty(localProduct.getName()));
	    txGlobalName.setText(Strings.nullToEmpty(localProduct.getGlobalId()));
	    // An existing product's global id cannot be changed here.
	    txGlobalName.setEnabled(false);
	    txComments.setText(Strings.nullToEmpty(localProduct.getComments()));
	    log.debug(String.valueOf(localProduct.getProductGroupKeys()));
	    productGroupsComposite.setProductGroupKeys(localProduct.getProductGroupKeys());
	    productGroupsComposite.setPrimaryProductGroupKey(localProduct.getPrimaryProductGroupKey());

	    chBlocked.setSelection(localProduct.isBlocked());
	    chSellOutsideBundle.setSelection(localProduct.isShownInSale());
	    // Kept as the list the product returns, then handed to the barcode dialog and to
	    // buildLocalProduct.
	    productBarcodes = localProduct.getBarcodes();
	    txExternalID.setText(Strings.nullToEmpty(localProduct.getExternalId()));
	    Integer requiredRoleId = localProduct.getRequiredSalesRole();
	    boolean purchaseRequiresPrivileges = localProduct.isPurchaseRequiresPrivilege();
	    // For a subscription the creation product fills gaps. Its required sales role is used only
	    // when the subscription has none, and its privilege flag is ORed in, so false on the
	    // subscription with true on the creation product ticks the box. Web, mobile, home-center
	    // and commission values all come from the creation product.
	    if (localProduct instanceof LocalSubscriptionProductInterface) {
		LocalSubscriptionProductInterface subscriptionDTO = (LocalSubscriptionProductInterface) localProduct;

		if (requiredRoleId == null) {
		    requiredRoleId = subscriptionDTO.getCreationProduct().getRequiredSalesRole();
		}

		purchaseRequiresPrivileges |= subscriptionDTO.getCreationProduct().isPurchaseRequiresPrivilege();

		webSalesDescriptionController.setShowOnWeb(subscriptionDTO.getCreationProduct().isShownOnWeb());
		webSalesDescriptionController
			.setShowOnMobile(subscriptionDTO.getCreationProduct().isShownOnMobileAPI());
		chCanBeSoldOutsideHomeCenter
			.setSelection(subscriptionDTO.getCreationProduct().getSoldOutsideHomeCenter());

		// Resets both role labels to the subscription wording, the same text fillRightComposite
		// builds.
		setSubscriptionRequiredRoleText();
		setSubscriptionRequiredRoleChangesText();

		txSalesCommission.setInteger(subscriptionDTO.getCreationProduct().getSalesCommission().orNull());
		txSalesUnits.setInteger(subscriptionDTO.getCreationProduct().getSalesUnits().orNull());
		txFlatRateCommission
			.setBigDecimal(subscriptionDTO.getCreationProduct().getFlatRateCommission().orNull());
	    } else {
		txSalesCommission.setInteger(localProduct.getSalesCommission().orNull());
		txFlatRateCommission.setBigDecimal(localProduct.getFlatRateCommission().orNull());
		txSalesUnits.setInteger(localProduct.getSalesUnits().orNull());
		webSalesDescriptionController.setShowOnWeb(localProduct.isShownOnWeb());
		webSalesDescriptionController.setShowOnMobile(localProduct.isShownOnMobileAPI());
		chCanBeSoldOutsideHomeCenter.setSelection(localProduct.getSoldOutsideHomeCenter());

		// Only non-subscription local products set the commissionable combo; subscriptions keep
		// the first entry selected at construction.
		cbCommissionable.setText(getGeneralText(localProduct.getCommissionable().getResourceKeyName()));
	    }

	    if (localProduct instanceof LocalClipcardProductInterface) {
		txClipcardUsageCommission.setInteger(((LocalClipcardProductInterface) localProduct)
			.getClipcardUsageCommission().orNull());
	    }

	    chPurchaseRequiresPriv.setSelection(purchaseRequiresPrivileges);
	    chReturnable.setSelection(localProduct.isReturnable());

	    // The group is fetched with a blocking facade call by its key. Marking it persisted makes
	    // a cancelled dialog leave the check box ticked.
	    if (localProduct.getAssignedStaffGroup() != null) {
		chAssignStaffGroup.setSelection(true);
		StaffGroupFacade sGF = FacadeClient.blocking(StaffGroupFacade.class);
		StaffGroupDTO dTO = sGF.getStaffGroupDTO(localProduct.getAssignedStaffGroup());
		txAssignedStaffGroup.setText(dTO.getName());
		selectedStaffGroup = dTO;
		assignedStaffGroupPersisted = true;
		txAssignedStaffGroup.setEnabled(true);
	    }

	    // Each role is looked up by key through loadRole, one blocking call per role.
	    if (requiredRoleId != null) {
		scRequiredRole.setMatch(loadRole(requiredRoleId));
	    }

	    if (showOverrideTextAndPriceRoleSelection) {
		Integer overridePriceAndTextRole = localProduct.getOverridePriceAndTextRole();
		if (overridePriceAndTextRole != null) {
		    scOverrideTextAndPriceRole.setMatch(loadRole(overridePriceAndTextRole));
		}

		// The permission is checked again at load time against the current center. Without it the
		// override row is hidden, while any loaded role stays set in the search.
		if (!SecurityHandlerManager.getInstance().getCurrent()
			.hasRoleInScope(Actions.EDIT_SERVICE_PRODUCT, DataCache.getCenter())) {

		    lbOverrideTextAndPriceRole.setVisible(false);
		    scOverrideTextAndPriceRole.setVisible(false);
		}
	    }
	    productAccountConfigurations.select(localProduct.getProductAccountConfigurationId());

	    // Prices
	    txTodaysPrice.setBigDecimal(localProduct.getPrice());
	    txTodaysCostPrice.setBigDecimal(localProduct.getCostPrice());
	    txTodaysMinimumPrice.setBigDecimal(localProduct.getMinPrice());

	    // A local product tied to a global id is shown fully disabled; the statements after this
	    // still fill their fields.
	    if (localProduct.getGlobalId() != null) {
		CompositeTools.enableControls(composite, false);
	    }

	    txPeriodCommission.setInteger(localProduct.getPeriodCommission().orNull());
	}
	// The purchase restriction controller is initialised only for an existing product.
	if (localProduct != null) {
	    productPurchaseRestrictionController.init(localProduct);
	}
	// The snapshot is taken last so that the values loaded above form the unmodified baseline for
	// contentModified.
	saveNewUIState();
    }

    public void initData(MasterProductInterface masterProduct) {
	// Existing master products use their own scope; a new one uses the controller's scope.
	productAccountConfigurations.init(masterProduct != null ? masterProduct.getScope() : control.getScope(),
		productType);

	if (masterProduct != null) {
	    txGlobalName.setEnabled(false);
	    log.debug("initData: masterProduct=" + masterProduct);
	    // Init general product data
	    txProductName.setText(Strings.nullToEmpty(masterProduct.getName()));
	    txGlobalName.setText(Strings.nullToEmpty(masterProduct.getGlobalId()));
	    txComments.setText(Strings.nullToEmpty(masterProduct.getComments()));
	    cbCommissionable.setText(getGeneralText(masterProduct.getCommissionable().getResourceKeyName()));

	    webSalesDescriptionController.init(masterProduct.getGlobalId(), masterProduct.getScope().getScopeKey(),
		    masterProduct.getWebSalesDescription().orNull());

	    productGroupsComposite.setProductGroupKeys(masterProduct.getProductGroupKeys());
	    productGroupsComposite.setPrimaryProductGroupKey(masterProduct.getPrimaryProductGroupKey());

	    chSellOutsideBundle.setSelection(masterProduct.isShownInSale());
	    productBarcodes = masterProduct.getBarcodes();
	    oldProductBarcodes = masterProduct.getDeletedBarcodes();
	    txExternalID.setText(Strings.nullToEmpty(masterProduct.getExternalId()));

	    if (masterProduct.getAssignedStaffGroup() != null) {
		chAssignStaffGroup.setSelection(true);
		// Unlike the local overload, the group comes from the group facade and is looked up within
		// the product's scope.
		GroupFacade sGF = FacadeClient.blocking(GroupFacade.class);
		StaffGroupDTO dTO = sGF.getStaffGroup(masterProduct.getAssignedStaffGroup(), masterProduct.getScope());
		txAssignedStaffGroup.setText(dTO.getName());
		selectedStaffGroup = dTO;
		assignedStaffGroupPersisted = true;
		txAssignedStaffGroup.setEnabled(true);
	    }

	    boolean purchaseRequiresPrivilege = masterProduct.isPurchaseRequiresPrivilege();

	    Integer requiredRoleId = masterProduct.getRequiredSalesRole();
	    Integer requiredRoleChangesId = masterProduct.getRequiredChangeRole();
	    // As in the local overload, the creation product supplies a missing required sales role
	    // and ORs in its privilege flag. Here, though, the sold-outside-home-center flag is read
	    // from the subscription itself, not its creation product.
	    if (masterProduct instanceof MasterSubscriptionProductInterface) {
		MasterSubscriptionProductInterface subscriptionDTO = (MasterSubscriptionProductInterface) masterProduct;
		if (requiredRoleId == null) {
		    requiredRoleId = subscriptionDTO.getCreationProduct().getRequiredSalesRole();
		}
		if (requiredRoleChangesId == null) {
		    requiredRoleChangesId = subscriptionDTO.getRequiredChangeRole();
		}

		purchaseRequiresPrivilege |= subscriptionDTO.getCreationProduct().isPurchaseRequiresPrivilege();

		webSalesDescriptionController.setShowOnWeb(subscriptionDTO.getCreationProduct().isShownOnWeb());
		webSalesDescriptionController
			.setShowOnMobile(subscriptionDTO.getCreationProduct().isShownOnMobileAPI());
		chCanBeSoldOutsideHomeCenter.setSelection(subscriptionDTO.getSoldOutsideHomeCenter());
		setSubscriptionRequiredRoleText();
		setSubscriptionRequiredRoleChangesText();

		txSalesCommission.setInteger(subscriptionDTO.getCreationProduct().getSalesCommission().orNull());
		txFlatRateCommission
			.setBigDecimal(subscriptionDTO.getCreationProduct().getFlatRateCommission().orNull());
		txSalesUnits.setInteger(subscriptionDTO.getCreationProduct().getSalesUnits().orNull());
	    } else {
		txSalesCommission.setInteger(masterProduct.getSalesCommission().orNull());
		txFlatRateCommission.setBigDecimal(masterProduct.getFlatRateCommission().orNull());
		txSalesUnits.setInteger(masterProduct.getSalesUnits().orNull());
		webSalesDescriptionController.setShowOnWeb(masterProduct.isShownOnWeb());
		webSalesDescriptionController.setShowOnMobile(masterProduct.isShownOnMobileAPI());
		chCanBeSoldOutsideHomeCenter.setSelection(masterProduct.getSoldOutsideHomeCenter());
	    }

	    if (masterProduct instanceof MasterClipcardProductInterface) {
		txClipcardUsageCommission.setInteger(((MasterClipcardProductInterface) masterProduct)
			.getClipcardUsageCommission().orNull());
	    }

	    chPurchaseRequiresPriv.setSelection(purchaseRequiresPrivilege);
	    chReturnable.setSelection(masterProduct.isReturnable());

	    // May be null for non-clipcard products; setInstallmentPlanConfigText uses it only when
	    // the clipcard text field was built.
	    selectedInstallmentPlanConfigs = masterProduct.getSelectedInstallmentPlanConfigs();
	    setInstallmentPlanConfigText();

	    if (requiredRoleId != null) {
		scRequiredRole.setMatch(loadRole(requiredRoleId));
	    }

	    if (requiredRoleChangesId != null) {
		scRequiredRoleChanges.setMatch(loadRole(requiredRoleChangesId));
	    }

	    if (showOverrideTextAndPriceRoleSelection) {
		Integer overridePriceAndTextRole = masterProduct.getOverridePriceAndTextRole();
		if (overridePriceAndTextRole != null) {
		    scOverrideTextAndPriceRole.setMatch(loadRole(overridePriceAndTextRole));
		}

		if (!SecurityHandlerManager.getInstance().getCurrent()
			.hasRoleInScope(Actions.EDIT_SERVICE_PRODUCT, DataCache.getCenter())) {

		    lbOverrideTextAndPriceRole.setVisible(false);
		    scOverrideTextAndPriceRole.setVisible(false);
		}
	    }
	    productAccountConfigurations.select(masterProduct.getProductAccountConfigurationId());

	    // Prices
	    priceList = new ArrayList<ProductPriceDTO>(masterProduct.getProductPrices());
	    updatePriceTable();
	    log.debug("isAnOverride = " + (masterProduct.getDefinitionKey() != null));

	    // Unless an override is being copied, barcode editing is locked for a product whose
	    // definition key differs from its own primary key. For example, definition key 7 with key
	    // 12 locks the button, while equal keys or no definition key leave it alone. This reads
	    // dataMode, so the copy exemption applies only if setDataMode ran first.
	    if (dataMode != DataMode.COPY_AND_CREATE_OVERRIDE) {
		// only for overridden, not for base master product
		if (masterProduct.getDefinitionKey() != null
			&& 0 != masterProduct.getDefinitionKey().compareTo(masterProduct.getMasterProductPK())) {
		    btEditBarcodes.setEnabled(false);
		}
	    }

	    txPeriodCommission.setInteger(masterProduct.getPeriodCommission().orNull());
	}
	// Unlike the local overload, this runs even for a new product, passing null.
	productPurchaseRestrictionController.init(masterProduct);
	// Baseline snapshot for contentModified, as in the local overload.
	saveNewUIState();
    }

    private void setSubscriptionRequiredRoleText() {
	lbRequiredRole.setText(getCustomText("LB_RequiredRole") + " " + getCustomText("lbRequiredRoleSubscription"));
    }

    private void setSubscriptionRequiredRoleChangesText() {
	lbRequiredRoleChanges.setText(
		getCustomText("LB_RequiredRoleChanges") + " " + getCustomText("lbRequiredRoleChangesOnly"));
    }

    /**
     * Blocking facade call that shows the given progress text while it waits.
     */
    private RoleDTO loadRole(final int roleId) {
	return FacadeClient.blocking(RoleFacade.class, "Loading roles").getRole(roleId, false);
    }

    /**
     * Only these controls enter the snapshot. Commissions, role searches, product groups, the
     * staff group and the price table are not part of it.
     */
    private void saveNewUIState() {
	saveNewUIState(new Control[] { //
		txGlobalName.getControl(), //
		txProductName, //
		txComments, //
		txTodaysPrice.getTextControl(), //
		txTodaysCostPrice.getTextControl(), //
		txTodaysMinimumPrice.getTextControl(), //
		txExternalID, //
		chSellOutsideBundle, //
		chPurchaseRequiresPriv, //
		chReturnable, //
		chBlocked, //
		webSalesDescriptionController.getView(), //
		chCanBeSoldOutsideHomeCenter //
	});
    }

    @Override
    public boolean contentModified() {
	// Edits count if the snapshot differs or either sub-controller reports changes of its own.
	return super.contentModified() || productPurchaseRestrictionController.isModified()
		|| webSalesDescriptionController.isModified();
    }

    /**
     * Helper method to load the table data. Refreshes the user interface.
     */
    protected void updatePriceTable() {
	// Prices
	txTodaysPrice.setText("");
	txTodaysCostPrice.setText("");
	txTodaysMinimumPrice.setText("");
	displayCurrentPrice();
	// Build table data
	TableDataDTO dtoPrice = new TableDataDTO(MasterProductFacadeInterface.PRODUCT_PRICE_TABLE_TYPES,
		MasterProductFacadeInterface.PRODUCT_PRICE_TABLE_HEADER);
	// The table is rebuilt from the whole list, future prices included, and sorted on the
	// start-date column. The remove button is then re-evaluated for the new rows.
	for (ProductPriceDTO productPriceDTO : priceList) {
	    createTableRow(dtoPrice, productPriceDTO);
	}
	tvPrices.setInput(dtoPrice);
	TableTools.sortTableByColumn(tvPrices, 0, true);
	TableTools.setEqualColumnWidth(tvPrices);

	updateEnablement();
    }

    /**
     * Adds a row for the given price to the table data.
     */
    private void createTableRow(TableDataDTO tableData, ProductPriceDTO productPriceDTO) {
	// Columns are start date, price, cost price and minimum price. The DTO itself is the row key
	// that getSelectedPrices reads back.
	Object[] row = new Object[4];
	row[0] = productPriceDTO.getStartDate();
	row[1] = productPriceDTO.getPrice();
	row[2] = productPriceDTO.getCostPrice();
	row[3] = productPriceDTO.getMinPrice();
	tableData.addTableRow(productPriceDTO, row);
    }

    /**
     * Shows the prices of the sorted list whose start date is not after today.
     */
    private void displayCurrentPrice() {
	// The fields end up holding the last price before the first one that starts after today. With
	// the list in ascending start-date order and prices starting 30 days ago, 5 days ago and 10
	// days ahead, the price from 5 days ago is shown.
	sortPriceList();

	for (ProductPriceDTO priceDTO : priceList) {
	    if (priceDTO.getStartDate().after(DateTools.today())) {
		break;
	    }
	    txTodaysPrice.setBigDecimal(priceDTO.getPrice());
	    txTodaysCostPrice.setBigDecimal(priceDTO.getCostPrice());
	    txTodaysMinimumPrice.setBigDecimal(priceDTO.getMinPrice());
	}
    }

    /**
     * Helper method to sort list.
     */
    private void sortPriceList() {
	priceList.sort(new ProductPriceDTOComparator());
    }

    /**
     * Method to build a local product.
     * 
     * @param productDTO
     * @return the product, or null if the minimum price is invalid
     */
    public LocalProductInterface buildLocalProduct(LocalProductInterface productDTO) {
	// Rejected only when both conditions hold, reading empty fields as zero. Cost 50, minimum 40,
	// price 30 fails; cost 30, minimum 40, price 20 passes, because cost is not above the minimum.
	// On failure an error dialog is shown and null is returned, so the caller must check.
	if (txTodaysCostPrice.getBigDecimal().or(BigDecimal.ZERO)
		.compareTo(txTodaysMinimumPrice.getBigDecimal().or(BigDecimal.ZERO)) == 1
		&& txTodaysPrice.getBigDecimal().or(BigDecimal.ZERO)
			.compareTo(txTodaysMinimumPrice.getBigDecimal().or(BigDecimal.ZERO)) == -1) {
	    DialogFactory.openErrorDialogDeprecated(composite.getShell(), "TITLE_Invalid_Min_Price",
		    "TEXT_Invalid_Min_Price");
	    return null;
	}

	// Include the following fields in the productDTO
	productDTO.setName(Strings.nullToEmpty(txProductName.getText()));
	productDTO.setProductType(productType);
	productDTO.setBlocked(chBlocked.getSelection());
	productDTO.setComments(Strings.nullToEmpty(txComments.getText()));
	productDTO.setWebSalesDescription(Optional.fromNullable(webSalesDescriptionController.getConfiguration()));
	productDTO.setProductGroupKeys(productGroupsComposite.getProductGroupKeys());
	productDTO.setPrimaryProductGroupKey(productGroupsComposite.getPrimaryProductGroupKey());
	productDTO.setBarcodes(productBarcodes);
	// Building also re-enables the barcode button.
	btEditBarcodes.setEnabled(true);
	productDTO.setPurchaseRequiresPrivilege(chPurchaseRequiresPriv.getSelection());
	productDTO.setReturnable(chReturnable.getSelection());
	productDTO.setShownInSale(chSellOutsideBundle.getSelection());
	productDTO.setExternalId(Strings.nullToEmpty(txExternalID.getText()));

	productPurchaseRestrictionController.setData(productDTO);

	productDTO.setAssignedStaffGroup(selectedStaffGroup == null ? null
		: (selectedStaffGroup.getTopNodeID() != null ? selectedStaffGroup.getTopNodeID()
			: selectedStaffGroup.getKey()));

	// Subscriptions have the privilege flag set above forced back to false, and no required sales
	// role is written. Other types store the selected role's key, or clear it when none is chosen.
	if (productDTO instanceof LocalSubscriptionProductInterface) {
	    productDTO.setPurchaseRequiresPrivilege(false);
	} else {
	    RoleDTO requiredRole = scRequiredRole.getMatch();
	    if (requiredRole != null) {
		productDTO.setRequiredSalesRole(requiredRole.getKey());
	    } else {
		productDTO.setRequiredSalesRole(null);
	    }
	}

	if (showOverrideTextAndPriceRoleSelection) {
	    RoleDTO overrideTextAndPriceRole = scOverrideTextAndPriceRole.getMatch();
	    if (overrideTextAndPriceRole != null) {
		productDTO.setOverridePriceAndTextRole(overrideTextAndPriceRole.getKey());
	    } else {
		productDTO.setOverridePriceAndTextRole(null);
	    }
	}

	productDTO.setShownOnWeb(webSalesDescriptionController.isShowOnWeb());
	productDTO.setShownOnMobileAPI(webSalesDescriptionController.isShowOnMobile());
	productDTO.setSoldOutsideHomeCenter(chCanBeSoldOutsideHomeCenter.getSelection());
	// Expects an account configuration to be selected, since its id is read directly.
	productDTO.setProductAccountConfigurationId(
		productAccountConfigurations.getProductAccountConfiguration().getId());
	// Empty price fields become null on the DTO.
	productDTO.setCostPrice(txTodaysCostPrice.getBigDecimal().orNull());
	productDTO.setMinPrice(txTodaysMinimumPrice.getBigDecimal().orNull());
	productDTO.setPrice(txTodaysPrice.getBigDecimal().orNull());
	// Empty number fields become absent Optionals. The period commission is written for every type
	// even when its field is not laid out, and no commissionable value is written for local
	// products.
	productDTO.setSalesCommission(Optional.fromNullable(txSalesCommission.getInteger()));
	productDTO.setFlatRateCommission(txFlatRateCommission.getBigDecimal().orNull());
	productDTO.setSalesUnits(Optional.fromNullable(txSalesUnits.getInteger()));
	productDTO.setPeriodCommission(Optional.fromNullable(txPeriodCommission.getInteger()));

	if (productDTO instanceof LocalClipcardProductInterface) {
	    ((LocalClipcardProductInterface) productDTO)
		    .setClipcardUsageCommission(Optional.fromNullable(txClipcardUsageCommission.getInteger()));
	}

	// Returns the same object that was passed in, now filled from the form.
	return productDTO;
    }

    /**
     * Method to fill a master product with the data the user selected in the GUI.
     * 
     * @param productDTO
     * @return MasterProductInterface
     */
    public MasterProductInterface buildMasterProduct(@NonNull MasterProductInterface productDTO) {
	// The global id is written only outside the two edit modes, which includes when no mode was
	// set. It is trimmed and a blank value becomes null, so "  ABC " is stored as "ABC" and "   "
	// as null.
	if (dataMode != DataMode.EDIT && dataMode != DataMode.EDIT_OVERRIDE) {
	    productDTO.setGlobalId(Strings.emptyToNull(txGlobalName.getText().trim()));
	}

	// Unlike buildLocalProduct, an empty name, comment or external id becomes null here rather
	// than an empty string.
	productDTO.setName(Strings.emptyToNull(txProductName.getText()));
	productDTO.setProductType(productType);
	productDTO.setComments(Strings.emptyToNull(txComments.getText()));
	productDTO.setProductGroupKeys(productGroupsComposite.getProductGroupKeys());
	productDTO.setPrimaryProductGroupKey(productGroupsComposite.getPrimaryProductGroupKey());
	productDTO.setBarcodes(productBarcodes);
	productDTO.setPurchaseRequiresPrivilege(chPurchaseRequiresPriv.getSelection());
	productDTO.setReturnable(chReturnable.getSelection());
	productDTO.setShownInSale(chSellOutsideBundle.getSelection());
	productDTO.setExternalId(Strings.emptyToNull(txExternalID.getText()));
	productDTO.setWebSalesDescription(Optional.fromNullable(webSalesDescriptionController.getConfiguration()));
	productPurchaseRestrictionController.setData(productDTO);

	// Same rule as for local products: subscriptions take neither the privilege flag nor a
	// required sales role from this form.
	if (productDTO instanceof MasterSubscriptionProductInterface) {
	    productDTO.setPurchaseRequiresPrivilege(false);
	} else {
	    RoleDTO requiredRole = scRequiredRole.getMatch();
	    if (requiredRole != null) {
		productDTO.setRequiredSalesRole(requiredRole.getKey());
	    } else {
		productDTO.setRequiredSalesRole(null);
	    }
	}

	// Written for every product type, even when the changes-role row is hidden.
	RoleDTO requiredRoleChanges = scRequiredRoleChanges.getMatch();
	if (requiredRoleChanges != null) {
	    productDTO.setRequiredChangeRole(requiredRoleChanges.getKey());
	} else {
	    productDTO.setRequiredChangeRole(null);
	}

	if (showOverrideTextAndPriceRoleSelection) {
	    RoleDTO overrideTextAndPriceRole = scOverrideTextAndPriceRole.getMatch();
	    if (overrideTextAndPriceRole != null) {
		productDTO.setOverridePriceAndTextRole(overrideTextAndPriceRole.getKey());
	    } else {
		productDTO.setOverridePriceAndTextRole(null);
	    }
	}

	productDTO.setShownOnWeb(webSalesDescriptionController.isShowOnWeb());
	productDTO.setShownOnMobileAPI(webSalesDescriptionController.isShowOnMobile());

	productDTO.setAssignedStaffGroup(selectedStaffGroup == null ? null
		: (selectedStaffGroup.getTopNodeID() != null ? selectedStaffGroup.getTopNodeID()
			: selectedStaffGroup.getKey()));
	productDTO.setSoldOutsideHomeCenter(chCanBeSoldOutsideHomeCenter.getSelection());
	// May be null when no plans were loaded or chosen.
	productDTO.setSelectedInstallmentPlanConfigs(selectedInstallmentPlanConfigs);
	productDTO.setProductAccountConfigurationId(
		productAccountConfigurations.getProductAccountConfiguration().getId());
	// The working price list, including every addition and removal made through the table.
	productDTO.setProductPrices(priceList);
	productDTO.setSalesCommission(Optional.fromNullable(txSalesCommission.getInteger()));
	productDTO.setFlatRateCommission(txFlatRateCommission.getBigDecimal().orNull());
	productDTO.setSalesUnits(Optional.fromNullable(txSalesUnits.getInteger()));
	productDTO.setPeriodCommission(Optional.fromNullable(txPeriodCommission.getInteger()));
	if (productDTO instanceof MasterClipcardProductInterface) {
	    ((MasterClipcardProductInterface) productDTO)
		    .setClipcardUsageCommission(Optional.fromNullable(txClipcardUsageCommission.getInteger()));
	}
	// Always written from the combo, which setDataMode locks for the override modes.
	productDTO.setCommissionable(cbCommissionable.getSelectionData());
	log.debug("buildMasterProduct.productDTO=" + productDTO);
	// Returns the same object that was passed in, now filled from the form.
	return productDTO;
    }

    /**
     * Method to create the ValidationControl with all the required information.
     * 
     * @param validationControl
     * @return ValidationControl
     */
    public ValidationControl initValidationControl(ValidationControl validationControl) {
	// General tab
	validationControl.setControl(new SWTControlWrapper("_eClub_PRODUCT_NAME", txProductName, lbProductName));
	// Each wrapper pairs a field with its label under a resource key. Name, comments, product
	// group, barcode button, external id and account configuration are registered for every
	// product.
	validationControl.setControl(new SWTControlWrapper("_eClub_COMMENT", txComments, lbComments));
	validationControl.setControl(new SWTControlWrapper("_eClub_PRODUCT_GROUP",
		productGroupsComposite.getProductGroupsText().getTextControl(), lbProductGroup));
	validationControl.setControl(new SWTControlWrapper("_eClub_BARCODE", btEditBarcodes, lbBarcode));
	validationControl.setControl(new SWTControlWrapper("_eClub_EXTERNAL_ID", txExternalID, lbExternalID));

	// Local products validate their three typed prices. Master products, whose prices live in the
	// table, validate the global id instead.
	if (isLocalProduct) {
	    validationControl
		    .setControl(new SWTControlWrapper("_eClub_PRICE", txTodaysPrice.getTextControl(), lbTodaysPrice));
	    validationControl.setControl(new SWTControlWrapper("_eClub_MIN_PRICE",
		    txTodaysMinimumPrice.getTextControl(), lbTodaysMinimumPrice));
	    validationControl.setControl(new SWTControlWrapper("_eClub_COST_PRICE",
		    txTodaysCostPrice.getTextControl(), lbTodaysCostPrice));
	} else {
	    validationControl
		    .setControl(new SWTControlWrapper("_eClub_GLOBAL_ID", txGlobalName.getControl(), lbGlobalName));
	}

	validationControl.setControl(new SWTControlWrapper("_eClub_ACCOUNT_CONFIGURATION",
		productAccountConfigurations.getComboControl(), lbProductAccountConfigurations.getLabel()));

	return validationControl;
    }

    /**
     * Helper method to validate prices
     */
    public boolean priceValidation() {
	// Returns false only when both prices are entered and the minimum exceeds the price. Minimum
	// 40 with price 30 fails, equal values pass, and an empty field skips the check.
	Optional<BigDecimal> price = txTodaysPrice.getBigDecimal();
	Optional<BigDecimal> priceMin = txTodaysMinimumPrice.getBigDecimal();
	if (priceMin.isPresent() && price.isPresent()) {
	    if (priceMin.get().compareTo(price.get()) > 0) {
		return false;
	    }
	    return true;
	}
	return true;
    }

    /**
     * Method to initialize the listeners.
     */
    public void initListeners() {
	// Add and remove are wired only for master products, matching their visibility.
	if (!isLocalProduct) {
	    // Button - Add
	    btAdd.addSelectionListener(new SelectionAdapter() {
		@Override
		public void widgetSelected(SelectionEvent e) {
		    actionAddPrice();
		}
	    });
	    // Button - Remove
	    btRemove.addSelectionListener(new SelectionAdapter() {
		@Override
		public void widgetSelected(SelectionEvent e) {
		    actionRemovePrices();
		}
	    });
	}
	// Edit Barcodes button
	btEditBarcodes.addSelectionListener(new SelectionAdapter() {
	    @Override
	    public void widgetSelected(SelectionEvent e) {
		// The dialog is told whether deleted barcodes exist, and its result replaces the current
		// barcode list.
		BarCodesEditDialog dialog = new BarCodesEditDialog(composite.getShell(), UIMode.EDIT,
			oldProductBarcodes != null && !oldProductBarcodes.isEmpty());
		dialog.initData(productBarcodes, oldProductBarcodes);
		productBarcodes = dialog.openWindow();

		for (Barcode productBarcode : productBarcodes) {
		    log.debug(productBarcode.toString());
		}

	    }
	});

	webSalesDescriptionController.addShowOnWebListener((oldValue, newValue) -> {
	    // Turning show-on-web on while a required sales role is set asks for confirmation. Answer
	    // index 1, the "No" label, switches it back off; any other answer leaves it on.
	    if (newValue && scRequiredRole.getMatch() != null) {
		String[] answers = new String[2];
		// Yes
		answers[0] = getCustomText("textYes");
		// No
		answers[1] = getCustomText("textNo");
		int dialogAnswer = DialogFactory.getGeneralDialog(Main.getInstance().getMainWindow().getShell(),
			getCustomText("titleProductRequireRole"), getCustomText("titleProductRequireRoleMsg"), answers);

		if (dialogAnswer == 1) {
		    webSalesDescriptionController.setShowOnWeb(false);
		}
	    }
	});

	// Assigned Staff Group check-box
	chAssignStaffGroup.addSelectionListener(new SelectionAdapter() {
	    @Override
	    public void widgetSelected(SelectionEvent e) {
		// The name field's enablement follows the check box.
		txAssignedStaffGroup.setEnabled(chAssignStaffGroup.getSelection());
	    }
	});

	// Changing the table selection re-evaluates whether the remove button may act.
	tvPrices.addSelectionChangedListener(event -> updateEnablement());
    }

    /**
     * Getter for the price list.
     * 
     * @return priceList
     */
    public List<ProductPriceDTO> getPriceList() {
	// Returns the working list itself, so a caller's changes reach buildMasterProduct.
	return priceList;
    }

    /**
     * Does nothing here; subclasses may override.
     */
    protected void init() {
    }

    /**
     * Method to get the shell.
     * 
     * @return Shell
     */
    public Shell getShell() {
	return composite.getShell();
    }

    /**
     * Setter for the dataMode.
     * 
     * @param dataMode
     */
    public void setDataMode(DataMode dataMode) {
	// The three override modes mark the web sales controller as an override and lock the
	// commissionable combo.
	if (Arrays.asList(DataMode.COPY_AND_CREATE_OVERRIDE, DataMode.CREATE_OVERRIDE, DataMode.EDIT_OVERRIDE)
		.contains(dataMode)) {
	    webSalesDescriptionController.setIsOverride(true);
	    cbCommissionable.setEnabled(false);
	}

	this.dataMode = dataMode;
	// Creating an override keeps the global id locked. Copying into a new override clears and
	// unlocks it, and re-enables the barcode button in case the master initData locked it.
	if (dataMode == DataMode.CREATE_OVERRIDE) {
	    txGlobalName.setEnabled(false);
	} else if (dataMode == DataMode.COPY_AND_CREATE_OVERRIDE) {
	    txGlobalName.setText("");
	    txGlobalName.setEnabled(true);
	    btEditBarcodes.setEnabled(true);
	}

	// The blocked box is disabled whatever the mode.
	chBlocked.setEnabled(false);
    }

    /**
     * Getter for the selected required sales role.
     * 
     * @return the role key, or null if none is selected
     */
    public Integer getRequiredSalesRole() {
	RoleDTO requiredRole = scRequiredRole.getMatch();
	if (requiredRole != null) {
	    return requiredRole.getKey();
	}
	return null;
    }

    /**
     * Getter for the purchase requires priv.
     * 
     * @return boolean
     */
    public boolean isPurchaseRequiresPrivilege() {
	// Returns the raw tick, without the subscription rule the build methods apply.
	return chPurchaseRequiresPriv.getSelection();
    }

    /**
     * Getter for the purchase restriction controller.
     */
    public ProductPurchaseRestrictionController getProductPurchaseRestrictionController() {
	return productPurchaseRestrictionController;
    }

    /*
     * Returns selected prices.
     */
    private List<ProductPriceDTO> getSelectedPrices() {
	List<ProductPriceDTO> selectedPrices = new ArrayList<ProductPriceDTO>();
	// Table selection indices are mapped through the viewer, whose element order follows the
	// sorted table, to the price DTOs stored as row keys.
	int[] selectionIndices = tvPrices.getTable().getSelectionIndices();
	for (int selectionIndice : selectionIndices) {
	    TableRowDTO row = (TableRowDTO) tvPrices.getElementAt(selectionIndice);
	    ProductPriceDTO price = (ProductPriceDTO) row.getKey();
	    selectedPrices.add(price);
	}
	return selectedPrices;
    }

    /*
     * Action for removing selected prices.
     */
    private void actionRemovePrices() {
	List<ProductPriceDTO> selectedPrices = getSelectedPrices();
	// Removes every list element equal to a selected price, then rebuilds the table and the today
	// fields.
	priceList.removeAll(selectedPrices);

	updatePriceTable();
    }

    private void actionAddPrice() {
	// Start dates already in use are passed to the price dialog as excluded dates. A confirmed
	// price is appended and the table rebuilt; cancelling changes nothing.
	List<SimpleDate> excludedDates = new ArrayList<SimpleDate>();
	for (ProductPriceDTO price : priceList) {
	    excludedDates.add(price.getStartDate());
	}

	ProductPriceController controller = new ProductPriceController(composite.getShell(), control.getScope(),
		excludedDates);
	controller.open();

	if (!controller.wasCancelled()) {
	    priceList.add(controller.getProductPrice());
	    updatePriceTable();
	}
    }

    private void updateEnablement() {
	List<ProductPriceDTO> selectedPrices = getSelectedPrices();
	// Remove needs a selection, and none of the selected prices may start before today. With one
	// price from yesterday and one from next week selected, the button is blocked with the
	// past-price message.
	btRemove.setCondition(!selectedPrices.isEmpty(), "condNoPriceSelected");
	if (!selectedPrices.isEmpty()) {
	    boolean anyBeforeToday = false;
	    for (ProductPriceDTO price : selectedPrices) {
		if (price.getStartDate().before(DateTools.today())) {
		    anyBeforeToday = true;
		}
	    }
	    btRemove.addCondition(!anyBeforeToday, "condCannotRemovePricesInThePast");
	}
    }

    @Override
    public IHelpContext getHelpContext() {
	return ClubLeadHelpPage.CONFIGURE_PRODUCT_BASIC;
    }

    /**
     * Shows the chosen plan names joined by comma and space, for example "Basic, Plus"; an empty
     * list gives an empty field. Does nothing when the field was not built.
     */
    private void setInstallmentPlanConfigText() {
	if (txSelectedInstallmentPlanConfigs == null) {
	    return;
	}

	List<String> installmentPlanNames = new ArrayList<String>();
	for (InstallmentPlanConfigDTO config : selectedInstallmentPlanConfigs) {
	    installmentPlanNames.add(config.getName());
	}
	String text = Joiner.on(", ").join(installmentPlanNames);
	txSelectedInstallmentPlanConfigs.setText(text);
    }
}
