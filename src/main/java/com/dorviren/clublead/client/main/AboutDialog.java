package com.dorviren.clublead.client.main;

import com.dorviren.clublead.client.base.SimpleDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.util.appframework.resources.images.LogoImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Shell;

public class AboutDialog extends SimpleDialogView<AboutModel, com.dorviren.clublead.client.main.AboutController> {

    private final ClubLeadAction closeAction = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {
        @Override
        public void run() {
            getController().close();
        }
    };

    AboutDialog(Shell parent, AboutController controller) {
        super(parent, controller);
    }

    /**
     * The body of the Dialog.
     */
    protected void fillMainComposite(Composite mainComposite) {

        mainComposite.setLayout(UITools.getGridLayout(1, 10, 10, 0, 10));

        final ClubLeadLabel image = new ClubLeadLabel(mainComposite);
        image.setImage(LogoImageDescriptor.DORVIREN);

        // The version text is a fixed literal, while build and system are read from Version at run
        // time.
        new ClubLeadLabel(mainComposite, "Version: " + "5.0").setForeground(mainComposite.getForeground());
        new ClubLeadLabel(mainComposite, "Build: " + Version.getVersion().getFullBuildString()).setForeground(mainComposite.getForeground());
        new ClubLeadLabel(mainComposite, "System: " + Version.getVersion().getCustomer()).setForeground(mainComposite.getForeground());

        // Shows "None" unless the shop configuration has a cash register id; the id is only tested
        // for null, and the text shown is the separate identifier.
        String cashRegisterIdentifier = "None";
        if (DataCache.getShopConfiguration().getCashRegisterId() != null) {
            cashRegisterIdentifier = DataCache.getShopConfiguration().getCashRegisterIdentifier();
        }
        new ClubLeadLabel(mainComposite, "Cash register: " + cashRegisterIdentifier).setForeground(mainComposite.getForeground());

        new ClubLeadLabel(mainComposite, "\u00A9 Copyright Examplesoft. All rights reserved").setForeground(mainComposite.getForeground());

        // A Link makes only the text between the anchor tags clickable; the listener below decides
        // what a click does.
        final Link lkWebPage = new Link(mainComposite, SWT.NONE);
        lkWebPage.setForeground(mainComposite.getForeground());
        lkWebPage.setText("<a>http://www.examplesoft.example</a>");
        lkWebPage.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                getController().openWebPage();
            }
        });
    }
}
