/*
 * Empty model for the do-not-contact tab host.
 */
package com.dorviren.clublead.client.person.donotcontact;

import com.dorviren.clublead.client.base.BaseModel;

import org.apache.log4j.Logger;

public final class DoNotContactModel extends BaseModel {

    private static final Logger LOG = Logger.getLogger(DoNotContactModel.class);

}
