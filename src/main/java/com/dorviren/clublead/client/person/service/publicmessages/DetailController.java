/*
 * Drives the detail form for one public message. Its DetailModel is filled either by createNew
 * with defaults and a chosen scope, or by view and edit from a PublicMessageDTO.
 * actionPublishMessage then builds an update or create DTO from the model, according to the
 * current view mode, and sends it through Async to PublicMessagesFacade. Delete follows the same
 * path. On success the Reloadable given at construction is reloaded, and failures go to
 * SystemExceptionHandler. A scope listener keeps scopeName in step with scope.
 */
package com.dorviren.clublead.client.person.service.publicmessages;

import com.dorviren.client.call.Async;
import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.publicmessages.PublicMessageCreateDTO;
import com.dorviren.clublead.server.publicmessages.PublicMessageDTO;
import com.dorviren.clublead.server.publicmessages.PublicMessageUpdateDTO;
import com.dorviren.clublead.server.publicmessages.PublicMessagesFacade;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import org.eclipse.swt.widgets.Composite;

public final class DetailController extends BaseController<DetailModel> implements DeleteMessageAction.DeleteDelegate {

    private final DetailView view;
    private final Reloadable reloadable;

    public DetailController(Composite parent, Reloadable reloadable) {
        super(new DetailModel());
        this.view = new DetailView(parent, this);
        this.reloadable = reloadable;
        initController();
    }

    /**
     * clear nulls scope and sets the date fields, so earliestDate and scope must be set after it.
     * For example, calling them in the reverse order would lose the selected scope.
     */
    void createNew(Scope selectedScope) {
        clear(ViewMode.CREATE);
        getModel().earliestDate.set(SimpleDate.getToday(DataCache.getCenter()));
        getModel().scope.set(selectedScope);
    }

    /**
     * earliestDate takes the message's own start date here, whereas createNew uses today.
     */
    void view(PublicMessageDTO dto) {
        getModel().setViewMode(ViewMode.VIEW);
        getModel().earliestDate.set(dto.getValidFrom().getDate());
        init(dto);
    }

    void edit(PublicMessageDTO dto) {
        getModel().setViewMode(ViewMode.EDIT);
        getModel().earliestDate.set(dto.getValidFrom().getDate());
        init(dto);
    }

    /**
     * Defaults: all text and id fields are null, important is false, both dates are today, and
     * state is ACTIVE. resetModelStatus runs last, after the view mode has been set.
     */
    void clear(ViewMode viewModeAfter) {
        getModel().id.set(null);
        getModel().scope.set(null);
        getModel().subject.set(null);
        getModel().body.set(null);
        getModel().important.set(Boolean.FALSE);
        getModel().validFrom.set(SimpleDate.getToday(DataCache.getCenter()));
        getModel().validTo.set(SimpleDate.getToday(DataCache.getCenter()));
        getModel().state.set(DefinitionState.ACTIVE);
        getModel().setViewMode(viewModeAfter);
        getModel().resetModelStatus();
    }

    /**
     * Leaves the view mode unchanged, so callers set it first. resetModelStatus runs only after
     * every field has been loaded from the DTO.
     */
    private void init(PublicMessageDTO dto) {
        getModel().id.set(dto.getId());
        getModel().scope.set(dto.getScope());
        getModel().subject.set(dto.getSubject());
        getModel().body.set(dto.getBody());
        getModel().important.set(dto.isImportant());
        getModel().validFrom.set(dto.getValidFrom().getDate());
        getModel().validTo.set(dto.getValidTo().getDate());
        getModel().state.set(dto.getState());
        getModel().resetModelStatus();
    }

    @Override
    public DetailView getView() {
        return view;
    }

    @Override
    public void deleteMessage() {
        // Deletes by the id currently in the model. After clear that id is null.
        Async.command(PublicMessagesFacade.class, f -> f.delete(getModel().id.get()))
                .fail(exception -> SystemExceptionHandler.getSingleton().handleEx(exception), Exception.class)
                .done(reloadable::reload);
    }

    public void actionPublishMessage() {
        // Only EDIT and CREATE send anything. In VIEW mode this method does nothing.
        final ViewMode viewMode = getModel().viewModeNew.get();
        final Scope scope = getModel().scope.get();
        if (viewMode == ViewMode.EDIT) {
            // The dates are widened using the scope. validFrom becomes the earliest start of its
            // day and validTo the latest end of its day, so choosing the same day for both covers
            // that whole day.
            final PublicMessageUpdateDTO dto = new PublicMessageUpdateDTO.Builder(scope)
                    .id(getModel().id.get())
                    .important(getModel().important.get())
                    .subject(getModel().subject.get())
                    .body(getModel().body.get())
                    .validFrom(getModel().validFrom.get().getEarliestStartOfDay(scope))
                    .validTo(getModel().validTo.get().getLatestEndOfDay(scope))
                    .state(getModel().state.get())
                    .build();

            Async.command(PublicMessagesFacade.class, f -> f.update(dto))
                    .fail(exception -> SystemExceptionHandler.getSingleton().handleEx(exception), Exception.class)
                    .done(reloadable::reload);
        } else if (viewMode == ViewMode.CREATE) {
            // The create DTO has no id, unlike the update path, and otherwise carries the same
            // fields.
            final PublicMessageCreateDTO dto = new PublicMessageCreateDTO.Builder(scope)
                    .important(getModel().important.get())
                    .subject(getModel().subject.get())
                    .body(getModel().body.get())
                    .validFrom(getModel().validFrom.get().getEarliestStartOfDay(scope))
                    .validTo(getModel().validTo.get().getLatestEndOfDay(scope))
                    .state(getModel().state.get())
                    .build();
            Async.command(PublicMessagesFacade.class, f -> f.create(dto))
                    .fail(exception -> SystemExceptionHandler.getSingleton().handleEx(exception), Exception.class)
                    .done(reloadable::reload);
        }
    }

    public void actionCancelDetails() {
        // Resets the form to VIEW mode, then asks the owner to reload.
        clear(ViewMode.VIEW);
        reloadable.reload();
    }

    @Override
    public String subject() {
        return getModel().subject.get();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Mirrors the scope's name into scopeName, using null when the scope is cleared.
        getModel().scope.addListener(new IFieldListener<Scope>() {
            @Override
            public void valueChanged(Scope oldValue, Scope newValue) {
                if (newValue != null) {
                    DetailController.this.getModel().scopeName.set(newValue.getName());
                } else {
                    DetailController.this.getModel().scopeName.set(null);
                }
            }
        });
    }
}
