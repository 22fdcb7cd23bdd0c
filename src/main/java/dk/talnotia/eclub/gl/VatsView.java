/*
 * Builds a VAT maintenance screen with a scope selector, an include-blocked checkbox, a VAT table,
 * a button row and an overrides table. The scope, VAT list, override list and include-blocked flag
 * live in the model and are bound to the widgets in bindModel, so the controller fills the tables
 * by updating the model. The checkbox, a non-null scope change, a VAT row selection and every
 * action except roll-out each end in updateVatsTable. That method reloads the VATs and the
 * overrides of the selected row, then resets button roles, conditions and the Edit/View text.
 * Rates are shown as percentages through a column formatter.
 */
package dk.talnotia.eclub.gl;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.comp.scope.ScopeSelectionAdapter;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.LicenseCondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.base.table.providers.BaseColumnColorProvider;
import com.dorviren.clublead.client.base.table.providers.IColumnColorProvider;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.gl.MasterVATTypeDTO;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.RowLayoutFactory;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * Define VAT and override VAT rates based on scopes
 */
public class VatsView extends BaseView<VatsModel, VatsController> {

	/**
	 * Used as an unscaled minimum size, so the VAT table can grow past it because it also grabs
	 * vertical space.
	 */
	private static final int VATS_TABLE_MINIMUM_HEIGHT = 150;
	/**
	 * Passed through ScalingTools.scalePixel as a fixed height hint, so the overrides table keeps
	 * this height at any display scaling.
	 */
	private static final int OVERRIDES_TABLE_HEIGHT = 200;

	/** Minimum number of decimal places shown for a VAT rate */
	public static final int MIN_DECIMALS_RATE = 2;

	// GUI fields
	private ScopeComponent scopeComponent;
	/**
	 * Both tables get the same seven columns from addTableColumns, and the row selected here
	 * decides which overrides the controller loads into tableOverrides.
	 */
	private TableComposite<MasterVATTypeDTO> tableVats;
	private TableComposite<MasterVATTypeDTO> tableOverrides;
	private ClubLeadButton btCreate;
	private ClubLeadButton btCreateOverride;
	private ClubLeadButton btEditView;
	private ClubLeadButton chIncludeBlocked;
	private ClubLeadButton btRollOut;

	private final ICondition condLicenseGeneralLedger = new LicenseCondition(LicenseType.GENERAL_LEDGER);
	/**
	 * Reads the selected VAT and scope only when the condition is evaluated, so it follows the
	 * current selection. It is valid only when a VAT is selected and that VAT's scope equals the
	 * scope chosen in the selector.
	 */
	private final ICondition condOnlyEditVatOnSelectedScope = new SimpleCondition(getCustomText("condOnlyEditVatOnSelectedScope")) {
		@Override
		protected boolean isValid() {
			return getSelectedVAT() != null && getSelectedVAT().getScope().equals(scopeComponent.getSelectedScope());
		}
	};

	protected VatsView(Composite parent, VatsController controller) {
		super(parent, controller);
	}

	protected MasterVATTypeDTO getSelectedVAT() {
		return tableVats.getSelectedRow();
	}

	/**
	 * At startup the layout is loaded and the required GUI controls are initialized
	 */
	@Override
	protected void create() {

		setLayout(GridLayoutFactory.swtDefaults().create());

		Composite topComposite = new Composite(this, SWT.NONE);
		// This row layout is reused for the button row further down, so both rows use the same
		// 5-pixel spacing.
		RowLayout rowLayout = RowLayoutFactory.fillDefaults().spacing(5).create();
		topComposite.setLayout(rowLayout);
		topComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		// Add scope selection dropdown
		Label lbScope = new Label(topComposite, SWT.NONE);
		lbScope.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_SCOPE"));
		scopeComponent = new ScopeComponent(topComposite, TreeType.ACCOUNTING);
		scopeComponent.addViewFilter(Actions.VIEW_FINANCIAL_TRANSACTIONS);
		// Preselects the default accounting scope for viewing financial transactions, restricted
		// by the view filter added just above.
		scopeComponent.selectDefaultScopeForAction(TreeType.ACCOUNTING, Actions.VIEW_FINANCIAL_TRANSACTIONS);
		// Copies the preselected scope into the model before the first load, so the initial
		// updateVatsTable reads VATs for that scope rather than an empty scope.
		getModel().scope.set(scopeComponent.getSelectedScope());
		
		// Include blocked VATs
		chIncludeBlocked = new ClubLeadButton(topComposite, SWT.CHECK);
		chIncludeBlocked.setText(getGeneralText("_eClub_INCLUDE_BLOCKED"));

		// Controls are added to a one-column grid, so creation order sets the vertical order: top
		// row, VAT table, buttons, overrides label, overrides table.
		fillVats(this);

		Composite composite = new Composite(this, SWT.NONE);
		composite.setLayout(rowLayout);
		composite.setLayoutData(GridDataFactory.fillDefaults().create());

		btCreate = new ClubLeadButton(composite, actionCreate);
		btCreateOverride = new ClubLeadButton(composite, actionCreateOverride);

		btEditView = new ClubLeadButton(composite, actionEditView);

		btRollOut = new ClubLeadButton(composite, actionRollOut);

		new ClubLeadLabel(this, getGeneralText("_eClub_OVERRIDES"));

		fillOverrides(this);

		// Must come after every button and both tables exist, because updateEnablements and
		// updateTexts touch the buttons and the selected row.
		updateVatsTable();
	}

	/**
	 * Create the table to display a list of all defined VATS
	 */
	private void fillVats(Composite composite) {
		// Grabbing space in both directions lets this table take the window's leftover height,
		// never dropping below the minimum.
		GridData gridData = GridDataFactory.fillDefaults().minSize(SWT.DEFAULT, VATS_TABLE_MINIMUM_HEIGHT).grab(true, true).create();
		this.tableVats = addTableColumns(composite, gridData, false);
	}

	/**
	 * Create the table to display the list of all overrides
	 */
	private void fillOverrides(Composite composite) {
		// Grabs only horizontal space, so extra window height goes to the VAT table above and not
		// to this one.
		GridData gridData = GridDataFactory.fillDefaults().hint(SWT.DEFAULT, ScalingTools.scalePixel(OVERRIDES_TABLE_HEIGHT)).grab(true, false)
				.create();
		this.tableOverrides = addTableColumns(composite, gridData, true);
	}

	/**
	 * Creates a single-selection, full-row table whose seven columns share one colour provider.
	 * The override table is sorted by scope and the VAT table by name.
	 */
	private TableComposite<MasterVATTypeDTO> addTableColumns(Composite composite, GridData gridData, boolean isOverrideTable) {
		TableComposite<MasterVATTypeDTO> table = new TableComposite<MasterVATTypeDTO>(composite, SWT.SINGLE | SWT.BORDER | SWT.FULL_SELECTION);
		table.setLayoutData(gridData);

		IColumnColorProvider<MasterVATTypeDTO> colorProvider = new BaseColumnColorProvider<MasterVATTypeDTO>() {

			@Override
			public Color getForeground(MasterVATTypeDTO element) {
				// Checks run in order, and a blocked row gets the blocked colour whatever its
				// scope.
				if (!element.isAvailable()) {
					return Colors.tableItemBlocked();
				}
				// A row whose scope lies inside the selected scope but is not that scope gets the
				// "defined below" colour.
				if (scopeComponent.getSelectedScope().contains(element.getScope()) && !scopeComponent.getSelectedScope().equals(element.getScope())) {
					return Colors.tableItemDefinedBelow();
				}
				// Since the previous check failed, reaching true here means the row's scope is the
				// selected scope itself.
				if (scopeComponent.getSelectedScope().contains(element.getScope())) {
					return Colors.tableItemDefinedInscope();
				}
				// Any scope not contained in the selected scope falls through to the "defined
				// above" colour.
				return Colors.tableItemDefinedAbove();
			}
		};

		TableViewer viewer = table.getTableViewer();
		TableViewerColumn scopeColumn = TableViewerColumnFactory.addFieldColumn(viewer, getGeneralText("_eClub_SCOPE"), "scope", colorProvider);
		TableViewerColumnFactory.addFieldColumn(viewer, getGeneralText("_eClub_GLOBAL_ID"), "globalId", colorProvider);
		TableViewerColumn globalNameColumn = TableViewerColumnFactory.addFieldColumn(viewer, getGeneralText("_eClub_NAME"), "name", colorProvider);
		TableViewerColumnFactory.addFieldColumn(viewer, getGeneralText("_eClub_ACCOUNT"), "account", colorProvider);
		// Both rate columns use VatRateColumnFormatter, so stored fractions appear as percentages.
		TableViewerColumnFactory.addFieldColumn(viewer, getCustomText("textRate"), "rate", new VatRateColumnFormatter(), colorProvider);
		TableViewerColumnFactory.addFieldColumn(viewer, getCustomText("textOriginalRate"), "originalRate", new VatRateColumnFormatter(), colorProvider);
		TableViewerColumnFactory.addFieldColumn(viewer, getGeneralText("_eClub_EXTERNAL_ID"), "externalId", colorProvider);

		if (isOverrideTable) {
			table.sort(scopeColumn, true);

		} else {
			table.sort(globalNameColumn);
		}

		return table;
	}

	/**
	 * Turns a fractional rate into a percentage string with at least MIN_DECIMALS_RATE decimals,
	 * keeping any further significant decimals. For example, 0.25 becomes 25, which has 0
	 * decimals, so the scale is raised to 2 and the result is "25.00%". 0.12345 becomes 12.345,
	 * which keeps scale 3 and gives "12.345%".
	 */
	private class VatRateColumnFormatter extends AbstractColumnFormatter<BigDecimal> {

		@Override
		public String getText(BigDecimal bigDecimal) {
			BigDecimal value = bigDecimal.movePointRight(2);
			int numDecimalPlaces = getNumberOfDecimalPlaces(value);
			// The scale is never below the stripped scale of the value, so setScale only pads with
			// zeros and HALF_UP never actually rounds a digit away.
			int scale = numDecimalPlaces < MIN_DECIMALS_RATE ? MIN_DECIMALS_RATE : numDecimalPlaces;
			return value.setScale(scale, RoundingMode.HALF_UP).toString() + "%";
		}
	}

	private int getNumberOfDecimalPlaces(BigDecimal bigDecimal) {
		// stripTrailingZeros can give a negative scale for whole numbers. For example, 10 becomes
		// 1E+1 with scale -1, so the result is clamped to 0.
		return Math.max(0, bigDecimal.stripTrailingZeros().scale());
	}

	/**
	 * Refresh data from database
	 */
	void updateVatsTable() {
		// VATs are reloaded before the overrides, and the overrides are fetched for whatever row
		// is selected at this moment, which may be none.
		getController().updateVats();
		getController().updateVatOverrides(tableVats.getSelectedRow());

		// Re-run on every reload because the conditions depend on the current selection and scope.
		updateEnablements();

		tableVats.refresh();
	}

	/**
	 * Update which buttons that are enabled according to the scope
	 */
	private void updateEnablements() {
		MasterVATTypeDTO vatTypeDTO = tableVats.getSelectedRow();
		// Create and roll-out need the financial-account edit role at the global scope, not at the
		// scope chosen in the selector.
		btCreate.setRole(Actions.EDIT_FINANCIAL_ACCOUNT, ScopeProvider.getGlobal());
		btCreateOverride.setRole(Actions.EDIT_FINANCIAL_ACCOUNT, ScopeProvider.getGlobal());
		// Create-override also needs a selected VAT and the general ledger license.
		btCreateOverride.setCondition(vatTypeDTO != null, "condNoVatSelected");
		btCreateOverride.addCondition(condLicenseGeneralLedger);

		// Edit/view needs a selected VAT, the VAT defined at exactly the selected scope, and the
		// license.
		btEditView.setCondition(vatTypeDTO != null, "condNoVatSelected");
		btEditView.addCondition(condOnlyEditVatOnSelectedScope);
		btEditView.addCondition(condLicenseGeneralLedger);

		btRollOut.setRole(Actions.EDIT_FINANCIAL_ACCOUNT, ScopeProvider.getGlobal());

		updateTexts();

	}

	/**
	 * Update text according to selected vat
	 */
	private void updateTexts() {
		MasterVATTypeDTO vatTypeDTO = tableVats.getSelectedRow();
		// The button reads "edit" only when a row is selected and the controller allows editing
		// it; otherwise it reads "view".
		btEditView.setText(ClientBundleHandleFactory.getGeneral().getText(vatTypeDTO != null && getController().canEditVat(vatTypeDTO) ? "_eClub_EDIT" : "_eClub_VIEW"));
	}

	/**
	 * Like the other edit actions, the run method reloads the tables afterwards so the new VAT and
	 * its overrides appear.
	 */
	private final ClubLeadAction actionCreate = new ClubLeadAction(getGeneralText("_eClub_CREATE")) {
		@Override
		public void run() {
			getController().create();
			updateVatsTable();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condLicenseGeneralLedger);
		}
	};

	private final ClubLeadAction actionCreateOverride = new ClubLeadAction(getCustomText("btCreateOverride")) {
		@Override
		public void run() {
			getController().createOverride();
			updateVatsTable();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condLicenseGeneralLedger);
		}
	};

	/**
	 * The label given here is replaced by the edit or view text each time updateTexts runs for
	 * btEditView.
	 */
	private final ClubLeadAction actionEditView = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().edit();
			updateVatsTable();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condLicenseGeneralLedger, condOnlyEditVatOnSelectedScope);
		}
	};

	/**
	 * Bound only to double-clicks on the overrides table, with the same license and same-scope
	 * conditions as the VAT edit action.
	 */
	private final ClubLeadAction actionEditOverrideView = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().editOverride();
			updateVatsTable();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condLicenseGeneralLedger, condOnlyEditVatOnSelectedScope);
		}
	};

	/**
	 * Unlike the other actions, no reload of the tables follows the roll-out.
	 */
	private final ClubLeadAction actionRollOut = new ClubLeadAction(getCustomText("btRollOut")) {
		@Override
		public void run() {
			getController().rollOutVats();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condLicenseGeneralLedger);
		}
	};

	@Override
	protected void bindModel(ModelBinder binder) {
		// These bindings connect the widgets to the model fields the controller updates, so new
		// model lists show up in the tables.
		binder.bindScope(scopeComponent, getModel().scope);

		binder.bindInput(tableVats.getTableViewer(), getModel().vats);
		binder.bindInput(tableOverrides.getTableViewer(), getModel().overrides);
		
		binder.bindCheck(chIncludeBlocked, getModel().includeBlocked);
	}

	/**
	 * Add custom listeners to controls
	 */
	@Override
	protected void initListeners() {
		chIncludeBlocked.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// Writes the checkbox state into the model before reloading, so the controller
				// sees the new include-blocked value.
				getModel().includeBlocked.set(chIncludeBlocked.getSelection());
				updateVatsTable();
			}
		});
		
		scopeComponent.addSelectionListener(new ScopeSelectionAdapter() {
			@Override
			public void scopeSelected(Scope scope) {
				// A null scope is ignored, so the previous scope and table contents stay in place.
				if (scope != null) {
					getModel().scope.set(scope);
					updateVatsTable();
				}

			}
		});

		tableVats.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Selecting a VAT row reloads everything, which fetches the overrides of the newly
				// selected row and re-evaluates the button conditions.
				updateVatsTable();
			}
		});

		// Double-clicking a row runs the same edit/view action as the button, under the same
		// conditions.
		tableVats.addDoubleClickAction(actionEditView);
		tableOverrides.addDoubleClickAction(actionEditOverrideView);
	}

	/**
	 * Select a pre-defined VAT
	 */
	public void setSelectedVat(MasterVATTypeDTO selectedVat) {
		// Selects the given VAT in the VAT table.
		tableVats.setSelectedRow(selectedVat);
	}

	/**
	 * @return The selected override VAT
	 */
	public MasterVATTypeDTO getSelectedOverride() {
		return tableOverrides.getSelectedRow();
	}

}
