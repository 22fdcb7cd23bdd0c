/*
 * Dialog view holding a single check box bound to the model's price-update exclusion flag. Its OK
 * and Cancel buttons delegate to ChangePriceUpdateExclusionController's ok() and cancel().
 */
package com.dorviren.clublead.client.subscription;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ChangePriceUpdateExclusionDialog
        extends BaseDialogView<ChangePriceUpdateExclusionModel, ChangePriceUpdateExclusionController> {

    private static final Logger log = LoggerFactory.getLogger(ChangePriceUpdateExclusionDialog.class);

    private ClubLeadButton chPriceUpdateExcluded;

    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            getController().ok();
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().cancel();
        }
    };

    public ChangePriceUpdateExclusionDialog(final Shell parent, final ChangePriceUpdateExclusionController controller) {
        super(parent, controller);
    }

    protected void fillMainComposite(final Composite mainComposite) {
        Layouts.applyGridLayout(mainComposite);
        // Unlike the two-column dialogs, this check button carries its own label text and uses the
        // SWT.RIGHT_TO_LEFT style.
        chPriceUpdateExcluded = new ClubLeadButton(mainComposite, getGeneralText("_eClub_PRICE_UPDATE_EXCLUDED"),
                SWT.RIGHT_TO_LEFT | SWT.CHECK);
    }

    protected void fillButtonComposite(final ButtonComposite buttonComposite) {
        // Both buttons are added with addRight, so neither one is registered as the default
        // button.
        buttonComposite.addRight(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void bindModel(final ModelBinder binder) {
        // The bound field is the one the controller seeds from the DTO and later reads when
        // saving.
        binder.bindCheck(chPriceUpdateExcluded, getModel().priceUpdateExcluded);
    }

}
