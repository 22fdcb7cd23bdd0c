/*
 * Shows one person's attendance and check-in history and lets a permitted user anonymize a single
 * entry. The constructor fills the model with default filters before it creates the view and calls
 * initController. After that, a change to the person, the date interval or either include flag
 * reloads the presences from AttendFacade. The view binds its widgets to the same model fields, so
 * a reload replaces the table contents and clears the selection.
 */
package com.dorviren.clublead.client.journal;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.attend.AttendFacade;
import com.dorviren.clublead.server.booking.CenterPresenceDTO;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.DateTools;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Composite;

public final class AttendJournalController extends BaseController<AttendJournalModel> {
	private final AttendJournalView view;

	public AttendJournalController(Composite parent) {
		super(new AttendJournalModel());
		// Both include flags start as true, so the first load returns attends and check-ins
		// together.
		getModel().includeAttends.set(true);
		getModel().includeCheckins.set(true);
		// The default interval ends today and starts on the day after the date one month back, so
		// it covers about the last month without counting that day twice.
		getModel().dateInterval.set(new SimpleDateInterval(DateTools.today().remove(TimeUnit.MONTH, 1).getNextDay(), DateTools.today()));
		view = new AttendJournalView(parent, this);
		initController();
	}

	public void init(FederatedIntegerKey personKey) {
		getModel().personKey.set(personKey);
	}

	@Override
	public AttendJournalView getView() {
		return view;
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		// One listener is shared by all four query fields, so any change, including the personKey
		// set by init, starts a full reload.
		IFieldListener<Object> loadListener = new IFieldListener<Object>() {
			@Override
			public void valueChanged(Object oldValue, Object newValue) {
				load();
			}
		};
		getModel().personKey.addListener(loadListener);
		getModel().dateInterval.addListener(loadListener);
		getModel().includeAttends.addListener(loadListener);
		getModel().includeCheckins.addListener(loadListener);
	}

	private void load() {
		// The facade call is wrapped with a progress label, and its result may be null; null is
		// turned into an empty list below.
		Collection<CenterPresenceDTO> presencesCollection = FacadeCaller.callFacade(AttendFacade.class, "Loading attends", new IFacadeCallerProvider<AttendFacade, Collection<CenterPresenceDTO>>() {
			@Override
			public Collection<CenterPresenceDTO> callFacade(AttendFacade facade) throws EJBException {
				return facade.getCenterPresences(getModel().personKey.get(), getModel().dateInterval.get(), getModel().includeAttends.get(), getModel().includeCheckins.get(), true);
			}
		});

		List<CenterPresenceDTO> presences = new ArrayList<>();
		if (presencesCollection != null)
			presences.addAll(presencesCollection);
		// Sorting with reverseOrder flips the natural ordering that CenterPresenceDTO defines, so
		// the table shows entries in the opposite of that order.
		Collections.sort(presences, Collections.reverseOrder());
		getModel().presences.set(presences);
		// The selection is cleared after every reload because the old object may not be in the new
		// list; a null selection also disables the anonymize action through condSelectedPresence.
		getModel().selectedPresence.set(null);
	}

	/**
	 * The user must confirm an irreversible action first. The selected presence is then sent
	 * through a blocking facade call and the list is reloaded. A ClientException goes to the
	 * global handler, and the list is not reloaded in that case.
	 */
	void anonymizeSelectedLog() {
		try {
			boolean confirm = MessageDialog.openConfirm(getView().getShell(), getCustomText("actionCantBeUndone.title"), getCustomText("actionCantBeUndone.text"));
			if (confirm) {
				CenterPresenceDTO centerPresenceDTO = getModel().selectedPresence.get();
				FacadeClient.blocking(AttendFacade.class).anonymizeCenterPresence(centerPresenceDTO);
				load();
			}
		} catch (ClientException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}
	}
}
