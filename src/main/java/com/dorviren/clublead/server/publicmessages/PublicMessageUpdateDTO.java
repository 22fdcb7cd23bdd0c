/*
 * Adds a required message id to the content of the create DTO. It is built with the shared
 * builder, so update and create carry the same fields.
 */
package com.dorviren.clublead.server.publicmessages;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.Objects;

/**
 * New content of an existing public message; the fields as in {@link PublicMessageCreateDTO} plus
 * the message's id.
 */
public class PublicMessageUpdateDTO extends PublicMessageCreateDTO {

    private static final long serialVersionUID = 1L;

    private final Integer id;

    private PublicMessageUpdateDTO(Builder builder) {
        super(builder);
        // The id is checked when the DTO is built, so build() without id() fails at once with a
        // NullPointerException whose message is "id".
        this.id = Objects.requireNonNull(builder.id, "id");
    }

    public Integer getId() {
        return id;
    }

    public static final class Builder extends PublicMessageCreateDTO.AbstractBuilder<Builder> {

        private Integer id;

        public Builder(Scope scope) {
            super(scope);
        }

        public Builder id(Integer id) {
            this.id = id;
            return this;
        }

        /**
         * Lets the inherited setters return this Builder type, so id() can still be chained after
         * them.
         */
        @Override
        protected Builder self() {
            return this;
        }

        /** @throws NullPointerException when no id was given */
        public PublicMessageUpdateDTO build() {
            return new PublicMessageUpdateDTO(this);
        }
    }
}
