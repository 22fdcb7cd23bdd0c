/*
 * Restarts the client as a Java Web Start application by launching javaws through the Windows cmd
 * shell. restart checks that the platform is Windows, that a JNLP URL is set and that the JRE bin
 * folder exists. It then runs updateApplication, which runs javaws -import on the URL, and only
 * after that returns runs startApplication, which runs javaws on the URL. Both steps use the bin
 * folder as working directory and turn any I/O failure or interrupt into UnableToRestartException.
 */
package com.dorviren.clublead.common.client.restart;

import com.google.common.base.Joiner;
import com.google.common.collect.Lists;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.apache.commons.lang.SystemUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An application restarter for starting a Java Web Start application in a
 * non-blocking fashion. Note, that the update happens every time the application
 * is started in this fashion.
 *
 * @deprecated Instead use {@link NativeApplicationRestarter}.
 */
@Deprecated
public final class ExternalProcessWebStartApplicationRestarter implements ApplicationRestarter
{
    private static final Logger log = LoggerFactory.getLogger(ExternalProcessWebStartApplicationRestarter.class);
    private final String jnlpURL;
    private final File javaPath;

    /**
     * Construct application restarter which can start and update the application using original
     * JNLP URL and Java path from Java Properties.
     */
    public ExternalProcessWebStartApplicationRestarter()
    {
        // The JNLP URL comes from the href system property and the JRE from java.home; if href is
        // unset the URL is null and restart refuses to run.
        this(System.getProperty("href"), System.getProperty("java.home"));
    }

    /**
     * Construct.
     *
     * @param jnlpURL The JNLP URL of the application restart. If <code>null</code> it is not possible
     * to restart the application.
     * @param javaHome The path of the Java Runtime Environment.
     */
    public ExternalProcessWebStartApplicationRestarter(final String jnlpURL, final String javaHome)
    {
        this.jnlpURL = jnlpURL;
        // javaPath is the bin folder under the JRE home: a home of C:\Java\jre gives
        // C:\Java\jre\bin, while a null javaHome leaves just the relative path bin.
        this.javaPath = new File(javaHome, "bin");
    }

    @Override
    public void restart(final boolean debug) throws UnableToRestartException
    {
        // The three checks run in order and each throws before any process is started, so a failed
        // check leaves nothing running.
        if (!SystemUtils.IS_OS_WINDOWS)
        {
            throw new UnableToRestartException("Can only restart application on Windows");
        }

        if (jnlpURL == null)
        {
            throw new UnableToRestartException("Cannot restart application when no JNLP URL is present");
        }

        if (!javaPath.exists())
        {
            throw new UnableToRestartException("Path does not exist: " + javaPath);
        }

        // The update's cmd process must exit before the launch is attempted, and an exception from
        // the update skips the launch.
        updateApplication(jnlpURL, javaPath);

        startApplication(jnlpURL, javaPath);
    }

    protected void updateApplication(final String jnlpURL, final File javaPath)
            throws UnableToRestartException
    {
        log.info("Updating application.");

        try
        {
            List<String> parameters = Lists.newArrayList();
            parameters.add("cmd");
            parameters.add("/c");
            parameters.add("start");
            parameters.add("javaws");
            parameters.add("-import");
            parameters.add(jnlpURL);
            parameters.add(">");
            parameters.add("nul");
            // The last three tokens form a cmd redirection of standard output and error to nul.
            parameters.add("2>&1");

            if (log.isDebugEnabled())
            {
                log.debug("Update application command line: " + Joiner.on(" ").join(parameters));
            }

            ProcessBuilder processBuilder = new ProcessBuilder();
            processBuilder.command(parameters);
            // The working directory is the JRE bin folder, so cmd finds javaws there before
            // searching the path.
            processBuilder.directory(javaPath);
            Process process = processBuilder.start();

            // waitFor blocks until the cmd process exits; the exit code is only logged, so a
            // nonzero code does not raise UnableToRestartException.
            int result = process.waitFor();

            if (log.isDebugEnabled())
            {
                log.debug("Update application process exit code: " + result);
            }

            log.info("Updated application");
        } catch (IOException e)
        {
            throw new UnableToRestartException(e);
        } catch (InterruptedException e)
        {
            throw new UnableToRestartException(e);
        }
    }

    protected void startApplication(final String jnlpURL, final File javaPath)
            throws UnableToRestartException
    {
        log.info("Restarting in new process.");

        try
        {
            List<String> parameters = Lists.newArrayList();
            parameters.add("cmd");
            parameters.add("/c");
            parameters.add("start");
            parameters.add("javaws");
            // Same command as the update but without -import, so javaws launches the application
            // from the JNLP URL.
            parameters.add(jnlpURL);
            parameters.add(">");
            parameters.add("nul");
            parameters.add("2>&1");

            if (log.isDebugEnabled())
            {
                log.debug("Restart application command line: " + Joiner.on(" ").join(parameters));
            }

            ProcessBuilder processBuilder = new ProcessBuilder();
            processBuilder.command(parameters);
            processBuilder.directory(javaPath);
            Process process = processBuilder.start();

            int result = process.waitFor();

            if (log.isDebugEnabled())
            {
                log.debug("Restart application process exit code: " + result);
            }

            log.info("Restarted application");
        } catch (IOException e)
        {
            throw new UnableToRestartException(e);
        } catch (InterruptedException e)
        {
            throw new UnableToRestartException(e);
        }
    }
}
