/*
 * Builds a text dump of the JVM's threads through the platform ThreadMXBean. Both full and blocked
 * go through dump, which keeps only threads in the requested states. getThreads reads info for
 * every live thread id, with stack depth capped at MAX_STACK_DEPTH. appendThread and
 * appendStackElement format each thread's name, id, state, frames, and the locks it waits on or
 * holds. A failure or an empty result comes back as null.
 */
package com.dorviren.controller;

import java.lang.management.LockInfo;
import java.lang.management.ManagementFactory;
import java.lang.management.MonitorInfo;
import java.lang.management.ThreadInfo;
import java.lang.management.ThreadMXBean;
import java.util.EnumSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ThreadDumpProvider {
    /**
     * Caps the frames fetched per thread, so a stack deeper than 200 frames appears truncated in
     * the dump.
     */
    private static final int MAX_STACK_DEPTH = 200;
    private static final Logger log = LoggerFactory.getLogger(ThreadDumpProvider.class);

    // Returns null if a thread dump cannot be retrieved.
    public String full() {
        return dump(EnumSet.allOf(Thread.State.class));
    }

    // Returns null if a thread dump cannot be retrieved.
    public String blocked() {
        return dump(EnumSet.of(Thread.State.BLOCKED));
    }

    // Returns null if a thread dump cannot be retrieved.
    private String dump(EnumSet<Thread.State> includedThreadStates) {
        try {
            StringBuilder sb = new StringBuilder();
            ThreadInfo[] threads = getThreads();
            for (ThreadInfo thread : threads) {
                // Threads that ended after their ids were read have no info.
                if (thread != null && includedThreadStates.contains(thread.getThreadState())) {
                    appendThread(sb, thread);
                }
            }

            // Return null if no threads were dumped.
            if (sb.length() == 0) {
                return null;
            }

            return sb.toString();

        } catch (RuntimeException e) {
            // Potential security exception.
            log.error("Unable to get thread dump", e);
            return null;
        } catch (Error e) {
            log.error("Error! Unable to get thread dump", e);
            return null;
        }
    }

    private ThreadInfo[] getThreads() {
        ThreadMXBean threadMXBean = ManagementFactory.getThreadMXBean();
        long[] threadIds = threadMXBean.getAllThreadIds();
        // Monitor and synchronizer details are requested only when the JVM supports them, because
        // getThreadInfo throws UnsupportedOperationException otherwise. Ids are read before infos,
        // which is why entries can be null.
        ThreadInfo[] threads = threadMXBean.getThreadInfo(threadIds,
                threadMXBean.isObjectMonitorUsageSupported(),
                threadMXBean.isSynchronizerUsageSupported(), MAX_STACK_DEPTH);
        return threads;
    }

    /**
     * Each entry ends with one blank line after its frames and another after its lock lines, which
     * separates threads in the dump.
     */
    private void appendThread(StringBuilder sb, ThreadInfo thread) {
        sb.append("\"").append(thread.getThreadName()).append("\"");
        sb.append(" id: ").append(thread.getThreadId()).append("\n");

        sb.append("  java.lang.Thread.State: ").append(thread.getThreadState()).append("\n");

        StackTraceElement[] stackTraceElements = thread.getStackTrace();
        for (StackTraceElement stackTraceElement : stackTraceElements) {
            sb.append("    at ");
            appendStackElement(sb, stackTraceElement);
            sb.append("\n");
        }

        sb.append("\n");

        // Identity hashes are printed in hex, so a hash of 255 appears as ff after the class name
        // and @.
        if (thread.getLockInfo() != null) {
            sb.append("  Waiting for: ");
            sb.append(thread.getLockInfo().getClassName());
            sb.append("@");
            sb.append(Integer.toHexString(thread.getLockInfo().getIdentityHashCode()));
            sb.append("\n");
        }
        // When synchronizer usage was not requested, this array is empty and the loop adds
        // nothing; the monitor loop below behaves the same way.
        for (LockInfo locked : thread.getLockedSynchronizers()) {
            sb.append("  Locked synchronizer: ");
            sb.append(locked.getClassName());
            sb.append("@");
            sb.append(Integer.toHexString(locked.getIdentityHashCode()));
            sb.append("\n");
        }
        for (MonitorInfo locked : thread.getLockedMonitors()) {
            sb.append("  Locked monitor: ");
            sb.append(locked.getClassName());
            sb.append("@");
            sb.append(Integer.toHexString(locked.getIdentityHashCode()));
            // A monitor's locking frame, when known, is appended on the same line, followed by its
            // depth in the stack.
            if (locked.getLockedStackFrame() != null) {
                sb.append("    at ");
                appendStackElement(sb, locked.getLockedStackFrame());
                sb.append(" depth: ").append(locked.getLockedStackDepth());
            }
            sb.append("\n");
        }
        sb.append("\n");
    }

    private void appendStackElement(StringBuilder sb, StackTraceElement stackTraceElement) {
        sb.append(stackTraceElement.getClassName());
        sb.append(".");
        sb.append(stackTraceElement.getMethodName());
        sb.append("(");
        // Native frames print "Native method", and frames with no source file print "Unavailable",
        // so a null file name never reaches the output.
        if (stackTraceElement.isNativeMethod()) {
            sb.append("Native method");
        } else if (stackTraceElement.getFileName() != null) {
            sb.append(stackTraceElement.getFileName());
            sb.append(":");
            sb.append(stackTraceElement.getLineNumber());
        } else {
            sb.append("Unavailable");
        }
        sb.append(")");
    }
}
