/*
 * Gets equals, hashCode and toString from IntegerWrapper, so it equals only
 * QuestionnaireCampaignKeys holding the same number.
 */
package com.dorviren.common.person.questionnaire;

import com.dorviren.clublead.util.wrapper.IntegerWrapper;

import dk.talnotia.eclub.base.Key;

/**
 * Immutable key of a questionnaire campaign: its id.
 */
public final class QuestionnaireCampaignKey extends IntegerWrapper implements Key<QuestionnaireCampaignKey> {

    private static final long serialVersionUID = 1L;

    public QuestionnaireCampaignKey(final int id) {
        super(id);
    }

    public static QuestionnaireCampaignKey of(final int id) {
        return new QuestionnaireCampaignKey(id);
    }

    @Override
    public int compareTo(final QuestionnaireCampaignKey o) {
        // Compares the Integers numerically, so key 3 sorts before key 10.
        return get().compareTo(o.get());
    }
}
