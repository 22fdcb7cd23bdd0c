/*
 * Container for the edit screen. create adds no widgets and bindModel binds no fields, so its
 * content is only the nested list view, which PrivilegeSetListEditController builds with this view
 * as its parent. Help for the screen points to the privilege sets page.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;

import dk.talnotia.eclub.help.IHelpContext;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PrivilegeSetListEditView extends BaseView<PrivilegeSetListEditModel,PrivilegeSetListEditController> {

	private static final Logger log = LoggerFactory.getLogger(PrivilegeSetListEditView.class);

	public PrivilegeSetListEditView(Composite parent, PrivilegeSetListEditController controller) {
		super(parent, controller);
	}

	protected void create() { }

	@Override
	protected void bindModel(ModelBinder binder) { }

	public IHelpContext getHelpContext() {
		return ClubLeadHelpPage.PRIVILEGE_SETS_PAGE;
	}
}
