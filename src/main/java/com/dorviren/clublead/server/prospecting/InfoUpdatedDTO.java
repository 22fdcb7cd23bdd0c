/*
 * Returns a task, its cases and a post-transition action together in a single serializable object.
 * The constructor performs no null checks and stores each reference as given, and the class keeps
 * Object's identity-based equality.
 */
package com.dorviren.clublead.server.prospecting;

import java.io.Serializable;

public class InfoUpdatedDTO implements Serializable {

    private final PostTransitionAction postTransitionAction;
    private final TaskDTO              taskDTO;
    private final CasesDTO             cases;

    public InfoUpdatedDTO(TaskDTO taskDTO, CasesDTO cases, PostTransitionAction postTransitionAction) {
        this.taskDTO = taskDTO;
        this.cases = cases;
        this.postTransitionAction = postTransitionAction;
    }

    public CasesDTO getCases() {
        return cases;
    }

    public TaskDTO getTaskDTO() {
        return taskDTO;
    }

    public PostTransitionAction getPostTransitionAction() {
        return postTransitionAction;
    }
}
