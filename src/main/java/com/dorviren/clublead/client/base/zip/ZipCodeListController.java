/*
 * Manages a searchable list of ZIP codes for one selected country and the actions on it: add,
 * edit, replace, delete, CSV import and search. After each change, through a sub-dialog or a
 * ZipcodeFacade call, the list is reloaded from the server using the country, ZIP and city filters
 * in ZipCodeListModel. Every facade taken from FacadeFactory is released in a finally block. EJB
 * and ZIP-in-use failures go to SystemExceptionHandler instead of being thrown to the caller.
 */
package com.dorviren.clublead.client.base.zip;

import com.dorviren.clublead.address.Region;
import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.ZipCodeImportResultDTO;
import dk.talnotia.eclub.base.ZipCodeInUseException;
import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.federation.ZipCodeDTO;
import dk.talnotia.eclub.federation.ZipcodeFacade;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.io.File;
import java.io.IOException;
import java.util.Collection;

import javax.ejb.EJBException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ZipCodeListController extends BaseController<ZipCodeListModel> {

    private final static Logger log = LoggerFactory.getLogger(ZipCodeListController.class);

    private final ZipCodeListView view;

    public ZipCodeListController(Composite parent, ZipCodeListModel model) {
        super(model);
        // Only a new model gets the default country from DataCache; a model passed in keeps its
        // own selected country.
        if (model == null) {
            getModel().selectedCountry.set(DataCache.getCountry());
        }

        this.view = new ZipCodeListView(parent, this);
        initController();
    }

    @Override
    protected ZipCodeListModel createNewModel() {
        return new ZipCodeListModel();
    }

    private void loadZipCodes() {
        ZipcodeFacade facade = FacadeFactory.getFacade(ZipcodeFacade.class);

        try {
            Collection<ZipCodeDTO> zipCodes = facade.getZipCodes(getModel().selectedCountry.get().getId(), getModel().zipCode.get(), getModel().city.get());

            getModel().zipCodes.set(null);

            getModel().zipCodes.set(zipCodes);
        }
        catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        }
        finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    /**
     * Clears the selection because the selected entry may no longer be in the reloaded list.
     * actionEdit calls loadZipCodes alone and keeps the selection.
     */
    private void reinitZipCodes() {
        loadZipCodes();
        getModel().selectedZipCode.set(null);
    }

    @Override
    public ZipCodeListView getView() {
        return view;
    }

    void actionAdd() {

        CountryInfo country = getModel().selectedCountry.get();
        // Without init the sub-controller stays in create mode.
        ZipCodeEntryController subController = new ZipCodeEntryController(view.getShell(), country);
        subController.open();

        if (!subController.wasCancelled()) {
            reinitZipCodes();
        }

    }

    void actionEdit() {

        CountryInfo country = getModel().selectedCountry.get();
        // Needs a selected entry, because its fields are read directly below.
        ZipCodeDTO zipCode = getModel().selectedZipCode.get();

        ZipCodeEntryController subController = new ZipCodeEntryController(view.getShell(), country);
        // getRegion returns an Optional, and an entry without a region passes null.
        subController.init(zipCode.getZipCode(), zipCode.getCityName(), zipCode.getCounty(), zipCode.getRegion().orElse(null));
        subController.open();

        if (!subController.wasCancelled()) {
            loadZipCodes();
        }

    }

    void actionDelete() {
        ZipcodeFacade facade = FacadeFactory.getFacade(ZipcodeFacade.class);

        try {
            facade.deleteZipCode(getModel().selectedZipCode.get());
        }
        catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        }
        catch (ZipCodeInUseException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        }
        finally {
            FacadeFactory.releaseFacade(facade);
        }

        // Runs even when the delete failed, so the list and the cleared selection match the server
        // after every attempt.
        reinitZipCodes();
    }

    void actionImport() {
        File file = DialogFactory.getFileDialog(getView().getShell(),
                SWT.OPEN,
                new String[] { "*." + MIMEType.CSV.getDefaultExtension() });
        if (file == null)
            return;

        MIMEDocument zips = null;

        try {
            zips = MIMEDocument.getFromFile(MIMEType.CSV, file);
        }
        catch (IOException e) {
            SystemExceptionHandler.getSingleton().handle(e);
            // An unreadable file stops the import before any server call.
            return;
        }

        ZipcodeFacade facade = FacadeFactory.getFacade(ZipcodeFacade.class);

        try {
            ZipCodeImportResultDTO result = facade.createZipcodes(getModel().selectedCountry.get().getId(), zips);
            // Reports the number of created entries and the number of duplicates from the import
            // result.
            DialogFactory.openInformationDialog("ZipCodeImportResult",result.getCreated(),result.getDuplicate());

        }
        catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
            // On a server failure the return skips the reload, but finally still releases the
            // facade.
            return;
        }
        finally {
            FacadeFactory.releaseFacade(facade);
        }
        reinitZipCodes();
    }

    /**
     * Replaces zip code
     */
    void actionReplace() {
        CountryInfo country = getModel().selectedCountry.get();
        ZipCodeDTO zipCode = getModel().selectedZipCode.get();

        // Only the ZIP and city of the selection are passed to the replace dialog. The list
        // reloads only when that dialog was confirmed.
        ZipCodeReplaceController subController = new ZipCodeReplaceController(view.getShell(), country);
        subController.init(zipCode.getZipCode(), zipCode.getCityName());
        subController.open();

        if (!subController.wasCancelled()) {
            reinitZipCodes();
        }

    }

    /**
     * Exposes reinit ZIP to search button.
     */
    public void actionSearch() {
        // Reloads with the current country, ZIP and city filters and clears the selection.
        reinitZipCodes();
    }

}
