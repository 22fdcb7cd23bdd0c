/*
 * Every class lookup goes through the overridden loadClass: URLClassLoader's parent-first
 * delegation runs unchanged, and the result is then rejected if this loader defined it without
 * code signers. Resource lookups are not checked.
 */
package com.dorviren.controller.module.loader;

import java.net.URL;
import java.net.URLClassLoader;
import java.security.CodeSigner;
import java.security.CodeSource;
import java.security.ProtectionDomain;

/**
 * Loads module classes from the given archives, but hands out a class defined from them only if it
 * came from a signed jar entry. Archives are signed when they are stored (see
 * SignedArchiveRepository), so an unsigned class means the archive did not come through the
 * repository; a signed entry whose content was changed already fails when the jar is read.
 * Classes of the parent class loader (the controller itself) are not checked.
 */
final class RequireSignedClassesURLClassLoader extends URLClassLoader {

	static {
		// Registering in the static initializer lets the JDK lock per class name instead of on the
		// whole loader when several threads load classes at once.
		ClassLoader.registerAsParallelCapable();
	}

	RequireSignedClassesURLClassLoader(URL[] urls) {
		super(urls);
	}

	/**
	 * The check runs on every load, so a class that failed it once keeps failing even though it
	 * stays defined in this loader. A class whose superclass or interface fails the check cannot be
	 * defined; that NoClassDefFoundError is reported as ClassNotFoundException of the class asked
	 * for.
	 */
	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		Class<?> loaded;
		try {
			loaded = super.loadClass(name, resolve);
		} catch (NoClassDefFoundError e) {
			throw new ClassNotFoundException(name, e);
		}
		// Only classes defined by this loader are checked; a class returned by the parent, e.g.
		// java.lang.String, passes untouched.
		if (loaded.getClassLoader() == this && !isSigned(loaded)) {
			throw new ClassNotFoundException(name, new SecurityException("Class " + name + " is not signed"));
		}
		return loaded;
	}

	private static boolean isSigned(Class<?> type) {
		ProtectionDomain domain = type.getProtectionDomain();
		CodeSource source = domain == null ? null : domain.getCodeSource();
		// A missing protection domain, code source or signer array counts as unsigned, and so does
		// an empty signer array.
		CodeSigner[] signers = source == null ? null : source.getCodeSigners();
		return signers != null && signers.length > 0;
	}
}
