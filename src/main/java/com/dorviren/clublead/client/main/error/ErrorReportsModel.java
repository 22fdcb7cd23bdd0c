/*
 * Stateless model for the error reports screen, whose content comes from ErrorReportsCTR.
 */
package com.dorviren.clublead.client.main.error;

import com.dorviren.clublead.client.base.BaseModel;

public class ErrorReportsModel extends BaseModel {

}
