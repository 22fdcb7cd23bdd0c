/*
 * Reports the launcher path from the exe4j.moduleName system property and builds a log4j argument
 * that points at a debug or info configuration under the service base URL.
 */
package com.dorviren.clublead.common.client;

import com.dorviren.common.client.service.ServiceBaseURL;
import com.dorviren.common.client.service.ServiceBaseURLProvider;

public class Install4jExecutable implements NativeExecutable {

    private ServiceBaseURLProvider urlProvider;

    /**
     * The protected constructor takes any URL provider; the public one uses
     * ServiceBaseURLProvider.get().
     */
    protected Install4jExecutable(ServiceBaseURLProvider urlProvider) {
        this.urlProvider = urlProvider;
    }

    public Install4jExecutable() {
        this(ServiceBaseURLProvider.get());
    }

    @Override
    public String getFullPath() {
        // Returns null when the process was started without that property.
        return System.getProperty("exe4j.moduleName");
    }

    @Override
    public String getArguments(boolean debug) {
        String argument = "";
        String debugConf = "jnlp.log4j.configuration=" + getRunningVersionURL();
        if (debug) {
            argument = debugConf + "dist/log4j/debug.xml";
        } else {
            argument = debugConf + "dist/log4j/info.xml";
        }
        // The argument always holds the configuration text here, so a leading space is always
        // added, ready to append to a command line.
        if (!argument.isEmpty()) {
            argument = " " + argument;
        }
        return argument;
    }

    private String getRunningVersionURL() {
        ServiceBaseURL baseURL = urlProvider.getBaseURL();
        return baseURL.toString();
    }
}
