/*
 * Empty dashboard model that adds no fields to BaseModel.
 */
package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.client.base.BaseModel;

public class CRMDashboardModel extends BaseModel {
}
