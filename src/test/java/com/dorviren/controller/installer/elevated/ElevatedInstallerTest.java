/*
 * Runs ElevatedInstaller in a child JVM on a prepared folder holding one lib jar and one bin
 * executable, then inspects what it left under the ProgramFiles folder set in the child's
 * environment. The child's PATH holds only a tools folder with a fake sc, and ProgramFiles and
 * Temp point into the temporary folder. The checks read the generated install-service.bat as
 * ISO-8859-1 and compare its opening lines, its service registration, its JVM option and its class
 * path, then the exit code.
 */
package com.dorviren.controller.installer.elevated;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.condition.DisabledOnOs;
import org.junit.jupiter.api.condition.OS;
import org.junit.jupiter.api.io.TempDir;

/**
 * A fresh install copies the prepared files to ProgramFiles\ClubLead and writes bin\install-service.bat,
 * which registers the service with every archive of the copied lib folder on its class path. The
 * installer reads ProgramFiles and Temp from the environment, so it runs in its own JVM (it needs
 * only its own class); "sc" is a shell script that reports no registered service, and with no "cmd"
 * the run stops after the script.
 */
@DisabledOnOs(OS.WINDOWS)
class ElevatedInstallerTest {

	@TempDir
	Path temp;

	@Test
	void freshInstallCopiesFilesAndWritesServiceScriptFromInstalledLib() throws Exception {
		Path prepared = temp.resolve("prepared");
		Files.createDirectories(prepared.resolve("lib"));
		Files.createDirectories(prepared.resolve("bin"));
		Files.write(prepared.resolve("lib/daemon-1.0.jar"), new byte[] { 1 });
		Files.write(prepared.resolve("bin/DorvirenController.exe"), new byte[] { 2 });
		Path tools = Files.createDirectories(temp.resolve("tools"));
		// The fake sc only exits with a fixed code; it must be executable for the child to run it.
		Path sc = Files.writeString(tools.resolve("sc"), "#!/bin/sh\nexit 36\n");
		assertTrue(sc.toFile().setExecutable(true));
		Path programFiles = Files.createDirectories(temp.resolve("pf"));
		Path appDir = Files.createDirectories(temp.resolve("app"));

		// The class path is just the code source of ElevatedInstaller, and the arguments are the
		// prepared folder, true and INSTALL.
		ProcessBuilder builder = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-Dinstall4j.appDir=" + appDir, "-cp",
				Path.of(ElevatedInstaller.class.getProtectionDomain().getCodeSource().getLocation().toURI()).toString(),
				ElevatedInstaller.class.getName(), prepared.toString(), "true", "INSTALL");
		Map<String, String> env = builder.environment();
		env.put("PATH", tools.toString());
		env.put("ProgramFiles", programFiles.toString());
		env.put("Temp", temp.toString());
		// Output and errors go to out.txt, where a failed run can be read.
		Process process = builder.redirectErrorStream(true).redirectOutput(temp.resolve("out.txt").toFile()).start();
		// waitFor returns false if the child is still running after 60 seconds, which fails the
		// test.
		assertTrue(process.waitFor(60, TimeUnit.SECONDS));

		Path installed = programFiles.resolve("ClubLead");
		assertTrue(Files.isRegularFile(installed.resolve("bin/DorvirenController.exe")));
		String script = new String(Files.readAllBytes(installed.resolve("bin/install-service.bat")), StandardCharsets.ISO_8859_1);
		// The script first switches the console to code page 65001 (UTF-8) and sets INSTALL_DIR to
		// the short form of the installation path.
		assertTrue(script.startsWith("chcp 65001 >nul\r\nfor %%A in (\"" + installed + "\") do set INSTALL_DIR=%%~sA\r\n"), script);
		assertTrue(script.contains("DorvirenController.exe //IS//DorvirenController "), script);
		assertTrue(script.contains(" ++JvmOptions=-Dinstall4j.appDir=%INSTALL4J_APP_DIR% "), script);
		// The class path ends with the single archive of the copied lib folder, under INSTALL_DIR.
		assertTrue(script.endsWith(" --Classpath=%INSTALL_DIR%\\lib\\daemon-1.0.jar"), script);
		assertEquals(1, process.exitValue());
	}
}
