// Stand-in for the public SDK's LibNameVersionHolder; only carried through the configuration.
package com.dalverix.api.v2.client;

public class LibNameVersionHolder {
}
