/*
 * Builds a one-column tab with the assigned recurring services view on top and a row of three
 * left-aligned action buttons below it. Each button's run method calls the tab controller: add,
 * view or stop a recurring service. The view and stop buttons take their enablement conditions
 * from the same AssignedRecurringServicesController that supplies the list view, so they react to
 * that view's state. All layout, the list view and the buttons are built together in createUI.
 */
package com.dorviren.client.recurringservice;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.composite.UIComposer;

import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

/**
 * User interface for {@link PersonRecurringServiceTabCTR}.
 *
 *
 */
public class PersonRecurringServiceTabUI extends UIComposer {

    private final PersonRecurringServiceTabCTR control;

    /**
     * One scaled 10 by 10 point, used in createUI as both the outer margin and the gap between the
     * list and the button row.
     */
    private static final Point SPACING = ScalingTools.scalePoint(10, 10);

    /**
     * Creates an instance of {@link PersonRecurringServiceTabUI}.
     *
     * @param parent the parent.
     * @param control the controller.
     */
    public PersonRecurringServiceTabUI(Composite parent, PersonRecurringServiceTabCTR control) {
        super(parent);
        // Kept for createUI and the button actions, which reach the tab controller through this
        // field.
        this.control = control;
    }

    @Override
    protected void createUI() {
        this.composite.setLayout(GridLayoutFactory.fillDefaults().margins(SPACING).spacing(SPACING).numColumns(1).create());

        // The controller is created with this composite as parent, so its view becomes the first
        // grid row and must exist before the buttons are added.
        AssignedRecurringServicesController controller = this.control.createRecurringServicesController(this.composite);

        // Grabbing both directions lets the list take all leftover space, while the button row
        // keeps only its own height.
        GridDataFactory.fillDefaults().grab(true, true).applyTo(controller.getView());

        ButtonComposite buttonComposite = new ButtonComposite(this.composite);
        buttonComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        // No enablement conditions are overridden for this action, unlike view and stop.
        buttonComposite.addLeft(new ClubLeadAction(getGeneralText("_eClub_NEW"), ShockIconsImageDescriptor.ADD_16) {
            @Override
            public void run() {
                PersonRecurringServiceTabUI.this.control.addRecurringService();
            }
        });
        buttonComposite.addLeft(new ClubLeadAction(getGeneralText("_eClub_VIEW"), ShockIconsImageDescriptor.INFO_16) {

            @Override
            public void run() {
                PersonRecurringServiceTabUI.this.control.viewRecurringService();
            }

            @Override
            public Collection<ICondition> getEnablementConditions() {
                // Reads the local controller captured from createUI, so enablement follows the
                // list created above.
                return controller.getEditRecurringServiceConditions();
            }

        });
        // The label comes from custom text, while the other two labels use general text keys.
        buttonComposite.addLeft(new ClubLeadAction(getCustomText("btStopRecurringService"), ShockIconsImageDescriptor.DELETE_16) {

            @Override
            public void run() {
                PersonRecurringServiceTabUI.this.control.stopRecurringService();
            }

            @Override
            public Collection<ICondition> getEnablementConditions() {
                return controller.getStopRecurringServiceConditions();
            }
        });

    }

}
