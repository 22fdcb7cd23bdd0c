/*
 * Static helpers that copy class-path resources to disk and run Windows tools for driver setup.
 * register and unregister share one private method that builds a silent regsvr32 command. On
 * modern Windows both that method and runProgram launch through Elevate.exe, which installElevate
 * extracts into the program directory on first use. Process output is drained into the log, and a
 * registration exit code other than zero becomes an InstallationException.
 */
package com.dorviren.clublead.hardware.driver;

import com.dorviren.clublead.common.base.file.SystemInfoUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InstallerUtil {

    private static final Logger log = LoggerFactory.getLogger(InstallerUtil.class);

    private InstallerUtil() {
    }

    /**
     * Reads the whole resource into memory, then writes it, creating parent directories as needed
     * and replacing any existing file.
     */
    public static void copy(String resourcePath, File targetFile) throws IOException {
        InputStream is = InstallerUtil.class.getClassLoader().getResourceAsStream(resourcePath);

        if (is == null) {
            throw new IOException("The resource " + resourcePath + " could not be loaded");
        }

        byte[] data = IOUtils.toByteArray(is);
        log.debug("Copying " + resourcePath + " to " + targetFile.getAbsolutePath());
        FileUtils.writeByteArrayToFile(targetFile, data);
    }

    private static File installElevate() throws InstallationException {
        try {
            File elevateFile = new File(SystemInfoUtil.getProgramDirectory(), "Elevate.exe");
            // Extracted only when missing; an existing file is reused as it is.
            if (!elevateFile.exists()) {
                copy("dk/talnotia/eclub/devices/driver/Elevate.exe", elevateFile);
            }
            return elevateFile;
        } catch (IOException e) {
            throw new InstallationException(e.getMessage(), e);
        }
    }

    public static void register(File file) throws InstallationException {
        register(file, false);
    }

    public static void unregister(File file) throws InstallationException {
        register(file, true);
    }

    private static void register(File file, boolean unregister) throws InstallationException {
        // Builds "regsvr32 /s", adding "/u" to unregister, followed by the quoted absolute path;
        // /s suppresses regsvr32's dialog boxes.
        String regCommand = "regsvr32 /s " + (unregister ? "/u " : "");
        regCommand += "\"" + file.getAbsolutePath() + "\"";
        Process pp;
        try {
            // On modern Windows the regsvr32 command is passed to the extracted Elevate.exe after
            // -wait; otherwise it runs directly.
            if (SystemInfoUtil.isModernWindows()) {
                File elevateFile = installElevate();
                String exec = elevateFile.getAbsolutePath() + " -wait " + regCommand;
                log.debug("Registrering: " + exec);
                pp = Runtime.getRuntime().exec(exec);
            } else {
                log.debug("Registrering: " + regCommand);
                pp = Runtime.getRuntime().exec(regCommand);
            }
            InputStream in = pp.getInputStream();
            byte[] buffer = new byte[4096];
            int bytesRead;
            // Output is drained before waitFor so the child cannot block on a full pipe; the loop
            // ends at end of stream.
            while ((bytesRead = in.read(buffer)) > 0) {
                log.debug(new String(buffer, 0, bytesRead));
            }
        } catch (IOException e) {
            throw new InstallationException(e.getMessage(), e);
        }

        try {
            int exitCode = pp.waitFor();

            if (exitCode != 0) {
                // Exit code 5 gets an access-denied message advising administrator rights; any
                // other non-zero code is reported by number, and 0 returns normally.
                if (exitCode == 5) {
                    throw new InstallationException("Unable to register DLL, access denied. Log in as administrator and run Dorviren as administrator or disable UAC", null);
                } else {
                    throw new InstallationException("Unable to register DLL, exit code " + exitCode, null);
                }
            }
        } catch (InterruptedException e) {
            throw new InstallationException("Interrupted", e);
        }
    }

    public static void runProgram(File file) throws InstallationException {
        runProgram(file, Collections.<String> emptyList());
    }

    public static void runProgram(File file, Collection<String> arguments) throws InstallationException {
        String fileName = file.getAbsolutePath();

        // ProcessBuilder receives each element as one argument, so paths with spaces need no
        // quoting; on modern Windows the order is Elevate.exe, -wait, the program, then its
        // arguments.
        Collection<String> commands = new ArrayList<String>();
        if (SystemInfoUtil.isModernWindows()) {
            File elevateFile = installElevate();
            commands.add(elevateFile.getAbsolutePath());
            commands.add("-wait");
        }

        commands.add(fileName);

        // A null argument collection means the program runs with no arguments.
        if (arguments != null) {
            commands.addAll(arguments);
        }

        String debugMessage = "Running program: ";
        for (String command : commands) {
            debugMessage += command + " ";
        }
        log.debug(debugMessage);

        ProcessBuilder builder = new ProcessBuilder(commands.toArray(new String[0]));

        try {
            // Returns once the program's standard output reaches end of stream, logging each line
            // at info level.
            Process process = builder.start();

            InputStream is = process.getInputStream();
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader br = new BufferedReader(isr);
            String line;
            while ((line = br.readLine()) != null) {
                log.info(line);
            }
        } catch (IOException e) {
            throw new InstallationException("Could not run installation program", e);
        }
    }

    public static File copyFileFromResource(String resourcePath, String fileDestinationPath, String name) {
        try {
            // The target is the directory, the platform separator, then name; the same name
            // appended to resourcePath locates the source.
            File destinationFile = new File(fileDestinationPath + System.getProperty("file.separator") + name);
            String resourceFileName = resourcePath + "/" + name;
            // Class.getResourceAsStream resolves a resourcePath without a leading slash relative
            // to this class's package, unlike copy, which resolves from the class-path root.
            InputStream in = InstallerUtil.class.getResourceAsStream(resourceFileName);
            log.debug("Copying " + resourceFileName + " to " + destinationFile.getAbsolutePath());
            // REPLACE_EXISTING overwrites an earlier copy; I/O failures are rethrown unchecked
            // with the file name.
            Files.copy(in, destinationFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return destinationFile;
        } catch (IOException e) {
            throw new RuntimeException("Could not copy file: " + name, e);
        }
    }
}
