package dk.talnotia.eclub.jobs;

import dk.talnotia.eclub.base.Type;

/**
 * Ids do not follow lifecycle order (Created 1, Initing 4, Inited 2, Ending 5, Ended 3), so
 * compare constants, not ids. Names form the resource keys.
 */
public final class BatchJobStatus extends Type<BatchJobStatus> {

    public static final BatchJobStatus CREATED = new BatchJobStatus(1, "Created");
    public static final BatchJobStatus INITING = new BatchJobStatus(4, "Initing");
    public static final BatchJobStatus INITED  = new BatchJobStatus(2, "Inited");
    public static final BatchJobStatus ENDING  = new BatchJobStatus(5, "Ending");
    public static final BatchJobStatus ENDED   = new BatchJobStatus(3, "Ended");

    private BatchJobStatus(final int id, final String name) {
        super(id, "BatchJobStatus." + name, name);
    }

    /**
     * Used to fetch a certain Type.
     *
     * @param id id of {@link BatchJobStatus} to retrieve.
     * @return {@link BatchJobStatus} with specified id
     */
    public static BatchJobStatus getById(final int id) {
        return getById(BatchJobStatus.class, id);
    }
}
