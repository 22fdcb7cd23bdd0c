/*
 * Fixed set of batch execution states as Type constants, each with a numeric id and a resource key
 * of "BatchExecutionState." plus its name. Static helpers look states up by id through the Type
 * base class and list them. They also split states into start states, which are scheduled and
 * ready, and final states, which are completed, failed and partial success. Started belongs to
 * neither group.
 */
package dk.talnotia.eclub.jobs;

import dk.talnotia.eclub.base.Type;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class BatchExecutionState extends Type<BatchExecutionState> {

    public static final BatchExecutionState SCHEDULED         = new BatchExecutionState(1, "scheduled");
    public static final BatchExecutionState STARTED           = new BatchExecutionState(2, "started");
    public static final BatchExecutionState COMPLETED         = new BatchExecutionState(3, "completed");
    public static final BatchExecutionState FAILED            = new BatchExecutionState(4, "failed");
    public static final BatchExecutionState PARTIAL_SUCCESS   = new BatchExecutionState(5, "partialSucces");
    public static final BatchExecutionState READY             = new BatchExecutionState(6, "ready");


    public BatchExecutionState(int id, String name) {
        super(id, "BatchExecutionState." + name, name);
    }

    /**
     * Used as a convenience since this class is referenced often.
     *
     * @param id id of {@link BatchExecutionState}
     * @return {@link BatchExecutionState} with specified id;
     */
    public static BatchExecutionState getById(int id) {
        return getById(BatchExecutionState.class, id);
    }

    public static BatchExecutionState[] getAll() {
        return getAll(BatchExecutionState.class).toArray(new BatchExecutionState[] {});
    }

    public static List<BatchExecutionState> getAllExcept(final BatchExecutionState state) {
        final List<BatchExecutionState> states = getAll(BatchExecutionState.class);
        // List.remove uses equals and drops only the first match; a state not in the list leaves
        // it unchanged.
        states.remove(state);
        return states;
    }

    public static List<BatchExecutionState> getFinalStates() {
        // Arrays.asList gives a fixed-size list, so callers cannot add or remove entries; each
        // call builds a new one.
        return Arrays.asList(COMPLETED, FAILED, PARTIAL_SUCCESS);
    }

    public static List<Integer> getFinalStatesIds() {
        final List<BatchExecutionState> finalStates = getFinalStates();
        // Maps each final state to its id, giving 3, 4 and 5 in that order.
        return finalStates.stream().map(t -> t.getId()).collect(Collectors.toList());
    }

    public static List<BatchExecutionState> getStartStates() {
        return Arrays.asList(SCHEDULED, READY);
    }

    public boolean isFinalState() {
        // For example, FAILED is final, while STARTED and READY are not.
        return getFinalStates().contains(this);
    }

    public boolean isStartState() {
        // SCHEDULED and READY are start states, and STARTED is not, so a running execution is
        // neither start nor final.
        return getStartStates().contains(this);
    }

}
