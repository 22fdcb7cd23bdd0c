/*
 * Controller for a dialog that shows a live trail of resource-bundle lookups and lets the user
 * type translations for them. The constructor builds the model and dialog and starts a background
 * thread. Once a second, that thread copies BundleTrailCache into the model on the SWT UI thread.
 * It also fills the language choices from the kiosk language property. Each edited translation
 * goes straight to LocalTranslationStore through save. On close, the volatile closed flag stops
 * the poller and the store's file is uploaded as the client's TRANSLATION_FILE system property.
 */
package com.dorviren.clublead.client.base.bundle;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.DialogCancelStatus;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.client.ClientFacade;
import dk.talnotia.eclub.base.props.SelectLocalePropertyType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.BundleEntry;
import dk.talnotia.eclub.util.general.BundleTrailCache;
import dk.talnotia.eclub.util.general.LocalTranslationStore;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.Locale;

import javax.ejb.EJBException;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BundleLoggerEntryController extends BaseDialogController<BundleLoggerEntryModel> {

	private static final Logger log = LoggerFactory.getLogger(BundleLoggerEntryController.class);
	private final BundleLoggerEntryDialog dialog;
	private Display parentDisplay;
	/**
	 * Volatile because preClose writes it on the UI thread while the polling thread reads it;
	 * without it the loop might never see the change and keep running.
	 */
	private volatile boolean closed = false;

	public BundleLoggerEntryController(Shell parent) {
		super(new BundleLoggerEntryModel());
		dialog = new BundleLoggerEntryDialog(parent, this);
		initController();
		// Must be assigned before updateTextThread starts, since the polling thread dereferences
		// it.
		parentDisplay = parent.getDisplay();
		updateTextThread();
		updateCustomLanguages();
	}

	/**
	 * Fills the combo with the display name of each valid kiosk locale and preselects the default
	 * locale's name. The dialog's custom-translation column uses that same string to read its map.
	 */
	private void updateCustomLanguages() {
		ArrayList<String> arrayList = new ArrayList<>();
		for(Locale locale: ((SelectLocalePropertyType) SystemPropertyKey.KIOSK_LANGUAGE
				.getPropertyType()).getValidValues()){
			arrayList.add(locale.getDisplayName());
		}
		getModel().languages.set(arrayList);
		getModel().selectedLanguages.set(SystemPropertyKey.KIOSK_LANGUAGE
				.getPropertyType().getDefaultValue().getDisplayName());
	}

	@Override
	public BundleLoggerEntryDialog getDialog() {
		return dialog;
	}

	@Override
	protected org.eclipse.swt.graphics.Point getSizeHint() {
		return new Point(600, 700);
	}

	@Override
	protected void initListeners() {
		super.initListeners();
	}
	
	/**
	 * The poller sleeps one second per round and swallows interruptions. It exits when the dialog
	 * is closed or the display is disposed. Otherwise it posts updateBundleEntries through
	 * asyncExec, because the model is bound to SWT widgets that may only be touched on the UI
	 * thread.
	 */
	private void updateTextThread() {
		new Thread(){
			@Override
			public void run(){
				while(!isClosed()){
					try {
						Thread.sleep(1000);
					} catch (Throwable e) { }
					
					if(parentDisplay.isDisposed()){
						return;
					}
					
					parentDisplay.asyncExec(new Runnable() {
						@Override
						public void run() {
							updateBundleEntries();
						}
					});
				}
			}
		}.start();
	}
	
	/**
	 * Rebuilds the whole list on every poll, walking the deque from tail to head. A deque holding
	 * [a, b, c] becomes [c, b, a] in the table.
	 */
	protected void updateBundleEntries(){
		Deque<BundleEntry> entries = BundleTrailCache.getEntries();
		
		ArrayList<BundleEntry> bundleEntries = new ArrayList<BundleEntry>(); 
		Iterator<BundleEntry> descendingIterator = entries.descendingIterator();
		while(descendingIterator.hasNext()){
			bundleEntries.add(descendingIterator.next());
		}
		
		getModel().bundleEntries.set(bundleEntries);
	}

	/**
	 * Called by the dialog's editing support only after a cell value actually changed. It stores
	 * the key-to-translation pair locally; the server copy is updated later, in preClose.
	 */
	protected void save(BundleEntry bundleEntry) {
		BundleEntry.EntryKey key = bundleEntry.getKey();
		String translation = bundleEntry.getTranslation();
		
		LocalTranslationStore.addToStore(key, translation);
	}
	
	/**
	 * Empties the shared trail; the table shows the empty list at the next poll, up to a second
	 * later.
	 */
	protected void clear() {
		BundleTrailCache.clear();
	}
	
	/**
	 * Uploads the local store's file as TRANSLATION_FILE for the current client. EJB and I/O
	 * failures go to the global handler, and the finally block releases the facade on every path.
	 */
	private void saveSystemProperty() {
		File translations = null;
		ClientFacade facade = FacadeFactory.getFacade(ClientFacade.class);
		try {
			translations = LocalTranslationStore.getFile();
			
			facade.setSystemProperty(
					SystemPropertyKey.TRANSLATION_FILE, 
					DataCache.getClientInstanceRef().getClient(), 
					MIMEDocument.getFromFile(translations), 
					false);
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return;
		} catch (IOException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return;
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}
	
	protected boolean isClosed() {
		return closed;
	}
	
	@Override
	protected DialogCancelStatus getCancelStatus() {
		return DialogCancelStatus.ALLOWED;
	}
	
	@Override
	protected void preClose() {
		// Set first so the poller stops at its next check, whatever happens during the upload.
		closed = true;
		saveSystemProperty();
	}
}
