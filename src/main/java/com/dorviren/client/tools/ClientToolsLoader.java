/*
 * Unpacks a zip archive found on the classpath into its own subfolder of a shared temporary
 * directory and returns the path of a named file inside it. The first loader constructed looks up
 * the temporary directory and keeps it in a static field for all later instances. load checks
 * operating-system support; extractTool then deletes any earlier extraction, unzips afresh and
 * searches only the top level of the result.
 */
package com.dorviren.client.tools;

import dk.talnotia.eclub.util.TemporaryFileUtil;
import dk.talnotia.eclub.util.ZipObject;
import dk.talnotia.eclub.util.ZipUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Optional;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClientToolsLoader {

  private static final Logger log = LoggerFactory.getLogger(ClientToolsLoader.class);
  /**
   * Shared by all instances and set only once, but without synchronisation.
   */
  private static File tempLocation;

  public ClientToolsLoader() throws ClientToolsLoaderException {
    if (tempLocation == null) {
      try {
        tempLocation = TemporaryFileUtil.getInstance().getTemporaryDirectory();
        log.debug("Temp location for client tools: {}", tempLocation);
      }
      catch (Exception e) {
        throw new ClientToolsLoaderException("Failed to prepare application for loading", e);
      }
    }
  }

  /**
   * An unsupported operating system yields an empty Optional rather than an exception. Any failure
   * during extraction is wrapped in ClientToolsLoaderException.
   */
  public Optional<Path> load(ExternalApplication application) throws ClientToolsLoaderException {
    if (application.isSupported()) {
      try {
        return Optional.of(extractTool(application.getArchiveName(), application.getAppName()));
      }
      catch (Exception e) {
        throw new ClientToolsLoaderException("Failed to load application " + application, e);
      }
    }
    else {
      log.info("Application {} not supported for this OS {}",
          application.getAppName(), application.getOperatingSystem());
      return Optional.empty();
    }
  }

  private Path extractTool(String archivePath, String filename) throws IOException {
    // A name without a leading slash is resolved by Class.getResource relative to this class's
    // package.
    URL resource = getClass().getResource(archivePath);
    if (resource != null) {
      log.debug("Loading resource application {}", resource);
      try (InputStream is = this.getClass().getResourceAsStream(archivePath)) {
        URI outputUri = libraryFileNameToOutputUri(archivePath);
        File outFolder = new File(outputUri);

        // If the folder allready exists the entire application might be 
        // allready open just blow everything away.
        if (outFolder.exists()) {
          try {
            FileUtils.deleteDirectory(outFolder);
          }
          catch (IOException e) {
            // If we can't delete the folder then the application is propably running
            // give a message to the end user.
            String error = "The application is probably open in another system, please close it and try again";
            log.error(error);
            throw new IOException(error);
          }
        }
        // deleteOnExit only succeeds for an empty directory, so the extracted files themselves are
        // not removed at exit.
        outFolder.deleteOnExit();
        outFolder.mkdirs();
        unzipArchive(is, outFolder);
        log.debug("extracted application {} to {} ", archivePath, outputUri.getPath());
        // Only direct children of the folder are searched. If the archive keeps the executable
        // inside a subdirectory, an IOException is thrown.
        return Arrays.stream(outFolder.listFiles())
            .filter(f -> f.getName().equals(filename))
            .map(File::toPath)
            .findFirst()
            .orElseThrow(() -> new IOException("No file " + filename + " found"));
      }
    }
    else {
      String errorMessage = "Resource not found in classpath for " + archivePath;
      log.error(errorMessage);
      throw new IOException(errorMessage);
    }
  }

  private void unzipArchive(InputStream is, File outFolder) throws IOException {
    // Reads the whole archive into memory first. Each entry name is resolved under outFolder, and
    // its parent directories are created before writing.
    for (ZipObject zipped : ZipUtil.unzipObjects(IOUtils.toByteArray(is))) {
      File element = new File(outFolder, zipped.getName());
      element.getParentFile().mkdirs();
      Files.write(element.toPath(), zipped.getBytes());
    }
  }

  private URI libraryFileNameToOutputUri(String name) {
    // For example, "LogExpert.1.8.7.zip" becomes the folder LogExpert.1.8.7 under tempLocation.
    // Every ".zip" occurrence in the name is removed, not just the suffix.
    return new File(tempLocation, name.replace(".zip", "")).toURI();
  }
}
