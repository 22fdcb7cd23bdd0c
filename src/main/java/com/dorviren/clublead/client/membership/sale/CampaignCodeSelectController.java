/*
 * Drives a dialog where the user enters a campaign code alongside codes already collected. The
 * constructor seeds the shared model before initController runs. ok() folds the typed code into
 * the collected list and closes the dialog. Callers then read getCampaignCode and
 * getAllCampaignCodes.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.google.common.base.Strings;

import java.util.Collection;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CampaignCodeSelectController extends BaseDialogController<CampaignCodeSelectModel> {

    private static final Logger log = LoggerFactory.getLogger(CampaignCodeSelectController.class);

    private final CampaignCodeSelectDialog dialog;



    public CampaignCodeSelectController(Shell parent, Collection<String> campaignCodes, boolean useSingleCampaignCode) {
        super(new CampaignCodeSelectModel());
        this.dialog = new CampaignCodeSelectDialog(parent, this);

        // In multi-code mode every given code is listed as already entered. In single mode only
        // the first code prefills the text field, and an empty collection leaves it blank.
        if (!useSingleCampaignCode) {
            getModel().enteredCodes.set(campaignCodes);
        } else if (!campaignCodes.isEmpty()) {
            getModel().campaignCode.set(campaignCodes.iterator().next());
        }

        initController();
    }


    @Override
    public CampaignCodeSelectDialog getDialog() {
        return dialog;
    }


    public void ok() {
        String campaignCode = getCampaignCode();
        Collection<String> allCampaignCodes = getModel().enteredCodes.get();
        // Blank input and duplicates are ignored. For example, collected [A] with typed B becomes
        // [A, B], while typed A leaves [A].
        if (!Strings.isNullOrEmpty(campaignCode) && !allCampaignCodes.contains(campaignCode)) {
            allCampaignCodes.add(campaignCode);
        }
        close();
    }


    public String getCampaignCode() {
        return getModel().campaignCode.get();
    }


    /**
     * Returns the model's collection itself, so it includes any code that ok() appended.
     */
    public Collection<String> getAllCampaignCodes() {
        return getModel().enteredCodes.get();
    }

}
