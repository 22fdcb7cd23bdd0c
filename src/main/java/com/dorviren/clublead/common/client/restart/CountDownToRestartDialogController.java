/*
 * Controller for the restart countdown dialog. The base countdown controller gets the restart-now
 * action and a CountDownProgressBarModel for the delay, and this class adds the view and a
 * separate close-now action that the view shows as a button.
 */
package com.dorviren.clublead.common.client.restart;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.common.client.util.countdown.CountDownProgressBarController;
import com.dorviren.clublead.common.client.util.countdown.CountDownProgressBarModel;

import org.eclipse.swt.widgets.Shell;

public final class CountDownToRestartDialogController extends
    CountDownProgressBarController<CountDownProgressBarModel>
{
    private final CountDownToRestartDialogView dialog;
    private final ClubLeadAction actionCloseNow;

    public CountDownToRestartDialogController(final Shell shell,
        final long restartDelaySeconds,
        final ClubLeadAction restartClientNowAction,
        final ClubLeadAction closeClientNowAction)
    {
        super(restartClientNowAction, new CountDownProgressBarModel(
            restartDelaySeconds));

        this.dialog = new CountDownToRestartDialogView(shell, this);
        this.actionCloseNow = closeClientNowAction;

        // Called only after dialog and actionCloseNow are assigned, so any use of getDialog or
        // getCloseNowAction during initialisation sees them set.
        initController();
    }

    @Override
    public CountDownToRestartDialogView getDialog()
    {
        return dialog;
    }

    public ClubLeadAction getCloseNowAction()
    {
        return actionCloseNow;
    }
}
