/*
 * Serializable holder of four picture byte arrays, any of which may be null, and a flag for the
 * one in use. Arrays are cloned in the constructor and again in every getter, so neither the
 * caller that built it nor any reader can change the stored bytes.
 */
package com.dorviren.clublead.util;

import java.io.Serializable;

/**
 * All pictures of a person: the picture taken at the club and the one the person uploaded, each
 * also cut to the face, and which of the two is in use. A missing picture is null.
 */
public final class FullPictureDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final byte[] clubPicture;
	private final byte[] clubFacePicture;
	private final byte[] uploadedPicture;
	private final byte[] uploadedFacePicture;
	/**
	 * Only a flag: the uploaded arrays may still be null, which is why PictureType checks them
	 * before following it.
	 */
	private final boolean uploadedPictureUsed;

	public FullPictureDTO(final byte[] clubPicture, final byte[] clubFacePicture, final byte[] uploadedPicture,
			final byte[] uploadedFacePicture, final boolean uploadedPictureUsed) {
		this.clubPicture = copy(clubPicture);
		this.clubFacePicture = copy(clubFacePicture);
		this.uploadedPicture = copy(uploadedPicture);
		this.uploadedFacePicture = copy(uploadedFacePicture);
		this.uploadedPictureUsed = uploadedPictureUsed;
	}

	/**
	 * For a byte array, clone copies every byte. Null stays null, so a missing picture stays
	 * missing. Each getter call makes a new copy.
	 */
	private static byte[] copy(final byte[] picture) {
		return picture == null ? null : picture.clone();
	}

	public byte[] getClubPicture() {
		return copy(clubPicture);
	}

	public byte[] getClubFacePicture() {
		return copy(clubFacePicture);
	}

	public byte[] getUploadedPicture() {
		return copy(uploadedPicture);
	}

	public byte[] getUploadedFacePicture() {
		return copy(uploadedFacePicture);
	}

	/**
	 * @return whether the uploaded picture is shown rather than the club picture
	 */
	public boolean getIsUploadedPictureUsed() {
		return uploadedPictureUsed;
	}
}
