/*
 * Empty model for the about dialog, adding nothing to BaseModel.
 */
package com.dorviren.clublead.client.main;

import com.dorviren.clublead.client.base.BaseModel;

public class AboutModel extends BaseModel {

}
