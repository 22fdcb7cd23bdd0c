/*
 * Builds the single shared reporter once, as the enum constant. It gates reports through a
 * composite of a frequency limiter, set to one per minute, and a fixed-count limiter given 10. It
 * trims stack traces with the standard excluded-packages filter and posts errors over a URL
 * connection on one daemon background thread.
 */
package com.dorviren.common.client.error.reporter;

import com.dorviren.common.client.error.factory.StackTraceFilteringClientErrorFactory;
import com.dorviren.common.client.error.serviceinvoker.StandardHTTPSURLConnectionFactory;
import com.dorviren.common.client.error.serviceinvoker.URLConnectionClientErrorServiceInvoker;
import com.dorviren.common.client.error.stacktracefilter.StandardExcludedPackagesStackTraceFilter;
import com.dorviren.common.ratelimit.CompositeRateLimiter;
import com.dorviren.common.ratelimit.FixedNumberOfTimesRateLimiter;
import com.dorviren.common.ratelimit.MaxFrequencyBasedRateLimiter;
import com.dorviren.common.ratelimit.RateLimiter;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import dk.talnotia.eclub.time.Clocks;
import dk.talnotia.eclub.time.Frequency;

import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

enum ClientErrorReporterSingletonHolder {
    /**
     * The filter and connection factory constructors run during enum initialisation, so a missing
     * resource fails class initialisation of this holder. The worker thread is a daemon, so it
     * does not keep the JVM alive and pending reports may be lost at exit.
     */
    INSTANCE(
        new StandardClientErrorReporter(new CompositeRateLimiter(Arrays.<RateLimiter>asList(new MaxFrequencyBasedRateLimiter(
            new Frequency(1L, TimeUnit.MINUTES), Clocks.defaultClock()), new FixedNumberOfTimesRateLimiter(10L))),
            new StackTraceFilteringClientErrorFactory(new StandardExcludedPackagesStackTraceFilter()),
            new URLConnectionClientErrorServiceInvoker(new StandardHTTPSURLConnectionFactory()),
            Executors.newSingleThreadExecutor(new ThreadFactoryBuilder()
                .setThreadFactory(Executors.defaultThreadFactory())
                .setDaemon(true)
                .build())));
    
    private final ClientErrorReporter errorReporter;
    
    private ClientErrorReporterSingletonHolder(ClientErrorReporter errorReporter) {
        this.errorReporter = errorReporter;
    }
    
    ClientErrorReporter getErrorReporter() {
        return errorReporter;
    }
}
