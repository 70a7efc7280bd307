/*
 * Appends the current call's dynamic query parameters, in map order, after the request URI's
 * existing ones; with none it leaves the URI as it is.
 */
package net.dalverix.api.internal.client.resteasy.ext;

import java.util.Map;

import javax.ws.rs.client.ClientRequestContext;
import javax.ws.rs.client.ClientRequestFilter;
import javax.ws.rs.core.UriBuilder;

public class DynamicQueryParamRequestFilter implements ClientRequestFilter {

    @Override
    public void filter(ClientRequestContext requestContext) {
        Map<String, String> queryParams = DynamicQueryParamInvocationHandler.QUERY_PARAMS.get();
        if (queryParams == null || queryParams.isEmpty()) {
            return;
        }
        UriBuilder uri = UriBuilder.fromUri(requestContext.getUri());
        // queryParam adds rather than replaces, so a name already in the URI is sent twice.
        queryParams.forEach(uri::queryParam);
        requestContext.setUri(uri.build());
    }
}
