/*
 * Builds an SWT screen that lists dynamic extended attribute types in a table and lets the user
 * add, edit, block and unblock them through the controller passed to the constructor. createUI
 * lays out a filter row with a scope selector, free-text filter, view source combo and
 * show-blocked checkbox, then a button row and the table itself. The table's filters and
 * comparator read the widget state each time the viewer refreshes. Scope, combo and checkbox
 * changes call updateData, which reloads rows from the controller's DTO and restores the selected
 * row index. Button enablement is recomputed by updateConditions after mouse releases on the table
 * and after each reload.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.TableResizeAdapter;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.comp.scope.ScopeSelectionAdapter;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.table.DorvirenColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.BlockedColumnFormatter;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.AttributeStringConstants;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.UIComposer;
import dk.talnotia.eclub.util.swt.tables.StyleUtil;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.FreeTextTableRowFilter;

import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DynamicExtendedAttributesUI extends UIComposer implements AttributeStringConstants {

	private final static Logger log = LoggerFactory.getLogger(DynamicExtendedAttributesUI.class);

	private TableViewer tableViewer;

	private DynamicExtendedAttributesCTR control;

	private ScopeComponent scopeComponent;

	/**
	 * Create mode needs no selection, so this action's button is not stored and gets no condition
	 * in updateConditions.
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

	/**
	 * Acts on the first selected type only; with nothing selected the action does nothing rather
	 * than calling the controller.
	 */
	private ClubLeadAction actionBlock = new ClubLeadAction(ClientBundleHandleFactory.getGeneral().getText("_eClub_BLOCK"),
			ShockIconsImageDescriptor.LOCK_CLOSED_16) {

		@Override
		public void run() {
			StructuredSelection selection = (StructuredSelection) tableViewer.getSelection();
			DynamicExtendedAttributeType<?> type = (DynamicExtendedAttributeType<?>) selection.getFirstElement();
			if (type != null) {
				control.setBlockStatus(type, true);
			}
		}
	};

	/**
	 * Mirror of the block action, passing false to the controller.
	 */
	private ClubLeadAction actionUnblock = new ClubLeadAction(ClientBundleHandleFactory.getGeneral().getText("_eClub_UNBLOCK"),
			ShockIconsImageDescriptor.LOCK_OPEN_16) {

		@Override
		public void run() {
			StructuredSelection selection = (StructuredSelection) tableViewer.getSelection();
			DynamicExtendedAttributeType<?> type = (DynamicExtendedAttributeType<?>) selection.getFirstElement();
			if (type != null) {
				control.setBlockStatus(type, false);
			}
		}
	};

	/**
	 * Kept so updateConditions can enable or disable them by selection and block state.
	 */
	private ClubLeadButton btBlock, btUnblock, btEdit;

	/**
	 * Read by a table filter on every refresh, so toggling it only needs a reload to change which
	 * rows show.
	 */
	private ClubLeadButton chBlocked;

	/**
	 * The first entry is added without data, and the filter and comparator treat a null selection
	 * data as "show all, sort by name".
	 */
	private ClubLeadCombo viewSourceFilterCombo;

	public DynamicExtendedAttributesUI(DynamicExtendedAttributesCTR control, Composite parent) {
		super(parent);
		this.control = control;
	}

	@Override
	protected void createUI() {

		log.debug("createUI() called");

		getComposite().setLayout(UITools.getFormLayout(5, 5));

		Composite filterComposite = new Composite(getComposite(), SWT.NONE);
		filterComposite.setLayoutData(UITools.getFormData(new FormAttachment(0), null, null, null));
		filterComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(6).create());

		new ClubLeadLabel(filterComposite, ClientBundleHandleFactory.getGeneral().getText("_eClub_SCOPE"));
		scopeComponent = new ScopeComponent(filterComposite, TreeType.MEMBERS);
		scopeComponent.addViewFilter(Actions.EDIT_DYNAMIC_EXTENDED_ATTRIBUTES);
		scopeComponent.selectDefaultScopeForAction(TreeType.MEMBERS, new Actions[] { Actions.EDIT_DYNAMIC_EXTENDED_ATTRIBUTES });
		// Hands the default scope to the controller straight away, so the controller starts from
		// the scope the selector shows.
		control.setScope(scopeComponent.getSelectedScope());

		// Matches rows on name and id text; a type without an id contributes an empty string
		// instead of failing on the null id.
		FreeTextTableRowFilter<DynamicExtendedAttributeType<?>> freeTextFilter = new FreeTextTableRowFilter<>(filterComposite,
				(attr ->
						Arrays.asList(
								attr.getName(),
								attr.getId() != null ? attr.getId().getId() : ""
						)));

		// view source type filter
		new ClubLeadLabel(filterComposite, getCustomText("LB_VIEW_SOURCE_FILTER"));
		viewSourceFilterCombo = new ClubLeadCombo(filterComposite, SWT.READ_ONLY);
		viewSourceFilterCombo.add(getCustomText("dynamicExtendedAttributes.viewSources.all"));
		// Selecting the "all" entry before the view source entries are appended leaves it as the
		// initial choice, since setupViewSourceFilterCombo(null) selects nothing.
		viewSourceFilterCombo.select(0);
		setupViewSourceFilterCombo(null);

		chBlocked = new ClubLeadButton(filterComposite, SWT.CHECK);
		chBlocked.setText(getGeneralText("_eClub_SHOW_BLOCKED"));

		// Button composite
		ButtonComposite buttonComposite = new ButtonComposite(getComposite());
		buttonComposite.addLeft(actionAdd);
		// Add, edit, unblock and block appear left to right in this order.
		btEdit = buttonComposite.addLeft(actionEdit);
		btUnblock = buttonComposite.addLeft(actionUnblock);
		btBlock = buttonComposite.addLeft(actionBlock);

		// Table viewer
		Composite tableComposite = new Composite(getComposite(), SWT.NONE);
		tableViewer = new TableViewer(tableComposite, // NOSONAR - not close-able
				SWT.BORDER | SWT.FULL_SELECTION);

		StyleUtil.applyRowHeight(tableViewer);

		setColumns(tableViewer, tableComposite);

		tableViewer.getTable().setHeaderVisible(true);
		tableViewer.setContentProvider(new ArrayContentProvider());

		freeTextFilter.init(tableViewer);
		tableViewer.addFilter(new ViewerFilter() {

			@Override
			public boolean select(Viewer viewer, Object parentElement, Object element) {
				DynamicExtendedAttributeType<?> type = (DynamicExtendedAttributeType<?>) element;
				// Unblocked types always pass; blocked ones pass only while the checkbox is
				// ticked.
				return chBlocked.getSelection() || !type.isBlocked();
			}
		});

		tableViewer.addFilter(new ViewerFilter() {

			@Override
			public boolean select(Viewer viewer, Object parentElement, Object element) {
				Object selectionData = viewSourceFilterCombo.getSelectionData();
				if (selectionData == null) {
					return true;
				}
				DynamicExtendedAttributeType<?> type = (DynamicExtendedAttributeType<?>) element;
				// Keeps only types that carry a configuration for the chosen view source, keyed by
				// the ViewSourceType stored as combo data.
				return type.getViewSources().containsKey(selectionData);
			}
		});

		tableViewer.setComparator(new ViewerComparator() {

			@Override
			public int compare(Viewer viewer, Object e1, Object e2) {
				// JFace sorts only the elements that passed the filters, so when a view source is
				// chosen both lookups below find a configuration.
				Object selectionData = viewSourceFilterCombo.getSelectionData();
				DynamicExtendedAttributeType<?> t1 = (DynamicExtendedAttributeType<?>) e1;
				DynamicExtendedAttributeType<?> t2 = (DynamicExtendedAttributeType<?>) e2;
				if (selectionData == null) {
					// With no view source chosen, sorting is by name ignoring case, so "alpha"
					// comes before "Beta".
					return t1.getName().compareToIgnoreCase(t2.getName());
				}
				DynamicExtendedAttributeViewSourceConfiguration c1 = t1
						.getViewSources().get(selectionData);
				DynamicExtendedAttributeViewSourceConfiguration c2 = t2
						.getViewSources().get(selectionData);
				// Configuration order decides first; types whose configurations compare equal fall
				// back to name order.
				int cmp = c1.compareTo(c2);
				if (cmp != 0) {
					return cmp;
				}
				return t1.getName().compareToIgnoreCase(t2.getName());
			}
		});

		tableComposite.setLayout(new FillLayout());
		// Stretches the table between the filter row and the top of the button row, 5 pixels from
		// each.
		tableComposite
				.setLayoutData(UITools.getFormData(new FormAttachment(filterComposite, 5), new FormAttachment(buttonComposite, -5, SWT.TOP)));

		// Listeners are attached only after every widget they touch exists.
		initListeners();

		// With no row selected yet, this starts edit, block and unblock disabled.
		updateConditions();
	}

	/**
	 * Appends one entry per person view source type, labelled from its resource key and carrying
	 * the type as data. If a non-null type is given it becomes the selection; null keeps whatever
	 * entry is already selected.
	 */
	private void setupViewSourceFilterCombo(ViewSourceType viewSourceName) {
		List<ViewSourceType> nameTypes = ViewSourceType.getPersonTypes();
		for (ViewSourceType nameType : nameTypes) {
			viewSourceFilterCombo.add(getGeneralText(nameType.getResourceKeyName()), nameType);
		}

		if (viewSourceName != null) {
			viewSourceFilterCombo.selectByData(viewSourceName);
		}
	}

	/**
	 * Setting columns including resize adapter
	 */
	private void setColumns(TableViewer tableViewer, Composite tableComposite) {

		// Column data must be added in the same order as the columns. The 40-pixel blocked column
		// is fixed, and weights 3, 1, 2 and 3 share the rest, so the name column gets 3/9 of the
		// remaining width.
		TableResizeAdapter resizeAdapter = new TableResizeAdapter(tableViewer.getTable());

		// Column 1
		DorvirenColumnFactory.addColumn(tableViewer, getCustomText("dynamicExtendedAttributes.table.name"),
				new SimpleColumnContentProvider<DynamicExtendedAttributeType<?>, String>(String.class) {

					@Override
					public String getContent(DynamicExtendedAttributeType<?> element) {
						return element.getName();
					}

				});
		resizeAdapter.addColumnData(new ColumnWeightData(3));

		// Column 2
		DorvirenColumnFactory.addColumn(tableViewer, getCustomText("dynamicExtendedAttributes.table.type"),
				new SimpleColumnContentProvider<DynamicExtendedAttributeType<?>, String>(String.class) {

					@Override
					public String getContent(DynamicExtendedAttributeType<?> element) {
						return element.getDataType().getExternalName();
					}

				});
		resizeAdapter.addColumnData(new ColumnWeightData(1));

		// Column 3
		DorvirenColumnFactory.addColumn(tableViewer, getGeneralText("_eClub_BLOCKED"),
				new SimpleColumnContentProvider<DynamicExtendedAttributeType<?>, Boolean>(Boolean.class) {

					@Override
					public Boolean getContent(DynamicExtendedAttributeType<?> element) {
						return element.isBlocked();
					}
				}, new BlockedColumnFormatter());
		resizeAdapter.addColumnData(new ColumnPixelData(40));

		// Column 4
		DorvirenColumnFactory.addColumn(tableViewer, ClientBundleHandleFactory.getGeneral().getText("_eClub_SCOPE"),
				new SimpleColumnContentProvider<DynamicExtendedAttributeType<?>, String>(String.class) {

					@Override
					public String getContent(DynamicExtendedAttributeType<?> element) {
						return element.getSystemPropertyScope().getName();
					}
				});
		resizeAdapter.addColumnData(new ColumnWeightData(2));

		// Column 5
		DorvirenColumnFactory.addColumn(tableViewer, getCustomText("dynamicExtendedAttributes.table.id"),
				new SimpleColumnContentProvider<DynamicExtendedAttributeType<?>, String>(String.class) {

					@Override
					public String getContent(DynamicExtendedAttributeType<?> element) {
						return element.getId().getId();
					}

				});
		resizeAdapter.addColumnData(new ColumnWeightData(3));

		tableComposite.addControlListener(resizeAdapter);

	}

	private void initListeners() {

		// Refreshes button conditions after a mouse click changes the selection.
		tableViewer.getTable().addMouseListener(new MouseAdapter() {

			@Override
			public void mouseUp(MouseEvent e) {
				updateConditions();
			}

		});

		tableViewer.getTable().addMouseListener(new MouseAdapter() {

			@Override
			public void mouseDoubleClick(MouseEvent e) {
				// Opens the editor for the selected row; a double click on empty space with no
				// selection does nothing.
				openDynamicExtendedAttributeType(UIMode.EDIT);
			}
		});

		// Scope combo event
		scopeComponent.addSelectionListener(new ScopeSelectionAdapter() {

			// The controller gets the new scope before the reload, so getDTO is asked after the
			// scope change.
			@Override
			public void scopeSelected(Scope scope) {
				// Update control
				control.setScope(scopeComponent.getSelectedScope());

				// Update table
				updateData(control.getDTO());
			}

		});

		viewSourceFilterCombo.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				// Default selection, such as pressing Enter, is handled the same as a normal
				// selection.
				widgetSelected(e);
			}

			@Override
			public void widgetSelected(SelectionEvent e) {
				super.widgetSelected(e);
				// The reload re-runs the filters and comparator, which read the combo's current
				// data.
				updateData(control.getDTO());
			}

		});

		// Checkbutton show blocked event
		chBlocked.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent event) {
				updateData(control.getDTO());
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent event) {
				// Not used
			}
		});

	}

	/**
	 * Update conditions for enabled/disabled buttons
	 */
	protected void updateConditions() {
		// Each setCondition call passes a flag and a condition key; edit, block and unblock all
		// require a selected row.
		StructuredSelection selection = (StructuredSelection) tableViewer.getSelection();
		DynamicExtendedAttributeType<?> type = (DynamicExtendedAttributeType<?>) selection.getFirstElement();
		boolean isSelected = type != null;

		btEdit.setCondition(isSelected, "condNoSelection");
		btBlock.setCondition(isSelected, "condNoSelection");
		btUnblock.setCondition(isSelected, "condNoSelection");

		// For a selected blocked type, edit stays enabled, block is disabled under
		// condIsAlreadyBlocked and unblock is enabled; an unblocked type gives the reverse for
		// block and unblock.
		if (isSelected) {
			btBlock.setCondition(!type.isBlocked(), "condIsAlreadyBlocked");
			btUnblock.setCondition(type.isBlocked(), "condIsAlreadyUnblocked");
		}

	}

	/**
	 * Open dynamic extended attribute type dialog
	 */
	private void openDynamicExtendedAttributeType(UIMode mode) {
		// Create mode always edits a new empty type; any other mode edits the first selected row
		// and does nothing without one.
		if (mode == UIMode.CREATE) {
			control.editDynamicExtendedAttribute(getComposite(), new DynamicExtendedAttributeType(), mode);
		}
		else {
			StructuredSelection selection = (StructuredSelection) tableViewer.getSelection();
			DynamicExtendedAttributeType<?> type = (DynamicExtendedAttributeType<?>) selection.getFirstElement();
			if (type != null) {
				control.editDynamicExtendedAttribute(getComposite(), type, mode);
			}
		}
	}

	@Override
	public IHelpContext getHelpContext() {
		return ClubLeadHelpPage.CONFIGURE_EXT_ATTRIBUTES_PAGE;
	}

	public void initData(DynamicExtendedAttributeTypeDTO dynamicExtendedAttributeDTO) {
		// Replacing the input makes the viewer apply the filters and comparator to the full list
		// again.
		tableViewer.setInput(dynamicExtendedAttributeDTO.getAllDynamicExtendedAttributeTypes().toArray(new DynamicExtendedAttributeType[0]));
	}

	/**
	 * Re-update data
	 */
	public void updateData(DynamicExtendedAttributeTypeDTO dynamicExtendedAttributeDTO) {
		// The selection is kept by position, not by element: after the reload, index 2 selects
		// whatever row now sorts third. With no selection the index is -1 and nothing is selected
		// afterwards.
		int selection = tableViewer.getTable().getSelectionIndex();

		initData(dynamicExtendedAttributeDTO);

		tableViewer.getTable().setSelection(selection);
		// Conditions are recomputed because the restored row may have a different block state.
		updateConditions();

	}

}
