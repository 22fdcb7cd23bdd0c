/*
 * Drives the change-fee list screen. It creates the view, starts at the highest scope with the
 * current center's country, and reloads the list whenever the scope or the include-deleted flag
 * changes. It also reloads after add, edit, move up, delete and undelete. Reloads run
 * asynchronously through FacadeCaller and restore the previous selection by key. The mutating
 * actions call SubscriptionFacade synchronously, pass EJB failures to SystemExceptionHandler,
 * release the facade in finally, and reload whether or not the call succeeded.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IASyncFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.subscription.SubscriptionChangeFeeListEntryDTO;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.subscription.SubscriptionFacade;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Collection;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public class SubscriptionChangeFeesListController extends BaseController<SubscriptionChangeFeesListModel>
{
  private SubscriptionChangeFeesListView view;
  
  public SubscriptionChangeFeesListController(Composite parent, SubscriptionChangeFeesListModel model)
  {
    super(model);
    
    view = new SubscriptionChangeFeesListView(parent, this);
    // The scope is set before initController, and the first list is then fetched by the explicit
    // load at the end of the constructor.
    getModel().scope.set(ScopeUtil.getHighestScopeWithSameCountry(DataCache.getCenter(), TreeType.SYSTEM));
    
    initController();
    
    loadSubscriptionChangeFeeList();
  }
  
  @Override
  public SubscriptionChangeFeesListModel getModel()
  {
    return super.getModel();
  }
  
  @Override
  protected SubscriptionChangeFeesListModel createNewModel()
  {
    return new SubscriptionChangeFeesListModel();
  }
  
  @Override
  public SubscriptionChangeFeesListView getView()
  {
    return view;
  }
  
  @Override
  protected void initListeners()
  {
    super.initListeners();
    // Any scope change refetches the list for the new scope key.
    getModel().scope.addListener(new IFieldListener<Scope>()
    {
      @Override
      public void valueChanged(Scope oldValue, Scope newValue)
      {
        loadSubscriptionChangeFeeList();
      }
    });
    
    getModel().includeDeleted.addListener(new IFieldListener<Boolean>()
    {
      @Override
      public void valueChanged(Boolean oldValue, Boolean newValue)
      {
        loadSubscriptionChangeFeeList();
      }
    });
  }
  
  @Override
  protected void preInitController()
  {
    super.preInitController();
  }
  
  /**
   * Returns without loading when no scope is set. Otherwise it remembers the current selection,
   * clears the list while the call runs, and on completion stores the result and reselects the
   * entry whose key matches. For example, with the entry of key 7 selected before the reload, the
   * freshly loaded entry with key 7 becomes the selection. If no entry matches, the selection
   * field is left unchanged.
   */
  private void loadSubscriptionChangeFeeList()
  {
    if (!getModel().scope.isPresent())
      return;
   
    final Optional<SubscriptionChangeFeeListEntryDTO> selectedSubscriptionChangeFee = getModel().selectedSubscriptionChangeFee.getOptional();
    getModel().subscriptionChangeFeeList.set(null);
    
    FacadeCaller.callFacadeAsync(SubscriptionFacade.class, new IASyncFacadeCallerProvider<SubscriptionFacade, Collection<SubscriptionChangeFeeListEntryDTO>>()
    {      
      @Override
      public Collection<SubscriptionChangeFeeListEntryDTO> callFacade(SubscriptionFacade facade) throws EJBException
      {
        // Scope and includeDeleted are read when the facade call runs, not when the reload was
        // requested.
        return facade.getSubscriptionChangeFees(getModel().scope.get().getScopeKey(), getModel().includeDeleted.get());
      }

      @Override
      public void callCompleted(Collection<SubscriptionChangeFeeListEntryDTO> result)
      {
        getModel().subscriptionChangeFeeList.set(result);
        // The loop does not stop at the first match, so if several entries share the key, the last
        // one becomes the selection. Objects.equal also treats two null keys as a match.
        if (selectedSubscriptionChangeFee.isPresent() && result != null)
          for (SubscriptionChangeFeeListEntryDTO entry : result)
            if (Objects.equal(entry.getKey(), selectedSubscriptionChangeFee.get().getKey()))
              getModel().selectedSubscriptionChangeFee.set(entry);
      }
    }, view.getDisplay());
  }
  
  /**
   * open() is followed directly by wasCancelled(), so the list is reloaded only when the dialog
   * closed without cancelling. The new fee starts in the list's current scope.
   */
  protected void addSubscriptionChangeFee()
  {
    SubscriptionChangeFeeController subscriptionChangeFeeController = SubscriptionChangeFeeController.create(getView().getShell(), getModel().scope.get()); 
    subscriptionChangeFeeController.open();
    
    if (!subscriptionChangeFeeController.wasCancelled())
    {
      loadSubscriptionChangeFeeList();
    }
  }
  
  /**
   * Expects an entry to be selected, because its key is taken to open the dialog in edit mode.
   */
  protected void editSubscriptionChangeFee()
  {
    SubscriptionChangeFeeListEntryDTO selectedSubscriptionChangeFee = getModel().selectedSubscriptionChangeFee.get();
    SubscriptionChangeFeeController subscriptionChangeFeeController = SubscriptionChangeFeeController.edit(getView().getShell(), selectedSubscriptionChangeFee.getKey());    
    subscriptionChangeFeeController.open();
    
    if (!subscriptionChangeFeeController.wasCancelled())
    {
      loadSubscriptionChangeFeeList();
    }
  }
  
  /**
   * Needs a selected entry. The facade is released in finally even when the call fails, and the
   * list is reloaded either way so it shows the server's current order.
   */
  protected void moveUpSubscriptionChangeFee()
  {
    SubscriptionChangeFeeListEntryDTO selectedSubscriptionChangeFee = getModel().selectedSubscriptionChangeFee.get();
    SubscriptionFacade facade = FacadeFactory.getFacade(SubscriptionFacade.class);
    try
    {
      facade.moveUpSubscriptionChangeFee(selectedSubscriptionChangeFee.getKey());
    }
    catch (EJBException e)
    {
      SystemExceptionHandler.getSingleton().handle(e);
    }
    finally
    {
      FacadeFactory.releaseFacade(facade);
    }
    
    loadSubscriptionChangeFeeList();
  } 
  
  /**
   * The entry is deleted on the server by key. Whether it stays visible afterwards depends on
   * includeDeleted in the reload.
   */
  protected void deleteSubscriptionChangeFee()
  {
    SubscriptionChangeFeeListEntryDTO selectedSubscriptionChangeFee = getModel().selectedSubscriptionChangeFee.get();
    SubscriptionFacade facade = FacadeFactory.getFacade(SubscriptionFacade.class);
    try
    {
      facade.deleteSubscriptionChangeFee(selectedSubscriptionChangeFee.getKey());
    }
    catch (EJBException e)
    {
      SystemExceptionHandler.getSingleton().handle(e);
    }
    finally
    {
      FacadeFactory.releaseFacade(facade);
    }
    
    loadSubscriptionChangeFeeList();
  }
  
  /**
   * Unlike move up and delete, undelete also catches ClientException and sends it to the same
   * handler.
   */
  protected void undeleteSubscriptionChangeFee()
  {
    SubscriptionChangeFeeListEntryDTO selectedSubscriptionChangeFee = getModel().selectedSubscriptionChangeFee.get();
    SubscriptionFacade facade = FacadeFactory.getFacade(SubscriptionFacade.class);
    try
    {
      facade.undeleteSubscriptionChangeFee(selectedSubscriptionChangeFee.getKey());
    }
    catch (EJBException e)
    {
      SystemExceptionHandler.getSingleton().handle(e);
    }
    catch (ClientException e)
    {
      SystemExceptionHandler.getSingleton().handle(e);
    }
    finally
    {
      FacadeFactory.releaseFacade(facade);
    }
    
    loadSubscriptionChangeFeeList();
  }
}
