/*
 * Wraps another proxy handler and merges the string maps of every @DynamicQueryParam field in the
 * call's arguments, inherited fields included, into a thread-local. It then runs the delegate and
 * clears the thread-local afterwards. DynamicQueryParamRequestFilter reads that thread-local, so
 * it sees the entries only when it runs on the calling thread.
 */
package net.dalverix.api.internal.client.resteasy.ext;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

// Hands a call's @DynamicQueryParam entries to DynamicQueryParamRequestFilter
public class DynamicQueryParamInvocationHandler implements InvocationHandler {
    /**
     * Null on any thread that is not inside invoke.
     */
    static final ThreadLocal<Map<String, String>> QUERY_PARAMS = new ThreadLocal<>();

    private final InvocationHandler delegate;

    public DynamicQueryParamInvocationHandler(InvocationHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Map<String, String> queryParams = new LinkedHashMap<>();
        for (Object arg : args == null ? new Object[0] : args) {
            // Subclass fields are read first, then superclass fields; with putAll a later
            // duplicate key, from a superclass or a later argument, overwrites the earlier value.
            for (Class<?> type = arg == null ? null : arg.getClass(); type != null; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (field.isAnnotationPresent(DynamicQueryParam.class)) {
                        field.setAccessible(true);
                        Map<String, String> values = (Map<String, String>) field.get(arg);
                        if (values != null) {
                            queryParams.putAll(values);
                        }
                    }
                }
            }
        }
        QUERY_PARAMS.set(queryParams);
        try {
            return delegate.invoke(proxy, method, args);
        } finally {
            // Removing the map keeps a reused thread from carrying these entries into its next
            // request.
            QUERY_PARAMS.remove();
        }
    }
}
