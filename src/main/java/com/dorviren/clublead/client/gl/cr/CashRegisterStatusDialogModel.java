/*
 * Empty model for the status dialog, which has no state of its own.
 */
package com.dorviren.clublead.client.gl.cr;

import com.dorviren.clublead.client.base.BaseModel;

public class CashRegisterStatusDialogModel extends BaseModel {

}
