/*
 * A value key for cached template engines combining scope, type and layout. Equality and hash code
 * both use all three fields, so it works as a hash map key.
 */
package dk.talnotia.eclub.templates;

import java.io.Serializable;
import java.util.Objects;

import dk.talnotia.eclub.base.scope.Scope;

/**
 * Which template a cached template engine was made from: the scope it is defined for, its type
 * and its layout. Also sent to clients to tell them which cached template to drop.
 */
public final class TemplateCacheKey implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Scope scope;
	private final TemplateType type;
	private final TemplateLayout layout;

	public TemplateCacheKey(final Scope scope, final TemplateType type, final TemplateLayout layout) {
		this.scope = scope;
		this.type = type;
		this.layout = layout;
	}

	public Scope getScope() {
		return scope;
	}

	public TemplateType getType() {
		return type;
	}

	public TemplateLayout getLayout() {
		return layout;
	}

	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof TemplateCacheKey)) {
			return false;
		}
		TemplateCacheKey other = (TemplateCacheKey) obj;
		// Objects.equals lets any of the three fields be null, and two keys with nulls in the same
		// places are equal.
		return Objects.equals(scope, other.scope) && Objects.equals(type, other.type)
				&& Objects.equals(layout, other.layout);
	}

	@Override
	public int hashCode() {
		return Objects.hash(scope, type, layout);
	}

	@Override
	public String toString() {
		// Produces the type, a slash, the layout, an @ and the scope, each by its own toString.
		return type + "/" + layout + "@" + scope;
	}
}
