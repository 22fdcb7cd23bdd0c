/*
 * Callback run when the mouse is pressed anywhere on a family member card.
 */
package com.dorviren.clublead.client.family;

public interface FamilyMemberCardSelectionListener {
    void selected();
}
