// Stand-in for the SDK's FileItemPTO.
package com.dalverix.api.files.v2.pto;

import com.dalverix.api.v2.response.ResponseData;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class FileItemPTO implements ResponseData {
    private String fileUri;
}
