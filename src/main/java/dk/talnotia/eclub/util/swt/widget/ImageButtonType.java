/*
 * Fixed set of image button kinds, each pairing an id and resource and external names with an
 * image descriptor. The arrow kinds depend on text direction, so they are private and chosen
 * through previous and next. Each left-to-right arrow has a right-to-left twin with its own id and
 * external name but the same resource key name. getToolTip looks up the external name in the
 * resource bundle tied to this class, so the twins can carry separate tooltips. Ids run from 1 to
 * 21 with no repeats.
 */
package dk.talnotia.eclub.util.swt.widget;

import com.dorviren.clublead.client.Orientation;

import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;

public final class ImageButtonType extends Type<ImageButtonType> {

	/** Arrow for left-to-right orientation */
	private static final ImageButtonType PREVIOUS = new ImageButtonType(2, "previous", ShockIconsImageDescriptor.arrowLeft(SWT.LEFT_TO_RIGHT));

	/** Arrow for left-to-right orientation */
	private static final ImageButtonType NEXT = new ImageButtonType(3, "next", ShockIconsImageDescriptor.arrowRight(SWT.LEFT_TO_RIGHT));

	/**
	 * Ids need not follow declaration order; 2 and 3 belong to the private arrows above.
	 */
	public static final ImageButtonType EDIT				= new ImageButtonType(1, "edit", 		ShockIconsImageDescriptor.GEAR_16);
	public static final ImageButtonType REMOVE					= new ImageButtonType(4, "remove",			ShockIconsImageDescriptor.TRASH_CAN_16);
	public static final ImageButtonType VIEW					= new ImageButtonType(5, "view",				ShockIconsImageDescriptor.INFO_16);
	public static final ImageButtonType CLEAR					= new ImageButtonType(6, "clear",			ShockIconsImageDescriptor.BLOCK_16);
	public static final ImageButtonType FIND					= new ImageButtonType(7, "find",				ShockIconsImageDescriptor.ZOOM_16);
	public static final ImageButtonType CREATE					= new ImageButtonType(8, "create",			ShockIconsImageDescriptor.ADD_16);
	public static final ImageButtonType PRINT					= new ImageButtonType(9, "print",			ShockIconsImageDescriptor.PRINT_16);
	public static final ImageButtonType FIND_PERSON			= new ImageButtonType(10, "findPerson",		ShockIconsImageDescriptor.PERSON_SEARCH_16);
	public static final ImageButtonType FIND_COMPANY		= new ImageButtonType(11, "findCompany",		ShockIconsImageDescriptor.COMPANY_SEARCH_16);
	public static final ImageButtonType USE					= new ImageButtonType(12, "use",			ShockIconsImageDescriptor.CHECKMARK_16);
	/**
	 * Shares the ADD_16 image with CREATE but is a separate constant with its own id and name.
	 */
	public static final ImageButtonType ADD					= new ImageButtonType(13, "add",			ShockIconsImageDescriptor.ADD_16);
	public static final ImageButtonType RECENT				= new ImageButtonType(14, "recent",		ShockIconsImageDescriptor.STAR_16);
	public static final ImageButtonType UP					= new ImageButtonType(15, "up",			ShockIconsImageDescriptor.ARROW_UP_16);
	public static final ImageButtonType DOWN				= new ImageButtonType(16, "down",			ShockIconsImageDescriptor.ARROW_DOWN_16);
	public static final ImageButtonType EDIT_FIELD			= new ImageButtonType(17, "editField",	ShockIconsImageDescriptor.PENCIL_16);
	public static final ImageButtonType LANGUAGES			= new ImageButtonType(18, "languages",	ShockIconsImageDescriptor.LANGUAGES_16);
	/** Arrow used when a right-to-left orientation is active */
	private static final ImageButtonType PREVIOUS_RTL = new ImageButtonType(19, "previous", "previous_rtl", ShockIconsImageDescriptor.arrowLeft(SWT.RIGHT_TO_LEFT));

	/** Arrow used when a right-to-left orientation is active */
	private static final ImageButtonType NEXT_RTL = new ImageButtonType(20, "next", "next_rtl", ShockIconsImageDescriptor.arrowRight(SWT.RIGHT_TO_LEFT));

	/**
	 * Shares the CHECKMARK_16 image with USE but is a separate constant with its own id and name.
	 */
	public static final ImageButtonType CHECK						= new ImageButtonType(21, "check",			ShockIconsImageDescriptor.CHECKMARK_16);
	
	private final ImageDescriptor imageDescriptor;

	public static ImageButtonType previous(int textAlignment) {
		// Returns the right-to-left arrow when Orientation reports right-to-left for the given
		// alignment, otherwise the left-to-right one.
		return Orientation.isRightToLeft(textAlignment) ? PREVIOUS_RTL : PREVIOUS;
	}

	public static ImageButtonType next(int textAlignment) {
		return Orientation.isRightToLeft(textAlignment) ? NEXT_RTL : NEXT;
	}

	private ImageButtonType(int id, String externalName, ImageDescriptor imageDescriptor) {
		// The same string serves as both resource key name and external name.
		this(id, externalName, externalName, imageDescriptor);
	}

	private ImageButtonType(int id, String resourceKeyName, String externalName, ImageDescriptor imageDescriptor) {
		super(id, resourceKeyName, externalName);
		this.imageDescriptor = imageDescriptor;
	}

	public ImageDescriptor getImageDescriptor() {
		return imageDescriptor;
	}

	public String getToolTip() {
		// The bundle is found through getClass, and the key is the external name, so right-to-left
		// arrows read keys like "previous_rtl".
		return FrontControl.getApplicationResources().getCustomBundleHandle(getClass()).getText(getExternalName());
	}

}
