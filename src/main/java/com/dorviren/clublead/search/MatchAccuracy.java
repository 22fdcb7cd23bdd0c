/*
 * Exposes a match's accuracy level together with the full ranked list of levels it is drawn from.
 */
package com.dorviren.clublead.search;

import java.util.List;

/**
 * How well a search match fits: its level among the levels of its kind, the best level first.
 */
@SuppressWarnings("rawtypes")
public interface MatchAccuracy {

	Comparable getLevel();

	/**
	 * @return all levels of this kind of accuracy, the best first
	 */
	List<Comparable> getLevels();
}
