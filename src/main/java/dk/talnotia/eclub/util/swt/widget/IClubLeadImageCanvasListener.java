package dk.talnotia.eclub.util.swt.widget;

import org.eclipse.swt.graphics.Image;

/**
 * Receives a double-clicked canvas image together with its file name.
 */
public interface IClubLeadImageCanvasListener {

	/**
	 * Callback method that is activated when the mouse button is double clicked
	 * Can be used to activate zoom functionality
	 */
	void imageDoubleClicked(Image image, String filename);
	
}
