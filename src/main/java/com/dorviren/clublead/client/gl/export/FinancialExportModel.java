/*
 * Model with no fields of its own; everything comes from BaseModel.
 */
package com.dorviren.clublead.client.gl.export;

import com.dorviren.clublead.client.base.BaseModel;

public class FinancialExportModel extends BaseModel {

}
