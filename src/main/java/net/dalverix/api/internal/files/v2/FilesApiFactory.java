/*
 * Builds the Files API client from a caller's configuration. It ensures a RESTEasy provider
 * factory exists and has the translated-file multipart reader registered. It appends the dynamic
 * query parameter request filter to a copy of the caller's request filters. It then assembles a
 * new configuration, lets the superclass create the client proxy, and wraps that proxy in a second
 * proxy whose invocation handler delegates to the original handler.
 */
package net.dalverix.api.internal.files.v2;

import com.dalverix.api.files.v2.resteasy.ext.TranslatedFileMultipartReader;
import com.dalverix.api.v2.client.AbstractApiFactory;
import com.dalverix.api.v2.client.ClientConfiguration;
import com.dalverix.api.v2.client.ClientFactory;
import com.dalverix.api.v2.client.DefaultClientConfiguration;
import com.dalverix.api.v2.client.auth.AuthorizationRequestFilter;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.client.ClientRequestFilter;

import net.dalverix.api.internal.client.resteasy.ext.DynamicQueryParamInvocationHandler;
import net.dalverix.api.internal.client.resteasy.ext.DynamicQueryParamRequestFilter;

import org.jboss.resteasy.client.jaxrs.internal.ResteasyClientBuilderImpl;
import org.jboss.resteasy.spi.ResteasyProviderFactory;

public class FilesApiFactory extends AbstractApiFactory<FilesApi> {

    public FilesApiFactory() {
    }

    public FilesApiFactory(ClientFactory clientFactory) {
        super(clientFactory);
    }

    @Override
    protected Class<FilesApi> getApiClass() {
        return FilesApi.class;
    }

    @Override
    public FilesApi buildApi(final AuthorizationRequestFilter authFilter, ClientConfiguration config) {
        // When the caller supplies a provider factory, the multipart reader is registered on that
        // same instance, so the registration is visible outside this client too.
        ResteasyProviderFactory resteasyProviderFactory = config.getResteasyProviderFactory();
        if(null == resteasyProviderFactory) {
            // With no factory configured, a fresh one is taken from a new client builder so
            // registration below has a target.
            resteasyProviderFactory = new ResteasyClientBuilderImpl().getProviderFactory();
        }
        resteasyProviderFactory.register(TranslatedFileMultipartReader.class);

        // Copying keeps the caller's filter list unchanged, and the dynamic filter runs after
        // every caller-supplied filter.
        final List<ClientRequestFilter> clientRequestFilters = new ArrayList<>(config.getClientRequestFilters());
        clientRequestFilters.add(new DynamicQueryParamRequestFilter());

        // Only the settings listed here carry over into the configuration handed to the
        // superclass.
        ClientConfiguration filesConfig = DefaultClientConfiguration.builder()
                .baseUrl(config.getBaseUrl())
                .clientRequestFilters(clientRequestFilters)
                .clientResponseFilters(config.getClientResponseFilters())
                .libNameVersionHolder(config.getLibNameVersionHolder())
                .httpClientConfiguration(config.getHttpClientConfiguration())
                .resteasyProviderFactory(resteasyProviderFactory)
                .build();

        // Proxy.getInvocationHandler below throws IllegalArgumentException unless this delegate is
        // a java.lang.reflect.Proxy instance.
        FilesApi delegate = super.buildApi(authFilter, filesConfig);
        // Wrap the client proxy so dynamic query parameters are passed through to the request filter
        InvocationHandler handler = new DynamicQueryParamInvocationHandler(Proxy.getInvocationHandler(delegate));
        // The outer proxy implements only FilesApi.
        return (FilesApi) Proxy.newProxyInstance(FilesApi.class.getClassLoader(), new Class[]{FilesApi.class}, handler);
    }
}
