/*
 * Response pairing a file URI with its subtitle metadata as name-value strings; Lombok supplies
 * accessors and both constructors.
 */
package net.dalverix.api.internal.files.v2.pto;

import com.dalverix.api.v2.response.ResponseData;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class GetSubtitleMetadataResponse implements ResponseData {
    private String fileUri;
    private Map<String, String> metadata;
}
