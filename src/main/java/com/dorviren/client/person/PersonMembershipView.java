/*
 * View for the membership tab. Its create adds no widgets; the only content in the shown code is
 * the tab folder that the controller builds on this view.
 */
package com.dorviren.client.person;

import com.dorviren.clublead.client.base.BaseView;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.widgets.Composite;

class PersonMembershipView  extends BaseView<PersonMembershipModel, PersonMembershipController> {

    protected PersonMembershipView(Composite parent, @NonNull PersonMembershipController controller) {
        super(parent, controller);
    }

    protected void create() {

    }

}
