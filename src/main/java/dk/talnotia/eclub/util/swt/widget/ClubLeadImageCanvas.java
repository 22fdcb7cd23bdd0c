/*
 * A ClubLeadControl around a Canvas that paints one Image centred in its client area, scaled with
 * its aspect ratio kept. setImage stores the image and redraws, and the paint listener works out
 * the scale again on every paint. The constructor gives the canvas form layout data and calls
 * initMonitors once the canvas exists.
 */
package dk.talnotia.eclub.util.swt.widget;

import dk.talnotia.eclub.util.general.UITools;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClubLeadImageCanvas extends ClubLeadControl {

    private static final Logger log = LoggerFactory.getLogger(ClubLeadImageCanvas.class);

    public static final int DEFAULT_STYLE = SWT.BORDER;

    private final Canvas canvas;

    /**
     * When true the image may be enlarged to fill the canvas; when false it is only ever shrunk.
     */
    private boolean zoomFit;

    private Image image;

    public ClubLeadImageCanvas(Composite parent, boolean zoomFit) {
        this(parent, DEFAULT_STYLE, zoomFit);
    }

    public ClubLeadImageCanvas(Composite parent, int style, boolean zoomFit) {
        this.canvas = new Canvas(parent, style);
        this.canvas.setLayoutData(UITools.getFormData());
        this.zoomFit = zoomFit;
        initListeners();
        initMonitors();
    }

    private void initListeners() {
        canvas.addPaintListener(new PaintListener() {
            @Override
            public void paintControl(PaintEvent event) {
                if (image != null) {
                    int imageWidth = image.getImageData().width;
                    int imageHeight = image.getImageData().height;
                    int canvasWidth = canvas.getClientArea().width;
                    int canvasHeight = canvas.getClientArea().height;

                    // Example: a 200x100 image on a 100x100 area gives min(0.5, 1.0) = 0.5 and is
                    // drawn 100x50 at (0, 25); on a 400x400 area the scale is 2.0, kept only when
                    // zoomFit is true, otherwise capped to 1.0 and drawn 200x100 at (100, 150).
                    double scale = Math.min(1.0 * canvasWidth / imageWidth, (1.0 * canvasHeight) / imageHeight);

                    if (!zoomFit) {
                        scale = Math.min(1.0, scale);
                    }

                    event.gc.drawImage(image,
                            0,
                            0,
                            imageWidth,
                            imageHeight,
                            (int)(canvasWidth - (imageWidth * scale)) / 2,
                            (int)(canvasHeight - (imageHeight * scale)) / 2,
                            (int)(imageWidth * scale),
                            (int)(imageHeight * scale));
                }
            }
        });
    }

    @Override
    public Canvas getControl() {
        return canvas;
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        // Nothing here disposes the image, whether it is replaced or the canvas is disposed, so
        // the caller keeps ownership of it.
        this.image = image;
        redraw();
    }

}
