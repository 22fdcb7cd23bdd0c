/*
 * Describes a new public message for a scope as immutable data that is only built through a
 * builder: callers chain setters on Builder and call build, which copies the builder's fields into
 * the DTO. The generic AbstractBuilder returns the concrete builder type from each setter, so
 * other builders can share these setters and still chain their own methods.
 */
package com.dorviren.clublead.server.publicmessages;

import com.dorviren.clublead.server.base.scope.DefinitionState;

import dk.talnotia.eclub.base.scope.Scope;

import java.io.Serializable;
import java.util.Objects;

/**
 * A new public message for the members of a scope. Built with {@link Builder}; validity times are
 * milliseconds since the epoch, both ends included.
 */
public class PublicMessageCreateDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Scope scope;
    private final boolean important;
    private final String subject;
    private final String body;
    private final long validFrom;
    private final long validTo;
    private final DefinitionState state;

    protected PublicMessageCreateDTO(AbstractBuilder<?> builder) {
        // The scope is only checked here, at build, so new Builder(null) is accepted and fails
        // later with a NullPointerException naming "scope".
        this.scope = Objects.requireNonNull(builder.scope, "scope");
        this.important = builder.important;
        this.subject = builder.subject;
        this.body = builder.body;
        // Validity ends that were never set stay 0, and nothing here checks that validFrom is not
        // after validTo.
        this.validFrom = builder.validFrom;
        this.validTo = builder.validTo;
        this.state = builder.state;
    }

    public Scope getScope() {
        return scope;
    }

    public boolean isImportant() {
        return important;
    }

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }

    public long getValidFrom() {
        return validFrom;
    }

    public long getValidTo() {
        return validTo;
    }

    public DefinitionState getState() {
        return state;
    }

    /** Common builder of create and update DTOs. */
    public abstract static class AbstractBuilder<B extends AbstractBuilder<B>> {
        private final Scope scope;
        private boolean important;
        private String subject;
        private String body;
        private long validFrom;
        private long validTo;
        /**
         * The state defaults to DRAFT, but state(null) replaces it with null.
         */
        private DefinitionState state = DefinitionState.DRAFT;

        protected AbstractBuilder(Scope scope) {
            this.scope = scope;
        }

        protected abstract B self();

        public B important(Boolean important) {
            // Null and false both give false, so a missing flag means the message is not
            // important.
            this.important = Boolean.TRUE.equals(important);
            return self();
        }

        public B subject(String subject) {
            this.subject = subject;
            return self();
        }

        public B body(String body) {
            this.body = body;
            return self();
        }

        public B validFrom(long validFrom) {
            this.validFrom = validFrom;
            return self();
        }

        public B validTo(long validTo) {
            this.validTo = validTo;
            return self();
        }

        public B state(DefinitionState state) {
            this.state = state;
            return self();
        }
    }

    public static final class Builder extends AbstractBuilder<Builder> {

        public Builder(Scope scope) {
            super(scope);
        }

        @Override
        protected Builder self() {
            return this;
        }

        /**
         * Each build makes a new DTO from the builder's current values, so one builder can build
         * several messages.
         */
        public PublicMessageCreateDTO build() {
            return new PublicMessageCreateDTO(this);
        }
    }
}
