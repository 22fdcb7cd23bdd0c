/*
 * Empty model; the process manual screen keeps no state of its own.
 */
package com.dorviren.clublead.client.main.help;

import com.dorviren.clublead.client.base.BaseModel;

public class HelpProcessManualModel extends BaseModel {

}
