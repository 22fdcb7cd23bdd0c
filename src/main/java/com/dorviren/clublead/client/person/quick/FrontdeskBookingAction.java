/*
 * A front-desk button for one activity, labelled with the activity's name and description. Running
 * it delegates to a BookAndShowUpAction for that activity and forwards that action's results to
 * this action's listener.
 */
package com.dorviren.clublead.client.person.quick;

import com.dorviren.clublead.client.base.action.ClubLeadListenerAction;
import com.dorviren.clublead.server.booking.BookAndShowUpDTO;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;

import dk.talnotia.eclub.person.PersonDTO;

import java.util.List;

import org.eclipse.swt.widgets.Shell;

public class FrontdeskBookingAction extends ClubLeadListenerAction<List<ParticipationDTO>> {
    private final Shell parentShell;
    private final SimpleActivityDTO simpleActivity;
    private final PersonDTO person;

    public FrontdeskBookingAction(Shell parentShell, SimpleActivityDTO simpleActivity, PersonDTO person) {
        super((String) null);
        this.parentShell = parentShell;
        this.simpleActivity = simpleActivity;
        this.person = person;
        setText(simpleActivity.getName());
        setDescription(simpleActivity.getDescription());

    }

    @Override
    public void run() {
        // The booking request carries only the activity's type, and the full activity is passed to
        // the delegate as well.
        BookAndShowUpDTO bookAndShowupDTO = new BookAndShowUpDTO(simpleActivity.getType(), null);
        BookAndShowUpAction bookAndShowUpAction = new BookAndShowUpAction(parentShell, bookAndShowupDTO, person, simpleActivity);
        // Forwarding the listener means the delegate's participation list, or null, is what
        // listeners of this action receive.
        bookAndShowUpAction.setActionResultListener(getActionResultListener());
        // The delegate is run directly rather than through runIfValid().
        bookAndShowUpAction.run();
    }

}
