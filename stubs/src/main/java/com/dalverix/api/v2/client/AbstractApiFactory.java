// Stand-in for the SDK's AbstractApiFactory.
package com.dalverix.api.v2.client;

import com.dalverix.api.v2.client.auth.AuthorizationRequestFilter;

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
        return clientFactory.build(getApiClass(), authFilter, config);
    }
}
