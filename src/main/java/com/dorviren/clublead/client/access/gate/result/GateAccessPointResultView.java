/*
 * Shows the most recent gate access result at the top of the view and a list of results below it.
 * The model's latest field holds the current UsageResultDTO. create builds all widgets first, and
 * then initListeners, bindConditions and bindModel wire them up, so the widget fields must already
 * be set when those hooks run. Every top widget is bound to model.latest through a converter, so
 * changing that one field updates the name, comment, status, lock icon, time, colour bar and photo
 * together. Clicking the name or double-clicking a list row opens the person's details, and a
 * mouse-up elsewhere in the top area clears the list selection.
 */
package com.dorviren.clublead.client.access.gate.result;

import com.dorviren.clublead.Separator;
import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ExtendedModelBinder;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.AbstractToMaskableConverter;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.main.PageCentralComponent;
import com.dorviren.clublead.client.main.PageCentralFactory;
import com.dorviren.clublead.client.person.PersonTab;
import com.dorviren.clublead.server.base.usage.UsageResultDTO;
import com.dorviren.clublead.server.mask.MaskedField;
import com.google.common.base.Strings;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.server.control.AccessResultUtil;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.central.ClientStatusUtil;
import dk.talnotia.eclub.util.swt.central.GateUsageResultList;
import dk.talnotia.eclub.util.swt.central.PageCentralInfo;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadPhotoCanvas;
import dk.talnotia.eclub.util.swt.widget.SeparatorCanvasObservableValue;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The gate result view. Shows results for gate point accesses.
 */
public final class GateAccessPointResultView extends BaseView<GateAccessPointResultModel, GateAccessPointResultController> {

    private static final Logger log = LoggerFactory.getLogger(GateAccessPointResultView.class);

    /**
     * Holds while model.anyGates equals true. It enables actionOpen and controls the visibility of
     * the open button, and it carries the condNoGatesConfigured text for when it fails.
     */
    private final ICondition condAnyGates = new FieldEqualsCondition<Boolean>(getModel().anyGates,
                    getCustomText("condNoGatesConfigured"), true);

    /**
     * An empty result counts as valid, so this condition only fails for a result with no person
     * attached. It gates actionGoToPerson.
     */
    private final ICondition condNotCasual = new FieldCondition<UsageResultDTO>(getModel().latest, "condCasualMember") {
        @Override
        protected boolean isValid(UsageResultDTO value) {
            if (value == null)
                return true;
            return value.getPerson() != null;
        }
    };

    /**
     * Valid only when there is a result with a dashboard whose comment is neither null nor empty.
     * It controls the visibility of lbComment.
     */
    private final ICondition condHasComment = new FieldCondition<UsageResultDTO>(getModel().latest, "") {
        @Override
        protected boolean isValid(UsageResultDTO value) {
            return value != null && value.getDashBoard() != null && !Strings.isNullOrEmpty(value.getDashBoard().getComment());
        }
    };

    /**
     * Valid when ClientStatusUtil yields a non-empty string for the result, which is the same
     * string bound into lbStatus.
     */
    private final ICondition condHasStatus = new FieldCondition<UsageResultDTO>(getModel().latest, "") {
        @Override
        protected boolean isValid(UsageResultDTO value) {
            return value != null && !Strings.isNullOrEmpty(ClientStatusUtil.getCharacters(value));
        }
    };

    /**
     * True when there is no result, when the result has no gate data, or when the gate command
     * does not say to open.
     */
    private final ICondition condIsLocked = new FieldCondition<UsageResultDTO>(getModel().latest, "") {
        @Override
        protected boolean isValid(UsageResultDTO value) {
            return value == null || value.getGateData() == null || !value.getGateData().getCommand().shouldOpen();
        }
    };

    /**
     * Runs the controller's open action and is enabled only while condAnyGates holds.
     */
    private final ClubLeadAction actionOpen = new ClubLeadAction(getCustomText("actionOpen")) {
        @Override
        public void run() {
            getController().actionOpen();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condAnyGates);
        }
    };

    private final ClubLeadAction actionGoToPerson = new ClubLeadAction() {
        @Override
        public void run() {
            // Checks for a person again at run time and does nothing without one, independent of
            // the enablement condition.
            UsageResultDTO usageResult = getModel().latest.get();
            if (usageResult != null && usageResult.getPerson() != null) {
                Main.getInstance().getMainWindow().getPersonApp().showForPerson(usageResult.getPerson().getKey(), PersonTab.DETAILS);
            }
        }

        @Override
        public List getEnablementConditions() {
            return Arrays.asList(condNotCasual);
        }
    };

    private Hyperlink lnName;
    private ClubLeadLabel lbComment;
    private ClubLeadLabel lbStatus;
    private ClubLeadLabel lbOpenIcon;
    private ClubLeadLabel lbTime;
    private Separator spColor;
    private ClubLeadPhotoCanvas personImageCanvas;
    private Composite cmTop;
    private ClubLeadButton btOpenTop;

    private Composite cmMiddle;
    private Composite cmDetails;

    private PageCentralComponent<UsageResultDTO, PageCentralInfo, FederatedIntegerKey, GateUsageResultList> centralComponent;

    public GateAccessPointResultView(Composite parent, GateAccessPointResultController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {
        fillTopComposite();
        fillMiddleComposite();
    }

    private void fillTopComposite() {
        cmTop = new Composite(this, SWT.NONE);
        // Uses the same FormAttachment(this, 170) as the middle area in fillMiddleComposite, so
        // both areas share the 170-pixel boundary.
        cmTop.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(this, 170)));
        // Three unequal columns: the photo, the details that take the spare width, and the
        // right-hand column holding the open button.
        cmTop.setLayout(GridLayoutFactory.fillDefaults().numColumns(3).margins(4, 2).equalWidth(false).create());

        // photo
        personImageCanvas = new ClubLeadPhotoCanvas(cmTop, SWT.NONE, 150, 150);
        // The photo has a fixed 150 by 150 size. With the 2-pixel top and bottom margins it needs
        // 154 pixels, which fits inside the 170-pixel top area.
        personImageCanvas.setLayoutData(GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.TOP).grab(false, false).hint(150, 150).create());
        // Clicking the photo is disabled here. A mouse-up on it instead clears the list selection,
        // as set up in initListeners.
        personImageCanvas.setDisableClick(true);

        createPersonDetailsComposite(cmTop);

        createRightComposite(cmTop);
    }

    private void createPersonDetailsComposite(Composite parent) {
        cmDetails = new Composite(parent, SWT.NONE);
        cmDetails.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
        cmDetails.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).create());

        // An inner two-column composite that holds only the name link, which spans both columns.
        Composite cm = new Composite(cmDetails, SWT.NONE);
        cm.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());
        cm.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).align(SWT.LEFT, SWT.TOP).create());

        lnName = new Hyperlink(cm, SWT.WRAP);
        lnName.setUnderlined(false);
        lnName.setForeground(Colors.defaultForeground());
        lnName.setFont(Fonts.labelBold());
        lnName.setText("");
        lnName.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, 1).align(SWT.LEFT, SWT.TOP).create());

        lbComment = new ClubLeadLabel(cmDetails, SWT.WRAP);
        lbComment.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).align(SWT.LEFT, SWT.TOP).create());

        lbStatus = new ClubLeadLabel(cmDetails, SWT.WRAP);
        // Status is the only details widget that grabs vertical space, so it takes whatever height
        // the name and comment leave.
        lbStatus.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).align(SWT.LEFT, SWT.TOP).create());
    }

    private void createRightComposite(Composite parent) {
        Composite cmRight = new Composite(parent, SWT.NONE);
        cmRight.setLayoutData(GridDataFactory.fillDefaults().grab(false, true).create());
        cmRight.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).create());

        // The button takes its label and enablement from actionOpen, and its visibility also
        // follows condAnyGates.
        btOpenTop = new ClubLeadButton(cmRight, actionOpen, SWT.NO_FOCUS);
        btOpenTop.setLayoutData(GridDataFactory.swtDefaults().align(SWT.CENTER, SWT.TOP).create());

        Composite cmBottom = new Composite(cmRight, SWT.NONE);
        cmBottom.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
        // Two columns: lbTime fills row one, column one, and the separator spans two rows in
        // column two. As a result, lbOpenIcon, created next, lands in row two, column one, under
        // the time.
        cmBottom.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());

        lbTime = new ClubLeadLabel(cmBottom);
        lbTime.setLayoutData(GridDataFactory.swtDefaults().grab(false, false).create());

        spColor = new Separator(cmBottom, SWT.VERTICAL | SWT.LINE_SOLID);
        // A vertical bar 10 pixels wide whose colour is bound in bindModel to the result's status
        // background colour.
        spColor.setLayoutData(GridDataFactory.fillDefaults().span(1, 2).grab(true, true).align(SWT.FILL, SWT.FILL).hint(10, 0).create());
        spColor.setLineWidth(10);
        spColor.setMargin(0);

        lbOpenIcon = new ClubLeadLabel(cmBottom, SWT.NONE);
        lbOpenIcon.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).align(SWT.LEFT, SWT.TOP).create());
    }

    private void fillMiddleComposite() {
        cmMiddle = new Composite(this, SWT.NONE);
        cmMiddle.setLayout(GridLayoutFactory.fillDefaults().create());
        // Starts at the 170-pixel boundary and runs to UITools.HUNDRED, which gives the result
        // list the remaining height.
        cmMiddle.setLayoutData(UITools.getFormData(new FormAttachment(this, 170), UITools.HUNDRED));

        // The result list. getPageComponent exposes it to callers.
        centralComponent = PageCentralFactory.getInstance().createComponent(PageCentralFactory.CentralListType.NORMAL, cmMiddle, SWT.NONE);
        centralComponent.setLayout(UITools.getGridLayout(1));
        centralComponent.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
    }

    @Override
    protected void initListeners() {
        // Double-clicking a list row opens the person details for the selected result, and skips
        // rows that have no person.
        centralComponent.addDoubleClickListener(new Listener() {

            @Override
            public void handleEvent(Event event) {
                UsageResultDTO usageResult = centralComponent.getSelectedList().getSelection();
                if (usageResult != null && usageResult.getPerson() != null) {
                    Main.getInstance().getMainWindow().getPersonApp().showForPerson(usageResult.getPerson().getKey(), PersonTab.DETAILS);
                }
            }

        });

        // One listener shared by the top-area widgets: releasing the mouse there clears the list
        // selection.
        MouseListener mouseListener = new MouseAdapter() {
            @Override
            public void mouseUp(MouseEvent event) {
                centralComponent.clearSelection();
            }
        };
        
        lnName.addHyperlinkListener(new HyperlinkAdapter() {
            @Override
            public void linkActivated(HyperlinkEvent e) {
                // Routes through actionGoToPerson, whose run skips results that have no person.
                actionGoToPerson.runIfValid();
            }
        });
        
        cmTop.addMouseListener(mouseListener);
        cmDetails.addMouseListener(mouseListener);
        lbComment.addMouseListener(mouseListener);
        lbStatus.addMouseListener(mouseListener);
        personImageCanvas.addMouseListener(mouseListener);
    }

    public PageCentralComponent<UsageResultDTO, PageCentralInfo, FederatedIntegerKey, GateUsageResultList> getPageComponent() {
        return centralComponent;
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);

        // Ties each widget's visibility to the condition above that checks the same data the
        // widget shows.
        binder.bindVisibility(lbComment, condHasComment);
        binder.bindVisibility(lbStatus, condHasStatus);
        binder.bindVisibility(btOpenTop, condAnyGates);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // The name text comes from AccessResultUtil.getPersonName for the latest result.
        binder.bindHyperLink(lnName, getModel().latest, new Converter(UsageResultDTO.class, String.class) {
            @Override
            public Object convert(Object obj) {
                UsageResultDTO usageResultDTO = (UsageResultDTO) obj;
                return AccessResultUtil.getPersonName(usageResultDTO);
            }
        });

        binder.bindLabel(lbComment, getModel().latest, new Converter(UsageResultDTO.class, String.class) {
            @Override
            public Object convert(Object obj) {
                UsageResultDTO usageResultDTO = (UsageResultDTO) obj;
                // A result without a dashboard yields no comment text, and condHasComment also
                // fails in that case.
                if (usageResultDTO.getDashBoard() == null)
                    return null;
                return usageResultDTO.getDashBoard().getComment();
            }
        });

        binder.bindLabel(lbStatus, getModel().latest, new Converter(UsageResultDTO.class, String.class) {
            @Override
            public Object convert(Object obj) {
                UsageResultDTO usageResult = (UsageResultDTO) obj;
                return ClientStatusUtil.getCharacters(usageResult);
            }
        });

        binder.bindLabelImage(lbOpenIcon.getLabel(), getModel().latest, new Converter(UsageResultDTO.class, Image.class) {
            @Override
            public Object convert(Object obj) {
                UsageResultDTO usage = (UsageResultDTO) obj;
                // Shows the lock icon unless the gate data has a command that says to open. For
                // example, a result with no gate data, or with a null command, shows the lock.
                if (usage.getGateData() != null)
                    if (usage.getGateData().getCommand() != null) {
                        if (usage.getGateData().getCommand().shouldOpen())
                            return null;
                    }
                return ImageContainer.getInstance().getImage(CustomImageDescriptor.BUTTON_ICON_LOCK);
            }
        });

        binder.bindLabel(lbTime.getLabel(), getModel().latest, new Converter(UsageResultDTO.class, String.class) {
            @Override
            public Object convert(Object obj) {
                UsageResultDTO usage = (UsageResultDTO) obj;
                return DateTools.timeToString(usage.getTime());
            }
        });

        binder.bindCustom(new SeparatorCanvasObservableValue(spColor), getModel().latest, null, new Converter(UsageResultDTO.class, Color.class) {
            @Override
            public Object convert(Object obj) {
                UsageResultDTO usage = (UsageResultDTO) obj;
                // The colour depends on the result and its person key, with null passed for a
                // result that has no person.
                return ClientStatusUtil.getBackgroundColor(usage, usage.getPerson() == null ? null : usage.getPerson().getKey());
            }
        });

        ExtendedModelBinder exBinder = new ExtendedModelBinder(binder);
        // The masked branch returns no key, so the photo binding gets nothing to show. The clear
        // branch uses the person's key, or null when the result has no person.
        exBinder.bindPhoto(personImageCanvas, getModel().latest, true, new AbstractToMaskableConverter<UsageResultDTO, FederatedIntegerKey>(UsageResultDTO.class, FederatedIntegerKey.class, MaskedField.PICTURE) {

            @Override
            protected FederatedIntegerKey convertToMasked(UsageResultDTO object) {
                return null;
            }

            @Override
            protected FederatedIntegerKey convertToClear(UsageResultDTO object) {
                return object.getPerson() != null ? object.getPerson().getKey() : null;
            }
        });
    }

}
