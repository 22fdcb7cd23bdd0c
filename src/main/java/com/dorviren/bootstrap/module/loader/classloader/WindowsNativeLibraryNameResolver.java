/*
 * Windows naming rules: a library named foo lives in foo.dll. A file counts as a library when its
 * name ends in .dll in any letter case.
 */
package com.dorviren.bootstrap.module.loader.classloader;

public final class WindowsNativeLibraryNameResolver implements NativeLibraryNameResolver  {
	
	private static final String DLL_POSTFIX = ".dll";
	
	@Override
	public String resolvePlatformIndependentName (String filename) throws NativeLibraryNameParseException{
		// The validity check guarantees the name contains a dot, so stripFileType never gets an
		// index of -1.
		if (!isValidFileName(filename)) {
			throw new NativeLibraryNameParseException("Given filename ['" + filename + "'] isn't a valid native library name");
		}
		return parseFilename(filename);
	}
	
	@Override
	public String resolveFileName (String name) {
		return name + DLL_POSTFIX;
	}
	
	private String parseFilename (String filename) {
		return stripFileType(filename);
	}
	
	private String stripFileType(String stripped) {
		// Cuts at the last dot: "a.b.dll" gives "a.b", and "ZIP.DLL" gives "ZIP".
		int lastDot = stripped.lastIndexOf('.');
		return stripped.substring(0, lastDot);
	}
	
	private boolean isWindowsNativeLib (String filename) {
		return filename.toLowerCase().endsWith(DLL_POSTFIX);
	}

	@Override
	public boolean isValidFileName(String filename) {
		return  isWindowsNativeLib(filename);
	}
}
