/*
 * Shows the stock status of products for a chosen scope, inventory and date, and offers adjust,
 * transfer, print, Excel export and recount actions on it. The filter bar widgets and the status
 * table are bound to fields of InventoryStatusModel, while each action hands its work to
 * InventoryStatusController. Actions are enabled only while their ICondition lists hold, and those
 * conditions read the same model fields. A change of date makes the controller reload and the
 * table refresh. Rows are coloured by how long ago the product was last recounted, compared with
 * two limits read from system properties.
 */
package com.dorviren.clublead.client.inventory;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.FieldTemplateCondition;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.searchcomponent.FieldScopeProvider;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.menu.SaveAsExcelMenuItem;
import com.dorviren.clublead.client.base.table.providers.BaseColumnColorProvider;
import com.dorviren.clublead.client.base.table.providers.IColumnColorProvider;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;
import com.dorviren.clublead.server.inventory.InventoryDTO;
import com.dorviren.clublead.server.inventory.InventoryStatusDTO;
import com.dorviren.clublead.util.Barcode;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.Colour;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.reports.ExcelReportConverter;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Purpose: view to list of status for a selected inventory
 */
public final class InventoryStatusView extends BaseView<InventoryStatusModel, InventoryStatusController> {

	private static final Logger log = LoggerFactory.getLogger(InventoryStatusView.class);
	
	
    /**
     * Fails with a message while no scope is chosen; the centre and template conditions below are
     * gated on it.
     */
    private final ICondition condScopeSelected = new FieldNotNullCondition(getModel().scope, getCustomText("condScopeNotSelected"));
    /**
     * Holds only when a scope is chosen and its type is CENTER. The inner isValid calls
     * getScopeType without its own null test, so null handling is left to the gate on
     * condScopeSelected.
     */
    private final ICondition condScopeCenter = new GateCondition(condScopeSelected, 
    	new FieldCondition<Scope>(getModel().scope, getCustomText("condScopeIsNotCenter")) {
	      @Override
	      protected boolean isValid(Scope value) {
	        return value.getScopeType() == ScopeType.CENTER;
	      }
    	});
    
    /**
     * Holds when the model's statuses collection has at least one row; print, both exports and
     * recount need it.
     */
    private final ICondition condAnyStatuses = new FieldCollectionNotEmptyCondition(getModel().statuses, getCustomText("condNoProducts"));
    /**
     * Holds when an inventory is selected in the combo; print and recount need it.
     */
    private ICondition condInventorySelected = new FieldNotNullCondition(getModel().selectedInventory, getCustomText("condNoInventorySelected"));

    /**
     * Holds when the user may adjust inventory in the current scope; both adjust and recount
     * depend on it.
     */
    private ICondition condAdjustInventory = new FieldSecurityCondition(getModel().scope, Actions.ADJUST_INVENTORY);
    /**
     * Holds when the user may transfer inventory in the current scope.
     */
    private ICondition condTransferInventory = new FieldSecurityCondition(getModel().scope, Actions.TRANSFER_INVENTORY);
    /**
     * Print needs a CENTER scope that has an INVENTORY_STATUS template with PRINTOUT layout; the
     * gate skips the template lookup for non-centre scopes.
     */
    private ICondition condTemplateAvailable = new GateCondition(condScopeCenter,
    	new FieldTemplateCondition(getModel().scope, TemplateType.INVENTORY_STATUS, TemplateLayout.PRINTOUT));

    /**
     * Holds only when the chosen date falls on today at the current centre, judged by comparing
     * end-of-day values; any other day, earlier or later, makes it fail.
     */
    private ICondition condNotLookingAtPastInventory = 
    	new FieldCondition<SimpleDate>(getModel().onDate, getCustomText("condNotLookingAtPastInventory")) {
	      @Override
	      protected boolean isValid(SimpleDate value) {
	    	  // The centre is fetched on each evaluation, so "today" follows the centre's own time
	    	  // zone and day boundary.
	    	  CenterInfo center = DataCache.getCenter();
	        return value.getEndOfDay(center) == SimpleDate.getToday(center).getEndOfDay(center);
	      }
    	};
    
    
	/**
	 * Adjusting needs the adjust permission and a date equal to today; it is also started by a
	 * double-click on a table row.
	 */
	private final ClubLeadAction actionAdjust = new ClubLeadAction(getCustomText("actionAdjust")) {
    	
        @Override
        public void run() {
        	getController().actionAdjust();
        }
        
        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condAdjustInventory, condNotLookingAtPastInventory);
        }		
	};
	
	/**
	 * Transfer has the same date rule as adjust but checks the transfer permission instead.
	 */
	private final ClubLeadAction actionTransfer = new ClubLeadAction(getGeneralText("_eClub_TRANSFER")) {
    	
        @Override
        public void run() {
        	getController().actionTransfer();
        }
        
        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condTransferInventory, condNotLookingAtPastInventory);
        }		
	};

	
	/**
	 * Printing needs rows, a selected inventory and an available printout template.
	 */
	private final ClubLeadAction actionPrint = new ClubLeadAction(getGeneralText("_eClub_PRINT"), ShockIconsImageDescriptor.PRINT_16) {
    	
        @Override
        public void run() {
        	getController().actionPrint();
        }
        
        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condAnyStatuses, condInventorySelected, condTemplateAvailable);
        }		
	};
	
	/**
	 * Calls itemSelected(null) on a fresh SaveAsExcelMenuItem to export the rows of the status
	 * table in XLS format; only non-empty statuses are required.
	 */
	private final ClubLeadAction actionExportToExcelXSL = new ClubLeadAction(getCustomText("actionExportToExcel"), ShockIconsImageDescriptor.NOTEPAD_16) {
    	
        @Override
        public void run() {
            // tcStatuses is read only when the action runs, after create has assigned it.
            new SaveAsExcelMenuItem(tcStatuses.getTableViewer(), ExcelReportConverter.ExcelFormat.XLS).itemSelected(null);
        }
        
        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condAnyStatuses);
        }		
	};
	

	/**
	 * Same export as the XLS action, but writes the XLSX format.
	 */
	private final ClubLeadAction actionExportToExcelXLSX = new ClubLeadAction(getCustomText("actionExportToExcelXLSX"), ShockIconsImageDescriptor.NOTEPAD_16) {
    	
        @Override
        public void run() {
            new SaveAsExcelMenuItem(tcStatuses.getTableViewer(), ExcelReportConverter.ExcelFormat.XLSX).itemSelected(null);
        }
        
        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condAnyStatuses);
        }		
	};

	
	/**
	 * Recount has the strictest rule: rows, a selected inventory, the adjust permission and
	 * today's date must all hold.
	 */
	private final ClubLeadAction actionRecount = new ClubLeadAction(getCustomText("actionRecount")) {
    	
        @Override
        public void run() {
        	getController().actionRecount();
        }
        
        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condAnyStatuses, condInventorySelected, condAdjustInventory, condNotLookingAtPastInventory);
        }		
	};

	
    /**
     * Widget fields are assigned in create and then used by initListeners, bindConditions and
     * bindModel, so these methods need create to have run first.
     */
    private ScopeComponent scScope;
    private ComboViewer cvInventory;
    private SearchComponent<MasterProductInterface> scProduct;
    private ClubLeadButton chViewOnlyInInventory;
    private TableComposite<InventoryStatusDTO> tcStatuses;
    private DateComboBox dcbOnDate;

    // Thresholds for recount today's date -> Amount of days between today and recount-day
    private int daysSinceLastRecountWarningLimit = 
    		DataCache.getSystemPropertyValue(SystemPropertyKey.DAYS_SINCE_LAST_RECOUNT_WARNING, DataCache.getCenter());
    /**
     * Read once when the view is built, for the current centre. A value of 0 turns off green
     * colouring, just as a 0 warning limit turns off red.
     */
    private int daysSinceLastRecountGoodLimit = 
    		DataCache.getSystemPropertyValue(SystemPropertyKey.DAYS_SINCE_LAST_RECOUNT_GOOD, DataCache.getCenter());
    
    public InventoryStatusView(Composite parent, final InventoryStatusController controller) {
        super(parent, controller);
    }
    
    /**
     * Builds the layout top to bottom: a filter bar, the status table filling the middle, then a
     * row of action buttons.
     */
    protected void create() {
        setLayout(GridLayoutFactory.swtDefaults().create());

        // Color provider for the TableViewer rows
        IColumnColorProvider<InventoryStatusDTO> colorProvider = new BaseColumnColorProvider<InventoryStatusDTO>() {
            // Returns null, meaning the default colour, unless the row has a last recount and the
            // chosen date is today. For example, with good=7 and warning=30: a recount 3 days ago
            // starts after today-7, so the row is GREEN; one 40 days ago starts before today-30,
            // so it is RED; one 10 days ago matches neither and stays default. Both tests are
            // strict, so a recount exactly 7 or 30 days ago is not coloured.
            @Override
            public Color getForeground(InventoryStatusDTO status) {
            	Colour colour = null;

            	// An absent last recount becomes null here, which skips all colouring below.
            	SimpleDate recountDate = status.getLastRecount().orNull();
            	CenterInfo center = DataCache.getCenter();
            	SimpleDate today = SimpleDate.getToday(center);
            	// Rows are only colored when there is a last recount and the selected date is today
            	if(recountDate != null && getModel().onDate.get().getEndOfDay(center) == today.getEndOfDay(center)) {
            		//Green row -->
            		//   When selected day is today and last recount is between today-daysSinceLastRecountGoodLimit and now
            		//Red row -->
            		//   When selected day is today and last recount is older than today-daysSinceLastRecountWarningLimit
            		if(daysSinceLastRecountGoodLimit != 0 &&
            				today.add(TimeUnit.DAY, -daysSinceLastRecountGoodLimit).getStartOfDay(center) < recountDate.getStartOfDay(center)) 
            		{
            			colour = Colour.GREEN;
            		} else if (daysSinceLastRecountWarningLimit != 0 && 
            				today.add(TimeUnit.DAY, -daysSinceLastRecountWarningLimit).getStartOfDay(center) > recountDate.getStartOfDay(center))
            		{ 
            			colour = Colour.RED;
            		}
            		
            		// Colours are taken from the shared ColorMap instead of being created per
            		// call.
            		if(colour != null) {
            			return ColorMap.getInstance().getColor(colour);
            		} 
            	}
            	return null;
            }
        };
        
        // Top
        // <------------------ Filter area ---------------->
        Composite cmTop = new Composite(this, SWT.NONE);
        // The six grid columns hold row one as scope label, scope, inventory label, combo and the
        // two-cell checkbox. Row two holds product label, product search, date label and date
        // combo.
        cmTop.setLayout(GridLayoutFactory.swtDefaults().numColumns(6).create());
        cmTop.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        // Scope label
        new ClubLeadLabel(cmTop, getGeneralText("_eClub_SCOPE"));

        scScope = new ScopeComponent(cmTop, TreeType.PRODUCTS);
        // A -1 height hint keeps the default height while the width is scaled for the display.
        scScope.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(250), -1).create());

        new ClubLeadLabel(cmTop, getGeneralText("_eClub_INVENTORY"));

        // add combo box with observable list of inventories
        this.cvInventory = ComponentFactory.getCombo(cmTop, InventoryTransactionsModel.DUMMY_INVENTORY);
        // Each combo element is cast to InventoryDTO, including the DUMMY_INVENTORY placeholder
        // that the combo and its binding share.
        this.cvInventory.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object element) {
                InventoryDTO inventory = (InventoryDTO) element;
                return inventory.getName();
            }
        });
        this.cvInventory.getControl().setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(100), -1).create());
        
        chViewOnlyInInventory = new ClubLeadButton(cmTop, getCustomText("chViewOnlyInInventory"), SWT.CHECK);
        // Spanning two cells fills out the first row of the six-column grid.
        chViewOnlyInInventory.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).create());
        
        new ClubLeadLabel(cmTop, getGeneralText("_eClub_PRODUCT"));
        // Product search is limited to ProductType.GOOD and follows the model's scope through
        // FieldScopeProvider.
        this.scProduct = ExtendedComponentFactory.getGlobalProductSearchComponent(cmTop, 
        		new FieldScopeProvider(getModel().scope), null, Collections.singleton(ProductType.GOOD));
        this.scProduct.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(250), -1).create());
        
        new ClubLeadLabel(cmTop, getGeneralText("_eClub_DATE"));
        this.dcbOnDate = new DateComboBox(cmTop);
        
        // Middle
        // <------------------ Table area ---------------->
        tcStatuses = new TableComposite<InventoryStatusDTO>(this);
        // Grabbing space in both directions lets the table take all room the filter bar and
        // buttons leave.
        tcStatuses.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

        TableViewerColumn column = TableViewerColumnFactory.addColumn(tcStatuses.getTableViewer(),
            getGeneralText("_eClub_CENTER"), new SimpleColumnContentProvider<InventoryStatusDTO, String>(String.class) {
                @Override
                public String getContent(InventoryStatusDTO element) {
                    // The centre name is not stored on the row; it is looked up from the product
                    // key through the global ScopeProvider.
                    return ScopeProvider.getGlobal().getCenter(element.getProductKey()).getName();
                }
            }, null, colorProvider);

        // column is reassigned so that the weight of 2 on the next lines applies to the product
        // name column.
        column = TableViewerColumnFactory.addFieldColumn(tcStatuses.getTableViewer(), getGeneralText("_eClub_INVENTORY"), "inventoryName", colorProvider);
        column = TableViewerColumnFactory.addFieldColumn(tcStatuses.getTableViewer(), getGeneralText("_eClub_NAME"), "productName", colorProvider);
        tcStatuses.setColumnLayoutWeighted(column, 2);
        TableViewerColumnFactory.addFieldColumn(tcStatuses.getTableViewer(), getGeneralText("_eClub_EXTERNAL_ID"), "productExternalId", colorProvider);      
 
        TableViewerColumnFactory.addColumn(tcStatuses.getTableViewer(), getGeneralText("_eClub_BARCODE"),
            new SimpleColumnContentProvider<InventoryStatusDTO, String>(String.class) {
                @Override
                public String getContent(InventoryStatusDTO element) {
                    // Only the first barcode is shown; a product without barcodes gets an empty
                    // cell.
                    List<Barcode> barcodes = element.getProductBarcodes();
                    if (barcodes.isEmpty()) {
                        return null;
                    }
                    return barcodes.iterator().next().getBarcode();
                }
            }, null, colorProvider);

        // Add column for last recount
        TableViewerColumnFactory.addColumn(tcStatuses.getTableViewer(), getCustomText("cLastRecount"), 
        		new SimpleColumnContentProvider<InventoryStatusDTO, SimpleDate>(SimpleDate.class) {
	                @Override
	                public SimpleDate getContent(InventoryStatusDTO element) {
	                    return element.getLastRecount().orNull();
	                }
	           }, null, colorProvider);
        
        TableViewerColumnFactory.addColumn(tcStatuses.getTableViewer(), getGeneralText("_eClub_QUANTITY"), 
        		new SimpleColumnContentProvider<InventoryStatusDTO, Integer>(Integer.class) {
	                @Override
	                public Integer getContent(InventoryStatusDTO element) {
	                	// Quantity is shown only while viewStatus is true. Otherwise the cell is
	                	// blank, and the viewStatus listener refreshes the table when the flag
	                	// changes.
	                	if (getModel().viewStatus.get()) {
	                		return element.getQuantity();
	                	}
	                    return null;
	                }
	           }, null, colorProvider);

        TableViewerColumnFactory.addColumn(tcStatuses.getTableViewer(), getGeneralText("_eClub_VALUE"), 
                new SimpleColumnContentProvider<InventoryStatusDTO, BigDecimal>(BigDecimal.class) {
                    @Override
                    public BigDecimal getContent(InventoryStatusDTO element) {
                        // Value follows the same viewStatus rule as quantity.
                        if (getModel().viewStatus.get()) {
                            return element.getValue();
                        }
                        return null;
                    }
               }, null, colorProvider);

        // Bottom
        // <-------------- Buttons on Bottom ----------------->
        ButtonComposite bcBottom = new ButtonComposite(this);
        bcBottom.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        // The order of these addLeft calls is the left-to-right order of the buttons.
        bcBottom.addLeft(actionAdjust);
        bcBottom.addLeft(actionTransfer);
        bcBottom.addLeft(actionPrint);
        bcBottom.addLeft(actionExportToExcelXSL);
        bcBottom.addLeft(actionExportToExcelXLSX);
        bcBottom.addLeft(actionRecount);
    }
   
    @Override
    protected void initListeners() {
        super.initListeners();

        // A double-click on a row triggers the adjust action.
        this.tcStatuses.addDoubleClickListener(new ActionDoubleClickAdapter(actionAdjust));

        getModel().viewStatus.addListener(new IFieldListener<Boolean>() {
			@Override
			public void valueChanged(Boolean oldValue, Boolean newValue) {
				// Refreshing with label updates makes the quantity and value content providers
				// read the new viewStatus.
				tcStatuses.getTableViewer().refresh(true);
			}
        });
        
        getModel().onDate.addListener(new IFieldListener<SimpleDate>() {
			@Override
			public void valueChanged(SimpleDate oldValue,
					SimpleDate newValue) {
				// The controller reloads statuses for the new date before the refresh, so row
				// colours, which depend on the date, are worked out again.
				getController().update();
				tcStatuses.getTableViewer().refresh();
				
			}
        	
        });
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);

        // Marks the scope component while no scope is selected.
        binder.bindDecoration(scScope, condScopeSelected);
        
        // The inventory combo is usable only with a selected CENTER scope, and its tooltip shows
        // which condition fails.
        binder.bindEnablementAndTooltip(cvInventory.getControl(), condScopeSelected, condScopeCenter);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindScope(scScope, getModel().scope);
        // DUMMY_INVENTORY is passed again here, matching the placeholder the combo was created
        // with.
        binder.bindInputAndSingleSelection(cvInventory, getModel().inventories, getModel().selectedInventory, InventoryTransactionsModel.DUMMY_INVENTORY);
        binder.bindSearchSelection(scProduct, getModel().product);
        binder.bindCheck(chViewOnlyInInventory, getModel().viewOnlyInInventory);
        // The table shows model statuses, and a row selection is written to selectedStatus.
        binder.bindInputAndSingleSelection(tcStatuses.getTableViewer(), getModel().statuses, getModel().selectedStatus);
        binder.bindDate(dcbOnDate, getModel().onDate);
    }

    public void revealSelectedStatus() {
        // Scrolls the table so that the model's selected status is visible.
        tcStatuses.getTableViewer().reveal(getModel().selectedStatus.get());
    }

	/**
	 * Points help at the inventory status page.
	 */
	public IHelpContext getHelpContext() {
		return ClubLeadHelpPage.INVENTORY_STATUS_PAGE;
	}
}
