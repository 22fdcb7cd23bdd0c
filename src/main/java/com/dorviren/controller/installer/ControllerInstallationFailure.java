/*
 * Shows an installation failure to the user as a Swing error dialog, or writes it to a file when a
 * system property names one. The text comes from message(), which combines a summary with the
 * innermost cause and a pointer to the logs.
 */
package com.dorviren.controller.installer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.JOptionPane;

public final class ControllerInstallationFailure {

    /**
     * Any value other than blank or whitespace selects file output instead of the dialog.
     */
    public static final String REPORT_FILE_PROPERTY = "controller.install4jFailureFile";

    private ControllerInstallationFailure() {
    }

    public static void report(final String summary, final Throwable failure) throws IOException {
        final String reportFile = System.getProperty(REPORT_FILE_PROPERTY);
        final String message = message(summary, failure);
        if (reportFile == null || reportFile.trim().isEmpty()) {
            JOptionPane.showMessageDialog(null, message,
                    "Controller installation failed", JOptionPane.ERROR_MESSAGE);
        } else {
            // Files.write with no options creates the file or truncates an existing one, so each
            // report replaces the last one. The text is written in UTF-8.
            Files.write(new File(reportFile).toPath(), message.getBytes(StandardCharsets.UTF_8));
        }
    }

    static String message(final String summary, final Throwable failure) {
        /* Report the innermost cause */
        Throwable cause = failure;
        // The walk stops at the deepest cause. The second test stops at an exception whose cause
        // is itself.
        while (cause.getCause() != null && cause.getCause() != cause) {
            cause = cause.getCause();
        }
        String reason = cause.getMessage();
        if (reason == null || reason.trim().isEmpty()) {
            // A cause with no message, or a blank one, is reported by its simple class name, for
            // example "NullPointerException".
            reason = cause.getClass().getSimpleName();
        }
        return summary + "\n\n" + reason + "\n\nFor details, see the controller logs and " +
                "controllerinstaller.log in the temporary directory.";
    }
}
