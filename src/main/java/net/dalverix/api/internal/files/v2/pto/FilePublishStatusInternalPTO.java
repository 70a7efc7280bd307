/*
 * Holds the JSON request body for the publish-status lookup; the Lombok no-args constructor and
 * setters let Jackson build it.
 */
package net.dalverix.api.internal.files.v2.pto;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class FilePublishStatusInternalPTO {
    private List<FilePublishStatusItemPTO> files;
}
