/*
 * Menu action that toggles whether messages are paused for the active session; it is visible only
 * to users with the pause-messages right at the current center.
 */
package dk.talnotia.eclub.main;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Collection;

public class TogglePauseMessagesAction extends ClubLeadAction {

    public TogglePauseMessagesAction() {
        // The label is chosen once, from the session's state at construction: "unpauseMessages"
        // when already paused, otherwise "pauseMessages".
        boolean pauseMessages = isToggled();
        String text;
        if (pauseMessages) {
            text = getCustomText("unpauseMessages");
        } else {
            text = getCustomText("pauseMessages");
        }
        setText(text);
    }

    @Override
    public void run() {
        SessionHandler.getInstance().togglePauseMessagesForActiveSession();
    }

    @Override
    public Collection<ICondition> getVisibilityConditions() {
        // A single security condition, checked against the center held in DataCache.
        Collection<ICondition> conditions = Lists.<ICondition>newArrayList(
                new ActionSecurityCondition(Actions.PAUSE_MESSAGES,
                    DataCache.getCenter()));
        return conditions;
    }

    public boolean isToggled() {
        return SessionHandler.getInstance().getActiveSession().isPauseMessages();
    }

}
