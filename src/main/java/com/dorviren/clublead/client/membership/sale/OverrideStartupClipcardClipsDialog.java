/*
 * Shows a dialog with a label naming 0, the maximum and the suggested clip count, a number field
 * given 0 and the maximum and bound to the model's clip count, and OK and Cancel buttons that call
 * the controller. The actions are created in the constructor after the super call. The number
 * field is created in fillMainComposite and tied to the model afterwards in bindModel.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;

import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class OverrideStartupClipcardClipsDialog
        extends BaseDialogView<OverrideStartupClipcardClipsModel, OverrideStartupClipcardClipsController>
{
    private static final Logger log = LoggerFactory.getLogger(OverrideStartupClipcardClipsDialog.class);
    private final ClubLeadAction actionOk;
    private final ClubLeadAction actionCancel;


    private ClubLeadNumberText clips;



    public OverrideStartupClipcardClipsDialog(Shell parent, OverrideStartupClipcardClipsController controller)
    {
        super(parent, controller, 65556);

        // OK only closes the dialog, so getClips reads whatever the bound field holds.
        actionOk = new ClubLeadAction(getGeneralText("_eClub_OK"))
        {
            @Override
            public void run()
            {
                getController().ok();
            }
        };

        // Cancel goes to the cancel inherited by the controller from its base class.
        actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL"))
        {
            @Override
            public void run()
            {
                getController().cancel();
            }
        };
    }

    @Override
    protected void fillMainComposite(Composite mainComposite)
    {
        mainComposite.setLayout(GridLayoutFactory.swtDefaults().margins(10, 10).numColumns(2).create());

        // The label text is formatted from 0, the maximum and the suggested count, in that order,
        // so the text resource must take its three arguments in that order.
        new ClubLeadLabel(mainComposite,getCustomText("lbNewStartupClips",0, getModel().maxClips.get(), getModel().suggestedClips.get()));
        clips = new ClubLeadNumberText(mainComposite, 0, getModel().maxClips.get());
        GridData gridData = new GridData();
        gridData.minimumWidth = 100;
        gridData.grabExcessHorizontalSpace = true;
        clips.setLayoutData(gridData);

    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite)
    {
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void bindModel(ModelBinder binder)
    {
        // The clip count is the only model field the user edits here.
        binder.bindInteger(clips, getModel().clips);
    }
}
