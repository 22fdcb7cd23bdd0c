/*
 * Keeps image bytes behind defensive copies in both directions and also offers them as Base64
 * text.
 */
package com.dorviren.clublead.person;

import java.io.Serializable;

/**
 * The picture of a person, as image file bytes.
 */
public class PersonPicture implements Serializable {

    private static final long serialVersionUID = 1L;

    private final byte[] picture;

    public PersonPicture(final byte[] picture) {
        // The copy stops a caller's later changes to its array from changing the picture. A null
        // array throws NullPointerException here, which is why ofNullable exists for optional
        // input.
        this.picture = picture.clone();
    }

    /**
     * @return the picture of the bytes, or null when there are none
     */
    public static PersonPicture ofNullable(final byte[] picture) {
        return picture == null ? null : new PersonPicture(picture);
    }

    /**
     * @return the picture in Base64
     */
    public String getBase64String() {
        return java.util.Base64.getEncoder().encodeToString(picture);
    }

    public byte[] getPicture() {
        // A new copy on each call, so callers cannot change the stored bytes.
        return picture.clone();
    }
}
