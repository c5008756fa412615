package base;

import java.lang.reflect.Field;

/** Reads the fields of a panel (declared in its class or a superclass), for the tests. */
public class Fields {

	public static Object get(Object o, String name) throws ReflectiveOperationException {
		return field(o.getClass(), name).get(o);
	}

	public static Field field(Class<?> c, String name) throws ReflectiveOperationException {
		Field f;
		try {
			f = c.getDeclaredField(name);
		} catch (NoSuchFieldException e) {
			if (c.getSuperclass() == null)
				throw e;
			return field(c.getSuperclass(), name);
		}
		f.setAccessible(true);
		return f;
	}
}
