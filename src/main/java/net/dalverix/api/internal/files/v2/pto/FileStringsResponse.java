/*
 * Holds the response data for the file-strings call; implementing ResponseData lets it be used as
 * a response payload.
 */
package net.dalverix.api.internal.files.v2.pto;

import com.dalverix.api.v2.response.ResponseData;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@Data
@NoArgsConstructor
public class FileStringsResponse implements ResponseData {

    /**
     * Each entry carries just a string hashcode.
     */
    private List<FileStringPTO> strings;
}
