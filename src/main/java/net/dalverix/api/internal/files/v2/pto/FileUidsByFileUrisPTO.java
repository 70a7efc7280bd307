/*
 * Holds the JSON request body for the uid lookup, listing the file URIs to resolve.
 */
package net.dalverix.api.internal.files.v2.pto;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class FileUidsByFileUrisPTO {
    private List<String> fileUris;
}
