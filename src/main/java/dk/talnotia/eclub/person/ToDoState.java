package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.State;

import java.io.Serializable;
import java.util.List;

/**
 * ToDoState is a static enumeration.
 * Extend by adding a new ToDoState and corresponding db script in table
 * TodoState
 */
public class ToDoState extends State<ToDoState> implements Serializable {

    /* Todo's that have not yet been started on, OR which has been unpaused. */
    public static final ToDoState NOT_STARTED =
        new ToDoState(1, "_eClub_TODO_NOT_STARTED", "Todo_not_started");
    /* Todo's which someone has started working on, without the need to wait for external action. */
    public static final ToDoState IN_PROGRESS = new ToDoState(2, "_eClub_TODO_IN_PROGRESS",
            "Todo_in_progress");
    /* A given Todo has been finished. */
    public static final ToDoState COMPLETED = new ToDoState(3, "_eClub_TODO_COMPLETED",
            "Todo_completed");
    /* A paused Todo that Awaits some external data, such as confirmation from a bank of a referee regarding
     * the signature of the contract.
     * The COMPLETED, NOT_STARTED, IN_PROGRESS states should be used instead whenever possible.
     * */
    public static final ToDoState AWAITS_EXT_INPUT =
        new ToDoState(4, "_eClub_TODO_AWAITS_EXT_INPUT", "Todo_awaits_ext_input");
    /* A Todo that has been rejected. Whenever possible, rejections should be registered in their groups, and
     * the state IN_PROGRESS should be used.
     */
    @Deprecated
    public static final ToDoState REJECTED = new ToDoState(5, "_eClub_TODO_REJECTED", "Todo_rejected");
    /* if Todo is generated from a workflow, and yields in a "dead branch", that Todo will have state
     * DELETED. The Todo's removed functionality will be completed by either setting it to COMPLETED or
     * setting it to DELETED.
     */
    public static final ToDoState DELETED =
        new ToDoState(6, "_eClub_TODO_DELETED", "Todo_deleted");

    static {
        /** state transitions that we accept */
        NOT_STARTED.setLegalStateChanges(new ToDoState[] {IN_PROGRESS, COMPLETED, DELETED});
        // This block must stay below the constants: static initializers run in text order, so
        // moving it up would pass nulls. IN_PROGRESS can be reached from every other state listed
        // here.
        IN_PROGRESS.setLegalStateChanges(new ToDoState[] {REJECTED, COMPLETED, AWAITS_EXT_INPUT, DELETED});
        COMPLETED.setLegalStateChanges(new ToDoState[] {IN_PROGRESS});
        AWAITS_EXT_INPUT.setLegalStateChanges(new ToDoState[] {IN_PROGRESS, COMPLETED, REJECTED, DELETED});
        // DELETED is given no list here, and no list names NOT_STARTED as a target.
        REJECTED.setLegalStateChanges(new ToDoState[] {IN_PROGRESS, DELETED});
    }

    private ToDoState(int id, String resourceKeyName, String externalName) {
        super(id, resourceKeyName, externalName);
    }

    /**
     * Looks up one of the constants above by its numeric id.
     */
    public static ToDoState get(int id) {
        return getById(ToDoState.class, id);
    }

    public static List<ToDoState> getAll() {
        return getAll(ToDoState.class);
    }
}
