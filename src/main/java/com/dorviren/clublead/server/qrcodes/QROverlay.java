/*
 * Immutable pairing of an overlay image with a percentage scale, used by
 * QRCodeReaderGenerator.addOverlay to draw the image centered on a QR code.
 */
package com.dorviren.clublead.server.qrcodes;

import dk.talnotia.eclub.util.MIMEDocument;

import java.util.Objects;

/**
 * Overlay image for a QR code, scaled by a percentage ratio
 *
 */
public final class QROverlay
{
    /**
     * The image document
     */
    private final MIMEDocument image;

    /**
     * The size of the overlay image in percent of its original size
     */
    private final int ratio;

    public QROverlay(MIMEDocument image, int ratio)
    {
        // A null image is rejected at construction. ratio is not range-checked; addOverlay scales
        // each dimension by ratio/100.
        this.image = Objects.requireNonNull(image);
        this.ratio = ratio;
    }

    public MIMEDocument getImage()
    {
        return image;
    }

    public int getRatio()
    {
        return ratio;
    }
}
