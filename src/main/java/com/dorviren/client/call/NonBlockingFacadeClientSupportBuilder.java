/*
 * Assembles a NonBlockingFacadeClientSupport from four collaborators: a fixed pool of worker
 * threads, facade access through FacadeFactoryFacadeAccess, a callback runner that posts work to
 * the default SWT Display with asyncExec, and a hook that attaches default failure handlers to a
 * promise. The logger given to the constructor is used only by the worker threads'
 * uncaught-exception handler. Each call to build creates a new thread pool.
 */
package com.dorviren.client.call;

import com.dorviren.client.promise.Promise;
import com.dorviren.clublead.util.LoggingUncaughtExceptionHandler;
import com.dorviren.common.client.facade.FacadeAccess;
import com.dorviren.common.client.facade.FacadeFactoryFacadeAccess;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;

final class NonBlockingFacadeClientSupportBuilder {
    
    /**
     * Size of the fixed pool; while 20 tasks are running, further tasks wait in the executor's
     * queue instead of getting new threads.
     */
    private static final int NUMBER_OF_THREADS = 20;
    private final Logger log;

    NonBlockingFacadeClientSupportBuilder(Logger log) {
        this.log = log;
    }

    NonBlockingFacadeClientSupport build() {
        ExecutorService executor = buildExecutor();
        FacadeAccess facadeAccess = new FacadeFactoryFacadeAccess();
        // The bound receiver Display.getDefault() is evaluated once, when build runs, so every
        // callback goes to the display that was default at that moment.
        AsyncCallbackExecutor asyncExecutor = Display.getDefault()::asyncExec;
        DefaultFailCallbackAdder defaultFailCallbackAdder = this::addDefaultFailCallbacks;
        return new NonBlockingFacadeClientSupport(executor, facadeAccess, asyncExecutor, defaultFailCallbackAdder);
    }

    private ExecutorService buildExecutor() {
        ThreadFactoryBuilder threadFactoryBuilder = new ThreadFactoryBuilder();
        threadFactoryBuilder.setNameFormat("non-blocking-facade-client-");
        threadFactoryBuilder.setThreadFactory(Executors.defaultThreadFactory());
        // Non-daemon threads keep the JVM running for as long as the pool's threads are alive.
        threadFactoryBuilder.setDaemon(false);
        threadFactoryBuilder.setUncaughtExceptionHandler(new LoggingUncaughtExceptionHandler(log));
        ThreadFactory threadFactory = threadFactoryBuilder.build();
        ExecutorService executor = Executors.newFixedThreadPool(NUMBER_OF_THREADS, threadFactory);
        return executor;
    }

    /**
     * Registers four fail callbacks, each tied to one exception class, and all go to the
     * SystemExceptionHandler singleton: the first three use handle and the RuntimeException one
     * uses handleEx.
     */
    private void addDefaultFailCallbacks(Promise<?> promise) {
        promise.fail(SystemExceptionHandler.getSingleton()::handle, ClientException.class);
        promise.fail(SystemExceptionHandler.getSingleton()::handle, EJBException.class);
        // Catch ClientRuntimeExceptions.
        promise.fail(SystemExceptionHandler.getSingleton()::handle, ClientRuntimeException.class);
        // At last, catch any other RuntimeException
        promise.fail(SystemExceptionHandler.getSingleton()::handleEx, RuntimeException.class);
    }

    
}
