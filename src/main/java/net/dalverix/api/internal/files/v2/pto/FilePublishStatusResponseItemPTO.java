/*
 * Represents one publish-status result, echoing the requested identifiers with a status;
 * implementing ResponseData lets it be carried inside a ListResponse.
 */
package net.dalverix.api.internal.files.v2.pto;

import com.dalverix.api.v2.response.ResponseData;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class FilePublishStatusResponseItemPTO implements ResponseData {
    private String fileUri;
    private String fileUid;
    private String localeId;
    private FilePublishStatus status;
}
