// Stand-in for the public SDK's HttpClientConfiguration; only carried through the configuration.
package com.dalverix.api.v2.client;

public class HttpClientConfiguration {
}
