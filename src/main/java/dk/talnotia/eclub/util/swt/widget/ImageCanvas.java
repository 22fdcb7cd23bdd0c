package dk.talnotia.eclub.util.swt.widget;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class takes an image and draws it on a new canvas, placed according to the given position
 * (top left, SWT.RIGHT or SWT.CENTER). If scaling is requested the image is scaled to fit the canvas
 * while keeping its aspect ratio.
 */

public class ImageCanvas {
    private static final Logger log = LoggerFactory.getLogger(ImageCanvas.class);
    private Canvas canvas = null;

    public ImageCanvas(final Image image, Color backgroundColor, Composite parent, final boolean scale, final int pos) {

        canvas = new Canvas(parent, SWT.NONE);
        canvas.setBackground(backgroundColor);
        // Replaces any layout the parent had, so the canvas fills the parent.
        parent.setLayout(new FillLayout());

        canvas.addPaintListener(new PaintListener() {
            public void paintControl(PaintEvent event) {
                if (image != null && image.getImageData() != null) {
                    Image img = image;
                    if (scale) {
                        // Scale by the smaller ratio so the whole image fits and keeps its aspect
                        // ratio. E.g. canvas 200x100, image 400x400: X is 0.5 and Y is 0.25, so
                        // the image is drawn 100x100. Ratios above 1 enlarge the image.
                        double YFraction = (double) canvas.getSize().y / image.getImageData().height;
                        double XFraction = (double) canvas.getSize().x / image.getImageData().width;
                        double fraction = (XFraction < YFraction) ? XFraction : YFraction;
                        // A new scaled image is built from the original on every repaint, so it
                        // follows canvas resizes, and disposed after drawing.
                        Image scaled = new Image(canvas.getDisplay(), (image.getImageData().scaledTo(
                                (int) (image.getImageData().width * fraction),
                                (int) (image.getImageData().height * fraction))));
                        img = scaled;
                    }
                    drawInPos(event, img, canvas, pos);
                    if (img != null && img != image) {
                        img.dispose();
                    }
                }
                else {
                    log.error("not able to draw image. Image or image data is null");
                }
            }
        });

    }

    public static void drawInPos(PaintEvent event, Image img, Canvas canvas, int pos) {
        int canvasWidth = canvas.getSize().x;
        int canvasHeight = canvas.getSize().y;

        int imageHeight = img != null ? img.getImageData().height : 0;
        int imageWidth = img != null ? img.getImageData().width : 0;

        int posX = 0;
        int posY = 0;

        // SWT.RIGHT aligns the image's bottom-right corner with the canvas. Any value other than
        // this and SWT.CENTER draws at the top left.
        if (pos == SWT.RIGHT) {
            posX = canvasWidth - imageWidth;
            posY = canvasHeight - imageHeight;
        }
        else if (pos == SWT.CENTER) {
            // Halves are taken separately with integer division, e.g. canvas 101 and image 50 give
            // 50 - 25 = 25. An image larger than the canvas gets a negative offset.
            posX = canvasWidth / 2 - imageWidth / 2;
            posY = canvasHeight / 2 - imageHeight / 2;

        }



        if (img != null) {
            event.gc.drawImage(img, posX, posY);
        }
        else {
            // The placeholder text starts at the canvas centre rather than being centred on it.
            event.gc.drawString("No image", canvasWidth / 2, canvasHeight / 2);
            log.debug("NO IMAGE");
        }

    }

    /**
     * @return the canvas
     */
    public Canvas getCanvas() {
        return canvas;
    }

}
