/*
 * Drives the list of usage points for one center. The constructor takes the center from DataCache,
 * clears includeDeleted, creates the view, calls initController and then loads the list once.
 * Afterwards, changes to the center or to includeDeleted reload the list through field listeners.
 * Each server action gets a UsagePointFacade, passes any EJBException to the system exception
 * handler, releases the facade and then reloads; the dialog-based actions reload only when the
 * dialog was not cancelled.
 */
package com.dorviren.clublead.client.access.point;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.base.usage.FullUsagePointDTO;
import com.dorviren.clublead.server.base.usage.UsagePointFacade;
import com.dorviren.clublead.server.base.usage.UsagePointState;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UsagePointListController extends BaseController<UsagePointListModel> {
   
   private static final Logger log = LoggerFactory.getLogger(UsagePointListController.class);
   
   private final UsagePointListView view;
   
   public UsagePointListController(Composite parent) {
      super(new UsagePointListModel());
      // Both model values are set before the view exists; the explicit refreshUsagePoints call at
      // the end of the constructor performs the first load.
      this.getModel().center.set(DataCache.getCenter());
      this.getModel().includeDeleted.set(false);
      
      view = new UsagePointListView(parent, this);
      initController();
      
      refreshUsagePoints();
   }
   
   @Override
   protected void initListeners() {
      super.initListeners();
      
      // Either filter change triggers a full server reload, which keeps the previous selection
      // when its key is still present.
      getModel().center.addListener(new IFieldListener<CenterInfo>() {
         @Override
         public void valueChanged(CenterInfo oldValue, CenterInfo newValue) {
            refreshUsagePoints();
         }
      });
      getModel().includeDeleted.addListener(new IFieldListener<Boolean>() {
         @Override
         public void valueChanged(Boolean oldValue, Boolean newValue) {
            refreshUsagePoints();
         }
      });
   }
   
   private void refreshUsagePoints() {
      // The key of the current selection is kept so the same usage point can be selected again in
      // the fresh list.
      FederatedIntegerKey selectedKey = null;
      if (this.getModel().selectedUsagePoint.get() != null) {
         selectedKey = this.getModel().selectedUsagePoint.get().getUsagePoint().getKey();
      }
      this.getModel().usagePoints.set(null);
      this.getModel().usagePoints.set(getUsagePoints());
      
      // If the key is no longer in the list, or the list is null, the selection is left as it was.
      // The loop has no break, so the last entry with a matching key is the one selected.
      if (selectedKey != null && this.getModel().usagePoints.get() != null) {
         for (FullUsagePointDTO usagePoint : this.getModel().usagePoints.get()) {
            if (usagePoint.getUsagePoint().getKey().equals(selectedKey)) {
               this.getModel().selectedUsagePoint.set(usagePoint);
            }
         }
      }
   }
   
   private List<FullUsagePointDTO> getUsagePoints() {
      // Without a center the list becomes null and the server is not called.
      if (this.getModel().center.get() == null) {
         return null;
      }
      // Load:
      UsagePointFacade facade = FacadeFactory.getFacade(UsagePointFacade.class);
      try {
         return facade.getUsagePoints(this.getModel().center.get().getId(), true,
               this.getModel().includeDeleted.get());
      } catch (EJBException e) {
         // On failure the handler reports the error and the list becomes null, the same result as
         // having no center.
         SystemExceptionHandler.getSingleton().handle(e);
         return null;
      } finally {
         // Runs on the success path and on the error path, so the facade is always released.
         FacadeFactory.releaseFacade(facade);
      }
   }
   
   @Override
   public UsagePointListView getView() {
      return view;
   }
   
   private boolean doesSelectedHaveState(final UsagePointState state) {
      // With no selection, every state check passes, so all three isSelected methods return true.
      // With an INACTIVE selection, isSelectedActivatable and isSelectedNotDeleted return true and
      // isSelectedActive returns false.
      if (this.getModel().selectedUsagePoint.get() == null) {
         return true;
      }
      return this.getModel().selectedUsagePoint.get().getUsagePoint().getState() == state;
   }
   
   
   
   public boolean isSelectedNotDeleted() {
      return doesSelectedHaveState(UsagePointState.ACTIVE)
            || doesSelectedHaveState(UsagePointState.INACTIVE);
   }
   
   public void actionEdit() {
      // Do the editing:
      UsagePointDialogController dialogController = new UsagePointDialogController(
            getView().getShell(), this.getModel().selectedUsagePoint.get());
      // wasCancelled is read after open returns; the list is reloaded only after a save.
      dialogController.open();
      
      // Refresh if we saved:
      if (!dialogController.wasCancelled()) {
         refreshUsagePoints();
      }
   }
   
   
   public void actionDelete() {
      UsagePointFacade facade = FacadeFactory.getFacade(UsagePointFacade.class);
      try {
         facade.deleteUsagePoint(this.getModel().selectedUsagePoint.get().getUsagePoint().getKey());
      } catch (EJBException e) {
         SystemExceptionHandler.getSingleton().handle(e);
      } finally {
         FacadeFactory.releaseFacade(facade);
      }
      // The reload runs even when the server call failed, so the list shows what the server
      // currently holds.
      refreshUsagePoints();
   }
   
   public boolean isSelectedActivatable() {
      return doesSelectedHaveState(UsagePointState.INACTIVE);
   }
   
   public void actionActivate() {
      UsagePointFacade facade = FacadeFactory.getFacade(UsagePointFacade.class);
      try {
         facade.activateUsagePoint(
               this.getModel().selectedUsagePoint.get().getUsagePoint().getKey());
      } catch (EJBException e) {
         SystemExceptionHandler.getSingleton().handle(e);
      } finally {
         FacadeFactory.releaseFacade(facade);
      }
      refreshUsagePoints();
   }
   
   public boolean isSelectedActive() {
      return doesSelectedHaveState(UsagePointState.ACTIVE);
   }
   
   public void actionInactivate() {
      UsagePointFacade facade = FacadeFactory.getFacade(UsagePointFacade.class);
      try {
         facade.inactivateUsagePoint(
               this.getModel().selectedUsagePoint.get().getUsagePoint().getKey());
      } catch (EJBException e) {
         SystemExceptionHandler.getSingleton().handle(e);
      } finally {
         FacadeFactory.releaseFacade(facade);
      }
      refreshUsagePoints();
   }
   
   public void actionCreate() {
      // A new usage point is identified only by the center id, unlike edit, which passes the
      // selected DTO.
      UsagePointDialogController dialogController = new UsagePointDialogController(getView().getShell(),
            this.getModel().center.get().getId());
      dialogController.open();
      if (!dialogController.wasCancelled()) {
         refreshUsagePoints();
      }
   }
   
     
   
}
