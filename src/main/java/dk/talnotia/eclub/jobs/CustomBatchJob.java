package dk.talnotia.eclub.jobs;

/**
 * A batch job that can also be run by hand for one entity, given as text.
 *
 * @param <E> the type of the entities the job works through
 */
public interface CustomBatchJob<E> extends BatchJob<E> {
}
