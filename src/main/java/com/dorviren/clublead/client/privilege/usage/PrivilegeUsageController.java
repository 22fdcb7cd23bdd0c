/*
 * Drives the privilege usage dialog. The constructor sets a default interval of one week before
 * today up to today, using the center's date from DataCache, and then builds the dialog. init
 * stores the privilege id and type and loads usages once. Later interval changes reload them
 * through a listener. loadUsages asks the privilege facade for usages matching the model's id,
 * type and interval and stores them in the model's usages list.
 */
package com.dorviren.clublead.client.privilege.usage;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.privilege.PrivilegeFacade;
import com.dorviren.clublead.server.privilege.PrivilegeType;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDTO;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PrivilegeUsageController extends BaseDialogController<PrivilegeUsageModel> {

	private static final Logger log = LoggerFactory.getLogger(PrivilegeUsageController.class);

	private final PrivilegeUsageDialog dialog;

	public PrivilegeUsageController(Shell parent) {
		super(new PrivilegeUsageModel());

		// set default period
		SimpleDate today = SimpleDate.getToday(DataCache.getCenter());
		SimpleDateInterval interval = new SimpleDateInterval(today.getPrevious(TimeUnit.WEEK), today);
		getModel().interval.set(interval);

		dialog = new PrivilegeUsageDialog(parent, this);
		initController();
	}

	public void init(int privilegeId, PrivilegeType privilegeType) {
		getModel().privilegeId.set(privilegeId);
		getModel().privilegeType.set(privilegeType);
		// Before init runs, the model holds privilege id 0 and no privilege type, so usages are
		// only fetched for a real privilege from here on.
		loadUsages();
	}

	@Override
	protected Point getSizeHint() {
		// Preferred dialog size in pixels: 500 wide, 400 high.
		return new Point(500, 400);
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		// Any new interval, such as one chosen in the dialog's date component, reloads usages for
		// the current privilege id and type.
		getModel().interval.addListener(new IFieldListener<SimpleDateInterval>() {
			@Override
			public void valueChanged(SimpleDateInterval oldValue, SimpleDateInterval newValue) {
				loadUsages();
			}
		});
	}

	private void loadUsages() {
		// get facade
		PrivilegeFacade facade = FacadeFactory.getFacade(PrivilegeFacade.class);

		// On an EJBException the error goes to the system exception handler and the model keeps
		// its previous usages; the facade is released on every path.
		try {
			List<PrivilegeUsageDTO> usages = facade.getUsages(getModel().privilegeId.get(), getModel().privilegeType
					.get(), getModel().interval.get());
			getModel().usages.set(usages);
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

	@Override
	public PrivilegeUsageDialog getDialog() {
		return dialog;
	}
}
