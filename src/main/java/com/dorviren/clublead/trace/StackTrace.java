/*
 * Keeps the call stack as an array of frames, taken either at the calling point or from a
 * throwable, and prints it in the usual form of one "at" line per frame.
 */
package com.dorviren.clublead.trace;

import java.io.Serializable;
import java.util.Arrays;

/**
 * The call stack at a point of a program: where an object was made or an error was thrown.
 */
public final class StackTrace implements Serializable {

	private static final long serialVersionUID = 1L;

	private final StackTraceElement[] elements;

	private StackTrace(final StackTraceElement[] elements) {
		this.elements = elements;
	}

	/**
	 * @return the stack of the caller of this method
	 */
	public static StackTrace current() {
		StackTraceElement[] stack = new Throwable().getStackTrace();
		// Frame 0 belongs to current() itself, where the Throwable was made, so it is dropped;
		// Math.min turns an empty stack into an empty copy instead of an exception.
		return new StackTrace(Arrays.copyOfRange(stack, Math.min(1, stack.length), stack.length));
	}

	/**
	 * @return the stack where the throwable was made
	 */
	public static StackTrace fromThrowable(final Throwable throwable) {
		return new StackTrace(throwable.getStackTrace());
	}

	public StackTraceElement[] getElements() {
		// Returns a copy, so callers cannot change the frames held by this object.
		return elements.clone();
	}

	/**
	 * @return the frames, one "at ..." line each, innermost first
	 */
	@Override
	public String toString() {
		StringBuilder text = new StringBuilder();
		for (StackTraceElement element : elements) {
			text.append("\tat ").append(element).append('\n');
		}
		return text.toString();
	}
}
