/*
 * Model type that binds the member-service configuration controller and view.
 */
package com.dorviren.clublead.client.person.service;

import com.dorviren.clublead.client.base.BaseConfigurationListModel;

public class MemberServiceConfigurationModel extends BaseConfigurationListModel {
}
