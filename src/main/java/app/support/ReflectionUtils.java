package app.support;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 反射工具类
 */

public class ReflectionUtils {
    public static Method findMethod(final Object object, final String methodName,
                                    final Class<?>... paramTypes) {
        for (Class<?> clazz = object.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            try {
                final Method methodToReturn;
                methodToReturn = clazz.getDeclaredMethod(methodName, paramTypes);
                if (!methodToReturn.isAccessible()) {
                    methodToReturn.setAccessible(true);
                }
                return methodToReturn;
            } catch (NoSuchMethodException ignored) {
            }
        }
        return null;
    }

    public static Field findField(final Object object, final String name) {
        for (Class<?> clazz = object.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            try {
                final Field fieldToReturn;
                fieldToReturn = clazz.getDeclaredField(name);
                if (!fieldToReturn.isAccessible()) {
                    fieldToReturn.setAccessible(true);
                }
                return fieldToReturn;
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }
}
