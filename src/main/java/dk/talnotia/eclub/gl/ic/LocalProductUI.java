/*
 * Shows a product in a dialog whose buttons, title and header follow the view, create or edit mode
 * reported by LocalProductCTR. The constructor builds the widgets through FormComposer before it
 * attaches listeners, so the buttons exist first. The product composite goes on the first tab. A
 * second tab for extended attributes is added or disposed depending on the product type. Saving
 * and the modified-content check are both handed to the controller.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.composite.FormComposer;
import dk.talnotia.eclub.util.swt.composite.UIDialog;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import org.eclipse.swt.SWT;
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

public class LocalProductUI extends UIDialog {

    private final static Logger log = LoggerFactory.getLogger(LocalProductUI.class);

    private TabFolder tfMainProductTabs;

    private final LocalProductCTR localProductCTR;

    private ClubLeadButton btClose;
    private ClubLeadButton btSave;
    private Label header;

    /**
     * When true, initTabFolder puts the override label between the mode text and the type text in
     * the header.
     */
    private boolean isOverride;

    public LocalProductUI(Shell parent, LocalProductCTR con) {
        super(parent);
        this.localProductCTR = con;
        createUI();
        initListeners();
        // VIEW mode has nothing to save, so only the other modes ask for confirmation on default
        // close actions.
        if (localProductCTR.getMode() != UIMode.VIEW) {
            setConfirmOnDefaultCloseActions("TITLE_Product_not_saved", "TEXT_Product_not_saved"); //$NON-NLS-1$ //$NON-NLS-2$
        }

    }

    private void initListeners() {
        btClose.addSelectionListener(new SelectionAdapter() {

            @Override public void widgetSelected(SelectionEvent e) {
                log.debug("closeOnCancel: started ..."); //$NON-NLS-1$
                closeOnCancel();
                log.debug("closeOnCancel: ended ..."); //$NON-NLS-1$

            }

        });

        // Save only gets a listener outside VIEW mode, which matches createUI hiding and disabling
        // the button in VIEW mode.
        if (localProductCTR.getMode() != UIMode.VIEW) {
            btSave.addSelectionListener(new SelectionAdapter() {

                @Override public void widgetSelected(SelectionEvent e) {
                    // When the controller's count is zero, extendedInitData runs before
                    // saveProduct is attempted.
                    if (localProductCTR.getCount() == 0) {
                        localProductCTR.extendedInitData();
                    }

                    // A false result keeps the dialog open with its content intact, and only a
                    // successful save closes it through closeOnOk.
                    if (localProductCTR.saveProduct()) {
                        closeOnOk();
                    }
                }

            });
        }

        tfMainProductTabs.addSelectionListener(new SelectionAdapter() {

            @Override public void widgetSelected(SelectionEvent e) {
                if (tfMainProductTabs.getSelectionIndex() == 1 && tfMainProductTabs.getSelection() != null) {

                }
            }

        });
    }

    protected void createUI() {
        shell.setSize(ScalingTools.scalePixel(880), ScalingTools.scalePixel(810));
        FormComposer temp = new FormComposer(shell);
        temp.useBottomComposite(true);
        temp.addHeaderLabel(getCustomText("LB_Product")); //$NON-NLS-1$

        // One tab is created with empty text. initTabFolder or setProductUIOnTab later sets its
        // text and content, and a second tab is only added when it is needed.
        String[] configurationsTabItemNames = new String[] { "" }; //$NON-NLS-1$
        temp.addTabFolderToMainComposite(configurationsTabItemNames);

        // The bottom buttons are later fetched by their localised label, so the lookups below must
        // use the same resource keys as this array.
        String[] buttonNames = new String[] { ClientBundleHandleFactory.getGeneral().getText("_eClub_SAVE"), //$NON-NLS-1$
                ClientBundleHandleFactory.getGeneral().getText("_eClub_CANCEL") }; //$NON-NLS-1$
       temp.addBottomButtons(buttonNames, SWT.RIGHT);

       temp.initComponents();

       header = temp.getHeaderLabel();
       tfMainProductTabs = (TabFolder) temp.getMainComposite();

       btClose = temp.getBottomButton(ClientBundleHandleFactory.getGeneral().getText("_eClub_CANCEL")); //$NON-NLS-1$
       btSave = temp.getBottomButton(ClientBundleHandleFactory.getGeneral().getText("_eClub_SAVE")); //$NON-NLS-1$

        // In VIEW mode Save is hidden and disabled and Cancel is relabelled Close, which leaves
        // closing as the only action.
        if (localProductCTR.getMode() == UIMode.VIEW) {
            btSave.setVisible(false);
            btSave.setEnabled(false);
            btClose.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_CLOSE")); //$NON-NLS-1$
        }

    }

    public TabFolder getTabFolder() {
        return tfMainProductTabs;
    }

    /**
     * Assumes a second tab exists. With only one tab, getItem(1) throws an SWT range error.
     */
    public void removeExtendedTabFolder() {
        tfMainProductTabs.getItem(1).dispose();
    }

    /**
     * Sets the first tab's text and the shell title from the type's resource key. It builds the
     * header from the mode text, the optional override label, the type text and the product label.
     * For example, in CREATE mode without override the header reads the create text, a space, the
     * type text, a space and the product label. Types with extended attributes then get a second
     * tab holding c.
     */
    public void initTabFolder(Control c, ProductType extenedView) {
        String extTabText = extenedView.getResourceKeyName();
        TabItem productTab = tfMainProductTabs.getItem(0);
        productTab.setText(ClientBundleHandleFactory.getGeneral().getText(extTabText));
        getShell().setText(ClientBundleHandleFactory.getGeneral().getText(extTabText));
        // Stays empty when the mode is none of EDIT, CREATE or VIEW, so the header then starts
        // with the type text.
        String action = ""; //$NON-NLS-1$
        if (localProductCTR.getMode() == UIMode.EDIT) {
            action = ClientBundleHandleFactory.getGeneral().getText("_eClub_EDIT") + " "; //$NON-NLS-1$ //$NON-NLS-2$
        } else if (localProductCTR.getMode() == UIMode.CREATE) {
            action = ClientBundleHandleFactory.getGeneral().getText("_eClub_CREATE") + " "; //$NON-NLS-1$ //$NON-NLS-2$
        } else if (localProductCTR.getMode() == UIMode.VIEW) {
            action = ClientBundleHandleFactory.getGeneral().getText("_eClub_VIEW") + " "; //$NON-NLS-1$ //$NON-NLS-2$
        }

        if (isOverride) {
            header.setText(action + getCustomText("LB_Override") + " " + ClientBundleHandleFactory.getGeneral().getText(extTabText) + " "
                    + getCustomText("LB_Product"));
        } else {
            header.setText(action + ClientBundleHandleFactory.getGeneral().getText(extTabText) + " " + getCustomText("LB_Product"));
        }

        TabItem tabItem = null;
        // These four types show no extended attributes, so any existing second tab is disposed.
        if (extenedView == ProductType.GOOD || extenedView == ProductType.SERVICE || extenedView == ProductType.GIFTCARD
                || extenedView == ProductType.FREE_GIFTCARD) {
            if (tfMainProductTabs.getItemCount() > 1) {
                tabItem = tfMainProductTabs.getItem(1);
                tabItem.dispose();
            }
        } else {
            if (tfMainProductTabs.getItemCount() == 1) {
                new TabItem(tfMainProductTabs, 1);
            } else {
                tabItem = tfMainProductTabs.getItem(1);
            }
            tabItem = tfMainProductTabs.getItem(1);

            // SWT requires c to be a child of the tab folder, and setControl throws for a control
            // with another parent.
            tabItem.setControl(c);
            tabItem.setText(getCustomText("TAB_ExtendedAttributes")); //$NON-NLS-1$

        }

    }

    /**
     * Puts the product composite on the first tab and sets the tab, title and header text from the
     * type, without the mode prefix that initTabFolder adds.
     */
    public void setProductUIOnTab(Composite productComp, ProductType extenedView) {

        TabItem tabItem = tfMainProductTabs.getItem(0);
        tabItem.setControl(productComp);
        String extTabText = extenedView.getResourceKeyName();
        tabItem.setText(ClientBundleHandleFactory.getGeneral().getText(extTabText));
        getShell().setText(ClientBundleHandleFactory.getGeneral().getText(extTabText));
        header.setText(ClientBundleHandleFactory.getGeneral().getText(extTabText) + " " + getCustomText("LB_Product"));
    }

    public Control getCompositeOnTab(int index) {
        TabItem tabItem = tfMainProductTabs.getItem(index);
        return tabItem.getControl();
    }

    @Override public boolean contentModified() {
        log.debug("contentModified"); //$NON-NLS-1$
        return localProductCTR.contentModified();
    }

}
