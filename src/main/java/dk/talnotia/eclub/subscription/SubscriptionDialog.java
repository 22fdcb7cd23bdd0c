/*
 * Builds the subscription window as a fixed-size shell with a close button pinned to the bottom
 * and a tab folder filling the space above it. The title depends on whether the controller's
 * membership type is SECONDARY. The tab folder is created empty here and handed out through
 * getTabFolder. Closing is guarded by the details controller: if it reports unsaved comment text,
 * the user must confirm before the shell closes.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.DorvirenTabFolder;

import dk.talnotia.eclub.base.MembershipType;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.composite.UIDialog;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Shell;

public class SubscriptionDialog extends UIDialog {
    private final SubscriptionCTR control;
    private final SubscriptionDetailsCTR subscriptionDetailsCTR;
    private DorvirenTabFolder tabFolder;
    private ClubLeadButton btClose;

    public SubscriptionDialog(Shell parent, SubscriptionCTR control, SubscriptionDetailsCTR subscriptionDetailsCTR) {
        super(parent);
        this.control = control;
        this.subscriptionDetailsCTR = subscriptionDetailsCTR;
    }

    @Override
    protected void createUI() {
        // Sizes are given in unscaled pixels and passed through scalePixel, so the window keeps
        // its proportions on high-DPI screens.
        shell.setSize(ScalingTools.scalePixel(700), ScalingTools.scalePixel(670));
        shell.setText(control.getMembershipType() == MembershipType.SECONDARY ? getCustomText("titleSubscriptionSecondaryMembership") : getCustomText("titleSubscription"));
        shell.setLayout(UITools.getFormLayout(10, 10));

        btClose = new ClubLeadButton(shell);
        btClose.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_CLOSE"));

        RowBuilder rb = new RowBuilder(0, 0, 0, 0);

        // The close button is placed first because the tab folder's bottom edge is attached to it
        // below; it sits at the bottom edge with a width between 80 and 100.
        rb.addVerticalAlignedLeadingControl(btClose.getButton(), 80, 100, SWT.BOTTOM);

        tabFolder = new DorvirenTabFolder(shell, 0, false);
        // The folder's top is attached at offset 0 and its bottom 10 pixels above the close
        // button, so it stretches over all the space the button leaves.
        tabFolder.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(btClose.getButton(), -10)));

        // Listeners are added last because they need btClose, which exists only after the steps
        // above.
        initListeners();
    }

    protected void initData() {
    }

    private void initListeners() {
        btClose.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // Only unsaved comment text in the details controller triggers the prompt; any
                // other state closes at once.
                if (subscriptionDetailsCTR.commentTextIsUnsaved()) {
                    boolean continueWithoutSave = SimpleDialogFactory.getContinueDialog(shell, "ConfirmCommentChangesWillBeLost.title",
                            "ConfirmCommentChangesWillBeLost.text");

                    // Declining the continue dialog leaves the shell open so the comment can still
                    // be saved.
                    if (continueWithoutSave) {
                        close();
                    }
                } else {
                    close();
                }
            }
        });
    }

    /**
     * Returns the folder built in createUI, so it is null until createUI has run.
     */
    public DorvirenTabFolder getTabFolder() {
        return tabFolder;
    }
}
