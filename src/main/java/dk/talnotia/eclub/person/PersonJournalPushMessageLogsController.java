/*
 * Controls a tab listing a person's push messages. The constructor stores the person in a new
 * model. preInitController sets the interval to the last six months for the current center, offers
 * every response code as a filter and loads the data. initListeners reloads whenever the interval
 * or the selected response code changes. create builds the view, and openPushMessageView shows a
 * message's content in a viewer without the mark-as-delivered option.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.common.base.date.StandardDateInterval;
import com.dorviren.clublead.server.messaging.PushMessageFacade;
import com.dorviren.clublead.server.person.PushMessageDTO;
import com.dorviren.clublead.server.person.PushMessageKey;
import com.dorviren.clublead.server.person.PushMessageResponseCode;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.template.DocumentViewerController;
import dk.talnotia.eclub.control.TabCTR;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.templates.BadDataFormatException;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.editor.PreviewDocument;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.swt.widgets.Composite;

public class PersonJournalPushMessageLogsController extends BaseController<PersonJournalPushMessageLogsModel> implements TabCTR {

    private PersonJournalPushMessageLogsView view;


    public PersonJournalPushMessageLogsController(PersonBasedDTO person) {
        super(new PersonJournalPushMessageLogsModel());
        getModel().person.set(person);
    }


    @Override
    public BaseView<PersonJournalPushMessageLogsModel, ? extends BaseController<PersonJournalPushMessageLogsModel>> getView() {
        return view;
    }


    @Override
    public String getTabKey() {
        // The tab key is also used to look up the tab's display text.
        return "TAB_PushMessage";
    }


    @Override
    public String getTabText() {
        return getCustomText(getTabKey());
    }


    @Override
    public void create(Composite composite) {
        view = new PersonJournalPushMessageLogsView(composite, this);
        // The view is assigned before initController so that getView is not null while the
        // controller initializes.
        initController();

    }


    @Override
    public boolean selectingTab() {
        // Entering and leaving this tab is never refused.
        return true;
    }


    @Override
    public void initTab() {

    }


    @Override
    public boolean leavingTab() {
        return true;
    }


    @Override
    public IHelpContext getHelpContext() {
        return null;
    }


    @Override
    protected void preInitController() {
        super.preInitController();

        getModel().dateInterval.set(StandardDateInterval.LAST_6_MONTHS.getDateInterval(DataCache.getCenter()));
        getModel().resultCodes.set(Arrays.asList(PushMessageResponseCode.values()));

        loadData();
    }


    @Override
    protected void initListeners() {
        super.initListeners();

        getModel().dateInterval.addListener((oldValue, newValue) -> loadData());
        getModel().selectedResultCode.addListener((oldValue, newValue) -> loadData());
    }


    private void loadData() {
        PushMessageFacade pushMessageFacade = FacadeClient.blocking(PushMessageFacade.class);
        Collection<PushMessageDTO> pushMessageDTOS;
        // With no response code selected, the query filters by person and date only; otherwise it
        // also filters by the selected code.
        if (getModel().selectedResultCode != null && getModel().selectedResultCode.get() != null) {
            pushMessageDTOS = pushMessageFacade.findByPersonAndResponseCode(getModel().person.get().getPersonKey(), getModel().dateInterval.get(), getModel().selectedResultCode.get());
        } else {
            pushMessageDTOS = pushMessageFacade.findByPersonAndDate(getModel().person.get().getPersonKey(), getModel().dateInterval.get());
        }
        // The cast requires the facade to return a List; any other Collection type would throw
        // ClassCastException.
        getModel().pushMessages.set((List<PushMessageDTO>) pushMessageDTOS);
    }


    public void openPushMessageView(PushMessageDTO pushMessageDTO) {
        MIMEDocument messageContent = getPushMessageContent(pushMessageDTO.getId());
        PreviewDocument previewDocument = new PreviewDocument(messageContent);
        // Passes false so the viewer does not offer marking as delivered for push messages.
        DocumentViewerController documentViewerController = new DocumentViewerController(view.getShell(), previewDocument, pushMessageDTO.getSubject(), false);
        documentViewerController.open();
    }


    public MIMEDocument getPushMessageContent(PushMessageKey pushMessageKey) {
        PushMessageFacade pushMessageFacade = ServiceLookup.byType(PushMessageFacade.class);
        try {
            return pushMessageFacade.getPushMessageContent(pushMessageKey);
        } catch (BadDataFormatException e) {
            // Wraps BadDataFormatException in an unchecked exception so callers such as
            // openPushMessageView do not have to handle it.
            throw new RuntimeException(e);
        }
    }

}
