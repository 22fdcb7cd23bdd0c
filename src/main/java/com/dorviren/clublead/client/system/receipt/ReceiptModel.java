/*
 * Holds the state of ReceiptDialog: one string field with the receipt text after ReceiptController
 * has removed its layout tags.
 */
package com.dorviren.clublead.client.system.receipt;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.StringField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Model for {@link ReceiptDialog}.
 */
public final class ReceiptModel extends BaseModel {
    
    private static final Logger log  = LoggerFactory.getLogger(ReceiptModel.class);
    
    
    /**
     * The text, which is shown in the {@link ReceiptDialog}.
     */
    final StringField text  = new StringField();
    
    
    
}
