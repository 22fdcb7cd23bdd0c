package dk.talnotia.eclub.templates;

import com.lowagie.text.BadElementException;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Image;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class for merging a PDF document with an image. Used to add a user's signature to a specified location
 * on an agreement template.
 */
public final class PDFMerger {

    private static final Logger log = LoggerFactory.getLogger(PDFMerger.class);

    private PDFMerger() {
        // not used
    }

    /**
     * Merge a PDF file with a signature image. The image is scaled to fit the first page's size and
     * placed at the left edge, vertically centered, under the content of every page.
     * @param pdfData The data in the given PDF file.
     * @param imageData The data in the given signature image.
     * @return Returns the actual result from the merge operation.
     */
    public static byte[] merge(byte[] pdfData, byte[] imageData) {

        final ByteArrayOutputStream pdfWithImageOS = new ByteArrayOutputStream();

        try {
            PdfReader reader = new PdfReader(new ByteArrayInputStream(pdfData));

            // Page numbers start at 1, so the first page sets the size used for every page.
            Rectangle pageSize = reader.getPageSize(1);
            Image img = Image.getInstance(imageData);
            // scaleToFit keeps the aspect ratio, so only one side may reach the page size.
            img.scaleToFit(pageSize.getWidth(), pageSize.getHeight());

            // Set location
            float y = pageSize.getHeight()/2 - img.getScaledHeight()/2;
            // PDF coordinates start at the bottom-left corner, so x = 0 is the left edge.
            img.setAbsolutePosition(0, y);

            PdfStamper stamp = new PdfStamper(reader, pdfWithImageOS);
            try {
                for (int i = 1; i <= reader.getNumberOfPages(); ++i) {
                    PdfContentByte under = stamp.getUnderContent(i);
                    // Under-content is drawn before the page's own content, so text and graphics
                    // stay on top of the image.
                    under.addImage(img);
                }
            } finally {
                // The stamper writes the output stream only on close, so it is closed before
                // toByteArray reads the result, even when adding the image fails.
                stamp.close();
            }

        } catch (BadElementException e) {
            // All checked PDF and image errors are rethrown as the unchecked EJBException.
            throw new EJBException(e);
        } catch (MalformedURLException e) {
            throw new EJBException(e);
        } catch (IOException e) {
            throw new EJBException(e);
        } catch (DocumentException e) {
            throw new EJBException(e);
        }

        return pdfWithImageOS.toByteArray();
    }

    /**
     * Merge a PDF file with a signature image. The position is determined by the given
     * {@code signaturePositionData}.
     * @param pdfData The data in the given PDF file.
     * @param imageData The data in the given signature image.
     * @param signaturePositionData The position to place the signature at.
     * @return Returns the actual result from the merge operation.
     */
    public static byte[] merge(byte[] pdfData, byte[] imageData, SignaturePositionData signaturePositionData) {

        final ByteArrayOutputStream pdfWithImageOS = new ByteArrayOutputStream();

        try {
            PdfReader reader = new PdfReader(new ByteArrayInputStream(pdfData));

            Rectangle pageSize = reader.getPageSize(signaturePositionData.getPage());
            Image img = Image.getInstance(imageData);
            // The requested box is given in centimetres and converted to points before scaling.
            final float widthPx = cmsToPoints(signaturePositionData.getWidth());
            final float heightPx = cmsToPoints(signaturePositionData.getHeight());
            img.scaleToFit(widthPx, heightPx);

            // Set location
            final float leftPx = cmsToPoints(signaturePositionData.getLeft());
            final float topPx = cmsToPoints(signaturePositionData.getTop());
            // Converts a top offset into a bottom-left origin. Example: A4 height 842 pt, top 2 cm
            // (56.7 pt), height 3 cm (85.0 pt) gives bottom 700.3 pt. The requested height is
            // used, so a smaller scaled height puts the image lower than the top offset.
            final float bottomPx = pageSize.getHeight() - topPx - heightPx;
            img.setAbsolutePosition(leftPx, bottomPx);

            PdfStamper stamp = new PdfStamper(reader, pdfWithImageOS);
            try {
                // Only the page named by signaturePositionData gets the image.
                PdfContentByte under = stamp.getUnderContent(signaturePositionData.getPage());
                under.addImage(img);
            } finally {
                stamp.close();
            }

        } catch (BadElementException e) {
            throw new EJBException(e);
        } catch (MalformedURLException e) {
            throw new EJBException(e);
        } catch (IOException e) {
            throw new EJBException(e);
        } catch (DocumentException e) {
            throw new EJBException(e);
        }

        return pdfWithImageOS.toByteArray();
    }

    /**
     * Converts centimeters to PDF points.
     * @param cms The cms value.
     * @return Returns the PointX value.
     * @see com.lowagie.text.Rectangle
     */
    private static float cmsToPoints(float cms) {
        // 1 inch = 72 points
        // 1 inch = 2.54 cm
        return cms * 72 / 2.54f;
    }
}
