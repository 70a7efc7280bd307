// Stand-in for the public SDK's ClientFactory.
package com.dalverix.api.v2.client;

import java.util.List;

import javax.ws.rs.client.ClientRequestFilter;

import org.jboss.resteasy.client.jaxrs.ResteasyClient;
import org.jboss.resteasy.client.jaxrs.internal.ResteasyClientBuilderImpl;

public class ClientFactory {

    public <T> T build(Class<T> apiClass, List<ClientRequestFilter> requestFilters, ClientConfiguration config) {
        ResteasyClientBuilderImpl builder = new ResteasyClientBuilderImpl();
        if (config.getResteasyProviderFactory() != null) {
            builder.providerFactory(config.getResteasyProviderFactory());
        }
        // Filters go on the client, so a provider factory shared by callers doesn't collect them.
        ResteasyClient client = builder.build();
        requestFilters.forEach(client::register);
        config.getClientResponseFilters().forEach(client::register);
        return client.target(config.getBaseUrl()).proxy(apiClass);
    }
}
