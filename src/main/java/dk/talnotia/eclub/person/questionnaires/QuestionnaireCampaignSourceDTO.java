/*
 * An immutable id-and-name pair naming what a questionnaire campaign is tied to. Equality and hash
 * code use only the id, and the name is its display text.
 */
package dk.talnotia.eclub.person.questionnaires;

import java.io.Serializable;

/**
 * Something a questionnaire campaign can be tied to, e.g. the subscription product whose sale asks
 * the questionnaire: its id and name.
 */
public class QuestionnaireCampaignSourceDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final int id;

	private final String name;

	public QuestionnaireCampaignSourceDTO(final int id, final String name) {
		this.id = id;
		this.name = name;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	@Override
	public boolean equals(final Object obj) {
		// Two sources with the same id are equal even when their names differ, so a set keeps only
		// one of them.
		return obj instanceof QuestionnaireCampaignSourceDTO && ((QuestionnaireCampaignSourceDTO) obj).id == id;
	}

	@Override
	public int hashCode() {
		return id;
	}

	@Override
	public String toString() {
		return name;
	}
}
