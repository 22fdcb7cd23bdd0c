/*
 * Backs a person's or company's journal list. initData fills the type filter and triggers the
 * first load. loadEntries queries the journal for the model's person key, date interval and
 * selected type, then re-points the selection at the freshly loaded entry. Each action reads the
 * model's selected entry, opens a dialog or calls a facade, and mostly reloads afterwards. The
 * model is the shared state: personKey must be set before loadEntries, getCenter or any action
 * run, because all of them dereference it.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.journal.JournalEntryToSignableFunction;
import com.dorviren.clublead.server.base.scope.ResolvedDTO;
import com.dorviren.server.documentation.CustomJournalDocumentTypeDefinitionDTO;
import com.dorviren.server.documentation.CustomJournalDocumentTypeFacade;
import com.dorviren.server.documentation.CustomJournalDocumentTypeKey;
import com.dorviren.server.documentation.CustomJournalDocumentTypeOverrideDTO;
import com.dorviren.server.documentation.JournalDocumentType;

import dk.talnotia.eclub.CannotDeleteJournalEntryException;
import dk.talnotia.eclub.NoSuchJournalEntryException;
import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.signature.SignExistingDocumentAction;
import dk.talnotia.eclub.person.signature.SignExistingReceiptAction;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.general.DateTools;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PersonJournalController extends BaseController<PersonJournalModel> {

	private static final Logger log = LoggerFactory.getLogger(PersonJournalController.class);

	private final PersonJournalView view;

	public PersonJournalController(final Composite parent) {
		super(new PersonJournalModel());

		// The default window is six months ending today; moving the start to the day after "today
		// minus six months" stops the range from spanning one day more than six months.
		final SimpleDate today = DateTools.today();
		getModel().dateInterval.set(new SimpleDateInterval(today.remove(TimeUnit.MONTH, 6).getNextDay(), today));

		view = new PersonJournalView(parent, this);
		initController();
	}

	/**
	 * Company persons get a fixed type list, while other persons get the built-in types plus the
	 * custom types resolved for their center, so the offered filters depend on the company flag.
	 */
	public void initData(final PersonKey personKey, final boolean company) {
		getModel().personKey.set(personKey);
		if (company) {
			getModel().types.set(JournalEntryType.getCompanyTypes());
		} else {
			// The generic custom-type entry is dropped because each concrete custom type of the
			// center is added separately as its own resolved type below.
			final List<JournalDocumentType> types = JournalEntryType.getAll().stream() //
					.filter(t -> !t.equals(JournalEntryType.CUSTOM_JOURNAL_DOCUMENT_TYPE)) //
					.collect(Collectors.toList());
			types.addAll(getCustomJournalDocumentTypes());
			// Built-in and custom types are sorted together by external name so they appear in one
			// alphabetical list rather than as two blocks.
			Collections.sort(types, Comparator.comparing(JournalDocumentType::getExternalName));
			getModel().types.set(types);
		}
		loadEntries();
	}

	@Override
	public PersonJournalView getView() {
		return view;
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		// One listener serves both fields, so changing either the interval or the type filter
		// triggers a full reload from the server.
		final IFieldListener<Object> reloadListener = new IFieldListener<Object>() {
			@Override
			public void valueChanged(final Object oldValue, final Object newValue) {
				loadEntries();
			}
		};

		getModel().dateInterval.addListener(reloadListener);
		getModel().selectedType.addListener(reloadListener);
	}

	/**
	 * Returns without querying while no interval is set; otherwise performs one or two blocking
	 * server calls on the calling thread.
	 */
	private void loadEntries() {
		final SimpleDateInterval dateInterval = getModel().dateInterval.get();
		if (dateInterval == null) {
			return;
		}
		final JournalDocumentType selectedType = getModel().selectedType.get();
		JournalDocumentType type = selectedType;

		// custom types are resolved for the person's center before querying
		if (selectedType != null && selectedType.isCustomType()) {
			final ResolvedDTO<CustomJournalDocumentTypeKey, CustomJournalDocumentTypeDefinitionDTO, CustomJournalDocumentTypeOverrideDTO> dto = FacadeClient
					.blocking(CustomJournalDocumentTypeFacade.class).getResolved(selectedType.getCustomJournalDocumentTypeKey(), getCenter());
			type = new CustomJournalDocumentTypeResolvedDTO(dto);
		}

		// The type is passed as is, so a null selectedType is sent as null, and personKey must be
		// non-null here or this line throws.
		final Collection<JournalEntryDTO> entries = FacadeClient.blocking(JournalFacade.class).getJournalEntries(getModel().personKey.get().toFederatedIntegerKey(),
				dateInterval, type);
		getModel().entries.set(entries);

		// The old selection belongs to the previous list, so it is swapped for the new object with
		// the same key, letting the view show current data. If no loaded entry matches, for
		// example after a deletion or when the interval no longer covers it, the selection is
		// cleared. The loop does not stop early, so with duplicate keys the last match wins.
		final JournalEntryDTO selection = getModel().selectedEntry.get();
		if (selection != null) {
			boolean found = false;
			for (final JournalEntryDTO e : entries) {
				if (e.getKey().equals(selection.getKey())) {
					getModel().selectedEntry.set(e);
					found = true;
				}
			}
			if (!found) {
				getModel().selectedEntry.set(null);
			}
		}
	}

	/**
	 * Requires a selected entry; opens the document dialog for it in the builder's default mode
	 * and reloads only when the dialog was not cancelled.
	 */
	void actionView() {
		final JournalEntryDTO selectedEntry = getModel().selectedEntry.get();
		JournalDocumentControllerBuilder b;
		b = new JournalDocumentControllerBuilder(view.getShell(), getModel().personKey.get());
		final JournalDocumentController controller = b.withJournalEntryKey(selectedEntry.getKey()).build();
		controller.open();
		if (!controller.wasCancelled()) {
			loadEntries();
		}
	}

	/**
	 * Opens the dialog in create mode for the current person with no entry key; a reload happens
	 * only on confirm.
	 */
	void actionCreate() {
		JournalDocumentControllerBuilder b;
		b = new JournalDocumentControllerBuilder(view.getShell(), getModel().personKey.get());
		final JournalDocumentController controller = b.withViewMode(ViewMode.CREATE).build();
		controller.open();
		if (!controller.wasCancelled()) {
			loadEntries();
		}
	}

	/**
	 * The entry is fetched again by its integer key under the "Loading document" progress text,
	 * then turned into a signable without its existing signatures. The cast depends on the layout:
	 * RECEIPT must yield a SignableReceiptDTO and any other layout a SignableDocumentDTO,
	 * otherwise a ClassCastException follows. The list is reloaded whatever the signing action
	 * did.
	 */
	public void actionSign() {
		final JournalEntryDTO selectedEntry = getModel().selectedEntry.get();
		final JournalEntryDTO journalEntry = FacadeCaller.callFacade(JournalFacade.class, "Loading document", new IFacadeCallerProvider<JournalFacade, JournalEntryDTO>() {
			@Override
			public JournalEntryDTO callFacade(final JournalFacade facade) throws EJBException {
				return facade.getJournalEntry(selectedEntry.getKey().intValue());
			}
		});

		final TemplateLayout documentLayout = journalEntry.getDocumentLayout();
		final Signable signable = JournalEntryToSignableFunction.excludeExistingSignatures().apply(journalEntry);
		if (documentLayout == TemplateLayout.RECEIPT) {
			final SignableReceiptDTO signableReceipt = (SignableReceiptDTO) signable;
			new SignExistingReceiptAction(view.getShell(), signableReceipt).runIfValid();
		} else {
			final SignableDocumentDTO signableDocument = (SignableDocumentDTO) signable;
			new SignExistingDocumentAction(view.getShell(), signableDocument).runIfValid();
		}
		loadEntries();
	}

	/**
	 * A missing entry is only logged at info level and a refused deletion at warn level; neither
	 * reaches the user, and the reload runs in every case.
	 */
	public void actionDeleteNote() {
		final JournalEntryDTO selectedEntry = getModel().selectedEntry.get();
		FacadeCaller.callFacade(JournalFacade.class, "Deleting document note", new IFacadeCaller<JournalFacade>() {
			@Override
			public void callFacade(final JournalFacade facade) throws EJBException {
				try {
					facade.deleteJournalEntry(selectedEntry.getKey());
				} catch (final NoSuchJournalEntryException ex) {
					log.info("Attempt to delete journal entry with key " + selectedEntry.getKey()	+ " failed (probably because it has already been deleted.");
				} catch (final CannotDeleteJournalEntryException ex) {
					log.warn("Failed to delete journal entry with key " + selectedEntry.getKey());
				}
			}
		});
		loadEntries();
	}

	public void actionEdit() {
		final JournalEntryDTO selectedEntry = getModel().selectedEntry.get();
		JournalDocumentControllerBuilder b;
		b = new JournalDocumentControllerBuilder(view.getShell(), getModel().personKey.get());
		final JournalDocumentController controller = b //
				.withJournalEntryKey(selectedEntry.getKey()) //
				.withViewMode(ViewMode.EDIT) //
				.build();
		controller.open();
		if (!controller.wasCancelled()) {
			loadEntries();
		}
	}

	/**
	 * The cast on null picks the getResolved overload that takes a CenterInfo and a key, and each
	 * result is wrapped so it can sit in the same list as the built-in types.
	 */
	private @NonNull List<JournalDocumentType> getCustomJournalDocumentTypes() {
		return FacadeClient.blocking(CustomJournalDocumentTypeFacade.class) //
				.getResolved(getCenter(), (CustomJournalDocumentTypeKey) null) //
				.stream() //
				.map(CustomJournalDocumentTypeResolvedDTO::new) //
				.collect(Collectors.toList());
	}

	/**
	 * Performs a blocking server lookup on every call and returns the name from the override data
	 * of the type resolved for the person's center.
	 */
	public String getCustomTypeName(final JournalEntryDTO element) {
		final ResolvedDTO<CustomJournalDocumentTypeKey, CustomJournalDocumentTypeDefinitionDTO, CustomJournalDocumentTypeOverrideDTO> resolved = FacadeClient
				.blocking(CustomJournalDocumentTypeFacade.class) //
				.getResolved(element.getCustomKey(), getCenter());
		return resolved.getOverrideData().getName();
	}

	private CenterInfo getCenter() {
		return ScopeProvider.getGlobal().getCenter(getModel().personKey.get());
	}

	/**
	 * The builder gets the entry's own person key, converted through PersonKey.orNull, with no
	 * entry key or view mode, and the list is not reloaded after the dialog closes.
	 */
	public void actionReplace() {
		final JournalEntryDTO selectedEntry = getModel().selectedEntry.get();
		final JournalDocumentControllerBuilder b = new JournalDocumentControllerBuilder(view.getShell(), PersonKey.orNull(selectedEntry.getPersonKey()));

		final JournalDocumentController controller = b.build();
		controller.open();
	}

}
