/*
 * Dialog shell for the help wrapper, with a fixed title, one close button and an Escape shortcut.
 * Its main composite is left empty because HelpPageWrapperController adds the help page after the
 * dialog is built.
 */
package com.dorviren.clublead.client.main.help;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;

import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.swt.widget.ActionGlobalKeyAdapter;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class HelpPageWrapperDialog extends BaseDialogView<HelpPageWrapperModel, HelpPageWrapperController> {

    private final ClubLeadAction closeAction = new ClubLeadAction(getGeneralText("_eClub_CLOSE"), ShockIconsImageDescriptor.CROSS_16) {
        @Override
        public void run() {
            // The close button calls close, whereas the Escape binding below calls cancel.
            getController().close();
        }
    };

    HelpPageWrapperDialog(Shell parent, HelpPageWrapperController controller) {
        super(parent, controller);
    }

    @Override
    public String getTitle() {
        return "ClubLead Documentation";
    }

    @Override
    protected void fillMainComposite(final Composite mainComposite) {
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRight(this.closeAction);
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // An unnamed action created only for the Escape binding on this dialog; it never appears
        // as a button.
        new ActionGlobalKeyAdapter(new ClubLeadAction() {
            @Override
            public void run() {
                getController().cancel();
            }
        }, this, SWT.ESC);
    }
}
