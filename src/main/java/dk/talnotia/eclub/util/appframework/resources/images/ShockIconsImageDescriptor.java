/*
 * Declares the application's shock icon set as ready-made image descriptors, each built once at
 * class load from a resource name in the shock_icons folder. When ScalingTools reports a factor of
 * exactly 1.5, create first passes the name through the nested name factory, which rewrites the
 * size number to 1.5 times its value so a larger icon file is requested. The name is then
 * lowercased and resolved with a png suffix. The left and right arrows are private and are handed
 * out through orientation-aware accessors.
 */
package dk.talnotia.eclub.util.appframework.resources.images;

import com.dorviren.clublead.client.Orientation;

import dk.talnotia.eclub.util.general.ScalingTools;

import org.eclipse.jface.resource.ImageDescriptor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ShockIconsImageDescriptor {
	private static final Logger log = LoggerFactory
			.getLogger(ShockIconsImageDescriptor.class);
	/**
	 * Private constructor: the class only holds static descriptors.
	 */
	private ShockIconsImageDescriptor() {
	}

	/**
	 * Folder and file type passed to the descriptor factory for every icon.
	 */
	private static final String SUBDIRECTORY = "shock_icons";
	private static final String SUFFIX = "png";

	/**
	 * Every constant is created during static initialisation, so the scaling factor in effect when
	 * the class first loads fixes the icon sizes for the rest of the run.
	 */
	public static final ImageDescriptor ABACUS_16 = create("ABACUS_16");
	public static final ImageDescriptor ADD_16 = create("ADD_16");
	public static final ImageDescriptor ADD_30 = create("ADD_30");
	public static final ImageDescriptor ADD_STANDBY_30 = create("ADD_STANDBY_30");
	public static final ImageDescriptor ADD_64_KIOSK = create("ADD_64_KIOSK");
	public static final ImageDescriptor ADMINISTRATOR_16 = create("ADMINISTRATOR_16");

	public static final ImageDescriptor ARROW_DOWN_16 = create("ARROW_DOWN_16");
	/**
	 * Private so that callers pick arrows through arrowLeft and arrowRight, which swap them for
	 * right-to-left layouts.
	 */
	private static final ImageDescriptor ARROW_LEFT_16 = create("ARROW_LEFT_16");
	private static final ImageDescriptor ARROW_RIGHT_16 = create("ARROW_RIGHT_16");
	public static final ImageDescriptor ARROW_UP_16 = create("ARROW_UP_16");
	public static final ImageDescriptor ARROWHEAD_RIGHT_24 = create("ARROWHEAD_RIGHT_24");

	public static final ImageDescriptor BILL_16 = create("BILL_16");
	public static final ImageDescriptor BILL2_30 = create("BILL2_30");
	public static final ImageDescriptor BLOCK_16 = create("BLOCK_16");
	public static final ImageDescriptor BLOCK_32 = create("BLOCK_32");

	public static final ImageDescriptor CALENDAR_16 = create("CALENDAR_16");
	public static final ImageDescriptor CALENDAR_24 = create("CALENDAR_24");
	public static final ImageDescriptor CAMERA_16 = create("CAMERA_16");
	public static final ImageDescriptor CHECKMARK_16 = create("CHECKMARK_16");
	public static final ImageDescriptor CHECKMARK_24 = create("CHECKMARK_24");
	public static final ImageDescriptor CHECKMARK_32 = create("CHECKMARK_32");
	public static final ImageDescriptor CHECKMARK_64 = create("CHECKMARK_64");
	public static final ImageDescriptor CLIP_16 = create("CLIP_16");
	public static final ImageDescriptor CLOCK_16 = create("CLOCK_16");
	public static final ImageDescriptor COMPANY_SEARCH_16 = create("COMPANY_SEARCH_16");
	public static final ImageDescriptor COPY_16 = create("COPY_16");
	public static final ImageDescriptor CREDIT_CARD2_30 = create("CREDIT_CARD2_30");
	public static final ImageDescriptor CROSS_16 = create("CROSS_16");
	public static final ImageDescriptor CROSS_16_DIS = create("CROSS_16_DIS");
	public static final ImageDescriptor CROSS_32 = create("CROSS_32");
	public static final ImageDescriptor CROSS_64 = create("CROSS_64");

	public static final ImageDescriptor DELETE_16 = create("DELETE_16");
	public static final ImageDescriptor DISKETTE_16 = create("DISKETTE_16");
	public static final ImageDescriptor DOWNLOAD_16 = create("DOWNLOAD_16");

	public static final ImageDescriptor ENVELOPE_16 = create("ENVELOPE_16");
	public static final ImageDescriptor ENVELOPE_64_KIOSK = create("ENVELOPE_64_KIOSK");

	public static final ImageDescriptor INFO_16 = create("INFO_16");
	public static final ImageDescriptor FILE_TRANSFER_16 = create("FILE_TRANSFER_16");
	public static final ImageDescriptor FOLDER_16 = create("FOLDER_16");

	public static final ImageDescriptor GEAR_16 = create("GEAR_16");

	public static final ImageDescriptor HELP_16 = create("HELP_16");
	public static final ImageDescriptor HELP_32 = create("HELP_32");
	public static final ImageDescriptor HELP_32_DIS = create("HELP_32_DIS");
	public static final ImageDescriptor HELP_64 = create("HELP_64");
	public static final ImageDescriptor HISTORY3_32 = create("HISTORY3_32");
	public static final ImageDescriptor HISTORY3_32_DIS = create("HISTORY3_32_DIS");

	public static final ImageDescriptor LOCK_CLOSED_16 = create("LOCK_CLOSED_16");
	public static final ImageDescriptor LOCK_CLOSED_64_KIOSK = create("LOCK_CLOSED_64_KIOSK");
	public static final ImageDescriptor LOCK_OPEN_16 = create("LOCK_OPEN_16");
	public static final ImageDescriptor LOGOUT_64_KIOSK = create("LOGOUT_64_KIOSK");

	public static final ImageDescriptor NOTEPAD_16 = create("NOTEPAD_16");

	public static final ImageDescriptor PASTE_16 = create("PASTE_16");
	public static final ImageDescriptor PERSON_SEARCH_16 = create("PERSON_SEARCH_16");
	public static final ImageDescriptor PLAY_16 = create("PLAY_16");
	public static final ImageDescriptor PRINT_16 = create("PRINT_16");

	public static final ImageDescriptor RELOAD_16 = create("RELOAD_16");
	public static final ImageDescriptor REPLACE_16 = create("REPLACE_16");

	public static final ImageDescriptor SERVICE_TELEPHONE_16 = create("SERVICE_TELEPHONE_16");
	public static final ImageDescriptor SERVICE_TELEPHONE_STROKE_16 = create("SERVICE_TELEPHONE_STROKE_16");
	public static final ImageDescriptor SHOPPING_CART_16 = create("SHOPPING_CART_16");
	public static final ImageDescriptor SMS_FORBIDDEN_16 = create("SMS_FORBIDDEN_16");
	public static final ImageDescriptor STAR_16 = create("STAR_16");
	public static final ImageDescriptor STOP_16 = create("STOP_16");

	public static final ImageDescriptor INFO_30 = create("INFO_30");

	public static final ImageDescriptor TRASH_CAN_16 = create("TRASH_CAN_16");

	public static final ImageDescriptor USER_16 = create("USER_16");
	public static final ImageDescriptor USER_64_KIOSK = create("USER_64_KIOSK");

	public static final ImageDescriptor WHITE_LIST_16 = create("WHITE_LIST_16");
	
	public static final ImageDescriptor PENCIL_16 = create("PENCIL_16");
	public static final ImageDescriptor PENCIL_20 = create("PENCIL_20");
	
	public static final ImageDescriptor ZOOM_16 = create("ZOOM_16");
	public static final ImageDescriptor ZOOM_IN_16 = create("ZOOM_IN_16");
	
	public static final ImageDescriptor RISK_WHITE_16 = create("RISK_WHITE_16");
	public static final ImageDescriptor LANGUAGES_16 = create("LANGUAGES_16");

	/**
	 * Returns the right-pointing icon when Orientation reports the orientation as right-to-left,
	 * so the arrow is mirrored with the layout; otherwise it returns the left-pointing one.
	 */
	public static ImageDescriptor arrowLeft(int orientation) {
		return Orientation.isRightToLeft(orientation) ? ARROW_RIGHT_16
				: ARROW_LEFT_16;
	}

	/**
	 * Counterpart of arrowLeft: the left-pointing icon for right-to-left orientations, the
	 * right-pointing one otherwise.
	 */
	public static ImageDescriptor arrowRight(int orientation) {
		return Orientation.isRightToLeft(orientation) ? ARROW_LEFT_16
				: ARROW_RIGHT_16;
	}

	private static ImageDescriptor create(String name) {
        // Only an exact factor of 1.5 triggers renaming; any other factor, 2.0 included, keeps the
        // base name and size.
        if ((ScalingTools.getFactor() == 1.5)) {
			name = SchockIconImageNameFactory.getScaledUpName(name);
		}
		// Lowercasing comes after scaling, so "CROSS_16_DIS" at factor 1.5 is requested as
		// "cross_24_dis" in shock_icons with suffix png.
		return LocalImageDescriptorFactory.getDescriptor(SUBDIRECTORY, name.toLowerCase(), SUFFIX);
	}

    /**
     * Holds the name rewriting that create uses; it is public and static, so it can also be called
     * on its own.
     */
    public final static class SchockIconImageNameFactory {

        /**
         * Takes the size from the last underscore-separated part, or failing that from the
         * second-to-last part, and scales it by 1.5. Names without a numeric size in either place
         * come back unchanged.
         */
        public static String getScaledUpName(String name) {
        	final StringBuffer newName = new StringBuffer(name);
        	final double factor = 1.5;

        	final String[] parts = name.split("_");
        	// First guess: the size is the final token, as in "ADD_16", where parts is [ADD, 16].
        	String size = parts[parts.length - 1];
        	int sizeInt = -1;
        	try {
        		sizeInt = Integer.parseInt(size);
        	} catch (NumberFormatException e1) {
        		try {
        			// The second try handles a trailing qualifier such as "CROSS_16_DIS" or
        			// "ADD_64_KIOSK". A one-part name such as "GEAR" has no second-to-last part,
        			// so it throws IndexOutOfBounds here, which is caught.
        			size = parts[parts.length - 2];
        			sizeInt = Integer.parseInt(size);
        		}
        		catch (NumberFormatException | IndexOutOfBoundsException e) {
        			// Ignore this
                }
        	}
        	if (sizeInt != -1) {
        		// Adding 0.5 before the int cast rounds half up: 16 gives 24, 20 gives 30, and 45
        		// gives 67.5 + 0.5 = 68.
        		sizeInt = (int) ((sizeInt * factor) + 0.5);
        		// Replaces the size text at the first place it occurs in the name, so
        		// "HELP_32_DIS" becomes "HELP_48_DIS" and the other parts keep their case.
        		newName.replace(name.indexOf(size), name.indexOf(size) + size.length(), Integer.toString(sizeInt));

        		return newName.toString();
        	}
        	// No parsable size, so the original name is returned and create still asks for the
        	// unscaled file.
        	return name;
        }
    }


}
