/*
 * Empty data holder for the reports view that adds nothing to BaseModel.
 */
package com.dorviren.clublead.client.reports;

import com.dorviren.clublead.client.base.BaseModel;

public class ReportsModel extends BaseModel {

}
