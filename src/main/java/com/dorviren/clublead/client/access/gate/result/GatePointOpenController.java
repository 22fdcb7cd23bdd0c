/*
 * Drives the dialog for forcing a gate open with a subject and a comment. The constructor fills
 * the model with the gate, the subjects configured for the gate's center, and the person looked up
 * in the cache. Calling ok then sends the force-open request through GateFacade and closes the
 * dialog.
 */
package com.dorviren.clublead.client.access.gate.result;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.base.usage.GateDTO;
import com.dorviren.clublead.server.base.usage.GateFacade;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Open facility with comment.
 *
 */
public final class GatePointOpenController extends BaseDialogController<GatePointOpenModel> {

    private static final Logger log = LoggerFactory.getLogger(GatePointOpenController.class);

   
    private final GatePointOpenDialog dialog;

    GatePointOpenController(Shell parent, FederatedIntegerKey personKey, GateDTO gate) {
        super(new GatePointOpenModel());
        getModel().selectedGate.set(gate);

        dialog = new GatePointOpenDialog(parent, this);
        
        // Subjects come from a system property scoped to the gate's center key. The first subject
        // is preselected, and when the list is empty nothing is selected.
        List<String> textSubjects = SystemPropertyProviderUtil.getValue(SystemPropertyKey.GATE_OPENING_SUBJECTS, gate.getKey().getCenterKey());
        getModel().subjects.set(textSubjects);
        if (!textSubjects.isEmpty()) {
            getModel().selectedSubject.set(textSubjects.get(0));
        }

        init(personKey);
        initController();
    }

    private void init(FederatedIntegerKey personKey) {
        getModel().personKey.set(personKey);
        // A null person key leaves the person empty, and ok then sends a null person key.
        PersonDTO person = personKey != null ? PersonDataCache.getInstance().getPersonDTO(personKey) : null;
        getModel().person.set(person);
        
        resetModelStatus();
    }
    

    @Override
    public GatePointOpenDialog getDialog() {
        return dialog;
    }

    public void ok() {
        GateFacade facade = FacadeFactory.getFacade(GateFacade.class);
        try {
            // The person key is read from the cached PersonDTO, not from model.personKey, so it is
            // null whenever no person was given or found.
            facade.forceOpen(getModel().selectedGate.get().getKey(), getModel().person.get() == null ? null : getModel().person.get().getFederatedIntegerKey(),
                            getModel().selectedSubject.get(), getModel().comment.get());
        } catch (EJBException e) {
            // An EJBException is reported through the handler and swallowed, so the dialog still
            // closes afterwards. The facade is released either way.
            SystemExceptionHandler.getSingleton().handle(e);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
        
        close();
    }
}
