/*
 * Provides the add-on product override dialog. Its layout and behaviour come from the shared
 * product override dialog base, and its help points at the add-on services help page.
 */
package com.dorviren.clublead.client.product.addon;

import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.product.BaseProductOverrideDialog;
import com.dorviren.clublead.server.product.addon.AddOnProductFacade;
import com.dorviren.clublead.server.product.addon.AddOnProductOverrideData;

import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.subscription.AddOnProductDefinitionKey;

import lombok.extern.slf4j.Slf4j;

import org.eclipse.swt.widgets.Shell;

/**
 * Dialog for "AddOnProductOverride". This dialog is bound to {@link AddOnProductOverrideController}.
 */
@Slf4j
public final class AddOnProductOverrideDialog extends BaseProductOverrideDialog<AddOnProductOverrideModel, AddOnProductOverrideController, AddOnProductDefinitionKey, AddOnProductOverrideData, AddOnProductFacade> {

    /**
     * Package-private. The controller constructs it and passes itself in, which binds the dialog
     * to that controller.
     */
    AddOnProductOverrideDialog(final Shell parent, final AddOnProductOverrideController controller) {
        super(parent, controller);
    }

    @Override
    public IHelpContext getHelpContext() {
        // Help requests from this dialog open the add-on services configuration page.
        return ClubLeadHelpPage.CONFIGURE_PRODUCT_ADDON_SERVICES;
    }
}
