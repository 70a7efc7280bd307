/*
 * Serves as the result item for both uid and uri lookups, pairing a file's uid and uri with a
 * free-form status string.
 */
package net.dalverix.api.internal.files.v2.pto;

import com.dalverix.api.v2.response.ResponseData;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class FileUidUriPairPTO implements ResponseData {

    private String fileUid;
    private String fileUri;
    private String status;
}
