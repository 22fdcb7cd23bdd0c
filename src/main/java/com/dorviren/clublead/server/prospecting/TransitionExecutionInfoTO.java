/*
 * Pairs a Task with the PostTransitionAction that follows it, both stored once as given with no
 * null checks, so either getter may return null.
 */
package com.dorviren.clublead.server.prospecting;

import com.dorviren.clublead.server.core.entities.Task;

import java.io.Serializable;

/**
 * DTO to wrap execution info of a transition
 */
public class TransitionExecutionInfoTO implements Serializable {

	private final Task task;
	private final PostTransitionAction postTransitionAction;

	public TransitionExecutionInfoTO(Task task, PostTransitionAction postTransitionAction) {
		this.task = task;
		this.postTransitionAction = postTransitionAction;
	}

	public PostTransitionAction getPostTransitionAction() {
		return postTransitionAction;
	}

	public Task getTask() {
		return task;
	}

}
