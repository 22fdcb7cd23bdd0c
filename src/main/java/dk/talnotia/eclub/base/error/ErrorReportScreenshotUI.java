/*
 * Lays out the report's screenshots as a near-square grid of labelled image canvases: createUI
 * unzips the screenshot archive, sizes the grid from the entry count, and puts each entry's name
 * above its image, and a double-click opens the image in a larger dialog.
 */
package dk.talnotia.eclub.base.error;

import dk.talnotia.eclub.base.ImageDialog;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.ZipObject;
import dk.talnotia.eclub.util.ZipUtil;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.composite.UIComposer;
import dk.talnotia.eclub.util.swt.widget.ClubLeadImageCanvas;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.image.SWTImageUtil;

import java.io.IOException;
import java.util.List;

import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;

public class ErrorReportScreenshotUI extends UIComposer {

	private static final int SPACING = 3;
	private static final int MAXIMUM = 103;
	private ErrorReportScreenshotCTR control;

	public ErrorReportScreenshotUI(Composite composite,
			ErrorReportScreenshotCTR control) {
		super(composite);
		this.control = control;
	}

	@Override
	protected void createUI() {

		MIMEDocument zippedScreenshots = control.getErrorReportDTO()
				.getScreenshots();
		try {
			List<ZipObject> zipObjects = ZipUtil.unzipObjects(zippedScreenshots
					.getValue());
			// The grid side is the rounded-up square root of the count, so 5 screenshots give
			// ceil(2.236) = 3; with zero entries the loop never runs, so a divisions value of 0 is
			// never divided by.
			double d = Math.ceil(Math.sqrt(zipObjects.size()));
			int divisions = (int) d;
			for (int i = 0; i < zipObjects.size(); i++) {
				ZipObject zipObject = zipObjects.get(i);
				final Image image = SWTImageUtil.getImage(composite,
						zipObject.getBytes());
				// Place the image in a matrix
				int x = i % divisions;
				int y = i / divisions;
				// FormAttachment takes a percentage, so the last column ends at 103 * 3 / 3 - 3 =
				// 100; with integer division, i = 4 of 5 gives x = 1, y = 1, left 34 and right 68
				// - 3 = 65.
				FormAttachment left = new FormAttachment(MAXIMUM * x
						/ divisions);
				FormAttachment right = new FormAttachment(MAXIMUM * (x + 1)
						/ divisions - SPACING);
				ClubLeadLabel lbLabel = new ClubLeadLabel(composite,
						zipObject.getName());
				lbLabel.setLayoutData(UITools.getFormData(left, right,
						new FormAttachment(MAXIMUM * y / divisions), null));
				final ClubLeadImageCanvas imageCanvas = new ClubLeadImageCanvas(
						composite, true);
				// The canvas starts 5 pixels below its label and ends SPACING short of the next
				// row's top.
				imageCanvas.setLayoutData(UITools.getFormData(left, right,
						new FormAttachment(lbLabel.getLabel(), 5),
						new FormAttachment(MAXIMUM * (y + 1) / divisions
								- SPACING)));
				imageCanvas.setBackground(ColorMap.getInstance()
						.getWhiteColor());
				imageCanvas.getControl().addMouseListener(new MouseAdapter() {
					@Override
					public void mouseDoubleClick(MouseEvent event) {
						// Opens the dialog only when the entry's bytes produced an image, with a
						// title built from the entry name.
						if (image != null) {
							ImageDialog imageDialog = new ImageDialog(
									getComposite().getShell(),
									getCustomText("titleScreenShot", zipObject.getName()),
									image, true);
							imageDialog.open();
						}
					}
				});
				imageCanvas.setImage(image);
			}

		} catch (IOException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}
	}

	protected void init() {
	}
}
