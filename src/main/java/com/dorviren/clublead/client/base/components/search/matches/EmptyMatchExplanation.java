/*
 * Supplies one shared MatchExplanation that adds no members of its own, reachable only through
 * INSTANCE because the constructor is private.
 */
package com.dorviren.clublead.client.base.components.search.matches;

import com.dorviren.clublead.client.base.comp.search.matches.MatchExplanation;

/**
 * An empty match explanation.
 * 
 */
public class EmptyMatchExplanation implements MatchExplanation {

	/**
	 * The sole instance, created eagerly when the class loads; it has no fields, so every caller
	 * can share it.
	 */
	public static final MatchExplanation INSTANCE = new EmptyMatchExplanation();

	private EmptyMatchExplanation() {
		// prevent instantiation
	}
}
