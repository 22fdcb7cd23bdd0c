/*
 * Names the two sets of templates that a template list or dialog can be set to show.
 */
package dk.talnotia.eclub.templates;

/**
 * Which templates a template list or dialog works with: those of system events, or the others.
 */
public enum TemplateViewMode {
	EVENT_TEMPLATES,
	NO_EVENT_TEMPLATES
}
