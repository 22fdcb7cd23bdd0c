/*
 * Controller for one member row: it owns a fresh CreateFamilyAddMemberModel and builds the row's
 * view. It passes on the callback that the view calls with this controller when the row's remove
 * button is pressed.
 */
package com.dorviren.clublead.client.family;

import com.dorviren.clublead.client.base.BaseController;

import java.util.function.Consumer;

import org.eclipse.swt.widgets.Composite;

public class CreateFamilyAddMemberController extends BaseController<CreateFamilyAddMemberModel> {

    private final CreateFamilyAddMemberView view;

    public CreateFamilyAddMemberController(Composite parent, Consumer<CreateFamilyAddMemberController> removeCallback) {
        super(new CreateFamilyAddMemberModel());
        this.view = new CreateFamilyAddMemberView(parent, this, removeCallback);
        initController();
    }

    @Override
    public CreateFamilyAddMemberView getView() {
        return view;
    }
}
