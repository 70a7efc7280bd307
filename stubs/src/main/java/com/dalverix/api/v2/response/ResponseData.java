// Stand-in for the public SDK's ResponseData.
package com.dalverix.api.v2.response;

public interface ResponseData {
}
