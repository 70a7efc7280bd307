// Stand-in for the SDK's ResponseData.
package com.dalverix.api.v2.response;

public interface ResponseData {
}
