/*
 * Builds the SWT form for creating, viewing or editing one clearing house, along with a table of
 * its creditor accounts, and routes loading, saving and closing through a ClearingHouseCTR
 * controller and BasePaymentControl. The constructor runs createUI before updateEnablements
 * because the enablement code touches the widgets createUI creates. initData then switches the
 * mode, loads the DTO and fills the fields. The selected clearing house type drives
 * handleSelectionChanges: it asks the controller for that type's IClearingHouseConfiguration, then
 * locks, forces or clears checkboxes and fee fields to match. Save validates the form, then either
 * builds and creates a new DTO and moves to EDIT mode, or applies the form values to a clone of
 * the loaded DTO and updates it. Four pieces of state are shared across these steps:
 * oldClearingHouseDTO (the baseline), newClearingHouseDTO (the last built DTO), clearingHouseId
 * and currentMode.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.client.base.ViewBuilder;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldObserverCondition;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.client.gl.payment.ChangeClearingHouseCreditorStateController;
import com.dorviren.clublead.client.gl.payment.ClearingHouseCreditorController;
import com.dorviren.clublead.gl.payment.GeneratedPaymentType;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.TableRowDTO;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.license.LicenseResolver;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.UIComposer;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.tables.TableComposer;
import dk.talnotia.eclub.util.swt.tables.TableTools;
import dk.talnotia.eclub.util.swt.widget.ClearingHouseTypeCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Only silences inspection warnings for the class; it has no effect at runtime.
 */
@SuppressWarnings({"UnnecessaryLocalVariable", "ConstantConditions"})
public class ClearingHouseUI extends UIComposer implements ClearingHouseFacadeInterface {

	// Used only to log the window title when the widgets are built.
	private static final Logger log = LoggerFactory.getLogger(ClearingHouseUI.class);

	// Passed to txName.setTextLimit, so the widget stops accepting characters past this count;
	// validate() does not check it again.
	private static final int NAME_LIMIT = 72;
	// Upper cap for the data supplier ID field; validate() separately demands an exact length when
	// the selected type defines one.
	private static final int DATASUPPLIER_LIMIT = 40;
	// Character cap applied to the external clearing house ID field.
	private static final int EXTERNAL_ID_LIMIT = 22;

	// Its selected plugin type is the input to every type-dependent rule in handleSelectionChanges
	// and to both DTO builders.
	private ClearingHouseTypeCombo clearingHouseTypeCombo;

	// Mirrors the combo's selection so the credit-card condition below can observe it. It is
	// written only in handleSelectionChanges, so it holds a stale value until that method runs
	// after a selection change.
	private Field<ClearingHousePluginType> selectedClearingHousePluginType = new Field<>(ClearingHousePluginType.class);

	private ClearingHouseCTR 	 	control;		// The controller
	private TableViewer    creditorsTbv;        	// Creditor accounts table

	// Null until initData receives an id or a create succeeds. While null, MyTableListener keeps
	// Add, Edit and Change state disabled.
	private Integer 	clearingHouseId;             	// ID of the clearing house to edit/view

	// Besides being the change-detection baseline, it is where the type rules get the stored
	// checkbox flags when the combo still shows this DTO's type.
	private ClearingHouseDTO oldClearingHouseDTO;	// clearing house to change
	// Replaced by every buildDTONew or buildDTOUpdate call, including the call that
	// hasClearingHouseChanged makes.
	private ClearingHouseDTO newClearingHouseDTO;	// clearing house with changed or new values

	private Text txId;
	private Text txName;
	private Text txDataSupplierId;
	private Text txExternalId;

	private ClubLeadButton btView;
	private ClubLeadButton btAdd;
	private ClubLeadButton btEdit;
	private ClubLeadButton btChangeState;
	private ClubLeadButton btUpdateSave;
	private ClubLeadButton btClose;
	private ClubLeadButton btEditProperties;

	// These check-style buttons can change selection without user input, because the type rules in
	// handleSelectionChanges force some of them on or off.
	private ClubLeadButton chUseClearingHouseNotification;

	private ClubLeadButton chAvailableOnWeb;

	private ClubLeadButton chPayerGivesAuthorizationExternally;

	private ClubLeadButton chAgreementSignatureRequired;

	private ClubLeadButton chCreditCardEndAgreementOnExpiryDate;

	private ClubLeadButton chCancelAgreementOnRepSCRejection;

	private ClubLeadButton chUseCycleBookDateForCollectionFees;

	private ClubLeadButton chEnableCardOnFile;
	private Label lbCardOnFile;

	private ClubLeadButton chEnableDynamicTransactionFee;

	// Whole numbers from 0 to 99. It is reset to 0 whenever the selected type does not support a
	// delayed rejection fee.
	private ClubLeadNumberText txRejectionFeeDelay;

	// Lists every GeneratedPaymentType value. enableView forces it to NONE in CREATE mode, and
	// updateClearingHouseFields sets it from a loaded DTO.
	private ComboViewer cbGeneratedPaymentType;

	// Read by the enablement code, the table listener, the save handler and change detection.
	// Change it through changeMode so enablements follow.
	private UIMode currentMode;

	// Observed by the credit-card condition and the license check. Set by setScope or by a loaded
	// DTO, and its name is mirrored into txScope.
	private ScopeField scope = new ScopeField();
	private ClubLeadText txScope;

	// Valid only when a scope and a plugin type are both set and that type's clearing house type
	// is CREDIT_CARD. For example, a set scope with an EFT type gives false, and a null scope
	// gives false whatever the type.
	private final ICondition creditCardAgreementFeatureEntryCondition = new BaseFieldObserverCondition("", scope, selectedClearingHousePluginType) {
		@Override
		protected boolean isValid() {
			Scope simpleScope = scope.get();
			ClearingHousePluginType clearingHousePluginType = selectedClearingHousePluginType.get();
			if (simpleScope ==
					null || clearingHousePluginType == null) {
				return false;
			}
			return clearingHousePluginType.getClearingHouseType() == ClearingHouseType.CREDIT_CARD;
		}
	};

	// Asks the application's LicenseResolver whether CREDIT_CARD_AGREEMENT is licensed for the
	// current scope. Its constructor text is the feature-not-available message.
	private ICondition condCreditCardAgreementFeatureAvailable = new SimpleCondition(getCustomText("creditCardAgreementFeatureNotAvailable")) {
		@Override
		protected boolean isValid() {
			Scope simpleScope = scope.get();
			LicenseResolver licenseResolver = FrontControl.getApplicationResources().getLicenseResolver();
			return licenseResolver.isLicenseEnabled(LicenseType.CREDIT_CARD_AGREEMENT, simpleScope);
		}
	};

	// Combines the credit-card entry condition with the license condition; updateEnablements
	// attaches the result to the Save button.
	private final ICondition condUpdateSaveEnabled = new GateCondition(creditCardAgreementFeatureEntryCondition, condCreditCardAgreementFeatureAvailable);

	// Product search for the dynamic transaction fee. It is enabled only while
	// chEnableDynamicTransactionFee is checked.
	private SearchComponent<MasterProductInterface> comDynamicTransactionFee;

	// Search whose match is saved as validAgreementFee. It is enabled only while the dynamic fee
	// checkbox is unchecked.
	private SearchComponent<MasterProductInterface> comValidCollectionFee;

	// Search whose match is saved as rejectionFee. Its enablement comes from the creditor table
	// through setRejectionFeeEnablement.
	private SearchComponent<MasterProductInterface> comRejectionFee;

	// Search whose match is saved as invalidAgreementFee. It follows the same enablement rule as
	// comValidCollectionFee.
	private SearchComponent<MasterProductInterface> comInvalidCollectionFee;

	// Property definitions of the selected type's configuration, refreshed by
	// updatePropertiesConfigurationButton. The properties editor reads them through an anonymous
	// PropertyHolder.
	private Collection<? extends Property<?>> clearingHouseProperties;

	// Comes from the loaded DTO and is replaced only when the properties editor closes without
	// being cancelled. Both DTO builders save an empty configuration as null.
	private PropertyConfiguration propertiesConfiguration;

	/**
	 * Constructor. The same class is used for view and edit
	 */
	public ClearingHouseUI(Composite parent, UIMode currentMode, ClearingHouseCTR control) {
		super(parent);
		this.control       	= control;			// connect to controller
		this.currentMode 	= currentMode;

		// The widgets must exist before updateEnablements and its type rules touch them, so this
		// call has to come first.
		createUI();
		updateEnablements();
		if(clearingHouseId != null) {
			oldClearingHouseDTO = control.getClearingHouse(clearingHouseId);
			updateClearingHouseCreditorTable(oldClearingHouseDTO.getClearingHouseCreditors());
			updateClearingHouseFields(oldClearingHouseDTO);
		}
	}

	// ---------------------------------------------------------
	// Get window title according to current mode
	// ---------------------------------------------------------
	public String getWindowTitle(UIMode mode) {
		// Any other mode, including null, yields an empty title.
		if(mode == UIMode.CREATE) {
			return getCustomText("TITLE_Create_Clearing_House");
		} else if(mode == UIMode.VIEW) {
			return getCustomText("TITLE_View_Clearing_House");
		} else if(mode == UIMode.EDIT) {
			return getCustomText("TITLE_Edit_Clearing_House");
		} else {
			return "";
		}
	}

	public void initData(Integer clearingHouseId, UIMode newMode) {
		// Mode goes first so enablements reflect the new mode before the fields are filled.
		changeMode(newMode);
		this.clearingHouseId = clearingHouseId;
		if(clearingHouseId != null) {
			// Get clearing house from control
			oldClearingHouseDTO = control.getClearingHouse(clearingHouseId);
			updateClearingHouseCreditorTable(oldClearingHouseDTO.getClearingHouseCreditors());
			updateClearingHouseFields(oldClearingHouseDTO);
		}
		// Reads oldClearingHouseDTO, so a DTO must already be loaded at this point, either just
		// above or by an earlier call.
		clearingHouseTypeCombo.setSelectedClearingHouseType(oldClearingHouseDTO.getType());
		handleSelectionChanges(); // a selection set in code does not notify the combo listener
	}

	// ---------------------------------------------------------
	// Create the basic UI
	// ---------------------------------------------------------
	@Override
	public void createUI() {
		// ViewBuilder supplies the title area, the main composite that holds the form and the
		// table, and the bottom button bar.
		ViewBuilder vb = new ViewBuilder(getComposite());
		vb.setTitle(getWindowTitle(currentMode));
		log.debug(getWindowTitle(currentMode));
		
		// Close is the default button of the bottom bar; its handler goes through close(), which
		// may ask for confirmation.
		btClose = vb.getButtonComposite().addRightAsDefault(ClientBundleHandleFactory.getGeneral().getText("_eClub_CLOSE"));

		// Start top part of window - the composite is only for layouting.
		Composite headComposite = new Composite(vb.getMainComposite(), SWT.NONE);
		FormData fd;
		fd = new FormData();
		// The head composite spans the full width at the top; the creditor table composite is
		// attached below it.
		fd.left = new FormAttachment(0);
		fd.right = new FormAttachment(100);
		fd.top = new FormAttachment(0);
		headComposite.setLayoutData(fd);
		headComposite.setLayout(UITools.getFormLayout(3, 0));
		// FormBuilder stacks labelled rows. Each addFixedRow call here passes 250, except the
		// delay field, which passes a scaled 25.
		FormBuilder formBuilder = new FormBuilder(headComposite);

		this.txScope = new ClubLeadText(headComposite);
		// Scope can only be set from outside, through setScope or a loaded DTO, so its text field
		// is locked by a false condition.
		this.txScope.setCondition(false, "condNotEditable");
		this.txScope.setFocus();
		formBuilder.addFixedRow(getGeneralText("_eClub_SCOPE"), this.txScope, 250);

		// ID
		this.txId = new Text(headComposite, SWT.BORDER);
		// The ID is shown for reference only; it comes from a loaded DTO.
		this.txId.setEnabled(false);
		formBuilder.addFixedRow(getCustomText("LB_ID"), this.txId, 250);

		this.cbGeneratedPaymentType = ComponentFactory.getCombo(headComposite);
		cbGeneratedPaymentType.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				// Every element in the input is a GeneratedPaymentType, so the cast holds; the
				// label is the general localised text for that enum value.
				GeneratedPaymentType type = (GeneratedPaymentType) element;
				return getGeneralText(type);
			}
		});
		formBuilder.addFixedRow(getCustomText("ClearingHouseUI.btEftClearinghouseAutogenerateFile"), cbGeneratedPaymentType.getControl(), 250);
		this.cbGeneratedPaymentType.setContentProvider(new ArrayContentProvider());
		// The whole enum is the input, so every generated payment type is selectable.
		this.cbGeneratedPaymentType.setInput(GeneratedPaymentType.values());
		
		// Name of clearing house
		txName = new Text(headComposite, SWT.BORDER);
		txName.setTextLimit(NAME_LIMIT);
		formBuilder.addFixedRow(getCustomText("LB_NAME"), txName, 250);
		
		// Type of clearing house
		clearingHouseTypeCombo = new ClearingHouseTypeCombo(headComposite, false);
		formBuilder.addFixedRow(getCustomText("LB_TYPE"), clearingHouseTypeCombo.getCombo(), 250);

		// Data supplier ID
		txDataSupplierId = new Text(headComposite,  SWT.BORDER);
		txDataSupplierId.setTextLimit(DATASUPPLIER_LIMIT);
		formBuilder.addFixedRow(getCustomText("ClearingHouseUI.LB_DATA_SUPPLIERID"), txDataSupplierId, 250);

		// External clearing house ID
		txExternalId = new Text(headComposite,  SWT.BORDER);
		txExternalId.setTextLimit(EXTERNAL_ID_LIMIT);
		formBuilder.addFixedRow(getCustomText("ClearingHouseUI.LB_EXTERNAL_ID"), txExternalId, 250);


		// This plain checkbox is driven only by enableView and the loaded DTO; no type rule
		// touches it.
		chUseClearingHouseNotification = new ClubLeadButton(headComposite, SWT.CHECK);
		formBuilder.addFullRow(getCustomText("btUseClearingHouseNotification"), chUseClearingHouseNotification.getControl());

		chAvailableOnWeb = new ClubLeadButton(headComposite, SWT.CHECK);
		formBuilder.addFullRow(getCustomText("chAvailableOnWeb"), chAvailableOnWeb.getControl());

		chPayerGivesAuthorizationExternally = new ClubLeadButton(headComposite, SWT.CHECK);
		formBuilder.addFullRow(getCustomText("chPayerGivesAuthorizationExternally"), chPayerGivesAuthorizationExternally.getControl());

		chAgreementSignatureRequired = new ClubLeadButton(headComposite, SWT.CHECK);
		formBuilder.addFullRow(getCustomText("chAgreementSignatureRequired"), chAgreementSignatureRequired.getControl());

		this.chCreditCardEndAgreementOnExpiryDate = new ClubLeadButton(headComposite, SWT.CHECK);
		formBuilder.addFullRow(getCustomText("chCreditCardEndAgreementOnExpiryDate"), chCreditCardEndAgreementOnExpiryDate.getControl());

		chCancelAgreementOnRepSCRejection = new ClubLeadButton(headComposite, SWT.CHECK);
		formBuilder.addFullRow(getCustomText("chCancelAgreementOnRepSCRejection"), chCancelAgreementOnRepSCRejection.getControl());

		chUseCycleBookDateForCollectionFees = new ClubLeadButton(headComposite, SWT.CHECK);
		formBuilder.addFullRow(getCustomText("chUseCycleBookDateForCollectionFees"), chUseCycleBookDateForCollectionFees.getControl());

		chEnableCardOnFile = new ClubLeadButton(headComposite, SWT.CHECK);
		lbCardOnFile = formBuilder.addFullRow(getCustomText("chEnableCardOnFile"), chEnableCardOnFile.getControl());

		chEnableDynamicTransactionFee = new ClubLeadButton(headComposite, SWT.CHECK);
		formBuilder.addFullRow(getCustomText("chDynamicTransactionFee"), chEnableDynamicTransactionFee.getControl());

		// Each fee search uses a provider that returns the global PRODUCTS tree and limits matches
		// to SERVICE products.
		comDynamicTransactionFee = ExtendedComponentFactory.getGlobalProductSearchComponent(headComposite, new IScopeProvider() {
			@Override
			public Scope getScope() {
				return ScopeProvider.getGlobal().getTree(TreeType.PRODUCTS);
			}
		}, null, Collections.singleton(ProductType.SERVICE));
		formBuilder.addFullRow(getCustomText("DynamicTransactionFee"), comDynamicTransactionFee);

		// Same product tree and SERVICE filter as above; this match becomes the valid agreement
		// fee.
		comValidCollectionFee = ExtendedComponentFactory.getGlobalProductSearchComponent(headComposite, new IScopeProvider() {
			@Override
			public Scope getScope() {
				return ScopeProvider.getGlobal().getTree(TreeType.PRODUCTS);
			}
		}, null, Collections.singleton(ProductType.SERVICE));
		formBuilder.addFullRow(getCustomText("DefaultCollectionFee"), comValidCollectionFee);

		// Same filter again; this match becomes the invalid agreement fee.
		comInvalidCollectionFee = ExtendedComponentFactory.getGlobalProductSearchComponent(headComposite, new IScopeProvider() {
			@Override
			public Scope getScope() {
				return ScopeProvider.getGlobal().getTree(TreeType.PRODUCTS);
			}
		}, null, Collections.singleton(ProductType.SERVICE));
		formBuilder.addFullRow(getCustomText("InvalidCollectionFee"), comInvalidCollectionFee);

		// Same filter; this match becomes the rejection fee and also tells creditor dialogs
		// whether a rejection fee product is configured.
		comRejectionFee = ExtendedComponentFactory.getGlobalProductSearchComponent(headComposite, new IScopeProvider() {
			@Override
			public Scope getScope() {
				return ScopeProvider.getGlobal().getTree(TreeType.PRODUCTS);
			}
		}, null, Collections.singleton(ProductType.SERVICE));
		formBuilder.addFullRow(getCustomText("RejectionFee"), comRejectionFee);

		// Range 0 to 99 with zero decimals; the 2-character text limit matches the largest allowed
		// value, 99.
		txRejectionFeeDelay = new ClubLeadNumberText(headComposite, BigDecimal.ZERO, BigDecimal.valueOf(99), 0, false, SWT.BORDER);
		txRejectionFeeDelay.setTextLimit(2);
		txRejectionFeeDelay.setInt(0);
		formBuilder.addFixedRow(getCustomText("RejectionFeeDelay"), txRejectionFeeDelay, ScalingTools.scalePixel(25));
		
		// Button bar
		ButtonComposite headButtonComposite = new ButtonComposite(headComposite);
		// Its label switches between save and update text in enableView and updateEnablements,
		// depending on the mode.
		btUpdateSave = headButtonComposite.addLeft(ClientBundleHandleFactory.getGeneral().getText("_eClub_SAVE"));
		// Places the Save bar relative to the delay field, aligned to that field's left edge and
		// offset by 3 pixels.
		headButtonComposite.setLayoutData(UITools.getFormData(new FormAttachment(txRejectionFeeDelay.getControl(), 0, SWT.LEFT), new FormAttachment(100), new FormAttachment(txRejectionFeeDelay.getControl(), 3), new FormAttachment(100)));

		// Creditors - start with the composite
		Composite tableComposite = new Composite(vb.getMainComposite(), SWT.BORDER);
		fd = new FormData();
		fd.left = new FormAttachment(0);
		fd.right = new FormAttachment(100);
		// The table fills the space from just below the head composite to the bottom of the main
		// composite.
		fd.top = new FormAttachment(headComposite, 3);
		fd.bottom = new FormAttachment(100);
		tableComposite.setLayoutData(fd);

		// Then make the table
		TableDataDTO tableDataDTO = new TableDataDTO(CLEARING_HOUSE_CREDITORS_TYPES, CLEARING_HOUSE_CREDITORS_HEADER);
		TableComposer tableComposer = new TableComposer(tableComposite, SWT.FULL_SELECTION, tableDataDTO);
		creditorsTbv = tableComposer.getTableViewer();
		creditorsTbv.getTable().setLinesVisible(true);
		
		// Buttons
		btAdd = vb.getButtonComposite().addLeft(getCustomText("LB_ADD"), ShockIconsImageDescriptor.ADD_16);
		// The creditor buttons start disabled; MyTableListener and updateEnablements enable them
		// once a row or a saved clearing house exists.
		btAdd.setEnabled(false);		
		btView = vb.getButtonComposite().addLeft(ClientBundleHandleFactory.getGeneral().getText("_eClub_VIEW"), ShockIconsImageDescriptor.INFO_16);
		btView.setEnabled(false);
		btEdit = vb.getButtonComposite().addLeft(ClientBundleHandleFactory.getGeneral().getText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16);
		btEdit.setEnabled(false);		
		btChangeState = vb.getButtonComposite().addLeft(getCustomText("ChangeState"), ShockIconsImageDescriptor.GEAR_16);
		btChangeState.setEnabled(false);
		btEditProperties = vb.getButtonComposite().addLeft(getCustomText("editProperties"), ShockIconsImageDescriptor.GEAR_16);
		// Hidden until updatePropertiesConfigurationButton finds properties for the selected type.
		btEditProperties.setVisible(false);

		// The listeners reference every widget created above, so they are registered last.
		initListeners();
		
		// Moves focus away from the read-only scope field in the two editable modes.
		if(currentMode == UIMode.CREATE || currentMode == UIMode.EDIT) {
			txName.setFocus();
		}
	}

	// ---------------------------------------------------------
	// Open window for a new or the selected clearing house creditor
	// Called from: table double-click, View, Edit and Add buttons
	// ---------------------------------------------------------
	private void actionOpenCreditor(ViewMode viewMode) {
		// Reads the form's current rejection fee match at the moment of opening, not the saved
		// value, and passes that flag to the creditor dialog.
		boolean rejectionFeeProductConfigured = comRejectionFee.getMatch() != null;

		// Creating has no table selection; the new creditor is tied to the loaded clearing house
		// by its id, scope and configuration.
		if(viewMode.isCreating()) {
			ClearingHouseCreditorController controller = new ClearingHouseCreditorController(composite.getShell(), control, viewMode, oldClearingHouseDTO.getId(), oldClearingHouseDTO.getScope(),
			                                                                                 oldClearingHouseDTO.getConfiguration());
			controller.setRejectionFeeProductConfigured(rejectionFeeProductConfigured);
			controller.open();
		} else {
			// Get selected clearing house creditor from table
			ClearingHouseCreditorPK selectedCreditor = (ClearingHouseCreditorPK) TableTools.getSelectedObjectFromTable(creditorsTbv);

			ClearingHouseCreditorController controller = new ClearingHouseCreditorController(composite.getShell(), control, viewMode, oldClearingHouseDTO.getId(), oldClearingHouseDTO.getScope(),
			                                                                                 oldClearingHouseDTO.getConfiguration());
			                                                                                 
			// The creditor DTO is loaded by the key of the selected row; View, Edit and
			// double-click all come here.
			controller.initialise(BasePaymentControl.getClearingHouseCreditorDTO(selectedCreditor));
			controller.setRejectionFeeProductConfigured(rejectionFeeProductConfigured);
			controller.open();
		}
	}
	
	// ---------------------------------------------------------
	// Init all listeners
	// ---------------------------------------------------------
	private void initListeners() {

		// Re-evaluates the creditor button enablements each time the row selection changes.
		creditorsTbv.getTable().addSelectionListener(new MyTableListener());

		btAdd.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				actionOpenCreditor(ViewMode.CREATE);
			}
		});

		// Double-click opens the selected creditor read-only in any mode.
		creditorsTbv.getTable().addMouseListener(new MouseAdapter() {
			public void mouseDoubleClick(MouseEvent e) {
				actionOpenCreditor(ViewMode.VIEW);
			}
		});
		
		btEdit.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				actionOpenCreditor(ViewMode.EDIT);
			}
		});
		
		btChangeState.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Get selected creditor from table
				ClearingHouseCreditorPK selectedCreditor = (ClearingHouseCreditorPK) TableTools.getSelectedObjectFromTable(creditorsTbv);
				// Open change state window for selected creditor
				ChangeClearingHouseCreditorStateController controller = new ChangeClearingHouseCreditorStateController(composite.getShell());
				// The creditor DTO is loaded again for the selected row before the state dialog
				// opens.
				controller.init(BasePaymentControl.getClearingHouseCreditorDTO(selectedCreditor));
				controller.open();
				// Reloads the clearing house through the controller and refreshes the table; the
				// refresh also recomputes the rejection fee enablement.
				updateClearingHouseCreditorTable(control.getClearingHouse(clearingHouseId).getClearingHouseCreditors());
			}
		});

		btView.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				actionOpenCreditor(ViewMode.VIEW);
			}
		});
		
		btClose.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				close();
			}
		});

		btEditProperties.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The holder returns clearingHouseProperties as it is when the editor asks, which
				// is the list for the type currently selected.
				PropertyHolder propertyHolder = new PropertyHolder() {
					@Override
					public Collection<? extends Property<?>> getProperties() {
						return clearingHouseProperties;
					}
				};
				EditPropertiesConfigurationController propertiesController = new EditPropertiesConfigurationController(composite.getShell(), scope.get(), propertiesConfiguration, propertyHolder);
				propertiesController.open();
				// A cancelled edit keeps the previous configuration.
				if(!propertiesController.wasCancelled()) {
					propertiesConfiguration = propertiesController.getPropertyConfiguration();
				}
			}
		});

		btUpdateSave.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// validate() shows its own error dialogs; nothing is sent when any check fails.
				if(validate()) {
					if(currentMode == UIMode.CREATE) {
						newClearingHouseDTO = BasePaymentControl.createClearingHouse(buildDTONew());
						// A null result means nothing was created, so the id stays null and the
						// form remains in CREATE mode.
						if(newClearingHouseDTO != null) {
							DialogFactory.openInformationDialogDeprecated(composite.getShell(), "TITLE_ClearingHouse_Created", "TEXT_ClearingHouse_Created");
						}
						clearingHouseId = newClearingHouseDTO != null ? newClearingHouseDTO.getId() : null;
						if(clearingHouseId != null) {
							oldClearingHouseDTO = newClearingHouseDTO;
							// Switching to EDIT enables Add and relabels the button to update, so
							// the next save takes the update path.
							changeMode(UIMode.EDIT);
						}
						
					} else {
						// buildDTOUpdate stores the built DTO in newClearingHouseDTO, so the check
						// and assignment below use the values just sent, and those values become
						// the baseline for change detection.
						BasePaymentControl.updateClearingHouse(buildDTOUpdate());
						if(newClearingHouseDTO != null) {
							DialogFactory.openInformationDialogDeprecated(composite.getShell(), "TITLE_ClearingHouse_Updated", "TEXT_ClearingHouse_Updated");
						}
						if(clearingHouseId != null) {
							oldClearingHouseDTO = newClearingHouseDTO;
						}
					}
				}
			}
		});

		// A user's type change reruns all type rules. Code that sets the type calls
		// handleSelectionChanges itself.
		clearingHouseTypeCombo.getCombo().addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				handleSelectionChanges();
			}
		});

		// Swaps which fee searches are enabled each time the dynamic transaction fee checkbox
		// changes.
		chEnableDynamicTransactionFee.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				updateEnableFees();
			}
		});
	}

	// ---------------------------------------------------------
	// Inner class to set the correct button enablements
	// when selection changes in the table
	// ---------------------------------------------------------
	class MyTableListener extends SelectionAdapter {
		@Override
		public void widgetSelected(SelectionEvent e) {
			// Get selected creditor from table
			Object obj = TableTools.getSelectedObjectFromTable(creditorsTbv);
			
			// View needs only a selected row. Edit and Change state also need a non-VIEW mode and
			// a saved id. Add needs a non-VIEW mode and a saved id, with or without a selection.
			// For example, in CREATE mode before the first save, only View can be enabled.
			btView.setEnabled(obj != null);
			
			btEdit.setEnabled(currentMode != UIMode.VIEW &&
					clearingHouseId != null &&
					obj != null);
			
			btChangeState.setEnabled(currentMode != UIMode.VIEW &&
					clearingHouseId != null &&
					obj != null);
			
			btAdd.setEnabled(currentMode != UIMode.VIEW &&
					clearingHouseId != null);
		}
	}
		
	// ---------------------------------------------------------
	// Change the user interface mode.
	// ---------------------------------------------------------
	public void changeMode(UIMode newMode) {
		// Always go through here so enablements and the type rules follow the new mode.
		currentMode = newMode;
		updateEnablements();
	}

	private void updateEnablements() {
		// CREATE enables every input through enableView. EDIT enables only Add, the update label
		// and the table, and leaves other inputs as they were. VIEW disables the inputs but keeps
		// the table enabled so rows can still be selected and viewed.
		if(currentMode == UIMode.CREATE) {
			enableView(true);
		} else if(currentMode == UIMode.EDIT) {
			btAdd.setEnabled(true);
			btUpdateSave.setText(getCustomText("BT_UPDATE"));
			creditorsTbv.getTable().setEnabled(true);
		} else if(currentMode == UIMode.VIEW) {
			enableView(false);
			creditorsTbv.getTable().setEnabled(true);
		}

		// The type rules come after the mode branch because several of them read currentMode to
		// decide whether a checkbox is editable.
		handleSelectionChanges();

		// Save also depends on the credit-card feature and license gate.
		btUpdateSave.addCondition(condUpdateSaveEnabled);
	}

	private void handleSelectionChanges() {
		// Publishing the type into the Field first lets the observing condition and
		// updatePropertiesConfigurationButton read the new value.
		final ClearingHousePluginType selectedType = clearingHouseTypeCombo.getSelectedType();
		selectedClearingHousePluginType.set(selectedType);

		updateAvailableOnWebButton();
		updateExternalAuthorizationButton();
		updateAgreementSignatureRequired();
		updatePropertiesConfigurationButton();
		updateCreditCardEndAgreementOnExpiryDate();
		updateEnableCardOnFile(selectedType);
		updateEnableDynamicTransactionFee(selectedType);
		// Must follow updateEnableDynamicTransactionFee, which may uncheck the dynamic fee box
		// that this step reads.
		updateEnableFees();
		updateRejectionFeeDelay(selectedType);
	}

	private void updateRejectionFeeDelay(ClearingHousePluginType selectedType) {
		// Each rule helper asks the controller for the configuration of the given type and reads
		// only its support flags.
		IClearingHouseConfiguration clearingHouseConfiguration = control.getClearingHouseConfiguration(selectedType);
		// An unsupported delay is reset to 0 before the field is locked, so the builders save 0
		// rather than a stale delay.
		if(!clearingHouseConfiguration.supportsDelayedRejectionFee()) {
			txRejectionFeeDelay.setInt(0);
		}
		txRejectionFeeDelay.setCondition(clearingHouseConfiguration.supportsDelayedRejectionFee(), "condEnableDelayRejectionFee");
	}

	private void updateEnableCardOnFile(ClearingHousePluginType selectedType) {
		IClearingHouseConfiguration clearingHouseConfiguration = control.getClearingHouseConfiguration(selectedType);
		// Unticked before locking when the type does not support card on file, so the DTO never
		// carries card on file for such a type.
		if(!clearingHouseConfiguration.supportsCardOnFile()) {
			chEnableCardOnFile.setSelection(false);
		}
		chEnableCardOnFile.setCondition(clearingHouseConfiguration.supportsCardOnFile(), "condEnableCardOnFileNotSupportedByClearingHouseType");
	}

	private void updateEnableDynamicTransactionFee(ClearingHousePluginType selectedType) {
		IClearingHouseConfiguration clearingHouseConfiguration = control.getClearingHouseConfiguration(selectedType);
		// Same pattern as card on file: an unsupported dynamic fee is unticked, then locked with
		// the matching reason key.
		if(!clearingHouseConfiguration.supportDynamicTransactionFee()) {
			chEnableDynamicTransactionFee.setSelection(false);
		}
		chEnableDynamicTransactionFee.setCondition(clearingHouseConfiguration.supportDynamicTransactionFee(), "condEnableDynamicTransactionFeeNotSupportedByClearingHouseType");
	}

	private void updateEnableFees() {
		// The options are mutually exclusive. When the dynamic fee box is checked, only the
		// dynamic fee search is enabled; when it is unchecked, only the two collection fee
		// searches are. The rejection fee search is not touched here.
		comValidCollectionFee.setEnabled(!chEnableDynamicTransactionFee.getSelection());
		comInvalidCollectionFee.setEnabled(!chEnableDynamicTransactionFee.getSelection());
		comDynamicTransactionFee.setEnabled(chEnableDynamicTransactionFee.getSelection());
	}

	private void updatePropertiesConfigurationButton() {
		boolean enableEditProperties = false;
		// With no type selected, the button is hidden and clearingHouseProperties keeps its
		// previous value.
		if(!selectedClearingHousePluginType.isNull()) {
			IClearingHouseConfiguration clearingHouseConfiguration = control.getClearingHouseConfiguration(selectedClearingHousePluginType.get());
			clearingHouseProperties = Collections.emptyList();
			// A missing configuration counts as having no properties; otherwise the properties are
			// copied into a new list. For example, a type with two properties shows the button,
			// and a type with none hides it.
			if(clearingHouseConfiguration != null) {
				clearingHouseProperties = Lists.newArrayList(clearingHouseConfiguration.getClearingHouseProperties());
			}
			if(!clearingHouseProperties.isEmpty()) {
				enableEditProperties = true;
			}
		}
		btEditProperties.setVisible(enableEditProperties);
	}

	private void updateAvailableOnWebButton() {
		// Assumes the combo has a type selected. An INVOICE type forces the box off and locks it;
		// every other type leaves it editable unless the mode is VIEW.
		if (clearingHouseTypeCombo.getSelectedType().getClearingHouseType() == ClearingHouseType.INVOICE) {
			chAvailableOnWeb.setCondition(false, "condCannotEnableInvoiceClearingHousesOnWeb");
			chAvailableOnWeb.setSelection(false);
		}
		else {
			chAvailableOnWeb.setCondition(currentMode != UIMode.VIEW, "condViewing");
		}
	}

	private void updateCreditCardEndAgreementOnExpiryDate() {
		final ClearingHousePluginType selectedClearingHousePluginType = clearingHouseTypeCombo.getSelectedType();
		final ClearingHouseType clearingHouseType = selectedClearingHousePluginType.getClearingHouseType();
		if(clearingHouseType == ClearingHouseType.CREDIT_CARD) {
			chCreditCardEndAgreementOnExpiryDate.setCondition(currentMode != UIMode.VIEW, "condViewing");
			// The stored flag is restored only when the selection is the very same type instance
			// the DTO holds (compared with ==); switching to another credit-card type starts
			// unticked.
			if (oldClearingHouseDTO != null && selectedClearingHousePluginType == oldClearingHouseDTO.getType()) {
				chCreditCardEndAgreementOnExpiryDate.setSelection(oldClearingHouseDTO.getCreditCardEndAgreementOnExpiryDate());
			}
			else {
				chCreditCardEndAgreementOnExpiryDate.setSelection(false);
			}
		}
		// EFT and INVOICE both lock the box off; any other clearing house type leaves its state
		// unchanged.
		if (clearingHouseType == ClearingHouseType.EFT) {
			chCreditCardEndAgreementOnExpiryDate.setCondition(false, "");
			chCreditCardEndAgreementOnExpiryDate.setSelection(false);
		}
		if (clearingHouseType == ClearingHouseType.INVOICE) {
			chCreditCardEndAgreementOnExpiryDate.setCondition(false, "");
			chCreditCardEndAgreementOnExpiryDate.setSelection(false);
		}
	}

	private void updateExternalAuthorizationButton() {
		final ClearingHousePluginType selectedClearingHousePluginType = clearingHouseTypeCombo.getSelectedType();
		final ClearingHouseType clearingHouseType = selectedClearingHousePluginType.getClearingHouseType();
		// EFT leaves the box editable outside VIEW and restores the stored flag only for the
		// loaded type. CREDIT_CARD locks it on, INVOICE locks it off, and any other type is left
		// alone.
		if(clearingHouseType == ClearingHouseType.EFT) {
			chPayerGivesAuthorizationExternally.setCondition(currentMode != UIMode.VIEW, "condViewing");
			if (oldClearingHouseDTO != null && selectedClearingHousePluginType == oldClearingHouseDTO.getType()) {
				chPayerGivesAuthorizationExternally.setSelection(oldClearingHouseDTO.isPayerGivesAuthorizationExternally());
			}
			else {
				chPayerGivesAuthorizationExternally.setSelection(false);
			}
		}
		if (clearingHouseType == ClearingHouseType.CREDIT_CARD) {
			chPayerGivesAuthorizationExternally.setCondition(false, "condExternalAuthorizationOnlySelectableForEFT");
			chPayerGivesAuthorizationExternally.setSelection(true);
		}
		if (clearingHouseType == ClearingHouseType.INVOICE) {
			chPayerGivesAuthorizationExternally.setCondition(false, "condExternalAuthorizationOnlySelectableForEFT");
			chPayerGivesAuthorizationExternally.setSelection(false);
		}
	}
	private void updateAgreementSignatureRequired() {
		final ClearingHousePluginType selectedClearingHousePluginType = clearingHouseTypeCombo.getSelectedType();
		final ClearingHouseType clearingHouseType = selectedClearingHousePluginType.getClearingHouseType();
		// Same pattern as external authorization: EFT is editable, CREDIT_CARD is locked on,
		// INVOICE is locked off.
		if (clearingHouseType == ClearingHouseType.EFT) {
			chAgreementSignatureRequired.setCondition(currentMode != UIMode.VIEW, "condViewing");
			if (oldClearingHouseDTO != null && selectedClearingHousePluginType == oldClearingHouseDTO.getType()) {
				chAgreementSignatureRequired.setSelection(oldClearingHouseDTO.isAgreementSignatureRequired());
			}
			else {
				chAgreementSignatureRequired.setSelection(false);
			}
		}
		if (clearingHouseType == ClearingHouseType.CREDIT_CARD) {
			chAgreementSignatureRequired.setCondition(false, "condAgreementSignatureRequiredForEFT");
			chAgreementSignatureRequired.setSelection(true);
		}

		if (clearingHouseType == ClearingHouseType.INVOICE) {
			chAgreementSignatureRequired.setCondition(false, "condAgreementSignatureRequiredForEFT");
			chAgreementSignatureRequired.setSelection(false);
		}

	}

	// ---------------------------------------------------------
	// Enable or disable UI fields.
	// ---------------------------------------------------------
	private void enableView(boolean isEnabled) {
		// The web, external authorization, signature and expiry checkboxes are absent here; their
		// state comes from the setCondition calls in the type rules.
		txName.setEnabled(isEnabled);
		txDataSupplierId.setEnabled(isEnabled);
		txExternalId.setEnabled(isEnabled);		
		clearingHouseTypeCombo.getCombo().setEnabled(isEnabled);
		cbGeneratedPaymentType.getCombo().setEnabled(isEnabled);

		btUpdateSave.setEnabled(isEnabled);
		chUseClearingHouseNotification.setEnabled(isEnabled);
		comDynamicTransactionFee.setEnabled(isEnabled);
		comValidCollectionFee.setEnabled(isEnabled);
		comInvalidCollectionFee.setEnabled(isEnabled);
		comRejectionFee.setEnabled(isEnabled);
		chCancelAgreementOnRepSCRejection.setEnabled(isEnabled);
		chUseCycleBookDateForCollectionFees.setEnabled(isEnabled);
		chEnableCardOnFile.setEnabled(isEnabled);
		chEnableDynamicTransactionFee.setEnabled(isEnabled);
		txRejectionFeeDelay.setEnabled(isEnabled);

		// In CREATE mode the table stays disabled, matching MyTableListener, which enables Add
		// only once an id exists, and the generated payment type defaults to NONE.
		if(currentMode != UIMode.CREATE) {
			btUpdateSave.setText(getCustomText("BT_UPDATE"));
			creditorsTbv.getTable().setEnabled(isEnabled);
		} else {
			btUpdateSave.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_SAVE"));
			creditorsTbv.getTable().setEnabled(false);
			cbGeneratedPaymentType.setSelection(new StructuredSelection(GeneratedPaymentType.NONE));
		}
	}

	// ---------------------------------------------------------
	// Update the clearing house creditor table and the
	// rejection fee enablement.
	// ---------------------------------------------------------
	public void updateClearingHouseCreditorTable(TableDataDTO creditorsTableDataDTO) {
		// The input must be non-null, since its rows are read right after.
		creditorsTbv.setInput(creditorsTableDataDTO);

		// Any creditor with a rejection fee account disables the rejection fee search and sets an
		// explanatory tooltip; with none, the search is enabled and the tooltip is cleared with
		// null. For example, three rows with one account among them disable the search.
		boolean anyRejectionAccount = false;
		for(TableRowDTO row : creditorsTableDataDTO.getRowList()) {
			// Every row key must be a ClearingHouseCreditorPK, and each creditor is loaded
			// separately through BasePaymentControl.
			ClearingHouseCreditorPK creditorKey = (ClearingHouseCreditorPK) row.getKey();
			ClearingHouseCreditorDTO creditor = BasePaymentControl.getClearingHouseCreditorDTO(creditorKey);
			if(creditor.getRejectionFeeAccountKey().isPresent()) {
				anyRejectionAccount = true;
			}
		}

		// Runs after enableView whenever data is loaded, so this enablement is the one that stays
		// in effect.
		String tooltipText = anyRejectionAccount ? getCustomText("ClearingHouseUI.condRejectionFeeAccountConfigured") : null;
		setRejectionFeeEnablement(!anyRejectionAccount, tooltipText);
	}

	// ---------------------------------------------------------
	// Fill the UI fields from the given clearing house.
	// ---------------------------------------------------------
	private void updateClearingHouseFields(ClearingHouseDTO clearingHouseDTO) {
		// A null DTO leaves every field unchanged.
		if(clearingHouseDTO != null) {
			// The DTO must carry an id, since its string form is written unconditionally.
			txId.setText(clearingHouseDTO.getId().toString());
			cbGeneratedPaymentType.setSelection(new StructuredSelection(clearingHouseDTO.getGeneratedPaymentType()));
			txName.setText(clearingHouseDTO.getName());
			clearingHouseTypeCombo.setSelectedClearingHouseType(clearingHouseDTO.getType());
			// The type rules run before the flags below are copied, so the stored flag values win
			// over the values those rules force, while the locks the rules set remain.
			handleSelectionChanges();
			// trimToEmpty turns null into "", so a missing supplier or external id shows as an
			// empty field.
			txDataSupplierId.setText(StringUtils.trimToEmpty(clearingHouseDTO.getSupplierId()));
			txExternalId.setText(StringUtils.trimToEmpty(clearingHouseDTO.getExternalClearinghouseId()));
			chUseClearingHouseNotification.setSelection(clearingHouseDTO.isUseClearingHouseNotification());
			scope.set(clearingHouseDTO.getScope());
			// The DTO's scope must be non-null, because its name is read right away.
			txScope.setText(scope.get().getName());
			chAvailableOnWeb.setSelection(clearingHouseDTO.isAvailableOnWeb());
			chPayerGivesAuthorizationExternally.setSelection(clearingHouseDTO.isPayerGivesAuthorizationExternally());
			chAgreementSignatureRequired.setSelection(clearingHouseDTO.isAgreementSignatureRequired());
			chCreditCardEndAgreementOnExpiryDate.setSelection(clearingHouseDTO.getCreditCardEndAgreementOnExpiryDate());
			chCancelAgreementOnRepSCRejection.setSelection(clearingHouseDTO.isCancelAgreementOnRepSCRejection());
			chUseCycleBookDateForCollectionFees.setSelection(clearingHouseDTO.isUseCycleBookDateForCollectionFees());
			chEnableCardOnFile.setSelection(clearingHouseDTO.isEnableCardOnFile());
			chEnableDynamicTransactionFee.setSelection(clearingHouseDTO.isEnableDynamicTransactionFee());
			txRejectionFeeDelay.setInt(clearingHouseDTO.getRejectionFeeDelay());
			propertiesConfiguration = clearingHouseDTO.getPropertiesConfiguration();
			
			// A missing fee product clears the search's previous match.
			if(clearingHouseDTO.getDynamicTransactionFee() != null)
				comDynamicTransactionFee.setMatch(clearingHouseDTO.getDynamicTransactionFee());
			else
				comDynamicTransactionFee.setMatch(null);
			
			if(clearingHouseDTO.getValidAgreementFee() != null)
				comValidCollectionFee.setMatch(clearingHouseDTO.getValidAgreementFee());
			else
				comValidCollectionFee.setMatch(null);
			
			if(clearingHouseDTO.getInvalidAgreementFee() != null)
				comInvalidCollectionFee.setMatch(clearingHouseDTO.getInvalidAgreementFee());
			else
				comInvalidCollectionFee.setMatch(null);
			
			if(clearingHouseDTO.getRejectionFee() != null)
				comRejectionFee.setMatch(clearingHouseDTO.getRejectionFee());
			else
				comRejectionFee.setMatch(null);
		}
		
	}

	// ---------------------------------------------------------
	// Validate the current settings and display error message.
	// Used before saving.
	// ---------------------------------------------------------
	private boolean validate() {
		// All three checks run, so up to three error dialogs can appear in one call.
		boolean valid = true;

		final ClearingHousePluginType type = clearingHouseTypeCombo.getSelectedType();
		int supplierIdLength = txDataSupplierId.getText().length();
		// A required length above 0 demands that exact length; 0 or less allows any length. For
		// example, if 5 is required and "1234" is typed, the error dialog receives "5". The
		// untrimmed text is measured, while the empty checks below trim.
		if(type.getDataSupplierIdRequiredLength() > 0 && (type.getDataSupplierIdRequiredLength() != supplierIdLength)) {
			DialogFactory.openErrorDialogDeprecated(composite.getShell(), "TITLE_IllegalDataSupplierId", "TEXT_IllegalDataSupplierId", ""+ clearingHouseTypeCombo.getSelectedType().getDataSupplierIdRequiredLength());
			valid = false;
		}

		// A name of only spaces counts as missing.
		if(txName.getText().trim().equals("")) {
			DialogFactory.openErrorDialogDeprecated(composite.getShell(), "TITLE_Name_Missing", "TEXT_Name_Missing");
			valid = false;
		}

		if(txDataSupplierId.getText().trim().equals("")) {
			DialogFactory.openErrorDialogDeprecated(composite.getShell(), "TITLE_Data_Supplier_Id_Missing", "TEXT_Data_Supplier_Id_Missing");
			valid = false;
		}

		return valid;
	}

	// ---------------------------------------------------------
	// Build a DTO with the UI fields to save a new clearing house.
	// ---------------------------------------------------------
	public ClearingHouseDTO buildDTONew() {
		validate();

		// The local copy shadows the field of the same name for the constructor call below.
		PropertyConfiguration propertiesConfiguration = this.propertiesConfiguration;

		// The name is not trimmed before emptyToNull, unlike the supplier and external ids. An
		// empty delay becomes 0, and an empty properties configuration becomes null.
		newClearingHouseDTO = new ClearingHouseDTO(Strings.emptyToNull(txName.getText()), clearingHouseTypeCombo.getSelectedType(),
		                                            Strings.emptyToNull(txDataSupplierId.getText().trim()),
		                                            scope.get(), Strings.emptyToNull(txExternalId.getText().trim()),
		                                            getSelectedGeneratedPaymentType(),
													chAvailableOnWeb.getSelection(),
													chPayerGivesAuthorizationExternally.getSelection(),
													chAgreementSignatureRequired.getSelection(),
													chCreditCardEndAgreementOnExpiryDate.getSelection(),
													chCancelAgreementOnRepSCRejection.getSelection(),
													chUseCycleBookDateForCollectionFees.getSelection(),
													chEnableCardOnFile.getSelection(),
													comValidCollectionFee.getMatch() != null ? comValidCollectionFee.getMatch() : null,
													comInvalidCollectionFee.getMatch() != null ? comInvalidCollectionFee.getMatch() : null,
												    comRejectionFee.getMatch() != null ? comRejectionFee.getMatch() : null,
													txRejectionFeeDelay.getInteger() == null ? 0 : txRejectionFeeDelay.getInteger(),
													propertiesConfiguration != null && !propertiesConfiguration.isEmpty() ? propertiesConfiguration : null,
													chEnableDynamicTransactionFee.getSelection(),
													comDynamicTransactionFee.getMatch() != null ? comDynamicTransactionFee.getMatch() : null
			);
		return newClearingHouseDTO;
	}


	// ---------------------------------------------------------
	// Build a DTO with the UI fields to update the existing clearing house.
	// ---------------------------------------------------------
	public ClearingHouseDTO buildDTOUpdate() {
		validate();

		// Starts from a clone of the loaded DTO, so values the form does not show, including the
		// id that hasClearingHouseChanged checks, come from the loaded copy. This requires a
		// loaded DTO.
		newClearingHouseDTO = (ClearingHouseDTO) oldClearingHouseDTO.clone();
		newClearingHouseDTO.setName(Strings.emptyToNull(txName.getText()));
		newClearingHouseDTO.setType(clearingHouseTypeCombo.getSelectedType());
		newClearingHouseDTO.setSupplierId(Strings.emptyToNull(txDataSupplierId.getText().trim()));
		newClearingHouseDTO.setExternalClearinghouseId(Strings.emptyToNull(txExternalId.getText().trim()));
		newClearingHouseDTO.setGeneratedPaymentType(getSelectedGeneratedPaymentType());
		newClearingHouseDTO.setUseClearingHouseNotification(chUseClearingHouseNotification.getSelection());
		newClearingHouseDTO.setScope(scope.get());
		newClearingHouseDTO.setAvailableOnWeb(chAvailableOnWeb.getSelection());
		newClearingHouseDTO.setCreditCardEndAgreementOnExpiryDate(chCreditCardEndAgreementOnExpiryDate.getSelection());
		newClearingHouseDTO.setCancelAgreementOnRepSCRejection(chCancelAgreementOnRepSCRejection.getSelection());
		newClearingHouseDTO.setUseCycleBookDateForCollectionFees(chUseCycleBookDateForCollectionFees.getSelection());
		newClearingHouseDTO.setEnableCardOnFile(chEnableCardOnFile.getSelection());
		newClearingHouseDTO.setEnableDynamicTransactionFee(chEnableDynamicTransactionFee.getSelection());
		newClearingHouseDTO.setPayerGivesAuthorizationExternally(chPayerGivesAuthorizationExternally.getSelection());
		newClearingHouseDTO.setAgreementSignatureRequired(chAgreementSignatureRequired.getSelection());
		newClearingHouseDTO.setDynamicTransactionFee(comDynamicTransactionFee.getMatch() != null ? comDynamicTransactionFee.getMatch() : null);
		newClearingHouseDTO.setValidAgreementFee(comValidCollectionFee.getMatch() != null ? comValidCollectionFee.getMatch() : null);
		newClearingHouseDTO.setInvalidAgreementFee(comInvalidCollectionFee.getMatch() != null ? comInvalidCollectionFee.getMatch() : null);
		newClearingHouseDTO.setRejectionFee(comRejectionFee.getMatch() != null ? comRejectionFee.getMatch() : null);
		// A blank delay field is saved as 0.
		newClearingHouseDTO.setRejectionFeeDelay(txRejectionFeeDelay.getInteger() == null ? 0 : txRejectionFeeDelay.getInteger());
		newClearingHouseDTO.setPropertiesConfiguration(propertiesConfiguration != null && !propertiesConfiguration.isEmpty() ? propertiesConfiguration : null);

		return newClearingHouseDTO;
	}

	private GeneratedPaymentType getSelectedGeneratedPaymentType() {
		// Returns null when nothing is selected; otherwise the first, and only, selected enum
		// value.
		return (GeneratedPaymentType) ((IStructuredSelection)cbGeneratedPaymentType.getSelection()).getFirstElement();
	}

	// ---------------------------------------------------------
	// Compare between the two clearing house DTOs to check if there are changes.
	// Used before close()
	// ---------------------------------------------------------
	public boolean hasClearingHouseChanged() {
		// Starts as changed, so CREATE and any mode other than VIEW or EDIT always report a
		// change. VIEW never does.
		boolean changed = true;
		if(currentMode == UIMode.VIEW) {
			changed = false;
		} else if(currentMode == UIMode.EDIT) {
			// buildDTOUpdate also assigns its result to newClearingHouseDTO, so dto and the object
			// compared below are the same.
			ClearingHouseDTO dto = buildDTOUpdate();
			
			// Reports no change only when name, id and supplier id are all present and the rebuilt
			// DTO equals the baseline. For example, clearing the name gives a null name and
			// therefore counts as changed.
			if(	dto.getName()			!= null &&
				dto.getId()      		!= null &&
				dto.getSupplierId()		!= null &&
				oldClearingHouseDTO.equals(newClearingHouseDTO)) {
				changed = false;
			}
		}
		return changed;
	}
	
	// ---------------------------------------------------------
	// Close this window.
	// Called from: Close button
	// ---------------------------------------------------------
	private void close() {
		boolean acceptClose = true;
		// Without a loaded DTO, as while creating, the user is always asked before the window
		// closes.
		if(oldClearingHouseDTO == null ||
				hasClearingHouseChanged()) {
			acceptClose = DialogFactory.getContinueDialog(composite.getShell(),
					"TITLE_ClearingHouse_Has_Changed",
					"TEXT_ClearingHouse_Has_Changed");
		}
		if(acceptClose) {
			// The controller closes the window only after no change is found or the user confirms.
			control.close();
		}
	}

	// Returns null until a clearing house has been loaded or created.
	protected Integer getClearingHouseKey() {
		return clearingHouseId;
	}

	// The scope must be non-null, since its name is shown immediately.
	public void setScope(Scope selectedScope) {
		scope.set(selectedScope);
		txScope.setText(scope.get().getName());
	}

	// A null tooltip removes any earlier explanation; the table refresh calls this after counting
	// rejection fee accounts.
	void setRejectionFeeEnablement(boolean enabled, String tooltipText) {
		comRejectionFee.setEnabled(enabled);
		comRejectionFee.setToolTipText(tooltipText);
	}
}
