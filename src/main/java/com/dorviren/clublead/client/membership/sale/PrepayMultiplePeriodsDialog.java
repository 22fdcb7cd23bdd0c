/*
 * Lays out the multi-subscription prepay dialog. The main area holds a single empty composite,
 * into which the controller places one sub-view per subscription. OK is the default button and
 * calls the controller's ok, which validates first. Cancel calls the controller's cancel.
 * bindModel binds nothing, because the sub-views do their own binding.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.common.client.swt.Layouts;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public final class PrepayMultiplePeriodsDialog extends BaseDialogView<PrepayMultiplePeriodsModel,PrepayMultiplePeriodsController> {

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


    public PrepayMultiplePeriodsDialog(final Shell parent, final PrepayMultiplePeriodsController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(final Composite mainComposite) {
        mainComposite.setLayout(GridLayoutFactory.swtDefaults().create());
        
        // The single-column grid stacks the sub-views vertically. Grabbing both directions lets
        // the stack grow with the dialog.
        cmControllers = new Composite(mainComposite, SWT.NONE);
		cmControllers.setLayout(GridLayoutFactory.swtDefaults().create());
		Layouts.applyGridData(cmControllers).grab(true, true).fill();

    }
    
    /**
     * Package-private, so only the controller can use it. It stays null until fillMainComposite
     * has run.
     */
    Composite getControllersComposite(){
    	return cmControllers;
    }
    
    @Override
    protected void fillButtonComposite(final ButtonComposite buttonComposite) {

    	// Making OK the default button means Enter goes through ok's validation rather than
    	// closing the dialog directly.
    	buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);

    }

    @Override
    protected void bindModel(final ModelBinder binder) {
    }

    private Composite cmControllers;

}
