/*
 * Controls a dialog that overrides the number of startup clips on a clipcard. The constructor
 * stores the center and the current, maximum and suggested clip counts before building the dialog,
 * because the dialog reads the maximum and suggested values while laying out its label and input.
 * Callers read the result through getClips after the dialog closes.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseDialogController;

import dk.talnotia.eclub.base.scope.CenterInfo;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class OverrideStartupClipcardClipsController extends BaseDialogController<OverrideStartupClipcardClipsModel>
{
    private static final Logger log = LoggerFactory.getLogger(OverrideStartupClipcardClipsController.class);
    private final OverrideStartupClipcardClipsDialog dialog;

    public OverrideStartupClipcardClipsController(Shell shell, CenterInfo centerInfo, int clips, int maxClips, int suggestedClips)
    {
       super(new OverrideStartupClipcardClipsModel());
       getModel().center.set(centerInfo);
       getModel().maxClips.set(maxClips);
       getModel().clips.set(clips);
       getModel().suggestedClips.set(suggestedClips);

       dialog = new OverrideStartupClipcardClipsDialog(shell,this);

       initController();
    }

    @Override
    public OverrideStartupClipcardClipsDialog getDialog()
    {
        return dialog;
    }

    /**
     * Only closes the dialog, because the clip count is already bound to the model.
     */
    public void ok()
    {
        close();
    }

    public int getClips()
    {
        // An empty field gives 0 instead of unboxing a null count.
        return getModel().clips.isNull() ? 0 : getModel().clips.get();

    }
}
