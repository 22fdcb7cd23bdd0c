/*
 * Static helpers that answer from JVM system properties and environment variables, plus one
 * external command on Windows for the user id. The operating-system checks share os.name, which is
 * read and lower-cased once at class load. The directory getters try a configured property first
 * and then derive a location. getDataDirectory builds on getProgramDirectory, and getLogDirectory
 * builds on getDataDirectory, so a failing program directory also fails the other two unless their
 * properties are set. Nothing is cached.
 */
package com.dorviren.clublead.common.base.file;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Locale;

/**
 * What the client and controller need to know of the machine they run on: the operating system,
 * and the directories of the program (shared by all users), of the user's data, of the logs and
 * of temporary files.
 * <p>
 * The directories are taken from the system properties "native.client.install.dir",
 * "native.client.appdata.dir" and "clublead.log.dir" when these are set. Otherwise the program
 * directory is the one holding the launcher's bin folder (or the working directory), the data
 * directory is the program's path from its "Dorviren" folder on under %APPDATA% on Windows and
 * ~/.dorviren elsewhere, and the log directory is "logs" in the data directory. Data and log
 * directories are made when missing.
 */
public final class SystemInfoUtil {

    private static final String OS_NAME = System.getProperty("os.name", "").toLowerCase(Locale.ROOT);

    private static final String ROOT_FOLDER_NAME = "Dorviren";

    private SystemInfoUtil() {
    }

    public static boolean isWindows() {
        return OS_NAME.startsWith("windows");
    }

    /**
     * @return true on Windows 10 or later
     */
    public static boolean isWindows10() {
        // Matches on digits in the name: windows 11 and windows server 2019 both count.
        return isWindows() && (OS_NAME.contains("10") || OS_NAME.contains("11") || OS_NAME.contains("server 20"));
    }

    /**
     * @return true on Windows Vista or later (version 6 and up), which has user account control
     */
    public static boolean isModernWindows() {
        if (!isWindows()) {
            return false;
        }
        final String version = System.getProperty("os.version", "0");
        try {
            // Only the major number counts: 6.1 gives 6 and 10.0 gives 10, both true. A version
            // that does not start with a number gives false.
            return Integer.parseInt(version.split("\\.")[0]) >= 6;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean isOSX() {
        return OS_NAME.startsWith("mac");
    }

    public static boolean isLinux() {
        return OS_NAME.startsWith("linux");
    }

    /**
     * @return true when the operating system is 64-bit, also when this is a 32-bit JVM on it
     */
    public static boolean is64bitOS() {
        if (isWindows()) {
            // A 32-bit process on 64-bit Windows sees PROCESSOR_ARCHITECTURE as x86 and gets the
            // real architecture in PROCESSOR_ARCHITEW6432. Either variable ending in 64 therefore
            // means a 64-bit system.
            final String wow64 = System.getenv("PROCESSOR_ARCHITEW6432");
            final String architecture = System.getenv("PROCESSOR_ARCHITECTURE");
            return (wow64 != null && wow64.endsWith("64")) || (architecture != null && architecture.endsWith("64"));
        }
        return System.getProperty("os.arch", "").contains("64");
    }

    /**
     * @return the directory the program is installed in
     */
    public static File getProgramDirectory() throws IOException {
        final String configured = System.getProperty("native.client.install.dir");
        if (configured != null) {
            return existingDirectory(new File(configured));
        }
        final String executable = System.getProperty("exe4j.moduleName");
        final String bin = File.separator + "bin" + File.separator;
        // Takes the path before the first bin segment, so a launcher path such as /opt/app/bin/run
        // gives /opt/app.
        if (executable != null && executable.contains(bin)) {
            return existingDirectory(new File(executable.substring(0, executable.indexOf(bin))));
        }
        return existingDirectory(new File(System.getProperty("user.dir")));
    }

    /**
     * @return the directory of the user's data, made when missing
     */
    public static File getDataDirectory() throws IOException {
        final String configured = System.getProperty("native.client.appdata.dir");
        if (configured != null) {
            return madeDirectory(new File(configured));
        }
        final String appData = System.getenv("APPDATA");
        if (isWindows() && appData != null) {
            final String programPath = getProgramDirectory().getAbsolutePath();
            final String root = File.separator + ROOT_FOLDER_NAME + File.separator;
            // Searches case-insensitively for the root folder as a whole path segment but copies
            // the original casing. With program path C:\Apps\R\Club, where R is ROOT_FOLDER_NAME,
            // the part from \R on is kept, giving %APPDATA%\R\Club. When the folder is absent, or
            // the path ends at it with no separator after it, only R under %APPDATA% is used.
            final int index = programPath.toLowerCase(Locale.ROOT).indexOf(root.toLowerCase(Locale.ROOT));
            final String applicationPath = index > 0 ? programPath.substring(index) : File.separator + ROOT_FOLDER_NAME;
            return madeDirectory(new File(appData, applicationPath));
        }
        return madeDirectory(new File(System.getProperty("user.home"), "." + ROOT_FOLDER_NAME.toLowerCase(Locale.ROOT)));
    }

    /**
     * @return the directory of the log files, made when missing
     */
    public static File getLogDirectory() throws IOException {
        final String configured = System.getProperty("clublead.log.dir");
        if (configured != null) {
            return madeDirectory(new File(configured));
        }
        return madeDirectory(new File(getDataDirectory(), "logs"));
    }

    public static File getTemporaryDirectory() throws IOException {
        return existingDirectory(new File(System.getProperty("java.io.tmpdir")));
    }

    /**
     * @return true if the file lies in the program directory or below it
     */
    public static boolean isInsideProgramDirectoryFolder(final File file) throws IOException {
        // The added separator keeps a sibling such as /opt/app2 from matching /opt/app, and
        // canonical paths resolve .. and links first. The program directory itself gives false,
        // because its path lacks the trailing separator.
        final String programPath = getProgramDirectory().getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(programPath);
    }

    /**
     * @return the security id (SID) of the Windows user, or the user name on other systems
     * @throws IOException if the SID cannot be read
     */
    public static String getUserId() throws IOException {
        if (!isWindows()) {
            return System.getProperty("user.name");
        }
        // Error output is merged into the same stream, so a failing command's message becomes the
        // line read and ends up in the exception text.
        final Process process = new ProcessBuilder("whoami", "/user", "/fo", "csv", "/nh").redirectErrorStream(true).start();
        final String line;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), Charset.defaultCharset()))) {
            // Reading before waitFor drains the output, so the process cannot block on a full
            // pipe; only the first line is needed.
            line = reader.readLine();
        }
        try {
            process.waitFor();
        } catch (InterruptedException e) {
            // Restores the interrupt flag before turning the interruption into an IOException, so
            // callers higher up can still see it.
            Thread.currentThread().interrupt();
            throw new IOException("Interrupted while reading the user id", e);
        }
        // The line is the quoted account name, a comma and the quoted SID ("S-1-5-21-...").
        final int sidStart = line == null ? -1 : line.lastIndexOf(",\"S-");
        if (sidStart < 0) {
            throw new IOException("Could not read the user id from: " + line);
        }
        // Skips the comma and the opening quote, and drops the closing quote. Because lastIndexOf
        // picks the final field, commas inside the account name do not matter.
        return line.substring(sidStart + 2, line.length() - 1);
    }

    private static File existingDirectory(final File directory) throws IOException {
        if (!directory.isDirectory()) {
            throw new IOException(directory.getAbsolutePath() + " is no directory");
        }
        return directory.getAbsoluteFile();
    }

    private static File madeDirectory(final File directory) throws IOException {
        // isDirectory is checked first because mkdirs returns false for a directory that already
        // exists. A plain file at the path also ends here with an IOException.
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("Could not make directory " + directory.getAbsolutePath());
        }
        return directory.getAbsoluteFile();
    }
}
