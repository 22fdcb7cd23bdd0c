/*
 * Builds the configuration screen for center extended attribute types: a scope selector and a
 * show-blocked checkbox at the top, a table of types in the middle, and add, edit, unblock and
 * block buttons below. Every change goes through the controller. Choosing a scope reloads the
 * controller's DTO. The buttons and a double-click open the type dialog or set the blocked flag.
 * The controller then pushes the saved DTO back through updateData. createUI must run before
 * initData or updateData, because it creates the table viewer and the buttons they use.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.TableResizeAdapter;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.comp.scope.ScopeSelectionAdapter;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.AttributeStringConstants;
import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.UIComposer;
import dk.talnotia.eclub.util.swt.tables.StyleUtil;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Configuration page for the Dynamic Extended Attributes
 *
 *
 */
public class CenterExtendedAttributesConfUI extends UIComposer implements AttributeStringConstants {

	private static final Logger log = LoggerFactory.getLogger(CenterExtendedAttributesConfUI.class);
	private TableViewer tableViewer;
	/**
	 * The controller owns the DTO and every server call; this view only reads its DTO and forwards
	 * user actions to it.
	 */
	private CenterExtendedAttributesConfCTR control;
	private ScopeComponent scopeComponent;

	/**
	 * Add always opens the dialog in create mode, whatever is selected.
	 */
	private final ClubLeadAction actionAdd = new ClubLeadAction(getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16) {
		@Override
		public void run() {
			openDynamicExtendedAttributeType(UIMode.CREATE);
		}
	};
	private final ClubLeadAction actionEdit = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {
		@Override
		public void run() {
			openDynamicExtendedAttributeType(UIMode.EDIT);
		}
	};

	/* Block and unblock the selected attribute */
	private ClubLeadAction actionBlock = new ClubLeadAction(
			ClientBundleHandleFactory.getGeneral().getText("_eClub_BLOCK"), ShockIconsImageDescriptor.LOCK_CLOSED_16) {
		@Override
		public void run() {
			// Only the first selected element is used; with no selection it is null and the action
			// does nothing. The controller saves the change and then refreshes this table.
			StructuredSelection selection = (StructuredSelection) tableViewer.getSelection();
			DynamicExtendedAttributeType<?> type = (DynamicExtendedAttributeType<?>) selection.getFirstElement();
			if (type != null) {
				control.setBlockStatus(type, true);
			}
		}
	};
	private ClubLeadAction actionUnblock = new ClubLeadAction(
			ClientBundleHandleFactory.getGeneral().getText("_eClub_UNBLOCK"), ShockIconsImageDescriptor.LOCK_OPEN_16) {
		@Override
		public void run() {
			// Mirrors the block action with the flag set to false.
			StructuredSelection selection = (StructuredSelection) tableViewer.getSelection();
			DynamicExtendedAttributeType<?> type = (DynamicExtendedAttributeType<?>) selection.getFirstElement();
			if (type != null) {
				control.setBlockStatus(type, false);
			}
		}
	};


	private ClubLeadButton btBlock;
	private ClubLeadButton btUnblock;
	private ClubLeadButton btEdit;
	/**
	 * The table filter reads this checkbox on every refresh, so its state decides whether blocked
	 * rows are shown.
	 */
	private ClubLeadButton chBlocked;
	private TableViewerColumn rankColumn;

	public CenterExtendedAttributesConfUI(final CenterExtendedAttributesConfCTR control, final Composite parent) {
		super(parent);
		this.control = control;
	}

	@Override
	protected void createUI() {
		log.debug("createUI() called");

		// A form layout lets the table be attached between the scope row and the button bar.
		getComposite().setLayout(UITools.getFormLayout(5,5));

		// ------------------------------------------------------------------------
		// Top composite - filters
		// ------------------------------------------------------------------------

		// Set up a Form Builder on this UI
		FormBuilder formBuilder = new FormBuilder(getComposite());

		// Add the scope selector to the builder
		scopeComponent = new ScopeComponent(getComposite(), TreeType.MEMBERS);
		// The scope tree is limited to scopes allowed for editing dynamic extended attributes, and
		// the default scope is picked for that same action.
		scopeComponent.addViewFilter(Actions.EDIT_DYNAMIC_EXTENDED_ATTRIBUTES);
		scopeComponent.selectDefaultScopeForAction(TreeType.MEMBERS, Actions.EDIT_DYNAMIC_EXTENDED_ATTRIBUTES);
		formBuilder.addFixedRow(
				ClientBundleHandleFactory.getGeneral().getText("_eClub_SCOPE"), scopeComponent, 300);

		// Make sure every UX element refers to the scope which was selected when the view started.
		control.setScope(scopeComponent.getSelectedScope());

		/*
		 * Create a composite with the checkbox to toggle whether blocked attributes should be displayed /
		 * not diplayed
		 */
		Composite rightComposite = new Composite(getComposite(), SWT.NONE);
		rightComposite.setLayoutData(UITools.getFormData(null, new FormAttachment(100), // on top
				null, null));

		rightComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(3).create());
		this.chBlocked = new ClubLeadButton(rightComposite, SWT.CHECK);
		chBlocked.setText(getGeneralText("_eClub_SHOW_BLOCKED"));
		chBlocked.setLayoutData(GridDataFactory.fillDefaults().align(SWT.LEFT, SWT.CENTER).create());

		// ------------------------------------------------------------------------
		// Bottom composite - Buttons
		// ------------------------------------------------------------------------

		// Create a composite for the buttons we need here.
		ButtonComposite buttonComposite = new ButtonComposite(getComposite());

		// And add our buttons on the left side
		buttonComposite.addLeft(actionAdd);
		// These buttons are kept so updateConditions can enable and disable them. Add is always
		// available, so its button is not stored.
		this.btEdit = buttonComposite.addLeft(actionEdit);
		this.btUnblock = buttonComposite.addLeft(actionUnblock);
		this.btBlock = buttonComposite.addLeft(actionBlock);

		// ------------------------------------------------------------------------
		// Middle composite - List of attribute data types etc.
		// ------------------------------------------------------------------------

		Composite tableComposite = new Composite(getComposite(), SWT.NONE);

		// With FULL_SELECTION, a click anywhere in a row selects that row.
		tableViewer = new TableViewer(tableComposite, SWT.FULL_SELECTION | SWT.BORDER);
		StyleUtil.applyRowHeight(tableViewer);

		setColumns(tableViewer, tableComposite);

		Table table = tableViewer.getTable();
		table.setHeaderVisible(true);
		// ArrayContentProvider takes the array that initData sets as input.
		tableViewer.setContentProvider(new ArrayContentProvider());

		// A row is shown when the checkbox is checked or the type is not blocked. For example,
		// with the checkbox unchecked, a blocked type is hidden, while an unblocked type is always
		// shown.
		tableViewer.addFilter(new ViewerFilter() {
			@Override
			public boolean select(final Viewer arg0, final Object arg1, final Object arg2) {
				// JFace passes the row element as the third argument; the parent element is not
				// used.
				DynamicExtendedAttributeType<?> type = (DynamicExtendedAttributeType<?>) arg2;
				return chBlocked.getSelection() || !type.isBlocked();
			}
		});

		tableComposite.setLayout(new FillLayout());
		// The table fills the space between the scope component, 3 pixels below it, and the top of
		// the button bar, 3 pixels above it.
		tableComposite.setLayoutData(UITools.getFormData(new FormAttachment(scopeComponent, 3),
				new FormAttachment(buttonComposite, -3, SWT.TOP) // Attach to buttons
				));

		// ------------------------------------------------------------------------
		// Wire buttons etc.
		// ------------------------------------------------------------------------
		initListeners();
		// Runs once at creation so the edit, block and unblock buttons start disabled, since
		// nothing is selected yet.
		updateConditions();
	}

	private void setColumns(TableViewer tableViewer, Composite tableComposite) {

		// Each addColumnData call below pairs with the column created just before it, so the order
		// of the calls must follow the order of the columns.
		TableResizeAdapter resizeAdapter = new TableResizeAdapter(tableViewer.getTable());

		TableViewerColumn column = new TableViewerColumn(tableViewer, SWT.NONE);
		column.getColumn().setText(getCustomText("dynamicExtendedAttributes.table.name"));
		column.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(final Object element) {
				return ((DynamicExtendedAttributeType<?>) element).getName();
			}
		});
		// Name, type, scope and rank take relative widths of 3, 1, 2 and 1.
		resizeAdapter.addColumnData(new ColumnWeightData(3));

		column = new TableViewerColumn(tableViewer, SWT.NONE);
		column.getColumn().setText(getCustomText("dynamicExtendedAttributes.table.type"));
		column.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(final Object element) {
				// Shows the data type's external name, not the type object itself.
				return ((DynamicExtendedAttributeType<?>) element).getDataType().getExternalName();
			}
		});
		resizeAdapter.addColumnData(new ColumnWeightData(1));

		column = new TableViewerColumn(tableViewer, SWT.CENTER);
		column.getColumn().setText(getGeneralText("_eClub_BLOCKED"));
		column.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(final Object element) {
				// Returning null text leaves the cell showing only the icon.
				return null;
			}

			@Override
			public Image getImage(final Object element) {
				DynamicExtendedAttributeType<?> type = (DynamicExtendedAttributeType<?>) element;
				// Blocked types get a closed-lock icon; other types get an empty cell.
				if (type.isBlocked()) {
					Image image = ImageContainer.getInstance().getImage(ShockIconsImageDescriptor.LOCK_CLOSED_16);
					return image;
				}
				return null;
			}
		});
		// The lock column has a fixed width of 40 pixels instead of a share.
		resizeAdapter.addColumnData(new ColumnPixelData(40));

		column = new TableViewerColumn(tableViewer, SWT.NONE);
		column.getColumn().setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_SCOPE"));
		column.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(final Object element) {
				return ((DynamicExtendedAttributeType<?>) element).getSystemPropertyScope().getName();
			}
		});
		resizeAdapter.addColumnData(new ColumnWeightData(2));

		/*
		 * Rank column; its cells are left empty.
		 */
		this.rankColumn = column = new TableViewerColumn(tableViewer, SWT.NONE);
		column.getColumn().setText(getCustomText("dynamicExtendedAttributes.rank.label"));
		column.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(final Object element) {
				return "";
			}
		});
		resizeAdapter.addColumnData(new ColumnWeightData(1));

		// The adapter is registered as a control listener on the table's composite only after
		// every column has its data.
		tableComposite.addControlListener(resizeAdapter);
	}

	private void initListeners() {
		// Conditions are recomputed after each click, so the buttons follow a selection made with
		// the mouse.
		tableViewer.getTable().addMouseListener(new MouseAdapter() {
			@Override
			public void mouseUp(final MouseEvent e) {
				updateConditions();
			}
		});
		tableViewer.getTable().addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDoubleClick(final MouseEvent e) {
				// A double-click edits the selected type; with no selection nothing opens.
				openDynamicExtendedAttributeType(UIMode.EDIT);
			}
		});
		scopeComponent.addSelectionListener(new ScopeSelectionAdapter() {
			@Override
			public void scopeSelected(final Scope scope) {
				// The controller reloads the DTO for the new scope before the table is refreshed
				// from it.
				control.setScope(scopeComponent.getSelectedScope());
				CenterExtendedAttributesConfUI.this.updateData(control.getDTO());
			}
		});
		chBlocked.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(final SelectionEvent arg0) {
				// Re-setting the input makes the filter run again with the new checkbox state.
				CenterExtendedAttributesConfUI.this.updateData(control.getDTO());
			}

			@Override
			public void widgetDefaultSelected(final SelectionEvent arg0) {
			}
		});
	}

	/**
	 * Enable or disable the edit, block and unblock buttons depending on the selection
	 */
	protected void updateConditions() {
		// For example, if the selected type is blocked, Edit and Unblock stay enabled while Block
		// is disabled with condIsAlreadyBlocked. With no selection, all three buttons are disabled
		// with condNoSelection.
		StructuredSelection selection = (StructuredSelection) tableViewer.getSelection();
		DynamicExtendedAttributeType<?> type = (DynamicExtendedAttributeType<?>) selection.getFirstElement();
		boolean isSelected = (type != null);
		btEdit.setCondition(isSelected, "condNoSelection");
		btBlock.setCondition(isSelected, "condNoSelection");
		btUnblock.setCondition(isSelected, "condNoSelection");

		if (isSelected) {
			btBlock.setCondition(!type.isBlocked(), "condIsAlreadyBlocked");
			btUnblock.setCondition(type.isBlocked(), "condIsAlreadyUnblocked");
		}
	}

	/**
	 * Open a dialog to create a new extended attribute or to edit an existing one.
	 */
	private void openDynamicExtendedAttributeType(final UIMode mode) {
		if (mode == UIMode.CREATE) {
			// Create mode starts from a new, empty type with a String parameter; the controller
			// passes this object as both arguments of the dialog's initData.
			control.editDynamicExtendedAttribute(getComposite(), new DynamicExtendedAttributeType<String>(), mode);
		} else {
			StructuredSelection selection = (StructuredSelection) tableViewer.getSelection();
			DynamicExtendedAttributeType<?> type = (DynamicExtendedAttributeType<?>) selection.getFirstElement();
			if (type != null) {
				control.editDynamicExtendedAttribute(getComposite(), type, mode);
			}
		}
	}

	public void initData(final DynamicExtendedAttributeTypeDTO dynamicExtendedAttributeDTO) {
		// The type list is copied into a new array each time, and that array replaces the viewer's
		// input.
		tableViewer.setInput(dynamicExtendedAttributeDTO.getAllDynamicExtendedAttributeTypes().
				toArray(new DynamicExtendedAttributeType<?>[0]));
	}

	/* Reload the table, keeping the selected row */
	public void updateData(final DynamicExtendedAttributeTypeDTO dynamicExtendedAttributeDTO) {
		// The selection is restored by row index, not by element. If a delete removed an earlier
		// row or a filter change hid one, the same index now points at a different type.
		final int selection = tableViewer.getTable().getSelectionIndex();
		initData(dynamicExtendedAttributeDTO);
		tableViewer.getTable().setSelection(selection);
		// Conditions are recomputed because the type at the restored row may have a different
		// blocked state.
		updateConditions();
	}

	@Override
	public IHelpContext getHelpContext() {
		// Returns the help page for configuring extended attributes.
		return ClubLeadHelpPage.CONFIGURE_EXT_ATTRIBUTES_PAGE;
	}

}
