/*
 * Hands out SWT Color objects for RGB triples, six-digit hex strings and Colour values. It creates
 * each distinct triple once and returns that same object on later requests. Every route ends in
 * getColor(int, int, int), which looks the triple up in a map keyed by its string form and creates
 * a Color on the bound display only on a miss. Cached colors stay alive until the display fires
 * its dispose event, when the registered listener disposes them and empties the map.
 */
package dk.talnotia.eclub.util.swt.colors;

import dk.talnotia.eclub.base.Colour;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

/**
 * Returned colors are shared by every caller asking for the same triple, so a caller disposing one
 * would break it for all the others; only the dispose listener releases them.
 */
@Deprecated
public final class ColorMap {

	/**
	 * Built when the class loads, so the first use of ColorMap calls Display.getDefault(), which
	 * returns the default display or creates one on the calling thread.
	 */
	private static final ColorMap INSTANCE = new ColorMap();
	private final Map<String, Color> colorCache = new HashMap<String, Color>();
	private final Display display;

	private ColorMap() {
        this(Display.getDefault());
    }

    /**
     * The dispose listener is attached here, tying the cache's lifetime to this display.
     */
    ColorMap(Display display) {
        this.display = display;
        // Release all cached colors when the display is disposed
        this.display.addListener(SWT.Dispose, new Listener() {

            @Override
            public void handleEvent(Event e) {
                for (Color color : colorCache.values()) {
                    color.dispose();
                }
                colorCache.clear();
            }
        });
    }

	public static ColorMap getInstance() {
		return INSTANCE;
	}

	/**
	 * With widgetBackground white, 255 - 16 gives (239, 239, 239); a channel under 16 would go
	 * negative, and SWT's Color constructor rejects components outside 0 to 255.
	 */
	public Color getWidgetBackgoundColorDark() {
		Color widgetBack = Colors.widgetBackground();
		return getColor(widgetBack.getRed() - 16, widgetBack.getGreen() - 16, widgetBack.getBlue() - 16);
	}

	public Color getSeparatorDotsPurple() {
		return getColor(127, 127, 127);
	}

	public Color getSeparatorDotsGreyDark() {
		return getColor(76, 76, 76);
	}

	public Color getPurpleDarkText() {
		return getColor(37, 21, 39);
	}

	public Color getSeparatorDotsGreyLight() {
		return getColor(123, 123, 123);
	}

	public Color getBackgroundGreyFrom() {
		return getColor(247, 247, 247);
	}

	public Color getBackgroundGreyTo() {
		return getColor(231, 231, 231);
	}

	public Color getLightTo() {
		return getColor(231, 231, 231);
	}

	public Color getNewDarkOrange() {
		return getColor(194, 76, 0);
	}

	public Color getDarkDarkViolet() {
		return getColor(69, 16, 74);
	}

	public Color getDorvirenYellowLight() {
		return getColor(253, 238, 211);
	}

	public Color getDarkGrey() {
		return getColor(102, 102, 102);
	}

	public Color getLightGrey() {
		return getColor(153, 153, 153);
	}

	public Color getButtonTextPurple() {
		return getColor(37, 21, 39);
	}

	public Color getGradientGreyFrom() {
		return getWhiteColor();
	}

	public Color getGradientGreyTo() {
		return getColor(209, 209, 209);
	}

	public Color getGradientPurpleFrom() {
		return getColor(147, 125, 149);
	}

	public Color getGradientPurpleTo() {
		return getVioletBC();
	}

	public Color getBlueColor() {
		return getColor(0, 0, 128);
	}

	public Color getLightBlueColor() {
		return getColor(0, 225, 225);
	}

	public Color getGreenColor() {
		return getColor(0, 128, 0);
	}

	public Color getLightGreenColor() {
		return getColor(128, 225, 128);
	}

	public Color getRedColor() {
		return getColor(255, 0, 0);
	}

	public Color getLightRedColor() {
		return getColor(255, 128, 128);
	}

	public Color getLightYellowColor() {
		return getColor(255, 255, 0);
	}

	public Color getOrangeColor() {
		return getColor(255, 128, 0);
	}

	public Color getWhiteColor() {
		return getColor(255, 255, 255);
	}

	public Color getBlackColor() {
		return getColor(0, 0, 0);
	}

	public Color getGrey() {
		return getColor(192, 192, 192);
	}

	public Color getDorvirenGrey() {
		return getColor(172, 174, 198);
	}

	public Color getDorvirenGreyDark() {
		return getColor(107, 113, 126);
	}

	public Color getDorvirenGreyLight() {
		return getColor(238, 239, 244);
	}

	public Color getDorvirenGrey40() {
		return getColor(222, 223, 232);
	}

	public Color getTextGrey() {
		return getColor(70, 70, 70);
	}

	/**
	 * A display system color, so it is never put in the cache or disposed by the listener.
	 */
	public Color getGreyedOutColor() {
		return getSystemColor(SWT.COLOR_WIDGET_NORMAL_SHADOW);
	}

	public Color getVioletBC() {
		return getColor(130, 30, 140);
	}

	public Color getPurpleBC() {
		return getColor(180, 20, 180);
	}

	public Color getRedBC() {
		return getColor(240, 50, 25);
	}

	public Color getOrangeBC() {
		return getColor(255, 101, 0);
	}

	public Color getYellowBC() {
		return getColor(253, 186, 18);
	}

	public Color getDarkGreyBC() {
		return getColor(39, 44, 48);
	}

	public Color getMediumGreyBC() {
		return getColor(88, 95, 99);
	}

	public Color getGreyBC() {
		return getColor(128, 134, 139);
	}

	public Color getLightGreyBC() {
		return getColor(229, 235, 240);
	}

	public Color getSystemColor(int swtColor) {
		return display.getSystemColor(swtColor);
	}

	public Color getColor(Colour colour) {
		return getColor(colour.getRed(), colour.getGreen(), colour.getBlue());
	}

	public Color getColor(String hex) {
		// Six characters with no leading '#' are required, else null is returned; non-hex digits
		// make Integer.parseInt throw NumberFormatException. Example: "FF8000" splits into FF, 80,
		// 00, giving (255, 128, 0), the same cached object as getOrangeColor.
		if (hex == null || hex.length() != 6) {
			return null;
		}
		return getColor(Integer.parseInt(hex.substring(0, 2), 16), Integer.parseInt(hex.substring(2, 4), 16), Integer
				.parseInt(hex.substring(4, 6), 16));
	}

	public Color getColor(int r, int g, int b) {
		// A miss creates the Color and stores it; out-of-range values make SWT throw before the
		// put, so a bad triple is never cached. The map has no locking.
		Color color = colorCache.get(getColorKey(r, g, b));
		if (color == null) {
			color = new Color(display, r, g, b);
			colorCache.put(getColorKey(r, g, b), color);
		}
		return color;
	}

	private String getColorKey(int r, int g, int b) {
		// The separator keeps (1, 11, 1) as "1_11_1" apart from (11, 1, 1) as "11_1_1"; without it
		// both would be "1111".
		String colorKey = r + "_" + g + "_" + b;
		return colorKey;
	}

}
