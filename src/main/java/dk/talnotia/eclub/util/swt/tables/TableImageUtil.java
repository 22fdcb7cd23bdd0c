package dk.talnotia.eclub.util.swt.tables;

import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

/**
 * Static helpers only, and the private constructor prevents instances.
 */
public final class TableImageUtil
{
	private TableImageUtil()
	{
	}

	/**
	 * true -> Checkbox checked
	 * false -> Checkbox unchecked
	 * 
	 * @param check
	 * @return
	 */
	public static Image getCheckBoxImage(boolean check)
	{
		// Always returns an image. getImage and important return null for false, so their callers
		// must allow a cell with no image.
		if (check)
			return ImageContainer.getInstance().getImage(CustomImageDescriptor.CHECKED);
		else
			return ImageContainer.getInstance().getImage(CustomImageDescriptor.UNCHECKED);
	}

	/*
	 * Returns a checkmark if checked, otherwise null
	 * @param check
	 * @return
	 */
	public static Image getImage(boolean check)
	{
		if (check)
			return ImageContainer.getInstance().getImage(ShockIconsImageDescriptor.CHECKMARK_16);
		else
			return null;
	}

	/**
	 * If "Important" returns an up arrow
	 * 
	 * @param importantMemo
	 *           true if importance is attached
	 * @return Image with an up arrow 
	 *         null if no importance is attached
	 */
	public static Image important(boolean importantMemo)
	{
		if (importantMemo)
			return ImageContainer.getInstance().getImage(CustomImageDescriptor.BUTTON_IMAGE_ARROW_UP);
		else
			return null;
	}

	/*
	 * Used together with .important()
	 * Get the descriptor used when constructing an image with important()
	 * @return
	 */
	public static ImageDescriptor importantDescriptor()
	{
		// This is the same descriptor important() loads, so change both together.
		return CustomImageDescriptor.BUTTON_IMAGE_ARROW_UP;
	}
}
