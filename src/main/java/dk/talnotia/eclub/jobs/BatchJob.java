package dk.talnotia.eclub.jobs;

/**
 * A batch job the scheduler can run: its unique name, its rank among the jobs of a run and whether its logs
 * hold sensitive data. Implementations need a public no-argument constructor.
 *
 * @param <E> the type of the entities the job works through
 */
public interface BatchJob<E> {

	/**
	 * @return the name the job is known by; unique among the jobs
	 */
	String getJobName();

	/**
	 * @return the job's place in the order of a run, lower first
	 */
	int getRank();

	/**
	 * @return whether the job handles sensitive data, so that its logs are shown only to the allowed
	 */
	boolean isSensitiveJob();
}
