/*
 * Serializable outcome of trying to take a ready execution, built only through three factories.
 * Each gives a distinct pair: nothing ready (absent id, false), an execution taken (its id, true),
 * or an execution that exists but has already started (absent id, true).
 */
package dk.talnotia.eclub.jobs;

import com.google.common.base.Optional;

import java.io.Serializable;

public class TakeReadyExecutionResult implements Serializable {

    private final Optional<Integer> nextReadyExecution;
    private final boolean anyReadyExecution;

    public static TakeReadyExecutionResult noReadyExecution() {
        return new TakeReadyExecutionResult(Optional.<Integer> absent(), false);
    }

    public static TakeReadyExecutionResult readyExecution(Integer executionId) {
        // Optional.of throws NullPointerException for a null id.
        return new TakeReadyExecutionResult(Optional.of(executionId), true);
    }

    public static TakeReadyExecutionResult executionAlreadyStarted() {
        return new TakeReadyExecutionResult(Optional.<Integer> absent(), true);
    }

    private TakeReadyExecutionResult(Optional<Integer> nextReadyExecution, boolean anyReadyExecution) {
        this.nextReadyExecution = nextReadyExecution;
        this.anyReadyExecution = anyReadyExecution;
    }

    public Optional<Integer> getNextReadyExecution() {
        return nextReadyExecution;
    }

    public boolean isAnyReadyExecution() {
        return anyReadyExecution;
    }

}
