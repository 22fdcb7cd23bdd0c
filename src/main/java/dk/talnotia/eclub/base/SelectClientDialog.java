/*
 * Search-and-pick dialog for clients. A top panel holds filters for scope, name, IP, MAC address,
 * client type, deleted clients and device driver, each bound to a model field. The Search action
 * hands the search to the controller, and the results fill a sortable table bound to the model's
 * client list and selected client. Listeners recompute the button states, allowing Search only
 * while a scope is selected and OK only while a table row is selected. OK, a double click on a
 * row, or Cancel hand control back to the controller.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.scope.IScopeSelectionListener;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.hardware.driver.Driver;
import com.dorviren.clublead.hardware.driver.DriverInfo;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.regex.Pattern;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SelectClientDialog extends BaseDialogView<SelectClientDialogModel, SelectClientDialogController> {
    
    private static final Logger log = LoggerFactory.getLogger(SelectClientDialog.class);
    
    private static final Pattern IP_PATTERN = Pattern.compile("b(?:(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?).){3}(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)b");
    /**
     * Fixed pixel width applied to the IP column once it exists.
     */
    private static final int IP_COLUMN_WIDTH = 100;
    
    private ScopeComponent scopeComponent;
    private ClubLeadText txIp;
    private ClubLeadText txMacAddress;
    private ClubLeadText txName;
    private ClubLeadButton chIncludeDeleted;
    private ClubLeadButton btSearch;
    private TableViewer tvClients;
    private ClubLeadButton btOk;
    private ComboViewer cvClientType;
    private ComboViewer cvDriver;
  
    /**
     * Action objects are built during field initialisation; their run methods reach the controller
     * only when triggered.
     */
    private final ClubLeadAction actionSearch = new ClubLeadAction(getGeneralText("_eClub_SEARCH"), ShockIconsImageDescriptor.ZOOM_16) {
        @Override
        public void run() {
            getController().search();
        }
    };
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        public void run() {
            getController().ok();
        }
    };
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        public void run() {
            getController().cancel();
        }
    };
    
    public SelectClientDialog(Shell parent, SelectClientDialogController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        mainComposite.setLayout(GridLayoutFactory.swtDefaults().create());
        
        Composite cmTop = new Composite(mainComposite, SWT.NONE);
        // Four grid columns hold label and control pairs, two per row. Example: the seven pairs
        // fill 14 cells, so rows one to three are full, the device pair takes cells one and two of
        // row four, and the Search button lands in cell three.
        cmTop.setLayout(GridLayoutFactory.swtDefaults().numColumns(4).create());
        // Grabs horizontal space only, leaving vertical growth to the table.
        cmTop.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        
        new ClubLeadLabel(cmTop, getGeneralText("_eClub_SCOPE"));
        scopeComponent = new ScopeComponent(cmTop, TreeType.CLIENT);
        
        new ClubLeadLabel(cmTop, getCustomText("lbName"));
        txName = new ClubLeadText(cmTop, 17);
                
        new ClubLeadLabel(cmTop, getCustomText("lbIp"));
        txIp = new ClubLeadText(cmTop, 16);
        
        new ClubLeadLabel(cmTop, getCustomText("lbMac"));
        txMacAddress = new ClubLeadText(cmTop, 17);
       
        new ClubLeadLabel(cmTop, getGeneralText("_eClub_TYPE"));
        // The combo's entries include the dummy values from DummyValueFactory.getAll, and
        // bindModel passes the same values again.
        cvClientType = ComponentFactory.getTypeCombo(cmTop, DummyValueFactory.getAll());
        
        new ClubLeadLabel(cmTop, getGeneralText("_eClub_INCLUDE_DELETED"));
        chIncludeDeleted = new ClubLeadButton(cmTop, SWT.CHECK);
        
        new ClubLeadLabel(cmTop, getGeneralText("_eClub_DEVICE"));
        cvDriver = ComponentFactory.getTypeCombo(cmTop, DummyValueFactory.getAll());
		// Entries are Driver objects or other values such as the dummies, so a custom label
		// provider is needed.
		cvDriver.setLabelProvider(new DriverLabelProvider());
        // The drop-down shows up to ten entries before it scrolls.
        cvDriver.getCombo().setVisibleItemCount(10);
       
        btSearch = new ClubLeadButton(cmTop, actionSearch);
        btSearch.setText(getGeneralText("_eClub_SEARCH"));
                
        TableComposite tcClients = new TableComposite<>(mainComposite);
        tvClients = tcClients.getTableViewer();
        TableViewerColumn tvcName = TableViewerColumnFactory.addFieldColumn(tvClients, getGeneralText("_eClub_NAME"), "name");
        // Rows start out sorted by the name column.
        tcClients.sort(tvcName);
        
        TableViewerColumnFactory.addFieldColumn(tvClients, getCustomText("thClientId"), "clientId");
        // Shows the center name of each row's clientRef; this formatter calls
        // getCenterInfo().getName() on it with no null check.
        TableViewerColumnFactory.addFieldColumn(tvClients, getCustomText("thCenter"), "clientRef", new AbstractColumnFormatter<ClientRef>() {
            
            @Override
            public String getText(ClientRef object) {
                return object.getCenterInfo().getName();
            }
        });
        TableViewerColumnFactory.addFieldColumn(tvClients, getCustomText("thType"), "type");
        // Columns from here pass clientInfo plus a second field name, taking their value from
        // within each row's clientInfo.
        TableViewerColumnFactory.addFieldColumn(tvClients, getCustomText("thUser"), "clientInfo", "username");
        TableViewerColumn ipColumn = TableViewerColumnFactory.addFieldColumn(tvClients, getCustomText("thIp"), "clientInfo", "ipAddress");
        tcClients.setColumnLayoutPixel(ipColumn, IP_COLUMN_WIDTH);
        TableViewerColumnFactory.addFieldColumn(tvClients, getCustomText("thState"), "state");
        TableViewerColumnFactory.addFieldColumn(tvClients, getCustomText("thStartupTime"), "clientInfo", "startupTime");
        TableViewerColumnFactory.addFieldColumn(tvClients, getCustomText("thShutdownTime"), "clientInfo", "shutdownTime");
        TableViewerColumnFactory.addFieldColumn(tvClients, getCustomText("thJava"), "clientInfo", "javaInfo");
        TableViewerColumnFactory.addFieldColumn(tvClients, getCustomText("thOS"), "clientInfo", "osInfo");
        TableViewerColumnFactory.addFieldColumn(tvClients, getCustomText("thMac"), "clientInfo", "macAddress");

        // The table takes the remaining space in both directions, with a 900 by 400 pixel size
        // hint.
        tcClients.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).hint(900, 400).create());
      
    }

    @Override
    protected void initListeners() {
        // Each event that can change a button condition goes through updateEnablements.
        txIp.addModifyListener(new ModifyListener() {
            @Override
            public void modifyText(ModifyEvent event) {
                updateEnablements();
            }
        });
        
        scopeComponent.addSelectionListener(new IScopeSelectionListener() {
            
            @Override
            public void scopeSelected(Scope scope) {
                updateEnablements();
            }
            
            @Override
            public void scopeDeselected() {
                updateEnablements();
            }
        });

        tvClients.addSelectionChangedListener(new ISelectionChangedListener() {

            @Override
            public void selectionChanged(SelectionChangedEvent evemt) {
                updateEnablements();
            }
        });
        
        // A double click on a row is a shortcut for the OK action.
        tvClients.addDoubleClickListener(new IDoubleClickListener() {

            @Override
            public void doubleClick(DoubleClickEvent event) {
                getController().ok();
            }
        });
    }
    
    /**
     * Recomputes both button conditions from the current widget state; each condition is paired
     * with a key for the case where it does not hold.
     */
    private void updateEnablements() {
        txIp.getNulledText();
        btSearch.setCondition(scopeComponent.getSelectedScope() != null, "condNoScopeSelected");
        btOk.setCondition(!tvClients.getSelection().isEmpty(), "condNoClientSelected");
    }
    
    /**
     * Labels the driver combo's entries. A Driver shows its manufacturer and device name joined by
     * one space, so manufacturer "A" and device "B" give "A B". Any other entry is cast to
     * Localizable and translated through the general bundle, so a non-Driver entry that is not
     * Localizable throws a ClassCastException.
     */
    private static class DriverLabelProvider extends LabelProvider {
        public String getText(Object element) {
            if (element instanceof Driver) {
                DriverInfo driverInfo = ((Driver) element).getDriverInfo();
                return driverInfo.getManufacturer() + " " + driverInfo.getDeviceName();
            } else {
                return ClientBundleHandleFactory.getGeneral().getText((Localizable) element);
            }
        }
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        // Kept so updateEnablements can gate the OK button.
        btOk = buttonComposite.addRight(actionOk);
        buttonComposite.addRight(actionCancel);
    }
    
    @Override
    protected void bindModel(ModelBinder binder) {
        // Each combo takes its list and single selection from the model, with the same dummy
        // values used when it was created.
        binder.bindInputAndSingleSelection(cvClientType, getModel().clientTypes, getModel().selectedClientType, DummyValueFactory.getAll());
        binder.bindInputAndSingleSelection(cvDriver, getModel().drivers, getModel().selectedDriver, DummyValueFactory.getAll());
        // The table's rows come from model.clients, and its single selected row goes to
        // selectedClient, with no dummy entries.
        binder.bindInputAndSingleSelection(tvClients, getModel().clients, getModel().selectedClient);
        
        // The scope field is passed as a raw AbstractField.
        binder.bindScope(scopeComponent, (AbstractField) getModel().scope);
        binder.bindText(txName, getModel().name);
        binder.bindText(txMacAddress, getModel().macAddress);
        binder.bindText(txIp, getModel().ip);
        // The checkbox state goes to includeDeleted.
        binder.bindCheck(chIncludeDeleted, getModel().includeDeleted);
    }
}
