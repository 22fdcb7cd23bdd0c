/*
 * Lists the kinds of required item. Their names are stored, and only QUESTIONNAIRE yields a
 * campaign key.
 */
package com.dorviren.server.documentation;

/**
 * The documentation requirement item type values. Stored by name.
 */
public enum DocumentationRequirementItemType
{
	CUSTOM_JOURNAL_DOCUMENT,
	QUESTIONNAIRE,
	CONTRACT;
}
