/*
 * Holds the model fields for three labels: signer name, signature date and signer type. Each has a
 * list of offered positions, a selected position and a prefix text. The controller groups each
 * trio into a field group. It narrows each offered list so that a position chosen by one label,
 * other than NOT_DISPLAYED, is not offered to the other two. It also builds a layout from the
 * selected positions, the prefixes and showBorder, and copies a layout back into them.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.hardware.device.signosoft.SignosoftSignatureAreaLayoutPosition;

/**
 * SignosoftSignatureAreaLayoutModel.
 */
class SignosoftSignatureAreaLayoutModel extends BaseModel
{
  final ListField<SignosoftSignatureAreaLayoutPosition> signerNameLayoutPositions =
      new ListField<>(SignosoftSignatureAreaLayoutPosition.class);
  final Field<SignosoftSignatureAreaLayoutPosition> selectedSignerNameLayoutPosition =
      Field.create(SignosoftSignatureAreaLayoutPosition.class);
  final StringField signerNamePrefix = new StringField();

  final ListField<SignosoftSignatureAreaLayoutPosition> signatureDateLayoutPositions =
      new ListField<>(SignosoftSignatureAreaLayoutPosition.class);
  final Field<SignosoftSignatureAreaLayoutPosition> selectedSignatureDateLayoutPosition =
      Field.create(SignosoftSignatureAreaLayoutPosition.class);
  final StringField signatureDatePrefix = new StringField();

  final ListField<SignosoftSignatureAreaLayoutPosition> signerTypeLayoutPositions =
      new ListField<>(SignosoftSignatureAreaLayoutPosition.class);
  final Field<SignosoftSignatureAreaLayoutPosition> selectedSignerTypeLayoutPosition =
      Field.create(SignosoftSignatureAreaLayoutPosition.class);
  final StringField signerTypePrefix = new StringField();

  /**
   * The border is off until a layout with a border is copied in.
   */
  final BooleanField showBorder = new BooleanField(false);
}
