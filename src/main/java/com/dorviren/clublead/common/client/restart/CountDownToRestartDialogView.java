/*
 * View of the restart countdown dialog that adds a summary label above the base countdown content
 * and the controller's close-now action to the button row.
 */
package com.dorviren.clublead.common.client.restart;

import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.common.client.util.countdown.CountDownProgressBarDialog;
import com.dorviren.clublead.common.client.util.countdown.CountDownProgressBarModel;

import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public final class CountDownToRestartDialogView
        extends
        CountDownProgressBarDialog<CountDownProgressBarModel, CountDownToRestartDialogController>
{
    public CountDownToRestartDialogView(
            final Shell parent,
            final CountDownToRestartDialogController controller)
    {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(final Composite mainComposite)
    {
        ClubLeadLabel lbSystemUpdateSummary = new ClubLeadLabel(mainComposite);
        // The text is looked up under the key systemUpdateSummary, and the label is created before
        // super.fillMainComposite so it comes first among the composite's children.
        lbSystemUpdateSummary.setText(getCustomText("systemUpdateSummary"));
        super.fillMainComposite(mainComposite);
    }

    @Override
    protected void fillButtonComposite(final ButtonComposite buttonComposite)
    {
        // The base fillButtonComposite is not called, so the close-now action, placed on the
        // right, is the only button this override adds.
        buttonComposite.addRight(getController().getCloseNowAction());
    }
}
