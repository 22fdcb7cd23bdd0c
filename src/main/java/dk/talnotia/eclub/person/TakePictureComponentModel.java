/*
 * Holds the panel's shared state as observable fields. The controller writes these fields, and the
 * view registers listeners and bindings on them. The fields are package-private so both classes in
 * this package use them directly.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.plugins.ext.core.facedetection.Face;

import dk.talnotia.eclub.base.PersonName;

import java.awt.image.BufferedImage;

public final class TakePictureComponentModel extends BaseModel {

	/**
	 * Set to true once a frame is frozen, captured or uploaded. Reset by startFeed and
	 * removeStoredPicture.
	 */
	@SecondaryState
	final BooleanField pictureTaken = new BooleanField(false);

	@SecondaryState
	final Field<PersonName> personName = new Field<PersonName>(PersonName.class);

	/**
	 * Changing this field triggers the controller's picture reload.
	 */
	@SecondaryState
	final FederatedIntegerKeyField personKey = new FederatedIntegerKeyField();

	/**
	 * Center id passed to face detection for uploaded files.
	 */
	@SecondaryState
	final IntegerField personCenterKey = new IntegerField();

	@SecondaryState
	final Field<BufferedImage> picture = new Field<BufferedImage>(BufferedImage.class);

	/**
	 * Drives both the controller's actionTakePicture branching and the view's button text.
	 */
	@SecondaryState
	final Field<TakePictureState> state = new Field<TakePictureState>(TakePictureState.class);

	/**
	 * Face found in the picture. Its rectangle is in the coordinates of the full picture.
	 */
	@SecondaryState
	final Field<Face> face = new Field<Face>(Face.class);

	@SecondaryState
	final BooleanField storedPictureAvailable = new BooleanField(false);

	/**
	 * Set by browseFile to the chosen file's name.
	 */
	StringField filename = new StringField();

}
