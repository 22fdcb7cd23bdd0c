/*
 * Menu action that opens a participation's dialog, labelled with the participant's first and last
 * name, or with the casual text when there is no participant.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;

import org.eclipse.swt.widgets.Shell;

public class ViewParticipationAction extends ClubLeadAction {
    private final Shell shell;
    private final ParticipationDTO participation;
    private ParticipationController controller;

    public ViewParticipationAction(final Shell shell, ParticipationDTO participation) {
        // An empty text is passed first because the custom text lookup is used only after
        // construction.
        super(""); // then text
        if (participation.getParticipant() != null) {
            setText(getCustomText("text", participation.getParticipant().getName().getFirst(),
                    participation.getParticipant().getName().getLast()));
        } else {
            setText(getCustomText("casual"));
        }
        this.participation = participation;
        this.shell = shell;
    }

    @Override
    public void run() {
        // A new controller is created on each run and replaces the previous one.
        controller = new ParticipationController(shell, participation);
        controller.open();
    }

    /**
     * Reads the controller created by `run`, so call this only after `run`.
     */
    public boolean wasQuickMenuItemExecuted() {
        return controller.wasPersonOpened();
    }
}
