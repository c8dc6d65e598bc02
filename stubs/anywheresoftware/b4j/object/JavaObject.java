// Stand-in for the B4A JavaObject library: calls a method of the wrapped object by reflection.
package anywheresoftware.b4j.object;

import java.lang.invoke.MethodType;
import java.lang.reflect.Method;

import anywheresoftware.b4a.AbsObjectWrapper;

public class JavaObject extends AbsObjectWrapper<Object> {
	/** Calls the public method of that name whose parameters take these values; primitives match their boxes. */
	public Object RunMethod(String methodName, Object[] params) throws Exception {
		for (Method m : getObject().getClass().getMethods()) {
			if (!m.getName().equals(methodName) || m.getParameterCount() != params.length)
				continue;
			boolean matches = true;
			for (int i = 0; i < params.length; i++) {
				Class<?> t = m.getParameterTypes()[i];
				matches &= params[i] == null ? !t.isPrimitive() : MethodType.methodType(t).wrap().returnType().isInstance(params[i]);
			}
			if (matches)
				return m.invoke(getObject(), params);
		}
		throw new NoSuchMethodException(methodName);
	}
}
