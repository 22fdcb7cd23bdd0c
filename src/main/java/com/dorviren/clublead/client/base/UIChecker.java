/*
 * Walks an SWT control tree and writes one indented line per control, naming its type, text,
 * layout and layout data, then flags layout data that does not match the parent's layout. The
 * public check runs only in a development build. It starts the recursive walk at depth 0 with an
 * empty builder and no parent layout, then copies the resulting text to the system clipboard. The
 * recursive check appends to one shared StringBuilder and hands each composite's layout down to
 * its children, so checkLayoutData can compare each child's layout data against it. Every mismatch
 * is also printed to standard error.
 */
package com.dorviren.clublead.client.base;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.util.swt.widget.DorvirenButton;

import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Layout;

/**
 * Used for checking layout issues in UI
 */
public class UIChecker {

    public static void check(Composite composite) {
        // Do not do this if not development
        if (!Version.getVersion().isDev()) {
            return;
        }
        // The root is checked against a null layout, so its own layout data is never flagged.
        String data = check(composite, 0, new StringBuilder(), null);

        // The report is offered as plain text through TextTransfer, so it can be pasted into any
        // text editor.
        Clipboard clipboard = new Clipboard(composite.getDisplay());
        clipboard.setContents(new Object[] { data }, new Transfer[] { TextTransfer.getInstance() });
    }

    /**
     * index is the nesting depth, and each level adds four spaces, so a grandchild of the root
     * starts with eight spaces.
     */
    private static String check(Control parent, int index, StringBuilder b, Layout currentLayout) {
        for (int i = 0; i < index; i++) {
            b.append("    ");
        }
        // Tested before Composite, so an DorvirenButton is reported by its text and its children are
        // never walked.
        if (parent instanceof DorvirenButton) {
            b.append("Button: " + ((DorvirenButton) parent).getText() + (parent.getLayoutData() == null ? "" : " (LayoutData: "
                            + parent.getLayoutData().getClass().getSimpleName() + ")"));
            b.append("\r\n");
            checkLayoutData(currentLayout, parent.getLayoutData(), b);
        } else if (parent instanceof Composite) {
            Composite composite = (Composite) parent;
            b.append("Composite: " + parent.getClass().getSimpleName()
                            + (composite.getLayout() == null
                                            ? ""
                                            : " (Layout: " + composite.getLayout().getClass().getSimpleName() + ")")
                            + (parent.getLayoutData() == null ? "" : " (LayoutData: "
                                            + parent.getLayoutData().getClass().getSimpleName() + ")"));
            b.append("\r\n");

            checkLayoutData(currentLayout, parent.getLayoutData(), b);

            // Rebinding currentLayout here makes the children get checked against this composite's
            // layout rather than the one passed in.
            currentLayout = composite.getLayout();

            for (Control child : composite.getChildren()) {
                check(child, index + 1, b, currentLayout);
            }
        } else if (parent instanceof Label) {
            b.append("Label: " + ((Label) parent).getText() + (parent.getLayoutData() == null ? "" : " (LayoutData: "
                            + parent.getLayoutData().getClass().getSimpleName() + ")"));
            b.append("\r\n");
            checkLayoutData(currentLayout, parent.getLayoutData(), b);
        } else if (parent instanceof Button) {
            b.append("Button: " + ((Button) parent).getText() + (parent.getLayoutData() == null ? "" : " (LayoutData: "
                            + parent.getLayoutData().getClass().getSimpleName() + ")"));
            b.append("\r\n");
            checkLayoutData(currentLayout, parent.getLayoutData(), b);
        } else {
            // Any other control type reports only its class name and layout data, without any
            // text.
            b.append(parent.getClass().getSimpleName() + ": "
                            + (parent.getLayoutData() == null ? "" : " (LayoutData: "
                                            + parent.getLayoutData().getClass().getSimpleName() + ")"));
            b.append("\r\n");
            checkLayoutData(currentLayout, parent.getLayoutData(), b);
        }
        // Every level returns the whole builder's text so far; the calls inside the loop discard
        // it, and only the outermost result is used.
        return b.toString();
    }

    /**
     * Each rule fires only when layout data is set, so null layout data never produces an error.
     */
    private static void checkLayoutData(Layout layout, Object layoutData, StringBuilder b) {
        if (layout instanceof FormLayout && layoutData != null && !(layoutData instanceof FormData)) {
            b.append("^^^ ERROR: SHOULD BE: FormData ^^^\r\n");
            System.err.println("UIChecker: Found layoutdata error");
        }
        if (layout instanceof GridLayout && layoutData != null && !(layoutData instanceof GridData)) {
            b.append("^^^ ERROR: SHOULD BE: GridData ^^^\r\n");
            System.err.println("UIChecker: Found layoutdata error");
        }
        // Under FillLayout, the only layout data accepted is a class whose simple name is
        // FillData.
        if (layout instanceof FillLayout && layoutData != null
                        && !layoutData.getClass().getSimpleName().equals("FillData")) {
            b.append("^^^ ERROR: LAYOUTDATA SHOULD NOT BE SET ^^^\r\n");
            System.err.println("UIChecker: Found layoutdata error");
        }
    }
}
