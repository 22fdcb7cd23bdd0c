/*
 * Result of running a hook. It keeps the result type and derives a note title and description at
 * construction. The title is the hook's name followed by a postfix chosen from the result type. A
 * supplied description gets a prefix that marks errors and retries. hasNote reports whether any
 * description was given.
 */
package com.dorviren.clublead.server.hook.event;

import com.dorviren.clublead.server.hook.IntegrationHook;
import com.google.common.base.MoreObjects;

import java.io.Serializable;

public class EventHookResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private final EventHookResultType resultType;
    private final String noteTitle;
    private final String noteDescription;

    /**
     * Passes a null description, so hasNote returns false for this result.
     */
    public EventHookResult(IntegrationHook hook, EventHookResultType type) {
        this(hook, type, null);
    }

    public EventHookResult(IntegrationHook hook, EventHookResultType resultType, String noteDescription) {
        this.resultType = resultType;
        this.noteTitle = createNoteTitle(hook, resultType);
        this.noteDescription = createNoteDescription(noteDescription, resultType);
    }

    /**
     * The hook must be non-null, because getName is called on it. The postfix is appended directly
     * to the name with no separator; for example, an ERROR result yields the name followed by
     * "error".
     */
    private String createNoteTitle(IntegrationHook hook, EventHookResultType resultType) {
        String postfix;
        // My Wellness Cloud note titles carry no result postfix
        if (hook == IntegrationHook.MY_WELLNESS_CLOUD) {
            postfix = "";
        } else if (resultType == EventHookResultType.OK) {
            postfix = "ok";
        } else if (resultType == EventHookResultType.ERROR) {
            postfix = "error";
        } else {
            postfix = "error - retrying";
        }
        return hook.getName() + postfix;
    }

    private String createNoteDescription(String noteDescription, EventHookResultType resultType) {
        // Null stays null, and hasNote relies on that; an empty string still counts as a note.
        if (noteDescription == null) {
            return null;
        }
        String prefix;
        if (resultType == EventHookResultType.ERROR) {
            prefix = "Error: ";
        } else if (resultType == EventHookResultType.RETRY) {
            prefix = "Error (will retry)";
        } else {
            // OK results keep the description unchanged.
            prefix = "";
        }
        return prefix + noteDescription;
    }

    public boolean hasNote() {
        return noteDescription != null;
    }

    public String getNoteTitle() {
        return noteTitle;
    }

    public String getNoteDescription() {
        return noteDescription;
    }

    public EventHookResultType getResultType() {
        return resultType;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
            .add("noteTitle", noteTitle)
            .add("noteDescription", noteDescription)
            .add("resultType", resultType)
            .toString();
    }

}
