/*
 * Declares a face-detection plugin contract taking an image as a byte array or BufferedImage; the
 * byte-array variants and getFacePicture(BufferedImage) alone declare IOException.
 */
package com.dorviren.clublead.plugins.ext.core.facedetection;

import dk.talnotia.eclub.util.ClubLeadPlugin;

import java.awt.image.BufferedImage;
import java.io.IOException;

public interface FaceDetectionPlugin extends ClubLeadPlugin {
    byte[] getFacePicture(final byte[] data) throws IOException;
    byte[] getFacePicture(final BufferedImage bufferedImage) throws IOException;

    Face getFace(final byte[] data) throws IOException;
    Face getFace(final BufferedImage bufferedImage);

    BufferedImage getFacePictureImage(final BufferedImage bufferedImage);
}
