package dk.talnotia.eclub.util.general;

import com.dorviren.clublead.common.base.file.SystemInfoUtil;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Display;

/**
 * Tools for scaling up different aspects of the gui.
 * 
 */
public class ScalingTools {

	// the Microsoft and SWT defined default dpi is 96 x 96
	public static final Point DEFAULT_DPI = new Point(96,96);

	/**
	 * Resolved at class load. Display.getDefault creates a display if none exists yet.
	 */
	private static Display display = getDisplay();
	
	/**
	 * Returns the resolution of the client's display in dots per inch.
	 * 
	 * @return the dpi (horizontal and vertical) of the client's display
	 */
	public static Point getDPI(){
		checkDisplay();
		return display.getDPI();
	}
	
	/**
	 * Computes a factor for scaling values according to resolution. Currently only supports 
	 * scaling for Windows clients.
	 * 
	 * @return the factor for scaling up pixel positions and sizes
	 */
	
	public static double getFactor(){
		if (SystemInfoUtil.isWindows()){
			// Only the horizontal DPI is used for both axes, e.g. 144 dpi gives a factor of 1.5.
			return (double)getDPI().x / DEFAULT_DPI.x;
		}
		else {
			return 1;
		}
	}
	
	/**
	 * Multiplies an SWT pixel location by the result of getFactor().
	 * 
	 * @return the scaled up location
	 */
	public static int scalePixel(int pixels){
		double factor = getFactor();
		// Adding 0.5 before truncating rounds half up for non-negative values, e.g. 15 * 1.25 =
		// 18.75, plus 0.5 is 19.25, which gives 19.
		return (int)(pixels*factor + 0.5);
	}
	
	/**
	 * Multiplies an SWT size by the result of getFactor().
	 * 
	 * @return the scaled up size
	 */
	public static Point scaleSize(int width, int height){
		return new Point(scalePixel(width), scalePixel(height));
	}

	/**
	 * @return the current display, or the default display if there is none
	 */
	private static Display getDisplay() {
		Display display = Display.getCurrent();
		if (display == null){
			display = Display.getDefault();
		}
		return display;
	}
	

	/**
	 * Resolves the display again if the static field is null.
	 */
	private static void checkDisplay(){
		if (display == null){
			display = getDisplay();
		}
	}
	
	/**
	 * Multiplies an SWT point by the result of getFactor().
	 * 
	 * @return the scaled up point
	 */
	public static Point scalePoint(int x, int y){
		return new Point(scalePixel(x),scalePixel(y));
	}
}
