/*
 * Reflection helpers. findMethod looks up a method by name and parameter types, first among public
 * methods, inherited ones included, and then among the methods declared on the class and its
 * direct superclass, which it makes accessible. The two invoke helpers call a method and return
 * null when the call fails; invokeOrThrow also lets the invoked method's own exception through.
 */
package app.support;

import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectUtils {
    
    public static Method findMethod(Class<?> clazz, String methodName, Class<?>... parameterTypes) {
        // A null class or an empty name yields null without any lookup.
        if (clazz == null || TextUtils.isEmpty(methodName)) {
            return null;
        }

        try {
            Method method = clazz.getMethod(methodName, parameterTypes);
            if (method != null) {
                return method;
            }
        } catch (NoSuchMethodException e) {
        }

        // Looks at the class itself and then its direct superclass only.
        for (Class<?> search = clazz; search != null; search = clazz.getSuperclass()) {
            try {
                Method method = search.getDeclaredMethod(methodName, parameterTypes);
                if (method != null) {
                    // Declared methods can be private or protected, so access checks are switched
                    // off before the method is returned.
                    method.setAccessible(true);
                    return method;
                }
            } catch (NoSuchMethodException e) {
            }

            // The loop update always reads clazz.getSuperclass(), so this check ends the search
            // after the superclass has been tried.
            if (search == clazz.getSuperclass()) {
                return null;
            }
        }
        return null;
    }

    /**
     * Every throwable is printed and swallowed, so a null result cannot tell a failure apart from
     * a method that returns null or void.
     */
    public static Object invokeQuietly(Method method, Object target, Object... args) {
        if (method == null) {
            return null;
        }

        try {
            return method.invoke(target, args);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Only exceptions thrown inside the invoked method are unwrapped and rethrown. Access and
     * argument errors are printed and give null.
     */
    public static Object invokeOrThrow(Method method, Object target, Object... args) throws Throwable {
        if (method == null) {
            return null;
        }

        try {
            return method.invoke(target, args);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            if (e.getTargetException() != null) {
                throw e.getTargetException();
            } else {
                e.printStackTrace();
            }
        }
        return null;
    }
}
