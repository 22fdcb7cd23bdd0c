/*
 * Drives the license assignment dialog. It loads the contracts and, for the selected scope, each
 * center's current license state from the license facade. It then rebuilds the visible center and
 * license lists from the model whenever a filter, checkbox or selection changes. The loaded rows
 * are held in one field that both filter methods read, so a reload must come before filtering, and
 * the scope listener keeps that order. On OK, every selected license is paired with every selected
 * center into one change set, which is sent in a single blocking call before the dialog closes.
 */
package com.dorviren.clublead.client.license;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.DialogCancelStatus;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.server.license.ContractDTO;
import com.dorviren.clublead.server.license.LicenseCenterViewDTO;
import com.dorviren.clublead.server.license.LicenseChangesDTO;
import com.dorviren.clublead.server.license.LicenseFacade;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.log4j.Logger;
import org.eclipse.swt.widgets.Shell;

public final class AssignLicensesController extends BaseDialogController<AssignLicensesModel> {

    private static final Logger LOG = Logger.getLogger(AssignLicensesController.class);
    private final AssignLicensesDialog dialog;
    private final Scope scope;

    /**
     * Rows last loaded for the selected scope, one per center. loadCentersAndLicenses replaces the
     * whole list, and both filter methods read it. It stays empty until a scope is set.
     */
    private List<LicenseCenterViewDTO> centersAndLicenses = new ArrayList<>();

    public AssignLicensesController(final Shell parent, Scope scope) {
        super(new AssignLicensesModel());
        Preconditions.checkNotNull(parent);
        Preconditions.checkNotNull(scope);
        // A global scope is narrowed to its client tree, so the scope component and the license
        // query both work on the client hierarchy.
        if (scope.equals(ScopeProvider.getGlobal())) {
            scope = ScopeProvider.getGlobal().getTree(TreeType.CLIENT);
        }
        this.scope = scope;
        this.dialog = new AssignLicensesDialog(parent, this);
        this.initController();
    }

    @Override
    protected void postInitController() {
        loadContracts();
        // If initListeners has already run, this set fires the selectedScope listener, which loads
        // the rows and filters both lists.
        getModel().selectedScope.set(scope);
        getModel().startDate.set(SimpleDate.getToday(DataCache.getCenter()));
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        getModel().selectedScope.addListener((oldValue, newValue) -> {
            // Reload first, then filter centers, then licenses: filterLicenses reads both the
            // fresh rows and selectedCenters.
            loadCentersAndLicenses();
            filterCenters();
            filterLicenses();
        });

        getModel().centerFilter.addListener((oldValue, newValue) -> filterCenters());

        getModel().showInactive.addListener((oldValue, newValue) -> filterCenters());

        getModel().showAssigned.addListener((oldValue, newValue) -> filterLicenses());

        getModel().licenseFilter.addListener((oldValue, newValue) -> filterLicenses());

        getModel().selectedCenters.addListener((oldValue, newValue) -> filterLicenses());

        getModel().stopDateUsed.addListener((oldValue, newValue) -> {
            // Unchecking the stop date clears its value so ok() sends no stale stop date. Checking
            // the box again leaves stopDate as it is.
            if (!newValue) {
                getModel().stopDate.set(null);
            }
        });
    }

    private void loadCentersAndLicenses() {
        // With no scope the rows become empty, so both filters produce empty lists without a
        // server call.
        if (getModel().selectedScope.isNull()) {
            this.centersAndLicenses = Collections.emptyList();
            return;
        }
        SimpleDate today = SimpleDate.getToday(DataCache.getCenter());
        // The value named allContracts goes in as the contract argument, and today is used as both
        // ends of the date range.
        final int allContracts = -1;
        this.centersAndLicenses = FacadeClient.blocking(LicenseFacade.class).getLicenseChangeLogs(allContracts, getModel().selectedScope.get(), today, today);
    }

    private void filterCenters() {
        // A HashSet, so rows that map to equal CenterInfo objects are listed once.
        final Set<CenterInfo> centers = new HashSet<>();
        for(final LicenseCenterViewDTO dto: centersAndLicenses) {
            // Blocked centers are dropped unless showInactive is checked.
            if (dto.isCenterBlocked() && !getModel().showInactive.get()) continue;
            centers.add(ScopeProvider.getGlobal().getCenter(dto.getCenterId()));
        }
        // A null filter becomes "", which every string contains, so all centers pass. Name and
        // full name match case-insensitively, and the id matches as decimal text, so the filter
        // "12" matches id 312.
        final String filter = Objects.toString(getModel().centerFilter.get(), "").toLowerCase();
        final List<CenterInfo> filtered = centers.stream().filter( center ->
                center.getName().toLowerCase().contains(filter) ||
                center.getFullName().toLowerCase().contains(filter) ||
                Integer.toString(center.getId()).contains(filter)).collect(Collectors.toList());
        Collections.sort(filtered);
        getModel().centers.set(filtered);
    }

    private void filterLicenses() {
        // With no centers selected no licenses are offered, which also clears any license list
        // left from an earlier selection.
        if (getModel().selectedCenters.get().isEmpty()) {
            getModel().licenses.set(Collections.emptyList());
            return;
        }
        // One entry per license type across all selected centers. For a center's first pass,
        // getOrDefault returns the new entry itself, so merge gets the same object twice. Later
        // centers merge their entry into the one already stored.
        final Map<LicenseType, LicenseAndAssigned> licenseAndAssignedMap = new HashMap<>();
        for (final LicenseCenterViewDTO dto: centersAndLicenses) {
            CenterInfo center = ScopeProvider.getGlobal().getCenter(dto.getCenterId());
            if (!getModel().selectedCenters.get().contains(center)) {
                continue;
            }

            for (final LicenseType licenseType: LicenseType.getAll()) {
                // A type counts as assigned for this center when the row holds a license id for
                // it.
                boolean isAssigned = dto.getLicenceIdFromLicense(licenseType) != null;
                final LicenseAndAssigned newLicenseAndAssigned = new LicenseAndAssigned(licenseType, isAssigned);
                final LicenseAndAssigned licenseAndAssigned = licenseAndAssignedMap.getOrDefault(licenseType, newLicenseAndAssigned);
                licenseAndAssignedMap.put(licenseType, LicenseAndAssigned.merge(newLicenseAndAssigned, licenseAndAssigned));
            }

        }
        final String filter = Objects.toString(getModel().licenseFilter.get(), "").toLowerCase();
        // A type is kept when its localized text contains the filter, ignoring case, and it is
        // either unassigned or showAssigned is checked.
        final List<LicenseAndAssigned> filtered = licenseAndAssignedMap.values().stream().filter(f ->
        ClientBundleHandleFactory.getGeneral().getText(f.getLicenseType()).toLowerCase().contains(filter) && (!f.isAssigned() || getModel().showAssigned.get())).collect(Collectors.toList());
        // Sorted by the localized display text with case-sensitive String ordering, so the order
        // follows the UI language.
        Collections.sort(filtered, (self, other) -> ClientBundleHandleFactory.getGeneral().getText(self.getLicenseType()).compareTo(ClientBundleHandleFactory.getGeneral().getText(other.getLicenseType())) );
        getModel().licenses.set(filtered);
    }

    private void loadContracts() {
        final List<ContractDTO> contracts = FacadeClient.blocking(LicenseFacade.class).getContacts();
        getModel().contracts.set(contracts);
        // The first contract becomes the default selection. An empty list makes next() throw
        // NoSuchElementException.
        getModel().selectedContract.set(contracts.iterator().next());
    }

    @Override
    public AssignLicensesDialog getDialog() {
        return dialog;
    }

    public void ok() {
        int selectedCenters = getModel().selectedCenters.get().size();
        int selectedLicenses = getModel().selectedLicenses.get().size();
        // The counts fill the confirmation text. Declining returns with nothing sent and the
        // dialog still open.
        if (!DialogFactory.openConfirmDialog("dialogConfirmAssignments", selectedLicenses, selectedCenters)) return;
        final LicenseChangesDTO assignLicenses = new LicenseChangesDTO();
        Map<LicenseCenterViewDTO, List<LicenseType>> licenseTypesPerCenter = new HashMap<>();
        for (final CenterInfo center : getModel().selectedCenters.get()) {
            // A fresh DTO with blocked set to false keys each center's entry. Every selected
            // center gets the full list of selected license types.
            LicenseCenterViewDTO dto = new LicenseCenterViewDTO(center.getId(), false, center.getName());
            List<LicenseType> licenseTypes = licenseTypesPerCenter.getOrDefault(dto, new ArrayList<>());
            for (final LicenseAndAssigned licenseAndAssigned: getModel().selectedLicenses.get()){
                licenseTypes.add(licenseAndAssigned.getLicenseType());
            }
            licenseTypesPerCenter.put(dto, licenseTypes);
        }
        assignLicenses.setChangeDescription(getModel().comment.get());
        assignLicenses.registerNewChanges(getModel().selectedContract.get().getId(),
                                          getModel().startDate.get(),
                                          getModel().stopDate.get(),
                                          licenseTypesPerCenter);
        // close() runs only after the blocking call returns, so if the call throws, the dialog
        // stays open.
        FacadeClient.blocking(LicenseFacade.class).registerLicenseChanges(assignLicenses);
        close();
    }

    @Override
    protected DialogCancelStatus getCancelStatus() {
        return DialogCancelStatus.ALLOWED;
    }

}
