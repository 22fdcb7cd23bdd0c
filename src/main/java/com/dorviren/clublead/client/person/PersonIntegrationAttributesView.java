/*
 * A dynamic attributes view for integration attributes, where editing is allowed through
 * EDIT_INTEGRATION_ATTRIBUTES and the center info the model holds at construction.
 */
package com.dorviren.clublead.client.person;

import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.base.Actions;

import org.eclipse.swt.widgets.Shell;

public class PersonIntegrationAttributesView extends DynamicAttributesView {

    private final ICondition condEditAllowed;

    /**
     * Constructor.
     *
     * @param parent     the composite to render in.
     * @param controller the controller.
     */
    protected PersonIntegrationAttributesView(final Shell parent, final DynamicAttributesController controller) {
        super(parent, controller);

        // Build conditions
        condEditAllowed = new ActionSecurityCondition(Actions.EDIT_INTEGRATION_ATTRIBUTES,
                getModel().centerInfo.get());
    }

    @Override
    public ICondition getCondEditAllowed() {
        return condEditAllowed;
    }
}
