/*
 * A single shared factory hands out a new builder on every call, so no builder state is shared.
 * The caller sets the interface with beanClassType and then calls build. build joins the
 * interface's simple name plus a suffix with its fully qualified name to form the lookup string.
 */
package com.dorviren.clublead.naming;

/**
 * Hands out builders of the JNDI names beans are bound under inside the server. The names follow
 * the server's convention for local services: {@code java:module/<Bean>!<interface>}, where the
 * bean of an interface {@code XxxService} is {@code XxxServiceBean}.
 */
public final class JndiNameBuilderFactory {

	/**
	 * Created eagerly when the class loads, so getInstance needs no locking.
	 */
	private static final JndiNameBuilderFactory INSTANCE = new JndiNameBuilderFactory();

	private JndiNameBuilderFactory() {
	}

	public static JndiNameBuilderFactory getInstance() {
		return INSTANCE;
	}

	public BeanJNDINameBuilder getBeanJNDINameBuilder() {
		return new BeanJNDINameBuilder();
	}

	/**
	 * Builds the JNDI name of the bean that offers one interface.
	 */
	public static final class BeanJNDINameBuilder {

		private static final String BEAN_SUFFIX = "Bean";

		private Class<?> beanClassType;

		private BeanJNDINameBuilder() {
		}

		/**
		 * @param beanClassType the interface the bean offers
		 */
		public BeanJNDINameBuilder beanClassType(Class<?> beanClassType) {
			this.beanClassType = beanClassType;
			return this;
		}

		/**
		 * @throws IllegalStateException when no interface was given
		 */
		public String build() {
			// build cannot guess an interface, so a builder that was never given one fails here
			// rather than returning a malformed name.
			if (beanClassType == null) {
				throw new IllegalStateException("No bean class type given");
			}
			// getSimpleName drops any enclosing class while getName keeps it with '$'. A nested
			// interface Outer.Inner in package p therefore gives
			// java:module/InnerBean!p.Outer$Inner.
			return "java:module/" + beanClassType.getSimpleName() + BEAN_SUFFIX + "!" + beanClassType.getName();
		}
	}
}
