// Stand-in for the SDK's FilesApi; none of its calls are used here.
package com.dalverix.api.files.v2;

public interface FilesApi {
}
