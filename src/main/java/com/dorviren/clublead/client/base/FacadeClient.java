package com.dorviren.clublead.client.base;

import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.ejb.EJBException;

/**
 * Builds interface proxies in which every method call runs as a blocking FacadeCaller.callFacade.
 */
public final class FacadeClient {

	/**
	 * Each proxy method call obtains and releases its own facade through FacadeCaller.
	 */
	private static final class FacadeCallerInvocationHandler<F> implements InvocationHandler {

		private final Class<F> facadeInterface;
		private final String message;

		FacadeCallerInvocationHandler(Class<F> facadeInterface, String message) {
			this.facadeInterface = facadeInterface;
			this.message = message;
		}

		@Override
		public Object invoke(Object proxy, final Method method, final Object[] args) throws Throwable {
			final Method finalMethod = method;
			final Object[] finalArgs = args;
			Result result =
					FacadeCaller.callFacade(facadeInterface, message, new IFacadeCallerProvider<F, Result>() {
						@Override
						public Result callFacade(F facade) throws EJBException {
							try {
								return Result.returnValue(finalMethod.invoke(facade, finalArgs));
							} catch (InvocationTargetException e) {
								return Result.exception(e.getTargetException());
							} catch (IllegalAccessException e) {
								throw new IllegalStateException(e);
							}
						}
					});
			if (result.getException() != null) {
				// Rethrows the target exception as is, so checked exceptions declared on the
				// interface reach the caller unchanged.
				throw result.getException();
			} else {
				return result.getReturnValue();
			}
		}
	}

	/**
	 * Return value, either a "normal value" or an exception.
	 * 
	 */
	private static final class Result {
		/**
		 * A non-null exception marks a failure. returnValue may be null in either case.
		 */
		private final Object returnValue;
		private final Throwable exception;

		public static Result returnValue(Object returnValue) {
			return new Result(returnValue, null);
		}

		public static Result exception(Throwable exception) {
			return new Result(null, exception);
		}

		private Result(Object returnValue, Throwable exception) {
			this.returnValue = returnValue;
			this.exception = exception;
		}

		public Object getReturnValue() {
			return returnValue;
		}

		public Throwable getException() {
			return exception;
		}
	}
	
	/**
	 * Same as {@link FacadeClient#blocking(Class, String)} using the default 'Calling server ...please wait!' key.
	 * 
	 * @param facadeInterface
	 *            interface of the facade.
	 * @return the facadeInstance
	 */
	public static <F> F blocking(Class<F> facadeInterface) {
		return blocking(facadeInterface, CommonBundleHandleFactory.getGeneral().getText("_eClub_CALLING_SERVER"));
	}

	/**
	 * Instantiates a proxy for calling server side facade that will automatically ensure to call
	 * {@link FacadeCaller#callFacade(Class, String, com.dorviren.clublead.client.base.IFacadeCallerProvider)}, and possibly show a progress-DialogView.
	 * 
	 * @param facadeInterface interface of the facade.
	 * @param message text to show in case DialogView is shown (> 2000ms).
	 * @return the facadeInstance
	 * @see FacadeCaller#callFacade(Class, String, com.dorviren.clublead.client.base.IFacadeCallerProvider)
	 */
	public static <F> F blocking(Class<F> facadeInterface, String message) {
		// The proxy implements only facadeInterface, and facadeInterface must be visible from
		// FacadeClient's class loader.
		return (F) Proxy.newProxyInstance(FacadeClient.class.getClassLoader(), new Class<?>[] { facadeInterface },
				new FacadeCallerInvocationHandler<F>(facadeInterface, message));
	}

	private FacadeClient() {

	}
}
