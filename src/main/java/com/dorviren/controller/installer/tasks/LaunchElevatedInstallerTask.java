/*
 * perform builds the Java command line, wraps it in a PowerShell script on Windows, starts the
 * process on this process's console and blocks until it ends, reporting 0, 10 and 100 percent
 * along the way. A non-zero exit code is the only failure signal from the child; on Windows the
 * script forwards the elevated JVM's exit code as its own. The short constructors default the
 * operation to INSTALL.
 */
package com.dorviren.controller.installer.tasks;

import com.dorviren.controller.installer.elevated.ElevatedInstaller;
import com.dorviren.controller.installer.task.InstallationTask;
import com.dorviren.controller.installer.task.InstallationTaskCallback;
import com.dorviren.controller.installer.task.InstallationTaskException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runs ElevatedInstaller in a new JVM with administrator rights and waits for it. The new JVM gets
 * this JVM's class path and install4j.appDir, and the arguments ElevatedInstaller reads: the
 * directory with the files to install, whether the controller was launched by Web Start, and the
 * operation. On Windows the process is started through PowerShell's Start-Process -Verb RunAs, which
 * shows the UAC prompt; other systems have no such step and run it directly.
 */
public final class LaunchElevatedInstallerTask implements InstallationTask
{
	private static final Logger log = LoggerFactory.getLogger(LaunchElevatedInstallerTask.class);

	/**
	 * The operations ElevatedInstaller performs; the name is passed as its third argument.
	 */
	public enum Operation
	{
		INSTALL,
		UPDATE_EXISTING_INSTALLATION,
		STOP_EXISTING_SERVICE
	}

	private final File installerPreparationDir;
	private final Operation operation;

	public LaunchElevatedInstallerTask(File installerPreparationDir)
	{ this(installerPreparationDir, Operation.INSTALL); }

	/**
	 * @param updateExistingInstallation true to re-register the service of the installed files
	 * without replacing them
	 */
	public LaunchElevatedInstallerTask(File installerPreparationDir, boolean updateExistingInstallation)
	{ this(installerPreparationDir, updateExistingInstallation ? Operation.UPDATE_EXISTING_INSTALLATION : Operation.INSTALL); }

	public LaunchElevatedInstallerTask(File installerPreparationDir, Operation operation)
	{
		this.installerPreparationDir = installerPreparationDir;
		this.operation = operation;
	}

	@Override
	public void perform(InstallationTaskCallback callback) throws InstallationTaskException
	{
		callback.progress(0, "progressLaunchElevatedInstaller");
		// javaCommand is built in both cases; on Windows its first element becomes the program
		// that Start-Process runs.
		List<String> command = isWindows() ? elevated(javaCommand()) : javaCommand();
		log.info("Launching elevated installer: {}", command);
		int exitCode;
		try
		{
			// inheritIO sends the child's console input and output to this process's own streams.
			Process process = new ProcessBuilder(command).inheritIO().start();
			callback.progress(10, "progressWaitingForElevatedInstaller");
			// Blocks the worker thread until the child has ended, and on Windows the elevated JVM
			// behind PowerShell too.
			exitCode = process.waitFor();
		}
		catch (IOException e)
		{ throw new InstallationTaskException("Unable to launch the elevated installer", e); }
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
			throw new InstallationTaskException("Interrupted while waiting for the elevated installer", e);
		}
		if (exitCode != 0)
		{
			throw new InstallationTaskException("The elevated installer failed with exit code " + exitCode
					+ "; see controllerinstaller.log in the temporary directory");
		}
		callback.progress(100, "progressElevatedInstallerDone");
	}

	private List<String> javaCommand()
	{
		List<String> command = new ArrayList<>();
		// Uses the java binary under this JVM's own home, so the child runs on the same runtime.
		command.add(new File(new File(System.getProperty("java.home"), "bin"), isWindows() ? "java.exe" : "java").getPath());
		command.add("-cp");
		command.add(System.getProperty("java.class.path"));
		String appDir = System.getProperty("install4j.appDir");
		if (appDir != null)
		{
			command.add("-Dinstall4j.appDir=" + appDir);
		}
		command.add(ElevatedInstaller.class.getName());
		command.add(installerPreparationDir.getAbsolutePath());
		// The arguments after the class name are positional: preparation directory, Web Start
		// flag, operation name, in that order.
		command.add(Boolean.toString(isLaunchedByWebStart()));
		command.add(operation.name());
		return command;
	}

	/**
	 * Start-Process joins its argument list with spaces, so each argument is put in double quotes;
	 * the PowerShell strings are single-quoted, with single quotes doubled.
	 */
	private static List<String> elevated(List<String> javaCommand)
	{
		StringBuilder arguments = new StringBuilder();
		// Skips element 0, the java path, which goes to -FilePath instead.
		for (String argument : javaCommand.subList(1, javaCommand.size()))
		{
			if (arguments.length() > 0)
			{
				arguments.append(',');
			}
			arguments.append(quote("\"" + argument + "\""));
		}
		// -Wait and -PassThru give back the finished process, and exit $p.ExitCode makes
		// PowerShell end with the elevated JVM's exit code, which perform checks.
		String script = "$p = Start-Process -FilePath " + quote(javaCommand.get(0)) + " -ArgumentList @(" + arguments
				+ ") -Verb RunAs -Wait -PassThru; exit $p.ExitCode";
		List<String> command = new ArrayList<>();
		command.add("powershell.exe");
		command.add("-NoProfile");
		command.add("-NonInteractive");
		command.add("-Command");
		command.add(script);
		return command;
	}

	private static String quote(String s)
	{ return "'" + s.replace("'", "''") + "'"; }

	/**
	 * As in RestarterProvider: an install4j launcher sets install4j.exeDir; without it the
	 * controller was started by Web Start.
	 */
	private static boolean isLaunchedByWebStart()
	{ return System.getProperty("install4j.exeDir") == null; }

	private static boolean isWindows()
	{ return System.getProperty("os.name", "").toLowerCase(Locale.ROOT).startsWith("windows"); }
}
