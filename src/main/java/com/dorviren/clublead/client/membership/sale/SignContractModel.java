/*
 * Model for the contract-signing screen; it declares only a logger and holds no fields.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseModel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SignContractModel extends BaseModel {

    private static final Logger log = LoggerFactory.getLogger(SignContractModel.class);

}
