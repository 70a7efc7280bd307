// Stand-in for the public SDK's AbstractApiFactory.
package com.dalverix.api.v2.client;

import com.dalverix.api.v2.client.auth.AuthorizationRequestFilter;

import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.client.ClientRequestFilter;

public abstract class AbstractApiFactory<T> {
    private final ClientFactory clientFactory;

    public AbstractApiFactory() {
        this(new ClientFactory());
    }

    public AbstractApiFactory(ClientFactory clientFactory) {
        this.clientFactory = clientFactory;
    }

    protected abstract Class<T> getApiClass();

    public T buildApi(AuthorizationRequestFilter authFilter, ClientConfiguration config) {
        List<ClientRequestFilter> requestFilters = new ArrayList<>(config.getClientRequestFilters());
        requestFilters.add(authFilter);
        return clientFactory.build(getApiClass(), requestFilters, config);
    }
}
