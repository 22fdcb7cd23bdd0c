/*
 * Names the four pictures of a FullPictureDTO; getPictureToDisplayType follows the DTO's flag and
 * checks which arrays are present to pick one.
 */
package com.dorviren.clublead.util;

/**
 * The pictures of a person: the one taken at the club and the one the person uploaded, each whole and cut to
 * the face.
 */
public enum PictureType {
	CLUB_PICTURE,
	CLUB_FACE_PICTURE,
	UPLOADED_PICTURE,
	UPLOADED_FACE_PICTURE;

	/**
	 * @return the picture shown for the person: the uploaded one when it is in use and there, the face cut
	 *         before the whole picture; else the club's, the face cut first
	 */
	public static PictureType getPictureToDisplayType(final FullPictureDTO picture) {
		if (picture.getIsUploadedPictureUsed()) {
			if (picture.getUploadedFacePicture() != null) {
				return UPLOADED_FACE_PICTURE;
			}
			if (picture.getUploadedPicture() != null) {
				return UPLOADED_PICTURE;
			}
		}
		// Also reached when the uploaded picture is flagged in use but both uploaded arrays are
		// null. CLUB_PICTURE comes back even if that picture is null too. Each getter clones its
		// array, so these checks copy picture bytes.
		return picture.getClubFacePicture() != null ? CLUB_FACE_PICTURE : CLUB_PICTURE;
	}
}
