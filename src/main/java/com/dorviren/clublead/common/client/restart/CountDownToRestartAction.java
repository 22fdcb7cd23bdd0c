/*
 * Action that shows a countdown dialog before the client restarts, with a restart-now and a
 * close-now action wired into it. Each run builds a fresh CountDownToRestartDialogController from
 * the stored shell, delay and two actions and opens it, so no dialog state carries over between
 * runs.
 */
package com.dorviren.clublead.common.client.restart;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.google.common.base.Preconditions;

import org.eclipse.swt.widgets.Shell;

/**
 * The class implements a action to indicate that we intend to restart
 * the client application.
 */
public final class CountDownToRestartAction extends ClubLeadAction
{
    private final Shell shell;
    private final int restartDelaySeconds;
    private final ClubLeadAction restartClientNowAction;
    private final ClubLeadAction closeClientNowAction;

    public CountDownToRestartAction(final Shell shell,
                                    final int restartDelaySeconds,
                                    final ClubLeadAction restartClientNowAction,
                                    ClubLeadAction closeClientNowAction)
    {
        super();

        // A delay of zero or less fails here with IllegalArgumentException, so the countdown never
        // starts from zero or a negative count.
        Preconditions.checkArgument(restartDelaySeconds > 0);

        this.shell = shell;
        this.restartDelaySeconds = restartDelaySeconds;
        this.restartClientNowAction = restartClientNowAction;
        this.closeClientNowAction = closeClientNowAction;
    }

    @Override
    protected boolean requiresLogin()
    {
        return false;
    }

    @Override
    public void run()
    {
        // The int delay widens to the long the controller constructor takes.
        CountDownToRestartDialogController controller =
                new CountDownToRestartDialogController(shell,
                                                       restartDelaySeconds,
                                                       restartClientNowAction,
                                                       closeClientNowAction);
        controller.open();
    }
}
