/*
 * Subclass of TemplateListModel that declares no members of its own, so it behaves exactly like
 * its parent.
 */
package com.dorviren.clublead.client.template;

public class EventTemplateListModel extends TemplateListModel {
}
