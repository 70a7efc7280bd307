/*
 * Holds the JSON request body for the uri lookup, listing the file uids to resolve.
 */
package net.dalverix.api.internal.files.v2.pto;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class FileUrisByFileUidsPTO {
    private List<String> fileUids;
}
