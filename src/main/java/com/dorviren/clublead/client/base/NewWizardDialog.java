/*
 * Shows a wizard as a dialog: the current page's view fills the upper area through a stack layout,
 * and a bottom strip lists the visible pages with completion checkmarks next to Previous,
 * Next/Finish and Cancel buttons. A change of the model's current page class or rank calls
 * refreshPage, which refills the merged condition condNext from the matching page. A change of
 * condNext rebuilds the page list and relabels Next/Finish in refreshPages. Pages are matched by
 * class and rank together, in the order the controller returns them. Button visibility or
 * enablement follows condNext, hasPrevious and the showCancelButton flag, and Enter advances the
 * wizard when condNext validates.
 */
package com.dorviren.clublead.client.base;

import com.dorviren.clublead.Separator;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ConditionUtil;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.IConditionChangeListener;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.monitor.VisibilityLayoutChangeHandler;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.tables.StyleUtil;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.DorvirenButton;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * M must supply the currentPageClass and currentPageRank fields and the hideDisabledButtons and
 * showCancelButton flags read below.
 */
public class NewWizardDialog<M extends NewWizardModel, C extends NewWizardController<M>>
        extends BaseDialogView<M, C> {

    private static final Logger log = LoggerFactory.getLogger(WizardView.class);

    /** Condition whether the current page is allowed to switch to previous page */
    private final ICondition condPreviousClass = new FieldCondition<Class<? extends BaseWizardPageNewController<?>>>(
            getModel().currentPageClass, getCustomText("condPrevious")) {
        // The field value is ignored; the result comes from hasPrevious, which reads both the
        // class and the rank.
        @Override
        protected boolean isValid(Class<? extends BaseWizardPageNewController<?>> value) {
            return hasPrevious();
        }
    };

    /**
     * Same test as condPreviousClass but built on the rank field. bindConditions ORs the two, so
     * the Previous button is tied to both fields while the result still equals hasPrevious().
     */
    private final ICondition condPreviousRank = new FieldCondition<Integer>(getModel().currentPageRank,
            getCustomText("condPrevious")) {
        @Override
        protected boolean isValid(Integer value) {
            return hasPrevious();
        }
    };

    /** Condition whether the current page is allowed to switch to the next page */
    private final MergeCondition condNext = new MergeCondition();

    /**
     * Holds only while showCancelButton equals true; the model defaults that flag to false, so
     * Cancel starts hidden.
     */
    private final ICondition condCancel = new FieldEqualsCondition(getModel().showCancelButton, "", new Boolean[] { true });

    private final ClubLeadAction previousAction = new ClubLeadAction() {
        @Override
        public void run() {
            getController().previous();
        }
    };

    /**
     * Both the Next/Finish button and the Enter key filter end in the controller's nextFinish.
     */
    private final ClubLeadAction nextAction = new ClubLeadAction() {
        @Override
        public void run() {
            getController().nextFinish();
        }
    };

    private final ClubLeadAction cancelAction = new ClubLeadAction() {
        @Override
        public void run() {
            getController().cancel();
        }
    };

    /**
     * Hosts the page views under the stack layout; getPageComposite hands it out to the rest of
     * the package.
     */
    private Composite cmPage;

    /**
     * Walks the controller's pages in order until the one matching both the current class and
     * rank, and returns whether any page before it passed its visible conditions. Example: A
     * hidden, B visible, C current gives true; A hidden, B current gives false. Returns false when
     * either field is null or no page matches.
     */
    private boolean hasPrevious() {
        if (getModel().currentPageClass.isNull() || getModel().currentPageRank.isNull()) return false;
        boolean previousVisiblePages = false;
        for (BaseWizardPageNewController<?> pageController : getController().getPageControllers()) {
            if (pageController.getClass() == getModel().currentPageClass.get() &&
                    pageController.getRank() == getModel().currentPageRank.get()) {
                return previousVisiblePages;
            }
            previousVisiblePages |= ConditionUtil.getStatus(
                    pageController.getView().getVisibleConditions()).isOK();
        }
        return false;
    }

    /** Layout used to set the current panel */
    private StackLayout layout = new StackLayout();

    /**
     * Holds one row per visible page and is rebuilt from scratch in refreshPages.
     */
    private Composite cmPages;

    private ClubLeadButton btPrevious;

    private ClubLeadButton btNextFinish;

    private ClubLeadButton btCancel;

    /**
     * Grid holding the three wizard buttons; bindConditions changes its column count as buttons
     * hide and show.
     */
    private Composite cmBottomButtons;

    public NewWizardDialog(Shell parent, C controller) {
        super(parent, controller, AppStyle.FULL);
    }

    final Composite getPageComposite() {
        return cmPage;
    }

    /**
     * Builds from the bottom up. The button strip is placed first, then the separator above it,
     * then the page stack down to the separator, because each FormAttachment needs the control it
     * refers to to exist already.
     */
    @Override
    protected final void fillMainComposite(Composite mainComposite) {

        Composite cmBottom = UITools.getGridLayoutComposite(mainComposite, 2, 20, 0, 5, 6);
        cmBottom.setLayoutData(UITools.getFormData(null, UITools.HUNDRED));
        StyleUtil.applyGradientBackground(cmBottom);

        cmPages = UITools.getGridLayoutComposite(cmBottom, 100, 20, 0);
        cmPages.setLayoutData(UITools.getGridData(true, null, null, null));

        cmBottomButtons = new Composite(cmBottom, SWT.NONE);
        cmBottomButtons.setLayout(UITools.getGridLayout(3, 0, 0, 5, 0, true));

        btPrevious = new ClubLeadButton(cmBottomButtons, previousAction, 524288);
        btPrevious.setText(getCustomText("btPrevious"));
        btPrevious.setImage(ImageContainer.getInstance().getImage(ShockIconsImageDescriptor.arrowLeft(getShell().getOrientation())));
        btPrevious.setLayoutData(UITools.getGridData(HorizontalAlignment.FILL, null));

        // Its text and image are set later in refreshPages, depending on whether a visible page
        // follows the current one.
        btNextFinish = new ClubLeadButton(cmBottomButtons, nextAction, 524288);
        btNextFinish.getDorvirenButton().setHighlighted(true);
        btNextFinish.setLayoutData(UITools.getGridData(HorizontalAlignment.FILL, null));

        btCancel = new ClubLeadButton(cmBottomButtons, cancelAction, 524288);
        btCancel.setText(getCustomText("btCancel"));
        btCancel.getDorvirenButton().setHighlighted(true);
        btCancel.setLayoutData(UITools.getGridData(HorizontalAlignment.FILL, null));

        /* Separator */
        Separator s = new Separator(mainComposite, 257, Colors.separatorPurple());
        s.setLineWidth(1);
        s.setLayoutData(UITools.getFormData(null, new FormAttachment(cmBottom)));

        // Only layout.topControl is shown here; refreshPage switches it.
        cmPage = new Composite(mainComposite, SWT.NONE);
        cmPage.setLayout(layout);
        cmPage.setLayoutData(UITools.getFormData(UITools.ZERO, new FormAttachment(s)));

    }

    /**
     * Left empty because the wizard's buttons live in cmBottomButtons and not in the standard
     * button composite.
     */
    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // A change in either part of the page key, class or rank, selects the page again.
        getModel().currentPageClass.addListener(new IFieldListener<Class<? extends BaseWizardPageNewController<?>>>() {
            @Override
            public void valueChanged(
                    Class<? extends BaseWizardPageNewController<?>> oldValue,
                    Class<? extends BaseWizardPageNewController<?>> newValue) {
                refreshPage();
            }
        });

        getModel().currentPageRank.addListener(new IFieldListener<Integer>() {
            @Override
            public void valueChanged(Integer oldValue, Integer newValue) {
                refreshPage();
            }
        });

        // listen to condition changes of the current page
        final IConditionChangeListener conditionChangeListener = new IConditionChangeListener() {
            @Override
            public void conditionChanged(ICondition condition) {
                refreshPages();
            }
        };
        // A change of condNext rebuilds the page list, so the checkmarks and the Next/Finish label
        // follow the current page's validity. The listener is removed on dispose so condNext stops
        // calling into a disposed dialog.
        condNext.addListener(conditionChangeListener);
        addDisposeListener(new DisposeListener() {
            @Override
            public void widgetDisposed(DisposeEvent event) {
                condNext.removeListener(conditionChangeListener);
            }
        });

        // This is a display-wide key filter, so it also sees keys pressed in other shells, which
        // is why the checks below are needed.
        final Listener enterKeyListener = new Listener() {
            @Override
            public void handleEvent(Event evt) {
                if (!(evt.widget instanceof Control)) return;
                Control source = (Control) evt.widget;
                // Skipped cases are keys from other shells, multi-line Text where Enter inserts a
                // line break, and keys on the Previous or Cancel button or their children, so that
                // Enter on those buttons does not also advance.
                if (source.getShell() != getShell()
                        || (source instanceof Text && (source.getStyle() & SWT.MULTI) != 0)
                        || isInside(source, btPrevious.getDorvirenButton())
                        || isInside(source, btCancel.getDorvirenButton())) return;
                if (evt.character == SWT.CR || evt.character == SWT.KEYPAD_CR) {
                    // Checked again here because the key path bypasses the button's enablement or
                    // visibility binding.
                    if (condNext.validate().isOK()) {
                        getController().nextFinish();
                    }
                }
            }
        };
        // The filter is registered on the Display, which outlives this dialog, so it is removed on
        // dispose.
        getShell().getDisplay().addFilter(SWT.KeyDown, enterKeyListener);
        addDisposeListener(new DisposeListener() {
            @Override
            public void widgetDisposed(DisposeEvent event) {
                getShell().getDisplay().removeFilter(SWT.KeyDown, enterKeyListener);
            }
        });

    }

    /**
     * True when ancestor is the control itself or any of its parents.
     */
    private static boolean isInside(Control control, Control ancestor) {
        for (Control c = control; c != null; c = c.getParent()) {
            if (c == ancestor) return true;
        }
        return false;
    }

    @Override
    protected String getTitle() {
        // StringUtils.isNotEmpty treats null and the empty string alike, so either one falls back
        // to the inherited title.
        if (StringUtils.isNotEmpty(getController().getTitle())) {
            return getController().getTitle();
        }
        return super.getTitle();
    }

    /**
     * Layout stays deferred for the whole update and is turned back on in finally, even if a
     * page's postRefresh throws. condNext is emptied first and then given only the current page's
     * next conditions. If no controller matches both class and rank, condNext stays empty and the
     * previously shown page stays on top.
     */
    void refreshPage() {
        setLayoutDeferred(true);
        try {
            // update condition and set the layout to the current page
            condNext.clear();
            for (BaseWizardPageNewController<?> pageController : getController().getPageControllers()) {
                boolean current = pageController.getClass() == getModel().currentPageClass.get() && pageController.getRank() == getModel().currentPageRank.get();
                if (current) {
                    layout.topControl = pageController.getView();
                    condNext.addAll(pageController.getView().getNextConditions());
                    cmPage.layout();
                    pageController.postRefresh();
                }
            }
        } finally {
            setLayoutDeferred(false);
        }
    }

    /**
     * Disposes every row and creates it again on each call. completeSoFar records whether all
     * earlier visible pages are complete. A page's label is enabled and clickable only while it is
     * true, and the page itself counts as complete only if it is true and the page's own next
     * conditions pass. Example: visible pages A, B and C, where A passes and B fails. A gets a
     * checkmark, B is enabled but has no checkmark, and C is disabled, drawn in the not-completed
     * colour and has no click handler. Hidden pages are skipped and do not break the chain.
     */
    private void refreshPages() {
        setLayoutDeferred(true);
        try {
            UITools.disposeChildControls(cmPages);
            String nextHeader = null;
            boolean completeSoFar = true;

            // loop pages to create composites with name, icon etc.
            List<BaseWizardPageNewController<?>> pageControllers = getController().getPageControllers();
            for (int i = 0; i < pageControllers.size(); i++) {
                final BaseWizardPageNewController<?> pageController = pageControllers.get(i);
                if (ConditionUtil.getStatus(pageController.getView().getVisibleConditions()).isOK()) {
                    // This local shadows the cmPage field; inside the loop it is the row for one
                    // page, not the page stack.
                    Composite cmPage = UITools.getGridLayoutComposite(cmPages, 2, 5, 0);

                    // Kept final so the paint listener below can capture it.
                    final boolean complete = completeSoFar &&
                            ConditionUtil.getStatus(pageController.getView().getNextConditions()).isOK();
                    boolean current = pageController.getClass() == getModel().currentPageClass.get() && pageController.getRank() == getModel().currentPageRank.get();

                    // complete icon
                    Canvas cvIcon = new Canvas(cmPage, SWT.NONE);
                    cvIcon.setLayoutData(UITools.getGridData(24, 24));
                    cvIcon.addPaintListener(new PaintListener() {
                        @Override
                        public void paintControl(PaintEvent event) {
                            if (complete) {
                                event.gc.drawImage(ImageContainer.getInstance().getImage(ShockIconsImageDescriptor.CHECKMARK_32), 0, 0);
                            }
                        }
                    });

                    // wizard page name
                    String pageName = pageController.getView().getHeader();
                    ClubLeadLabel lbHeader = new ClubLeadLabel(cmPage, pageName, 524288);
                    lbHeader.setForeground(completeSoFar ? Colors.pageCompleted() : Colors.pageNotCompleted());
                    lbHeader.setEnabled(completeSoFar);

                    // store name for next page
                    if (current && i < pageControllers.size() - 1) {
                        for (int count = i + 1; count < pageControllers.size(); count++) {
                            if (ConditionUtil.getStatus(pageControllers.get(count).getView().getVisibleConditions()).isOK()) {
                                nextHeader = pageControllers.get(count).getView().getHeader();
                                break;
                            }
                        }
                    }

                    // add mouse listener to enable quick jump
                    if (completeSoFar && !current) {
                        MouseListener mouseListener = new MouseAdapter() {
                            @Override
                            public void mouseDown(final MouseEvent mouseEvent) {
                                getController().switchToPage(pageController);
                            }
                        };
                        cmPage.addMouseListener(mouseListener);
                        cvIcon.addMouseListener(mouseListener);
                        lbHeader.addMouseListener(mouseListener);
                    }

                    completeSoFar = complete;
                }
            }

            // The button reads Finish when no visible page follows the current one, or when no
            // page in the list is the current one.
            if (nextHeader == null) {
                btNextFinish.setText(getCustomText("btNextFinish.finish"));
                btNextFinish.setImage(ImageContainer.getInstance().getImage(
                        ShockIconsImageDescriptor.CHECKMARK_16));
            } else {
                btNextFinish.setText(getCustomText("btNextFinish.next"));
                btNextFinish.setImage(ImageContainer.getInstance().getImage(
                        ShockIconsImageDescriptor.arrowRight(getShell().getOrientation())));
            }

            // Lays out the whole dialog again, since the rows were replaced and the button text
            // and image may have changed.
            layout(true, true);
        } finally {
            setLayoutDeferred(false);
        }
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);
        // Only DorvirenButton controls change the column count, by one per hide or show, so the
        // remaining buttons spread over the row.
        VisibilityLayoutChangeHandler handler = new VisibilityLayoutChangeHandler() {
            @Override
            public void layoutChanged(Control control) {
                if (control instanceof DorvirenButton) {
                    DorvirenButton button = (DorvirenButton) control;
                    GridLayout layout = (GridLayout) cmBottomButtons.getLayout();
                    if (!button.isVisible()) {
                        layout.numColumns--;
                    } else {
                        layout.numColumns++;
                    }
                }
                // Runs for every control the handler reports, not only buttons, and lays out the
                // whole bottom strip again.
                cmBottomButtons.getParent().layout(true, true);
            }
        };
        // The binding kind is chosen once, at bind time. With hideDisabledButtons set, Next and
        // Previous disappear while their condition fails; otherwise they stay visible but
        // disabled. Cancel is always bound by visibility.
        if (getModel().hideDisabledButtons.get()) {
            binder.bindVisibility(btNextFinish, handler, condNext);
            binder.bindVisibility(btPrevious, handler, new OrCondition(condPreviousClass, condPreviousRank));
        } else {
            binder.bindEnablement(btNextFinish, condNext);
            binder.bindEnablement(btPrevious, new OrCondition(condPreviousClass, condPreviousRank));
        }
        binder.bindVisibility(btCancel, handler, condCancel);
    }

}
