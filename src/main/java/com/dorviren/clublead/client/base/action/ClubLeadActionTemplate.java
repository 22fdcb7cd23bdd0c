/*
 * Creates one ClubLeadAction per value from a shared description: text, an optional fixed image or
 * image provider, an executor that receives the value, and condition templates. Builder methods
 * configure the template and return it for chaining. getClubLeadAction(value) then builds an
 * anonymous action bound to that value. Its run hands the value to the executor, and its condition
 * lists are rebuilt on every call by applying each ConditionTemplate to the value.
 */
package com.dorviren.clublead.client.base.action;

import com.dorviren.clublead.client.base.cond.ConditionTemplate;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.google.common.base.Preconditions;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.jface.resource.ImageDescriptor;

public final class ClubLeadActionTemplate<T>
{
    private final String text;
    /**
     * Empty by default, so created actions carry no enablement conditions; each enabledWhen call
     * replaces the list rather than adding to it.
     */
    private List<ConditionTemplate<T>> enablementConditions = Collections.emptyList();
    private List<ConditionTemplate<T>> visibilityConditions = Collections.emptyList();
    @Nullable
    private ImageDescriptor imageDescriptor;
    @SuppressWarnings("null")
    private @NonNull Function<T, ImageDescriptor> imageDescriptorProvider =  (value)-> getImageDescriptor();
    /**
     * Set by providingImages so that isImage reports true even when the provider may return null
     * for some values.
     */
    private boolean isImageDescriptionProviderSet = false;
    /**
     * No-op default: a template built without an executor yields actions whose run does nothing.
     */
    private Consumer<T> actionExecutor = value -> {};

    public ClubLeadActionTemplate(final String text, final ImageDescriptor imageDescriptor)
    {
        this.text = text;
        this.imageDescriptor = imageDescriptor;
    }

    public ClubLeadActionTemplate(final String text)
    {
        this.text = text;
        imageDescriptor = null;
    }

    public ClubLeadActionTemplate(final String text, final ImageDescriptor imageDescriptor, final Consumer<T> actionExecutor)
    {
        this(text, imageDescriptor);
        this.actionExecutor = actionExecutor;
    }

    public ClubLeadActionTemplate(final String text, final Consumer<T> actionExecutor)
    {
        this(text, null, actionExecutor);
    }

    @SuppressWarnings("null")
    public final ClubLeadAction getClubLeadAction(final T value)
    {
        // The image is resolved once, when the action is created; later changes to the provider or
        // the fixed image do not affect actions that already exist.
        return new ClubLeadAction(text, getImageDescriptor(value))
        {
            @Override
            public void run()
            {
                actionExecutor.accept(value);
            }

            @Override
            public Collection<ICondition> getVisibilityConditions()
            {
                // Reads the template's current list on each call, so a later visibleWhen on the
                // template also changes actions that were already created.
                return visibilityConditions.stream().map(template -> template.getCondition(value)).collect(Collectors.toList());
            }

            @Override
            public Collection<ICondition> getEnablementConditions()
            {
                return enablementConditions.stream().map(template -> template.getCondition(value)).collect(Collectors.toList());
            }
        };
    }

    public ClubLeadActionTemplate<T> enabledWhen(final Predicate<T> predicate)
    {
        enablementConditions = Collections.singletonList(ConditionTemplate.fromPredicate(predicate));
        return this;
    }

    public ClubLeadActionTemplate<T> enabledWhen(final ICondition condition)
    {
        enablementConditions = Collections.singletonList(ConditionTemplate.fromCondition(condition));
        return this;
    }

    public ClubLeadActionTemplate<T> visibleWhen(final Predicate<T> predicate)
    {
        visibilityConditions = Collections.singletonList(ConditionTemplate.fromPredicate(predicate));
        return this;
    }

    public ClubLeadActionTemplate<T> visibleWhen(final ICondition condition)
    {
        visibilityConditions = Collections.singletonList(ConditionTemplate.fromCondition(condition));
        return this;
    }

    public ClubLeadActionTemplate<T> visibleWhen(final ConditionTemplate<T> conditionTemplate)
    {
        visibilityConditions = Collections.singletonList(conditionTemplate);
        return this;
    }

    /**
     * The given list is stored by reference, so later changes to it are seen by created actions.
     */
    public ClubLeadActionTemplate<T> visibleWhen(final List<ConditionTemplate<T>> conditions)
    {
        visibilityConditions = conditions;
        return this;
    }

    public boolean isImage()
    {
        // For example, a template with only text and no provider returns false, while one built
        // with an image returns true.
        return isImageDescriptionProviderSet || imageDescriptor != null;
    }

    @SuppressWarnings("null")
    public @Nullable ImageDescriptor getImageDescriptor(final @NonNull T value) {
        return imageDescriptorProvider.apply(value);
    }

      public @NonNull
      ClubLeadActionTemplate<T> providingImages(final @NonNull Function<T, ImageDescriptor> imageDescriptorProvider)
    {
        // A null provider fails here with NullPointerException before the flag is set, leaving the
        // template unchanged.
        this.imageDescriptorProvider = Preconditions.checkNotNull(imageDescriptorProvider);
        isImageDescriptionProviderSet = true;
        return this;
    }

    public ImageDescriptor getImageDescriptor()
    {
        return imageDescriptor;
    }

    public void setImageDescriptor(final ImageDescriptor descriptor)
    {
        imageDescriptor = descriptor;
    }
}
