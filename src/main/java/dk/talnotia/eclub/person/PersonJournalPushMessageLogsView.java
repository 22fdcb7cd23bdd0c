/*
 * Builds the push-message log screen for a person: a top row with a date interval picker and a
 * response-code combo, a table of sent messages, and a button bar with a View action. bindModel
 * ties the table input and selection, the interval and the combo to the model's fields, so the
 * controller works through the model rather than the widgets. The View button and a double-click
 * on a row both run the same action, which hands the currently selected message to the controller.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComponent;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.person.PushMessageDTO;
import com.dorviren.clublead.server.person.PushMessageResponseCode;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;

public class PersonJournalPushMessageLogsView extends BaseView<PersonJournalPushMessageLogsModel, PersonJournalPushMessageLogsController> {

    private TableComposite<PushMessageDTO> tcPushMessages;
    private DateIntervalComponent dateIntervalComponent;
    private ComboViewer cvResultCodes;

    /**
     * Reads the selection from the model, which the single-selection binding in bindModel keeps in
     * step with the table.
     */
    private final ClubLeadAction actionOpenView = new ClubLeadAction(ClientBundleHandleFactory.getGeneral().getText("_eClub_VIEW"), ShockIconsImageDescriptor.INFO_16) {
        @Override
        public void run() {
            getController().openPushMessageView(getModel().selected.get());
        }
    };

    protected PersonJournalPushMessageLogsView(final Composite parent, final @NonNull PersonJournalPushMessageLogsController controller) {
        super(parent, controller);
    }

    protected void create() {
        final Composite topComposite = new Composite(this, SWT.NONE);
        topComposite.setLayoutData(UITools.getFormData(UITools.ZERO, null));
        Layouts.applyGridLayout(topComposite).numColumns(6).fillDefaults();

        this.dateIntervalComponent = new DateIntervalComponent(topComposite);
        // Starts the picker at the last six months, from the same day six months back up to today.
        this.dateIntervalComponent.setDateInterval(new SimpleDateInterval(DateTools.today().remove(TimeUnit.MONTH, 6), DateTools.today()));
        this.dateIntervalComponent.setLatestDate(DateTools.today());

        new ClubLeadLabel(topComposite, getCustomText("lbResultCodes"));
        // The same All placeholder is passed again in bindModel when the combo is bound to the
        // model's codes and selected code.
        this.cvResultCodes = ComponentFactory.getCombo(topComposite, DummyValueFactory.getAll());
        this.cvResultCodes.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(final Object element) {
                // Compares by identity with the placeholder; any other element is cast to a
                // response code, so the combo's input must contain only the placeholder and
                // PushMessageResponseCode values.
                if (element == DummyValueFactory.getAll()) {
                    return getGeneralText(DummyValueFactory.getAll());
                } else {
                    return getGeneralText(((PushMessageResponseCode) element).getResourceKeyName());
                }
            }
        });

        this.tcPushMessages = new TableComposite<PushMessageDTO>(this, SWT.BORDER |
                SWT.FULL_SELECTION | SWT.MULTI);
        // Each column gets its text from getters of the row's DTO; the receiver and sent-time
        // columns both dereference the receiver, so every row needs one.
        TableViewerColumnFactory.addColumn(this.tcPushMessages.getTableViewer(), getCustomText("receiver"),
            new SimpleColumnContentProvider<PushMessageDTO, String>(String.class) {
            @Override
            public String getContent(final PushMessageDTO dto) { return dto.getReceiver().toString(); }
        });
        TableViewerColumnFactory.addColumn(this.tcPushMessages.getTableViewer(), getCustomText("sentTime"),
            new SimpleColumnContentProvider<PushMessageDTO, SimpleDateTime>(SimpleDateTime.class) {
            @Override
            public SimpleDateTime getContent(final PushMessageDTO dto) {
                // Wraps the sent time together with the receiver's center key into the
                // SimpleDateTime the column is declared to show.
                return new SimpleDateTime(dto.getSentTime(), dto.getReceiver().getCenterKey());
            }
        });
        TableViewerColumnFactory.addColumn(this.tcPushMessages.getTableViewer(), getCustomText("pushMessageTarget"),
            new SimpleColumnContentProvider<PushMessageDTO, String>(String.class) {
            @Override
            public String getContent(final PushMessageDTO dto) {
                // Without a target the cell is empty; with a target named A at URL B it reads "A
                // (B)".
                return dto.getPushMessageTargetDTO() != null ? dto.getPushMessageTargetDTO().getName() + " (" + dto.getPushMessageTargetDTO().getUrl() + ")" : "";
            }
        });
        TableViewerColumnFactory.addColumn(this.tcPushMessages.getTableViewer(), getCustomText("subject"),
                new SimpleColumnContentProvider<PushMessageDTO, String>(String.class) {
                    @Override
                    public String getContent(final PushMessageDTO dto) { return dto.getSubject(); }
                });
        TableViewerColumnFactory.addColumn(this.tcPushMessages.getTableViewer(), getCustomText("resultCode"),
            new SimpleColumnContentProvider<PushMessageDTO, String>(String.class) {
            @Override
            public String getContent(final PushMessageDTO dto) {
                // The NONE code shows as a blank cell; every other code is shown as the general
                // text for its resource key.
                if (dto.getResponseCode() == PushMessageResponseCode.NONE)
                    return "";
                return getGeneralText(dto.getResponseCode().getResourceKeyName());
            }
        });
        TableViewerColumnFactory.addColumn(this.tcPushMessages.getTableViewer(), getCustomText("errorMessage"),
            new SimpleColumnContentProvider<PushMessageDTO, String>(String.class) {
            @Override
            public String getContent(final PushMessageDTO dto) { return dto.getErrorMessage(); }
        });

        // Double-clicking a row runs the same action as the View button, so both open the row that
        // the selection binding has stored in the model.
        this.tcPushMessages.getTableViewer().addDoubleClickListener(new ActionDoubleClickAdapter(actionOpenView));

        final ButtonComposite buttonComposite = new ButtonComposite(this);
        buttonComposite.addRight(actionOpenView);

        // The table fills the space between the top row, 10 pixels below it, and the button bar, 5
        // pixels above it, so both must exist before this call.
        this.tcPushMessages.setLayoutData(UITools.getFormData(new FormAttachment(topComposite, 10),
                new FormAttachment(buttonComposite, -5)));
    }

    @Override
    protected void bindModel(final ModelBinder binder) {
        // The base bindings run first; the four bindings below then connect this view's widgets to
        // the model's fields.
        super.bindModel(binder);

        binder.bindInput(this.tcPushMessages.getTableViewer(), getModel().pushMessages);
        binder.bindSingleSelection(this.tcPushMessages.getTableViewer(), getModel().selected);

        binder.bindDateInterval(this.dateIntervalComponent, getModel().dateInterval);
        binder.bindInputAndSingleSelection(this.cvResultCodes, getModel().resultCodes, getModel().selectedResultCode, DummyValueFactory.getAll());
    }

}
