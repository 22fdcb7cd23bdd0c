package com.dorviren.clublead.client.base;

import com.dorviren.clublead.Separator;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.StatusUtil;
import com.dorviren.clublead.client.base.cond.monitor.GridVisibilityLayoutDataHandler;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class represents the builder of the view, which takes one composite as frame and generates the layout
 * for: header, main content and footer.
 */
public final class ViewBuilder implements IStatusReceiver {

    private static final Logger log = LoggerFactory.getLogger(ViewBuilder.class);

    // frame is root in which: header, content and footer is located
    private final Composite cmFrame;

    private Composite cmTop;
    private Composite cmMain;
    private Composite cmMessage;
    private ButtonComposite cmButton;
    private ClubLeadLabel lbTitle;
    private Label lbMessageImage;
    private Label lbMessage;

    private IStatus status;

    private AppStyle appStyle;

    /**
     * This constructor creates a header which is NOT a simple header.
     * 
     * @param cFrame
     *            a container to be a frame in which the layout is placed
     */
    public ViewBuilder(Composite cFrame) {
        // Passing false builds a full header with title and message area.
        this(cFrame, false, null);
    }

    /**
     * Use this when the top is/is not a simple header (see {@link StandardView#getSimpleHeader()} ).
     * 
     * @param simpleHeader if null, no header is created; if true, only the title is shown in the header.
     */
    public ViewBuilder(Composite cFrame, Boolean simpleHeader) {
        this(cFrame, simpleHeader, null);
    }

    /**
     * Provide the builder with a concrete app style.
     * 
     * @param appStyle the style of the app, may be null.
     */
    public ViewBuilder(Composite cFrame, Boolean simpleHeader, AppStyle appStyle) {
        this.cmFrame = cFrame;
        this.appStyle = appStyle;
        initComponents(simpleHeader);

        // default title from the resource bundle of the frame
        if (cFrame.getClass().getName().startsWith("com.dorviren.clublead")) {
            BundleHandle bundleHandle = FrontControl.getApplicationResources().getCustomBundleHandle(cFrame.getClass());
            if (bundleHandle.containsKey("title")) {
                setTitle(bundleHandle.getText("title", new Object[0]));
            }
        }
    }

    private void initComponents(Boolean simpleHeader) {
        FormLayout formLayout = UITools.getFormLayout(20, 15);
        // Spacing separates header, main area and buttons; marginTop replaces the top margin from
        // getFormLayout.
        formLayout.spacing = 20;
        formLayout.marginTop = 10;
        cmFrame.setLayout(formLayout);

        // With a null simpleHeader no top composite exists, so cmTop, lbTitle and the message
        // labels stay null.
        if (simpleHeader != null) {
            initTopComposite(simpleHeader);
        }
        // The button composite must exist before the main composite, whose bottom edge is attached
        // to it.
        initButtonComposite();
        initMainComposite();

        // !!!! NB: THIS IS _NOT_ THE SAME AS LAYOUT DATA TAB INDEX SHOULD _NOT_ BE CONFUSED WITH IT!!!! //
        cmFrame.setTabList(new Control[] { cmMain, cmButton });
    }

    // This represents the header message and title
    private void initTopComposite(boolean simpleHeader) {
        // composite parent
        cmTop = new Composite(cmFrame, SWT.NONE);
        cmTop.setLayout(GridLayoutFactory.fillDefaults().spacing(0, 0).create());
        cmTop.setBackgroundMode(SWT.INHERIT_DEFAULT);
        {
            FormData fd = new FormData();
            fd.left = new FormAttachment(0);
            fd.right = new FormAttachment(100);
            fd.top = new FormAttachment(0);
            // No bottom attachment, so the header's height follows its content.
            fd.bottom = null;
            cmTop.setLayoutData(fd);
        }

        lbTitle = new ClubLeadLabel(cmTop, 8912896);
        {
            lbTitle.setFont(Fonts.dialogTitle());
            // Placeholder text stays visible until setTitle gets a non-null title.
            lbTitle.setText("!!SET HEADER!!");
        }

        // composite of message image + message
        cmMessage = new Composite(cmTop, SWT.NONE);
        cmMessage.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());
        Layouts.applyGridData(cmMessage).fill().grab(true, true);
        {
            // message image
            lbMessageImage = new Label(cmMessage, SWT.NONE);

            // message label
            lbMessage = new Label(cmMessage, SWT.WRAP);
            Layouts.applyGridData(lbMessage).fill().grab(true, false);
        }

        // separator below the header
        Separator separator = new Separator(cmTop, SWT.HORIZONTAL, Colors.separatorDotsFrontDesk());
        {
            Layouts.applyGridData(separator).fillDefaults().grab(true, true).verticalIndent(5);
        }

        lbMessage.setForeground(Colors.headerForeground());
        lbTitle.setForeground(Colors.headerForeground());

        // if header is simple, then we do not show the message label and image (but we do for title).
        if (simpleHeader) {
            // A simple header hides the image and text, but updateMessage still switches the whole
            // message composite on and off.
            lbMessageImage.setVisible(false);
            lbMessage.setVisible(false);
        }

        // Status is still null here, so the message composite starts hidden.
        updateMessage();
    }

    // This represents the main container with fields
    private void initMainComposite() {
        cmMain = new Composite(cmFrame, SWT.NONE);
        cmMain.setLayout(UITools.getFormLayout(0, 0));
        {
            FormData fd = new FormData();
            // The main area starts below the header when one exists, otherwise at the top of the
            // frame.
            if (cmTop != null) {
                fd.top = new FormAttachment(cmTop, 0, SWT.BOTTOM);
            } else {
                fd.top = new FormAttachment(0);
            }
            // The main area fills all height between the header, or the frame top, and the
            // buttons.
            fd.bottom = new FormAttachment(cmButton, 0, SWT.TOP);
            fd.left = new FormAttachment(0);
            fd.right = new FormAttachment(100); // 100%
            cmMain.setLayoutData(fd);
        }
    }

    // This represents the bottom composite holding buttons
    private void initButtonComposite() {
        cmButton = new ButtonComposite(cmFrame);
    }

    // getter for button stack
    public ButtonComposite getButtonComposite() {
        return cmButton;
    }

    // getter for main composite
    public Composite getMainComposite() {
        return cmMain;
    }

    public void setTitle(String title) {
        // A null title or a missing header is ignored; the tooltip shows the full text when the
        // label is cut off.
        if (lbTitle != null && title != null) {
            lbTitle.setText(title);
            lbTitle.getLabel().setToolTipText(title);

            // Update layout
            lbTitle.getLabel().getParent().layout();
        }
    }

    @Override
    public IStatus getStatus() {
        return status;
    }

    @Override
    public void setStatus(IStatus status) {
        this.status = status;
        updateMessage();
    }

    private void updateMessage() {
        // Without a header there is no message area to update.
        if (cmMessage == null) {
            return;
        }
        // visible if status is not null
        boolean messageVisible = false;

        // A null status hides the message composite; an OK status shows it with no image and no
        // text.
        if (status != null) {
            messageVisible = true;

            // Override text set image null
            if (status.isOK()) {
                lbMessageImage.setImage(null);
                lbMessage.setText("");
            } else {
                // Set image and text
                lbMessageImage.setImage(StatusUtil.getImage(status));
                // Only the message of the most severe status is shown.
                lbMessage.setText(StatusUtil.getMaxSeverity(status).getMessage());

                // Set cached size of message label
                cmMessage.pack();
            }
        } else {
            lbMessageImage.setImage(null);
            lbMessage.setText("");
        }

        // Set visibility of message composite
        cmMessage.setVisible(messageVisible);
        GridVisibilityLayoutDataHandler.getInstance().getLayoutData((GridData) cmMessage.getLayoutData(), messageVisible);

        // Relayout all components, otherwise the message composite may not be rendered correctly
        if (cmTop != null) {
            cmFrame.layout(true, true);
        }
    }

    @Override
    public Control getControl() {
        return cmFrame;
    }
}
