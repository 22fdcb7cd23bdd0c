/*
 * Prepares an application started via WebStart. It copies a fixed set of jnlp.-prefixed system
 * properties to their unprefixed names, then configures log4j from the copied log4j.configuration
 * value. It also redirects standard output and error into logging, and at debug level logs every
 * system property in sorted order. The copying must come before logging is configured, because the
 * configuration location is read from a copied property. A separate helper turns key=value
 * command-line arguments into system properties.
 */
package com.dorviren.clublead.common.client;

import com.dorviren.clublead.common.base.file.SystemInfoUtil;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.util.LoggingUtil;
import dk.talnotia.eclub.util.SysOutAndErrToLoggingPrintStream;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import org.apache.log4j.LogManager;
import org.apache.log4j.helpers.Loader;
import org.apache.log4j.helpers.OptionConverter;
import org.apache.log4j.spi.LoggerRepository;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helper class for initialization of applications started via WebStart.
 */
public final class WebStartApplications {

    public static final String JNLP_URL = "href";
    public static final String SECURE_PROPERTY_PREFIX = "jnlp.";
    /**
     * Only these names are taken from the jnlp. prefix, so jnlp.clublead.customer=x sets
     * clublead.customer=x while unlisted names are ignored.
     */
    private static final ImmutableList<String> SECURE_PROPERTIES_TO_TRANSFER = ImmutableList.of(
            "log4j.configuration",
            "log4j.level",
            "org.xml.sax.driver",
            "clublead.customer",
            "clublead.production",
            "clublead.translation.enabled",
            "clublead.mac.file",
            "clublead.mac.override",
            "clublead.keystore.alias",
            "clublead.log.dir",
            "eclub.hajndi.port",
            "morena.debug",
            "javax.comm.driver",
            "javax.net.debug",
            JNLP_URL);

    public static Logger initializeSystemPropertiesAndLogger(Class<?> applicationEntryPointClass) {
        configureSystemProperties();
        Logger logger = configureLogging(applicationEntryPointClass);
        logSystemProperties(logger);
        return logger;
    }

    /**
     * Arguments apply only when there are at least two. Each one that splits on = into exactly two
     * parts becomes a trimmed system property: a=b is set, while a=b=c, a= and a bare flag are
     * skipped.
     */
    public static void initializePropertiesFromArguments(String[] args) {
        // Do nothing
        if (args == null || args.length < 2) {
            return;
        }
        String[] properties = Arrays.copyOf(args, args.length);
        for (String property : properties) {
            String[] pairKeyValue = property.split("=");
            if (pairKeyValue.length == 2 && pairKeyValue[1] != null) {
                System.setProperty(pairKeyValue[0].trim(), pairKeyValue[1].trim());
            }
        }
    }

    private static void configureSystemProperties() {
        for (String propertyName : SECURE_PROPERTIES_TO_TRANSFER) {
            String propertyValue = System.getProperty(SECURE_PROPERTY_PREFIX + propertyName);
            // Whenever the prefixed value is present, it overwrites any existing unprefixed value.
            if(propertyValue != null) {
                System.setProperty(propertyName, propertyValue);
            }
        }
    }

    private static void logSystemProperties(Logger logger) {
        // Collecting and sorting the names is skipped entirely unless debug logging is on.
        if (logger.isDebugEnabled()) {
            List<String> propertyNames = Lists.newArrayList();
            for (Enumeration<?> e = System.getProperties().propertyNames(); e.hasMoreElements(); ) {
                propertyNames.add((String) e.nextElement());
            }
            Collections.sort(propertyNames);
            for (String propertyName : propertyNames) {
                String propertyValue = System.getProperty(propertyName);
                logger.debug("System property. " + propertyName + ": " + propertyValue);
            }
        }
    }

    private static Logger configureLogging(Class<?> applicationEntryPointClass) {
        try {
            // The result is discarded, and any exception is printed to standard error so that
            // logging setup still goes on.
            SystemInfoUtil.getLogDirectory();
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        Logger LOG = LoggerFactory.getLogger(applicationEntryPointClass);

        // The value is tried first as a URL, then as a resource through log4j's Loader, then as a
        // resource relative to this class; if none resolves, the current log4j configuration
        // stays.
        String log4jConfigurationPropertyValue = System.getProperty("log4j.configuration", null);
        if ( log4jConfigurationPropertyValue != null) {
            LoggerRepository repository = LogManager.getLoggerRepository();
            URL url = null;
            try {
                url = new URL(log4jConfigurationPropertyValue);
            }
            catch (MalformedURLException e) {
                url = Loader.getResource(log4jConfigurationPropertyValue);
            }
            if (url == null) {
                url = WebStartApplications.class.getResource(log4jConfigurationPropertyValue);
            }
            if (url != null) {
                // The repository is reset before the file is applied, so earlier appenders and
                // levels do not linger.
                repository.resetConfiguration();
                OptionConverter.selectAndConfigure(url, null, repository);
                // Refresh log
                LOG = LoggerFactory.getLogger(applicationEntryPointClass);
            }
        }
        // Redirection comes last and uses the final logger: System.out text is logged at INFO and
        // System.err text at ERROR.
        LoggingUtil.sendSystemOutAndErrToLoggingFramework(LOG, SysOutAndErrToLoggingPrintStream.Level.INFO,
                SysOutAndErrToLoggingPrintStream.Level.ERROR);
        return LOG;
    }

    private WebStartApplications() {
    }
}
