/*
 * Controller for a dialog that adjusts the remaining clips on one clipcard. create must run before
 * open, because create builds the ClipcardAdjustDialog that open shows. The dialog is given this
 * controller for reaching the clipcard, the add and remove checks and adjustClips.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.FacadeClient;

import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import org.eclipse.swt.widgets.Composite;

public class ClipcardAdjustCTR extends UIControl {

    private ClipcardDTO clipcard;
    private ClipcardAdjustDialog ui;

    public ClipcardAdjustCTR(ClipcardDTO clipcard) {
        this.clipcard = clipcard;
    }

    @Override
    public void create(Composite parent) {
        ui = new ClipcardAdjustDialog(parent.getShell(), this);
    }

    public ClipcardDTO getClipcard() {
        return this.clipcard;
    }

    public boolean open() {
        return ui.openMustReload();
    }

    /**
     * Sends the adjustment and its note to the server as an ADJUSTMENT clip usage. A
     * ClientException is reported, not rethrown, and the local clipcard object is left unchanged.
     */
    public void adjustClips(int adjustment, String note) {
        try {
            SubscriptionFacade sf = FacadeClient.blocking(SubscriptionFacade.class);
            sf.adjustClips(this.clipcard.getPK(), adjustment, note, CardClipUsageTargetType.ADJUSTMENT);
        }
        catch (ClientException rx) {
            SystemExceptionHandler.getSingleton().handle(rx);
        }
    }

    public boolean canAddClips() {
        // Adding is allowed only while some clips are used: 3 left of 10 initial gives true, 10 of
        // 10 gives false.
        return this.clipcard.getClipsLeft() < this.clipcard.getClipsInitial();
    }

    public boolean canRemoveClips() {
        return this.clipcard.getClipsLeft() > 0;
    }
}
