/*
 * Drives the create/edit extract dialog: each constructor fills an ExtractEditModel, builds the
 * ExtractEditDialog on it and loads the extract groups the scope can access, and the edit
 * constructor then copies an existing ExtractDTO into the model. User actions come back from the
 * view through ok, actionEditQuery, selectReport and removeReport, which change the shared model.
 * ok turns the model into a create or update DTO for ExtractApplyFacade and then closes the
 * dialog. The model is the only state shared with the view, and the groups list must be loaded
 * before an extract's selected groups are matched against it.
 */
package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.extract.ExtractFacade;
import com.dorviren.clublead.server.extract.ExtractGroupDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.exap.ExtractCreateDTO;
import dk.talnotia.eclub.person.exap.ExtractDTO;
import dk.talnotia.eclub.person.exap.ExtractUpdateDTO;
import dk.talnotia.eclub.person.exap.TargetType;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;

import org.apache.commons.io.FileUtils;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Shell;

/**
 * Controller for the create/edit Exap extract dialog.
 */
public final class ExtractEditController extends BaseDialogController<ExtractEditModel> {

    private final ExtractEditDialog dialog;

    /**
     * Create mode: the three flags start false and the scope comes from the caller. Groups are
     * loaded for that default scope only after the dialog exists, because initExtractGroups calls
     * dialog.layout.
     */
    public ExtractEditController(Shell parent, Scope defaultScope) {
        super(new ExtractEditModel(ViewMode.CREATE));
        getModel().scope.set(defaultScope);
        getModel().enableForApi.set(false);
        getModel().blockExtract.set(false);
        getModel().frequentExport.set(false);
        initTargetTypes();
        dialog = new ExtractEditDialog(parent, this);
        initController();
        initExtractGroups(defaultScope);
    }

    /**
     * Edit mode: groups are loaded for the extract's own scope before init runs, since init maps
     * the extract's groups onto that loaded list.
     */
    public ExtractEditController(Shell parent, ExtractDTO extract) {
        super(new ExtractEditModel(ViewMode.EDIT));
        initTargetTypes();
        dialog = new ExtractEditDialog(parent, this);
        initController();
        initExtractGroups(extract.getScope());
        init(extract);
    }

    private void initExtractGroups(final Scope scope) {
        // Asks the server for the groups accessible under the given scope's key and stores them as
        // the group table's input, then lays out the dialog again so the widgets reflect the new
        // list.
        List<ExtractGroupDTO> extractGroups = FacadeCaller.callFacade(ExtractFacade.class, "Loading extract groups",
                new IFacadeCallerProvider<ExtractFacade, List<ExtractGroupDTO>>() {

                    @Override
                    public List<ExtractGroupDTO> callFacade(ExtractFacade facade) throws EJBException {
                        return facade.getAccessibleGroups(scope.getScopeKey());
                    }
                });
        getModel().groups.set(extractGroups);
        dialog.layout(true, true);
    }

    @Override
    public ExtractEditDialog getDialog() {
        return dialog;
    }

    /**
     * Save extract and close the dialog.
     */
    public void ok() {
        // Saves before closing; the view enables OK only when a target type, a name, a query and
        // at least one group are set.
        saveExtract();
        close();
    }

    private void initTargetTypes() {
        getModel().targetTypes.set(TargetType.getAll());
    }

    /**
     * Copies every editable value of the extract into the model, including its id, which is what
     * later makes saveExtract send an update keyed by that id.
     */
    private void init(ExtractDTO extract) {
        getModel().id.set(extract.getId());
        getModel().blockExtract.set(extract.isBlocked());
        getModel().description.set(extract.getDescription());
        getModel().enableForApi.set(extract.isApiEnabled());
        getModel().frequentExport.set(extract.isFrequentExport());
        getModel().reportName.set(extract.getReportName());
        getModel().timeout.set(extract.getTimeout());
        getModel().report.set(extract.getReport());
        getModel().name.set(extract.getName());
        getModel().query.set(extract.getQuery());
        getModel().scope.set(extract.getScope());
        getModel().targetType.set(extract.getType());
        getModel().parameters.set(extract.getParameters());
        // Each of the extract's groups is swapped for the instance in the loaded groups list with
        // the same key, so selectedGroups holds the objects the checkbox table shows; a group
        // missing from the accessible list is left out. Example: extract groups with keys 3 and 7
        // against loaded keys 1, 3 and 5 give a selection of just the loaded key-3 group.
        Collection<ExtractGroupDTO> selectedGroups = new ArrayList<>();
        for (ExtractGroupDTO selectedGroup : extract.getGroups()) {
            for (ExtractGroupDTO group : getModel().groups.get()) {
                if (selectedGroup.getKey() == group.getKey()) {
                    selectedGroups.add(group);
                    break;
                }
            }
        }
        getModel().selectedGroups.set(selectedGroups);
        // Runs after every field has been set, so the status is reset for the loaded values.
        resetModelStatus();
    }

    private void saveExtract() {
        // The branch follows the view mode given in the constructor: create builds an
        // ExtractCreateDTO without an id, any other mode an ExtractUpdateDTO keyed by the model
        // id; both carry the same set of fields.
        if (getModel().viewModeNew.get().isCreating()) {
            final ExtractCreateDTO dto = new ExtractCreateDTO();
            dto.setApiEnabled(getModel().enableForApi.get());
            dto.setBlocked(getModel().blockExtract.get());
            dto.setDescription(getModel().description.get());
            dto.setGroups(getModel().selectedGroups.get());
            dto.setName(getModel().name.get());
            dto.setReportName(getModel().reportName.get());
            dto.setTimeout(getModel().timeout.get());
            dto.setReport(getModel().report.get());
            dto.setQuery(getModel().query.get());
            dto.setParameters(getModel().parameters.get());
            dto.setScope(getModel().scope.get());
            dto.setType(getModel().targetType.get());
            dto.setFrequentExport(getModel().frequentExport.get());
            FacadeCaller.callFacade(ExtractApplyFacade.class, "Creating extract", new IFacadeCaller<ExtractApplyFacade>() {

                @Override
                public void callFacade(ExtractApplyFacade facade) throws EJBException {
                    facade.createExtract(dto);
                }
            });
        } else {
            final ExtractUpdateDTO dto = new ExtractUpdateDTO(getModel().id.get());
            dto.setScope(getModel().scope.get());
            dto.setApiEnabled(getModel().enableForApi.get());
            dto.setBlocked(getModel().blockExtract.get());
            dto.setDescription(getModel().description.get());
            dto.setGroups(getModel().selectedGroups.get());
            dto.setName(getModel().name.get());
            dto.setReportName(getModel().reportName.get());
            dto.setTimeout(getModel().timeout.get());
            dto.setReport(getModel().report.get());
            dto.setQuery(getModel().query.get());
            dto.setParameters(getModel().parameters.get());
            dto.setType(getModel().targetType.get());
            dto.setFrequentExport(getModel().frequentExport.get());
            FacadeCaller.callFacade(ExtractApplyFacade.class, "Updating extract", new IFacadeCaller<ExtractApplyFacade>() {

                @Override
                public void callFacade(ExtractApplyFacade facade) throws EJBException {
                    facade.updateExtract(dto);
                }
            });
        }
    }

    void actionEditQuery() {
        // The SQL editor opens in the current scope with the current query and parameters. They
        // are copied back only if it was not cancelled, so cancelling leaves both unchanged.
        ExtractSqlEditController subController = new ExtractSqlEditController(dialog.getShell(), getModel().scope.get());
        subController.init(getModel().query.get(), getModel().parameters.get());
        subController.open();
        if (!subController.wasCancelled()) {
            getModel().query.set(subController.getQuery());
            getModel().parameters.set(subController.getParameters());
        }
    }

    void selectReport() {
        String[] extensions = {"*.jasper"};
        // Only .jasper files are offered. The chosen file's whole contents become the report bytes
        // and its file name the displayed report name; when no file is returned, nothing changes.
        File selectedFile = SimpleDialogFactory.getFileDialog(getDialog().getShell(), SWT.OPEN, extensions);
        if (selectedFile != null) {
            try {
                getModel().report.set(FileUtils.readFileToByteArray(selectedFile));
            } catch (IOException e) {
                SystemExceptionHandler.getSingleton().handle(e);
            }
            getModel().reportName.set(selectedFile.getName());
        }
    }

    void removeReport() {
        // Clearing reportName also disables the remove action, whose enablement tests reportName
        // for null.
        getModel().reportName.set(null);
        getModel().report.set(null);
    }

}
