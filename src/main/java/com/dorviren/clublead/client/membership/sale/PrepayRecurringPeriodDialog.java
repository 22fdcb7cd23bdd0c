/*
 * Lays out the recurring-prepayment dialog. A titled separator carrying the description text sits
 * above an empty composite, into which the controller places the subscription sub-view. OK is the
 * default button and calls the controller's ok, which validates before closing. Cancel calls the
 * controller's cancel.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.common.client.swt.Layouts;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public final class PrepayRecurringPeriodDialog extends BaseDialogView<PrepayRecurringPeriodModel, PrepayRecurringPeriodController> {

    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) { //$NON-NLS-1$
        @Override
        public void run() {
            getController().ok();
        }
    };
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) { //$NON-NLS-1$
        @Override
        public void run() {
            getController().cancel();
        }
    };


    public PrepayRecurringPeriodDialog(final Shell parent, final PrepayRecurringPeriodController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(final Composite mainComposite) {
        mainComposite.setLayout(GridLayoutFactory.swtDefaults().create());

        // Placed first, so the description text appears above the sub-view.
        new SeparatorComponent(mainComposite,
                        GridLayoutFactory.swtDefaults().create(), getCustomText("scDescription")); //$NON-NLS-1$
        
		// Grabs space in both directions so the sub-view can expand with the dialog.
		cmController = new Composite(mainComposite, SWT.NONE);
		cmController.setLayout(GridLayoutFactory.swtDefaults().create());
		Layouts.applyGridData(cmController).grab(true, true).fill();

    }
    
    /**
     * Package-private, so only the controller can use it. It stays null until fillMainComposite
     * has run.
     */
    Composite getControllerComposite(){
    	return cmController;
    }

    @Override
    protected void fillButtonComposite(final ButtonComposite buttonComposite) {

        // Enter triggers OK, which means validation always runs before the dialog closes.
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);

    }

    private Composite cmController;

}
