/*
 * View for the subscriptions tab. Its create adds no widgets, so the tab has no content of its own
 * in the shown code.
 */
package com.dorviren.client.person;

import com.dorviren.clublead.client.base.BaseView;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.widgets.Composite;

class PersonSubscriptionsView extends BaseView<PersonSubscriptionsModel, PersonSubscriptionsController> {

    PersonSubscriptionsView(Composite parent, @NonNull PersonSubscriptionsController controller) {
        super(parent, controller);
    }

    protected void create() {

    }

}
