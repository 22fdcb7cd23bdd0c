/*
 * Shows two stacked buttons, one to create and one to copy a seat configuration, with a Cancel
 * button in the button bar; each button only forwards to the matching
 * NewSeatConfigurationController method.
 */
package com.dorviren.clublead.client.booking.resource;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class NewSeatConfigurationDialog extends
	BaseDialogView<NewSeatConfigurationModel, NewSeatConfigurationController> {
    //
    // Constructors
    //
    protected NewSeatConfigurationDialog(Shell parent,
	    NewSeatConfigurationController controller) {
	super(parent, controller);
    }

    //
    // Actions
    //
    private ClubLeadAction actionCreateSeatConfiguration = new ClubLeadAction(
	    getCustomText("actionCreateSeatConfiguration")) {
	@Override
	public void run() {
	    getController().createSeatConfiguration();
	}
    };

    private ClubLeadAction actionCopySeatConfiguration = new ClubLeadAction(
	    getCustomText("actionCopySeatConfiguration")) {
	@Override
	public void run() {
	    getController().copySeatConfiguration();
	}
    };

    private ClubLeadAction actionCancel = new ClubLeadAction(
	    getGeneralText("_eClub_CANCEL")) {
	@Override
	public void run() {
	    getController().cancel();
	}
    };

    @Override
    protected void fillMainComposite(Composite mainComposite) {
	// One column stacks the create button above the copy button; no margins are set here, unlike
	// the two-column forms.
	mainComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(1)
		.create());

	new ClubLeadButton(mainComposite, actionCreateSeatConfiguration);
	new ClubLeadButton(mainComposite, actionCopySeatConfiguration);
    }

    /**
     * Only Cancel goes in the button bar, and it is added with addRight rather than
     * addRightAsDefault as the OK buttons of the other dialogs are.
     */
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
	buttonComposite.addRight(actionCancel);
    }

}
