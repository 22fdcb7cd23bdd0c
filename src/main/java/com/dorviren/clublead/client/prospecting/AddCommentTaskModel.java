/*
 * Holds the dialog's editable state: comment text, follow-up date, follow-up time as raw text, and
 * an include-in-documents flag that starts as true.
 */
package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.StringField;

public class AddCommentTaskModel extends BaseModel {
  
  final StringField comment = new StringField();
  final DateField followUpDate = new DateField();
  final StringField followUpTime = new StringField();
  final BooleanField includeInPersonsDocuments = new BooleanField(true);
}
