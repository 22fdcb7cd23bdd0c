/*
 * Builds the cancel action for one participation, labelled with the participant's first and last
 * name, or with the localized "Casual" text when there is no participant. The action is enabled
 * only when the showed-up condition holds and the participation passes either the user-reason or
 * the center-reason cancel rules. Running it opens a ParticipationCancelController for the
 * participation and stores whatever result the controller holds once open() returns.
 */
package com.dorviren.clublead.client.booking.cancel;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.booking.quick.BookingRuleListConditionFactory;
import com.dorviren.clublead.client.booking.quick.ParticipationIsShowedUpCondition;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.participation.ParticipationCancelationReason;
import com.dorviren.clublead.server.booking.participation.ParticipationCancelationResult;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.booking.rules.BookingRuleFactory;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Shell;

public final class ParticipationCancelAction extends ClubLeadAction {

    private final Shell parentShell;

    private final ParticipationDTO participation;
    /**
     * Must not be null. When present, the controller takes its whole-course cancel path instead of
     * cancelling the single participation.
     */
    private final Optional<BookingProgramKey> cancelParticipantFullyInCourseKey;

    /**
     * Stays null until run() has been called.
     */
    private ParticipationCancelationResult result;

    public ParticipationCancelAction(Shell parentShell,
            ParticipationDTO participation,
            final Optional<BookingProgramKey> cancelParticipantFullyInCourseKey) {

        // The label depends on the participation, so an empty text goes to the superclass and the
        // real text is set once it is built.
        super("");

        this.cancelParticipantFullyInCourseKey = Preconditions.checkNotNull(cancelParticipantFullyInCourseKey);

        String text = "";
        // The participation itself is dereferenced here, so it must not be null.
        if (participation.getParticipant() != null) {
            text = getCustomText("text", participation.getParticipant().getName().getFirst(),
                    participation.getParticipant().getName().getLast());

        } else {
            // For a casual participation the "Casual" word fills the first-name slot and the
            // last-name slot gets an empty string.
            text = getCustomText("text", getCustomText("Casual"), "");
        }

        setText(text);

        this.parentShell = parentShell;
        this.participation = participation;
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
        Collection<ICondition> userConditions = BookingRuleListConditionFactory.toConditions(
                BookingRuleFactory.getParticipationCancelRules(ParticipationCancelationReason.USER), participation);
        Collection<ICondition> centerConditions = BookingRuleListConditionFactory.toConditions(
                BookingRuleFactory.getParticipationCancelRules(ParticipationCancelationReason.CENTER),
                participation);

        ICondition participationIsShowedUp = ParticipationIsShowedUpCondition.getSingleParticipationIsShowedUpCondition(participation,
                participation.getCenter(), getCustomText("participationAlreadyShowedUp"));

        // Both list entries must hold. Inside the OrCondition it is enough that all user-reason
        // rules pass or all center-reason rules pass.
        return Arrays.asList(participationIsShowedUp,
                new OrCondition(new MergeCondition(userConditions), new MergeCondition(centerConditions)));
    }

    @Override
    public void run() {
        // The result is read only after open() returns, so it reflects what ok() stored in the
        // model.
        ParticipationCancelController controller = new ParticipationCancelController(parentShell, participation.getParticipationKey(), cancelParticipantFullyInCourseKey);
        controller.open();
        result = controller.getResult();
    }

    public ParticipationCancelationResult getResult() {
        return result;
    }

}
