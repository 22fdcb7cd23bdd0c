/*
 * Dialog view with one "Price" tab and an OK button for an assigned recurring service. While it
 * fills its main composite, it asks the controller for the price tab controller and attaches that
 * controller's view as the tab's control. OK runs through the controller, which closes the dialog.
 * The window size hint is a fixed base size passed through ScalingTools.
 */
package com.dorviren.client.recurringservice.view;

import com.dorviren.client.recurringservice.view.tab.EditAssignedRecurringServicePriceController;
import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.DorvirenTabFolder;
import com.dorviren.clublead.client.base.DorvirenTabItem;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;

import dk.talnotia.eclub.util.general.ScalingTools;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dialog showing an assigned recurring service.
 */
public final class ViewAssignedRecurringServiceDialog
    extends BaseDialogView<ViewAssignedRecurringServiceModel, ViewAssignedRecurringServiceController>
{

    private static final Logger log = LoggerFactory.getLogger(ViewAssignedRecurringServiceDialog.class);

    /**
     * OK delegates to the controller, so what closing means stays in one place.
     */
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run()
        {
            getController().ok();
        }
    };

    /**
     * Creates the dialog.
     * @param parent the parent shell to use by this dialog.
     * @param controller the dialog controller
     */
    public ViewAssignedRecurringServiceDialog(
        final Shell parent,
        final ViewAssignedRecurringServiceController controller)
    {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite)
    {
        //create the main layout:
        mainComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).create());

        // The folder fills the whole single-column grid, so the tab content takes all the space
        // above the buttons.
        DorvirenTabFolder tabFolder = new DorvirenTabFolder(mainComposite, SWT.NONE, false);
        tabFolder.setLayoutData(GridDataFactory.fillDefaults().grab(true, true)
            .create());
        // The tab's content must be parented to the folder's inner composite, not to the folder
        // itself, before setControl ties it to the tab.
        Composite tabComposite = tabFolder.getCmInner();

        //add tab "Price":
        DorvirenTabItem priceTab = new DorvirenTabItem(tabFolder, SWT.NONE);
        priceTab.setText(getGeneralText("_eClub_PRICE"));

        // Building the tab controller makes blocking server calls to load prices, so the dialog is
        // built only after they return.
        EditAssignedRecurringServicePriceController tabController =
            getController().createdPriceContent(tabComposite);
        // Ties the controller's view to the tab so it shows when the tab is selected.
        priceTab.setControl(tabController.getView());

        //select the default tab
        tabFolder.setSelection(priceTab);
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite)
    {
        // OK is the only button and is added as the default, so this dialog has no separate cancel
        // path.
        buttonComposite.addRightAsDefault(actionOk);
    }

    @Override
    public Point getSizeHint()
    {
        // Base size of 480 by 450, passed through ScalingTools before being returned as the hint.
        return ScalingTools.scalePoint(480, 450);
    }

}
