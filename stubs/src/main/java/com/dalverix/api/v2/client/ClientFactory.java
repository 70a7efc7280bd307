// Stand-in for the SDK's ClientFactory.
package com.dalverix.api.v2.client;

import javax.ws.rs.client.ClientRequestFilter;

import org.jboss.resteasy.client.jaxrs.ResteasyWebTarget;
import org.jboss.resteasy.client.jaxrs.internal.ResteasyClientBuilderImpl;

public class ClientFactory {

    public <T> T build(Class<T> apiClass, ClientRequestFilter authFilter, ClientConfiguration config) {
        ResteasyClientBuilderImpl builder = new ResteasyClientBuilderImpl();
        if (config.getResteasyProviderFactory() != null) {
            builder.providerFactory(config.getResteasyProviderFactory());
        }
        ResteasyWebTarget target = builder.build().target(config.getBaseUrl()).register(authFilter);
        config.getClientRequestFilters().forEach(target::register);
        config.getClientResponseFilters().forEach(target::register);
        return target.proxy(apiClass);
    }
}
