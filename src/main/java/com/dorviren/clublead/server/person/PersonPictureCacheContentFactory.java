/*
 * Cache loader that turns a person key into the bytes of one picture. It uses the person's
 * use-uploaded flag to choose between the uploaded picture and the club picture.
 */
package com.dorviren.clublead.server.person;

import com.dorviren.clublead.util.FullPictureDTO;

import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheLoadingException;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

/**
 * Loads the "PersonPictureCache" (PersonPictureCache): the picture shown for a person, the picture
 * the person uploaded when that one is chosen, else the club's picture (null when the chosen one
 * is not stored), read from the person's pictures ({@link PersonAttributeUtil#getFullPicture}).
 * Choosing the picture to use flushes the person's entry.
 */
public final class PersonPictureCacheContentFactory implements CacheContentFactory<FederatedIntegerKey, byte[]> {

	@Override
	public byte[] lookup(FederatedIntegerKey personKey) throws CacheLoadingException {
		FullPictureDTO pictures = PersonAttributeUtil.getFullPicture(personKey);
		// With no pictures record nothing is cached for the person. The chosen picture may be null
		// even when the other one is stored, since the fallback is not used.
		if (pictures == null) {
			return null;
		}
		return pictures.getIsUploadedPictureUsed() ? pictures.getUploadedPicture() : pictures.getClubPicture();
	}
}
