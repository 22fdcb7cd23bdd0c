/*
 * Extracts the bundled log viewer and starts it as a separate process, passing three log files as
 * arguments.
 */
package com.dorviren.client.tools;

import java.nio.file.Path;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LogViewerLauncher {

  private static final Logger log = LoggerFactory.getLogger(LogViewerLauncher.class);

  public void launch() {
    try {
      Optional<Path> app = new ClientToolsLoader().load(ExternalApplication.LOG_EXPERT);
      // The folder is concatenated directly with the file names, so it must end with a separator.
      // For example, C:\logs\ gives "C:\logs\client.log", quoted so paths with spaces survive.
      String logsFolder = System.getProperty("clublead.log.dir");
      if (app.isPresent() && logsFolder != null) {
        String clientLogFile = "\"" + logsFolder + "client.log\"";
        String outputLogFile = "\"" + logsFolder + "output.log\"";
        String bootStrapLogFile = "\"" + System.getProperty("user.home") + "\\bootstrap.0.0.log\"";
        Runtime runtime = Runtime.getRuntime();
        Path logViewerCommand = app.get().toAbsolutePath();
        log.info("Executing logviewer command as: {} {} {} {}", logViewerCommand, bootStrapLogFile,
                                                                        outputLogFile, clientLogFile);
        // exec does not wait for the viewer, and its output streams are not read.
        runtime.exec(new String[] { logViewerCommand.toString(), bootStrapLogFile, outputLogFile,
                                                                                    clientLogFile });
      }
      else {
        log.info("Application or log folder not found, {}, {}", app, logsFolder);
      }
    }
    catch (Exception e) {
      // Every failure is only logged, so callers never see an error.
      log.error("Error while opening log viewer for client.", e);
    }
  }
}
