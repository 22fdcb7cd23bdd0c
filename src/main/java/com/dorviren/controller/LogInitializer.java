package com.dorviren.controller;

import java.io.File;
import java.io.PrintStream;
import java.net.MalformedURLException;
import java.net.URL;

import org.apache.log4j.Category;
import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.apache.log4j.helpers.Loader;
import org.apache.log4j.helpers.OptionConverter;
import org.apache.log4j.spi.LoggerRepository;

/**
 * Initialize the log4j logging libraries.
 *
 * The initialization will also capture standard out and standard error and forward it to the stdout and stderr
 * categories.
 *
 * The method will first try and read the "log4j.xml" located in the config directory. If this is not found it will
 * use the "log4j.xml" from the resources.
 *
 */
public final class LogInitializer {

    public static void initialize(String logDir, String configDir) {
        // An existing clublead.log.dir system property wins, and logDir is only the default. It is
        // set before log4j is configured so the configuration can refer to it.
        System.setProperty("clublead.log.dir", System.getProperty("clublead.log.dir", logDir));

        // Use log4j.xml from configuration directory if present otherwise use configuration from resources
        URL log4jConfigURL = null;
        final File configPath = new File(configDir);
        try {
            File log4jConfigFile = new File(configPath, "log4j.xml");
            // A log4j.xml in the config directory takes precedence over the class path. A
            // MalformedURLException just falls through to the class path lookup.
            if (log4jConfigFile.exists()) {
                log4jConfigURL = log4jConfigFile.toURI().toURL();
            }
        } catch (MalformedURLException e) {
            // Ignore
        }
        if (log4jConfigURL == null) {
            // From the class path
            log4jConfigURL = Loader.getResource("log4j.xml");
        }
        if (log4jConfigURL == null) {
            // Relative to package root
            log4jConfigURL = Loader.getResource("/log4j.xml");
        }

        LoggerRepository repository = LogManager.getLoggerRepository();
        // If no log4j.xml is found anywhere, the current log4j configuration is kept unchanged.
        if (log4jConfigURL != null) {
            repository.resetConfiguration();
            OptionConverter.selectAndConfigure(log4jConfigURL, null, repository);
        }

        // Redirect standard out and standard error to out and err category respectively.
        logStdOut(Logger.getLogger("stdout"), Level.INFO);
        logStdErr(Logger.getLogger("stderr"), Level.ERROR);
    }

    private static void logStdOut(final Category category, final Level level) {
        PrintStream out = System.out;
        PrintStream ps = new TeePipeLoggingPrintStream(out, category, level);

        //noinspection UseOfSystemOutOrSystemErr
        System.setOut(ps);
    }

    private static void logStdErr(final Category category, final Level level) {
        PrintStream out = System.err;
        PrintStream ps = new TeePipeLoggingPrintStream(out, category, level);

        //noinspection UseOfSystemOutOrSystemErr
        System.setErr(ps);
    }

    private LogInitializer() {} // prevent instantiation

    /**
     * Only print(String) and println(String) are sent to the category. Other print and write
     * overloads reach the wrapped stream without being logged.
     */
    private static class TeePipeLoggingPrintStream extends PrintStream {
        private final PrintStream wrapped;
        private final Category category;
        private final Level level;

        public TeePipeLoggingPrintStream(final PrintStream wrapped, final Category category, final Level level) {
            // The original stream is captured before System.setOut/setErr replaces it, so writes
            // to wrapped never loop back into this stream.
            super(wrapped);
            this.wrapped = wrapped;
            this.category = category;
            this.level = level;
        }

        @Override
        public void print(final String s) {
            log(s);
        }

        @Override
        public void println(final String s) {
            log(s);
            wrapped.println();
        }

        private void log(final String s) {
            // Lines starting with "log4j:" are log4j's own internal messages. Logging them through
            // log4j again could feed back into this stream, so they only go to the original
            // stream. A null string is logged and printed as "null".
            if (s == null || !s.startsWith("log4j:")) {
                category.log(level, s);
                wrapped.print(s);
            } else {
                // This message is from log4j.
                wrapped.print(s);
            }
        }

    }
}
