/*
 * Checks that getTodoProgressReport refuses a caller holding only the WEB role, with
 * MissingActionDorvirenSecurityException. The bean's session context, held in the private ctx
 * field of FacadeBeanBase, is replaced by a proxy. That proxy answers getCallerPrincipal with a
 * fixed principal. It answers any other call with true only when the call's first argument is the
 * WEB role name.
 */
package dk.talnotia.eclub.reports;

import static org.junit.jupiter.api.Assertions.assertThrows;

import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.SecurityRole;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.security.MissingActionDorvirenSecurityException;
import dk.talnotia.eclub.reports.dtos.TodoProgressReportRequestDTO;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.security.Principal;

import javax.ejb.SessionContext;

import org.junit.jupiter.api.Test;

/**
 * The todo progress report, like the other reports, is only made for a caller with its role in the
 * report's scope.
 */
class ReportFacadeBeanTest {

	@Test
	void aWebCallerGetsNoTodoProgressReport() throws ReflectiveOperationException {
		ReportFacadeBean bean = new ReportFacadeBean();
		Principal caller = () -> "caller";
		Field ctx = FacadeBeanBase.class.getDeclaredField("ctx");
		ctx.setAccessible(true);
		ctx.set(bean, Proxy.newProxyInstance(SessionContext.class.getClassLoader(), new Class<?>[] { SessionContext.class },
				(p, m, a) -> m.getName().equals("getCallerPrincipal") ? caller : SecurityRole.WEB.getRoleName().equals(a[0])));
		// The scope names center 100 and sets only its name; the same scope fills both scope
		// arguments of the request.
		ReportScope scope = new ReportScope(new CenterInfo(100, "Harbour", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null));

		assertThrows(MissingActionDorvirenSecurityException.class,
				() -> bean.getTodoProgressReport(new TodoProgressReportRequestDTO(scope, scope, null, null, null, null, false)));
	}
}
