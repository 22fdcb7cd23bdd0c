package com.dorviren.client.module;

import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.common.client.util.HostChecker;
import com.dorviren.common.application.runtime.ApplicationRuntime;
import com.dorviren.common.application.runtime.FailedToInitializeModuleException;
import com.dorviren.common.application.runtime.FailedToStartModuleException;
import com.dorviren.common.application.runtime.FailedToStopModuleException;

import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ClientBootstrapModuleImpl implements ClientBootstrapModule {

    private static final Logger log = Logger.getLogger(ClientBootstrapModuleImpl.class.toString());

    private String[] arguments;

    @Override
    public void initialize(ApplicationRuntime runtime) throws FailedToInitializeModuleException {
        List<String> args = runtime.arguments();
        if (isServerRunningOnLocalhost(args)) {
            log.info("Server is running on localhost. Starting client in developer mode");
            arguments = new String[0];
        } else {
            arguments = args.toArray(new String[args.size()]);
        }
    }

    @Override
    public void start() throws FailedToStartModuleException {
        // The field is reassigned, so the validated form is both what gets logged and what Main
        // receives.
        arguments = HostChecker.validatedArgs(arguments);
        log.info("Starting client with arguments: " + Arrays.toString(arguments));
        try {
            Main.main(arguments);
        } catch (Exception e) {
            // Any exception from Main.main, checked or unchecked, is logged here and then rethrown
            // wrapped.
            log.log(Level.SEVERE, "Exception caught from client during start up", e);
            throw new FailedToStartModuleException(e);
        }
    }

    @Override
    public void stop() throws FailedToStopModuleException {
        log.info("Stopping client");
        try {
            Main.getInstance().shutdownNow();
        } catch (Exception e) {
            throw new FailedToStopModuleException(e);
        }
    }

    private boolean isServerRunningOnLocalhost(List<String> args) {
        return !args.isEmpty() && args.get(0).startsWith("https://localhost:");
    }
}
