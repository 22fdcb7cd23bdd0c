/*
 * Controller for a center's change-history tab. Its model holds a date interval and a list of
 * ChangeHistory rows; a change to the interval re-queries CenterFacade for the center captured at
 * construction and stores the result, which the view shows in its table. The parent window's
 * refresh flag makes the query run again when the tab is selected, and each query clears that
 * flag.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.person.ChangeHistory;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.control.TabCTR;
import dk.talnotia.eclub.federation.CenterFacade;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.DateTools;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public final class CenterChangeLogController extends BaseController<CenterChangeLogModel> implements TabCTR {

  private CenterChangeLogView view;
  private CenterInfo center;
  private MainCenterWindowCTR parentController;

  public CenterChangeLogController(MainCenterWindowCTR parentController) {
    super(new CenterChangeLogModel());
    this.parentController = parentController;
    // Read once here, so this controller keeps the center the parent had at construction.
    center = parentController.getCenter();
  }

  @Override
  protected void initListeners() {
    super.initListeners();
    getModel().dateInterval.addListener(new IFieldListener<SimpleDateInterval>() {
      @Override
      public void valueChanged(SimpleDateInterval oldValue, SimpleDateInterval newValue) {
        refreshModel(getModel().dateInterval.get());
      }
    });
  }

  @Override
  public CenterChangeLogView getView() {
    return this.view;
  }

  @Override
  public void create(Composite parent) {
    this.view = new CenterChangeLogView(parent, this);
    // Default range runs from six months before today up to today.
    getModel().dateInterval.set(new SimpleDateInterval(DateTools.today().remove(TimeUnit.MONTH, 6), DateTools.today()));
    initController();
  }

  private void refreshModel(SimpleDateInterval simpleDateInterval) {
    List<ChangeHistory> list = null;
    CenterFacade personFacade = FacadeFactory.getFacade(CenterFacade.class);
    try {
      list = personFacade.getChangeLog(center.getId(), simpleDateInterval);
    } catch (EJBException ejbe) {
      SystemExceptionHandler.getSingleton().handle(ejbe);
    } finally {
      FacadeFactory.releaseFacade(personFacade);
    }
    // A failed call stores null in the list, and the parent's refresh flag is cleared even then.
    getModel().changeHistoryList.set(list);
    parentController.setRefreshHistory(false);
  }

  @Override
  public String getTabKey() {
    return "TAB_History";
  }

  @Override
  public String getTabText() {
    // Needs the view, so only valid after create.
    return view.getCustomText(getTabKey());
  }

  @Override
  public void initTab() {
  }

  @Override
  public boolean leavingTab() {
    return true;
  }

  @Override
  public boolean selectingTab() {
    // Re-queries only when the parent window has flagged the history as stale; refreshModel resets
    // that flag.
    if (parentController.isRefreshHistory()) {
      refreshModel(getModel().dateInterval.get());
    }
    return true;
  }

  @Override
  public IHelpContext getHelpContext() {
	  return null;
  }
}
