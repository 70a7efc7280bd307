// Stand-in for the SDK's DownloadTranslationPTO.
package com.dalverix.api.files.v2.pto;

import javax.ws.rs.QueryParam;

import lombok.Data;

@Data
public class DownloadTranslationPTO {
    @QueryParam("fileUri")
    private String fileUri;
}
