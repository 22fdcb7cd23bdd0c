/*
 * Holds the pack-size editor's state that PackSizeController reads and writes: whether a pack size
 * is used, its text form, the clip count, and whether the feature is available.
 */
package com.dorviren.clublead.client.base.components;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.StringField;

public class PackSizeModel extends BaseModel {

  private static final long serialVersionUID = 1L;

  BooleanField usePackSize = new BooleanField(false);

  StringField packSize = new StringField();
  
  IntegerField numberOfClips = new IntegerField();
  
  BooleanField packSizeFunctionalityAvailable = new BooleanField(true);
  
  /**
   * Leaves packSizeFunctionalityAvailable untouched, which is why setEnabled sets that flag
   * separately.
   */
  void clear() {
    usePackSize.set(false);
    packSize.set(null);
    numberOfClips.set(null);
  }

}
