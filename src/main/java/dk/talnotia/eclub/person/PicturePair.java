/*
 * Holds a picture of a person and the face cut from it, exactly as handed in; the arrays are
 * stored and returned without copying.
 */
package dk.talnotia.eclub.person;

/**
 * A picture just taken or loaded of a person, with the face cut out of it when that was done.
 */
public final class PicturePair {

	private final byte[] picture;
	private final byte[] facePicture;

	/**
	 * @param picture the picture, or null when none was taken
	 * @param facePicture the face cut out of it, or null
	 */
	public PicturePair(final byte[] picture, final byte[] facePicture) {
		this.picture = picture;
		this.facePicture = facePicture;
	}

	public byte[] getPicture() {
		return picture;
	}

	public byte[] getFacePicture() {
		return facePicture;
	}

	/**
	 * Looks only at the full picture.
	 */
	public boolean hasPicture() {
		return picture != null;
	}
}
