// Stand-in for the SDK's DefaultClientConfiguration.
package com.dalverix.api.v2.client;

import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.client.ClientRequestFilter;
import javax.ws.rs.client.ClientResponseFilter;

import lombok.Builder;
import lombok.Data;

import org.jboss.resteasy.spi.ResteasyProviderFactory;

@Data
@Builder
public class DefaultClientConfiguration implements ClientConfiguration {
    private String baseUrl;
    @Builder.Default
    private List<ClientRequestFilter> clientRequestFilters = new ArrayList<>();
    @Builder.Default
    private List<ClientResponseFilter> clientResponseFilters = new ArrayList<>();
    private Object libNameVersionHolder;
    private Object httpClientConfiguration;
    private ResteasyProviderFactory resteasyProviderFactory;
}
