/*
 * Value holder for one program run by ProgramRunInstaller: the class-path directory, the file name
 * inside it, and the command-line arguments.
 */
package com.dorviren.clublead.hardware.driver;

import com.google.common.base.MoreObjects;

import java.util.Collection;

public class ProgramRunInstallerInfo {
    
    private final String resourcePath;
    
    private final String programName;
    
    /**
     * Stored by reference; a null value makes runProgram pass no arguments.
     */
    private final Collection<String> arguments;

    public ProgramRunInstallerInfo(final String resourcePath, final String programName, final Collection<String> arguments) {
        super();
        this.resourcePath = resourcePath;
        this.programName = programName;
        this.arguments = arguments;
    }

    public String getResourcePath() {
        return resourcePath;
    }

    public String getProgramName() {
        return programName;
    }

    public Collection<String> getArguments() {
        return arguments;
    }
    
    @Override
    public String toString() {
        // Lists all three fields through Guava's MoreObjects helper for log output.
        return MoreObjects.toStringHelper(this)
            .add("resourcePath", resourcePath)
            .add("programName", programName)
            .add("arguments", arguments)
            .toString();
    }
}
