/*
 * Holds the state shared by the add-on termination wizard. This is the add-on being stopped, set
 * by the wizard controller, and the stop date, bound to the page's date picker and read in finish.
 */
package com.dorviren.clublead.client.subscription.addon;

import com.dorviren.clublead.client.base.BaseWizardModel;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonDTO;

public class AddonTerminationWizardModel extends BaseWizardModel {

    final Field<SubscriptionAddonDTO> addon = new Field<>(SubscriptionAddonDTO.class);
    final DateField stopDate = new DateField();

    public AddonTerminationWizardModel(final ViewMode viewMode) {
        super(viewMode);
    }

}
