/*
 * Class loader that, during construction, copies native libraries out of jar files into a new
 * temporary directory and then answers findLibrary from that directory. It only reads jars that
 * are regular files, and within each jar only regular files at the root. The resolver from
 * NativeLibraryNameResolverFactory decides which entries count as libraries and how a library name
 * maps to a file name. Extraction has to finish inside the constructor, because findLibrary only
 * checks files that already exist in the temporary directory. Any I/O, URI or name failure while
 * preparing surfaces as ModuleClassPathException.
 */
package com.dorviren.bootstrap.module.loader.classloader;

import com.dorviren.bootstrap.module.loader.ModuleClassPathException;
import com.dorviren.common.application.descriptor.OperatingSystem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.DirectoryStream;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public final class NativeJarClassLoader extends URLClassLoader {

    private static final Logger log = Logger.getLogger(NativeJarClassLoader.class.toString());
    /**
     * Empty environment map passed when each jar is opened as a zip file system, so no file system
     * options are set.
     */
    private static final Map<String, String> EMPTY_ZIP_PROPS = new HashMap<>(0);

    /**
     * Fresh temporary directory that receives the extracted libraries; findLibrary resolves names
     * only against it.
     */
    private final File tempNativeLibLocation;
    private final NativeLibraryNameResolver libraryNameResolver;

    public NativeJarClassLoader(URL[] urls, URL[] nativeJars, OperatingSystem operatingSystem) throws ModuleClassPathException {
        super(urls);
        // For any operating system other than WINDOWS this throws IllegalArgumentException, which
        // leaves the constructor unwrapped because it is not in the catch list.
        this.libraryNameResolver = new NativeLibraryNameResolverFactory(operatingSystem).create();
        try {
            tempNativeLibLocation = Files.createTempDirectory(null).toFile();
            // The directory is registered for deletion before any extracted file; the JVM deletes
            // in reverse registration order, so the files go first and the then-empty directory
            // can be removed.
            tempNativeLibLocation.deleteOnExit();
            processNativeJars(nativeJars);
        } catch (IOException | NativeLibraryNameParseException | URISyntaxException e) {
            throw new ModuleClassPathException("Failed to prepare native libraries for loading", e);
        }
    }

    @Override
    protected String findLibrary(String libName) {
        // With the Windows resolver, libName "foo" becomes "foo.dll", which is looked up in the
        // temporary directory.
        String fileName = libraryNameResolver.resolveFileName(libName);

        URI libraryLocation = libraryFileNameToOutputUri(fileName);
        File library = new File(libraryLocation);
        if (library.exists()) {
            final String libPath = library.getAbsolutePath();
            log.fine(() -> {
                return "lib " + libName + " located at " + libPath;
            });
            return libPath;
        } else {
            log.fine(() -> {
                return "lib " + libName + " not found, will be searched in system paths";
            });
            return null;
        }
    }

    private void processNativeJars(URL[] urls) throws NativeLibraryNameParseException, URISyntaxException, IOException {
        for (URL url : urls) {
            // URLs that do not name an existing regular file, such as directories, are skipped
            // without a message.
            if (isFile(url)) {
                log.fine(() -> {
                    return "looking for native libs in root of jar " + url;
                });
                // The zip file system URI is built from the URL path; only the jar's root
                // directory is listed, so libraries inside subfolders are not extracted.
                URI zipUri = URI.create("jar:file:" + url.getPath());
                try (FileSystem zipFs = FileSystems.newFileSystem(zipUri, EMPTY_ZIP_PROPS);) {
                    Path root = zipFs.getPath("/");
                    try (DirectoryStream<Path> ds = Files.newDirectoryStream(root)) {
                        for (Path rootItem : ds) {
                            extractLibrary(rootItem);
                        }
                    }
                } catch (IOException e) {
                    // The exception is logged and rethrown, and the constructor wraps it in
                    // ModuleClassPathException.
                    log.warning("Failed to access jar file. Make sure only jar files are given in parameter nativeJars");
                    throw e;
                }
            }
        }
    }

    private void extractLibrary(Path lib) throws IOException, NativeLibraryNameParseException {
        String filename = lib.getFileName().toString();
        // Directory entries, and names that the resolver rejects, are skipped.
        if (isFile(lib) && isNativeLibrary(filename)) {
            // Only used in the log message; the isNativeLibrary check above keeps this call from
            // throwing.
            String libraryName = libraryNameResolver.resolvePlatformIndependentName(filename);

            URI outputUri = libraryFileNameToOutputUri(filename);
            File outFile = new File(outputUri);
            outFile.deleteOnExit();
            outFile.getParentFile().mkdirs();
            // If two jars contain the same file name, the later jar's copy overwrites the earlier
            // one, because FileOutputStream truncates an existing file; createNewFile then has no
            // effect.
            outFile.createNewFile();

            try (FileOutputStream fos = new FileOutputStream(outFile)) {
                Files.copy(lib, fos);
            }
            log.fine(() -> {
                return "extracted native lib " + libraryName + " to " + outputUri.getPath();
            });
        }
    }

    private boolean isFile(Path path) {
        return Files.isRegularFile(path);
    }

    private boolean isFile(URL url) throws URISyntaxException {
        return isFile(Paths.get(url.toURI()));
    }

    private boolean isNativeLibrary(String filename) {
        return libraryNameResolver.isValidFileName(filename);
    }

    /**
     * Extraction and lookup both go through this mapping, which keeps the written file names and
     * the searched file names in step.
     */
    private URI libraryFileNameToOutputUri(String name) {
        return new File(tempNativeLibLocation, name).toURI();
    }

    /**
     * Reports no URLs, whatever was passed to the constructor, so callers inspecting this loader's
     * search path see an empty array.
     */
    @Override
    public URL[] getURLs() {
        return new URL[0];
    }
}
