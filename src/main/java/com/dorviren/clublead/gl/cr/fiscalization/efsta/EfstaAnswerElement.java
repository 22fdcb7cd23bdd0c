package com.dorviren.clublead.gl.cr.fiscalization.efsta;

import org.eclipse.jdt.annotation.NonNull;

/**
 * The elements that carry the answer to a signing call.
 * <p>
 * A started document is answered in <code>&lt;TraSC&gt;</code>, a completed one in <code>&lt;TraC&gt;</code>.
 * </p>
 */
public enum EfstaAnswerElement {
	/** The element <code>TraSC</code>. */
	STARTED("TraSC"),

	/** The element <code>TraC</code>. */
	COMPLETED("TraC");

	private final @NonNull String name;

	EfstaAnswerElement(final @NonNull String name) {
		this.name = name;
	}

	/**
	 * Returns the element name.
	 *
	 * @return the element name
	 */
	public @NonNull String getName() {
		return name;
	}

	/**
	 * Returns the other of the two elements.
	 *
	 * @return the other element
	 */
	@NonNull EfstaAnswerElement other() {
		// This relies on there being exactly two constants; a third one would be mapped to
		// STARTED.
		return this == STARTED ? COMPLETED : STARTED;
	}
}
