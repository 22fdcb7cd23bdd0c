/*
 * Shows one image in a dialog window, optionally framed by a rim of `RIM_WIDTH` pixels on each
 * side. The constructor calls `create`, which sizes the shell to fit the image plus the rim and
 * the window trim, capped at 800 by 600, and fills it with a canvas. The canvas paint listener
 * scales the image down to fit the client area, never up, and centres it. The shell background is
 * red, which shows wherever the canvas doesn't cover it.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.composite.UIDialog;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Shell;

public class ImageDialog extends UIDialog {

  private static final int RIM_WIDTH = 5;

  private String title;
  private Image image;
  private Canvas canvas;
  private boolean rim;

  public ImageDialog(Shell parent, String title, Image image, boolean rim) {
    super(parent);
    this.title = title;
    this.image = image;
    this.rim = rim;
    this.create();
  }

  public ImageDialog(Shell parent, String title, Image image) {
    this(parent, title, image, false);
  }

  public void create() {

    // Without a rim the layout uses zero for both arguments.
    int rimWidth = (rim ? RIM_WIDTH : 0);

    if (title != null) {
      shell.setText(title);
    }
    shell.setLayout(UITools.getFormLayout(rimWidth, rimWidth));
    shell.setBackground(ColorMap.getInstance().getRedColor());

    // `computeTrim` adds the window decorations to the image size, so the client area can hold the
    // whole image before the cap applies.
    Rectangle outer = shell.computeTrim(0, 0, image.getBounds().width + 2 * rimWidth, image.getBounds().height + 2 * rimWidth);

    // Don't let the window be larger than 800x600
    outer.width = Math.min(800, outer.width);
    outer.height = Math.min(600, outer.height);
    shell.setSize(outer.width, outer.height);

    canvas = new Canvas(shell, SWT.NONE);
    canvas.setLayoutData(UITools.getFormData());
    
    initListeners();
  }
  
  private void initListeners() {
    canvas.addPaintListener(new PaintListener() {
      
      @Override
      public void paintControl(PaintEvent event) {
        int imageWidth = image.getImageData().width;
        int imageHeight = image.getImageData().height;
        int canvasWidth = canvas.getClientArea().width;
        int canvasHeight = canvas.getClientArea().height;
        // Scale is the smaller fit ratio, capped at 1: a 1600x900 image on a 790x560 canvas gives
        // min(0.49375, 0.622) = 0.49375, so it draws at 790x444 with offsets 0 and 57; a 200x100
        // image keeps scale 1 and is drawn at offsets 295 and 230.
        double scale = Math.min(1d, Math.min(1d * canvasWidth / imageWidth, 1d * canvasHeight / imageHeight));
        event.gc.drawImage(image, 0, 0, imageWidth, imageHeight,
            (int) (canvasWidth - imageWidth * scale) / 2, (int) (canvasHeight - imageHeight * scale) / 2,
            (int) (imageWidth * scale), (int) (imageHeight * scale));
      }
    });
  }
}
