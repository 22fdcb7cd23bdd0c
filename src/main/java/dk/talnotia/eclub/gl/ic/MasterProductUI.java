/*
 * Shows a product in a dialog whose tab folder holds the product composite on tab 0 and, for some
 * product types, an Extended Attributes composite on tab 1. The constructor builds the widgets
 * first and then wires the buttons. Save asks the controller to save and closes only on success,
 * while Cancel or Close goes through the dialog's cancel path. Callers fill the tabs through
 * setProductUIOnTab and initTabFolder. Both also set the shell title and the header text from the
 * product type, and initTabFolder adds a prefix for the controller's mode. Whether there are
 * unsaved changes is answered by the controller.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.composite.FormComposer;
import dk.talnotia.eclub.util.swt.composite.UIDialog;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MasterProductUI extends UIDialog {
	private static final Logger log = LoggerFactory.getLogger(MasterProductUI.class);

	private TabFolder tfMainProductTabs;
	/**
	 * Required; supplies the mode, the save step and the modified check.
	 */
	private final MasterProductCTR masterProductCTR;
	
	private ClubLeadButton btClose;
	private ClubLeadButton btSave;
	
	private Label header;
	
	private boolean isOverride;
	
	/**
	 * Construct product 
	 * @param owner UI component owner
	 * @param con Controller
	 */
	public MasterProductUI(Shell owner, MasterProductCTR con) {
		super(owner);
		// Failing here keeps the error at construction, since createUI reads the controller's mode
		// straight away.
		if(con == null) {
			throw new NullPointerException("Parameter con was null"); //$NON-NLS-1$
		}
		this.masterProductCTR = con;
		// createUI must run before initListeners, which attaches listeners to the buttons and tab
		// folder that createUI assigns; in the other order those fields would still be null.
		createUI();
		initListeners();
		setConfirmOnDefaultCloseActions("TITLE_Product_not_saved", "TEXT_Product_not_saved");
	}

	/**
	 * Init listeners for buttons and the tab folder
	 */
	private void initListeners() {
		
		this.btClose.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				closeOnCancel();
			}
		});
		this.btSave.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// A false return keeps the dialog open with the user's input in place.
				if(MasterProductUI.this.masterProductCTR.saveProduct()) {
					closeOnOk();
				}				
			}
		});
		
		this.tfMainProductTabs.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				if(MasterProductUI.this.tfMainProductTabs.getSelectionIndex() == 1) {
					if(MasterProductUI.this.tfMainProductTabs.getSelection() != null) {
					}
				}					
			}
		});
	}

	/**
	 * Create user interface components.
	 */
	protected void createUI() {
		// Size is given in unscaled pixels and scaled for the display.
		this.shell.setSize(ScalingTools.scalePixel(1100), ScalingTools.scalePixel(1050));
		
		FormComposer temp = new FormComposer(shell);
		temp.addHeaderLabel(getCustomText("LB_Product"));		

		// One entry is passed; tab 0's text is set later by initTabFolder or setProductUIOnTab.
		String[] configurationsTabItemNames = { "" };		
		temp.addTabFolderToMainComposite(configurationsTabItemNames);

		String[] buttonNames = new String[] { ClientBundleHandleFactory.getGeneral().getText("_eClub_SAVE"),
		                                      ClientBundleHandleFactory.getGeneral().getText("_eClub_CANCEL") };		                                      		
		temp.addBottomButtons(buttonNames, 0x00020000);
		
		temp.initComponents();
		
		this.header = temp.getHeaderLabel();
		// The main composite is cast, so FormComposer is expected to return the tab folder added
		// above.
		this.tfMainProductTabs = (TabFolder) temp.getMainComposite();
		
		// Buttons are looked up by their displayed text
		this.btSave = temp.getBottomButton(ClientBundleHandleFactory.getGeneral().getText("_eClub_SAVE"));
		
		// In VIEW mode Cancel is relabelled Close and Save is hidden, so the dialog offers no way
		// to save.
		if (this.masterProductCTR.getMode() == UIMode.VIEW) {
			// The button must be fetched by its Cancel text before setText renames it, because
			// lookup goes by the shown text.
			this.btClose = temp.getBottomButton(ClientBundleHandleFactory.getGeneral().getText("_eClub_CANCEL"));
			this.btClose.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_CLOSE"));
			this.btSave.setVisible(false);
		}
		else {
			this.btClose = temp.getBottomButton(ClientBundleHandleFactory.getGeneral().getText("_eClub_CANCEL"));
		}
	}
	
	public TabFolder getTabFolder() {
		return tfMainProductTabs;
	}
	
	public void removeExtendedTabFolder() {
		 // Expects at least two tabs, because getItem throws IllegalArgumentException for a
		 // missing index.
		 tfMainProductTabs.getItem(1).dispose(); 
	}
	
	// Init the UI for Extended Attributes and the master product
	public void initTabFolder(Control c, ProductType extenedView) {

		// This resource key drives the tab text, the shell title and part of the header.
		String extTabText = extenedView.getResourceKeyName();
		
		// Init product tab
		TabItem productTab = tfMainProductTabs.getItem(0);
		productTab.setText(ClientBundleHandleFactory.getGeneral().getText(extTabText));
		// Set dialog title
		this.getShell().setText(ClientBundleHandleFactory.getGeneral().getText(extTabText));		
		
		String action = null;
		// UI header label
		if ((this.masterProductCTR.getMode() == UIMode.EDIT)) {
			action = ClientBundleHandleFactory.getGeneral().getText("_eClub_EDIT") + " ";
		} else if (this.masterProductCTR.getMode() == UIMode.CREATE) {
			action = ClientBundleHandleFactory.getGeneral().getText("_eClub_CREATE") + " ";
		} else if (this.masterProductCTR.getMode() == UIMode.VIEW) {
			action = ClientBundleHandleFactory.getGeneral().getText("_eClub_VIEW") + " ";
		} else if (this.masterProductCTR.getMode() == UIMode.COPY) {
			action = ClientBundleHandleFactory.getGeneral().getText("_eClub_COPY") + " ";
		}		
		// An override puts the override label between the mode prefix and the type text.
		if (isOverride) {
			header.setText(action + getCustomText("LB_Override") + " " + ClientBundleHandleFactory.getGeneral().getText(extTabText) 				+ " " + getCustomText("LB_Product"));	
		} 
		else {
			header.setText(action + ClientBundleHandleFactory.getGeneral().getText(extTabText) + " " + getCustomText("LB_Product"));
		}
		// Init tab for Extended Attributes
		// Check if we only show the product tab
		TabItem tabItem = null;
		// These four types show only the product tab, so any second tab is disposed. Other types
		// get or create tab 1 for control c. Calling the method again reuses an existing tab 1
		// instead of adding another.
		if(extenedView == ProductType.GOOD 
			|| extenedView == ProductType.SERVICE
			|| extenedView == ProductType.GIFTCARD
			|| extenedView == ProductType.FREE_GIFTCARD) {
			if ( tfMainProductTabs.getItemCount() > 1 ) {
				// remove the Extended Attributes tab
				tabItem = tfMainProductTabs.getItem(1);
				tabItem.dispose();
			}
		}
		else {
			// Init top tab for Extended Attributes
			if (tfMainProductTabs.getItemCount() == 1) {	
				// Add tab
				tabItem = new TabItem(tfMainProductTabs, 1);
			}
			else {
				tabItem = tfMainProductTabs.getItem(1);
			}
			// A new item is appended, and with one tab before it that means index 1, so this
			// lookup finds the tab in both branches.
			tabItem = tfMainProductTabs.getItem(1);
			tabItem.setControl(c);			
			tabItem.setText(getCustomText("TAB_ExtendedAttributes"));
		}
	}
	
	/**
	 * Puts the product composite on the first tab of the Master Product tab folder
	 * @param productComp The tab composite
	 */
	public void setProductUIOnTab(Composite productComp, ProductType extenedView) {
		// The product itself is shown on the first tab
		TabItem tabItem = tfMainProductTabs.getItem(0);
		// Unlike initTabFolder, the header here has no mode prefix; whichever of the two runs last
		// decides the header text.
		tabItem.setControl(productComp);
		String extTabText = extenedView.getResourceKeyName();
		tabItem.setText(ClientBundleHandleFactory.getGeneral().getText(extTabText));
		// Set dialog title
		this.getShell().setText(ClientBundleHandleFactory.getGeneral().getText(extTabText));				
		header.setText(ClientBundleHandleFactory.getGeneral().getText(extTabText) + " " + getCustomText("LB_Product"));
	}

	public Control getCompositeOnTab(int index) {
		// An index outside 0 to count-1 makes getItem throw IllegalArgumentException; a tab
		// without a control yields null.
		TabItem tabItem = tfMainProductTabs.getItem(index); 
		return tabItem.getControl();
	}

	@Override
	public boolean contentModified() {
		log.debug("contentModified"); //$NON-NLS-1$
		// Only the controller tracks edits, so the dialog defers to it.
		return this.masterProductCTR.contentModified();
	}
	
}
