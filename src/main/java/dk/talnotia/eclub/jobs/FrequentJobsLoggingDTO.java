/*
 * Serializable setting naming which batch jobs have frequent logging enabled: all jobs, a listed
 * set, or none. The all flag overrides the list, and the three factories are the only way to build
 * an instance.
 */
package dk.talnotia.eclub.jobs;

import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public final class FrequentJobsLoggingDTO implements Serializable {

    private final boolean all;
    private final List<String> jobsNames;

    public static final FrequentJobsLoggingDTO all() {
        return new FrequentJobsLoggingDTO(true, Collections.<String> emptyList());
    }

    public static final FrequentJobsLoggingDTO forJobs(List<String> jobsNames) {
        // The list is stored as passed, not copied, so later changes by the caller show through.
        return new FrequentJobsLoggingDTO(false, jobsNames);
    }

    public static final FrequentJobsLoggingDTO none() {
        return new FrequentJobsLoggingDTO(false, Collections.<String> emptyList());
    }

    private FrequentJobsLoggingDTO(boolean all, List<String> jobsNames) {
        super();
        this.all = all;
        this.jobsNames = jobsNames;
    }

    public boolean isAll() {
        return all;
    }

    public List<String> getJobsNames() {
        return jobsNames;
    }

    public boolean isActiveForJob(String jobName) {
        // With all set the list is never consulted; none() matches no job because its list is
        // empty.
        return all || jobsNames.contains(jobName);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("all", all)
                .add("jobsNames", jobsNames)
                .toString();
    }

    public String toNiceString() {
        // Gives ALL or the list's own toString, for example [a, b].
        if (all) {
            return "ALL";
        } else {
            return jobsNames.toString();
        }
    }

}
