/*
 * Frameless startup window that shows a logo, a status message and a progress bar while the
 * application starts. createContents sizes the shell to 380 by 190, centres it on the primary
 * monitor and builds a white form layout. The upper area holds the logo and the message, and a
 * lower strip holds the progress bar. setProgress then changes the bar and the message and
 * repaints them at once. It relies on createContents having run first, because the bar and the
 * label are created there.
 */
package dk.talnotia.eclub.main;

import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.LogoImageDescriptor;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.widget.ImageCanvas;

import org.eclipse.jface.window.ApplicationWindow;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ProgressBar;
import org.eclipse.swt.widgets.Shell;

/**
 * This window is shown when ClubLead is started, in order to inform the user of various background operations during
 * the start-up.
 *
 */
public class SplashScreen extends ApplicationWindow
{

    /**
     * Range 0 to 100, so setProgress values are percentages.
     */
    private ProgressBar pb;
    /**
     * Message line under the logo, rewritten by each setProgress call.
     */
    private Label text;

    public SplashScreen()
    {
        // No parent shell, so the splash is a top-level window.
        super((Shell)null);
        // SWT.NONE gives a shell with no title bar or border.
        super.setShellStyle(SWT.NONE);
    }

    @SuppressWarnings("deprecation")
    @Override
    protected Control createContents(Composite parent)
    {
        // The size is set before it is read back, so the centring below works with 380 by 190.
        getShell().setSize(380, 190);
        Rectangle parentSize = Display.getCurrent().getPrimaryMonitor().getBounds();

        Point mySize = getShell().getSize();

        // Example: a monitor 1920 pixels wide gives (1920 - 380) / 2 = 770.
        int locationX = (parentSize.width - mySize.x) / 2;
        int locationY;

        // On 600 pixel high screens the splash is placed at the top
        if (parentSize.height == 600)
        {
            locationY = 0;
        }
        else
        {
            // Example: a monitor 1080 pixels high gives (1080 - 190) / 2 = 445.
            locationY = (parentSize.height - mySize.y) / 2;
        }

        getShell().setLocation(locationX, locationY);

        getShell().setBackground(ColorMap.getInstance().getWhiteColor());

        Composite main = new Composite(getShell(), SWT.NONE);
        main.setBackground(ColorMap.getInstance().getWhiteColor());
        FormLayout formLayout = new FormLayout();
        main.setLayout(formLayout);

        // main fills the whole shell, attached at 0 and 100 percent on every side.
        FormData data = new FormData();
        data.top = new FormAttachment(0, 0);
        data.left = new FormAttachment(0, 0);
        data.right = new FormAttachment(100, 0);
        data.bottom = new FormAttachment(100, 0);
        main.setLayoutData(data);

        Composite top = new Composite(main, SWT.NONE);
        top.setLayout(new FormLayout());
        top.setBackground(ColorMap.getInstance().getWhiteColor());
        data = new FormData();
        data.top = new FormAttachment(0, 0);
        data.left = new FormAttachment(0, 0);
        data.right = new FormAttachment(100, 0);
        // The upper area takes the top 80 percent of main, and the lower strip starts at 80
        // percent, so the two meet without overlapping.
        data.bottom = new FormAttachment(80, 0);
        top.setLayoutData(data);

        Composite buttom = new Composite(main, SWT.NONE);
        buttom.setLayout(new FormLayout());
        data = new FormData();
        data.top = new FormAttachment(80, 0);
        data.left = new FormAttachment(0, 0);
        data.right = new FormAttachment(100, 0);
        data.bottom = new FormAttachment(100, 0);
        buttom.setLayoutData(data);
        buttom.setBackground(ColorMap.getInstance().getWhiteColor());

        this.pb = new ProgressBar(buttom, SWT.SMOOTH);
        this.pb.setMinimum(0);
        this.pb.setMaximum(100);
        data = new FormData();
        // The bar is inset 5 pixels on each side of the lower strip.
        data.top = new FormAttachment(0, 5);
        data.left = new FormAttachment(0, 5);
        data.right = new FormAttachment(100, -5);
        data.bottom = new FormAttachment(100, -5);
        this.pb.setLayoutData(data);

        // The bar colour is given as an RGB triple through ColorMap.
        this.pb.setForeground(ColorMap.getInstance().getColor(68, 136, 159));

        this.text = new Label(top, SWT.NONE);
        this.text.setAlignment(SWT.CENTER);
        data = new FormData();
        // The label sits in the bottom fifth of the upper area, while the logo composite fills the
        // part above it and ends 5 pixels short of the 80 percent line.
        data.top = new FormAttachment(80, 0);
        data.left = new FormAttachment(0, 10);
        data.right = new FormAttachment(100, -5);
        data.bottom = new FormAttachment(100, -5);
        this.text.setLayoutData(data);

        Composite logoComposite = new Composite(top, SWT.NONE);
        data = new FormData();
        data.top = new FormAttachment(0, 0);
        data.left = new FormAttachment(0, 5);
        data.right = new FormAttachment(100, -5);
        data.bottom = new FormAttachment(80, -5);
        logoComposite.setLayoutData(data);

        // Every child of the parent is also made white, so any area that main does not cover
        // matches the rest of the window.
        for (Control child : parent.getChildren())
        {
            child.setBackground(ColorMap.getInstance().getWhiteColor());
        }

        this.pb.setBackground(ColorMap.getInstance().getWhiteColor());
        this.text.setBackground(ColorMap.getInstance().getWhiteColor());

        Image image = ImageContainer.getInstance().getImage(LogoImageDescriptor.DORVIREN_COLOR);

        // With no logo image, logoComposite stays empty and the splash still opens.
        if (image != null)
        {
           new ImageCanvas(image, ColorMap.getInstance().getWhiteColor(), logoComposite, false, SWT.CENTER);
        }

        // The shell is laid out once all controls exist, so the form attachments take effect.
        getShell().layout();

        return this.getContents();
    }

    /**
     * Sets the status of the progress
     * 
     * @param progress
     *            The progress in percent, for instance 0,15,37,100.
     * @param message
     *            A message to display in relation to the progress.
     */
    public void setProgress(int progress, String message)
    {
        // Each update call paints its control immediately rather than waiting for the event loop,
        // so the new progress shows even while the caller keeps the UI thread busy.
        this.pb.setSelection(progress);
        this.pb.update();
        this.text.setText(message);
        this.text.update();
        this.getShell().layout();
    }
}
