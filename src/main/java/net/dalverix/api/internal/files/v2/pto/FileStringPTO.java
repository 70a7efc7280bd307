/*
 * Represents a single string entry of a file, identified only by its hashcode.
 */
package net.dalverix.api.internal.files.v2.pto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class FileStringPTO {
    private String hashcode;
}
