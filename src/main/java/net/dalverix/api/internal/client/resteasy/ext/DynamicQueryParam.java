package net.dalverix.api.internal.client.resteasy.ext;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a Map&lt;String, String&gt; field of a request bean whose entries are sent as extra query
 * parameters.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DynamicQueryParam {
}
