/*
 * Static helpers that locate client directories and produce a login-module configuration file.
 * getClubLeadDirectory and getLogDirectory delegate to SystemInfoUtil, and the latter turns an
 * IOException into a logged ConfigurationException. getAuthFile writes a fixed client-login entry
 * into a fresh temporary file through newTempFile. newTempFile creates the file and lets a
 * FileContentWriter fill it via writeToFile.
 */
package dk.talnotia.eclub.util.appframework.configuration;

import com.dorviren.clublead.common.base.file.SystemInfoUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ConfigurationUtil {
    private static final Logger log = LoggerFactory.getLogger(ConfigurationUtil.class);

    private ConfigurationUtil() {
    }

    public static File getClubLeadDirectory() throws IOException {
        return SystemInfoUtil.getDataDirectory();
    }

    public static File getLogDirectory() throws ConfigurationException {
        try {
            return SystemInfoUtil.getLogDirectory();
        } catch (IOException e) {
            log.error(e.toString(), e);
            // Only the message is carried over; the cause survives only in the log entry above.
            throw new ConfigurationException(e.getMessage());
        }
    }

    public static File getAuthFile() throws ConfigurationException {
        // Each call creates a new temporary file and returns it, so repeated calls give different
        // files with the same content.
        return newTempFile("auth-client", ".conf", new FileContentWriter() {
            public void writeContent(FileOutputStream fos) throws IOException {
                // getBytes uses the platform default charset to encode this fixed text.
                fos.write("client-login {org.jboss.security.ClientLoginModule  required;};".getBytes());
            }
        });
    }

    /**
     * The stream is closed in finally even when the writer throws, and the exception still reaches
     * the caller.
     */
    private static void writeToFile(FileContentWriter contentWriter, File file) throws FileNotFoundException, IOException {
        FileOutputStream fos = new FileOutputStream(file);

        try {
            contentWriter.writeContent(fos);
            fos.flush();
        } finally {
            fos.close();
        }

    }

    private static File newTempFile(String prefix, String suffix, FileContentWriter contentWriter) throws ConfigurationException {
        File tempFile;
        try {
            // The file goes into the default temporary directory with a generated name between
            // prefix and suffix, such as auth-client123.conf.
            tempFile = File.createTempFile(prefix, suffix);
            writeToFile(contentWriter, tempFile);
        } catch (IOException e) {
            // Covers failures both in creating the file and in writing its content.
            throw new ConfigurationException("Cannot write to temporary file", e);
        }

        return tempFile;
    }

    private interface FileContentWriter {
        void writeContent(FileOutputStream fos) throws IOException;
    }
}
