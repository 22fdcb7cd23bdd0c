/*
 * Dialog that shows a page-central component holding three lists: usage results, PC and check-in,
 * each obtained through its getInstance(). The component fills a single-column grid and grabs all
 * free space. OK forwards to the controller's ok(), which closes the dialog; Cancel forwards to
 * cancel().
 */
package com.dorviren.clublead.client.example;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.example.server.ExampleEntityDTO;
import com.dorviren.clublead.client.main.PageCentralComponent;
import com.dorviren.clublead.client.main.PageCentralFactory;

import dk.talnotia.eclub.util.swt.central.CheckInList;
import dk.talnotia.eclub.util.swt.central.PCList;
import dk.talnotia.eclub.util.swt.central.UsageResultList;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ExamplePageCentralDialog extends
        BaseDialogView<ExamplePageCentralModel, ExamplePageCentralController> {

    private static final Logger log = LoggerFactory.getLogger(ExamplePageCentralDialog.class);

    /**
     * The actions reach the controller through getController() when they run.
     */
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            getController().ok();
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().cancel();
        }
    };

    public ExamplePageCentralDialog(final Shell parent, final ExamplePageCentralController controller) {
        super(parent, controller);
    }

    /**
     * Assigned in fillMainComposite.
     */
    private PageCentralComponent centralView;

    @Override
    protected void fillMainComposite(final Composite mainComposite) {
        // A single column, so the central component is the only cell.
        mainComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).create());
        // Requests the NORMAL central list type from PageCentralFactory.
        centralView = PageCentralFactory.getInstance().createComponent(
                PageCentralFactory.CentralListType.NORMAL, mainComposite, SWT.NONE);
        centralView.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
        
        // Lists are added in this order: usage results, PC, check-in.
        centralView.addList(UsageResultList.getInstance());
        
        List<ExampleEntityDTO> list = new ArrayList<>();
        list.add(new ExampleEntityDTO());
        list.add(new ExampleEntityDTO());
        list.add(new ExampleEntityDTO());
        list.add(new ExampleEntityDTO());
        list.add(new ExampleEntityDTO());
        list.add(new ExampleEntityDTO());
        list.add(new ExampleEntityDTO());
        list.add(new ExampleEntityDTO());
        list.add(new ExampleEntityDTO());
        list.add(new ExampleEntityDTO());
        
        centralView.addList(PCList.getInstance());
        
        centralView.addList(CheckInList.getInstance());

    }

    @Override
    protected void bindModel(final ModelBinder binder) {

    }

    @Override
    protected void fillButtonComposite(final ButtonComposite buttonComposite) {
        // Both buttons go on the right side, with OK first.
        buttonComposite.addRight(actionOk);
        buttonComposite.addRight(actionCancel);
    }

}
