/*
 * Gathers search component settings through chained with-methods into a BuilderData object, then
 * getComponent builds a SearchComponent from them. The self type B and getThis let each setter
 * return the concrete subclass, so a chain can mix base and subclass setters. getComponent fills
 * unset texts and the label provider with defaults, registers the collected handlers, adds the
 * clear and open buttons when asked, and finally passes the component to the subclass's
 * configureComponent. Every call to getComponent makes a new component from the same gathered
 * settings.
 */
package com.dorviren.clublead.client.base.components.search;

import com.dorviren.clublead.client.base.comp.search.ICustomSelectHandler;
import com.dorviren.clublead.client.base.comp.search.IMatchLabelProvider;
import com.dorviren.clublead.client.base.comp.search.ISearchHandler;
import com.dorviren.clublead.client.base.comp.search.ISearchOpenHandler;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.comp.search.SearchProposalAdapterFactory;
import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Composite;

public abstract class AbstractSearchComponentBuilder<M, B extends AbstractSearchComponentBuilder<M, B>> {

	/**
	 * Passed in by the subclass, which may pass a BuilderData subtype and keep its own reference
	 * to it, so both classes read and write the same settings.
	 */
	private final BuilderData<M> data;

	static class BuilderData<M> {
		final List<ISearchHandler<?, M>> searchHandlers = new ArrayList<>();
		final List<ICustomSelectHandler<? extends M>> customSelectHandlers = new ArrayList<>();
		Composite parent;
		private IMatchLabelProvider<? super M> labelProvider;
		private String noContentsText;
		private String noMatchesText;
		private ISearchOpenHandler<M> openHandler;
		private boolean toAddClearButton;
		private boolean viewOnly;
		private String message;
	}

	public AbstractSearchComponentBuilder(final Composite parent, final BuilderData<M> data) {
		this.data = data;
		// The parent is kept in the shared data so subclasses can reach it, for example to build
		// select handlers against it.
		this.data.parent = parent;
	}

	/**
	 * Hook for subclasses; by default each built component gets its own new
	 * DefaultProposalAdapterFactory.
	 */
	protected SearchProposalAdapterFactory<M> getFactory() {
		return new DefaultProposalAdapterFactory<>();
	}

	protected abstract void configureComponent(final SearchComponent<M> component);

	private String getDefaultNoContentsText() {
		return SearchComponentBuilder.getCustomText("Person.noContents");
	}

	private String getDefaultNoMatchesText() {
		return SearchComponentBuilder.getCustomText("Person.noMatches");
	}

	protected abstract IMatchLabelProvider<? super M> getDefaultLabelProvider();

	protected abstract B getThis();

	public final synchronized SearchComponent<M> getComponent() {
		final SearchComponent<M> component = new SearchComponent<>(data.parent, getFactory());
		// An explicit text wins; when it is null the default text is used, and if that is null
		// too, Guava's firstNonNull throws NullPointerException.
		component.setNoContentsText(MoreObjects.firstNonNull(data.noContentsText, getDefaultNoContentsText()));
		component.setNoMatchesText(MoreObjects.firstNonNull(data.noMatchesText, getDefaultNoMatchesText()));
		component.setLabelProvider(MoreObjects.firstNonNull(data.labelProvider, getDefaultLabelProvider()));
		component.setViewOnly(data.viewOnly);
		// Handlers are registered in the order they were added, duplicates included, and before
		// configureComponent runs, so any handlers the subclass adds come after these.
		data.searchHandlers.forEach(handler -> component.addSearchHandler(handler));
		data.customSelectHandlers.forEach(handler -> component.addCustomSelectHandler(handler));
		if (data.toAddClearButton) {
			component.addClearButton();
		}
		if (data.openHandler != null) {
			component.addOpenButton(data.openHandler);
		}
		if (data.message != null) {
			component.setMessage(data.message);
		}
		// Runs last, so the subclass sees the fully configured component.
		configureComponent(component);
		return component;
	}

	public B withLabelProvider(final IMatchLabelProvider<? super M> labelProvider) {
		data.labelProvider = labelProvider;
		return getThis();
	}

	public B withSearchHandler(final ISearchHandler<?, M> searchHandler) {
		data.searchHandlers.add(searchHandler);
		return getThis();
	}

	public B withCustomSelectHandler(final ICustomSelectHandler<? extends M> selectHandler) {
		data.customSelectHandlers.add(selectHandler);
		return getThis();
	}

	public B withNoContentsText(final String customText) {
		data.noContentsText = customText;
		return getThis();
	}

	public B withNoMatchesText(final String customText) {
		data.noMatchesText = customText;
		return getThis();
	}

	public B withOpenButton(final ISearchOpenHandler<M> openHandler) {
		data.openHandler = openHandler;
		return getThis();
	}

	public B withClearButton() {
		data.toAddClearButton = true;
		return getThis();
	}

	public B withViewOnly(final boolean viewOnly) {
		data.viewOnly = viewOnly;
		return getThis();
	}

	public B withMessage(final String message) {
		data.message = message;
		return getThis();
	}
}
