/*
 * Pairs a value with one of three check states (checked, unchecked or unknown) in an immutable
 * object. Instances are made only through static factories: a single value as checked, a value
 * rated by a score against a maximum, or a whole collection as checked. find looks a value up in a
 * collection of pairs. Equality and hashing cover both the value and the state.
 */
package com.dorviren.clublead.client.base.bind;

import com.google.common.base.Optional;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

/**
 * Class representing a value, which has a checked status (checked, unchecked or unknown/partially checked).
 *
 * @param <T> the class of the value being checked
 */
public class NodeValueWithCheckedStatus<T> implements Serializable {

	private final T nodeValue;
	private final NodeState state;

	private enum NodeState {
		CHECKED, UNKNOWN, UNCHECKED
	}

	private NodeValueWithCheckedStatus(T nodeValue, NodeState state) {
		this.nodeValue 	= nodeValue;
		this.state 		= state;
	}

	public boolean isChecked() {
		return state == NodeState.CHECKED;
	}

	public boolean isUnknown() {
		return state == NodeState.UNKNOWN;
	}

	public boolean isUnchecked() {
		return state == NodeState.UNCHECKED;
	}

	public T getValue() {
		return nodeValue;
	}

	public static <T> NodeValueWithCheckedStatus<T> getChecked(T nodeValue) {
		return new NodeValueWithCheckedStatus<T>(nodeValue, NodeState.CHECKED);
	}

	public static <T> NodeValueWithCheckedStatus<T> getByScore(T nodeValue, int score, int maxScore) {
		// The maximum is tested first, so score 0 with maxScore 0 gives CHECKED; 5 of 5 gives
		// CHECKED, 0 of 5 gives UNCHECKED, and 3 of 5, or any other score, gives UNKNOWN.
		if (score == maxScore) {
			return new NodeValueWithCheckedStatus<T>(nodeValue, NodeState.CHECKED);
		} else if (score == 0) {
			return new NodeValueWithCheckedStatus<T>(nodeValue, NodeState.UNCHECKED);
		} else {
			return new NodeValueWithCheckedStatus<T>(nodeValue, NodeState.UNKNOWN);
		}
	}

	/**
	 * Linear scan that returns the first pair whose value equals nodeValue, whatever its state;
	 * values are compared with Objects.equals, so nulls match, and no match gives an absent
	 * Optional.
	 */
	public static <T> Optional<NodeValueWithCheckedStatus<T>> find(T nodeValue, Collection<NodeValueWithCheckedStatus<T>> nodes) {
		for (NodeValueWithCheckedStatus<T> node : nodes) {
			if (Objects.equals(node.nodeValue, nodeValue)) {
				return Optional.of(node);
			}
		}

		return Optional.<NodeValueWithCheckedStatus<T>> absent();
	}

	public static <T> Collection<NodeValueWithCheckedStatus<T>> getChecked(Collection<T> nodes) {
		Collection<NodeValueWithCheckedStatus<T>> checkedNodes = new ArrayList<>();
		for (T node : nodes) {
			checkedNodes.add(NodeValueWithCheckedStatus.getChecked(node));
		}

		return checkedNodes;
	}

	@Override
	public String toString() {
		return String.format("%s: %s", nodeValue, state);
	}

	@Override
	public int hashCode() {
		return Objects.hash(nodeValue, state);
	}

	@Override
	public boolean equals(Object object) {
		if(object instanceof NodeValueWithCheckedStatus) {
			NodeValueWithCheckedStatus that = (NodeValueWithCheckedStatus) object;
			// The same value with different states is unequal, which matches hashCode.
			return Objects.equals(this.nodeValue, that.nodeValue) && Objects.equals(this.state, that.state);
		}
		else {
			return false;
		}
	}
}
