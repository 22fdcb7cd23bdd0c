/*
 * Gives each match its label and description; as a Comparator it also orders matches.
 */
package com.dorviren.clublead.client.base.comp.search;

import java.util.Comparator;
import java.util.List;

public interface IMatchLabelProvider<M> extends Comparator<M> {

	String getText(M match, List<? extends M> matches);

	String getDescription(M match);
}
