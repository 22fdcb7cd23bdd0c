/*
 * Drives the edit dialog for a single extract group: it creates the model and dialog, loads a
 * group's DTOs into both, and turns the edited state back into create or update DTOs. Role data
 * lives in the dialog's role list component rather than in the model, so building a DTO reads from
 * the dialog. The constructor must finish, and so build the dialog, before initData or the DTO
 * builders are called.
 */
package com.dorviren.clublead.client.extract;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.scope.ScopeStructureController;
import com.dorviren.clublead.server.extract.ExtractGroupCreateDTO;
import com.dorviren.clublead.server.extract.ExtractGroupDTO;
import com.dorviren.clublead.server.extract.ExtractGroupUpdateDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.RoleDTO;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExtractGroupController
        extends ScopeStructureController<ExtractGroupModel, ExtractGroupDTO, ExtractGroupCreateDTO, ExtractGroupUpdateDTO> {

    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(ExtractGroupController.class);

    private final ExtractGroupDialog dialog;

    public ExtractGroupController(final Shell parentShell,
                                  final ExtractGroupsController parentController,
                                  final ViewMode viewMode,
                                  final boolean override,
                                  final Scope outerScope) {
        super(parentController, new ExtractGroupModel(viewMode, override, outerScope));
        // The scope and override flag are set on the model before the dialog is created, so the
        // dialog starts from the outer scope with role overriding switched off.
        getModel().scope.set(outerScope);
        getModel().overrideRoles.set(false);
        dialog = new ExtractGroupDialog(parentShell, this);
        // Controller setup runs only after the dialog exists, and the model status is reset last
        // so these defaults do not count as user edits.
        initController();
        resetModelStatus();
    }

    @Override
    public void initData(final ExtractGroupDTO resolvedExtractGroupDTO, final ExtractGroupDTO extractGroupDTO) {
        super.initData(resolvedExtractGroupDTO, extractGroupDTO);

        // Values come from the resolved DTO, which already includes inherited settings, so the
        // dialog shows the group as it applies in this scope.
        getModel().overrideRoles.set(resolvedExtractGroupDTO.getOverrideRoles());
        // The role list scope is set before its roles, so the roles are shown against the current
        // model scope.
        dialog.getRoleListComposite().scope.set(getModel().scope.get());
        dialog.getRoleListComposite().roles.set(resolvedExtractGroupDTO.getRoles());

        // The status is reset again after loading, so the loaded group starts with no pending
        // changes.
        resetModelStatus();
    }

    @Override
    public ExtractGroupDialog getDialog() {
        return dialog;
    }

    @Override
    protected Point getSizeHint() {
        return new Point(400, 400);
    }

    @Override
    protected ExtractGroupCreateDTO getCreateDTOFromModel() {
        final ExtractGroupCreateDTO dto = new ExtractGroupCreateDTO();
        // Create and update DTOs get the same fields: the common fields, the role keys and the
        // override flag.
        setCommonFields(dto);
        dto.setRoleKeys(getRoleKeys());
        dto.setOverrideRoles(getModel().overrideRoles.get());
        return dto;
    }

    /**
     * Collects the keys of all roles currently in the dialog's role list; the set drops duplicate
     * keys, gives no order, and is empty when no roles are chosen.
     */
    private Set<Integer> getRoleKeys() {
        final Set<Integer> roleKeys = new HashSet<>();
        for (final RoleDTO roleDTO : dialog.getRoleListComposite().roles.get()) {
            roleKeys.add(roleDTO.getKey());
        }
        return roleKeys;
    }

    @Override
    protected ExtractGroupUpdateDTO getUpdateDTOFromModel() {
        final ExtractGroupUpdateDTO dto = new ExtractGroupUpdateDTO();
        setCommonFields(dto);
        dto.setRoleKeys(getRoleKeys());
        dto.setOverrideRoles(getModel().overrideRoles.get());
        return dto;
    }
}
