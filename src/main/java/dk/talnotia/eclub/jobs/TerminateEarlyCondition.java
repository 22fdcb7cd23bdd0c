/*
 * Single-method check telling a caller whether work should stop early.
 */
package dk.talnotia.eclub.jobs;

public interface TerminateEarlyCondition {

    boolean shouldTerminateEarly();

}
