/*
 * Captures a frame from the default webcam and returns it as a BufferedImage, as JPEG bytes or as
 * SWT ImageData; the latter two convert the BufferedImage through ImageConverter. Null is returned
 * when no frame can be obtained.
 */
package dk.talnotia.eclub.util.webcam;

import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.hardware.device.webcam.WebcamDevice;
import com.dorviren.clublead.hardware.driver.DriverException;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;

import org.eclipse.swt.graphics.ImageData;

public final class WebcamUtil {

	private WebcamUtil() {
	}
	
	public static byte[] captureAsJPEG() throws DriverException {
		final BufferedImage bim = captureAsBufferedImage();
		if (bim != null) {
			return ImageConverter.convertToJPEG(bim);
		} else {
			return null;
		}
	}
	
	public static ImageData captureAsSWT() throws DriverException {
		final BufferedImage bim = captureAsBufferedImage();
		if (bim != null) {
			return ImageConverter.convertToSWT(bim);
		} else {
			return null;
		}
	}
	
	public static BufferedImage captureAsBufferedImage() throws DriverException {
		final WebcamDevice webcam = HardwareUtil.getDefaultWebcam();
		if (webcam == null) {
			return null;
		}
		final Image im = webcam.capture();
		// Called with a null observer, AWT's getWidth returns a negative value while the width is
		// still unknown, so such frames are also treated as missing.
		if (im != null && im.getWidth(null) > 0) {
			// Drawing the frame into a new RGB image copies it into a buffer with no alpha
			// channel.
			BufferedImage bim = new BufferedImage(im.getWidth(null),im.getHeight(null), BufferedImage.TYPE_INT_RGB);
			Graphics2D g2d = bim.createGraphics();
			g2d.drawImage(im, null, null);
			g2d.dispose();
			return bim;
		} else {
			return null;
		}
	}
}
