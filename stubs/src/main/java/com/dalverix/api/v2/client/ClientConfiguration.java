// Stand-in for the SDK's ClientConfiguration.
package com.dalverix.api.v2.client;

import java.util.List;

import javax.ws.rs.client.ClientRequestFilter;
import javax.ws.rs.client.ClientResponseFilter;

import org.jboss.resteasy.spi.ResteasyProviderFactory;

public interface ClientConfiguration {
    String getBaseUrl();

    List<ClientRequestFilter> getClientRequestFilters();

    List<ClientResponseFilter> getClientResponseFilters();

    Object getLibNameVersionHolder();

    Object getHttpClientConfiguration();

    ResteasyProviderFactory getResteasyProviderFactory();
}
