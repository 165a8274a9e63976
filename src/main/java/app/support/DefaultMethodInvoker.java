package app.support;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

public class DefaultMethodInvoker {

    public static final DefaultMethodInvoker platform = createPlatform();

    public final boolean defaultMethodsSupported;
    @Nullable
    public final Constructor<MethodHandles.Lookup> lookupConstructor;

    public DefaultMethodInvoker(boolean defaultMethodsSupported) {
        this.defaultMethodsSupported = defaultMethodsSupported;

        Constructor<MethodHandles.Lookup> lookupConstructor = null;
        if (defaultMethodsSupported) {
            try {
                lookupConstructor = MethodHandles.Lookup.class.getDeclaredConstructor(Class.class, int.class);
                lookupConstructor.setAccessible(true);
            } catch (NoClassDefFoundError | NoSuchMethodException ignored) {
            }
        }

        this.lookupConstructor = lookupConstructor;
    }

    public static DefaultMethodInvoker getPlatform() {
        return platform;
    }

    public static DefaultMethodInvoker createPlatform() {
        if ("Dalvik".equals(System.getProperty("java.vm.name"))) {
            return new AndroidApi();
        }

        return new DefaultMethodInvoker(true);
    }

    @Nullable
    @IgnoreJRERequirement
    public Object invokeDefaultMethod(Method method, Class<?> declaringClass, Object object, Object... args)
            throws Throwable {
        // 有私有Lookup构造器时用它（模式-1）创建Lookup，否则使用默认lookup。
        MethodHandles.Lookup lookup = (lookupConstructor != null)
                ? lookupConstructor.newInstance(declaringClass, -1)
                : MethodHandles.lookup();
        return lookup.unreflectSpecial(method, declaringClass).bindTo(object).invokeWithArguments(args);
    }

    @IgnoreJRERequirement
    public boolean isDefaultMethod(Method method) {
        return defaultMethodsSupported && method.isDefault();
    }

    public List<? extends CallAdapter.Factory> createCallAdapterFactories(
            @Nullable Executor callbackExecutor) {
        CallAdapter.Factory executorFactory = new ExecutorCallAdapterFactory(callbackExecutor);
        return defaultMethodsSupported
                ? Arrays.asList(DefaultCallAdapters.instance, executorFactory)
                : Collections.singletonList(executorFactory);
    }

    public List<? extends CallAdapterFactory.Factory> createConverterFactories() {
        return defaultMethodsSupported
                ? Collections.singletonList(ConverterFactories.instance)
                : Collections.emptyList();
    }

    public int getPlatformApiLevel() {
        return defaultMethodsSupported ? 1 : 0;
    }

    /**
     * 回调执行器；此默认实现返回null。
     */
    @Nullable
    public Executor getDefaultCallbackExecutor() {
        return null;
    }

    public static final class AndroidApi extends DefaultMethodInvoker {
        public AndroidApi() {
            super(Build.VERSION.SDK_INT >= 24);
        }

        @Override
        public Executor getDefaultCallbackExecutor() {
            return new AndroidApi.MainThreadExecutor();
        }

        @Nullable
        @Override
        public Object invokeDefaultMethod(Method method, Class<?> declaringClass, Object object,
                                          Object... args) throws Throwable {
            if (Build.VERSION.SDK_INT < 26) {
                throw new UnsupportedOperationException("Calling default methods on API 24 and 25 is not "
                        + "supported");
            }
            return super.invokeDefaultMethod(method, declaringClass, object, args);
        }

        public static final class MainThreadExecutor implements Executor {
            public final Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public void execute(Runnable r) {
                handler.post(r);
            }
        }
    }
}
