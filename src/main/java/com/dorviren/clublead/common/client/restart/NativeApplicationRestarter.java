/*
 * Restarts the client by launching its native executable, as described by a NativeExecutable, in a
 * new process that this one does not wait for. restart first resolves the executable's full path
 * and fails with UnableToRestartException unless the file can be executed. It then builds a
 * command from that path plus the arguments for the requested debug mode.
 */
package com.dorviren.clublead.common.client.restart;

import com.dorviren.clublead.common.client.NativeExecutable;

import java.io.File;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An application restarter for starting a native application in a
 * non-blocking fashion.
 */
public class NativeApplicationRestarter implements ApplicationRestarter
{
    private static final Logger log = LoggerFactory.getLogger(NativeApplicationRestarter.class);

    private final NativeExecutable nativeExecutable;

    public NativeApplicationRestarter(final NativeExecutable nativeExecutable)
    {
        this.nativeExecutable = nativeExecutable;
    }

    @Override
    public void restart(final boolean debug) throws UnableToRestartException
    {
        File executable = executableForRestart();

        startNewProcess(executable, debug);
    }

    private File executableForRestart() throws UnableToRestartException
    {
        String fullPath = nativeExecutable.getFullPath();

        File executableFile = new File(fullPath);

        // canExecute is false for a missing file as well as for one without execute permission, so
        // both cases give the same message.
        if (!executableFile.canExecute())
        {
            throw new UnableToRestartException(
                "Unable to locate executable dorviren client. Tried location " + fullPath);
        }

        return executableFile;
    }

    private void startNewProcess(final File executable, final boolean debug) throws UnableToRestartException
    {
        try
        {
            String arguments = nativeExecutable.getArguments(debug);
            log.info("Restarting client application located under {}", executable.getAbsolutePath());
            if (!arguments.isEmpty())
            {
                log.info("Restarting client application with the following arguments {}", arguments);
            }
            String trimmedArguments = arguments.trim();
            // Arguments are split on runs of whitespace, so no single argument can hold a space.
            // For example " -a  -b " trims to "-a  -b" and becomes [path, -a, -b], while an empty
            // or blank string gives only [path].
            String[] argumentParts = trimmedArguments.isEmpty() ? new String[0] : trimmedArguments.split("\\s+");
            String[] command = new String[argumentParts.length + 1];
            command[0] = executable.getAbsolutePath();
            System.arraycopy(argumentParts, 0, command, 1, argumentParts.length);
            // exec returns once the process is started, and the new process is not waited on.
            Runtime.getRuntime().exec(command);
        }
        catch (IOException e)
        {
            throw new UnableToRestartException(e);
        }
    }
}
