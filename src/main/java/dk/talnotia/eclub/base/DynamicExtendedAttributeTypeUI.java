/*
 * Edits one dynamic extended attribute type in a dialog: createUI builds the form and its tabs,
 * initData fills them from an original type and an edited copy, and save writes the widget values
 * back into that copy and hands it to the DynamicExtendedAttributes control. The edited copy in
 * the field type is shared state: table label providers read its possible-values and view-source
 * maps, the edit and delete actions change those maps, and the updateData methods refresh tables
 * and combos from them. updateEnablements is the hub that the checkboxes, the data-type combo and
 * both updateData methods call. It shows or hides the default-value editors, drops or rebuilds the
 * possible-values tab and re-applies the save condition. createUI must run before initData,
 * because initData writes into widgets that createUI creates.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewBuilder;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.TableResizeAdapter;
import com.dorviren.clublead.client.base.comp.scope.IScopeSelectionChangeListener;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.comp.scope.ScopeSelectionComponent;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.props.PropertyConfigurationController;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.AbsoluteScopeSelection;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeSelection;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.person.RoleFacade;
import dk.talnotia.eclub.person.RoleOrActionType;
import dk.talnotia.eclub.person.extendedattributes.validation.ChangedNotToEarlyPlugin;
import dk.talnotia.eclub.person.extendedattributes.validation.ExtendedAttributeValidationPlugin;
import dk.talnotia.eclub.person.extendedattributes.validation.ExtendedAttributeValidator;
import dk.talnotia.eclub.person.extendedattributes.validation.ValidateByRegexPlugin;
import dk.talnotia.eclub.util.DynamicAttributeName;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.UIDialog;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.tables.StyleUtil;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jetty.util.StringUtil;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DynamicExtendedAttributeTypeUI extends UIDialog implements TableDataITO {
	private static final Logger log = LoggerFactory.getLogger(DynamicExtendedAttributeTypeUI.class);
	/**
	 * Text of the first entry in the invoice generation combo; it is mapped to null data, so
	 * choosing it saves no invoice generation field type.
	 */
	private static final String NO_INVOICE_GENERATION_FIELD_TYPE = "---";
	
	private final DynamicExtendedAttributes control;
	/**
	 * Edited copy that save fills and passes to the control; table label providers and the edit
	 * and delete actions read and change its possible-values and view-source maps directly.
	 */
	private DynamicExtendedAttributeType<?> type;
	/**
	 * Baseline that contentModified compares against; initData sets it from the original type, and
	 * a successful save replaces it with the saved type.
	 */
	private DynamicExtendedAttributeType<?> oldDynamicExtendedAttributeType;

	private ClubLeadCombo cbDataType;
	private ClubLeadCombo cbDefaultValue;
	private ClubLeadCombo cbInvoiceGenerationFieldType;
	private Label lbInvoiceGenerationFieldType;
	private TabFolder tabFolder;
	private TabItem tabItemPossibleValues;
	private TabItem tabItemViewSources;
	private TabItem tabItemValidationPlugins;
	private TableViewer tableViewerPossibleValues;
	private TableViewer tableViewerViewSources;
	private ClubLeadText txId;
	private ClubLeadText txName;
	private ClubLeadText txDefaultValue;
	private ScopeComponent scopeComponent;
	private ScopeSelectionComponent uniqueScopeSelectionComponent;
	private ClubLeadButton chPossibleValues;
	private ClubLeadButton brSave;
	private ClubLeadButton chDefaultValue;
	private ClubLeadButton btCancel;
	private ClubLeadButton btAddViewSource;
	private ClubLeadButton chUnique;
	private TableResizeAdapter adapterForPossibleValues;
	private TableResizeAdapter adapterForViewSources;
	private UIMode mode;
	private ClubLeadButton chPattern;
	private Label lbAutoPopulateDefaultValue;
	private ClubLeadButton chAutoPopulateDefaultValue;
	private SearchComponent<RoleDTO> requiredRole;

	private PropertyConfigurationController regexValidationController;
	private ValidateByRegexPlugin validateByRegexPlugin;
	private ClubLeadButton chNotToEarly;
	private PropertyConfigurationController notToEarlyValidationController;
	private ChangedNotToEarlyPlugin notToEarlyPlugin;
	
	private ClubLeadButton chMasked;

	private ClubLeadButton chEncryption;
	private ExtendedAttributeOwnerType ownerType;
	
	/**
	 * Fails only when the view-source list contains MESSAGING_CATEGORY while the selected data
	 * type is not BOOLEAN. With no data type selected the type counts as not boolean, so that
	 * combination fails too. A null table input passes.
	 */
	private ICondition condMessagingCategoryMustBeBoolean = new SimpleCondition(getCustomText("condMessagingCategoryMustBeBoolean")) {
		protected boolean isValid() {
			if (tableViewerViewSources != null && tableViewerViewSources.getInput() == null) {
				return true;
			}

			// The input is the array of view-source keys set by updateData.
			final ViewSourceType[] values = (ViewSourceType[]) tableViewerViewSources.getInput();
			if(values == null) {
				return true;
			}

			DynamicExtendedAttributeDataType<?> selection = (DynamicExtendedAttributeDataType<?>) cbDataType.getSelectionData();
			boolean containsMessagingCatagory =  Arrays.asList(values).contains(ViewSourceType.MESSAGING_CATEGORY);
			boolean dataTypeSelectionIsNotBoolean = selection == null ? true :  selection.getId() != DynamicExtendedAttributeDataType.BOOLEAN.getId();
			
			if (containsMessagingCatagory && dataTypeSelectionIsNotBoolean) {
				return false;
			}
			
			return true;
		}
	};

	/**
	 * Delegates to checkUnicityCorrect, so it fails only while Unique is ticked and no uniqueness
	 * scope selection exists.
	 */
	protected ICondition condMustBeUnique = new SimpleCondition(getCustomText("condMustBeUnique")) {
		protected boolean isValid() {
			if (checkUnicityCorrect()) {
				return true;
			}
			return false;
		}

	};
	/**
	 * Combined condition for the save button; the listeners and updateEnablements pass it to
	 * brSave.setCondition again after a change, so the button follows the current values of both
	 * parts.
	 */
	private ICondition condCanSave = new MergeCondition(new ICondition[] { condMessagingCategoryMustBeBoolean, condMustBeUnique});
	
	
	public DynamicExtendedAttributeTypeUI(DynamicExtendedAttributes dynamicExtendedAttributesCTR, Shell composite, UIMode mode, ExtendedAttributeOwnerType ownerType) {
		super(composite);
		this.ownerType = ownerType;
		// createUI ends with shell.pack(), which resizes the shell to its preferred size, so this
		// fixed size holds only until then.
		getShell().setSize(1024, 760);
		this.control = dynamicExtendedAttributesCTR;
		this.mode = mode;
		// Both plugins are created here because createValidationTab hands them to their
		// PropertyConfigurationControllers. save later decides from their state whether to attach
		// them to the validator.
		validateByRegexPlugin = new ValidateByRegexPlugin();
		notToEarlyPlugin = new ChangedNotToEarlyPlugin();
	}

	public String getWindowTitle() {
		return getCustomText("TITLE_Dynamic_Extended_attribute");
	}

	@Override
	public void createUI() {
		final int longRow = 250;
		final int shortRow = 125;

		log.debug("createUI() called");
		ViewBuilder vb = new ViewBuilder(shell);
		vb.setTitle(getWindowTitle());

		Composite mainComposite = vb.getMainComposite();
		mainComposite.setLayout(UITools.getFormLayout(5, 10));
		FormBuilder formBuilder = new FormBuilder(mainComposite);

		// Scope component
		scopeComponent = new ScopeComponent(mainComposite, control.getTreeType());
		// The scope is display-only; initData selects the control's scope when creating and the
		// original type's scope otherwise.
		scopeComponent.setEnabled(false);
		formBuilder.addDynamicRow(ClientBundleHandleFactory.getGeneral().getText("_eClub_SCOPE"), scopeComponent);

		// Id field
		txId = new ClubLeadText(mainComposite, SWT.BORDER);
		formBuilder.addFixedRow(getCustomText("LB_ID"), txId.getControl(), longRow);

		// Name field
		txName = new ClubLeadText(mainComposite, SWT.BORDER);
		formBuilder.addFixedRow(getCustomText("LB_NAME"), txName.getControl(), longRow);

		// Data type combo
		cbDataType = new ClubLeadCombo(mainComposite, SWT.READ_ONLY);
		formBuilder.addFixedRow(getCustomText("LB_TYPE"), cbDataType.getControl(), shortRow);
		// Use possible values checkbox
		chPossibleValues = new ClubLeadButton(mainComposite, SWT.CHECK);
		formBuilder.addFullRow(getCustomText("LB_USE_POSSIBLE_VALUES"), chPossibleValues.getControl());
		

		// Default value input
		Composite defaultValueComposite = new Composite(mainComposite, SWT.NONE);
		defaultValueComposite.setLayout(UITools.getFormLayout(0, 0));
		txDefaultValue = new ClubLeadText(defaultValueComposite, SWT.BORDER);
		// Each default-value editor refreshes the auto-populate controls, which stay enabled only
		// while some default value is set; see isDefaultValueSet.
		txDefaultValue.addModifyListener(e -> updateAutoFillDatabaseValueEnablement());
		chDefaultValue = new ClubLeadButton(defaultValueComposite, SWT.CHECK);
		chDefaultValue.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				updateAutoFillDatabaseValueEnablement();
			}
		});
		cbDefaultValue = new ClubLeadCombo(defaultValueComposite, SWT.READ_ONLY);
		cbDefaultValue.addModifyListener(e -> updateAutoFillDatabaseValueEnablement());
		formBuilder.addFixedRow(getCustomText("LB_DEFAULT_VALUE"), defaultValueComposite, longRow);

		chAutoPopulateDefaultValue = new ClubLeadButton(mainComposite, SWT.CHECK);
		lbAutoPopulateDefaultValue = formBuilder.addDynamicRow(getCustomText("lbAutoPopulateDefaultValue"), chAutoPopulateDefaultValue);
		
		// The role search reads the scope through a method reference, so each lookup uses
		// whichever scope is selected at that moment.
		requiredRole = ExtendedComponentFactory.getRoleSearchComponent(mainComposite, scopeComponent::getSelectedScope, RoleOrActionType.ROLES);
		formBuilder.addFixedRow(getGeneralText("_eClub_REQUIRED_ROLE"), requiredRole, 250);
		
		cbInvoiceGenerationFieldType = new ClubLeadCombo(mainComposite, SWT.NONE);
		lbInvoiceGenerationFieldType = formBuilder.addDynamicRow(getCustomText("lbInvoiceGenerationFieldType"), cbInvoiceGenerationFieldType.getControl());
		
		// The encryption checkbox exists only for owner types that support encryption. Otherwise
		// chEncryption stays null, and initData and save repeat the same check before touching it.
		if (ownerType.supportsEncryption()){
			chEncryption = new ClubLeadButton(mainComposite, SWT.CHECK);
			formBuilder.addFullRow(getCustomText("lbEncryption"), chEncryption.getControl());
		}
		
		chMasked = new ClubLeadButton(mainComposite, SWT.CHECK);
		formBuilder.addFullRow(getCustomText("lbMasked"), chMasked.getControl());
		

		// Tab folder for view sources, possible values and validation
		tabFolder = new TabFolder(mainComposite, SWT.NONE);
		// The tab folder is attached below the masked checkbox, the last row added whether or not
		// the encryption row exists, and stretches to the bottom of the form.
		Control lastControl = chMasked.getControl();
		tabFolder.setLayoutData(UITools.getFormData(new FormAttachment(lastControl,10), new FormAttachment(100)));

		// View sources is built first, so it is the first tab. Its listener setup also hooks
		// cbDataType, which must already exist at this point.
		createViewSourcesTab();
		createPossibleValuesTab();
		createValidationTab();

		// Save/cancel buttons
		ButtonComposite buttonComposite = vb.getButtonComposite();
		brSave = buttonComposite.addRight(ClientBundleHandleFactory.getGeneral().getText("_eClub_SAVE"));
		btCancel = buttonComposite.addRight(ClientBundleHandleFactory.getGeneral().getText("_eClub_CANCEL"));

		// Listeners are wired only after every widget exists, because initListeners registers on
		// the save and cancel buttons and on the validation tab's unique controls.
		initListeners();
		txId.setFocus();
		shell.pack();

	}

	/**
	 * Builds the possible-values tab: a key and value table over type's map, plus Add, Edit and
	 * Delete buttons. updateEnablements disposes this tab when possible values are off and calls
	 * this method again to rebuild it. A rebuilt tab is appended after the other tabs.
	 */
	private void createPossibleValuesTab() {
		tabItemPossibleValues = new TabItem(tabFolder, SWT.BORDER);
		tabItemPossibleValues.setText(getCustomText("LB_POSSIBLE_VALUES"));
		Composite tabComposite = new Composite(tabFolder, SWT.BORDER);
		tabItemPossibleValues.setControl(tabComposite);
		tableViewerPossibleValues = getNewTableViewer(tabComposite);
		tabComposite.addControlListener(getAdapterForPossibleValues(tableViewerPossibleValues));

		// Possible values buttons
		ButtonComposite buttonComposite = new ButtonComposite(tabComposite);
		ClubLeadButton btAdd = buttonComposite.addLeft(ClientBundleHandleFactory.getGeneral().getText("_eClub_ADD"));

		ClubLeadButton btEdit = buttonComposite.addLeft(ClientBundleHandleFactory.getGeneral().getText("_eClub_EDIT"));
		ClubLeadButton btDelete = buttonComposite.addLeft(ClientBundleHandleFactory.getGeneral().getText("_eClub_DELETE"));

		// Rows are ordered case-insensitively; editPossibleValue and deletePossibleValue use the
		// same comparator when they map the selected row index back to a key.
		tableViewerPossibleValues.setComparator(new ViewerComparator(String.CASE_INSENSITIVE_ORDER));

		Layouts.applyGridLayout(tabComposite);
		Layouts.applyGridData(tableViewerPossibleValues.getTable()).fill().grabExcessHorizontalSpace(true).verticalAlignment(SWT.TOP).heightHint(ScalingTools.scalePixel(200));
		Layouts.applyGridData(buttonComposite).grabExcessHorizontalSpace(true);

		initPossibleValueTabListeners(btAdd, btEdit, btDelete);

	}

	

	/**
	 * Builds the validation tab with three rows: Unique with a client-tree scope selection, a
	 * regex pattern backed by validateByRegexPlugin, and a time span backed by notToEarlyPlugin.
	 */
	private void createValidationTab() {
		Composite tabComposite = new Composite(tabFolder, SWT.BORDER);
		tabItemValidationPlugins = new TabItem(tabFolder, SWT.BORDER);
		tabItemValidationPlugins.setText(getCustomText("LB_VALIDATION"));
		tabComposite = new Composite(tabFolder, SWT.BORDER);
		tabItemValidationPlugins.setControl(tabComposite);
		tabComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());

		Composite cmUniqueComposite = new Composite(tabComposite, SWT.NONE);
		cmUniqueComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(3).create());
		new ClubLeadLabel(cmUniqueComposite, getCustomText("LB_UNIQUE"));
		chUnique = new ClubLeadButton(cmUniqueComposite, SWT.CHECK);
		uniqueScopeSelectionComponent = new ScopeSelectionComponent(cmUniqueComposite, SWT.NONE, TreeType.CLIENT);
		// Starts at the global absolute scope; initData replaces it with the type's stored
		// uniqueness selection.
		uniqueScopeSelectionComponent.setScopeSelection(new AbsoluteScopeSelection(ScopeProvider.getGlobal()));//default selection 

		Composite cmPatternComposite = new Composite(tabComposite, SWT.NONE);
		new ClubLeadLabel(cmPatternComposite, getCustomText("LB_PATTERN"));
		cmPatternComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(3).create());
		chPattern = new ClubLeadButton(cmPatternComposite, SWT.CHECK);
		// The controller edits the regex plugin's configuration; validate reads it back through
		// getConfiguration when Pattern is ticked.
		regexValidationController = new PropertyConfigurationController(cmPatternComposite, ViewMode.EDIT, validateByRegexPlugin, null, false, null);

		Composite cmNotToEarlyComposite = new Composite(tabComposite, SWT.NONE);
		cmNotToEarlyComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(3).create());
		new ClubLeadLabel(cmNotToEarlyComposite, getCustomText("LB_TIMESPAN"));

		chNotToEarly = new ClubLeadButton(cmNotToEarlyComposite, SWT.CHECK);
		notToEarlyValidationController = new PropertyConfigurationController(cmNotToEarlyComposite, ViewMode.EDIT, notToEarlyPlugin, null, false, null);

		// chUnique gets a second listener in initListeners that re-applies the save condition;
		// this one updates the enablement of the scope selection.
		chUnique.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				updateEnablements();
			}
		});
		chPattern.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				updateEnablements();
			}
		});
	}

	/**
	 * Add opens an empty editor. Double-click and Edit open the selected row, and edit and delete
	 * both re-apply the save condition afterwards.
	 */
	private void initPossibleValueTabListeners(ClubLeadButton btAdd, ClubLeadButton btEdit, ClubLeadButton btDelete) {
		btAdd.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				editPossibleValue(true);
			}
		});

		tableViewerPossibleValues.getTable().addMouseListener(new MouseAdapter() {
			public void mouseDoubleClick(MouseEvent e) {
				editPossibleValue(false);
				brSave.setCondition(condCanSave);
			}
		});

		btEdit.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				editPossibleValue(false);
				brSave.setCondition(condCanSave);
			}
		});
		// removes the selected row

		btDelete.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				deletePossibleValue();
				brSave.setCondition(condCanSave);
			}
		});

	}

	/**
	 * Builds the view-sources tab with name, setting and rank columns over type's view-source map,
	 * plus Add, Edit and Delete buttons; the Add button is kept in a field so updateData can limit
	 * it.
	 */
	private void createViewSourcesTab() {
		tabItemViewSources = new TabItem(tabFolder, SWT.BORDER);
		tabItemViewSources.setText(getCustomText("LB_VIEW_SOURCES"));
		Composite tabComposite = new Composite(tabFolder, SWT.BORDER);
		tabItemViewSources.setControl(tabComposite);
		tableViewerViewSources = getNewTableViewer(tabComposite);
		tabComposite.addControlListener(getAdapterForViewSources(tableViewerViewSources));

		// View source buttons
		ButtonComposite buttonComposite = new ButtonComposite(tabComposite);
		btAddViewSource = buttonComposite.addLeft(ClientBundleHandleFactory.getGeneral().getText("_eClub_ADD"));
		ClubLeadButton btEdit = buttonComposite.addLeft(ClientBundleHandleFactory.getGeneral().getText("_eClub_EDIT"));
		ClubLeadButton btDelete = buttonComposite.addLeft(ClientBundleHandleFactory.getGeneral().getText("_eClub_DELETE"));

		Layouts.applyGridLayout(tabComposite);
		Layouts.applyGridData(tableViewerViewSources.getTable()).fill().grabExcessHorizontalSpace(true).verticalAlignment(SWT.TOP).heightHint(ScalingTools.scalePixel(200));
		Layouts.applyGridData(buttonComposite).grabExcessHorizontalSpace(true);

		initViewSourcesTabListeners(btAddViewSource, btEdit, btDelete);

	}

	private void initViewSourcesTabListeners(ClubLeadButton btAdd, ClubLeadButton btEdit, ClubLeadButton btDelete) {
		btAdd.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				editViewSource(true);
			}
		});
		tableViewerViewSources.getTable().addMouseListener(new MouseAdapter() {
			public void mouseDoubleClick(MouseEvent e) {
				editViewSource(false);
			}
		});

		btEdit.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				editViewSource(false);
			}
		});

		btDelete.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				deleteViewSource();
			}
		});

		// Changing the data type reruns updateEnablements, which re-applies the save condition;
		// condMessagingCategoryMustBeBoolean reads the selected data type.
		cbDataType.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				updateEnablements();
			}
		});

	}

	/**
	 * Creates an empty table viewer with an array content provider. No data is
	 * provided for possible values and viewsources.
	 */
	private TableViewer getNewTableViewer(Composite tabComposite) {
		TableViewer tableViewer = new TableViewer(tabComposite, SWT.BORDER | SWT.FULL_SELECTION);
		StyleUtil.apply(tableViewer);
		tableViewer.getTable().setLinesVisible(true);
		tableViewer.getTable().setHeaderVisible(true);
		tableViewer.setContentProvider(new ArrayContentProvider());
		return tableViewer;
	}

	/**
	 * Adds a key column and a value column with weights 1 and 2, so the value column gets two
	 * thirds of the width. Each row is a map key, and the value column looks it up in type's
	 * possible-values map.
	 */
	private TableResizeAdapter getAdapterForPossibleValues(TableViewer tableViewer) {

		adapterForPossibleValues = new TableResizeAdapter(tableViewer.getTable());
		TableViewerColumn column = new TableViewerColumn(tableViewer, SWT.NONE);
		column.getColumn().setText(getCustomText("dynamicExtendedAttributes.table.id"));
		column.setLabelProvider(new ColumnLabelProvider() {
			public String getText(Object element) {
				return element.toString();
			}

		});
		adapterForPossibleValues.addColumnData(new ColumnWeightData(1));
		column = new TableViewerColumn(tableViewer, SWT.NONE);
		column.getColumn().setText(getCustomText("dynamicExtendedAttributes.table.value"));
		column.setLabelProvider(new ColumnLabelProvider() {
			public String getText(Object element) {
				return type.getPossibleValues().get(element);
			}

		});
		adapterForPossibleValues.addColumnData(new ColumnWeightData(2));

		return adapterForPossibleValues;
	}

	/**
	 * Adds name, setting and rank columns with weights 2, 2 and 1. Each row is a ViewSourceType
	 * key whose setting and rank come from its configuration in type's view-source map.
	 */
	private TableResizeAdapter getAdapterForViewSources(TableViewer tableViewer) {

		adapterForViewSources = new TableResizeAdapter(tableViewer.getTable());
		TableViewerColumn column = new TableViewerColumn(tableViewer, SWT.NONE);
		column.getColumn().setText(getCustomText("dynamicExtendedAttributes.table.name"));
		column.setLabelProvider(new ColumnLabelProvider() {
			public String getText(Object element) {
				return getGeneralText(((ViewSourceType) element).getResourceKeyName());
			}

		});
		adapterForViewSources.addColumnData(new ColumnWeightData(2));
		column = new TableViewerColumn(tableViewer, SWT.NONE);
		column.getColumn().setText(getCustomText("dynamicExtendedAttributes.table.setting"));
		column.setLabelProvider(new ColumnLabelProvider() {
			public String getText(Object element) {
				return type.getViewSources().get(element).getSetting();
			}

		});
		adapterForViewSources.addColumnData(new ColumnWeightData(2));
		column = new TableViewerColumn(tableViewer, SWT.NONE);
		column.getColumn().setText(getCustomText("dynamicExtendedAttributes.rank.label"));
		column.setLabelProvider(new ColumnLabelProvider() {
			public String getText(Object element) {
				Integer rank =  type.getViewSources().get(element).getRank();
				// A missing rank shows as an empty cell.
				return rank == null ? "" : rank.toString();
			}

		});
		adapterForViewSources.addColumnData(new ColumnWeightData(1));

		return adapterForViewSources;
	}

	private void initListeners() {
		chPossibleValues.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				updateEnablements();
			}
		});

		chDefaultValue.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				updateEnablements();
			}
		});

		btCancel.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				closeOnCancel();
			}
		});
		brSave.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				save();
			}
		});
		chUnique.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				brSave.setCondition(condCanSave);
			}
		});
		uniqueScopeSelectionComponent.addChangeListener(new IScopeSelectionChangeListener() {
			@Override
			public void scopeSelectionChanged(ScopeSelection scopeSelection) {
				brSave.setCondition(condCanSave);
			}
		});

		// Sets the title and message texts for the confirmation tied to the dialog's default close
		// actions.
		setConfirmOnDefaultCloseActions(
				ClientBundleHandleFactory.getGeneral().getText("TitleForClosingWhenModified"),
				ClientBundleHandleFactory.getGeneral().getText("MessageForClosingWhenModified")
		);
	}

	/**
	 * Returns false only when Unique is ticked and no scope selection exists; an unticked box
	 * always passes.
	 */
	private boolean checkUnicityCorrect() {
		if (chUnique.getSelection() && uniqueScopeSelectionComponent.getScopeSelection() == null) {
			return false;
		}
		return true;
	}

	/**
	 * Adds every data type from getAll, keyed by external name so getSelectedDataType can map the
	 * shown text back to the type. It selects the entry equal to the given type's data type, and
	 * combo item i is the i-th type returned.
	 */
	private void setupDataTypeCombo(DynamicExtendedAttributeType<?> dynamicExtendedAttributeType) {
		int i = 0;
		for (DynamicExtendedAttributeDataType<?> type : DynamicExtendedAttributeDataType.getAll()) {
			cbDataType.add(type.getExternalName());
			cbDataType.setData(type.getExternalName(), type);
			if (dynamicExtendedAttributeType != null && ((Object) type).equals(dynamicExtendedAttributeType.getDataType())) {
				cbDataType.select(i);
			}
			i++;
		}
	}

	/**
	 * The placeholder sits at index 0 with null data, so enum constant k appears at combo index
	 * k+1, which is why i is incremented before the comparison. Example: when selected is the
	 * third constant, i is 3 at the match. The placeholder stays selected when selected is null or
	 * matches nothing.
	 */
	private void setupInvoiceGenerationFieldTypeCombo(InvoiceGenerationFieldType selected) {
		int i = 0;

		String none = NO_INVOICE_GENERATION_FIELD_TYPE;
		cbInvoiceGenerationFieldType.add(none);
		cbInvoiceGenerationFieldType.setData(none, null);
		cbInvoiceGenerationFieldType.select(i);

		for (InvoiceGenerationFieldType invoiceGenerationFieldType : InvoiceGenerationFieldType.values()) {
			String displayText = getCustomText(invoiceGenerationFieldType.getResourceKeyName());
			cbInvoiceGenerationFieldType.add(displayText);
			cbInvoiceGenerationFieldType.setData(displayText, invoiceGenerationFieldType);
			i++;
			if (selected != null && invoiceGenerationFieldType.equals(selected)) {
				cbInvoiceGenerationFieldType.select(i);
			}
		}
	}

	/**
	 * Rebuilds the default combo from scratch: an empty first entry meaning no default, then the
	 * map's values (not its keys) sorted case-insensitively. The TreeSet with that comparator
	 * keeps only one of any values that differ only in case; with 'Red' and 'red', whichever the
	 * map yields first remains.
	 */
	private void setupDefaultTypeCombo(TreeMap<String, String> possibleValues) {
		cbDefaultValue.removeAll();
		cbDefaultValue.add("");
		TreeSet<String> values = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
		values.addAll(possibleValues.values());

		for (String defaultType : values) {
			cbDefaultValue.add(defaultType);
		}
		
	}

	/**
	 * Edit or create new possible value
	 */
	private void editPossibleValue(boolean isCreatingNew) {
		// A new value passes a null key and false for the default flag. Both branches pass type's
		// possible-values map itself, so the control works on the same map the table shows.
		if (isCreatingNew) {
			control.editPossibleValue(shell, getSelectedDataType().getType(), type.getPossibleValues(), null, false);
		}
		else {
			int selectedIndex = tableViewerPossibleValues.getTable().getSelectionIndex();
			String[] values = (String[]) tableViewerPossibleValues.getInput();
			// Sorts the viewer's own input array in place into the table's case-insensitive order.
			// The table's selection index is then read against that order.
			Arrays.sort(values, String.CASE_INSENSITIVE_ORDER);

			// An index of -1 means no row is selected, and then nothing happens.
			if (selectedIndex < 0 || selectedIndex >= values.length) {
				// do nothing
			}
			else {
				// The last argument is true when the default combo's text equals the selected key.
				control.editPossibleValue(shell, getSelectedDataType().getType(), type.getPossibleValues(), values[selectedIndex], cbDefaultValue.getText().equals(values[selectedIndex]));
			}
		}
	}

	/**
	 * Edit or create new available view sources
	 */
	private void editViewSource(boolean isCreatingNew) {
		if (isCreatingNew) {
			control.editViewSource(shell, type.getViewSources(), null);
		}
		else {
			int selectedIndex = tableViewerViewSources.getTable().getSelectionIndex();
			ViewSourceType[] values = (ViewSourceType[]) tableViewerViewSources.getInput();
			// The view-sources viewer has no comparator, so the input is put in natural order
			// before the selected row index is applied to it.
			Arrays.sort(values);

			if (selectedIndex < 0 || selectedIndex >= values.length) {
				// do nothing
			}
			else {
				control.editViewSource(shell, type.getViewSources(), values[selectedIndex]);
			}
		}
	}

	/**
	 * Copies originalType into the baseline field and editedType into type, then fills the widgets
	 * from the edited copy. The exceptions are the scope, which comes from the original when
	 * editing, and the required role, which is loaded from the original type's role key through a
	 * blocking facade call.
	 */
	public void initData(final DynamicExtendedAttributeType<?> originalType, DynamicExtendedAttributeType<?> editedType) {
		oldDynamicExtendedAttributeType = originalType;
		scopeComponent.selectScope(mode == UIMode.CREATE ? this.control.getScope() : originalType.getSystemPropertyScope());
		
		// The id is editable only while creating; in any other mode the condition is false.
		txId.setCondition(mode == UIMode.CREATE, "condOnlyEditableOnCreation");
		
		type = editedType;
		if (type.getId() != null) {
			txId.setText(type.getId().getId());
		}

		txName.setText(type.getName());
		chPossibleValues.setSelection(type.isUsingPossibleValues());
		setupDataTypeCombo(editedType);
		
		setupInvoiceGenerationFieldTypeCombo(editedType.getInvoiceGenerationFieldType());
		
		chAutoPopulateDefaultValue.setSelection(editedType.isAutoPopulateDefaultValue());
		
		// The role key is read from originalType, not from the edited copy.
		if(originalType.getRequiredRoleKey() != null){
			RoleDTO role = FacadeClient.blocking(RoleFacade.class, "Loading role").getRole(originalType.getRequiredRoleKey(), false);
			requiredRole.setMatch(role);
		}
		
		chMasked.setSelection(type.isMasked());
		
		if (ownerType.supportsEncryption()){
			// A null encryption flag shows as unticked.
			Boolean isEncryptionEnabled = type.getEncryption();
			chEncryption.setSelection(isEncryptionEnabled != null ? isEncryptionEnabled : false);
		}
		

		chUnique.setSelection(type.isUnique());
		uniqueScopeSelectionComponent.setScopeSelection(type.getUniquenessScopeSelection());
		// Each plugin's checkbox is ticked and its editor filled only when the stored validator
		// has a configuration under that plugin's name.
		if (type.getValidator() != null) {
			if (type.getValidator().getPluginConfigurationForName("ValidateByRegexPlugin") != null) {
				chPattern.setSelection(true);
				regexValidationController.setConfiguration(type.getValidator().getPluginConfigurationForName("ValidateByRegexPlugin"));
			}
			if (type.getValidator().getPluginConfigurationForName("ChangedNotToEarlyPlugin") != null) {
				chNotToEarly.setSelection(true);
				notToEarlyValidationController.setConfiguration(type.getValidator().getPluginConfigurationForName("ChangedNotToEarlyPlugin"));
			}
		}

		// The default value is stored on the id. It is formatted to text with the id's own
		// property type; updateData then parses that text with the selected data type and writes
		// it into the matching editor. If parsing fails there, the editor is left unchanged.
		Object defaultValue = type.getId() != null ? type.getId().getDefaultValue() : null;
		String formattedDefaultValue = null;
		if(defaultValue != null){
			PropertyType propertyType = type.getId().getPropertyType();
			formattedDefaultValue = propertyType.format(defaultValue).getTextValue();
		}
		updateData(type.getPossibleValues(), formattedDefaultValue, formattedDefaultValue != null);
		// View sources are loaded last; that updateData also sets the Add button condition and
		// reruns updateEnablements.
		updateData(type.getViewSources());
	}

	
	/**
	 * Replaces the table input with a new array of the map's keys in key order. Add stays enabled
	 * only while there are fewer entries than ViewSourceType.getPersonTypes() returns; e.g. with 4
	 * person types and 4 entries, Add is disabled.
	 */
	public void updateData(TreeMap<ViewSourceType, DynamicExtendedAttributeViewSourceConfiguration> viewSources) {
		Set<ViewSourceType> viewSourceNameSet = viewSources.keySet();
		
		tableViewerViewSources.setInput(viewSourceNameSet.toArray(new ViewSourceType[0]));
		btAddViewSource.setCondition(viewSourceNameSet.size() < ViewSourceType.getPersonTypes().size(), "condNoMoreViewSources");
		updateEnablements();
	}

	/**
	 * Shows the possible-value keys and rebuilds the default combo from the values. When isDefault
	 * is true, it parses defaultValue with the selected data type's property type and writes it
	 * into the UI before updateEnablements runs. deletePossibleValue passes null and false, so no
	 * default is written.
	 */
	public void updateData(TreeMap<String, String> possibleValues, String defaultValue, boolean isDefault) {
		tableViewerPossibleValues.setInput(possibleValues.keySet().toArray(new String[0]));
		setupDefaultTypeCombo(possibleValues);
		if(isDefault){
			try {
				// setUIDefaultValue picks the editor from the data type and the possible-values
				// checkbox, not from which editor is visible.
				this.setUIDefaultValue(getSelectedDataType().getType().parse(new PropertyValue(defaultValue)));
			} catch (PropertyParseException e) {
				
			}
		}
			
		updateEnablements();
	}

	/**
	 * Applies the data type's conditions, drops or rebuilds the possible-values tab, picks the
	 * visible default-value editor and re-applies the save condition. With a null data type, such
	 * as before any selection, the possible-values, masked and default-text controls all get false
	 * conditions.
	 */
	protected void updateEnablements() {
		DynamicExtendedAttributeDataType<?> dataType = getSelectedDataType();
		chPossibleValues.setCondition(dataType != null && dataType.isSelectable(), "condNotSelectableOnDataType");
		chMasked.setCondition(((Object) DynamicExtendedAttributeDataType.STRING).equals(dataType), "condString");
		txDefaultValue.setCondition(dataType != null && dataType.isDefaultAvailable(), "condNoDefaultAvailableOnDataType");

		// Possible values count as in use only while the checkbox is both enabled and ticked, so
		// switching to a non-selectable data type turns them off.
		boolean isValuesPredifined = chPossibleValues.getControl().isEnabled() && chPossibleValues.getSelection();
		if (isValuesPredifined && tabItemPossibleValues.isDisposed()) {
			createPossibleValuesTab();
			// The rebuilt table takes its rows from type directly, because the disposed table's
			// input is gone.
			tableViewerPossibleValues.setInput(type.getPossibleValues().keySet().toArray(new String[0]));
			//this should activate the possible values tab
			tabFolder.setSelection(tabItemPossibleValues);
		}
		else if (!isValuesPredifined) {
			// Turning possible values off disposes the tab and unticks the box, so turning them
			// back on goes through the rebuild branch above.
			tabItemPossibleValues.dispose();
			chPossibleValues.setSelection(false);
		}

		updateDefaultValueComponents(dataType, isValuesPredifined);
		updateAutoFillDatabaseValueEnablement();
		// Pattern validation applies to STRING only; the regex editor is enabled only when Pattern
		// is both enabled and ticked.
		chPattern.setEnabled((dataType != null && ((Object) DynamicExtendedAttributeDataType.STRING).equals(dataType)));
		regexValidationController.getView().getControl().setEnabled(chPattern.getEnabled() && chPattern.getSelection());
		uniqueScopeSelectionComponent.setEnabled(chUnique.getSelection());
		brSave.setCondition(condCanSave);

		// The invoice-generation combo is disabled when the system property is false for the
		// selected scope; this class has no call that enables it again.
		if (!mustIssueInvoiceOnPaymentRequest()) {
			cbInvoiceGenerationFieldType.setEnabled(false);
		}
	}

	/**
	 * Keeps the auto-populate label and checkbox enabled only while isDefaultValueSet is true;
	 * e.g. clearing the text default disables them.
	 */
	protected void updateAutoFillDatabaseValueEnablement() {
		boolean defaultValueSet = isDefaultValueSet();
		lbAutoPopulateDefaultValue.setEnabled(defaultValueSet);
		chAutoPopulateDefaultValue.setEnabled(defaultValueSet);
	}

	/**
	 * Hides all three editors, then shows one: the combo when possible values are in use, the
	 * checkbox for BOOLEAN, otherwise the text field. A data type with no default, or none
	 * selected, still shows the text field, which updateEnablements has put under a false
	 * condition.
	 */
	protected void updateDefaultValueComponents(DynamicExtendedAttributeDataType<?> dataType, boolean isValuesPredifined) {
		chDefaultValue.setVisible(false);
		cbDefaultValue.setVisible(false);
		txDefaultValue.setVisible(false);

		if (dataType != null && dataType.isDefaultAvailable()) {
			if (isValuesPredifined) {
				cbDefaultValue.setVisible(true);
			}
			else if (((Object) DynamicExtendedAttributeDataType.BOOLEAN).equals(dataType)) {
				chDefaultValue.setVisible(true);
			}
			else {
				txDefaultValue.setVisible(true);
			}
		}
		else {
			txDefaultValue.setVisible(true);
		}
	}

	/**
	 * While no editor reports visible (SWT's isVisible also needs every parent to be shown), it
	 * falls back to the default stored on type's id. Afterwards it checks the visible editor's
	 * text. The BOOLEAN checkbox always yields 'true' or 'false', which is never blank, so that
	 * type then always counts as having a default.
	 */
	protected boolean isDefaultValueSet() {
		if (isUIDefaultValueInitialized()) {
			return StringUtil.isNotBlank(getUIDefaultValue());
		} else {
			return type.getId() != null && type.getId().getDefaultValue() != null;
		}
	}

	/**
	 * Reads the invoice-on-payment-request system property for the selected scope from DataCache;
	 * the cast unboxes it to a primitive boolean.
	 */
	private boolean mustIssueInvoiceOnPaymentRequest() {
		Scope scope = scopeComponent.getSelectedScope();
		return (boolean) DataCache.getSystemPropertyValue(SystemPropertyKey.ENABLE_MUST_ISSUE_INVOICE_ON_PAYMENT_REQUEST, scope);
	}

	/**
	 * Checks the combo, then the checkbox, then the text field; updateDefaultValueComponents shows
	 * only one at a time. With none visible it returns an empty string, which getDefaultValue
	 * treats as no default.
	 */
	private String getUIDefaultValue() {
		if (cbDefaultValue.isVisible()) {
			return cbDefaultValue.getText();
		}
		else if (chDefaultValue.isVisible()) {
			return String.valueOf(chDefaultValue.getSelection());
		}
		else if (txDefaultValue.isVisible()) {
			return txDefaultValue.getText();
		}
		else {
			return "";
		}
	}

	private boolean isUIDefaultValueInitialized() {
		return cbDefaultValue.isVisible() || chDefaultValue.isVisible() || txDefaultValue.isVisible();
	}

	/**
	 * Does nothing without a data type, for types with no default, or for a null value. BOOLEAN
	 * sets the checkbox from the value. Other types format the value to text and write it to the
	 * combo when possible values are ticked, otherwise to the text field.
	 */
	private void setUIDefaultValue(Object defaultValue) {
		DynamicExtendedAttributeDataType dataType = getSelectedDataType();
		if (dataType != null && dataType.isDefaultAvailable() && defaultValue != null) {
			if (DynamicExtendedAttributeDataType.BOOLEAN == dataType) {
				chDefaultValue.setSelection((Boolean) defaultValue);
			}
			else {
				String formattedDefaultValue = dataType.getType().format(defaultValue).getTextValue();
				if (chPossibleValues.getSelection()) {
					cbDefaultValue.setText(formattedDefaultValue);
				}
				else {
					txDefaultValue.setText(formattedDefaultValue);
				}
			}
		}
	}

	/**
	 * Parses the default first, so a format error stops the save before validate runs. validate
	 * then shows its own dialog for the first failing rule. Only when both pass are the widget
	 * values written into type, handed to the control with the original type and the selected
	 * scope, and the dialog closed.
	 */
	private void save() {
		Serializable defaultValue;

		try {
			defaultValue = getDefaultValue();
		} catch (NumberFormatException e) {
			// Both parse failures show the same dialog with the raw entered text.
			DialogFactory.openErrorDialog("dialogInvalidDataFormat", getUIDefaultValue());
			return;
		} catch (PropertyParseException e) {
			DialogFactory.openErrorDialog("dialogInvalidDataFormat", getUIDefaultValue());
			return;
		}

		if (validate()) {
			DynamicExtendedAttributeDataType dataType = getSelectedDataType();

			// The id is rebuilt from the entered text, the data type's property type and the
			// parsed default, so the default is carried inside the DynamicAttributeName.
			type.setId(new DynamicAttributeName(txId.getText(), dataType.getType(), defaultValue));
			type.setName(txName.getText().trim());
			type.setDataType(dataType);
			type.setInvoiceGenerationFieldType(getSelectedInvoiceGenerationType());
			// Auto-populate is saved as true only when a default exists, whatever the checkbox
			// shows.
			type.setAutoPopulateDefaultValue(defaultValue != null && chAutoPopulateDefaultValue.getSelection());
			type.setIsUsingPossibleValues(chPossibleValues.getSelection());
			type.setSystemPropertyScope(scopeComponent.getSelectedScope());
			type.setRequiredRoleKey(requiredRole.getMatch() == null ? null : requiredRole.getMatch().getKey());

			type.setUnique(chUnique.getSelection());
			// An unticked Unique also clears the uniqueness scope, so a leftover selection is not
			// stored.
			if (chUnique.getSelection()) {
				type.setUniquenessScopeSelection(uniqueScopeSelectionComponent.getScopeSelection());
			}
			else {
				type.setUniquenessScopeSelection(null);
			}

			// The validator is rebuilt on each save from the plugins' current state. The regex
			// plugin is included when its pattern is valid, and the time-span plugin when it has a
			// configuration. With neither, the type gets no validator.
			List<ExtendedAttributeValidationPlugin> validationPlugins = new ArrayList<>();
			if (validateByRegexPlugin.isPatternValid()) {
				validationPlugins.add(validateByRegexPlugin);
			}
			if (notToEarlyPlugin.getConfiguration() != null) {
				validationPlugins.add(notToEarlyPlugin);
			}
			if (validationPlugins.isEmpty()) {
				type.setValidator(null);
			}
			else {
				type.setValidator(new ExtendedAttributeValidator(validationPlugins));
			}
			type.setMasked(chMasked.getSelection());
			
			if (ownerType.supportsEncryption()){
				type.setEncryption(chEncryption.getSelection());
			}

			control.saveDynamicExtendedAttributeType(oldDynamicExtendedAttributeType, type, scopeComponent.getSelectedScope());
			// Moving the baseline to the saved type makes contentModified compare against what was
			// just saved.
			oldDynamicExtendedAttributeType = type;
			close();
		}
	}

	/**
	 * Blank text means no default and returns null; otherwise the text is parsed with the selected
	 * data type's property type. The BOOLEAN checkbox text 'false' is not blank, so it is parsed
	 * rather than treated as no default.
	 */
	private Serializable getDefaultValue() throws PropertyParseException {
		String uiDefaultValue = getUIDefaultValue();
		if (StringUtils.isBlank(uiDefaultValue)) {
			return null;
		} else {
			return (Serializable) getSelectedDataType().getType().parse(new PropertyValue(uiDefaultValue));
		}
	}

	/**
	 * Maps the combo's text back to the type stored by setupDataTypeCombo; updateEnablements,
	 * updateDefaultValueComponents and setUIDefaultValue handle a null result.
	 */
	private DynamicExtendedAttributeDataType<?> getSelectedDataType() {
		return (DynamicExtendedAttributeDataType<?>) cbDataType.getData(cbDataType.getText());
	}

	/**
	 * The placeholder entry maps to null, which save stores as no invoice generation field type.
	 */
	private InvoiceGenerationFieldType getSelectedInvoiceGenerationType() {
		return (InvoiceGenerationFieldType) cbInvoiceGenerationFieldType.getData(cbInvoiceGenerationFieldType.getText());
	}

	/**
	 * Checks run in order and stop at the first failure, each with an error dialog. The order is:
	 * id present, id not starting with a digit, name present, data type chosen, the create-only
	 * character rule, id collision, uniqueness rules, then pattern and time-span plugin setup.
	 */
	private boolean validate() {
		if (txId.getText().trim().length() == 0) {
			DialogFactory.openErrorDialog("ErrorInField", getCustomText("LB_ID"));
			return false;
		}
		else if(Character.isDigit(txId.getText().trim().charAt(0))) {
			DialogFactory.openErrorDialog("StartWithDigitError", getCustomText("LB_ID"));
			return false;
		}
		else if (txName.getText().trim().length() == 0) {
			DialogFactory.openErrorDialog("ErrorInField", getCustomText("LB_NAME"));
			return false;
		}
		else if (cbDataType.getText().trim().length() == 0) {
			DialogFactory.openErrorDialog("ErrorInField", getCustomText("LB_TYPE"));
			return false;
		}
		// Disallowing the special characters while creation of Extended
		// attribute
		if (mode.isCreating()) {
			String textId = txId.getText();
			// Any character outside ASCII letters and digits fails; e.g. 'shoe_size' is rejected
			// for its underscore, while 'shoeSize2' passes.
			Pattern p = Pattern.compile("[^a-zA-Z0-9]");
			if (p.matcher(textId).find()) {
				DialogFactory.openErrorDialog("ErrorHasSpecialChar", getCustomText("LB_ID"));
				return false;
			}
		}
		if (idExists()) {
			DialogFactory.openErrorDialog("ErrorExistingField", txId.getText(), getCustomText("LB_ID"));
			return false;
		}
		// Unique is allowed only for STRING, PERSON, DOUBLE and INTEGER types, and never together
		// with possible values.
		if (chUnique.getSelection()) {
			DynamicExtendedAttributeDataType<?> selectedDataType = getSelectedDataType();
			if ((selectedDataType != DynamicExtendedAttributeDataType.STRING
					&& selectedDataType != DynamicExtendedAttributeDataType.PERSON
					&& selectedDataType != DynamicExtendedAttributeDataType.DOUBLE
					&& selectedDataType != DynamicExtendedAttributeDataType.INTEGER)
					|| chPossibleValues.getSelection()) {

				DialogFactory.openErrorDialog("Cannot be unique", txId.getText(), getCustomText("LB_UNIQUE"));
				return false;
			}
		}

		if (chPattern.getSelection()) // if pattern validator selected
		{
			// init loads the controller's configuration into the plugin. A NullPointerException is
			// reported as an empty pattern and a PatternSyntaxException as a malformed one, both
			// with the entered pattern text.
			try {
				validateByRegexPlugin.init(regexValidationController.getConfiguration());
			} catch (NullPointerException npe) {
				DialogFactory.openErrorDialog("WRONG_PATTERN", regexValidationController.getConfiguration().getValue(ValidateByRegexPlugin.PATTERN), getCustomText("LB_EMPTY_PATTERN"));
				return false;
			} catch (PatternSyntaxException pse) {
				DialogFactory.openErrorDialog("WRONG_PATTERN", regexValidationController.getConfiguration().getValue(ValidateByRegexPlugin.PATTERN), getCustomText("LB_PATTERN"));
				return false;
			}
		}

		if (chNotToEarly.getSelection()) {
			// The time-span plugin is initialised only when its box is ticked; save attaches it
			// whenever it has a configuration.
			notToEarlyPlugin.init(notToEarlyValidationController.getConfiguration());
		}

		return true;
	}

	/**
	 * Keeping the original id is never a collision. Otherwise the trimmed id is compared exactly
	 * against every type in the control's DTO; e.g. renaming 'size' to 'color' fails if 'color'
	 * exists, while 'Color' would not match it.
	 */
	private boolean idExists() {
		String newId = txId.getText().trim();
		String originalId = type.getId() == null ? "" : type.getId().getId();
		if (newId.equals(originalId)) {
			return false;
		}

		for (DynamicExtendedAttributeType<?> t : control.getDTO().getAllDynamicExtendedAttributeTypes()) {
			if (t.getId().getId().equals(newId)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Asks for confirmation, removes the key from type's map, selects the following row, then
	 * reloads the table and the default combo with no default written.
	 */
	private void deletePossibleValue() {
		int selectedIndex = tableViewerPossibleValues.getTable().getSelectionIndex();
		String[] values = (String[]) tableViewerPossibleValues.getInput();
		// Same index mapping as editPossibleValue. The selected index is read against the input
		// sorted in the table's case-insensitive order.
		Arrays.sort(values, String.CASE_INSENSITIVE_ORDER);

		if (selectedIndex < 0 || selectedIndex >= values.length) {
			// do nothing
		}
		else {
			TreeMap<String, String> possibleValues = type.getPossibleValues();
			if (DialogFactory.openConfirmDialog("DeleteConfirmation", values[selectedIndex])) {
				possibleValues.remove(values[selectedIndex]);
				tableViewerPossibleValues.setSelection(new StructuredSelection(getNextSelection(values, selectedIndex)));
				updateData(possibleValues, null, false);
			}
		}
	}

	/**
	 * Same flow for view sources; the confirmation shows the external name. updateData then
	 * recomputes the Add limit and reruns updateEnablements, which rechecks the messaging-category
	 * condition.
	 */
	private void deleteViewSource() {
		int selectedIndex = tableViewerViewSources.getTable().getSelectionIndex();
		ViewSourceType[] values = (ViewSourceType[]) tableViewerViewSources.getInput();
		Arrays.sort(values);

		if (selectedIndex < 0 || selectedIndex >= values.length) {
			// do nothing
		}
		else {
			TreeMap<ViewSourceType, DynamicExtendedAttributeViewSourceConfiguration> viewSources = type.getViewSources();
			if (DialogFactory.openConfirmDialog("DeleteConfirmation", values[selectedIndex].getExternalName())) {
				viewSources.remove(values[selectedIndex]);
				tableViewerViewSources.setSelection(new StructuredSelection(getNextSelection(values, selectedIndex)));
				updateData(viewSources);
			}
		}
	}

	/**
	 * Calculate which element should be selected next if we delete the one at
	 * the provided index.
	 */
	<T> T getNextSelection(T[] values, int currentPointedIndex) {

		// Returns the element after the index when there is one, otherwise the last element, or
		// null for an empty array. Example: for [a, b, c], index 1 gives c and index 2 also gives
		// c.
		return currentPointedIndex + 1 < values.length ? 
				values[currentPointedIndex + 1] : values.length > 0 ? values[values.length - 1] : null;
		
	}

	/**
	 * Reports a change for a new type, whose baseline id is null. It also reports one when the id,
	 * name or data type text differs from the baseline, or when the baseline does not equal the
	 * edited copy.
	 */
	@Override
	public boolean contentModified() {
		return oldDynamicExtendedAttributeType.getId() == null
				|| !txId.getText().equals(oldDynamicExtendedAttributeType.getId().getId())
				|| !txName.getText().equals(oldDynamicExtendedAttributeType.getName())
				|| !cbDataType.getText().equals(oldDynamicExtendedAttributeType.getDataType().getExternalName())
				|| !oldDynamicExtendedAttributeType.equals(type);
	}

	
}
