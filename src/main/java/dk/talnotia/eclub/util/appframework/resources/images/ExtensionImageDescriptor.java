/*
 * Maps a file name extension to its icon, lower-casing it so that "PDF" and "pdf" both resolve to
 * "images/extensions/pdf.png".
 */
package dk.talnotia.eclub.util.appframework.resources.images;

/**
 * The icon of a kind of file, by its file name extension: the image "images/extensions/EXTENSION.png" (the
 * extension in lower case), blank when there is none.
 */
public class ExtensionImageDescriptor extends LocalImageDescriptor {

	private static final String SUBDIRECTORY = "extensions";

	private static final String SUFFIX = "png";

	public ExtensionImageDescriptor(String extension) {
		// A null extension becomes empty, which gives the path "images/extensions/.png".
		super(SUBDIRECTORY, extension == null ? "" : extension.toLowerCase(), SUFFIX);
	}
}
