/*
 * Holds the exceptions shown by the error dialog, in one list field typed to
 * ClientRuntimeException.
 */
package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.field.ListField;

import dk.talnotia.eclub.util.ClientRuntimeException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ShowErrorModel extends BaseModel {

    private final static Logger log = LoggerFactory.getLogger(ShowErrorModel.class);

    final ListField<ClientRuntimeException> errors = new ListField<ClientRuntimeException>(ClientRuntimeException.class);

}
