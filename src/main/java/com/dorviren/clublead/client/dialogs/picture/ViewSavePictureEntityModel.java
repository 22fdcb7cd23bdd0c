/*
 * Holds the fields shared by the picture dialog and its controller: the full club and uploaded
 * pictures and their face versions as byte arrays, the image name, the person key, a flag for
 * which picture is in use, and the display state.
 */
package com.dorviren.clublead.client.dialogs.picture;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

public class ViewSavePictureEntityModel extends BaseModel {

    final Field<byte[]> uploadedPicture = new Field<>(byte[].class);
    final Field<byte[]> clubPicture = new Field<>(byte[].class);
    final Field<byte[]> uploadedFacePicture = new Field<>(byte[].class);
    final Field<byte[]> clubFacePicture = new Field<>(byte[].class);
    final StringField imageName = new StringField();
    final Field<FederatedIntegerKey> personKey = new Field<>(FederatedIntegerKey.class);

    final Field<Boolean> isUploadedPictureUsed = new Field<>(Boolean.class);

    /**
     * The state chooses which picture the dialog decodes and which show or use actions pass their
     * conditions.
     */
    @SecondaryState
    final Field<ViewSavePictureEntityState> state = new Field<>(ViewSavePictureEntityState.class);
}
