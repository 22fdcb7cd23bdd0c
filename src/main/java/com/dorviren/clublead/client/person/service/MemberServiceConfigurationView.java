/*
 * Type-binding view for the member-service configuration screen; it passes the parent and
 * controller straight to the generic list view.
 */
package com.dorviren.clublead.client.person.service;

import com.dorviren.clublead.client.base.BaseConfigurationListView;

import org.eclipse.swt.widgets.Composite;

public class MemberServiceConfigurationView
        extends BaseConfigurationListView<MemberServiceConfigurationModel, MemberServiceConfigurationController> {
    MemberServiceConfigurationView(Composite parent, MemberServiceConfigurationController controller) {
        super(parent, controller);
    }
}
