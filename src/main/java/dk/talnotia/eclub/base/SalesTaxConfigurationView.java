package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.providers.BaseColumnColorProvider;
import com.dorviren.clublead.client.base.table.providers.IColumnColorProvider;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.AttributeStringConstants;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

/**
 * View for sales tax configurations, their overrides and the VAT types linked to the selected one.
 * The three tables follow the model selections set up in bindModel, and the actions are enabled
 * from those selections.
 */
@SuppressWarnings("serial")
public class SalesTaxConfigurationView extends BaseView<SalesTaxConfigurationModel, SalesTaxConfigurationController>
		implements AttributeStringConstants {

	// Sales Tax configuration table viewer.
	private TableComposite<SalesTaxConfigurationDTO> configurationTableViewer;
	// Sales Tax override table viewer.
	private TableComposite<SalesTaxConfigurationDTO> overrideTableViewer;
	// Table viewer with linked VAT types.
	private TableComposite<SalesTaxConfVatRateLinkDTO> vatRateTableViewer;
	// The scope component.
	private ScopeComponent scopeComponent;
	// Checkbox for choosing blocked items to load.
	private ClubLeadButton chIncludeBlocked;
	
	// The view controller.
	private final SalesTaxConfigurationController controller;

	/**
	 * Constructor.
	 * @param parent The parent composite.
	 * @param controller The view controller.
	 */
	protected SalesTaxConfigurationView(Composite parent, SalesTaxConfigurationController controller) {
		super(parent, controller);
		// Field initializers below run after super returns and before this assignment. The actions
		// only read controller when they are run, by which time it is set.
		this.controller = controller;
	}

	/**
	 * Allowed when a Sales Tax Configuration or Sales Tax Override is selected.
	 */
	private final ICondition condConfigurationOrOverrideSelected = new OrCondition(
			new ICondition[] {
					new FieldNotNullCondition(getModel().selectedSalesTaxConfiguration, getCustomText("selectedSalesTaxConfiguration")),
					new FieldNotNullCondition(getModel().selectedSalesTaxOverride, getCustomText("selectedSalesTaxOverride")) });
	
	/**
	 * Allowed when a VAT Rate is selected.
	 */
	private final ICondition condVatRateLinkSelected = new FieldNotNullCondition(getModel().selectedVatRate, getCustomText("condVatRateLinkSelected"));

	// ACTIONS //
	
	/**
	 * Action to edit a sales tax configuration or override 
	 */
	private ClubLeadAction actionEditSalesTaxConfigurationRow = new ClubLeadAction(getGeneralText("_eClub_EDIT")) {
		@Override
		public void run() {
			// Enabled only while a configuration or an override is selected, so the edited row
			// comes from whichever of the two tables was picked.
			controller.actionEditSalesTaxConfiguration(getModel().selectedConfigurationOrOverride.get());
		}
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condConfigurationOrOverrideSelected);
		}
	};

	/**
	 * Action to view VatType for selected sales tax configuration
	 */
	private ClubLeadAction actionViewVatType = new ClubLeadAction(getGeneralText("_eClub_VIEW")) {
		@Override
		public void run() {
			controller.actionViewVatType();
		}
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condVatRateLinkSelected);
		}
	};

	/**
	 * Action to create a sales tax configuration.
	 */
	private final ClubLeadAction actionCreateSalesTaxConfiguration = new ClubLeadAction(getGeneralText("_eClub_CREATE")) {
		@Override
		public void run() {
			controller.actionCreateSalesTaxConfiguration();
		}
	};
	/**
	 * Action to create a sales tax configuration override.
	 */
	private final ClubLeadAction actionCreateSalesTaxConfigurationOverride = new ClubLeadAction(getGeneralText("_eClub_OVERRIDE")) {
		@Override
		public void run() {
			controller.actionCreateSalesTaxConfigurationOverride();
		}
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condConfigurationOrOverrideSelected);
		}
	};
	/**
	 * Allowed when another vat type link may be added to the selected configuration or override.
	 */
	private final ICondition condNewTaxAllowed = new BaseFieldCondition<SalesTaxConfigurationDTO>(getModel().selectedConfigurationOrOverride, getCustomText("condNewTaxAllowed")) {
		// Ignores its argument and decides from the model alone. With zero linked VAT rates,
		// adding is always allowed. With one or more, the multi tax level property must be true.
		@Override
		protected boolean isValid(SalesTaxConfigurationDTO element) {
			// Without multi tax levels only one VAT-link is allowed, so the first one can always be added
			if (getModel().vatRates.get().size() == 0)
				return true;
			// The property is read for the selected row's own scope, so two rows can give
			// different answers. The null check keeps getScope from being called when nothing is
			// selected.
			boolean multiTaxEnabled = getModel().selectedConfigurationOrOverride.get() != null &&
					SystemPropertyProviderUtil.getValue(SystemPropertyKey.GL_TRANSACTION_EXPORT_WITH_MULTIPLE_TAX_LEVELS,
							getModel().selectedConfigurationOrOverride.get().getScope());
			return multiTaxEnabled;
		};
	};
	/**
	 * Action to add a vat type link to the sales tax configuration.
	 */
	private final ClubLeadAction actionAddVatTypeLink = new ClubLeadAction(getGeneralText("_eClub_ADD")) {		
		@Override
		public void run() {
			controller.actionAddVatTypeLink();
		}
		@Override
		public Collection<ICondition> getEnablementConditions() {
			// VAT type is only allowed if multi tax levels is set to true or no VAT link exists already.
			// When no vat rates exists, we allow to add however, when having one exists, we need a property as well.
			return Arrays.asList(condConfigurationOrOverrideSelected, condNewTaxAllowed);
		}
	};
	/**
	 * Action to delete a vat type link from a sales tax configuration.
	 */
	private final ClubLeadAction actionDeleteVatTypeLink = new ClubLeadAction(getGeneralText("_eClub_DELETE")) {
		@Override
		public void run() {
			controller.actionDeleteVatTypeLink();
		}
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condVatRateLinkSelected);
		}
	};
	/**
	 * Action to rollout temp sales tax configurations to real sales tax configurations.
	 */
	private final ClubLeadAction actionRolloutSalesTaxConfigurations = new ClubLeadAction(getGeneralText("_eClub_ROLL_OUT")) {
		@Override
		public void run() {
			controller.actionRollout();
		}
	};
	
	@Override
	protected void create() {
		// Zero margins so the sections fill the view edge to edge.
		Layouts.applyGridLayout(this).margins(0, 0);
		// Header composite (scope chooser and check box for blocked items)
		createHeaderSection();
		
		// -- SECTION: Sales Tax Configurations and Overrides --
		createSalesTaxConfigurationAndOverridesTables();
		// Children are placed in creation order, so each button row sits directly under the tables
		// it acts on.
		createSalesTaxConfigurationButtonComposite();
		
		// -- SECTION: VAT types linked to Sales Tax Configurations --
		createVatRateLinkTable();
		// The VAT link buttons come last, under the link table.
		createVatRateLinkButtonComposite();
	}

	/**
	 * Creates the header section with the scope chooser and check box for loading blocked items.
	 */
	private void createHeaderSection() {
		Composite headerComposite = new Composite(this, SWT.NONE);
		// Two columns keep the scope chooser and the blocked checkbox on one row.
		headerComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());
		
		scopeComponent = new ScopeComponent(headerComposite, TreeType.ACCOUNTING);
		
		chIncludeBlocked = new ClubLeadButton(headerComposite, SWT.CHECK);
		chIncludeBlocked.setText(getGeneralText("_eClub_INCLUDE_BLOCKED"));
	}
	
	/**
	 * Creates and sets up viewers for Sales Tax configurations and overrides.
	 */
	private void createSalesTaxConfigurationAndOverridesTables() {		
		Composite configurationsComposite = new Composite(this, SWT.NONE);
		Layouts.applyGridData(configurationsComposite).fillDefaults().grab(true, true);
		// Two columns: the two labels fill the first row and the two tables the second. Keep
		// labels created before tables, or the headings shift under the wrong table.
		Layouts.applyGridLayout(configurationsComposite).numColumns(2);
		
		ClubLeadLabel configurationsLabel = new ClubLeadLabel(configurationsComposite, getGeneralText("_eClub_CONFIGURATION"));
		FontFactory.changeFontStyle(configurationsLabel.getControl(), SWT.BOLD);
		ClubLeadLabel overridesLabel = new ClubLeadLabel(configurationsComposite, getGeneralText("_eClub_OVERRIDES"));
		FontFactory.changeFontStyle(overridesLabel.getControl(), SWT.BOLD);
		
		configurationTableViewer = setupConfigurationTableViewer(configurationsComposite);
		IColumnColorProvider<SalesTaxConfigurationDTO> colorProvider = setupColorProviderForConfigurations();
		TableViewerColumnFactory.addFieldColumn(configurationTableViewer.getTableViewer(), getGeneralText("_eClub_SCOPE"), "scope", colorProvider);
		TableViewerColumnFactory.addFieldColumn(configurationTableViewer.getTableViewer(), getGeneralText("_eClub_GLOBAL_ID"), "globalId", colorProvider);
		TableViewerColumnFactory.addFieldColumn(configurationTableViewer.getTableViewer(), getGeneralText("_eClub_NAME"), "name", colorProvider);
		
		IColumnColorProvider<SalesTaxConfigurationDTO> colorProviderForOverrides = setupColorProviderForOverrides();
		overrideTableViewer = setupOverrideTableViewer(configurationsComposite);
		TableViewerColumnFactory.addFieldColumn(overrideTableViewer.getTableViewer(), getGeneralText("_eClub_SCOPE"), "scope", colorProviderForOverrides);
		TableViewerColumnFactory.addFieldColumn(overrideTableViewer.getTableViewer(), getGeneralText("_eClub_GLOBAL_ID"), "globalId", colorProviderForOverrides);
		TableViewerColumnFactory.addFieldColumn(overrideTableViewer.getTableViewer(), getGeneralText("_eClub_NAME"), "name", colorProviderForOverrides);
	}
	 
	private TableComposite<SalesTaxConfigurationDTO> setupConfigurationTableViewer(Composite composite) {
		final TableComposite<SalesTaxConfigurationDTO> tableViewer = new TableComposite<SalesTaxConfigurationDTO>(composite, 68112);
		tableViewer.setLayoutData(new GridData(GridData.FILL_BOTH));
		tableViewer.getTableViewer().addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				// Null when the selection is cleared. The override and link tables then keep their
				// last contents.
				SalesTaxConfigurationDTO selected = tableViewer.getSelectedRow();
				if (selected != null) {
					// Overrides are reloaded for the picked configuration before its VAT links are
					// loaded.
					controller.refreshOverrides(selected);
					controller.refreshVatRateLinks(selected.getId());
				}
			}
		});
		tableViewer.getTableViewer().addDoubleClickListener(new ActionDoubleClickAdapter(actionEditSalesTaxConfigurationRow));
		return tableViewer;
	}
	
	private TableComposite<SalesTaxConfigurationDTO> setupOverrideTableViewer(Composite composite) {
		final TableComposite<SalesTaxConfigurationDTO> tableViewer = new TableComposite<SalesTaxConfigurationDTO>(composite, 68112);
		tableViewer.setLayoutData(new GridData(GridData.FILL_BOTH));
		tableViewer.getTableViewer().addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				SalesTaxConfigurationDTO selected = tableViewer.getSelectedRow();
				// Picking an override only reloads the VAT links. The override list itself stays
				// as it is.
				if (selected != null)
					controller.refreshVatRateLinks(selected.getId());
			}
		});
		// Edits the row that was double-clicked, not the bound model selection. The null check
		// covers a double-click with no row selected.
		tableViewer.getTableViewer().addDoubleClickListener(new ActionDoubleClickAdapter(new ClubLeadAction() {
			@Override
			public void run() {
				SalesTaxConfigurationDTO selected = tableViewer.getSelectedRow();
				if (selected != null)
					controller.actionEditSalesTaxConfiguration(selected);
			}
		}));
		return tableViewer;
	}
	
	/**
	 * Colors the Sales Tax Configurations by where they are defined relative to the selected scope.
	 */
	private IColumnColorProvider<SalesTaxConfigurationDTO> setupColorProviderForConfigurations() {
		IColumnColorProvider<SalesTaxConfigurationDTO> colorProvider = new BaseColumnColorProvider<SalesTaxConfigurationDTO>() {
			@Override
			public Color getForeground(SalesTaxConfigurationDTO element) {
				// Blocked wins over every scope color. A scope contained in the selected scope but
				// not equal to it is "below", an equal one is "in scope", and anything not
				// contained is "above". The "below" test must come before the plain contains test.
				if (element.getBlocked())
					return Colors.tableItemBlocked();
				else if (scopeComponent.getSelectedScope().contains(element.getScope()) && !scopeComponent.getSelectedScope().equals(element.getScope()))
					return Colors.tableItemDefinedBelow();
				else if (scopeComponent.getSelectedScope().contains(element.getScope()))
					return Colors.tableItemDefinedInscope();				
				return Colors.tableItemDefinedAbove();
			}
		};
		return colorProvider;
	}
	
	/**
	 * Colors the Sales Tax Overrides by where they are defined relative to the selected scope.
	 */
	private IColumnColorProvider<SalesTaxConfigurationDTO> setupColorProviderForOverrides() {
		IColumnColorProvider<SalesTaxConfigurationDTO> colorProvider = new BaseColumnColorProvider<SalesTaxConfigurationDTO>() {
			@Override
			public Color getForeground(SalesTaxConfigurationDTO element) {
				// Overrides have no "below" color. Any contained scope, equal or deeper, shows as
				// in scope.
				if (element.getBlocked())
					return Colors.tableItemBlocked();
				else if (scopeComponent.getSelectedScope().contains(element.getScope()))
					return Colors.tableItemDefinedInscope();				
				return Colors.tableItemDefinedAbove();
			}
		};
		return colorProvider;
	}
	
	/**
	 * Creates the buttons for the Sales Tax Configurations.
	 */
	private void createSalesTaxConfigurationButtonComposite() {
		ButtonComposite configurationButtonComposite = new ButtonComposite(this);
		// Buttons appear left to right in the order added.
		configurationButtonComposite.addLeft(actionCreateSalesTaxConfiguration);
		configurationButtonComposite.addLeft(actionCreateSalesTaxConfigurationOverride);
		configurationButtonComposite.addLeft(actionEditSalesTaxConfigurationRow);
		configurationButtonComposite.addLeft(actionRolloutSalesTaxConfigurations);
	}

	/**
	 * Creates a table of attached VAT types to a SalesTaxConfiguration.
	 */
	private void createVatRateLinkTable() {
		vatRateTableViewer = new TableComposite<SalesTaxConfVatRateLinkDTO>(this, 68112);
		vatRateTableViewer.setLayoutData(new GridData(GridData.FILL_BOTH));
		vatRateTableViewer.getTableViewer().addDoubleClickListener(new ActionDoubleClickAdapter(actionViewVatType));
		// Shows only the linked master VAT type's global id. Double-click opens it through the
		// view action, so it obeys the same enablement.
		TableViewerColumnFactory.addFieldColumn(vatRateTableViewer.getTableViewer(), getGeneralText("_eClub_VAT"), "masterVatTypeGlobalId");
	}
	
	/**
	 * Creates the buttons for the linked VatTypes.
	 */
	private void createVatRateLinkButtonComposite() {
		ButtonComposite configurationButtonComposite = new ButtonComposite(this);
		configurationButtonComposite.addLeft(actionAddVatTypeLink);
		configurationButtonComposite.addLeft(actionViewVatType);
		configurationButtonComposite.addLeft(actionDeleteVatTypeLink);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindScope(scopeComponent, getModel().scope);
		binder.bindCheck(chIncludeBlocked, getModel().includeBlocked);
		
		// The single selections bound here are the fields the enablement conditions observe.
		binder.bindInputAndSingleSelection(configurationTableViewer.getTableViewer(), getModel().salesTaxConfigurations, getModel().selectedSalesTaxConfiguration);
		binder.bindInputAndSingleSelection(overrideTableViewer.getTableViewer(), getModel().salesTaxOverrides, getModel().selectedSalesTaxOverride);
		binder.bindInputAndSingleSelection(vatRateTableViewer.getTableViewer(), getModel().vatRates, getModel().selectedVatRate);
	}
	
	@Override
	public IHelpContext getHelpContext() {
		return ClubLeadHelpPage.CONFIGURE_SALES_TAX_CONFIGURATION;
	}
}
