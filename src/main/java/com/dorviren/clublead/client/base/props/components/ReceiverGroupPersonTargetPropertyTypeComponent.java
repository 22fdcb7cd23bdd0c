/*
 * Edits a list of ReceiverGroupPersonTarget values with three radio buttons (ALL, ANONYMOUS and a
 * limited choice), plus one check box for each remaining enum constant. The check boxes are
 * enabled only while the limited radio is selected, and every radio or check box selection fires a
 * value change. getValue reads the radios in order and falls back to the checked boxes. setValue
 * clears every button before selecting the ones that match the list.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.server.person.privilege.group.ReceiverGroupPersonTarget;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class ReceiverGroupPersonTargetPropertyTypeComponent extends BasePropertyTypeComponent<List<ReceiverGroupPersonTarget>> {

    /** radio button for all */
    private ClubLeadButton rdAll;

    /** radio button for anonymous */
    private ClubLeadButton rdAnonymous;

    /** radio button for limited */
    private ClubLeadButton rdLimited;

    /** List of check buttons */
    private List<ClubLeadButton> chLimited = new ArrayList<ClubLeadButton>();

    @Override
    public void create(Composite parent) {
        Composite cmInner = new Composite(parent, SWT.NONE);
        cmInner.setLayout(GridLayoutFactory.swtDefaults().create());

        // Radios get both listeners: this one enables or disables the check boxes, and the next
        // one reports the new value.
        SelectionAdapter enabledListener = new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                updateEnablement();
            }
        };

        SelectionAdapter changeListener = new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                fireValueChange();
            }
        };

        rdAll = new ClubLeadButton(cmInner, SWT.RADIO);
        rdAll.setText(getGeneralText("_eClub_ALL"));
        rdAll.addSelectionListener(enabledListener);
        rdAll.addSelectionListener(changeListener);

        rdAnonymous = new ClubLeadButton(cmInner, SWT.RADIO);
        rdAnonymous.setText(getGeneralText("_eClub_ANONYMOUS"));
        rdAnonymous.addSelectionListener(enabledListener);
        rdAnonymous.addSelectionListener(changeListener);

        rdLimited = new ClubLeadButton(cmInner, SWT.RADIO);
        rdLimited.setText(getCustomText("rdLimited"));
        rdLimited.addSelectionListener(enabledListener);
        rdLimited.addSelectionListener(changeListener);

        // Copied into an ArrayList because the list from Arrays.asList has a fixed size and remove
        // would throw.
        List<ReceiverGroupPersonTarget> limiteds = new ArrayList<ReceiverGroupPersonTarget>(Arrays.asList(ReceiverGroupPersonTarget.values()));
        limiteds.remove(ReceiverGroupPersonTarget.ALL);
        limiteds.remove(ReceiverGroupPersonTarget.ANONYMOUS);

        // Check boxes are created in enum declaration order, which is also the order in which
        // getValue returns them.
        for (ReceiverGroupPersonTarget limited : limiteds) {
            ClubLeadButton ch = new ClubLeadButton(cmInner, SWT.CHECK);
            ch.setText(getGeneralText(limited));
            ch.setLayoutData(GridDataFactory.swtDefaults().indent(15, 0).create());

            // The enum constant stored as widget data is what getValue collects and what setValue
            // compares against.
            ch.setData(limited);
            // Disabled until the limited radio is selected; updateEnablement changes this.
            ch.setEnabled(false);
            ch.addSelectionListener(changeListener);
            chLimited.add(ch);
        }
    }

    /**
     * Update enablement
     */
    private void updateEnablement() {
        for (ClubLeadButton ch : chLimited) {
            ch.setEnabled(rdLimited.getSelection());
        }
    }

    @Override
    public Control getControl() {
        // The first radio button's control stands for the whole component.
        return rdAll.getControl();
    }

    @Override
    public List<ReceiverGroupPersonTarget> getValue() {

        // ALL takes priority over ANONYMOUS. If neither of those radios is selected, the checked
        // boxes are returned, possibly as an empty list, even when the limited radio is not
        // selected.
        if (rdAll.getSelection()) {
            return Arrays.asList(ReceiverGroupPersonTarget.ALL);
        } else if (rdAnonymous.getSelection()) {
            return Arrays.asList(ReceiverGroupPersonTarget.ANONYMOUS);
        } else {
            List<ReceiverGroupPersonTarget> selected = new ArrayList<ReceiverGroupPersonTarget>();

            for (ClubLeadButton ch : chLimited) {
                if (ch.getSelection()) {
                    selected.add((ReceiverGroupPersonTarget) ch.getData());
                }
            }
            return selected;
        }
    }

    @Override
    public void setValue(List<ReceiverGroupPersonTarget> value) {
        // Everything is cleared first so that selections from a previous value do not linger.
        rdAll.setSelection(false);
        rdAnonymous.setSelection(false);
        rdLimited.setSelection(false);
        for (ClubLeadButton ch : chLimited) {
            ch.setSelection(false);
        }

        // Example: a list holding ANONYMOUS and another target selects only the anonymous radio,
        // and the other target is dropped. An empty list selects the limited radio with no boxes
        // checked.
        if (value.contains(ReceiverGroupPersonTarget.ALL)) {
            rdAll.setSelection(true);
        } else if (value.contains(ReceiverGroupPersonTarget.ANONYMOUS)) {
            rdAnonymous.setSelection(true);
        } else {
            rdLimited.setSelection(true);
            for (ReceiverGroupPersonTarget limited : value) {
                for (ClubLeadButton ch : chLimited) {
                    if (ch.getData() == limited) {
                        ch.setSelection(true);
                    }
                }
            }
        }

        // In SWT, setSelection called from code sends no selection event, so enablement is updated
        // here by hand; no value change is fired.
        updateEnablement();
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

}
