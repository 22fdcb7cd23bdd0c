/*
 * Hosts the skill assignment panel in a dialog titled with the program type and level names, with
 * Save and Cancel buttons. The body is built by creating a component controller, registering it
 * with the dialog controller and loading the person into it. Save stays enabled only while the
 * component controller's save conditions hold, and both buttons route back to the dialog
 * controller.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.server.booking.course.SimpleBookingProgramLevelDTO;
import com.dorviren.clublead.server.booking.course.SimpleBookingProgramTypeDTO;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;

import java.util.Collection;

import org.apache.log4j.Logger;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Dialog for assigning booking skills to a person
 * 
 */
public final class BookingProgramPersonSkillsAssignDialog extends BaseDialogView<BookingProgramPersonSkillsAssignModel, BookingProgramPersonSkillsAssignController> {
    private static final Logger log = Logger.getLogger(BookingProgramPersonSkillsAssignDialog.class);

    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_SAVE"), ShockIconsImageDescriptor.DISKETTE_16) {
        @Override
        public void run() {
            getController().save();
        }


        // Reads the conditions from the component controller, so it needs fillMainComposite to
        // have registered that controller first.
        @Override
        public Collection<ICondition> getEnablementConditions() {
            return getController().getAssignSkillController().getSaveConditions();
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL"), ShockIconsImageDescriptor.BLOCK_16) {
        @Override
        public void run() {
            getController().cancel();
        }
    };


    public BookingProgramPersonSkillsAssignDialog(Shell parent, BookingProgramPersonSkillsAssignController controller) {
        super(parent, controller);
    }


    @Override
    protected String getTitle() {
        // For a type named Swimming and a level named Beginner, the title becomes "Swimming,
        // Beginner".
        return String.format("%s, %s", getModel().bookingProgramType.get().getName(), getModel().bookingProgramLevel.get().getName());
    }


    @Override
    protected void fillMainComposite(Composite mainComposite) {
        // FillLayout lets the single component fill the whole main area.
        mainComposite.setLayout(new FillLayout());
        PersonKey personKey = getModel().personKey.get();
        SimpleBookingProgramLevelDTO bookingProgramLevel = getModel().bookingProgramLevel.get();

        // The center key comes from the person key, so skills are looked up for that person's
        // center and this level.
        BookingProgramPersonSkillsAssignComponentController assignSkillController = new BookingProgramPersonSkillsAssignComponentController(mainComposite, personKey.getCenterKey(),
                bookingProgramLevel);
        // Registered before changePerson, so the dialog controller can reach the component by the
        // time data loads.
        getController().setAssignSkillController(assignSkillController);
        // Loads the given person's skills into the component.
        assignSkillController.changePerson(personKey);
    }


    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        // Save is added as the default button, to the left of Cancel.
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }


    /**
     * The dialog binds nothing itself; all bindings live in the component view.
     */
    @Override
    protected void bindModel(ModelBinder binder) {
    }
}
