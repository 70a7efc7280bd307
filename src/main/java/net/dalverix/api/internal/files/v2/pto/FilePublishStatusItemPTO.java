/*
 * Represents one file and locale entry to check. NON_NULL drops unset fields when serialized, so
 * an entry holding only fileUri sends no fileUid key.
 */
package net.dalverix.api.internal.files.v2.pto;

import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FilePublishStatusItemPTO {
    private String fileUri;
    private String fileUid;
    private String localeId;
}
