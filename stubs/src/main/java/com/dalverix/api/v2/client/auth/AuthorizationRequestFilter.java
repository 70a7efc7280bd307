// Stand-in for the SDK's AuthorizationRequestFilter: sends the token it is given, no sign-in service.
package com.dalverix.api.v2.client.auth;

import javax.ws.rs.client.ClientRequestContext;
import javax.ws.rs.client.ClientRequestFilter;
import javax.ws.rs.core.HttpHeaders;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class AuthorizationRequestFilter implements ClientRequestFilter {
    private final String accessToken;

    @Override
    public void filter(ClientRequestContext requestContext) {
        requestContext.getHeaders().putSingle(HttpHeaders.AUTHORIZATION, "Bearer " + accessToken);
    }
}
