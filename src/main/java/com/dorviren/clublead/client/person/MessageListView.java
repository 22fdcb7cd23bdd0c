/*
 * Shows a searchable, filterable list of messages sent to persons and companies, with buttons that
 * act on the rows the user selects. create() builds the widgets: scope, date, state, type and
 * channel filters above the table, reset and search buttons, and the action buttons below.
 * bindModel() ties those widgets and the table to fields of MessageListModel, so the filters, the
 * loaded messages and the current selection all live in the model. Each action button is enabled
 * by conditions that read the selectedMessages field. Search, reset, view, mark-as-delivered,
 * cancel and resend are handed to MessageListController, and viewing a person is done here.
 */
package com.dorviren.clublead.client.person;

import com.dorviren.clublead.client.base.AutoCompleteComboViewer;
import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.LocalizableOrToStringLabelProvider;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComponent;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.IScopeExtractor;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldListNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldMaxSizeCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.providers.BaseColumnColorProvider;
import com.dorviren.clublead.client.base.table.providers.IColumnColorProvider;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.SecurityScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.journal.MessageListDTO;
import dk.talnotia.eclub.person.messaging.MessageDeliveryCode;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MessageListView extends BaseView<MessageListModel, MessageListController> {

    private static final Logger log = LoggerFactory.getLogger(MessageListView.class);

    private TableComposite tableComposite;
    private ScopeComponent scopeComponent;
    private DateIntervalComponent dicInterval;
    private ComboViewer cvMessageState;
    private AutoCompleteComboViewer cvMessageType;
    private ComboViewer cvMessageChannel;

    /**
     * Reset and search define no enablement conditions and just call the controller, which reads
     * the filter values from the bound model.
     */
    private final ClubLeadAction actionReset = new ClubLeadAction(getGeneralText("_eClub_RESET"),
            ShockIconsImageDescriptor.RELOAD_16) {
        @Override
        public void run() {
            getController().actionReset();
        }
    };
    private final ClubLeadAction actionSearch = new ClubLeadAction(getGeneralText("_eClub_SEARCH"),
            ShockIconsImageDescriptor.ZOOM_16) {
        @Override
        public void run() {
            getController().actionSearch();
        }
    };
    /**
     * Field initializers run after the BaseView constructor returns, so getModel() must already
     * return the model when these conditions are built; every condition below watches
     * selectedMessages.
     */
    private final ICondition condMessageSelected = new FieldListNotEmptyCondition(getModel().selectedMessages,
            getCustomText("condMessageNotSelected"));
    /**
     * Holds while at most one message is selected. Combined with condMessageSelected, it means
     * exactly one.
     */
    private final ICondition condMultipleMessageNotSelected = new FieldMaxSizeCondition(getModel().selectedMessages,
            getCustomText("condMultipleMessagesSelected"), 1);
    /**
     * Holds only when the selection is non-empty and every message in it is UNDELIVERED. For
     * example, two UNDELIVERED messages pass, but adding one SCHEDULED message fails the whole
     * list.
     */
    private final ICondition condDeliveredMessageNotSelected = new FieldCondition<List<MessageListDTO>>(
            getModel().selectedMessages, getCustomText("condDeliveredMessageSelected")) {
        @Override
        protected boolean isValid(List<MessageListDTO> value) {
            if (value == null || value.size() == 0) {
                return false;
            }
            for (MessageListDTO message : value) {
                if (message.getDeliveryMethod() != MessageDeliveryCode.UNDELIVERED) {
                    return false;
                }
            }
            return true;
        }
    };
    /**
     * The mirror rule: holds only when the selection is non-empty and no message in it is
     * UNDELIVERED, so a selection that mixes delivered and undelivered messages satisfies neither
     * this condition nor the one above.
     */
    private final ICondition condUndeliveredMessageNotSelected = new FieldCondition<List<MessageListDTO>>(
            getModel().selectedMessages, getCustomText("condUndeliveredMessageSelected")) {
        @Override
        protected boolean isValid(List<MessageListDTO> value) {
            if (value == null || value.size() == 0) {
                return false;
            }
            for (MessageListDTO message : value) {
                if (message.getDeliveryMethod() == MessageDeliveryCode.UNDELIVERED) {
                    return false;
                }
            }
            return true;
        }
    };
    /**
     * Collects the center scope of every selected message into a set, so messages from the same
     * center yield one scope, and checks SEND_MASS_MESSAGES against those scopes. A null selection
     * gives an empty set.
     */
    private final ICondition condCanSendMassMessages = new FieldSecurityCondition(getModel().selectedMessages,
            Actions.SEND_MASS_MESSAGES, new IScopeExtractor<List<MessageListDTO>>() {
                @Override
                public Set<Scope> getScopes(List<MessageListDTO> value) {
                    Set<Scope> scopes = new HashSet<Scope>();
                    if (value != null) {
                        for (MessageListDTO message : value) {
                            scopes.add(ScopeProvider.getGlobal().getCenter(message.getKey()));
                        }
                    }
                    return scopes;
                }
            });
    /**
     * Same scope extraction as above, checked against CHANGE_MASS_MESSAGES_STATUS instead.
     */
    private final ICondition condCanChangeMassMessagesStatus = new FieldSecurityCondition(getModel().selectedMessages,
            Actions.CHANGE_MASS_MESSAGES_STATUS, new IScopeExtractor<List<MessageListDTO>>() {
                @Override
                public Set<Scope> getScopes(List<MessageListDTO> value) {
                    Set<Scope> scopes = new HashSet<Scope>();
                    if (value != null) {
                        for (MessageListDTO message : value) {
                            scopes.add(ScopeProvider.getGlobal().getCenter(message.getKey()));
                        }
                    }
                    return scopes;
                }
            });

    /**
     * Uses the first selected message's person key. The enablement conditions limit this action to
     * exactly one selected message, so get(0) relies on that.
     */
    private final ClubLeadAction actionViewPerson = new ClubLeadAction(getCustomText("btViewPerson"),
            ShockIconsImageDescriptor.INFO_16) {
        @Override
        public void run() {
            FederatedIntegerKey selectedPersonBasedItemKey = getModel().selectedMessages.get().get(0).getPerson();
            PersonBasedDTO personBased = PersonDataCache.getInstance().getPersonBasedDTO(selectedPersonBasedItemKey);
            // The cached person-based record decides which dialog opens: companies get the company
            // dialog in view mode, and everyone else gets the person dialog.
            if (personBased.isCompany()) {
                CompanyDTO company = PersonDataCache.getInstance().getCompanyDTO(selectedPersonBasedItemKey);
                DialogFactory.openCompanyInformationDialog(getShell(), company, UIMode.VIEW);
            } else {
                PersonDTO personDTO = PersonDataCache.getInstance().getPersonDTO(selectedPersonBasedItemKey);
                DialogFactory.openPersonInformationDialog(getShell(), personDTO, true);
            }
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condMessageSelected, condMultipleMessageNotSelected);
        }
    };
    /**
     * Opens a confirmation dialog first and calls the controller only on confirmation. Enabled
     * only when every selected message is UNDELIVERED and the user holds the status-change right
     * for their centers.
     */
    private final ClubLeadAction actionMarkAsDelivered = new ClubLeadAction(getCustomText("btMarkAsDelivered"),
            ShockIconsImageDescriptor.ENVELOPE_16) {
        @Override
        public void run() {
            if (DialogFactory.openConfirmDialog("dialogMarkAsDelivered")) {
                getController().actionMarkAsDelivered();
            }
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condMessageSelected, condDeliveredMessageNotSelected, condCanChangeMassMessagesStatus);
        }
    };
    /**
     * Same enablement as mark-as-delivered: only undelivered messages can be cancelled, and the
     * status-change right is needed.
     */
    private final ClubLeadAction actionCancelMessage = new ClubLeadAction(getCustomText("btCancelMessage"),
            ShockIconsImageDescriptor.TRASH_CAN_16) {
        @Override
        public void run() {
            if (DialogFactory.openConfirmDialog("dialogCancelMessage")) {
                getController().actionCancelMessage();
            }
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condMessageSelected, condDeliveredMessageNotSelected, condCanChangeMassMessagesStatus);
        }
    };
    /**
     * The arrow icon follows the shell's orientation, so getShell() must be available when this
     * field is initialized. Enabled only when no selected message is UNDELIVERED and the user may
     * send mass messages for all their centers.
     */
    private final ClubLeadAction actionResendMessage = new ClubLeadAction(getCustomText("btResendMessage"),
            ShockIconsImageDescriptor.arrowRight(getShell().getOrientation())) {
        @Override
        public void run() {
            if (DialogFactory.openConfirmDialog("dialogResendMessage")) {
                getController().actionResendMessage();
            }
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condMessageSelected, condUndeliveredMessageNotSelected, condCanSendMassMessages);
        }
    };
    /**
     * Like view person, this needs exactly one selected message. The controller works out which
     * one.
     */
    private final ClubLeadAction actionViewMessage = new ClubLeadAction(getGeneralText("_eClub_VIEW"),
            ShockIconsImageDescriptor.INFO_16) {
        @Override
        public void run() {
            getController().actionViewMessage();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condMessageSelected, condMultipleMessageNotSelected);
        }
    };

    public MessageListView(Composite parent, MessageListController controller) {
        super(parent, controller);
    }

    /**
     * Creates the top area, the button bar and the table first, so that the closing form
     * attachment can refer to cmTop and buttonComposite.
     */
    protected void create() {
        Composite cmTop = new Composite(this, SWT.NONE);
        cmTop.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).margins(0, 0).equalWidth(false).create());
        cmTop.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED, UITools.ZERO, null));

        ButtonComposite buttonComposite = fillButtonComposite(this);

        // SWT.MULTI allows several selected rows, which the multiple-selection binding in
        // bindModel writes into selectedMessages.
        tableComposite = new TableComposite<MessageListDTO>(this, SWT.MULTI | SWT.FULL_SELECTION | SWT.BORDER);
        tableComposite.showSearchComposite(true);
        fillTableComposite();

        final int PADDING = 5;
        final int MARGIN = 5;
        setLayout(UITools.getFormLayout(PADDING));

        Composite searchComposite = new Composite(cmTop, SWT.NONE);
        searchComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
        RowLayout layout = UITools.getRowLayout(0, PADDING);
        // Setting fill to true makes every group in the row, including the vertical separators,
        // stretch to the height of the tallest group.
        layout.fill = true;
        searchComposite.setLayout(layout);

        Composite composite = new Composite(searchComposite, SWT.NONE);
        composite.setLayout(UITools.getFormLayout(MARGIN));
        FormBuilder formBuilder = new FormBuilder(composite);
        // The scope picker uses the accounting tree. Its filters keep only scopes where the user
        // holds CHANGE_MASS_MESSAGES_STATUS and which are areas or centers. The current center is
        // preselected as the default.
        scopeComponent = new ScopeComponent(composite, TreeType.ACCOUNTING);
        scopeComponent.addSelectFilter(new SecurityScopeFilter(Actions.CHANGE_MASS_MESSAGES_STATUS,
                SecurityHandlerManager.getInstance().getSecurityResolver()));
        scopeComponent.addSelectFilter(new ScopeTypeScopeFilter(Arrays.asList(ScopeType.AREA, ScopeType.CENTER)));
        scopeComponent.selectScope(DataCache.getCenter());
        formBuilder.addFixedRow(getGeneralText("_eClub_SCOPE"), scopeComponent, ScalingTools.scalePixel(130));

        // Vertical separators divide the search row into scope, date interval, combo filters and
        // buttons.
        new Label(searchComposite, SWT.SEPARATOR | SWT.VERTICAL);

        composite = new Composite(searchComposite, SWT.NONE);
        composite.setLayout(UITools.getFormLayout(MARGIN));
        dicInterval = new DateIntervalComponent(composite);
        formBuilder = new FormBuilder(composite);
        formBuilder.addDynamicRow(dicInterval.getFromLabel().getLabel(), dicInterval.getFromCombo());
        formBuilder.addDynamicRow(dicInterval.getToLabel().getLabel(), dicInterval.getToCombo());

        new Label(searchComposite, SWT.SEPARATOR | SWT.VERTICAL);

        composite = new Composite(searchComposite, SWT.NONE);
        composite.setLayout(UITools.getFormLayout(MARGIN));
        formBuilder = new FormBuilder(composite);
        // The state, type and channel combos are created with the same DummyValueFactory.getAll()
        // value that bindModel later passes for them. The type combo also gets a label provider
        // for localizable values.
        cvMessageState = ComponentFactory.getTypeCombo(composite, DummyValueFactory.getAll());
        formBuilder.addFixedRow(getGeneralText("_eClub_STATE"), cvMessageState.getControl(),
                ScalingTools.scalePixel(140));
        cvMessageType = ComponentFactory.getAutoCompleteCombo(composite, DummyValueFactory.getAll());
        cvMessageType.setLabelProvider(new LocalizableOrToStringLabelProvider());
        formBuilder.addFixedRow(getGeneralText("_eClub_TYPE"), cvMessageType.getControl(),
                ScalingTools.scalePixel(140));
        cvMessageChannel = ComponentFactory.getTypeCombo(composite, DummyValueFactory.getAll());
        formBuilder.addFixedRow(getGeneralText("_eClub_CHANNEL"), cvMessageChannel.getControl(),
                ScalingTools.scalePixel(140));

        new Label(searchComposite, SWT.SEPARATOR | SWT.VERTICAL);

        composite = new Composite(searchComposite, SWT.NONE);
        composite.setLayout(GridLayoutFactory.swtDefaults().create());
        ClubLeadButton btReset = new ClubLeadButton(composite, actionReset);
        btReset.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        ClubLeadButton btSearch = new ClubLeadButton(composite, actionSearch);
        btSearch.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        // The table sits 10 pixels below the top area and 5 pixels above the button bar, so it
        // takes up the space left between them.
        tableComposite.setLayoutData(UITools.getFormData(new FormAttachment(cmTop, 10),
                new FormAttachment(buttonComposite, -5)));
    }

    /**
     * Adds the columns in display order. Most columns read a named property of MessageListDTO, and
     * all of them share the same status colouring.
     */
    private void fillTableComposite() {
        TableViewerColumnFactory.addFieldColumn(tableComposite.getTableViewer(),
                getGeneralText("_eClub_CREATED"), "created", getColumnColorProvider());

        // The date depends on the message's delivery code. A SCHEDULED message shows its scheduled
        // delivery date, and any other message shows its actual delivery date, which may be empty
        // for messages not yet delivered.
        TableViewerColumnFactory.addColumn(tableComposite.getTableViewer(),
                getGeneralText("_eClub_DELIVERY_DATE"),
                new SimpleColumnContentProvider<MessageListDTO, SimpleDateTime>(SimpleDateTime.class) {
                    @Override
                    public SimpleDateTime getContent(MessageListDTO element) {
                        if (element.getDeliveryMethod() == MessageDeliveryCode.SCHEDULED) {
                            return element.getScheduledDeliveryDate();
                        }
                        return element.getDeliveryDate();
                    }
                }, null, getColumnColorProvider());

        TableViewerColumnFactory.addFieldColumn(tableComposite.getTableViewer(),
                getGeneralText("_eClub_DELIVERY_METHOD", getColumnColorProvider()), "deliveryMethod",
                getColumnColorProvider());

        TableViewerColumnFactory.addFieldColumn(tableComposite.getTableViewer(), getCustomText("columnDeliveredBy"),
                "deliveredBy", getColumnColorProvider());

        TableViewerColumnFactory.addFieldColumn(tableComposite.getTableViewer(),
                getGeneralText("_eClub_SUBJECT"), "subject", getColumnColorProvider());

        TableViewerColumnFactory.addFieldColumn(tableComposite.getTableViewer(),
                getGeneralText("_eClub_FROM"), "sender", getColumnColorProvider());

        TableViewerColumnFactory.addFieldColumn(tableComposite.getTableViewer(),
                getGeneralText("_eClub_CHANNEL"), "channel", getColumnColorProvider());

        // Shows the recipient as the login name the person key produces for LoginNameType.PERSON.
        TableViewerColumnFactory.addColumn(tableComposite.getTableViewer(),
                getGeneralText("_eClub_PERSON"),
                new SimpleColumnContentProvider<MessageListDTO, String>(String.class) {
                    @Override
                    public String getContent(MessageListDTO element) {
                        return element.getPerson().toLoginName(LoginNameType.PERSON);
                    }
                }, null, getColumnColorProvider());

        TableViewerColumnFactory.addFieldColumn(tableComposite.getTableViewer(),
                getGeneralText("_eClub_CHARGE"), "charge", getColumnColorProvider());
    }

    /**
     * Sets the row text colour by delivery code: gray for EXPIRED or CANCELED, blue for
     * UNDELIVERED, red for UNCHARGABLE, and black for everything else. Each call returns a new
     * provider instance.
     */
    private IColumnColorProvider<MessageListDTO> getColumnColorProvider() {
        return new BaseColumnColorProvider<MessageListDTO>() {
            @Override
            public Color getForeground(MessageListDTO item) {
                if (item.getDeliveryMethod() == MessageDeliveryCode.EXPIRED || item.getDeliveryMethod() == MessageDeliveryCode.CANCELED) {
                    return ColorMap.getInstance().getSystemColor(SWT.COLOR_GRAY);
                } else if (item.getDeliveryMethod() == MessageDeliveryCode.UNDELIVERED) {
                    return ColorMap.getInstance().getSystemColor(SWT.COLOR_BLUE);
                } else if (item.getDeliveryMethod() == MessageDeliveryCode.UNCHARGABLE) {
                    return ColorMap.getInstance().getSystemColor(SWT.COLOR_RED);
                }
                return ColorMap.getInstance().getSystemColor(SWT.COLOR_BLACK);
            }
        };
    }

    /**
     * Adds the buttons from left to right in the order below. ButtonComposite is expected to
     * enable or disable each one from its action's conditions.
     */
    private ButtonComposite fillButtonComposite(Composite mainComposite) {
        ButtonComposite buttonComposite = new ButtonComposite(mainComposite);
        buttonComposite.addLeft(actionViewMessage);
        buttonComposite.addLeft(actionViewPerson);
        buttonComposite.addLeft(actionMarkAsDelivered);
        buttonComposite.addLeft(actionCancelMessage);
        buttonComposite.addLeft(actionResendMessage);
        return buttonComposite;
    }

    /**
     * Binds the scope picker, the date interval and the three filter combos to the model's
     * selection fields. For each combo, the model also supplies the list of choices.
     */
    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindScope(scopeComponent, (AbstractField) getModel().scope);
        binder.bindDateInterval(dicInterval, getModel().interval);
        binder.bindInputAndSingleSelection(cvMessageType, getModel().messageTypes, getModel().selectedMessageType,
                DummyValueFactory.getAll());
        binder.bindInputAndSingleSelection(cvMessageChannel, getModel().messageChannels,
                getModel().selectedMessageChannel, DummyValueFactory.getAll());
        binder.bindInputAndSingleSelection(cvMessageState, getModel().messageStates, getModel().selectedMessageState,
                DummyValueFactory.getAll());
        // Loads the table from the messages field and writes each table selection back into
        // selectedMessages, which drives every enablement condition above.
        binder.bindInputAndMultipleSelection(tableComposite.getTableViewer(), getModel().messages,
                getModel().selectedMessages);
    }

    /**
     * Links this view to the message overview help page.
     */
    public IHelpContext getHelpContext() {
        return ClubLeadHelpPage.MESSAGE_OVERVIEW_PAGE;
    }
}
