/*
 * Shows an optional explanation text above a custom attribute selection area, with OK and Cancel
 * buttons. The configs and preselected attributes passed in are kept until fillMainComposite,
 * which asks the controller to create the selection controller and hands both collections to it.
 */
package com.dorviren.clublead.client.attributes;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigDTO;
import com.dorviren.clublead.common.attributes.CustomAttributeDTO;

import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class CustomAttributeEditDialog extends BaseDialogView<CustomAttributeEditModel, CustomAttributeEditController> {

    /**
     * OK has no conditions and only closes through the controller.
     */
    private final ClubLeadAction actionOk = ClubLeadAction.simple(getGeneralText("_eClub_OK"),
            () -> getController().ok());

    private final Collection<CustomAttributeConfigDTO> allAttributeConfigs;
    private final Collection<CustomAttributeDTO> attributes;

    protected CustomAttributeEditDialog(final Shell parent, final CustomAttributeEditController ctrl,
            Collection<CustomAttributeConfigDTO> allAttributeConfigs, Collection<CustomAttributeDTO> attributes) {
        super(parent, ctrl);
        this.allAttributeConfigs = allAttributeConfigs;
        this.attributes = attributes;
    }

    protected void fillMainComposite(final Composite mainComposite) {
        mainComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).create());
        // The label appears only when a bundle key was given; SWT.WRAP together with the
        // horizontal grab lets long text wrap.
        if (getModel().explainBundleKey.isPresent()) {
            new ClubLeadLabel(mainComposite, getCustomText(getModel().explainBundleKey.get()), SWT.WRAP)
                    .setLayoutData(GridDataFactory.swtDefaults().grab(true, false).create());
        }

        // The edit controller keeps this instance, which is where getAttributes later reads the
        // result; the configs are handed over before the selected attributes.
        CustomAttributeValueController controller = getController().createSelectionController(mainComposite);
        controller.refreshAttributeConfigs(allAttributeConfigs);
        controller.refreshAttributes(attributes);
    }

    protected void fillButtonComposite(final ButtonComposite buttonComposite) {
        buttonComposite.addRight(actionOk);
        buttonComposite.addCancelRightAsDefault(getController());
    }
}
