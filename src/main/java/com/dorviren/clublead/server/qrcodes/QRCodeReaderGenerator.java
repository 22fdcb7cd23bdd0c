/*
 * Static entry point for building and reading complete QR code strings and rendering them as PNG
 * images. A full code is the formatter's start marker, the type prefix, the formatter delimiter
 * and the handler's payload. Reading strips the prefix and the type field and passes the rest to
 * the handler chosen by the caller's type argument. Generation encodes the string into a 500 by
 * 500 QR matrix with ZXing, can draw a centered overlay on it, and returns the result as a PNG
 * MIMEDocument.
 */
package com.dorviren.clublead.server.qrcodes;

import com.dorviren.clublead.util.qrcodes.DorvirenQRCodeFormatter;
import com.dorviren.clublead.util.qrcodes.QRCodeType;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;
import java.util.Optional;

import javax.ejb.EJBException;
import javax.imageio.ImageIO;

import org.eclipse.jdt.annotation.Nullable;

@SuppressWarnings("boxing")
public class QRCodeReaderGenerator
{
    private QRCodeReaderGenerator()
    {
        // Private constructor.
    }

    /**
     *
     * Public method used for reading older QR code
     *  Throws CantFindObjectFromQRCodeException if object is not found i.e participation is deleted
     *  Throws QRCodeOutdatedException if qrcode time-stamp is older than the configured lifetime aka. no longer valid.
     *
     * @return object T
     */
    public static <T> T readObjectTimeSensitive(String code, QRCodeType type, @Nullable Long dateToCheckAgainst) throws CantFindObjectFromQRCodeException, QRCodeOutdatedException
    {
        // String.split treats getPrefix() as a regular expression; element 1 is the text after its
        // first match, and a code without that match makes this index throw.
        String value = code.split(DorvirenQRCodeFormatter.getPrefix())[1];
        // The limit of 2 drops only the type field and leaves the payload's own delimiters intact;
        // the embedded type is never compared with the type argument.
        String data = value.split(DorvirenQRCodeFormatter.getDelimiter(), 2)[1];

        IQRCodeHandler<T> handler = QRCodeHandlerFactory.getHandler(type);

        return handler.getFromCode(data, dateToCheckAgainst);
    }

    /**
     *
     * Public method used for reading older QR code
     *  without specifying date to check against
     *
     * @return object T
     */
    public static <T> T readObject(String code, QRCodeType type) throws CantFindObjectFromQRCodeException, QRCodeOutdatedException
    {
        // Passing null makes time-checking handlers use the current server time.
        return readObjectTimeSensitive(code, type, null);
    }

    /**
     * Public method used to generate the
     * MIME document for new QR code
     *
     * @return MIMEDocument
     */
    public static <T> MIMEDocument getQRCode(T object, QRCodeType type)
    {
        String qrString = getStringQRCode(object, type);

        // Uses error correction level L, ZXing's default margin and no overlay.
        return generateQRCode(qrString, null, null, null);
    }

    public static BufferedImage addOverlay(BufferedImage qrCode, QROverlay overlay)
    throws IOException
    {
        try (ByteArrayInputStream in = new ByteArrayInputStream(overlay.getImage().getValue()))
        {
            BufferedImage overlayImage = ImageIO.read(in);

            // The ratio is a percentage, so a 200x100 overlay at ratio 20 becomes 40x20; integer
            // division truncates any fraction.
            final int overlayHeight = (overlayImage.getHeight() * overlay.getRatio()) / 100;
            final int overlayWidth = (overlayImage.getWidth() * overlay.getRatio()) / 100;

            // Draws on a fresh RGB canvas of the QR code's size: the code first, then the overlay
            // on top, centered. A 500-wide code with a 40-wide overlay puts its left edge at 230.
            BufferedImage result = new BufferedImage(qrCode.getWidth(), qrCode.getHeight(), BufferedImage.TYPE_INT_RGB);

            Graphics graphics = result.getGraphics();

            graphics.drawImage(qrCode, 0, 0, null);
            graphics.drawImage(overlayImage, (qrCode.getWidth() - overlayWidth) / 2, (qrCode.getHeight() - overlayHeight) / 2, overlayWidth, overlayHeight, null);

            return result;
        }
    }

    /**
     * Generates the QR code itself
     *
     * @return MIMEDocument
     */
    public static MIMEDocument generateQRCode(String qrString, @Nullable String errorCollectionLevel, @Nullable Integer margin, @Nullable QROverlay overlay)
    {
        try
        {
            Map<EncodeHintType, Object> hintMap = new EnumMap<>(EncodeHintType.class);

            // A non-null level must name an ErrorCorrectionLevel constant such as "L", "M", "Q" or
            // "H". Any other name makes valueOf throw IllegalArgumentException, which the catch
            // below does not handle.
            hintMap.put(EncodeHintType.ERROR_CORRECTION, Optional.ofNullable(errorCollectionLevel).map(ErrorCorrectionLevel::valueOf).orElse(ErrorCorrectionLevel.L));

            // A null margin leaves ZXing's default quiet zone around the code.
            if(margin != null)
            {
                hintMap.put(EncodeHintType.MARGIN, margin);
            }

            ByteArrayOutputStream stream = new ByteArrayOutputStream();

            BitMatrix matrix = new MultiFormatWriter().encode(qrString, BarcodeFormat.QR_CODE, 500, 500, hintMap);

            try
            {
                MatrixToImageWriter.writeToStream(matrix, "PNG", stream);
            }
            finally
            {
                stream.close();
            }

            stream.toByteArray();
            // The image is built from the matrix, so the overlay is applied to the plain code
            // before the final PNG encoding.
            BufferedImage qrCode = MatrixToImageWriter.toBufferedImage(matrix);

            if(overlay != null)
            {
                qrCode = QRCodeReaderGenerator.addOverlay(qrCode, overlay);
            }

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The returned bytes come from this encoding, so they include the overlay when one is
            // given.
            ImageIO.write(qrCode, "png", baos);

            return MIMEDocument.getFromBytes(MIMEType.PNG, baos.toByteArray());
        }
        catch (WriterException | IOException e)
        {
            // Checked encoding and image errors are rethrown unchecked as EJBException.
            throw new EJBException(e);
        }
    }

    public static <T> String getStringQRCode(T object, QRCodeType type)
    {
        StringBuilder sb = new StringBuilder();

        sb.append(DorvirenQRCodeFormatter.startQRCode());

        sb.append(type.getPrefix());

        sb.append(DorvirenQRCodeFormatter.getDelimiter());

        // The payload is appended last, which is why reading splits off the type field with a
        // limit of 2 and keeps the payload whole.
        IQRCodeHandler<T> handler = QRCodeHandlerFactory.getHandler(type);
        sb.append(handler.getStringToEncode(object));

        return sb.toString();
    }
}
