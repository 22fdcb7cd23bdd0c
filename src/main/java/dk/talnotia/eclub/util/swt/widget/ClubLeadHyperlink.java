/*
 * Wraps an Eclipse Forms Hyperlink as a ClubLeadControl, drawn in the link colour and underlined,
 * and optionally bound to a ClubLeadAction. Binding an action takes the link text from it, runs
 * the action when the link is activated, and feeds the action's enablement and visibility
 * conditions into the inherited monitors. Every constructor ends in the Hyperlink one, which calls
 * initMonitors, so the monitors exist before setAction adds conditions.
 */
package dk.talnotia.eclub.util.swt.widget;

import com.dorviren.clublead.client.base.action.ClubLeadAction;

import dk.talnotia.eclub.util.swt.colors.Colors;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.events.IHyperlinkListener;
import org.eclipse.ui.forms.widgets.Hyperlink;

public class ClubLeadHyperlink extends ClubLeadControl {

    private final Hyperlink link;

    private ClubLeadAction action;

    public ClubLeadHyperlink(Composite composite, int style) {
        this(new Hyperlink(composite, style));
    }

    public ClubLeadHyperlink(Composite composite, ClubLeadAction action) {
        // Style 0 adds no SWT style bits.
        this(composite, action, 0);
    }

    public ClubLeadHyperlink(Composite composite, ClubLeadAction action, int style) {
        this(composite, style);
        setAction(action);
    }

    public ClubLeadHyperlink(Hyperlink link) {
        this.link = link;
        this.link.setForeground(Colors.link());
        this.link.setUnderlined(true);
        initMonitors();
    }

    @Override
    public Control getControl() {
        return link;
    }

    public final Hyperlink getLink() {
        return link;
    }

    /**
     * @return The link text.
     */
    public final String getText() {
        return link.getText();
    }

    /**
     * @param text The link text.
     */
    public final void setText(String text) {
        link.setText(text);
    }

    private void setAction(final ClubLeadAction action) {
        // Only one action may be bound per link, and the action gets a back-reference to this
        // control.
        if (this.action != null) {
            throw new IllegalStateException("Action has already been set");
        }

        this.action = action;
        this.action.setClubleadControl(this);

        // A null action text leaves the current link text as it is.
        if (action.getText() != null) {
            setText(action.getText());
        }

        addHyperlinkListener(new HyperlinkAdapter() {
            @Override
            public void linkActivated(HyperlinkEvent e) {
                action.runIfValid();
            }
        });

        // Enablement conditions go to the enablement and tooltip monitors; visibility conditions
        // create the visibility monitor if needed.
        super.addConditions(action.getEnablementConditions());

        super.addVisibilityConditions(action.getVisibilityConditions());
    }

    public final void addHyperlinkListener(IHyperlinkListener selectionListener) {
        link.addHyperlinkListener(selectionListener);
    }

    public final void removeSelectionListener(IHyperlinkListener selectionListener) {
        link.removeHyperlinkListener(selectionListener);
    }

}
